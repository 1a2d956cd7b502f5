/*
 * Holds one vehicle entry as Gson reads it: an id, a title, an image reference, an otr_price
 * string, a PriceDetails object and a list of VehicleColor choices. Variant reads the same
 * vehicle_detail_id and title keys but nothing more. Every field is stored as received, with no
 * checks.
 */
package com.galnetec.connect.user.my.model.lead_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.summary.PriceDetails;

import java.util.List;

public class Default {

    /**
     * This is an Integer, not an int, so a missing vehicle_detail_id leaves null, and unboxing it
     * into an int without a check throws NullPointerException.
     */
    @SerializedName("vehicle_detail_id")
    @Expose
    private Integer vehicleDetailId;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
    /**
     * The price is kept as the string sent, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("otr_price")
    @Expose
    private String otrPrice;
    @SerializedName("price_details")
    @Expose
    private PriceDetails priceDetails;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("vehicle_color")
    @Expose
    private List<VehicleColor> vehicleColor = null;

    public Integer getVehicleDetailId() {
        return vehicleDetailId;
    }

    public void setVehicleDetailId(Integer vehicleDetailId) {
        this.vehicleDetailId = vehicleDetailId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOtrPrice() {
        return otrPrice;
    }

    public void setOtrPrice(String otrPrice) {
        this.otrPrice = otrPrice;
    }

    public PriceDetails getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(PriceDetails priceDetails) {
        this.priceDetails = priceDetails;
    }

    public List<VehicleColor> getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(List<VehicleColor> vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
