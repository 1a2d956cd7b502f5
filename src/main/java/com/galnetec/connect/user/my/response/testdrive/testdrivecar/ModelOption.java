/*
 * Describes one car model choice from JSON: an int variant id, a title, a price kept as text and
 * an image reference.
 */
package com.galnetec.connect.user.my.response.testdrive.testdrivecar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelOption {

    /**
     * Primitive int, so an absent id reads as 0 rather than null.
     */
    @SerializedName("model_variant_id")
    @Expose
    private int modelVariantId;

    @SerializedName("model_variant_title")
    @Expose
    private String modelVariantTitle;

    /**
     * A String, so the price keeps the server's formatting and is not parsed or compared as a
     * number here.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("img_ref")
    @Expose
    private String imgRef;

    public int getModelVariantId() {
        return modelVariantId;
    }

    public void setModelVariantId(int modelVariantId) {
        this.modelVariantId = modelVariantId;
    }

    public String getModelVariantTitle() {
        return modelVariantTitle;
    }

    public void setModelVariantTitle(String modelVariantTitle) {
        this.modelVariantTitle = modelVariantTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgRef() {
        return imgRef;
    }

    public void setImgRef(String imgRef) {
        this.imgRef = imgRef;
    }

}
