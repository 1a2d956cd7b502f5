/*
 * A brochure subcategory with id, main_category_id and title, all strings. main_category_id has
 * the same type as BrochureMainList's id, so linking the two is a text comparison in which "7" and
 * "07" differ.
 */
package com.galnetec.connect.user.my.model.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrochureSubList {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("main_category_id")
    @Expose
    private String main_category_id;

    @SerializedName("title")
    @Expose
    private String title;

    public String getId() {
        return id;
    }

    public String getMain_category_id() {
        return main_category_id;
    }

    public String getTitle() {
        return title;
    }
}
