/*
 * Gson wrapper turning the data array into ShowroomCar entries; a missing key leaves the list
 * null.
 */
package com.galnetec.connect.user.my.model.showroom_car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowRoomCarResponse {

    @SerializedName("data")
    @Expose
    private List<ShowroomCar> data;

    public List<ShowroomCar> getData() {
        return data;
    }
}
