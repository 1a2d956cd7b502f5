/*
 * A named subclass fixes T to ActivityList, so Gson can resolve the element type.
 */
package com.galnetec.connect.user.my.response.loyalty;

import com.galnetec.connect.user.my.model.loyalty.ActivityList;

public class ActivityListResult extends LoyaltyListResult<ActivityList> {
}
