/*
 * Gson fills each point-earning activity from JSON, and there are no setters, so the getters only
 * read back parsed values. Text fields stay null when their key is missing.
 */
package com.galnetec.connect.user.my.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An activity that earns points; the list is grouped on screen by category_name.
 */
public class ActivityList {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * A primitive int, so a missing point_value reads as 0, the same as a real zero.
     */
    @SerializedName("point_value")
    @Expose
    private int pointValue;

    /**
     * Also a primitive int, and it reads as 0 when its key is missing.
     */
    @SerializedName("point_expiration")
    @Expose
    private int pointExpiration;

    @SerializedName("expiration_unit")
    @Expose
    private String expirationUnit;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * terms and description are free text, stored exactly as received with no trimming or
     * formatting.
     */
    @SerializedName("terms")
    @Expose
    private String terms;

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public int getPointValue() {
        return pointValue;
    }

    public int getPointExpiration() {
        return pointExpiration;
    }

    public String getExpirationUnit() {
        return expirationUnit;
    }

    public String getDescription() {
        return description;
    }

    public String getTerms() {
        return terms;
    }
}
