/*
 * Wraps the "items" array of a JSON response as a list of ServiceVariant entries, which Gson
 * leaves null when the key is missing.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceVariantData {

    @SerializedName("items")
    @Expose
    private List<ServiceVariant> items;

    public List<ServiceVariant> getItems() {
        return items;
    }

    public void setItems(List<ServiceVariant> items) {
        this.items = items;
    }
}
