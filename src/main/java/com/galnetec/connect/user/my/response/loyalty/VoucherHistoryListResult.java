/*
 * A named subclass fixes T to VoucherHistoryList, so Gson can resolve the element type.
 */
package com.galnetec.connect.user.my.response.loyalty;

import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;

public class VoucherHistoryListResult extends LoyaltyListResult<VoucherHistoryList> {
}
