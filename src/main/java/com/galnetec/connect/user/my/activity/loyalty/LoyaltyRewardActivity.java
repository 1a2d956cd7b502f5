/*
 * Screen that shows LoyaltyRewardFragment in frameLayoutContent. The back arrow and system Back
 * both leave with a slide animation.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.databinding.ActivityLoyaltyRewardBinding;

/**
 * My rewards: hosts LoyaltyRewardFragment (redemptions and history tabs) in frameLayoutContent.
 */
public class LoyaltyRewardActivity extends AppCompatActivity {

    private ActivityLoyaltyRewardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoyaltyRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the container, so the container holds a
        // single new LoyaltyRewardFragment.
        transaction.replace(R.id.frameLayoutContent, new LoyaltyRewardFragment());
        transaction.commit();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after the activity finishes, so the slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
