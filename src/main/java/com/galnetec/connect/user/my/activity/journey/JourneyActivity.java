/*
 * Shows a car's journey screen: it reads a car id and an optional JSON-encoded car model from the
 * launching intent, fetches journey data for that car over Retrofit, and uses it to dim or enable
 * the sign-up and service sections and to show or hide the survey section. The fetched JourneyData
 * is kept in a field that the click handlers read, so each of them does nothing until a successful
 * fetch has stored it. Non-200 replies show a generic error, except 401, which shows a dialog
 * whose dismissal wipes the stored preferences and restarts at login. Navigation buttons pass
 * carId and carModel on to the next screen, and most of them finish this activity.
 */
package com.galnetec.connect.user.my.activity.journey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.car.CarActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.webview.WebviewActivity;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.model.journey.JourneyData;
import com.galnetec.connect.user.my.response.journey.JourneyResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JourneyActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.laySignUp)
    LinearLayout laySignUp;

    @BindView(R.id.layClaimNow)
    LinearLayout layClaimNow;

    @BindView(R.id.layDeliveryDetailsMore)
    Button layDeliveryDetailsMore;

    @BindView(R.id.surveyMoreView)
    LinearLayout surveyMoreView;

    @BindView(R.id.laySurveyMore)
    Button laySurveyMore;

    @BindView(R.id.layService)
    LinearLayout layService;

    @BindView(R.id.layServiceStart)
    Button layServiceStart;

    /**
     * Sent as the car parameter of the journey request and passed on to the next screens; the
     * literal "empty" marks no car, and pull-to-refresh then skips the fetch.
     */
    private String carId;
    /**
     * Null unless the launching intent carried a "carModel" extra; it is turned back into JSON
     * with Gson when handed to the delivery detail and booking screens.
     */
    private CarList carModel;
    private MaterialDialog pDialog;
    /**
     * Token-expiry dialog; whether it is showing also gates the error messages in getJourney, so
     * later errors do not pile up on top of it.
     */
    private MaterialDialog dialog;
    private Function func;

    private String appToken;
    private String authorization;
    /**
     * Holds the last parsed error body, and keeps its previous value when the body cannot be read
     * or parsed.
     */
    private JSONObject jsonObjectError;
    /**
     * Last journey fetched successfully; null until a 200 reply with a true status and a non-null
     * journey arrives, which is why each click handler checks it first.
     */
    private JourneyData journeyData;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// MAIN
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is optional, so carModel stays null when it is absent.
        if (getIntent().hasExtra("carModel")) {
            carModel = new Gson().fromJson(getIntent().getExtras().getString("carModel"), CarList.class);
        }
        carId = getIntent().getStringExtra("carId");
        // The layout must be set before ButterKnife.bind, and binding must happen before
        // getJourney because the fetch touches refreshLayout.
        setContentView(R.layout.activity_journey);
        ButterKnife.bind(this);
        func = new Function(this);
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
                        // Clears every value in the preference store, including the two tokens
                        // read below, before going back to login.
                        EasyPreference.with(JourneyActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();
                        Intent i = new Intent(JourneyActivity.this, LoginActivity.class);
                        i.putExtra("logout", "logout");
                        // These flags clear the existing task, so back navigation cannot return to
                        // screens opened with the expired token.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Both values default to an empty string and are read only once, so a later change in the
        // store is not seen until the activity is created again.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        // This first fetch runs without the "empty" check that the refresh listener applies.
        getJourney();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no car there is nothing to fetch, so the spinner started by the swipe is
                // stopped at once.
                if (!"empty".equals(carId)) {
                    getJourney();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void getJourney() {
        // Both callbacks turn the spinner off, so each request ends with it cleared.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getJourney(appToken, authorization, carId).enqueue(new Callback<JourneyResult>() {
            @Override
            public void onResponse(Call<JourneyResult> call, Response<JourneyResult> response) {
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        JourneyResult result = response.body();
                        // A 200 reply whose status is false leaves the screen and journeyData
                        // unchanged.
                        if (result.getStatus()) {
                            journeyData = result.getJourney();
                            if (journeyData != null) {
                                // Both sections get the same alpha from active: 0 gives 0.5
                                // (dimmed), while any other value, such as 1 or 2, gives 1.
                                laySignUp.setAlpha(journeyData.getActive() == 0 ? (float) 0.5 : 1);
                                layService.setAlpha(journeyData.getActive() != 0 ? (float) 1 : 0.5f);
                                // Only hideSurvey == 1 hides the survey block; 0 or any other
                                // value shows it.
                                surveyMoreView.setVisibility(journeyData.getHideSurvey() == 1 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                } else {
                    try {
                        // The error body is read once as a string; a read or JSON parse failure is
                        // only logged, and the dialog logic below still runs.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // While the expiry dialog is up, further errors are not shown, so a 401
                    // followed by another failure leaves only the re-login prompt.
                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            showErrorExpired();
                        } else {
                            func.showError(getString(R.string.error),
                                    getString(R.string.error_response));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JourneyResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                // Network failures get fixed strings from the application context; other
                // throwables show their own message, which may be null.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// BUTTON LISTENER
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.layClaimNow)
    public void claimNow() {
    }

    @OnClick(R.id.layDeliveryDetailsMore)
    public void deliveryDetailsMore() {
        if (journeyData == null) {
            return;
        }
        String url = journeyData.getViewDeliveryDetailUrl();
        // The delivery id is the text after the last slash, e.g. ".../delivery/42" gives "42";
        // with no slash, lastIndexOf returns -1 and the whole URL is used.
        String deliveryId = url.substring(url.lastIndexOf('/') + 1);
        Intent i = new Intent(JourneyActivity.this, JourneyDetailActivity.class);
        i.putExtra("deliveryId", deliveryId);
        i.putExtra("carId", carId);
        i.putExtra("carModel", new Gson().toJson(carModel));
        startActivity(i);
        // This screen is finished, so leaving the detail screen does not return here.
        this.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.laySurveyMore)
    public void surveyMore() {
        if (journeyData != null) {
            // Opens the survey URL in the in-app web view without finishing, so back returns to
            // this screen.
            Intent i = new Intent(JourneyActivity.this, WebviewActivity.class);
            i.putExtra("title", "Survey");
            i.putExtra("url", journeyData.getSurveyUrl());
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @OnClick(R.id.layServiceStart)
    public void serviceStart() {
        // Booking starts only when active is exactly 1, whereas the alpha set in getJourney treats
        // any non-zero value as enabled.
        if (journeyData != null && journeyData.getActive() == 1) {
            Intent i = new Intent(this, BookActivity.class);
            i.putExtra("carModel", new Gson().toJson(carModel));
            startActivity(i);
            this.finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // The back arrow and the system back key do the same thing: start CarActivity with carId
        // and finish this screen.
        Intent i = new Intent(JourneyActivity.this, CarActivity.class);
        i.putExtra("carId", carId);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //// OTHER METHOD
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void showErrorExpired() {
        // Posting to the decor view queues the show on the UI thread to run after the current
        // callback returns, so the call can come from any thread.
        getWindow().getDecorView().post(() -> dialog.show());
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(JourneyActivity.this, CarActivity.class);
        i.putExtra("carId", carId);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing both dialogs here keeps them from outliving the window of the destroyed
        // activity.
        dialog.dismiss();
        pDialog.dismiss();
    }
}
