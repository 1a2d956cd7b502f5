/*
 * Mutable inbox message filled through setters. It has no @SerializedName keys, so if Gson reads
 * it, the JSON keys must match the field names exactly.
 */
package com.galnetec.connect.user.my.model.inbox;

public class InboxItem {

    private String id;

    private String title;

    private String content;

    private String date;

    /**
     * False on a new instance, and changed only by setRead.
     */
    private boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
