package com.galnetec.connect.user.my.model.car;

/**
 * The car's "next_maintenance_schedule" object; no caller reads its members.
 */
public class NextMaintenanceSchedule {
}
