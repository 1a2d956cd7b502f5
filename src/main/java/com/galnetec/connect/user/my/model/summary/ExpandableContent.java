/*
 * Mutable holder with no Gson annotations: a title, content text and a red flag, each stored by
 * its setter and returned as stored; red starts false.
 */
package com.galnetec.connect.user.my.model.summary;

public class ExpandableContent {

    private String title;

    private String content;

    private boolean red;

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

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }
}
