/*
 * Describes one banner entry from JSON: an image address, a redirect value and a flag read from
 * the key "default".
 */
package com.galnetec.connect.user.my.response.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("image_url")
    @Expose
    private String imgUrl;

    @SerializedName("redirect")
    @Expose
    private String redirect;

    /**
     * "default" is a Java keyword, so the field takes another name. The Boolean stays null when
     * the key is absent, so unboxing getDefault() into a boolean would throw.
     */
    @SerializedName("default")
    @Expose
    private Boolean isDefault;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }
}
