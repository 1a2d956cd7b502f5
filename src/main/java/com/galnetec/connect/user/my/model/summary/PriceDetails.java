/*
 * Holds the cost breakdown of a vehicle price as read by Gson: selling price, insured value,
 * registration fee, ownership claim charge, inspection handling fee, number plate, signwriting and
 * road tax. Every amount is a String, so the values are kept exactly as the server sends them and
 * no arithmetic happens here. Adding up the parts is left to callers. The accessors are plain
 * pass-throughs.
 */
package com.galnetec.connect.user.my.model.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceDetails {

    @SerializedName("selling_price")
    @Expose
    private String sellingPrice;

    @SerializedName("insured_value")
    @Expose
    private String insuredValue;

    @SerializedName("registration_fee")
    @Expose
    private String registrationFee;

    /**
     * Mapped from "hp_ownership_claim"; an absent key leaves this null, as it does for every other
     * field here.
     */
    @SerializedName("hp_ownership_claim")
    @Expose
    private String hpOwnershipClaim;

    /**
     * The key "inspection_handlingfee" has no separator before "fee", and the Java name follows
     * it; renaming the field is safe only while the SerializedName value stays the same.
     */
    @SerializedName("inspection_handlingfee")
    @Expose
    private String inspectionHandlingfee;

    @SerializedName("number_plate")
    @Expose
    private String numberPlate;

    @SerializedName("signwriting")
    @Expose
    private String signwriting;

    /**
     * Declared last, though its accessors come first; declaration order does not affect Gson,
     * which matches fields by the annotated key.
     */
    @SerializedName("road_tax")
    @Expose
    private String roadTax;

    public String getRoadTax() {
        return roadTax;
    }

    public void setRoadTax(String roadTax) {
        this.roadTax = roadTax;
    }

    public String getSignwriting() {
        return signwriting;
    }

    public void setSignwriting(String signwriting) {
        this.signwriting = signwriting;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public String getInsuredValue() {
        return insuredValue;
    }

    public void setInsuredValue(String insuredValue) {
        this.insuredValue = insuredValue;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getRegistrationFee() {
        return registrationFee;
    }

    public void setRegistrationFee(String registrationFee) {
        this.registrationFee = registrationFee;
    }

    public String getHpOwnershipClaim() {
        return hpOwnershipClaim;
    }

    public void setHpOwnershipClaim(String hpOwnershipClaim) {
        this.hpOwnershipClaim = hpOwnershipClaim;
    }

    public String getInspectionHandlingfee() {
        return inspectionHandlingfee;
    }

    public void setInspectionHandlingfee(String inspectionHandlingfee) {
        this.inspectionHandlingfee = inspectionHandlingfee;
    }
}
