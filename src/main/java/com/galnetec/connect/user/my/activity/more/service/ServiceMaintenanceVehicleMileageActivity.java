/*
 * Shows the service mileage options for the vehicle variant and year passed in the launching
 * intent, fetched from the web service, and opens the pricing screen for the tapped row. onCreate
 * reads the stored app token, builds the session-expired dialog, sets up the list and starts the
 * first request; swipe-to-refresh repeats the same request. The setupMileage callback installs a
 * new MileageAdapter over the returned items, hides the content on errors, or shows the dialog on
 * 401. A row tap passes its adapter position together with the whole response data serialized with
 * Gson, so the next screen gets both the index and the data the list was built from.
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
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.service_pricing.ServiceMileage;
import com.galnetec.connect.user.my.model.service_pricing.ServiceMileageData;
import com.galnetec.connect.user.my.response.service_pricing.ServiceMileageResult;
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

public class ServiceMaintenanceVehicleMileageActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvMileage)
    RecyclerView rvMileage;
    @BindView(R.id.layContent)
    LinearLayout layContent;

    /**
     * Sent with every mileage request; an empty string when nothing is stored.
     */
    private String appToken;
    private String authorization;
    /**
     * Both come from the intent extras and are sent with each request.
     */
    private String variant;
    private String year;
    /**
     * Holds the data of the last successful response and is serialized whole on each row tap; rows
     * exist only after it has been set.
     */
    private ServiceMileageData serviceMileage;

    /**
     * Replaced by the response's item list on each successful request; the adapter keeps a
     * reference to it, not a copy.
     */
    private List<ServiceMileage> listMileage = new ArrayList<>();
    private MileageAdapter mileageAdapter;
    private LinearLayoutManager mileageLayoutManager;

    private Function func;
    private MaterialDialog dialog;
    private JSONObject jsonObjectError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_maintenance_vehicle_mileage);
        ButterKnife.bind(this);

        func = new Function(this);
        // Both values default to an empty string when the preference store has no entry.
        appToken = EasyPreference.with(this, "MitsubishiApp")
                .getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp")
                .getString("authorization", "");

        // Built once and shown only when the mileage request returns 401.
        // Dismissing it clears every value stored under "MitsubishiApp" and restarts at
        // LoginActivity with the "logout" extra.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        EasyPreference.with(ServiceMaintenanceVehicleMileageActivity.this, "MitsubishiApp").clearAll().save();
                        Intent i = new Intent(ServiceMaintenanceVehicleMileageActivity.this, LoginActivity.class);
                        i.putExtra("logout", "logout");
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // When either extra is missing, no title is set, no request is sent and no refresh
        // listener is registered, so the screen stays as laid out.
        variant = getIntent().getStringExtra("variant");
        year = getIntent().getStringExtra("year");

        // Rows have a fixed size, and up to 20 off-screen row views are kept for reuse; nested
        // scrolling is off so an enclosing scroll container handles the scrolling.
        rvMileage.setHasFixedSize(true);
        rvMileage.setItemViewCacheSize(20);
        rvMileage.setDrawingCacheEnabled(true);
        rvMileage.setNestedScrollingEnabled(false);

        mileageLayoutManager = new LinearLayoutManager(this);
        rvMileage.setLayoutManager(mileageLayoutManager);

        if (variant != null && year != null) {
            // For example, variant "A" and year "2020" give the title "A > 2020 > Mileage".
            tvTitle.setText(variant + " > " + year + " > Mileage");
            setupMileage();

            // Each pull reruns the same request and replaces the adapter with a fresh one built
            // from the new items.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    setupMileage();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancels every notification this app has posted, each time the screen becomes visible.
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void setupMileage() {
        // Shows the spinner for the request; every path through onResponse and onFailure turns it
        // off again.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getServiceMileage(appToken, variant, year).enqueue(new Callback<ServiceMileageResult>() {
            @Override
            public void onResponse(Call<ServiceMileageResult> call, Response<ServiceMileageResult> response) {
                refreshLayout.setRefreshing(false);
                // A 401 hides the content and shows the re-login dialog; any other non-200 status
                // hides it and only shows an error.
                if (response.code() == 200) {
                    // The body is used only on status 200 with a true success flag; a false flag
                    // leaves the previous adapter and content visibility unchanged.
                    if (response.isSuccessful()) {
                        ServiceMileageResult result = response.body();
                        if (result.getSuccess()) {
                            serviceMileage = result.getData();
                            listMileage = result.getData().getItems();
                            // With an empty item list an empty adapter is set, and layContent is
                            // still made visible.
                            mileageAdapter = new MileageAdapter(listMileage);
                            rvMileage.setAdapter(mileageAdapter);
                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (response.code() == 401) {
                    layContent.setVisibility(View.GONE);
                    // Repeated refreshes that each get 401 would otherwise try to show the same
                    // dialog again while it is already on screen.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    layContent.setVisibility(View.GONE);
                    func.showError(getString(R.string.error), response.message());
                }
            }

            @Override
            public void onFailure(Call<ServiceMileageResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                // Connection problems get a fixed localized title and description read through the
                // application context; any other failure shows the throwable's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Uses a slide-right animation, the reverse of the one used when this screen opened.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the session-expired dialog so it does not outlive the activity window.
        dialog.dismiss();
    }

    /**
     * Binds each ServiceMileage to a row_service_pricing row showing its mileage; a null list
     * counts as zero rows.
     */
    public class MileageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ServiceMileage> data;

        public MileageAdapter(List<ServiceMileage> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // inflate the layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_pricing, parent, false);
            return new YearView(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ServiceMileage row = data.get(position);
            // A null entry is skipped, so a recycled row keeps whatever text it showed before.
            if (row != null) {

                // The suffix is appended directly, so "10000" is shown as "10000KM".
                final String mileage = row.getMileage();
                ((YearView) holder).tvTitle.setText(mileage + "KM");

            }
        }

        @Override
        public int getItemCount() {
            return (null == data ? 0 : data.size());
        }

        /**
         * Holds the row's title view and acts as the click listener for the whole row.
         */
        public class YearView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView tvTitle;

            public YearView(View v) {
                super(v);
                v.setOnClickListener(this);

                tvTitle = v.findViewById(R.id.tvTitle);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // NO_POSITION is returned when the holder no longer matches an item, such as right
                // after the adapter is swapped by a refresh; returning avoids sending an invalid
                // index.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent i = new Intent(ServiceMaintenanceVehicleMileageActivity.this, ServiceMaintenancePricingActivity.class);
                i.putExtra("position", position);
                // The whole response data is sent, not just the tapped row, and the position is
                // what tells the next screen which item was chosen.
                i.putExtra("serviceMileage", new Gson().toJson(serviceMileage));
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }
}
