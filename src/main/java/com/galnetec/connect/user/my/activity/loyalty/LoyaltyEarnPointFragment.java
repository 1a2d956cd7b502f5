/*
 * Hosts two tabbed pages, expiring points and ways to earn more, in a ViewPager2 whose pages come
 * from LoyaltyEarnPointFragmentStateAdapter. In onViewCreated the pager gets its adapter and is
 * linked to the tab strip by a TabLayoutMediator, which labels each tab from its position.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galnetec.connect.user.my.R;

public class LoyaltyEarnPointFragment extends Fragment {
    TabLayout pointTab;
    ViewPager2 pointViewPager;
    LoyaltyEarnPointFragmentStateAdapter loyaltyEarnPointFragmentStateAdapter;

    public LoyaltyEarnPointFragment() {
        // Required empty public constructor

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_loyalty_earn_point, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        pointTab = view.findViewById(R.id.pointTab);
        pointViewPager = view.findViewById(R.id.pointViewPager);

        loyaltyEarnPointFragmentStateAdapter = new LoyaltyEarnPointFragmentStateAdapter(LoyaltyEarnPointFragment.this);
        // Swiping between pages is turned off, so only tab taps change the page.
        pointViewPager.setUserInputEnabled(false);
        pointViewPager.setAdapter(loyaltyEarnPointFragmentStateAdapter);

        // Position 0 gets the expiring label and every other position gets the earn-more label,
        // matching the two pages the adapter creates.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(pointTab, pointViewPager,((tab, position) -> {
            tab.setText(position == 0 ? R.string.expiring_points: R.string.earn_more_points);
        })  );

        // attach needs the pager's adapter to be set already, which is why it comes after
        // setAdapter.
        tabLayoutMediator.attach();

    }



}
