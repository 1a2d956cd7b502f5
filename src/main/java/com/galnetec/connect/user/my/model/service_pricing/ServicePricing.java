/*
 * Read-only Gson model of one price row; variant, year, mileage, month, cost and notes each map to
 * the key of the same name and have only getters.
 */
package com.galnetec.connect.user.my.model.service_pricing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price details of one service. Every value is text, since each goes straight into a TextView.
 */
public class ServicePricing {

    @SerializedName("variant")
    @Expose
    private String variant;

    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("mileage")
    @Expose
    private String mileage;

    @SerializedName("month")
    @Expose
    private String month;

    /**
     * Kept as the sent text, so any sum or comparison of costs needs parsing first; a missing key
     * yields null, not zero.
     */
    @SerializedName("cost")
    @Expose
    private String cost;

    @SerializedName("notes")
    @Expose
    private String notes;

    public String getVariant() {
        return variant;
    }

    public String getYear() {
        return year;
    }

    public String getMileage() {
        return mileage;
    }

    public String getMonth() {
        return month;
    }

    public String getCost() {
        return cost;
    }

    public String getNotes() {
        return notes;
    }
}
