/*
 * Read-only Gson model of a member's point balance. It has no setters, so its values come only
 * from deserialization.
 */
package com.galnetec.connect.user.my.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPoint {

    @SerializedName("available_points")
    @Expose
    private int availablePoints;

    @SerializedName("to_be_expired_points")
    @Expose
    private int toBeExpiredPoints;

    @SerializedName("points_to_be_expires_at")
    @Expose
    private String pointsToBeExpiresAt;

    /**
     * An int flag, unlike the Boolean stillCanUse in VoucherHistoryList. A missing key leaves it
     * at 0.
     */
    @SerializedName("is_active")
    @Expose
    private int isActive;

    public int getAvailablePoints() {
        return availablePoints;
    }

    public int getToBeExpiredPoints() {
        return toBeExpiredPoints;
    }

    public String getPointsToBeExpiresAt() {
        return pointsToBeExpiresAt;
    }

    public int getIsActive() {
        return isActive;
    }
}
