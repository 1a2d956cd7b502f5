package com.galnetec.connect.user.my.model.breakfast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One breakfast set. The screens call isEmpty() on every sub item, so the server sends "" for
 * an unused one rather than leaving it out.
 */
public class BreakfastDetail {

    @SerializedName("setName")
    @Expose
    private String setName;

    @SerializedName("subItem1")
    @Expose
    private String subItem1;

    @SerializedName("subItem2")
    @Expose
    private String subItem2;

    @SerializedName("subItem3")
    @Expose
    private String subItem3;

    @SerializedName("subItem4")
    @Expose
    private String subItem4;

    public String getSetName() {
        return setName;
    }

    public String getSubItem1() {
        return subItem1;
    }

    public String getSubItem2() {
        return subItem2;
    }

    public String getSubItem3() {
        return subItem3;
    }

    public String getSubItem4() {
        return subItem4;
    }
}
