/*
 * Gson wrapper binding the "sub_categories" array to BrochureSubList entries. The field keeps the
 * key's underscore form, so the getter and setter names do too.
 */
package com.galnetec.connect.user.my.model.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrochureSubData {
    @Expose
    @SerializedName("sub_categories")
    private List<BrochureSubList> sub_categories;

    public List<BrochureSubList> getSub_categories() {
        return sub_categories;
    }

    public void setSub_categories(List<BrochureSubList> sub_categories) {
        this.sub_categories = sub_categories;
    }
}
