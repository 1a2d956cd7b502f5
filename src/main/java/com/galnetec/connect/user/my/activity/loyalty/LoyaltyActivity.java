/*
 * Drives the loyalty home screen. It loads the user's available points and the latest vouchers,
 * shows them, and sends taps to the other loyalty and main screens. onCreate binds the views,
 * wires the card listeners, builds the dialogs, reads the stored token pair and then calls
 * getRewards. getRewards sends two independent asynchronous requests whose callbacks update the
 * point text, replace the voucher list and rebuild the grid, or show errors. A 401 from either
 * request leads to the session-expired dialog, and dismissing it wipes the stored preferences and
 * returns to login. The booking, SOS and profile bottom-bar handlers first require a non-empty
 * authorization value.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.model.loyalty.UserPoint;
import com.galnetec.connect.user.my.model.loyalty.VoucherList;
import com.galnetec.connect.user.my.response.loyalty.LoyaltyUserPointResult;
import com.galnetec.connect.user.my.response.loyalty.VoucherListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.utils.SpacesItemDecoration;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.varunjohn1990.iosdialogs4android.IOSDialog;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity showing the user's loyalty points, loyalty menus and latest rewards.
 */
public class LoyaltyActivity extends AppCompatActivity {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.loyaltyCard)
    CardView loyaltyCard;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.learnMoreView)
    LinearLayout learnMoreView;
    @BindView(R.id.earnMorePointCard)
    CardView earnMorePointCard;
    @BindView(R.id.pointHistoryCard)
    CardView pointHistoryCard;

    @BindView(R.id.myRewardCard)
    CardView myRewardCard;
    @BindView(R.id.ownerClubCard)
    CardView ownerClubCard;

    @BindView(R.id.rewardView)
    LinearLayout rewardView;
    @BindView(R.id.tvRewardViewAll)
    TextView tvRewardViewAll;
    @BindView(R.id.rvReward)
    RecyclerView rvReward;


    private MaterialDialog pDialog;
    private Function func;
    /**
     * Session-expired dialog, shown only through showErrorExpired. Both response handlers also
     * check whether it is showing, and skip further error dialogs while it is up.
     */
    private MaterialDialog dialog;
    /**
     * Shown by the bottom-bar handlers when no authorization is stored; OK opens login and Cancel
     * only closes the dialog.
     */
    private MaterialDialog dialogLogin;

    /**
     * Read once in onCreate from the shared preference store, defaulting to an empty string when
     * absent, and sent with every loyalty request.
     */
    private String appToken;
    /**
     * An empty value marks a signed-out user in navigateBook, navigateSOS and navigateProfile.
     */
    private String authorization;
    /**
     * Holds the last parsed error body; the voucher handler reads its code and message fields when
     * it gets a 400.
     */
    private JSONObject jsonObjectError;
    private UserPoint userPoint;
    /**
     * Starts empty, so the setupRewardRecyclerView call in onCreate, which runs before any
     * response arrives, only detaches the adapter. Each successful voucher response replaces the
     * whole list.
     */
    private List<VoucherList> listVouchers = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty);
        ButterKnife.bind(this);

        func = new Function(this);

        // Pull-to-refresh reruns both requests; the response callbacks clear the spinner, not this
        // listener.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRewards();
            }
        });

        // The learn-more link and the earn-more card open the same screen, each with a slide-in
        // transition.
        learnMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, LoyaltyEarnPointActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        earnMorePointCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, LoyaltyEarnPointActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        pointHistoryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, LoyaltyPointActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        myRewardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, LoyaltyRewardActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        ownerClubCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, LoyaltyClubActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        tvRewardViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoyaltyActivity.this, LoyaltyRewardBrowseActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears every stored preference, including both tokens, so the next
                        // launch starts signed out.
                        EasyPreference.with(LoyaltyActivity.this,"MitsubishiApp")
                                .clearAll()
                                .save();
                        Intent intent = new Intent(LoyaltyActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                        // login cannot return to this screen or earlier ones.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        dialogLogin = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.error_please_login_first_to_proceed_this_page))
                .positiveText(getString(R.string.ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    // Login opens on top of this screen, which is not finished, so Back from login
                    // returns here.
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent intent = new Intent(LoyaltyActivity.this, LoginActivity.class);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .negativeText(getString(R.string.cancel))
                .build();

        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        // Requests go out first. The grid setup then sees the still-empty list and only detaches
        // the adapter, and the voucher response rebuilds it later on the main thread.
        getRewards();
        setupRewardRecyclerView();


    }

    /**
     * Sends the point and voucher requests at the same time, and neither waits for the other. The
     * first answer to arrive turns off the shared spinner, and each half of the screen updates on
     * its own.
     */
    private void getRewards() {
        refreshLayout.setRefreshing(true);

        Call<LoyaltyUserPointResult> userPointCall = RetrofitClient.getLoyaltyApiService().getUserPoint(appToken, authorization);
        userPointCall.enqueue(new Callback<LoyaltyUserPointResult>() {
            @Override
            public void onResponse(Call<LoyaltyUserPointResult> call, Response<LoyaltyUserPointResult> response) {
                refreshLayout.setRefreshing(false);
                // Only an exact 200 counts as success; any other status, including other 2xx
                // codes, goes to the error branch.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        LoyaltyUserPointResult loyaltyUserPointResult = response.body();
                         // Formats with US digit grouping, e.g. 12500 available points shows as
                         // 12,500.
                         tvPoint.setText(NumberFormat.getNumberInstance(Locale.US).format(loyaltyUserPointResult.getData().getAvailablePoints()));
                    }
                } else {
                    try {
                        // A parse or read failure here is only logged, and the status-code
                        // handling below still runs.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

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
            public void onFailure(Call<LoyaltyUserPointResult> call, Throwable t) {
                // A network failure gets a fixed title and description; any other throwable shows
                // its own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
        // Passes "latest" as the third argument, so this preview grid gets that voucher list.
        Call<VoucherListResult> getVoucherListResult = RetrofitClient.getLoyaltyApiService().getVoucherList(appToken,authorization
        ,"latest");
        getVoucherListResult.enqueue(new Callback<VoucherListResult>() {
            @Override
            public void onResponse(Call<VoucherListResult> call, Response<VoucherListResult> response) {
                // Both callbacks stop the same spinner, whichever answers first.
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        VoucherListResult voucherListResult = response.body();
                        // Rows are replaced only when the body's success flag is 1; any other
                        // value leaves the current grid as it is.
                        if (voucherListResult.getSuccess() == 1) {
                            // Replaces the list reference. If the data is null or empty,
                            // setupRewardRecyclerView detaches the adapter and the previous grid
                            // is cleared.
                            listVouchers = voucherListResult.getData().getData();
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

                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            showErrorExpired();
                        } else if (response.code() == 400) {
                            try {
                                // A 400 whose body has code 403 shows a coming-soon dialog with
                                // the server's message, and its button opens Home and finishes
                                // this screen. Any other 400, or a body whose code cannot be read,
                                // shows the generic error.
                                if (jsonObjectError != null && jsonObjectError.getInt("code") == 403) {
                                    func.showErrorWithCallback(getString(R.string.coming_soon_dialog_title), jsonObjectError.getString("message"),
                                            new IOSDialog.Listener() {
                                                @Override
                                                public void onClick(IOSDialog iosDialog) {
                                                    Intent intent = new Intent(LoyaltyActivity.this, HomeActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                    iosDialog.dismiss();
                                                }
                                            });
                                } else {
                                    func.showError(getString(R.string.error), getString(R.string.error_response));
                                }
                            } catch (JSONException e) {
                                func.showError(getString(R.string.error), getString(R.string.error_response));
                            }
                        } else {
                            func.showError(getString(R.string.error), getString(R.string.error_response));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VoucherListResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Builds a fresh adapter and a two-column grid each time it runs. A null or empty list only
     * detaches the current adapter, so no stale rows stay.
     */
    private void setupRewardRecyclerView() {
        if (listVouchers == null || listVouchers.isEmpty()) {
            rvReward.setAdapter(null);
            return;
        }

        LoyaltyRewardRedeemAdapter loyaltyRewardRedeemAdapter = new LoyaltyRewardRedeemAdapter(listVouchers, this);
        rvReward.setLayoutManager(new GridLayoutManager(this, 2));
        rvReward.setNestedScrollingEnabled(false);
        rvReward.setAdapter(loyaltyRewardRedeemAdapter);
        // The decoration is added only on the first build, because each successful voucher
        // response calls this method again and re-adding it would stack the spacing.
        if (rvReward.getItemDecorationCount() == 0) {
            rvReward.addItemDecoration(new SpacesItemDecoration(4, 4, 10, 10));
        }
    }


    /**
     * Posts the show to the decor view, so it runs on a later UI-thread pass instead of inside the
     * calling callback.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(() -> {
            dialog.show();
        });
    }

    /**
     * Each bottom-bar target finishes this screen after launching, so only the chosen tab stays on
     * the stack; Home and Outlet need no login.
     */
    @OnClick(R.id.layBottomHome)
    public void navigateHome() {
        startActivity(new Intent(LoyaltyActivity.this, HomeActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomOutlet)
    public void navigateOutlet() {
        startActivity(new Intent(LoyaltyActivity.this, OutletActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomBook)
    public void navigateBook() {
        // An empty authorization means the user is signed out, so the login prompt appears
        // instead.
        if (authorization.isEmpty()) {
            dialogLogin.show();
        } else {
            String loginType = EasyPreference.with(LoyaltyActivity.this, "MitsubishiApp").getString("loginType", "");
            // Booking needs a stored login type containing "normal". Any other type, or a missing
            // one, gets an unauthorized notice that only dismisses.
            if (!loginType.contains("normal")) {
                new MaterialDialog.Builder(this)
                        .title(getString(R.string.unauthorized))
                        .content(getString(R.string.owner_permission_needed))
                        .positiveText(getString(R.string.ok))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                        }).build().show();
            } else {
                startActivity(new Intent(LoyaltyActivity.this, BookActivity.class));
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    @OnClick(R.id.layBottomSOS)
    public void navigateSOS() {
        if (authorization.isEmpty()) {
            dialogLogin.show();
        } else {
            startActivity(new Intent(LoyaltyActivity.this, SosActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.layBottomInfo)
    public void navigateInfo() {
        // Launches a new copy of this screen and finishes the current one, so the points and
        // vouchers load again from the start.
        startActivity(new Intent(LoyaltyActivity.this, LoyaltyActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomProfile)
    public void navigateProfile() {
        if (authorization.isEmpty()) {
            dialogLogin.show();
        } else {
            startActivity(new Intent(LoyaltyActivity.this, ProfileActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * True for 2000 ms after the first Back press.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Two Back presses within 2 seconds exit. For example, a press at 0 ms sets the flag and
        // shows a toast, and a press at 1500 ms finishes. A press at 2500 ms instead finds the
        // flag reset and starts over.
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();
        // The Handler is created on the UI thread, so the reset also runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


}
