/*
 * Shows the user's available loyalty points, the points about to expire with their date, and a
 * transaction history grouped by month. onCreate binds views, builds the dialogs, reads the saved
 * credentials and fires two independent requests: one for the point summary and one for the
 * history. The summary fills the point and expiry texts, and is also kept so the loyalty card can
 * pass it on as JSON to the earn-points screen. The history reply replaces
 * listTransactionHistories, and setupPointHistoryRecyclerView rebuilds month groups and a new
 * adapter. Pull-to-refresh repeats both requests, and a 401 from either one leads to the
 * expired-token dialog and a fresh login.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import com.galnetec.connect.user.my.model.loyalty.TransactionHistoryList;
import com.galnetec.connect.user.my.model.loyalty.UserPoint;
import com.galnetec.connect.user.my.response.loyalty.LoyaltyUserPointResult;
import com.galnetec.connect.user.my.response.loyalty.TransactionHistoryListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View fields are filled by ButterKnife.bind in onCreate and must not be used before it.
 */
public class LoyaltyPointActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.loyaltyCard)
    CardView loyaltyCard;
    @BindView(R.id.tvExpiringPoint)
    TextView tvExpiringPoint;
    @BindView(R.id.rvPointHistory)
    RecyclerView rvPointHistory;

    /**
     * dialog is the expired-token prompt; both request callbacks check isShowing so only one
     * prompt appears even if both replies are 401.
     */
    private MaterialDialog pDialog, dialog;

    private Function func;
    private JSONObject jsonObjectError;

    private String appToken, authorization;
    /**
     * Last point summary from the server; null until getUserPoint succeeds.
     */
    private UserPoint userPoint;

    /**
     * Shared by the summary callback: date holds the parsed expiry time and calendar carries it
     * into dateFormat. If parsing fails, date keeps its previous value, which starts as the time
     * the activity was created.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * Server timestamps use the "yyyy-MM-dd HH:mm:ss" pattern; dateFormat shows day, short month
     * name and year in the device locale.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    private List<TransactionHistoryList> listTransactionHistories = new ArrayList<>();
    /**
     * Month buckets parallel to the month list built in setupPointHistoryRecyclerView: get(i)
     * holds every transaction of the i-th month.
     */
    private List<List<TransactionHistoryList>> listTransactionHistoriesGroup = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_point);
        ButterKnife.bind(this);

        func = new Function(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only getPointHistories shows and hides the refresh spinner; the summary request
                // runs alongside it without touching the spinner.
                getUserPoint();
                getPointHistories();
            }
        });

        pDialog = new MaterialDialog.Builder(LoyaltyPointActivity.this).title(getString(R.string.loading)).content(getString(R.string.please_wait)).progress(true, 0)
                .cancelable(false).canceledOnTouchOutside(false).build();
        dialog = new MaterialDialog.Builder(LoyaltyPointActivity.this).title(getString(R.string.sorry)).content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok)).dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears every saved value, including both credentials, before leaving for
                        // login.
                        EasyPreference.with(LoyaltyPointActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(LoyaltyPointActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // NEW_TASK with CLEAR_TASK empties the whole back stack, so Back from the
                        // login screen cannot return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }).build();

        // Read once; an empty string is sent when nothing is stored.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");


        loyaltyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoyaltyPointActivity.this, LoyaltyEarnPointActivity.class);
                // Gson turns a null userPoint into the text "null", so tapping before the summary
                // loads passes that string on.
                intent.putExtra("userPoint", new Gson().toJson(userPoint));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        getUserPoint();
        getPointHistories();
        // The history list is still empty here, so this draws nothing; the history callback calls
        // it again with data.
        setupPointHistoryRecyclerView();
    }

    private void getUserPoint() {
        RetrofitClient.getLoyaltyApiService().getUserPoint(appToken, authorization).enqueue(new Callback<LoyaltyUserPointResult>() {
            @Override
            public void onResponse(Call<LoyaltyUserPointResult> call, Response<LoyaltyUserPointResult> response) {
                // Only code 200 counts as success; other codes, including other 2xx codes, take
                // the error branch.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        userPoint = response.body().getData();
                        if (userPoint != null) {
                            // Points are grouped with US separators whatever the device locale,
                            // e.g. 12345 becomes "12,345".
                            tvPoint.setText(NumberFormat.getNumberInstance(Locale.US).format(userPoint.getAvailablePoints()));
                            try {
                                date = serverFormat.parse(userPoint.getPointsToBeExpiresAt());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            calendar.setTime(date);

                            // Fills the expiring-points template with the points as a string and
                            // the reformatted date.
                            tvExpiringPoint.setText(String.format(getResources().getString(R.string.point_expiring_on_date), String.valueOf(userPoint.getToBeExpiredPoints()), dateFormat.format(calendar.getTime())));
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
                    // If the expired-token prompt is already up, further errors are ignored so no
                    // second dialog appears.
                    if (dialog.isShowing()) {
                        return;
                    }
                    if (response.code() == 401) {
                        showErrorExpired();
                    } else {
                        func.showError(getString(R.string.error), getString(R.string.error_response));
                    }
                }
            }

            @Override
            public void onFailure(Call<LoyaltyUserPointResult> call, Throwable t) {
                // Function decides whether the throwable is a connectivity problem; other failures
                // show the exception's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    private void getPointHistories() {
        // The spinner covers this request only; both callback paths turn it off.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getLoyaltyApiService().getTransactionHistoryList(appToken, authorization, "", "100", "1")
                .enqueue(new Callback<TransactionHistoryListResult>() {
                    @Override
                    public void onResponse(Call<TransactionHistoryListResult> call, Response<TransactionHistoryListResult> response) {
                        refreshLayout.setRefreshing(false);
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                TransactionHistoryListResult result = response.body();
                                // A 200 reply whose success flag is not 1 leaves the list and
                                // screen unchanged.
                                if (result.getSuccess() == 1) {
                                    listTransactionHistories = result.getData().getData();
                                    setupPointHistoryRecyclerView();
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
                            // Skips a second error while the expired-token prompt is already
                            // showing.
                            if (dialog.isShowing()) {
                                return;
                            }
                            if (response.code() == 401) {
                                showErrorExpired();
                            } else {
                                func.showError(getString(R.string.error), getString(R.string.error_response));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TransactionHistoryListResult> call, Throwable t) {
                        refreshLayout.setRefreshing(false);
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    private void setupPointHistoryRecyclerView() {
        // Null or empty data does nothing, so a list drawn by an earlier fetch stays on screen.
        if (listTransactionHistories != null && !listTransactionHistories.isEmpty()) {

            // Cleared because this runs on every refresh; otherwise new buckets would follow stale
            // ones and no longer match monthGroups by index.
            listTransactionHistoriesGroup.clear();

            ArrayList<String> monthGroups = new ArrayList<>();

            // Group transactions by month, keeping the order in which months first appear
            for (TransactionHistoryList histories : listTransactionHistories) {
                if (!monthGroups.contains(histories.getMonthGroup())) {
                    monthGroups.add(histories.getMonthGroup());
                    listTransactionHistoriesGroup.add(new ArrayList<TransactionHistoryList>());
                }
            }

            // Second pass fills each bucket in list order. Example: t1 (M1), t2 (M2), t3 (M1) give
            // monthGroups [M1, M2] and groups [[t1, t3], [t2]]; indexOf finds the position where
            // the first pass added both the month and its bucket.
            for (String monthGroup : monthGroups) {

                int index = monthGroups.indexOf(monthGroup);

                for (TransactionHistoryList histories : listTransactionHistories) {
                    if (monthGroup.equals(histories.getMonthGroup())) {
                        if (listTransactionHistoriesGroup != null) {
                            if (listTransactionHistoriesGroup.size() > index) {
                                listTransactionHistoriesGroup.get(index).add(histories);
                            }
                        }
                    }
                }
            }


            // A new adapter is built each refresh; month labels and groups are matched by
            // position.
            LoyaltyPointAdapter adapter = new LoyaltyPointAdapter(monthGroups, listTransactionHistoriesGroup, this);

            rvPointHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rvPointHistory.setNestedScrollingEnabled(false);
            rvPointHistory.setAdapter(adapter);
        }
    }


    /**
     * Posts to the decor view so the prompt is shown in a later main-thread message rather than
     * inside the network callback.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(() -> dialog.show());
    }


    @OnClick(R.id.ivBack)
    public void back() {
        // Goes through onBackPressed, which finishes the screen and sets the slide-back animation.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
