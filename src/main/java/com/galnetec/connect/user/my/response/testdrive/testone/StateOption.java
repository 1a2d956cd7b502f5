/*
 * One state choice in the test drive reply: Gson maps state_id to an int and state_title to a
 * camelCase string field.
 */
package com.galnetec.connect.user.my.response.testdrive.testone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateOption {

    @SerializedName("state_id")
    @Expose
    private int stateId;

    @SerializedName("state_title")
    @Expose
    private String stateTitle;

    /**
     * Zero when the key is missing.
     */
    public int getStateId() {
        return stateId;
    }

    public String getStateTitle() {
        return stateTitle;
    }
}
