/*
 * Empty model type with no fields, state or behaviour.
 */
package com.galnetec.connect.user.my.model.book;

public class BookAddData {
}
