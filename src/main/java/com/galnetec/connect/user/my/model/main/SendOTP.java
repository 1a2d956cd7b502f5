/*
 * Gson model pairing an OTP check string with an int expiry value, both taken straight from JSON
 * keys.
 */
package com.galnetec.connect.user.my.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOTP {

    @SerializedName("otp_check_data")
    @Expose
    private String otp_check_data;

    /**
     * A 32-bit signed int, so a JSON number above 2147483647 makes Gson reject the parse rather
     * than wrap around.
     */
    @SerializedName("expire_ts_utc")
    @Expose
    private int expire_ts_utc;

    public String getOtp_check_data() {
        return otp_check_data;
    }

    public void setOtp_check_data(String otp_check_data) {
        this.otp_check_data = otp_check_data;
    }

    public int getExpire_ts_utc() {
        return expire_ts_utc;
    }

    public void setExpire_ts_utc(int expire_ts_utc) {
        this.expire_ts_utc = expire_ts_utc;
    }
}
