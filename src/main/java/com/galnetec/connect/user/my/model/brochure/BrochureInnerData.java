/*
 * Gson wrapper whose "brochures" key holds a single BrochureInner object, not a list; it is null
 * when the key is absent.
 */
package com.galnetec.connect.user.my.model.brochure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrochureInnerData {
    @Expose
    @SerializedName("brochures")
    private BrochureInner brochures;

    public BrochureInner getBrochures() {
        return brochures;
    }

    public void setBrochures(BrochureInner brochures) {
        this.brochures = brochures;
    }
}
