/*
 * Carries status flags, counters and two URLs that Gson reads from JSON. Gson maps by field name
 * and SerializedName, not by accessor, so fields named isRegistered and the like still match the
 * keys registered, survey_answered and viewed_delivery_details.
 */
package com.galnetec.connect.user.my.model.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyData {

    @SerializedName("total_booking")
    @Expose
    private int totalBooking;
    /**
     * hideSurvey and active are ints rather than booleans; the code gives no meaning to their
     * values, and a missing key leaves 0.
     */
    @SerializedName("hide_survey")
    @Expose
    private int hideSurvey;
    /**
     * The primitive booleans read false when their key is missing, so an absent key and an
     * explicit false look the same.
     */
    @SerializedName("registered")
    @Expose
    private boolean isRegistered;
    @SerializedName("survey_answered")
    @Expose
    private boolean isSurveyAnswered;
    @SerializedName("viewed_delivery_details")
    @Expose
    private boolean isViewedDeliveryDetails;
    @SerializedName("survey_url")
    @Expose
    private String surveyUrl;
    @SerializedName("active")
    @Expose
    private int active;
    @SerializedName("view_delivery_detail_url")
    @Expose
    private String viewDeliveryDetailUrl;

    public boolean isRegistered() {
        return isRegistered;
    }

    /**
     * setRead writes the registered flag that isRegistered returns, and no other method in the
     * class sets it.
     */
    public void setRead(boolean registered) {
        isRegistered = registered;
    }

    public boolean isViewedDeliveryDetails() {
        return isViewedDeliveryDetails;
    }

    public void setViewedDeliveryDetails(boolean viewedDeliveryDetails) {
        isViewedDeliveryDetails = viewedDeliveryDetails;
    }

    public String getViewDeliveryDetailUrl() {
        return viewDeliveryDetailUrl;
    }

    public void setViewDeliveryDetailUrl(String viewDeliveryDetailUrl) {
        this.viewDeliveryDetailUrl = viewDeliveryDetailUrl;
    }

    public boolean isSurveyAnswered() {
        return isSurveyAnswered;
    }

    public void setSurveyAnswered(boolean surveyAnswered) {
        isSurveyAnswered = surveyAnswered;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    /**
     * totalBooking is 0 both when no bookings are reported and when total_booking is missing.
     */
    public int getTotalBooking() {
        return totalBooking;
    }

    public void setTotalBooking(int totalBooking) {
        this.totalBooking = totalBooking;
    }

    public int getHideSurvey() {
        return hideSurvey;
    }

    public void setHideSurvey(int hideSurvey) {
        this.hideSurvey = hideSurvey;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

}
