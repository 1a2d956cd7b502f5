/*
 * Gson wrapper that only unpacks the "maintenance_types" array into a list of MaintenanceType
 * objects.
 */
package com.galnetec.connect.user.my.model.maintenance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaintenanceTypeData {


    @SerializedName("maintenance_types")
    @Expose
    private List<MaintenanceType> maintenance_types;

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public List<MaintenanceType> getMaintenance_types() {
        return maintenance_types;
    }

    public void setMaintenance_types(List<MaintenanceType> maintenance_types) {
        this.maintenance_types = maintenance_types;
    }
}
