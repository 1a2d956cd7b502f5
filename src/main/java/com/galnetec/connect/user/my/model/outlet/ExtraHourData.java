/*
 * Gson model holding three lists: public holidays, off periods and extend periods. The last two
 * element types have no fields, so only their list sizes carry information.
 */
package com.galnetec.connect.user.my.model.outlet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtraHourData {

    @SerializedName("public_holiday")
    private List<PublicHoliday> public_holiday;

    @SerializedName("off_period")
    private List<OffPeriod> off_period;

    @SerializedName("extend_period")
    private List<ExtendPeriod> extend_period;

    public List<PublicHoliday> getPublic_holiday() {
        return public_holiday;
    }

    public void setPublic_holiday(List<PublicHoliday> public_holiday) {
        this.public_holiday = public_holiday;
    }

    public List<OffPeriod> getOff_period() {
        return off_period;
    }

    public void setOff_period(List<OffPeriod> off_period) {
        this.off_period = off_period;
    }

    public List<ExtendPeriod> getExtend_period() {
        return extend_period;
    }

    public void setExtend_period(List<ExtendPeriod> extend_period) {
        this.extend_period = extend_period;
    }
}
