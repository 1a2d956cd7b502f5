/*
 * Gson target for the loan reply: success, message and monthly_installment, with the last kept as
 * a String and not as a number.
 */
package com.galnetec.connect.user.my.response.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanResult {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("monthly_installment")
    @Expose
    private String monthly_installment;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Parse this before doing any arithmetic with it; it is null when the key is missing.
     */
    public String getMonthly_installment() {
        return monthly_installment;
    }
}
