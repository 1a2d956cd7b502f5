package com.galnetec.connect.user.my.activity.home.slider;

/**
 * One banner slide: its image URL and, when it leads to a page, that page's URL.
 */
public class DataModel {

    private final String img;
    private final String text;

    public DataModel(String img, String text) {
        this.img = img;
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
