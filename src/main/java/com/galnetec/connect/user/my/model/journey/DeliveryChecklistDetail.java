/*
 * One checklist line parsed by Gson: description text plus a checked flag. The flag is a primitive
 * boolean, so it reads as false when its key is missing.
 */
package com.galnetec.connect.user.my.model.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryChecklistDetail {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("checked")
    @Expose
    private boolean checked;

    public String getDescription() {
        return description;
    }

    public boolean getChecked() {
        return checked;
    }
}
