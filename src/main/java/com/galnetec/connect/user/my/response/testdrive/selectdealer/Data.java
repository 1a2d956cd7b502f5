/*
 * Wraps the "outlet_option" array as a list of OutletOption entries; the explicit null initializer
 * matches what Gson leaves when the key is missing.
 */
package com.galnetec.connect.user.my.response.testdrive.selectdealer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("outlet_option")
    @Expose
    private List<OutletOption> outletOption = null;

    public List<OutletOption> getOutletOption() {
        return outletOption;
    }

    public void setOutletOption(List<OutletOption> outletOption) {
        this.outletOption = outletOption;
    }

}
