/*
 * Gson model reading only the success flag of a reply; Gson skips any other keys.
 */
package com.galnetec.connect.user.my.response.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookFeedbackResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
