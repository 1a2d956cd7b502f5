/*
 * No fields, so Gson keeps each element but none of its data.
 */
package com.galnetec.connect.user.my.model.outlet;

public class OffPeriod {

}
