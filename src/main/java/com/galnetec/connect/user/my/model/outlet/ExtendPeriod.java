/*
 * Empty Gson target: all keys of each parsed object are dropped.
 */
package com.galnetec.connect.user.my.model.outlet;

public class ExtendPeriod {

}
