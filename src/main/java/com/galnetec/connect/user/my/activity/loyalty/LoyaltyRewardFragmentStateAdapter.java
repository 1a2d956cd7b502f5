/*
 * Supplies the pages of the reward screen: position 0 creates the redemption list and position 1
 * the history list.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class LoyaltyRewardFragmentStateAdapter extends FragmentStateAdapter {

    public LoyaltyRewardFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        switch (position) {

            case 0: {
                return new LoyaltyRewardRedemptionFragment();
            }

            case 1: {
                return new LoyaltyRewardHistoryFragment();
            }

        }
        return null;

    }

    @Override
    public int getItemCount() {
        // Fixed at two, so createFragment is asked only for positions 0 and 1, matching the tab
        // titles.
        return 2;
    }
}
