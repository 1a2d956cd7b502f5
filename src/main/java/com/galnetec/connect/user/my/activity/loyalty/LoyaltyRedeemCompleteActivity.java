/*
 * Confirmation screen after a redemption, offering two ways out: on to the rewards list or back to
 * the loyalty home screen. ButterKnife binds the buttons after setContentView, which has to come
 * first so their ids exist in the view tree.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;

public class LoyaltyRedeemCompleteActivity extends AppCompatActivity {

    @BindView(R.id.btnRewards)
    MaterialButton btnRewards;
    @BindView(R.id.btnHome)
    MaterialButton btnHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_redeem_complete);
        ButterKnife.bind(this);

        btnRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rewards list on top without finishing this screen, so back returns
                // here.
                Intent i = new Intent(LoyaltyRedeemCompleteActivity.this, LoyaltyRewardActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoyaltyRedeemCompleteActivity.this, LoyaltyActivity.class);
                // CLEAR_TOP finishes activities above an existing LoyaltyActivity instead of
                // stacking a second copy; finish() then drops this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
                // The left slide mirrors the forward transition, so the move reads as going back.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }
}
