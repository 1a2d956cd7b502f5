/*
 * Empty model type; it declares no fields or methods at all.
 */
package com.galnetec.connect.user.my.model.book;

public class BookCancelData {
}
