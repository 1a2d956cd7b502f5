package com.galnetec.connect.user.my.model.outlet;

/**
 * No fields, like OffPeriod and ExtendPeriod: nothing reads a holiday's keys.
 */
public class PublicHoliday {
}
