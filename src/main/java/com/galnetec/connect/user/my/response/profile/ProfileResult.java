/*
 * Gson target for the profile reply: a success flag plus a data object holding the ProfileItem
 * under item and a vehicle_list array whose entries keep only their title. The nested classes are
 * static, so Gson can build them without an outer instance.
 */
package com.galnetec.connect.user.my.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.profile.ProfileItem;

import java.util.List;

public class ProfileResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("item")
        @Expose
        private ProfileItem item;

        /**
         * The JSON key vehicle_list lands in the camelCase field through SerializedName.
         */
        @SerializedName("vehicle_list")
        @Expose
        private List<Vehicle> vehicleList;

        public ProfileItem getItem() {
            return item;
        }

        public List<Vehicle> getVehicleList() {
            return vehicleList;
        }
    }

    public static class Vehicle {

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Null for any vehicle entry without a title key.
         */
        public String getTitle() {
            return title;
        }
    }
}
