/*
 * Lets the adapter hand a tapped voucher entry to its host for redemption.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;

public interface LoyaltyRewardRedemptionFragmentCallback {

    void onUseVoucher(VoucherHistoryList reward);
}
