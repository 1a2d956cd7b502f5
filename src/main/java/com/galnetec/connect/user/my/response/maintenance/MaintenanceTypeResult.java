/*
 * Gson target for the maintenance type reply: a boolean success flag and a MaintenanceTypeData
 * object under data, each returned as parsed.
 */
package com.galnetec.connect.user.my.response.maintenance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.maintenance.MaintenanceTypeData;

public class MaintenanceTypeResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private MaintenanceTypeData data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null if the reply lacks data.
     */
    public MaintenanceTypeData getData() {
        return data;
    }
}
