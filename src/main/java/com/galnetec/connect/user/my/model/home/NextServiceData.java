/*
 * Carries two values that Gson reads from JSON: a next service date kept as raw text, and a flag
 * for whether its reminder was dismissed.
 */
package com.galnetec.connect.user.my.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextServiceData {

    @SerializedName("next_service_date")
    @Expose
    private String next_service_date;

    /**
     * This is a Boolean wrapper, not a boolean, so a missing key leaves it null, and callers can
     * tell that apart from an explicit false.
     */
    @SerializedName("remind_next_service_dismissed")
    @Expose
    private Boolean remind_next_service_dismissed;

    public NextServiceData() {

        // default Constructor
    }

    public String getNext_service_date() {
        return next_service_date;
    }

    public void setNext_service_date(String next_service_date) {
        this.next_service_date = next_service_date;
    }

    public Boolean getRemind_next_service_dismissed() {
        return remind_next_service_dismissed;
    }

    public void setRemind_next_service_dismissed(Boolean remind_next_service_dismissed) {
        this.remind_next_service_dismissed = remind_next_service_dismissed;
    }

}
