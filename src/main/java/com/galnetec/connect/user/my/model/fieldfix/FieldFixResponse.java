/*
 * Reply wrapper whose items sit two levels down, under data and then field_fix_items. getData()
 * and getFieldFixItems() each return null when their key is missing, so callers must check both.
 */
package com.galnetec.connect.user.my.model.fieldfix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldFixResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("field_fix_items")
        @Expose
        private List<FieldFixItem> fieldFixItems;

        public List<FieldFixItem> getFieldFixItems() {
            return fieldFixItems;
        }
    }
}
