/*
 * Supplies the two pages of the earn-points tabs: position 0 creates the expiring-points fragment
 * and position 1 the earn-more fragment, and the fixed count of 2 keeps the pager to those
 * positions.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class LoyaltyEarnPointFragmentStateAdapter extends FragmentStateAdapter {

    public LoyaltyEarnPointFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new LoyaltyEarnPointExpireFragment();
            case 1:
                return new LoyaltyEarnPointMoreFragment();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
