/*
 * Wraps the "items" array as a list of ServiceYear entries; callers should expect null, not an
 * empty list, when the key is absent.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceYearData {

    @SerializedName("items")
    @Expose
    private List<ServiceYear> items;

    public List<ServiceYear> getItems() {
        return items;
    }

    public void setItems(List<ServiceYear> items) {
        this.items = items;
    }
}
