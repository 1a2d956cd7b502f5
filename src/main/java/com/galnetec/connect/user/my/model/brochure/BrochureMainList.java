/*
 * A brochure category that Gson parses into id, title and category_image, all strings. Because id
 * is text, any match against another id compares strings, so "7" and "07" differ.
 */
package com.galnetec.connect.user.my.model.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrochureMainList {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("category_image")
    @Expose
    private String category_image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory_image() {
        return category_image;
    }
}
