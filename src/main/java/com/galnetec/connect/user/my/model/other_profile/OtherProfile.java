/*
 * Gson target for a reply made of a success flag and a Data object whose one member is the
 * addtional_profile entry, reached as getData().getAddtionalProfile().
 */
package com.galnetec.connect.user.my.model.other_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherProfile {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Reads false when the reply has no success key.
     */
    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("addtional_profile")
        @Expose
        private AddtionalProfile addtionalProfile;

        public AddtionalProfile getAddtionalProfile() {
            return addtionalProfile;
        }
    }
}
