/*
 * A named subclass fixes T to TransactionHistoryList, so Gson can resolve the element type.
 */
package com.galnetec.connect.user.my.response.loyalty;

import com.galnetec.connect.user.my.model.loyalty.TransactionHistoryList;

public class TransactionHistoryListResult extends LoyaltyListResult<TransactionHistoryList> {
}
