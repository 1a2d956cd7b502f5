/*
 * Gson target for one entry in a month-grouped list of expiring points. Every value is kept as a
 * String, counts included, and the class does no parsing or checking.
 */
package com.galnetec.connect.user.my.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpiryPointList {

    @SerializedName("month_group")
    @Expose
    private String monthGroup;
    /**
     * Kept as text. Gson's string reader also accepts a JSON number, so 150 arrives as "150", and
     * callers must parse it before doing any arithmetic.
     */
    @SerializedName("expiring_points")
    @Expose
    private String expiringPoints;

    @SerializedName("display_expiry_month")
    @Expose
    private String displayExpiryMonth;

    public String getMonthGroup() {
        return monthGroup;
    }

    public void setMonthGroup(String monthGroup) {
        this.monthGroup = monthGroup;
    }

    public String getExpiringPoints() {
        return expiringPoints;
    }

    public void setExpiringPoints(String expiringPoints) {
        this.expiringPoints = expiringPoints;
    }

    public String getDisplayExpiryMonth() {
        return displayExpiryMonth;
    }

    public void setDisplayExpiryMonth(String displayExpiryMonth) {
        this.displayExpiryMonth = displayExpiryMonth;
    }
}
