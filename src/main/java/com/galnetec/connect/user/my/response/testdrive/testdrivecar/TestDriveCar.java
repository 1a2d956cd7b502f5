/*
 * Gson wraps the reply's data object, typed as Data from this package, with no success flag kept.
 */
package com.galnetec.connect.user.my.response.testdrive.testdrivecar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestDriveCar {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
