/*
 * Wraps one ServicePricing object under the JSON key "item"; unlike the list wrappers beside it,
 * it holds a single entry, which is null when the key is absent.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicePricingData {

    @SerializedName("item")
    @Expose
    private ServicePricing item;

    public ServicePricing getItem() {
        return item;
    }

    public void setItem(ServicePricing item) {
        this.item = item;
    }
}
