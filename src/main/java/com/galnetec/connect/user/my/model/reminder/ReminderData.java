/*
 * Holds reminder data read from JSON through Gson: a year and three expiry values for warranty,
 * road tax and insurance, each kept as raw text. Getters and setters only pass values through,
 * with no parsing or checks, so callers must interpret the date format themselves.
 */
package com.galnetec.connect.user.my.model.reminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReminderData {

    /**
     * Stored as a String, so a numeric JSON year arrives as text, and an absent key leaves it
     * null.
     */
    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("warranty_exp")
    @Expose
    private String warranty_exp;

    @SerializedName("roadtax_exp")
    @Expose
    private String roadtax_exp;

    @SerializedName("insurance_exp")
    @Expose
    private String insurance_exp;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getWarranty_exp() {
        return warranty_exp;
    }

    public void setWarranty_exp(String warranty_exp) {
        this.warranty_exp = warranty_exp;
    }

    public String getRoadtax_exp() {
        return roadtax_exp;
    }

    public void setRoadtax_exp(String roadtax_exp) {
        this.roadtax_exp = roadtax_exp;
    }

    public String getInsurance_exp() {
        return insurance_exp;
    }

    public void setInsurance_exp(String insurance_exp) {
        this.insurance_exp = insurance_exp;
    }
}
