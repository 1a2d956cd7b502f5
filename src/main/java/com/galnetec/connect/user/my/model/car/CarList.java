/*
 * Gson model for one vehicle. It holds the identity (id, plate, chassis number, model and
 * sub-model), the last mileage, images, and the next service date and mileage. It also nests a
 * maintenance schedule, a warranty and an Sppn object. JSON keys map to fields through
 * @SerializedName, and @Expose marks them for Gson configurations that require it. A constructor
 * fills the nine core string fields, while the nested objects, booking flag, chassis number and
 * fix count are left to setters or deserialisation. Most values are strings as received, so
 * numeric use requires parsing.
 */
package com.galnetec.connect.user.my.model.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarList {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("plate_number")
    private String plate_number;

    /**
     * Mileage is held as text, so comparing it with next_service_mileage needs both parsed first.
     */
    @Expose
    @SerializedName("last_mileage")
    private String last_mileage;

    @Expose
    @SerializedName("model_name")
    private String model_name;

    @Expose
    @SerializedName("sub_model_id")
    private String sub_model_id;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("image_thumb")
    private String image_thumb;

    @Expose
    @SerializedName("next_service_date")
    private String next_service_date;

    @Expose
    @SerializedName("next_service_mileage")
    private String next_service_mileage;

    /**
     * This nested object, like warranty and sppn below, is null whenever its key is missing.
     */
    @Expose
    @SerializedName("next_maintenance_schedule")
    private NextMaintenanceSchedule next_maintenance_schedule;

    @Expose
    @SerializedName("warranty")
    private Warranty warranty;

    /**
     * This is a boxed Boolean, so it is null when the key is missing. Unboxing the getter result
     * in a condition throws NullPointerException unless it is checked first.
     */
    @Expose
    @SerializedName("upcoming_booking")
    private Boolean upcoming_booking;

    @Expose
    @SerializedName("chassis_no")
    private String chassis_no;

    /**
     * The JSON key field_fix maps to the camel-case fieldFix. As a primitive int it reads 0 when
     * the key is missing, which looks the same as an explicit 0.
     */
    @Expose
    @SerializedName("field_fix")
    private int fieldFix;

    @Expose
    @SerializedName("sppn")
    private Sppn sppn;
    
    /**
     * Sets only the nine core fields; the rest stay null, or 0 for fieldFix. Gson does not call
     * this constructor because it takes arguments, so deserialised objects get their values only
     * from JSON.
     */
    public CarList(String id, String plate_number, String last_mileage, String model_name, String sub_model_id, String image, String image_thumb, String next_service_date, String next_service_mileage) {
        this.id = id;
        this.plate_number = plate_number;
        this.last_mileage = last_mileage;
        this.model_name = model_name;
        this.sub_model_id = sub_model_id;
        this.image = image;
        this.image_thumb = image_thumb;
        this.next_service_date = next_service_date;
        this.next_service_mileage = next_service_mileage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getLast_mileage() {
        return last_mileage;
    }

    public void setLast_mileage(String last_mileage) {
        this.last_mileage = last_mileage;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getSub_model_id() {
        return sub_model_id;
    }

    public void setSub_model_id(String sub_model_id) {
        this.sub_model_id = sub_model_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_thumb() {
        return image_thumb;
    }

    public void setImage_thumb(String image_thumb) {
        this.image_thumb = image_thumb;
    }

    public String getNext_service_date() {
        return next_service_date;
    }

    public void setNext_service_date(String next_service_date) {
        this.next_service_date = next_service_date;
    }

    public String getNext_service_mileage() {
        return next_service_mileage;
    }

    public void setNext_service_mileage(String next_service_mileage) {
        this.next_service_mileage = next_service_mileage;
    }

    public NextMaintenanceSchedule getNext_maintenance_schedule() {
        return next_maintenance_schedule;
    }

    public void setNext_maintenance_schedule(NextMaintenanceSchedule next_maintenance_schedule) {
        this.next_maintenance_schedule = next_maintenance_schedule;
    }

    public Warranty getWarranty() {
        return warranty;
    }

    public void setWarranty(Warranty warranty) {
        this.warranty = warranty;
    }

    public Boolean getUpcoming_booking() {
        return upcoming_booking;
    }

    public void setUpcoming_booking(Boolean upcoming_booking) {
        this.upcoming_booking = upcoming_booking;
    }

    public String getChassis_no() {
        return chassis_no;
    }

    public void setChassis_no(String chassis_no) {
        this.chassis_no = chassis_no;
    }

    public int getFieldFix() {
        return fieldFix;
    }

    public void setFieldFix(int fieldFix) {
        this.fieldFix = fieldFix;
    }

    public Sppn getSppn() {
        return sppn;
    }

    public void setSppn(Sppn sppn) {
        this.sppn = sppn;
    }
}
