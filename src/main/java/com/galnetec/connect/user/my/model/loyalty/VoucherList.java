/*
 * A reward voucher parsed by Gson and read back only through getters. uuid identifies it, the text
 * fields describe it, and point_value, original_point_value and redeemable carry its numbers and
 * state.
 */
package com.galnetec.connect.user.my.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reward voucher. Point values are ints so the screens can compare them with ==.
 * user_current_point is text that the redeem screen parses with Integer.parseInt.
 */
public class VoucherList {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("terms")
    @Expose
    private String terms;

    /**
     * point_value and original_point_value are separate primitive ints, and each reads as 0 when
     * its key is missing.
     */
    @SerializedName("point_value")
    @Expose
    private int pointValue;

    @SerializedName("original_point_value")
    @Expose
    private int originalPointValue;

    /**
     * A missing redeemable key reads as false.
     */
    @SerializedName("redeemable")
    @Expose
    private boolean redeemable;

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("valid_to")
    @Expose
    private String validTo;

    /**
     * Integer.parseInt turns text such as "1200" into 1200, but throws NumberFormatException on
     * null, "" or "1,200", so this value must be plain digits.
     */
    @SerializedName("user_current_point")
    @Expose
    private String userCurrentPoint;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getTerms() {
        return terms;
    }

    public int getPointValue() {
        return pointValue;
    }

    public int getOriginalPointValue() {
        return originalPointValue;
    }

    public boolean getRedeemable() {
        return redeemable;
    }

    public String getValidTo() {
        return validTo;
    }

    public String getUserCurrentPoint() {
        return userCurrentPoint;
    }
}
