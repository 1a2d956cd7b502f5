/*
 * Shows one earning activity passed in as JSON under the "activityList" extra: its image, name,
 * point value, validity period, description and terms. All data comes from that extra. A swipe
 * only applies it to the views again, and without the extra the views keep their layout defaults.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.ActivityList;
import com.squareup.picasso.Picasso;

public class LoyaltyEarnMorePointActivity extends AppCompatActivity {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivActivity)
    ImageView ivActivity;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDiscountPoint)
    TextView tvDiscountPoint;
    @BindView(R.id.tvValidDate)
    TextView tvValidDate;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvTermsAndConditions)
    TextView tvTermsAndConditions;

    /**
     * Parsed once in onCreate and only read afterward.
     */
    private ActivityList activityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_earn_more_point);

        ButterKnife.bind(this);

        if (getIntent().hasExtra("activityList")) {
            activityList = new Gson().fromJson(getIntent().getExtras().getString("activityList"), ActivityList.class);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getActivity();
            }
        });

        getActivity();
    }

    private void getActivity() {
        refreshLayout.setRefreshing(true);
        if (activityList != null) {
            // A null or empty URL loads nothing and leaves ivActivity unchanged.
            if (activityList.getImage() != null && !activityList.getImage().isEmpty()) {
                Picasso.get().load(activityList.getImage()).fit().centerCrop().into(ivActivity);
            }
            tvName.setText(activityList.getName());
            // String.valueOf turns the value into its text form; an int passed straight to setText
            // would pick the overload that treats it as a resource id.
            tvDiscountPoint.setText(String.valueOf(activityList.getPointValue()));
            // Joins the amount and the unit with one space, so for example 30 and "days" show as
            // "30 days".
            tvValidDate.setText(String.valueOf(activityList.getPointExpiration()) + " " + activityList.getExpirationUnit());
            tvDescription.setText(activityList.getDescription());
            tvTermsAndConditions.setText(activityList.getTerms());
        }
        // Turned off in the same synchronous call that turned it on, so the swipe spinner
        // disappears at once.
        refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
