/*
 * Empty model type carrying no data and declaring no members.
 */
package com.galnetec.connect.user.my.model.book;

public class BookFeedbackData {
}
