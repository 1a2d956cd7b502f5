/*
 * Gson wrapper of the states array; getStates returns null when the key is missing.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateData {

    @SerializedName("states")
    @Expose
    private List<StateList> states;

    public List<StateList> getStates() {
        return states;
    }
}
