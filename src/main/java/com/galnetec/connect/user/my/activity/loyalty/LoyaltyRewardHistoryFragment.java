/*
 * Fetches the user's voucher history from the loyalty API and lists it in a RecyclerView under a
 * SwipeRefreshLayout. onCreate builds the dialogs and reads the app token and authorization from
 * preferences, and onViewCreated wires pull-to-refresh to getRewards and makes the first request.
 * A successful response replaces listVouchers, and setupRewardRecyclerView binds a new
 * LoyaltyRewardHistoryAdapter to it. A 401 shows a session-expired dialog whose dismissal wipes
 * the stored preferences and restarts at LoginActivity; other failures go through
 * Function.showError.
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
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;
import com.galnetec.connect.user.my.response.loyalty.VoucherHistoryListResult;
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

public class LoyaltyRewardHistoryFragment extends Fragment {

    private MaterialDialog pDialog, dialog;
    RecyclerView rvRewardHistory;
    SwipeRefreshLayout refreshLayout;
    private Function func;
    private JSONObject jsonObjectError;

    /**
     * Starts empty, so a setup call made before any response does nothing.
     */
    private List<VoucherHistoryList> listVouchers = new ArrayList<>();
    /**
     * Read once in onCreate; each refresh sends these same values.
     */
    private String appToken, authorization;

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

        // Shown for an expired session. Its dismiss listener runs however the dialog closes: it
        // clears the stored preferences, starts LoginActivity with a logout extra and finishes the
        // host activity.
        dialog = new MaterialDialog.Builder(getContext())
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        EasyPreference.with(getContext(), "MitsubishiApp")
                                .clearAll()
                                .save();
                        Intent mainIntent = new Intent(getContext(), LoginActivity.class);
                        mainIntent.putExtra("logout", "logout");
                        // NEW_TASK with CLEAR_TASK makes the login screen the root of a fresh
                        // task, so Back cannot return to the signed-in screens.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mainIntent);
                        ((Activity) getContext()).finish();
                        ((Activity) getContext()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Missing values default to an empty string, and the request is still sent with them.
        appToken = EasyPreference.with(getContext(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(getContext(), "MitsubishiApp").getString("authorization", "");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loyalty_reward_history, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        rvRewardHistory = (RecyclerView) view.findViewById(R.id.rvRewardHistory);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRewards();
            }
        });

        // On the first view the list is still empty, so setup waits for the response. If the view
        // is rebuilt while listVouchers holds an earlier result, that result is shown before the
        // new request returns.
        getRewards();
        setupRewardRecyclerView();
    }

    private void getRewards() {

        // The spinner shows for both the first load and a pull, and each callback turns it off
        // while the fragment is attached.
        refreshLayout.setRefreshing(true);

        RetrofitClient.getLoyaltyApiService().getHistoryVoucherList(appToken, authorization).enqueue(new Callback<VoucherHistoryListResult>() {
            @Override
            public void onResponse(Call<VoucherHistoryListResult> call, Response<VoucherHistoryListResult> response) {
                // The response can arrive after the fragment has left its activity; getString and
                // the views are not usable then, so the callback stops.
                if (!isAdded()) return;

                refreshLayout.setRefreshing(false);

                VoucherHistoryListResult result;

                // Only a 200 whose body reports success 1 changes the list; a 200 with another
                // success value leaves the current rows and shows no error.
                if (response.code() == 200) {

                    if (response.isSuccessful()) {

                        result = response.body();
                        if (result.getSuccess() == 1) {
                            // The list is replaced, not appended, and a new adapter is built
                            // around it.
                            listVouchers = result.getData().getData();
                            setupRewardRecyclerView();
                        }

                    }

                } else {

                    try {
                        // The error body is read and parsed as JSON; a parse or read failure is
                        // only printed, and the error dialog still follows.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // While the expired dialog is on screen, later errors are not shown on top of
                    // it.
                    if (!dialog.isShowing()) {

                        // 401 means the stored token is no longer accepted; any other non-200 code
                        // gets the generic error.
                        if (response.code() == 401) {
                            showErrorExpired();
                        } else {
                            func.showError(
                                    getString(R.string.error),
                                    getString(R.string.error_response));
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<VoucherHistoryListResult> call, Throwable t) {
                if (!isAdded()) return;

                refreshLayout.setRefreshing(false);

                // The result of func.isNetworkError chooses between the network error text and the
                // throwable's own message.
                if (func.isNetworkError(t)) {
                    func.showError(
                            MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(
                            getString(R.string.error),
                            t.getMessage());
                }

            }
        });

    }


    private void setupRewardRecyclerView() {

        // With an empty list nothing changes, so whatever adapter the RecyclerView already has
        // stays bound.
        if (!listVouchers.isEmpty()) {

            LoyaltyRewardHistoryAdapter adapter = new LoyaltyRewardHistoryAdapter(listVouchers, getContext());
            rvRewardHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvRewardHistory.setNestedScrollingEnabled(false);
            rvRewardHistory.setAdapter(adapter);
        }

    }

    /**
     * Posts to the decor view so the dialog opens on the UI thread after work already queued
     * there; getContext() must be an Activity.
     */
    public void showErrorExpired() {
        ((Activity) getContext()).getWindow().getDecorView().post(() -> dialog.show());
    }


}
