/*
 * Gson wrapper holding the "mileages" array as MileageList objects.
 */
package com.galnetec.connect.user.my.model.mileage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MileageData {
    /**
     * An absent key leaves this null, not an empty list.
     */
    @SerializedName("mileages")
    @Expose
    private List<MileageList> mileages = null;

    public List<MileageList> getMileages() {
        return mileages;
    }

    public void setMileages(List<MileageList> mileages) {
        this.mileages = mileages;
    }
}
