/*
 * A named subclass fixes T to VoucherList, so Gson can resolve the element type.
 */
package com.galnetec.connect.user.my.response.loyalty;

import com.galnetec.connect.user.my.model.loyalty.VoucherList;

public class VoucherListResult extends LoyaltyListResult<VoucherList> {
}
