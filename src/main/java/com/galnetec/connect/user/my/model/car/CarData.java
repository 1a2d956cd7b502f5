/*
 * Gson wrapper binding the "vehicles" array to CarList entries, one per vehicle; it is null when
 * the response lacks the key.
 */
package com.galnetec.connect.user.my.model.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarData {
    @Expose
    @SerializedName("vehicles")
    private List<CarList> vehicles;

    public List<CarList> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<CarList> vehicles) {
        this.vehicles = vehicles;
    }
}
