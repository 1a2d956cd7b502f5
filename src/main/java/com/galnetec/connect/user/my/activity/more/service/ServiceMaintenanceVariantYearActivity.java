/*
 * Shows the service years for the variant chosen on the previous screen and opens
 * ServiceMaintenanceVehicleMileageActivity with both the variant and the tapped year. onCreate
 * reads the stored app token and the "variant" extra, builds a session-expiry dialog and sets up
 * the list; only when the extra is present does it set the title, load the years through setupYear
 * and allow swipe-to-refresh. setupYear's callback swaps in a new YearAdapter on success, hides
 * the content on errors and shows the expiry dialog on a 401. Closing that dialog clears stored
 * preferences and restarts at LoginActivity.
 */
package com.galnetec.connect.user.my.activity.more.service;

import android.app.NotificationManager;
import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.service_pricing.ServiceYear;
import com.galnetec.connect.user.my.response.service_pricing.ServicYearResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceMaintenanceVariantYearActivity extends AppCompatActivity {

    /**
     * Created in onCreate before the first request, so the callbacks and onDestroy can use it
     * directly.
     */
    private MaterialDialog dialog;
    private YearAdapter yearAdapter;
    /**
     * Replaced, not appended to, by each successful load; the adapter shares this list object.
     */
    private List<ServiceYear> listYear = new ArrayList<>();
    private LinearLayoutManager yearLayoutManager;
    private Function func;
    /**
     * variant comes from the intent and is reused in the request, in the title and in the extra
     * sent to the mileage screen.
     */
    private String appToken, authorization, variant;
    private JSONObject jsonObjectError;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.layContent)
    LinearLayout layContent;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvYear)
    RecyclerView rvYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_maintenance_variant_year);

        // Has to come after setContentView, since the @BindView fields are found in that layout.
        ButterKnife.bind(this);
        func = new Function(this);

        // Read once here; an empty string is used when the key is missing.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        // Shown when the year request returns 401. However it is closed, the listener logs the
        // user out.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Wiping the preference store drops the expired token before the login
                        // screen opens.
                        EasyPreference.with(ServiceMaintenanceVariantYearActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(ServiceMaintenanceVariantYearActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // With CLEAR_TASK the back stack is emptied, so Back from login cannot
                        // reach this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Null when the caller passed no "variant" extra.
        variant = getIntent().getStringExtra("variant");

        rvYear.setHasFixedSize(true);
        // Up to 20 off-screen rows are kept before recycling.
        rvYear.setItemViewCacheSize(20);
        rvYear.setDrawingCacheEnabled(true);
        rvYear.setNestedScrollingEnabled(false);
        yearLayoutManager = new LinearLayoutManager(this);
        rvYear.setLayoutManager(yearLayoutManager);

        // Without a variant no request is made and no refresh listener is set, so the list stays
        // empty and a swipe never calls setupYear.
        if (variant != null) {
            // For a variant "X" the title reads "X > Year".
            tvTitle.setText(variant + " > Year");
            setupYear();
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    setupYear();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancels all notifications this app has posted whenever the screen becomes visible.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void setupYear() {
        // Both callbacks turn this off first, so the spinner stops on every outcome.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService()
                .getServiceYear(appToken, variant)
                .enqueue(new Callback<ServicYearResult>() {
                    @Override
                    public void onResponse(Call<ServicYearResult> call, Response<ServicYearResult> response) {
                        refreshLayout.setRefreshing(false);
                        // Only an exact 200 counts as success. A 401 shows the expiry dialog; any
                        // other code only shows an error.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                ServicYearResult result = response.body();
                                // A false success flag leaves the screen unchanged and shows no
                                // error.
                                if (result.getSuccess()) {
                                    listYear = result.getData().getItems();
                                    // An empty result also replaces the adapter from any earlier
                                    // load, and content is still made visible.
                                    yearAdapter = new YearAdapter(listYear);
                                    rvYear.setAdapter(yearAdapter);

                                    layContent.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (response.code() == 401) {
                            layContent.setVisibility(View.GONE);
                            // Prevents a second show while the dialog from an earlier 401 is still
                            // open.
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        } else {
                            layContent.setVisibility(View.GONE);
                            // response.message() is the HTTP status text for the code received.
                            func.showError(getString(R.string.error), response.message());
                        }

                    }

                    @Override
                    public void onFailure(Call<ServicYearResult> call, Throwable t) {
                        refreshLayout.setRefreshing(false);
                        layContent.setVisibility(View.GONE);
                        // Network failures use fixed localized texts from the application context;
                        // other throwables show their own message.
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    /**
     * Keeps the list passed in, not a copy. Every successful refresh replaces the whole
     * adapter.
     */
    public class YearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * May be null, in which case getItemCount reports 0 rows.
         */
        private final List<ServiceYear> data;

        public YearAdapter(List<ServiceYear> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_pricing, viewGroup, false);
            return new YearView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            final ServiceYear item = data.get(position);
            if (item != null) {
                // The year string is set as the row text unchanged.
                String year = item.getYear();

                ((YearView) viewHolder).tvTitle.setText(year);
            }
        }

        @Override
        public int getItemCount() {
            return (data == null) ? 0 : data.size();
        }

        public class YearView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView tvTitle;

            public YearView(View v) {
                super(v);
                v.setOnClickListener(this);
                tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            }

            @Override
            public void onClick(View view) {
                // NO_POSITION is returned while the row is being removed or the data changed
                // before layout, so no item is read then.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ServiceYear item = data.get(position);

                Intent intent = new Intent(ServiceMaintenanceVariantYearActivity.this, ServiceMaintenanceVehicleMileageActivity.class);
                // The activity's variant goes along with the tapped row's year, so the mileage
                // screen receives both values.
                intent.putExtra("variant", variant);
                intent.putExtra("year", item.getYear());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Closes with the reverse slide, mirroring the slide the variant list uses when it opens
        // this screen.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // System Back does the same as the back icon, using the reverse slide instead of the
        // default transition.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing an open expiry dialog here also runs its listener, which clears preferences
        // and opens the login screen.
        dialog.dismiss();
    }

}
