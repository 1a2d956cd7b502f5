/*
 * Describes one selectable outlet from JSON: a numeric id, a manager name, a distance, a title, a
 * code and an address. The accessors only pass values through.
 */
package com.galnetec.connect.user.my.response.testdrive.selectdealer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletOption {


    /**
     * Primitive int, so a missing or null JSON value leaves 0, which cannot be told apart from a
     * real id of 0.
     */
    @SerializedName("service_center_id")
    @Expose
    private int serviceCenterID;

    @SerializedName("manager_name")
    @Expose
    private String managerName;

    /**
     * Also an int, so a fractional distance such as 1.5 in the JSON fails to parse, and an absent
     * value reads as 0; the unit is not fixed here.
     */
    @SerializedName("distance")
    @Expose
    private int distance;

    @SerializedName("service_center_title")
    @Expose
    private String serviceCenterTitle;

    @SerializedName("service_center_code")
    @Expose
    private String serviceCenterCode;

    /**
     * Address text is kept as sent; nothing here splits or formats it.
     */
    @SerializedName("service_center_address")
    @Expose
    private String serviceCenterAddress;

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public int getServiceCenterID() {
        return serviceCenterID;
    }

    public void setServiceCenterID(int serviceCenterID) {
        this.serviceCenterID = serviceCenterID;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getServiceCenterTitle() {
        return serviceCenterTitle;
    }

    public void setServiceCenterTitle(String serviceCenterTitle) {
        this.serviceCenterTitle = serviceCenterTitle;
    }

    public String getServiceCenterCode() {
        return serviceCenterCode;
    }

    public void setServiceCenterCode(String serviceCenterCode) {
        this.serviceCenterCode = serviceCenterCode;
    }

    public String getServiceCenterAddress() {
        return serviceCenterAddress;
    }

    public void setServiceCenterAddress(String serviceCenterAddress) {
        this.serviceCenterAddress = serviceCenterAddress;
    }

}
