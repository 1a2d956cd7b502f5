/*
 * Profile record that Gson maps from snake_case JSON keys onto camelCase fields, and writing it
 * back with Gson uses the same keys. Every field is a String. Every field except lastName and
 * officeNumber has a setter, so those two keep whatever parsing gave them while the others can be
 * changed in place.
 */
package com.galnetec.connect.user.my.model.other_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddtionalProfile {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * firstName and lastName come from separate keys, and preferredName is a third name field that
     * is independent of both.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("preferred_name")
    @Expose
    private String preferredName;

    /**
     * Held as text exactly as received, with no format check here.
     */
    @SerializedName("ic_company_reg_no")
    @Expose
    private String icCompanyRegNo;

    /**
     * Kept as a String with no date parsing or validation, so any format the server sends passes
     * through unchanged.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("race")
    @Expose
    private String race;

    /**
     * Phone numbers are strings, so a value like 0123 keeps its leading zero and a leading +
     * survives; a numeric type would lose both.
     */
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("home_tel")
    @Expose
    private String homeTel;

    @SerializedName("office_number")
    @Expose
    private String officeNumber;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The emergency contact's name and number arrive under two separate keys.
     */
    @SerializedName("emergency_contact_person")
    @Expose
    private String emergencyContactPerson;

    @SerializedName("emergency_contact_number")
    @Expose
    private String emergencyContactNumber;

    /**
     * The address is split over three keys, address_1 to address_3, and any of them may be null.
     */
    @SerializedName("address_1")
    @Expose
    private String address1;

    @SerializedName("address_2")
    @Expose
    private String address2;

    @SerializedName("address_3")
    @Expose
    private String address3;

    @SerializedName("relationship")
    @Expose
    private String relationship;

    public String getTitle() {
        return title;
    }

    /**
     * Each setter stores its argument as given, including null or empty values, with no trimming
     * or checking.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * lastName has no setter, so only parsing sets it.
     */
    public String getLastName() {
        return lastName;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public String getIcCompanyRegNo() {
        return icCompanyRegNo;
    }

    public void setIcCompanyRegNo(String icCompanyRegNo) {
        this.icCompanyRegNo = icCompanyRegNo;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getHomeTel() {
        return homeTel;
    }

    public void setHomeTel(String homeTel) {
        this.homeTel = homeTel;
    }

    /**
     * Also read-only, because officeNumber has no setter.
     */
    public String getOfficeNumber() {
        return officeNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmergencyContactPerson() {
        return emergencyContactPerson;
    }

    public void setEmergencyContactPerson(String emergencyContactPerson) {
        this.emergencyContactPerson = emergencyContactPerson;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getRelationship() {
        return relationship;
    }

    /**
     * relationship is set independently of the emergency contact fields; nothing here links them.
     */
    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
