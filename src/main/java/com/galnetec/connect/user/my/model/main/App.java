/*
 * Gson model of an app release record with six String fields. Their Java names copy the JSON keys,
 * underscores included, so the accessors are named getApp_id, getVersion_number and so on.
 */
package com.galnetec.connect.user.my.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class App {

    @SerializedName("app_id")
    @Expose
    private String app_id;

    @SerializedName("os")
    @Expose
    private String os;

    /**
     * Kept as a String, so comparing versions with compareTo is lexical: "10.0" sorts before "9.0"
     * because '1' is less than '9'.
     */
    @SerializedName("version_number")
    @Expose
    private String version_number;

    /**
     * Unparsed text; no date format is applied here.
     */
    @SerializedName("publish_at")
    @Expose
    private String publish_at;

    @SerializedName("remark")
    @Expose
    private String remark;

    /**
     * Stored exactly as received; nothing here checks that it is a valid URL.
     */
    @SerializedName("url")
    @Expose
    private String url;



    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public String getPublish_at() {
        return publish_at;
    }

    public void setPublish_at(String publish_at) {
        this.publish_at = publish_at;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
