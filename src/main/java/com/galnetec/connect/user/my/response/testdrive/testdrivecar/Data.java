/*
 * Wraps the "model_option" array as a list of ModelOption entries, which is null rather than empty
 * when the response omits the key.
 */
package com.galnetec.connect.user.my.response.testdrive.testdrivecar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("model_option")
    @Expose
    private List<ModelOption> modelOption = null;

    public List<ModelOption> getModelOption() {
        return modelOption;
    }

    public void setModelOption(List<ModelOption> modelOption) {
        this.modelOption = modelOption;
    }

}
