/*
 * Describes one variant entry from JSON: a title plus two Integer identifiers under the keys
 * "virtual_showroom_id" and "virtual_detail_id", which stay null when their keys are missing.
 */
package com.galnetec.connect.user.my.model.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Variant {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("virtual_showroom_id")
    @Expose
    private Integer virtual_showroom_id;

    @SerializedName("virtual_detail_id")
    @Expose
    private Integer virtualDetailId;

    public Integer getVirtualDetailId() {
        return virtualDetailId;
    }

    public void setVirtualDetailId(Integer virtualDetailId) {
        this.virtualDetailId = virtualDetailId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The accessor uses camel case while the field keeps the snake-case key name; Gson reads only
     * the field, so these names can differ freely.
     */
    public Integer getVirtualShowroomId() {
        return virtual_showroom_id;
    }

    public void setVirtualShowroomId(Integer virtual_showroom_id) {
        this.virtual_showroom_id = virtual_showroom_id;
    }
}
