/*
 * Groups a has_checklist flag with seven lists of DeliveryChecklistDetail that Gson reads from
 * JSON, one list per key. DeliveryInfoChecklist holds an instance of this class under
 * delivery_checklist, so it arrives nested inside DeliveryInfo. Nothing here checks the flag
 * against the lists, and each getter returns its field as stored.
 */
package com.galnetec.connect.user.my.model.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryChecklist {

    /**
     * This is a boxed Boolean, so it is null when has_checklist is missing. A test such as if
     * (getHasChecklist()) then throws NullPointerException on unboxing unless null is handled
     * first.
     */
    @SerializedName("has_checklist")
    @Expose
    private Boolean hasChecklist;
    /**
     * Every list field starts null and keeps that value when its key is absent, while an empty
     * JSON array gives an empty list, so callers should handle both.
     */
    @SerializedName("document_checklist")
    @Expose
    private List<DeliveryChecklistDetail> documentChecklist = null;
    @SerializedName("product_demo")
    @Expose
    private List<DeliveryChecklistDetail> productDemo = null;
    @SerializedName("promotion_package")
    @Expose
    private List<DeliveryChecklistDetail> promotionPackage = null;
    @SerializedName("service_app")
    @Expose
    private List<DeliveryChecklistDetail> serviceApp = null;
    /**
     * The reasons use the same element type as the other lists, so each reason entry is read with
     * the same keys as any checklist item.
     */
    @SerializedName("service_app_reason")
    @Expose
    private List<DeliveryChecklistDetail> serviceAppReason = null;
    @SerializedName("vehicle_checklist")
    @Expose
    private List<DeliveryChecklistDetail> vehicleChecklist = null;
    @SerializedName("warranty_period")
    @Expose
    private List<DeliveryChecklistDetail> warrantyPeriod = null;

    public Boolean getHasChecklist() {
        return hasChecklist;
    }

    public void setHasChecklist(Boolean hasChecklist) {
        this.hasChecklist = hasChecklist;
    }

    public List<DeliveryChecklistDetail> getDocumentChecklist() {
        return documentChecklist;
    }

    public void setDocumentChecklist(List<DeliveryChecklistDetail> documentChecklist) {
        this.documentChecklist = documentChecklist;
    }

    public List<DeliveryChecklistDetail> getProductDemo() {
        return productDemo;
    }

    public void setProductDemo(List<DeliveryChecklistDetail> productDemo) {
        this.productDemo = productDemo;
    }

    public List<DeliveryChecklistDetail> getPromotionPackage() {
        return promotionPackage;
    }

    public void setPromotionPackage(List<DeliveryChecklistDetail> promotionPackage) {
        this.promotionPackage = promotionPackage;
    }

    public List<DeliveryChecklistDetail> getServiceApp() {
        return serviceApp;
    }

    public void setServiceApp(List<DeliveryChecklistDetail> serviceApp) {
        this.serviceApp = serviceApp;
    }

    public List<DeliveryChecklistDetail> getServiceAppReason() {
        return serviceAppReason;
    }

    public void setServiceAppReason(List<DeliveryChecklistDetail> serviceAppReason) {
        this.serviceAppReason = serviceAppReason;
    }

    public List<DeliveryChecklistDetail> getVehicleChecklist() {
        return vehicleChecklist;
    }

    public void setVehicleChecklist(List<DeliveryChecklistDetail> vehicleChecklist) {
        this.vehicleChecklist = vehicleChecklist;
    }

    /**
     * The getters return the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<DeliveryChecklistDetail> getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public void setWarrantyPeriod(List<DeliveryChecklistDetail> warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }

}
