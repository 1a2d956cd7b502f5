/*
 * Gson wrapper whose data key becomes a list of ImageUrl entries; it reads no success flag.
 */
package com.galnetec.connect.user.my.model.showroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowRoomResponse {

    @SerializedName("data")
    @Expose
    private List<ImageUrl> data;

    public List<ImageUrl> getData() {
        return data;
    }
}
