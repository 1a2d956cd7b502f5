package com.galnetec.connect.user.my.model.book;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Feedback state of a service order; success is true once feedback has been given.
 */
public class BookFeedback {

    @SerializedName("success")
    @Expose
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
