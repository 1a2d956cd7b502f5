/*
 * Gson model for a nested object of four strings: a sales programme code and description, and a
 * free service code and description. Each is mapped from an all-lowercase JSON key to a camel-case
 * field.
 */
package com.galnetec.connect.user.my.model.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sppn {
    /**
     * The mapping comes from the annotation string, so renaming a field leaves it intact, while
     * editing the annotation changes which key is read.
     */
    @Expose
    @SerializedName("salesprogcode")
    private String salesProgCode;

    @Expose
    @SerializedName("salesprogdesc")
    private String salesProgDesc;

    @Expose
    @SerializedName("freesvccode")
    private String freeSvcCode;

    @Expose
    @SerializedName("freesvcdesc")
    private String freeSvcDesc;

    public String getSalesProgCode() {
        return salesProgCode;
    }

    public void setSalesProgCode(String salesProgCode) {
        this.salesProgCode = salesProgCode;
    }

    public String getSalesProgDesc() {
        return salesProgDesc;
    }

    public void setSalesProgDesc(String salesProgDesc) {
        this.salesProgDesc = salesProgDesc;
    }

    public String getFreeSvcCode() {
        return freeSvcCode;
    }

    public void setFreeSvcCode(String freeSvcCode) {
        this.freeSvcCode = freeSvcCode;
    }

    public String getFreeSvcDesc() {
        return freeSvcDesc;
    }

    public void setFreeSvcDesc(String freeSvcDesc) {
        this.freeSvcDesc = freeSvcDesc;
    }
}
