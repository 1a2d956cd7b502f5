/*
 * Lists the user's active loyalty vouchers and redeems one when its row button is tapped.
 * onViewCreated starts a fetch and installs an adapter over the current list. Each successful
 * fetch swaps in the server's list and builds a new adapter. onUseVoucher posts the redemption; on
 * success it refetches the list and opens the voucher screen with the entry serialized as JSON.
 * Both requests use tokens loaded in onCreate, so that must run first, and a 401 shows the expiry
 * dialog, which clears stored preferences and returns to login.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;
import com.galnetec.connect.user.my.response.loyalty.VoucherHistoryListResult;
import com.galnetec.connect.user.my.response.loyalty.VoucherUseResult;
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

public class LoyaltyRewardRedemptionFragment extends Fragment implements LoyaltyRewardRedemptionFragmentCallback {

    private MaterialDialog pDialog;
    private String appToken, authorization;

    private JSONObject jsonObjectError;
    /**
     * Shows error dialogs and tells network failures apart from other failures.
     */
    private Function func;
    private MaterialDialog dialog;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rvRewardRedemption;

    /**
     * Starts empty, so the first adapter shows no rows until the fetch returns. Each successful
     * fetch replaces this reference rather than filling it.
     */
    private List<VoucherHistoryList> listVouchers = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        func = new Function(getContext());
        pDialog = new MaterialDialog.Builder(getContext())
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Shown when the session token has expired; dismissing it logs the user out
        dialog = new MaterialDialog.Builder(getContext())
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clears every stored preference in this file, including both tokens read
                        // at the end of onCreate.
                        EasyPreference.with(getContext(), "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // Starts login in a new task and clears the existing back stack, so Back
                        // cannot return to this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ((Activity) getContext()).finish();
                        ((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Read only once, when the fragment is created; a token stored later is not picked up
        // until the fragment is recreated.
        appToken = EasyPreference.with(getContext(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(getContext(), "MitsubishiApp").getString("authorization", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to its container.
        return inflater.inflate(R.layout.fragment_loyalty_reward_redemption, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rvRewardRedemption = view.findViewById(R.id.rvRewardRedemption);

        // Pull-to-refresh reruns the same fetch.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRewards();
            }
        });

        // The fetch is asynchronous, so the setup right after it installs an adapter over the
        // current list at once; a successful fetch then builds another.
        getRewards();
        setupRewardRecyclerView();
    }

    private void getRewards() {
        // The spinner stays on until the response or the failure callback turns it off.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getLoyaltyApiService()
                .getActiveVoucherList(appToken, authorization)
                .enqueue(new Callback<VoucherHistoryListResult>() {
                    @Override
                    public void onResponse(@NonNull Call<VoucherHistoryListResult> call, @NonNull Response<VoucherHistoryListResult> response) {
                        // The response can arrive after the fragment has been detached, when
                        // getString and the views would no longer be usable.
                        if (!isAdded()) return;
                        refreshLayout.setRefreshing(false);
                        // Only code 200 takes this branch. Any other code, including other 2xx
                        // codes, goes to the error branch.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                VoucherHistoryListResult result = response.body();
                                // If success is not 1, nothing changes and the rows already shown
                                // stay.
                                if (result.getSuccess() == 1) {
                                    listVouchers = result.getData().getData();
                                    setupRewardRecyclerView();
                                }
                            }
                        } else {
                            try {
                                jsonObjectError = new JSONObject(response.errorBody().string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // No second error dialog is opened while the expiry dialog is up. A
                            // 401 opens the expiry dialog; any other code shows a generic error.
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
                    public void onFailure(@NonNull Call<VoucherHistoryListResult> call, @NonNull Throwable t) {
                        if (!isAdded()) return;
                        refreshLayout.setRefreshing(false);
                        // Network failures get their own title and description; any other
                        // throwable shows its own message.
                        if(func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title),MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    private void setupRewardRecyclerView() {
        // An empty list also replaces the adapter, so a voucher used last leaves the list.
        LoyaltyRewardRedemptionAdapter adapter = new LoyaltyRewardRedemptionAdapter(listVouchers, getContext(), this);
        // Each call replaces both the layout manager and the adapter, giving a vertical,
        // non-reversed list.
        rvRewardRedemption.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvRewardRedemption.setNestedScrollingEnabled(false);
        rvRewardRedemption.setAdapter(adapter);
    }

    @Override
    public void onUseVoucher(VoucherHistoryList reward) {
        // The entry is identified to the server by its uuid. No progress dialog or spinner is
        // shown while this request runs.
        RetrofitClient.getLoyaltyApiService()
                .useVoucher(appToken, authorization, reward.getUuid())
                .enqueue(new Callback<VoucherUseResult>() {
                    @Override
                    public void onResponse(@NonNull Call<VoucherUseResult> call, @NonNull Response<VoucherUseResult> response) {
                        if (!isAdded()) return;
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                VoucherUseResult result = response.body();
                                if (result.getSuccess() == 1) {
                                    // Refetching refreshes the list after the voucher has been
                                    // used.
                                    getRewards();

                                    Intent intent = new Intent(getContext(), LoyaltyVoucherActivity.class);
                                    // Copies the server's usedAt onto the entry before it is
                                    // serialized, so the voucher screen receives the redemption
                                    // time. This changes the same object the current adapter list
                                    // holds.
                                    if (result.getData() != null) {
                                        if (result.getData().getUsedAt() != null) {
                                            reward.setUsedAt(result.getData().getUsedAt());
                                        }
                                    }
                                    // The entry travels as a JSON string under
                                    // "voucherHistoryList", so the receiving activity must
                                    // deserialize it into the same type.
                                    intent.putExtra("voucherHistoryList", new Gson().toJson(reward));
                                    getContext().startActivity(intent);
                                    ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }
                            }
                        } else {
                            try {
                                jsonObjectError = new JSONObject(response.errorBody().string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Uses the same error handling as the list fetch, but takes strings
                            // from getContext() instead of the fragment.
                            if (!dialog.isShowing()) {
                                if (response.code() == 401) {
                                    showErrorExpired();
                                } else {
                                    func.showError(getContext().getString(R.string.error), getContext().getString(R.string.error_response));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<VoucherUseResult> call, @NonNull Throwable t) {
                        if (!isAdded()) return;
                        if(func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title),MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getContext().getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    /**
     * Posting to the decor view runs dialog.show() later on the UI thread's queue. The host
     * context must be an Activity for the cast to succeed.
     */
    public void showErrorExpired() {
        ((Activity) getContext()).getWindow().getDecorView().post(() -> dialog.show());

    }
}
