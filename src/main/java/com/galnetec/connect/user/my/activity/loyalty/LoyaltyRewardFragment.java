/*
 * Hosts a two-page reward screen, redemptions and history, in a ViewPager2 whose pages come from
 * LoyaltyRewardFragmentStateAdapter, with a TabLayout whose titles are set through
 * TabLayoutMediator.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galnetec.connect.user.my.R;

public class LoyaltyRewardFragment extends Fragment {

    TabLayout rewardTab;
    ViewPager2 rewardViewPager;
    LoyaltyRewardFragmentStateAdapter loyaltyRewardFragmentStateAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loyalty_reward, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rewardTab = (TabLayout) view.findViewById(R.id.rewardTab);
        rewardViewPager = (ViewPager2) view.findViewById(R.id.rewardViewPager);

        // Built with this fragment, so the pages live under its child fragment manager and follow
        // its lifecycle.
        loyaltyRewardFragmentStateAdapter = new LoyaltyRewardFragmentStateAdapter(LoyaltyRewardFragment.this);
        // Swiping is turned off, so pages change only when a tab is selected.
        rewardViewPager.setUserInputEnabled(false);
        rewardViewPager.setAdapter(loyaltyRewardFragmentStateAdapter);

        // Tab positions must follow the adapter's page order, 0 for redemptions and 1 for history;
        // attach() runs after setAdapter because the mediator needs the adapter at that point.
        new TabLayoutMediator(rewardTab, rewardViewPager, (tab, position) -> {

            switch (position) {

                case 0: {
                    tab.setText(R.string.redemptions);
                }
                break;

                case 1: {
                    tab.setText(R.string.history);
                }
                break;

            }

        }).attach();

    }
}
