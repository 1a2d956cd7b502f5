/*
 * Holds one vehicle summary from a JSON response: a title, the on-the-road price text, a
 * description, brochure and image addresses, an identifier, and a nested PriceDetails that Gson
 * fills from the "price_details" object. Prices stay as Strings, so no sums or formatting happen
 * here.
 */
package com.galnetec.connect.user.my.model.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("otr_price")
    @Expose
    private String otrPrice;

    /**
     * Nested object; it is null when the response omits "price_details", so callers must check it
     * before reading its parts.
     */
    @SerializedName("price_details")
    @Expose
    private PriceDetails priceDetails;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("brochure_url")
    @Expose
    private String brochureUrl;

    @SerializedName("img_url")
    @Expose
    private String imgUrl;

    /**
     * The field and its accessors use the name vehicleDetailId while the JSON key is
     * "virtual_detail_id"; only the annotation decides the mapping. It is an Integer rather than
     * an int, so an absent key yields null instead of 0.
     */
    @SerializedName("virtual_detail_id")
    @Expose
    private Integer vehicleDetailId;

    public Integer getVehicleDetailId() {
        return vehicleDetailId;
    }

    public void setVehicleDetailId(Integer virtual_detail_id) {
        this.vehicleDetailId = virtual_detail_id;
    }

    public String getOtrPrice() {
        return otrPrice;
    }

    public void setOtrPrice(String otrPrice) {
        this.otrPrice = otrPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PriceDetails getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(PriceDetails priceDetails) {
        this.priceDetails = priceDetails;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrochureUrl() {
        return brochureUrl;
    }

    public void setBrochureUrl(String brochureUrl) {
        this.brochureUrl = brochureUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
