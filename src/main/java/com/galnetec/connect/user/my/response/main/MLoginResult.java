/*
 * Gson target for the login reply: a success flag, a message text, and the Login object under
 * data, matching LinkUserResult's shape.
 */
package com.galnetec.connect.user.my.response.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.main.Login;

public class MLoginResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Login data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply carries no data key.
     */
    public Login getData() {
        return data;
    }
}
