/*
 * Shows the brochures of one category and sub-category in a two-column grid and opens the tapped
 * brochure's URL in BrochureWebViewActivity. The category id, sub-category id and title arrive as
 * intent extras in onCreate and stay fixed for the life of the activity. onStart and
 * swipe-to-refresh both call setupBrochureInner with those ids and the stored credentials, and
 * each successful response replaces listBrochureInner and rebuilds the adapter. A response code
 * other than 200 hides the grid and shows a dialog whose dismissal clears the stored preferences
 * and returns to LoginActivity.
 */
package com.galnetec.connect.user.my.activity.brochure;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.brochure.BrochureInnerList;
import com.galnetec.connect.user.my.response.brochure.BrochureInnerResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrochureCarModelActivity extends AppCompatActivity {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvBrochureTitle)
    TextView tvBrochureTitle;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.rvBrochureInner)
    RecyclerView rvBrochureInner;

    private BrochureInnerAdapter brochureInnerAdapter;
    private GridLayoutManager brochureInnerLayoutManager;
    /**
     * Starts empty and is replaced as a whole by each successful response; the adapter holds a
     * reference to the list it was built from.
     */
    private List<BrochureInnerList> listBrochureInner = new ArrayList<>();
    private JSONObject jsonObjectError;
    /**
     * Built once and reused, so the isShowing check keeps several bad responses from opening
     * several dialogs.
     */
    private MaterialDialog dialog;
    private String appToken, authorization;
    private Function func;
    /**
     * Read once from the intent in onCreate; a missing extra comes back as null and is passed to
     * getBrochureInner as it is.
     */
    private String brochureId, brochureSubId, brochureTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brochure_car_model);
        // Fills the @BindView fields, so it must come before any view field is used.
        ButterKnife.bind(this);
        func = new Function(this);
        // Both credentials fall back to an empty string when nothing is stored.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        dialog = new MaterialDialog.Builder(BrochureCarModelActivity.this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears all stored preferences before the login screen opens.
                        EasyPreference.with(BrochureCarModelActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(BrochureCarModelActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // These flags clear the current task, so back navigation can't return here
                        // after logout.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();
        // Up to 20 off-screen cells stay bound, so short scrolls don't rebind cells or reload
        // their images.
        rvBrochureInner.setHasFixedSize(true);
        rvBrochureInner.setItemViewCacheSize(20);
        rvBrochureInner.setDrawingCacheEnabled(true);
        // Two columns: with three brochures, positions 0 and 1 fill the first row and position 2
        // starts the second.
        brochureInnerLayoutManager = new GridLayoutManager(this, 2);
        rvBrochureInner.setLayoutManager(brochureInnerLayoutManager);
        brochureId = getIntent().getStringExtra("brochureId");
        brochureSubId = getIntent().getStringExtra("brochureSubId");
        brochureTitle = getIntent().getStringExtra("brochureTitle");
        // The header shows the title passed in by the caller, not one from the response.
        tvBrochureTitle.setText(brochureTitle);
        // Pulling down repeats the request that onStart makes, with the same ids.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupBrochureInner();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels all of this app's notifications whenever the screen becomes visible.
        notificationManager.cancelAll();
        // Loading here rather than in onCreate refetches the grid each time the user returns from
        // the web view.
        setupBrochureInner();
    }

    private void setupBrochureInner() {
        // Both callbacks stop the spinner first, so it ends whether the request succeeds or fails.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getBrochureInner(
                appToken,
                authorization,
                brochureId,
                brochureSubId
        ).enqueue(new Callback<BrochureInnerResult>() {
            @Override
            public void onResponse(Call<BrochureInnerResult> call, Response<BrochureInnerResult> response) {
                refreshLayout.setRefreshing(false);
                // Only a 200 reaches the list logic; any other code, for example 401 or 500, takes
                // the expired-token branch. If success is false, only the spinner changes.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        BrochureInnerResult result = response.body();
                        if (result.getSuccess()) {
                            // The list sits two levels down: the response's data, then its
                            // brochures, then that object's own data.
                            listBrochureInner = result.getData().getBrochures().getData();
                            // With an empty list the previous adapter is removed, yet the content is
                            // still made visible.
                            if (listBrochureInner.size() > 0) {
                                brochureInnerAdapter = new BrochureInnerAdapter(listBrochureInner);
                                rvBrochureInner.setAdapter(brochureInnerAdapter);
                            } else {
                                brochureInnerAdapter = null;
                                rvBrochureInner.setAdapter(null);
                            }
                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Hides the grid and shows the dialog only if it isn't already showing.
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BrochureInnerResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                // Connectivity failures get a fixed network message; any other failure shows the
                // throwable's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Delegates to onBackPressed, which sets the same slide animation.
     */
    @OnClick({R.id.ivBack})
    public void back() {
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Inner class so row clicks can reach the activity's brochureTitle and start the web view; it
     * keeps the given list by reference.
     */
    public class BrochureInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BrochureInnerList> data;

        public BrochureInnerAdapter(final List<BrochureInnerList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brochure_inner, parent, false);
            return new BrochureInnerView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final BrochureInnerList listItem = data.get(position);
            if (listItem != null) {
                final String brochureBanner = listItem.getFeature_image();
                final String brochureTitle = listItem.getTitle();
                final BrochureInnerView view = (BrochureInnerView) holder;
                view.tvBrochureTitle.setText(brochureTitle);
                // An empty URL cancels any pending load for this recycled ImageView and blanks it,
                // so the cell can't keep an image from an earlier position.
                if (!brochureBanner.equals("")) {
                    Picasso.get()
                            .load(brochureBanner)
                            .fit()
                            .into(view.ivBrochureBanner);
                } else {
                    Picasso.get().cancelRequest(view.ivBrochureBanner);
                    view.ivBrochureBanner.setImageDrawable(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero cells.
            return data == null ? 0 : data.size();
        }

        public class BrochureInnerView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView ivBrochureBanner;
            public TextView tvBrochureTitle;

            public BrochureInnerView(View v) {
                super(v);
                v.setOnClickListener(this);
                ivBrochureBanner = v.findViewById(R.id.ivBrochureBanner);
                tvBrochureTitle = v.findViewById(R.id.tvBrochureTitle);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition maps the tapped holder back to its current item, whose URL is
                // opened.
                BrochureInnerList brochureInnerList = data.get(getAdapterPosition());
                String brochureURL = brochureInnerList.getBrochure_url();
                Intent goToBrochureWebView = new Intent(BrochureCarModelActivity.this, BrochureWebViewActivity.class);
                // The title passed on is this screen's title from the intent, not the tapped
                // brochure's own title; only the URL comes from the item.
                goToBrochureWebView.putExtra("brochureTitle",brochureTitle);
                goToBrochureWebView.putExtra("brochureURL",brochureURL);
                startActivity(goToBrochureWebView);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            }
        }
    }
}
