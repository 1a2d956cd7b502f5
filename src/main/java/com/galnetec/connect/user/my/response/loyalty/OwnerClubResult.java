package com.galnetec.connect.user.my.response.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnetec.connect.user.my.model.loyalty.OwnerClubList;

import java.util.List;

/**
 * The loyalty server reports success as a number; the screens accept only 1.
 */
public class OwnerClubResult {

    @SerializedName("success")
    @Expose
    private int success;

    @SerializedName("data")
    @Expose
    private List<OwnerClubList> data;

    public int getSuccess() {
        return success;
    }

    public List<OwnerClubList> getData() {
        return data;
    }
}
