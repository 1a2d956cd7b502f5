/*
 * Shows service pricing details for one mileage item out of a list passed in as JSON, and lets the
 * user step to the neighbouring items with previous and next arrows. onCreate decodes the list,
 * takes the starting position from the intent, dims the arrow at the end it starts on and requests
 * details for that item's variant id. previous and next move the position, recompute the arrow
 * states and call setupDetails. setupDetails cancels any request still running and keeps only the
 * newest call in currentCall, so late replies are ignored. A 401 reply opens a dialog whose
 * dismissal clears the stored preferences and restarts at the login screen.
 */
package com.galnetec.connect.user.my.activity.more.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.galnetec.connect.user.my.model.service_pricing.ServicePricing;
import com.galnetec.connect.user.my.response.service_pricing.ServicePricingResult;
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

public class ServiceMaintenancePricingActivity extends AppCompatActivity {

    /**
     * UI elements
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivPrevious)
    ImageView ivPrevious;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layContent)
    LinearLayout layContent;

    /**
     * Declare UI elements
     */
    @BindView(R.id.tvVariant)
    TextView tvVariant;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvKM)
    TextView tvKM;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvNotes)
    TextView tvNotes;
    private MaterialDialog dialog;

    /**
     * Declare preferences
     */
    private String appToken, authorization;

    /**
     * Declare function
     */
    private Function func;
    /**
     * This field is not read or written in the code here.
     */
    private JSONObject jsonObjectError;

    /**
     * Declare list
     */
    private List<ServiceMileage> listMileage = new ArrayList<ServiceMileage>();

    /**
     * Declare model
     */
    private ServiceMileageData serviceMileage;
    /**
     * The most recent item whose texts were put on screen.
     */
    private ServicePricing details;
    /**
     * The only request whose reply may change the screen; each call to setupDetails replaces it.
     */
    private Call<ServicePricingResult> currentCall;

    /**
     * Declare variants
     */
    private String variantId;

    /**
     * Declare position
     */
    private int position = 0;

    /**
     * Initiate preferences
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_maintenance_pricing);
        // Must run before any @BindView field is used. It also connects the three arrows to back,
        // previous and next.
        ButterKnife.bind(this);

        func = new Function(ServiceMaintenancePricingActivity.this);
        // Read once; every request from this screen, including refreshes and arrow steps, sends
        // this value.
        appToken = EasyPreference.with(ServiceMaintenancePricingActivity.this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(ServiceMaintenancePricingActivity.this, "MitsubishiApp").getString("authorization", "");

        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        EasyPreference.with(ServiceMaintenancePricingActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();

                        Intent intent = new Intent(ServiceMaintenancePricingActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // Clearing the whole task means back cannot return to screens that still
                        // hold the cleared token.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        /**
         * Position of the selected mileage item
         */
        position = getIntent().getIntExtra("position", 0);

        /**
         * Handle model class and set value to list
         */
        serviceMileage = new Gson().fromJson(getIntent().getStringExtra("serviceMileage"), ServiceMileageData.class);
        // When decoding gives no object, no request is made and no refresh listener is attached,
        // so the screen stays as laid out.
        if (serviceMileage != null) {
            listMileage = serviceMileage.getItems();
            // The position indexes straight into the list; for example, position 2 in a five-item
            // list picks the third item's variant id.
            variantId = listMileage.get(position).getVariant_id();

            // At start only the arrow for the end already reached is dimmed: position 0 dims
            // previous, the last index dims next, and middle positions leave both enabled.
            if (position == 0) {
                ivPrevious.setAlpha(.5f);
                ivPrevious.setClickable(false);
                ivPrevious.setEnabled(false);
            } else if (position == listMileage.size() - 1) {
                ivNext.setAlpha(.5f);
                ivNext.setClickable(false);
                ivNext.setEnabled(false);
            }

            /**
             * Setup details
             */
            setupDetails(variantId);

            /**
             * Refresh page
             */
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Uses the current variantId, which previous and next keep up to date, so a
                    // refresh reloads the item on screen.
                    setupDetails(variantId);
                }
            });
        }
    }

    /**
     * Delete notification
     */
    @Override
    protected void onStart() {
        super.onStart();

        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, each time the screen becomes visible.
        nMgr.cancelAll();
    }

    /**
     * Setup details
     */
    private void setupDetails(String Id) {
        refreshLayout.setRefreshing(true);
        // Cancelling lets quick arrow taps leave only one request alive; the cancelled call still
        // reports to onFailure, where the identity check drops it.
        if (currentCall != null) currentCall.cancel();
        Call<ServicePricingResult> call = RetrofitClient.getApiService().getServicePricingDetails(appToken, Id);
        currentCall = call;
        call.enqueue(new Callback<ServicePricingResult>() {
            @Override
            public void onResponse(Call<ServicePricingResult> call, Response<ServicePricingResult> response) {
                // A reply from a superseded call returns at once, so it neither hides the spinner
                // nor overwrites the newer item's details.
                if (call != currentCall) return;
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        ServicePricingResult result = response.body();
                        // The Boolean is unboxed by the if below.
                        Boolean success = result.getSuccess();

                        if (success) {
                            details = result.getData().getItem();
                            // A missing item leaves the previous texts in place, but the content
                            // is still made visible.
                            if (details != null) {
                                tvVariant.setText(details.getVariant());
                                tvYear.setText(details.getYear());
                                tvKM.setText(details.getMileage());
                                // The month value is joined to a fixed suffix; a month of 6 shows
                                // as "6 Month".
                                tvMonth.setText(details.getMonth() + " Month");
                                tvTotal.setText(details.getCost());
                                tvNotes.setText(details.getNotes());
                            }

                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (response.code() == 401) {
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) dialog.show();
                } else {
                    layContent.setVisibility(View.GONE);
                    func.showError(getString(R.string.error), response.message());
                }
            }

            @Override
            public void onFailure(Call<ServicePricingResult> call, Throwable t) {
                // Failures of superseded calls, including the ones cancelled above, are ignored
                // the same way.
                if (call != currentCall) return;
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Previous click
     */
    @OnClick(R.id.ivPrevious)
    public void previous() {
        // Does nothing on the first item, even if the arrow were somehow clicked.
        if (position != 0) {
            // Pre-decrement: from position 3 it moves to 2, then reads item 2's variant id.
            variantId = listMileage.get(--position).getVariant_id();

            // Both arrows are reset to fully enabled first; the check below then dims the one
            // whose end was reached.
            ivPrevious.setAlpha(1f);
            ivPrevious.setClickable(true);
            ivPrevious.setEnabled(true);
            ivNext.setAlpha(1f);
            ivNext.setClickable(true);
            ivNext.setEnabled(true);

            if (position == 0) {
                ivPrevious.setAlpha(.5f);
                ivPrevious.setClickable(false);
                ivPrevious.setEnabled(false);
            } else if (position == listMileage.size() - 1) {
                ivNext.setAlpha(.5f);
                ivNext.setClickable(false);
                ivNext.setEnabled(false);
            }

            setupDetails(variantId);
        }
    }

    /**
     * Next click
     */
    @OnClick(R.id.ivNext)
    public void next() {
        // Does nothing on the last item.
        if (position != listMileage.size() - 1) {
            // Pre-increment: from position 1 it moves to 2, then reads item 2's variant id.
            variantId = listMileage.get(++position).getVariant_id();

            ivPrevious.setAlpha(1f);
            ivPrevious.setClickable(true);
            ivPrevious.setEnabled(true);
            ivNext.setAlpha(1f);
            ivNext.setClickable(true);
            ivNext.setEnabled(true);

            // After moving forward the position can be 0 only if the list changed; the usual case
            // to handle is reaching the last index, which dims next.
            if (position == 0) {
                ivPrevious.setAlpha(.5f);
                ivPrevious.setClickable(false);
                ivPrevious.setEnabled(false);
                ivNext.setAlpha(1f);
                ivNext.setClickable(true);
                ivNext.setEnabled(true);
            } else if (position == listMileage.size() - 1) {
                ivPrevious.setAlpha(1f);
                ivPrevious.setClickable(true);
                ivPrevious.setEnabled(true);
                ivNext.setAlpha(.5f);
                ivNext.setClickable(false);
                ivNext.setEnabled(false);
            }

            // Loads the newly selected item; any request still running for the old item is
            // cancelled inside setupDetails.
            setupDetails(variantId);
        }
    }

    /**
     * Back button
     */
    @OnClick(R.id.ivBack)
    public void back() {
        // Only finishes, returning to whichever screen opened this one.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Override onBackPressed
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Override onDestroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the expired-token dialog so it does not outlive the activity's window.
        dialog.dismiss();
    }
}
