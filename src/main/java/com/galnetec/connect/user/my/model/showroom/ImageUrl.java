/*
 * Carries one image address read from the JSON key "image_url".
 */
package com.galnetec.connect.user.my.model.showroom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUrl {
    @SerializedName("image_url")
    @Expose
    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the plain assignment reaches the
     * field without needing this.
     */
    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
