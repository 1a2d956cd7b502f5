/*
 * Gson wrapper holding a success flag and one CarData object under data, which stays null when the
 * reply has no data key.
 */
package com.galnetec.connect.user.my.response.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.car.CarData;

public class CarListResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private CarData data;

    public boolean getSuccess() {
        return success;
    }

    public CarData getData() {
        return data;
    }
}
