/*
 * Gson model for a response's option lists: ownership, test drive, state and race choices. Each
 * JSON key named in @SerializedName fills the matching field, and @Expose keeps the field when
 * Gson is built to skip fields without that annotation.
 */
package com.galnetec.connect.user.my.response.testdrive.testone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Each list stays null, not empty, when the JSON lacks its key, so callers of the getters must
     * check for null before iterating.
     */
    @SerializedName("ownership_option")
    @Expose
    private List<String> ownershipOption = null;
    @SerializedName("testDrive_option")
    @Expose
    private List<String> testDriveOption = null;
    @SerializedName("state_option")
    @Expose
    private List<StateOption> stateOption = null;
    @SerializedName("race_option")
    @Expose
    private List<String> raceOption = null;

    public List<String> getOwnershipOption() {
        return ownershipOption;
    }

    public void setOwnershipOption(List<String> ownershipOption) {
        this.ownershipOption = ownershipOption;
    }

    public List<String> getTestDriveOption() {
        return testDriveOption;
    }

    public void setTestDriveOption(List<String> testDriveOption) {
        this.testDriveOption = testDriveOption;
    }

    public List<StateOption> getStateOption() {
        return stateOption;
    }

    public void setStateOption(List<StateOption> stateOption) {
        this.stateOption = stateOption;
    }

    public List<String> getRaceOption() {
        return raceOption;
    }

    public void setRaceOption(List<String> raceOption) {
        this.raceOption = raceOption;
    }

}
