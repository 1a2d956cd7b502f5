/*
 * Describes a delivery as Gson reads it: model title, image reference, colour, a rating and a
 * nested DeliveryInfoChecklist. That object in turn holds a DeliveryChecklist, so the nesting runs
 * from DeliveryInfo to DeliveryInfoChecklist to DeliveryChecklist.
 */
package com.galnetec.connect.user.my.model.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryInfo {

    @SerializedName("model_title")
    @Expose
    private String modelTitle;
    @SerializedName("model_image")
    @Expose
    private String modelImage;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * The rating is a primitive int, so it reads 0 when the rating key is missing, and that 0
     * cannot be told apart from a zero the JSON actually sent.
     */
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("checklist")
    @Expose
    private DeliveryInfoChecklist checklist;

    public String getModelTitle() {
        return modelTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public String getModelImage() {
        return modelImage;
    }

    public void setModelImage(String modelImage) {
        this.modelImage = modelImage;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public DeliveryInfoChecklist getChecklist() {
        return checklist;
    }

    /**
     * The parameter name differs from the field, but this setter writes checklist, the value read
     * from the checklist key.
     */
    public void setChecklist(DeliveryInfoChecklist deliveryChecklist) {
        this.checklist = deliveryChecklist;
    }

}
