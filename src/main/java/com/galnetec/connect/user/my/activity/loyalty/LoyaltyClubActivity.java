/*
 * Shows the owner's clubs in a vertical list loaded from the loyalty API, and a swipe down reloads
 * it. onCreate reads appToken and authorization from preferences once, and getClubs sends them
 * with each request. The callback replaces listOwnerClubs and rebuilds the list through
 * setupClubRecyclerView. A 401 reply opens the expiry dialog; dismissing it wipes the stored
 * preferences and restarts at LoginActivity. Other failures go to Function.showError. Tapping a
 * row opens LoyaltyClubDetailActivity through LoyaltyClubAdapter.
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
import com.galnetec.connect.user.my.model.loyalty.OwnerClubList;
import com.galnetec.connect.user.my.response.loyalty.OwnerClubResult;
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

public class LoyaltyClubActivity extends AppCompatActivity {

    private MaterialDialog pDialog, dialog;
    private JSONObject jsonObjectError;
    private Function func;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvClub)
    RecyclerView rvClub;

    /**
     * Starts empty and is replaced, not appended to, by each successful reply, so after a refresh
     * it holds only the latest data.
     */
    private List<OwnerClubList> listOwnerClubs = new ArrayList<>();
    /**
     * Read once in onCreate, so a token stored later is not used until the activity is created
     * again; each falls back to an empty string when absent.
     */
    private String appToken, authorization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_club);

        ButterKnife.bind(this);

        func = new Function(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getClubs();
            }
        });

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Shown on a 401 reply. Any dismissal, not only the OK button, runs the logout in the
        // listener below.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears every stored value, including the two tokens read in onCreate,
                        // before the screen routes to login.
                        EasyPreference.with(LoyaltyClubActivity.this, "MitsubishiApp")
                                .clearAll().save();

                        Intent intent = new Intent(LoyaltyClubActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // These flags start LoginActivity as the root of a fresh task, so Back
                        // cannot return to this screen or to anything stacked beneath it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        // getClubs only enqueues the call, so setupClubRecyclerView runs first against the
        // still-empty list and leaves rvClub without an adapter until the callback fills it.
        getClubs();
        setupClubRecyclerView();
    }

    private void getClubs() {
        // The spinner also shows on the first load, not only after a swipe; both callbacks turn it
        // off before doing anything else.
        refreshLayout.setRefreshing(true);
        Call<OwnerClubResult> call = RetrofitClient.getLoyaltyApiService().getOwnerClubList(appToken, authorization);
        call.enqueue(new Callback<OwnerClubResult>() {
            @Override
            public void onResponse(Call<OwnerClubResult> call, Response<OwnerClubResult> response) {
                refreshLayout.setRefreshing(false);
                // Only a 200 is read as data; every other status takes the error branch below.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        OwnerClubResult result = response.body();
                        // A success flag other than 1 leaves the current rows as they are and
                        // shows no message.
                        if (result.getSuccess() == 1) {
                            // If getData() gives null or an empty list, setupClubRecyclerView
                            // detaches the current adapter so the old rows are cleared.
                            listOwnerClubs = result.getData();
                            setupClubRecyclerView();
                        }
                    }
                } else {
                    try {
                        // If the body is not JSON or cannot be read, the exception is printed and
                        // jsonObjectError keeps its previous value.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // While the expiry dialog is up, later errors are not shown, so a swipe made
                    // during logout cannot open another message over it.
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
            public void onFailure(Call<OwnerClubResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                // Function decides which throwables count as network errors; any other throwable
                // is shown with its own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Each call creates a new adapter and layout manager. With a null or empty list it detaches
     * the current adapter, so no rows are shown.
     */
    private void setupClubRecyclerView() {
        if (listOwnerClubs != null && !listOwnerClubs.isEmpty()) {
            LoyaltyClubAdapter adapter = new LoyaltyClubAdapter(listOwnerClubs, LoyaltyClubActivity.this);
            rvClub.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvClub.setNestedScrollingEnabled(false);
            rvClub.setAdapter(adapter);
        } else {
            rvClub.setAdapter(null);
        }
    }

    public void showErrorExpired() {
        // Posting to the decor view puts show() on the main thread's queue, so it runs after the
        // current callback returns.
        getWindow().getDecorView().post(() -> dialog.show());
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // onBackPressed already sets this same slide pair, and the next line applies it a second
        // time.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
