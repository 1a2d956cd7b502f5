/*
 * Holds booking and registration details that Gson reads from JSON, plus a list of attachment
 * strings and the nested DeliveryChecklist under delivery_checklist. DeliveryInfo reaches this
 * object through its checklist field. Values are stored exactly as received, and no field is
 * parsed or validated here.
 */
package com.galnetec.connect.user.my.model.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryInfoChecklist {

    @SerializedName("booking_no")
    @Expose
    private String bookingNo;
    /**
     * The three dates are kept as plain strings, so any parsing or formatting rests with the
     * caller, and a null means the key was absent.
     */
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("estimate_date")
    @Expose
    private String estimateDate;
    @SerializedName("register_date")
    @Expose
    private String registerDate;
    /**
     * Here promotion_package is a single string, while DeliveryChecklist reads a key of the same
     * name as a list of details, so the two must not be mixed up when mapping.
     */
    @SerializedName("promotion_package")
    @Expose
    private String promotionPackage;
    @SerializedName("chassis_no")
    @Expose
    private String chassisNo;
    @SerializedName("plate_number")
    @Expose
    private String plateNumber;
    /**
     * Starts null and stays null when attachments is absent from the JSON, and each entry is a
     * string exactly as sent.
     */
    @SerializedName("attachments")
    @Expose
    private List<String> attachments = null;
    @SerializedName("delivery_checklist")
    @Expose
    private DeliveryChecklist deliveryChecklist;

    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getEstimateDate() {
        return estimateDate;
    }

    public void setEstimateDate(String estimateDate) {
        this.estimateDate = estimateDate;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getPromotionPackage() {
        return promotionPackage;
    }

    public void setPromotionPackage(String promotionPackage) {
        this.promotionPackage = promotionPackage;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public DeliveryChecklist getDeliveryChecklist() {
        return deliveryChecklist;
    }

    public void setDeliveryChecklist(DeliveryChecklist deliveryChecklist) {
        this.deliveryChecklist = deliveryChecklist;
    }

}
