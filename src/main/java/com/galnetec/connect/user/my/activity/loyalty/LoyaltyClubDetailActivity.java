/*
 * Shows one club passed in as JSON under the "ownerClubList" extra: its image, title, description,
 * contact, email and a horizontal strip of its events. Nothing is fetched from the network. A
 * swipe only applies the parsed object to the views again. Without the extra, ownerClubList stays
 * null and the views and event list keep their layout defaults.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.OwnerClubList;
import com.galnetec.connect.user.my.utils.SpacesItemDecoration;
import com.squareup.picasso.Picasso;

public class LoyaltyClubDetailActivity extends AppCompatActivity {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivClub)
    ImageView ivClub;
    @BindView(R.id.tvClub)
    TextView tvClub;
    @BindView(R.id.tvClubDescription)
    TextView tvClubDescription;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.rvEvent)
    RecyclerView rvEvent;

    /**
     * Parsed once in onCreate and not changed afterward, so every refresh shows the same data.
     */
    private OwnerClubList ownerClubList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_club_detail);

        ButterKnife.bind(this);

        if (getIntent().hasExtra("ownerClubList")) {
            // Gson builds a new object from the string, and a malformed string throws here.
            ownerClubList = new Gson().fromJson(getIntent().getExtras().getString("ownerClubList"), OwnerClubList.class);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getClub();
            }
        });

        // getClub already calls setupEventRecyclerView when a club is present, so the next line
        // builds the event adapter a second time; with no club, both calls return without changing
        // anything.
        getClub();
        setupEventRecyclerView();
    }

    private void getClub() {
        // Turned on and off within the same synchronous call, so the spinner is hidden again
        // before the screen redraws.
        refreshLayout.setRefreshing(true);
        if (ownerClubList != null) {
            // With an empty image URL nothing is loaded, and ivClub keeps whatever it showed
            // before.
            if (!ownerClubList.getImage().isEmpty()) {
                Picasso.get().load(ownerClubList.getImage()).fit().centerCrop().into(ivClub);
            }
            tvClub.setText(ownerClubList.getTitle());
            tvClubDescription.setText(ownerClubList.getDescription());
            tvContact.setText(ownerClubList.getContact());
            tvEmail.setText(ownerClubList.getEmail());

            setupEventRecyclerView();
        }
        refreshLayout.setRefreshing(false);
    }

    private void setupEventRecyclerView() {
        // Needs a club with at least one event; otherwise rvEvent keeps any adapter it already
        // has.
        if (ownerClubList != null && ownerClubList.getEvents() != null && !ownerClubList.getEvents().isEmpty()) {
            LoyaltyClubEventAdapter adapter = new LoyaltyClubEventAdapter(ownerClubList.getEvents());
            rvEvent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rvEvent.setNestedScrollingEnabled(false);
            rvEvent.setAdapter(adapter);
            // Each refresh comes back through here, so the spacing decoration is added only once
            // and its offsets do not pile up.
            if (rvEvent.getItemDecorationCount() == 0) {
                rvEvent.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0));
            }
        }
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
