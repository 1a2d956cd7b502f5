/*
 * Gson model for one voucher history record. It pairs flat fields read straight from the record
 * with two nested objects, VoucherList under "voucher" and VoucherServiceCenter under
 * "service_center", which Gson fills using their own mappings. All timestamps stay as raw Strings
 * and are never parsed here, so any formatting or comparison happens in the caller. Getters and
 * setters only read or write the fields, with no validation, so nested objects are shared by
 * reference.
 */
package com.galnetec.connect.user.my.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherHistoryList {

    /**
     * The primitive int ids read 0 when their key is absent, so 0 cannot be told apart from a
     * missing id.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("voucher_title")
    @Expose
    private String voucherTitle;
    @SerializedName("expires_at")
    @Expose
    private String expiresAt;
    @SerializedName("used_at")
    @Expose
    private String usedAt;
    @SerializedName("voucher_selected_datetime")
    @Expose
    private String voucherSelectedDatetime;
    /**
     * Only the code arrives here, as text. The fuller service centre object, if present, lands in
     * serviceCenter below, and the two are not checked against each other.
     */
    @SerializedName("voucher_service_center_code")
    @Expose
    private String voucherServiceCenterCode;
    @SerializedName("voucher_id")
    @Expose
    private int voucherId;
    @SerializedName("member_id")
    @Expose
    private int memberId;
    @SerializedName("membership_id")
    @Expose
    private String membershipId;
    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * Both values are whole ints. A JSON value with a fraction, such as 12.5, makes Gson's int
     * reader fail the whole parse instead of rounding.
     */
    @SerializedName("voucher_point_value")
    @Expose
    private int voucherPointValue;
    @SerializedName("voucher_cash_value")
    @Expose
    private int voucherCashValue;
    @SerializedName("offer_id")
    @Expose
    private String offerId;
    /**
     * A Boolean wrapper, so it stays null when the key is missing or null. Unboxing it in a plain
     * if would then throw, so compare it with Boolean.TRUE.
     */
    @SerializedName("still_can_use")
    @Expose
    private Boolean stillCanUse;
    /**
     * Nested object parsed with VoucherList's own mappings; it is null when the key is absent.
     */
    @SerializedName("voucher")
    @Expose
    private VoucherList voucher;
    @SerializedName("service_center")
    @Expose
    private VoucherServiceCenter serviceCenter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }

    public void setVoucherTitle(String voucherTitle) {
        this.voucherTitle = voucherTitle;
    }

    public int getVoucherPointValue() {
        return voucherPointValue;
    }

    public void setVoucherPointValue(int voucherPointValue) {
        this.voucherPointValue = voucherPointValue;
    }

    public int getVoucherCashValue() {
        return voucherCashValue;
    }

    public void setVoucherCashValue(int voucherCashValue) {
        this.voucherCashValue = voucherCashValue;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getUsedAt() {
        return usedAt;
    }

    public void setUsedAt(String usedAt) {
        this.usedAt = usedAt;
    }

    public String getVoucherSelectedDatetime() {
        return voucherSelectedDatetime;
    }

    public void setVoucherSelectedDatetime(String voucherSelectedDatetime) {
        this.voucherSelectedDatetime = voucherSelectedDatetime;
    }

    public String getVoucherServiceCenterCode() {
        return voucherServiceCenterCode;
    }

    public void setVoucherServiceCenterCode(String voucherServiceCenterCode) {
        this.voucherServiceCenterCode = voucherServiceCenterCode;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * Returns the wrapper as stored, null included.
     */
    public Boolean getStillCanUse() {
        return stillCanUse;
    }

    public void setStillCanUse(Boolean stillCanUse) {
        this.stillCanUse = stillCanUse;
    }

    public VoucherList getVoucher() {
        return voucher;
    }

    /**
     * Stores the given reference, so later changes to that object show through getVoucher.
     */
    public void setVoucher(VoucherList voucher) {
        this.voucher = voucher;
    }

    public VoucherServiceCenter getServiceCenter() {
        return serviceCenter;
    }

    public void setServiceCenter(VoucherServiceCenter serviceCenter) {
        this.serviceCenter = serviceCenter;
    }

}
