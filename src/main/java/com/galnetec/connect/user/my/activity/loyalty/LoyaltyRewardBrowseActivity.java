/*
 * Loads the voucher list from the loyalty API and shows it in a vertical RecyclerView, with
 * pull-to-refresh repeating the request. onCreate reads appToken and authorization from stored
 * preferences; getRewards sends them and, on a 200 response flagged successful, replaces
 * listVouchers and rebuilds the adapter through setupRewardRecyclerView. A 401 opens an expiry
 * dialog whose dismissal wipes the stored preferences and restarts at LoginActivity; other
 * failures go to func.showError.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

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
import com.galnetec.connect.user.my.model.loyalty.VoucherList;
import com.galnetec.connect.user.my.response.loyalty.VoucherListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyRewardBrowseActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvReward)
    RecyclerView rvReward;

    private Function func;
    private JSONObject jsonObjectError;
    /**
     * dialog is the token-expiry dialog; its isShowing state also suppresses further error dialogs
     * while it is up.
     */
    private MaterialDialog pDialog, dialog;

    /**
     * Header values sent with every voucher request; each is an empty string when the preference
     * is missing.
     */
    private String authorization, appToken;

    /**
     * Starts empty so the first setup in onCreate detaches any adapter until a response arrives.
     */
    private List<VoucherList> listVouchers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_reward_browse);
        ButterKnife.bind(this);

        func = new Function(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRewards();
            }
        });

        // Indeterminate progress dialog that cannot be dismissed by back or by an outside touch.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Dismissal by any means, not only the OK button, triggers the logout below.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Clears every stored preference, tokens included, before the
                                // login screen opens.
                                EasyPreference.with(LoyaltyRewardBrowseActivity.this, "MitsubishiApp")
                                        .clearAll()
                                        .save();

                                Intent i = new Intent(LoyaltyRewardBrowseActivity.this, LoginActivity.class);
                                i.putExtra("logout", "logout");
                                // The flags start login in a fresh task and drop the existing back
                                // stack, so back from login cannot return here.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                finish();
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        }
                )
                .build();

        // Read once in onCreate; pull-to-refresh reuses these values.
        appToken = EasyPreference.with(LoyaltyRewardBrowseActivity.this, "MitsubishiApp").
                getString("appToken", "");

        authorization = EasyPreference.with(LoyaltyRewardBrowseActivity.this, "MitsubishiApp").
                getString("authorization", "");

        // The request is only enqueued here and answers later, so the setup call that follows sees
        // the empty list and detaches the adapter; the callback installs the real one.
        getRewards();
        setupRewardRecyclerView();
    }

    private void getRewards() {

        // The spinner is shown for both the first load and a swipe; onResponse and onFailure each
        // turn it off first.
        refreshLayout.setRefreshing(true);

        Call<VoucherListResult> call = RetrofitClient.getLoyaltyApiService().getVoucherList(appToken, authorization, "latest");
        call.enqueue(new Callback<VoucherListResult>() {
            @Override
            public void onResponse(Call<VoucherListResult> call, Response<VoucherListResult> response) {

                refreshLayout.setRefreshing(false);

                // Only status 200 counts as success; every other code takes the error branch.
                if (response.code() == 200) {

                    if (response.isSuccessful()) {
                        VoucherListResult r = response.body();

                        // Any success value other than 1 leaves the list and the rows as they
                        // were, with no message.
                        if (r.getSuccess() == 1) {
                            // Replaces the list reference; null or empty data makes the setup
                            // detach the adapter.
                            listVouchers = r.getData().getData();
                            setupRewardRecyclerView();
                        }
                    }

                } else {

                    try {
                        // JSON or read failures while parsing the error body are only logged; the
                        // dialogs below still run.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // While the expiry dialog is showing, later errors show nothing, so repeated
                    // refreshes do not stack dialogs.
                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            showErrorExpired();
                        } else {
                            func.showError(getString(R.string.error), getString(R.string.error_response));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VoucherListResult> call, Throwable t) {

                refreshLayout.setRefreshing(false);

                // Network failures get a fixed title and description; anything else shows the
                // throwable's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    private void setupRewardRecyclerView() {

        // A null or empty list detaches the previous adapter, so a refresh that returns nothing
        // clears the old rows.
        if (listVouchers != null && !listVouchers.isEmpty()) {

            LoyaltyRewardBrowseAdapter rewardAdapter = new LoyaltyRewardBrowseAdapter(listVouchers, this);

            // A new layout manager and adapter are set on each successful load, so the list
            // restarts at its top.
            rvReward.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvReward.setNestedScrollingEnabled(false);
            rvReward.setAdapter(rewardAdapter);
        } else {
            rvReward.setAdapter(null);
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Routes through onBackPressed so the back arrow and the system back button leave the same
        // way.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void showErrorExpired() {

        // Posting through the decor view queues the show on the UI thread behind work already
        // pending there.
        getWindow().getDecorView().post(() -> {
            dialog.show();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The left slide reverses the right slide used when entering screens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
