package com.galnetec.connect.user.my.model.outlet;

/**
 * A category chip of the outlet lists, built in code and never parsed. id is the tag the outlets
 * are filtered by; photo is a drawable resource id.
 */
public class OutletCategory {

    private String id;
    private String title;
    private int photo;
    private boolean selected;

    public OutletCategory(String id, String title, int photo) {
        this.id = id;
        this.title = title;
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPhoto() {
        return photo;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
