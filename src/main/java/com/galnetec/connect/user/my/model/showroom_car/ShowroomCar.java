/*
 * One car entry with a numeric showroom id, a title and an image URL string.
 */
package com.galnetec.connect.user.my.model.showroom_car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShowroomCar {

    /**
     * An int, so a missing showroom_id reads as 0.
     */
    @SerializedName("showroom_id")
    @Expose
    private int showroomId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("img_url")
    @Expose
    private String imgUrl;

    public int getShowroomId() {
        return showroomId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
