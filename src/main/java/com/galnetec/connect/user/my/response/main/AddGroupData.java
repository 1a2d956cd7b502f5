/*
 * One entry of the add-group reply list: Gson fills the uuid, plate_number and ic_company_reg_no
 * strings, and each getter returns its field, or null when that key is absent.
 */
package com.galnetec.connect.user.my.response.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddGroupData {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("plate_number")
    @Expose
    private String plate_number;

    @SerializedName("ic_company_reg_no")
    @Expose
    private String ic_company_reg_no;

    public String getUuid() {
        return uuid;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getIc_company_reg_no() {
        return ic_company_reg_no;
    }
}
