/*
 * Gson wrapper that maps the "service_centers" array onto a list of OutletList objects.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutletData {

    @SerializedName("service_centers")
    @Expose
    private List<OutletList> service_centers;

    /**
     * Returns the stored list itself; null if the key was absent.
     */
    public List<OutletList> getService_centers() {
        return service_centers;
    }

    public void setService_centers(List<OutletList> service_centers) {
        this.service_centers = service_centers;
    }
}
