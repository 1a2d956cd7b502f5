/*
 * One field fix entry parsed by Gson. field_fix_id maps to an int, so a missing id reads as 0,
 * while title and body stay null when absent.
 */
package com.galnetec.connect.user.my.model.fieldfix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldFixItem {

    @SerializedName("field_fix_id")
    @Expose
    private int fieldFixID;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    public int getFieldFixID() {
        return fieldFixID;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
