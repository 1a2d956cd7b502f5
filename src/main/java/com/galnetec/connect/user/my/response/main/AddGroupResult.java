/*
 * Gson target for the add-group reply: a boolean success flag and a list of AddGroupData entries.
 */
package com.galnetec.connect.user.my.response.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddGroupResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private List<AddGroupData> data;

    public boolean getSuccess() {
        return success;
    }

    /**
     * Null, not empty, when the reply has no data key.
     */
    public List<AddGroupData> getData() {
        return data;
    }
}
