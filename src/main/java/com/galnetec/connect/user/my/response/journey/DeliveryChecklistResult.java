/*
 * Gson fills this from the delivery checklist reply, keeping the boolean "status" key and the
 * "delivery_info" object, each read back through its getter.
 */
package com.galnetec.connect.user.my.response.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.journey.DeliveryInfo;

public class DeliveryChecklistResult {

    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * Null when the reply has no delivery_info key.
     */
    @SerializedName("delivery_info")
    @Expose
    private DeliveryInfo deliveryInfo;

    public boolean getStatus() {
        return status;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }
}
