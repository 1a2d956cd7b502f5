package com.galnetec.connect.user.my.model.mileage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A mileage band. mileage_start and mileage_end are whole numbers sent as text; the mileage
 * picker parses both with Integer.parseInt.
 */
public class MileageList {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("mileage_start")
    @Expose
    private String mileage_start;

    @SerializedName("mileage_end")
    @Expose
    private String mileage_end;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMileage_start() {
        return mileage_start;
    }

    public String getMileage_end() {
        return mileage_end;
    }
}
