/*
 * Gson maps a journey reply onto this, keeping the boolean "status" key and the "journey" object,
 * each returned by a getter.
 */
package com.galnetec.connect.user.my.response.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.journey.JourneyData;

public class JourneyResult {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("journey")
    @Expose
    private JourneyData journey;

    /**
     * False when the reply omits status, because the primitive keeps its default.
     */
    public boolean getStatus() {
        return status;
    }

    public JourneyData getJourney() {
        return journey;
    }
}
