/*
 * Wraps the "items" array of a JSON response as a list of ServiceMileage entries; an absent key
 * leaves the list null rather than empty.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceMileageData {

    @SerializedName("items")
    @Expose
    private List<ServiceMileage> items;

    public List<ServiceMileage> getItems() {
        return items;
    }

    public void setItems(List<ServiceMileage> items) {
        this.items = items;
    }
}
