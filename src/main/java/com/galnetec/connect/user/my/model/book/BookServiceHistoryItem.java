/*
 * Holds one part description that Gson parses from part_description; it stays null if the item
 * lacks that key.
 */
package com.galnetec.connect.user.my.model.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookServiceHistoryItem {

    @SerializedName("part_description")
    @Expose
    private String part_description;

    public String getPart_description() {
        return part_description;
    }
}
