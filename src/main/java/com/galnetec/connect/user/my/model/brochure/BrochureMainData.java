/*
 * Gson wrapper binding the "main_categories" array to BrochureMainList entries. The field keeps
 * the key's underscore form, so the getter and setter names do too.
 */
package com.galnetec.connect.user.my.model.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrochureMainData {
    @Expose
    @SerializedName("main_categories")
    private List<BrochureMainList> main_categories;

    public List<BrochureMainList> getMain_categories() {
        return main_categories;
    }

    public void setMain_categories(List<BrochureMainList> main_categories) {
        this.main_categories = main_categories;
    }
}
