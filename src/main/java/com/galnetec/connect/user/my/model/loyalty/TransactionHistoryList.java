package com.galnetec.connect.user.my.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point transaction: points is positive when earned and negative when spent. The title shown
 * is voucher_title when not empty, else activity_title.
 */
public class TransactionHistoryList {

    @SerializedName("month_group")
    @Expose
    private String monthGroup;

    @SerializedName("voucher_title")
    @Expose
    private String voucherTitle;

    @SerializedName("activity_title")
    @Expose
    private String activityTitle;

    @SerializedName("points")
    @Expose
    private int points;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getMonthGroup() {
        return monthGroup;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public int getPoints() {
        return points;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
