/*
 * Shows the roadside-help screen: the user picks one of their cars in a horizontal carousel, taps
 * breakdown or emergency, and the app sends an SOS request and then phones a support number. On
 * each start the car list is fetched with the saved app token and authorization; the first car is
 * preselected, and scrolling the carousel changes the selected car id and the highlighted page
 * dot. An SOS tap disables both buttons and posts the request with the car id and the saved
 * coordinates. The number to dial comes from the reply, or a fixed fallback when the reply lacks
 * one or the call fails. Dialing waits for the CALL_PHONE permission and a short timer, and any
 * non-200 car-list reply opens a token-expired dialog that logs the user out.
 */
package com.galnetec.connect.user.my.activity.sos;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.response.car.CarListResult;
import com.galnetec.connect.user.my.response.sos.RequestSOSResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.utils.StartSnapHelper;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the screen state that the network callbacks share: the fetched car list, the selected car
 * id, the number to dial and the coordinates. Callbacks and the timer thread read these fields
 * later, so they are fields rather than locals.
 */
public class SosActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Panel with the breakdown and emergency buttons. Every path that toggles it also sets
     * laySendSOS to the opposite state, so only one of the two panels shows at a time.
     */
    @BindView(R.id.layRequestSOS)
    LinearLayout layRequestSOS;
    @BindView(R.id.ivBreakdown)
    ImageView ivBreakdown;
    @BindView(R.id.ivEmergency)
    ImageView ivEmergency;

    /**
     * Panel shown after an SOS reply or failure while the call is pending. It is hidden again if
     * the phone permission is missing.
     */
    @BindView(R.id.laySendSOS)
    LinearLayout laySendSOS;
    @BindView(R.id.layCarList)
    LinearLayout layCarList;
    /**
     * Container that addDots refills with one bullet TextView per car on each call.
     */
    @BindView(R.id.layDots)
    LinearLayout layDots;

    @BindView(R.id.rvCarList)
    RecyclerView rvCarList;

    @BindView(R.id.linearDotsLoader)
    LinearDotsLoader linearDotsLoader;

    /**
     * Kept as a field because the scroll listener asks it for the first visible position to work
     * out which car is selected.
     */
    private LinearLayoutManager carLayoutManager;
    private LinearSnapHelper snapHelper;
    /**
     * Kept so the next car-list load can unregister the old listener before adding a new one.
     * Otherwise each refresh would stack another listener on the same RecyclerView.
     */
    private RecyclerView.OnScrollListener carScrollListener;

    /**
     * Single token-expired dialog built once in onCreate. Its isShowing check in setupCarList
     * stops repeated failures from queuing it twice.
     */
    private MaterialDialog dialog;

    /**
     * Rebuilt on every addDots call, with its length equal to listCar.size().
     */
    private TextView[] tvDots;

    private String appToken;
    private String authorization;
    /**
     * Id of the car sent with an SOS request. It is null until the first successful non-empty
     * car-list load sets it to the first car, and scrolling then replaces it.
     */
    private String carId;
    /**
     * Set in the SOS callbacks before loadingTimer runs, and read later on the timer thread by
     * phoneCall. A permission grant arriving after the request reuses the value stored here.
     */
    private String phoneNumber;
    /**
     * Latitude and longitude are read once in onCreate as strings, with an empty default. They are
     * sent unchanged with each SOS request and are not refreshed while the screen stays open.
     */
    private String latitude;
    private String longitude;

    /**
     * Starts empty so the SOS buttons show the no-car dialog until a load succeeds. A successful
     * response replaces the whole list object, and the adapter and scroll listener read that same
     * list.
     */
    private List<CarList> listCar = new ArrayList<>();
    private CarListAdapter carListAdapter;

    private Function func;
    /**
     * Filled with the parsed error body of a non-200 car-list response. It stays unchanged when
     * parsing throws.
     */
    private JSONObject jsonObjectError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos);

        ButterKnife.bind(this);

        // Helper used by the car-list failure path to classify network errors and show error
        // messages.
        func = new Function(this);

        // Show error token expired
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    // Runs however the dialog closes, including the OK button. It wipes every
                    // saved preference, which removes the token and authorization, and sends the
                    // user to login.
                    @Override
                    public void onDismiss(DialogInterface dialoginterface) {
                        // clearAll followed by save drops all keys in the preference store, not
                        // only the token.
                        EasyPreference.with(SosActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();
                        Intent intent = new Intent(SosActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // CLEAR_TASK together with NEW_TASK starts login in a fresh task and
                        // removes this screen and the home screen beneath it, so back cannot
                        // return to a logged-out screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Both credentials default to an empty string when absent, and they are sent as they are
        // with every API call on this screen.
        appToken = EasyPreference.with(SosActivity.this, "MitsubishiApp")
                .getString("appToken", "");
        authorization = EasyPreference.with(SosActivity.this, "MitsubishiApp")
                .getString("authorization", "");

        latitude = EasyPreference.with(SosActivity.this, "MitsubishiApp")
                .getString("latitude", "");
        longitude = EasyPreference.with(SosActivity.this, "MitsubishiApp")
                .getString("longitude", "");

        //Set up car list
        rvCarList.setHasFixedSize(true);
        // Fixed size and a cache of 20 views keep the horizontal list from rebinding rows while
        // the user swipes.
        rvCarList.setItemViewCacheSize(20);
        rvCarList.setDrawingCacheEnabled(true);
        rvCarList.setNestedScrollingEnabled(false);

        // Horizontal and not reversed, so position 0 is the leftmost card. This is the first car,
        // which is preselected after a load.
        carLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCarList.setLayoutManager(carLayoutManager);

        // Attaching the snap helper makes flings settle on an item boundary. The first visible
        // position read in the scroll listener then matches the card the user stopped on.
        snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(rvCarList);

        // Setup refresh listener which triggers new data loading
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh reloads the list through the same path as onStart, which resets the
            // selection to the first car.
            @Override
            public void onRefresh() {
                setupCarList();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loading in onStart rather than onCreate means the list, the selection and the dots
        // reload each time the screen comes back to the foreground.
        setupCarList();

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app has posted whenever the screen becomes visible.
        nm.cancelAll();
    }

    /**
     * Fetches the user's cars asynchronously and rebuilds the carousel, the selection and the
     * scroll listener from the reply. The spinner is turned on here and turned off at the start of
     * both callbacks.
     */
    private void setupCarList() {
        // Show loader
        refreshLayout.setRefreshing(true);

        // Get data car list
        RetrofitClient.getApiService()
                .getCarList(appToken, authorization)
                .enqueue(new Callback<CarListResult>() {
                    @Override
                    public void onResponse(Call<CarListResult> call, Response<CarListResult> response) {
                        // Hide loader
                        refreshLayout.setRefreshing(false);

                        // Any status other than 200 is treated as an expired token and leads to
                        // logout. A 200 reply whose success flag is false leaves every panel as it
                        // was.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                CarListResult carListResult = response.body();

                                if (carListResult.getSuccess()) {
                                    // The fetched list replaces listCar, so the SOS buttons' size
                                    // check and the listener's get(position) both use the new
                                    // data.
                                    listCar = carListResult.getData().getVehicles();

                                    if (listCar.size() > 0) {
                                        // A new adapter is attached on each successful load. Its
                                        // list is the same object as listCar.
                                        carListAdapter = new CarListAdapter(listCar);
                                        rvCarList.setAdapter(carListAdapter);

                                        // Selects the first car by default, matching position 0 at
                                        // the left of the carousel before any scroll happens.
                                        carId = listCar.get(0).getId();

                                        // Highlights the first dot to match the default selection.
                                        // With three cars, for example, it draws three bullets and
                                        // colors index 0 white.
                                        addDots(0);

                                        // A successful non-empty load always brings back the
                                        // request panel and shows the carousel, even if a previous
                                        // SOS had switched to the send panel.
                                        layRequestSOS.setVisibility(View.VISIBLE);
                                        laySendSOS.setVisibility(View.GONE);
                                        layCarList.setVisibility(View.VISIBLE);
                                        rvCarList.setVisibility(View.VISIBLE);

                                        // Removes the listener from the previous load before
                                        // building a new one that reads the fresh list.
                                        rvCarList.removeOnScrollListener(carScrollListener);
                                        carScrollListener = new RecyclerView.OnScrollListener() {
                                            @Override
                                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                                super.onScrollStateChanged(recyclerView, newState);
                                                // Both branches do the same thing: they take the
                                                // first visible item as the selected car and redraw
                                                // the dots. The selection therefore follows the
                                                // scroll as it moves, not only when it stops.
                                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                                    // set up position
                                                    int positionIndex = carLayoutManager.findFirstVisibleItemPosition();
                                                    // set up dots
                                                    addDots(positionIndex);
                                                    // set up car id
                                                    carId = listCar.get(positionIndex).getId();

                                                } else {
                                                    // set up position
                                                    int positionIndex = carLayoutManager.findFirstVisibleItemPosition();
                                                    // set up dots
                                                    addDots(positionIndex);
                                                    // set up car id
                                                    carId = listCar.get(positionIndex).getId();
                                                }
                                            }

                                            @Override
                                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                                super.onScrolled(recyclerView, dx, dy);
                                            }
                                        };
                                        // Registered only after the list has items, so
                                        // get(position) inside the listener reads an entry of a
                                        // non-empty list.
                                        rvCarList.addOnScrollListener(carScrollListener);

                                    }
                                    else {
                                        // With no cars the request panel stays visible but the
                                        // carousel is hidden. A tap on a button then shows the
                                        // no-car dialog, because listCar is empty.
                                        layRequestSOS.setVisibility(View.VISIBLE);
                                        laySendSOS.setVisibility(View.GONE);
                                        layCarList.setVisibility(View.GONE);
                                        rvCarList.setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                        else {
                            // The carousel is hidden before the logout dialog appears, so no car
                            // can be picked behind it.
                            layRequestSOS.setVisibility(View.VISIBLE);
                            laySendSOS.setVisibility(View.GONE);
                            layCarList.setVisibility(View.GONE);
                            rvCarList.setVisibility(View.GONE);

                            try {
                                // The error body is read into jsonObjectError. A body that is not
                                // valid JSON, or cannot be read, only prints a stack trace, and
                                // the logout dialog still opens.
                                jsonObjectError = new JSONObject(response.errorBody().string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Guards against showing the same dialog twice when refreshes fail in
                            // quick succession.
                            if (!dialog.isShowing()) {
                                showErrorExpired();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarListResult> call, Throwable t) {
                        // Hide loader
                        refreshLayout.setRefreshing(false);

                        // On a transport failure the carousel is hidden but the request panel
                        // stays, so a later refresh can restore the list.
                        layRequestSOS.setVisibility(View.VISIBLE);
                        laySendSOS.setVisibility(View.GONE);
                        layCarList.setVisibility(View.GONE);
                        rvCarList.setVisibility(View.GONE);

                        // Network errors get a localized generic message; any other throwable
                        // shows its own message text.
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title),
                                    MyApplication.context.getString(R.string.error_network_error_desc));
                        }
                        else {
                            func.showError(getString(R.string.error),
                                    t.getMessage());
                        }
                    }
                });
    }

    /**
     * Rebuilds the page indicator from scratch: it removes the old bullets, adds one per car, and
     * colors the one at currentPage white. The others keep the default text color.
     */
    private void addDots(int currentPage) {
        // Sized from listCar at call time, so after a reload the dot count matches the new list.
        tvDots = new TextView[listCar.size()];

        // remove dots
        layDots.removeAllViews();

        for (int i = 0; i < tvDots.length; i++) {
            tvDots[i] = new TextView(this);
            tvDots[i].setText(Html.fromHtml("&#8226;"));
            tvDots[i].setTextSize(20);
            layDots.addView(tvDots[i]);
        }

        // Skips highlighting when there are no cars, since index 0 of an empty array would throw.
        if (tvDots.length > 0) {
            tvDots[currentPage].setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Request code 9 is the one both SOS paths use when asking for CALL_PHONE. A grant starts
        // the dial countdown with the phoneNumber already chosen from the SOS reply. Anything
        // else, including an empty result from a cancelled prompt, shows a toast instead.
        if (requestCode == 9 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission Granted
            loadingTimer();
        }
        else {
            // Permission Denied
            Toast.makeText(this, getString(R.string.permission_not_assigned_by_user), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a "breakdown" SOS for the selected car, then dials either the returned support number
     * or the fallback.
     */
    @OnClick(R.id.ivBreakdown)
    public void requestBreakdown() {
        // An empty list opens the no-car dialog. A non-empty list with a null carId does nothing.
        if (listCar.size() > 0) {
            if (carId != null) {
                // Disabled click button
                ivEmergency.setEnabled(false);
                // Both buttons are disabled and dimmed to half opacity until the request returns,
                // which blocks a second SOS while one is in flight. Both callbacks restore them.
                ivEmergency.setFocusable(false);
                ivEmergency.setAlpha(0.5f);

                // Disabled click button
                ivBreakdown.setEnabled(false);
                ivBreakdown.setFocusable(false);
                ivBreakdown.setAlpha(0.5f);

                // requestSOS API
                RetrofitClient.getApiService()
                        .requestSOS(appToken, authorization, carId, latitude, longitude, "", "breakdown")
                        .enqueue(new Callback<RequestSOSResult>() {
                            // Whatever the reply, the buttons come back and the send panel shows.
                            // A number is then always chosen, so a call is attempted even when the
                            // server reports failure.
                            @Override
                            public void onResponse(Call<RequestSOSResult> call, Response<RequestSOSResult> response) {
                                // Enable emergency button
                                ivEmergency.setEnabled(true);
                                ivEmergency.setFocusable(true);
                                ivEmergency.setAlpha(1.0f);

                                // Enable breakdown button
                                ivBreakdown.setEnabled(true);
                                ivBreakdown.setFocusable(true);
                                ivBreakdown.setAlpha(1.0f);

                                layRequestSOS.setVisibility(View.GONE);
                                laySendSOS.setVisibility(View.VISIBLE);

                                // The reply's support_number is used only when the status is 200,
                                // the success flag is true and the number is not null. Every other
                                // case falls back to the same fixed number.
                                if (response.code() == 200) {
                                    if (response.isSuccessful()) {
                                        RequestSOSResult requestSOSResult = response.body();

                                        if (requestSOSResult.getSuccess()) {
                                            if (requestSOSResult.getData().getSupport_number() != null) {
                                                phoneNumber = requestSOSResult.getData().getSupport_number();
                                            }
                                            else {
                                                phoneNumber = "03-55550100";
                                            }
                                        }
                                        else {
                                            phoneNumber = "03-55550100";
                                        }
                                    }
                                    else {
                                        phoneNumber = "03-55550100";
                                    }
                                }
                                else {
                                    phoneNumber = "03-55550100";
                                }

                                // Below API 23 the permission is granted at install time, so the
                                // countdown starts at once with no runtime check.
                                if (Build.VERSION.SDK_INT < 23) {
                                    loadingTimer();
                                }
                                else {
                                    // With the permission already granted, the countdown starts
                                    // directly. Otherwise the result arrives later in
                                    // onRequestPermissionsResult.
                                    if (ActivityCompat.checkSelfPermission(SosActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        loadingTimer();
                                    } else {
                                        // Ask for call permission
                                        ActivityCompat.requestPermissions(SosActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 9);

                                        // While the permission prompt is open, the request panel
                                        // shows again. A later grant starts the countdown without
                                        // switching back to the send panel.
                                        layRequestSOS.setVisibility(View.VISIBLE);
                                        laySendSOS.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // A failed request still leads to a call, using the fallback number,
                            // after the same permission handling as a reply.
                            @Override
                            public void onFailure(Call<RequestSOSResult> call, Throwable t) {
                                // Enable emergency button
                                ivEmergency.setEnabled(true);
                                ivEmergency.setFocusable(true);
                                ivEmergency.setAlpha(1.0f);

                                // Enable breakdown button
                                ivBreakdown.setEnabled(true);
                                ivBreakdown.setFocusable(true);
                                ivBreakdown.setAlpha(1.0f);

                                layRequestSOS.setVisibility(View.GONE);
                                laySendSOS.setVisibility(View.VISIBLE);

                                // Overwrites any number left from an earlier request, so a failure
                                // never dials a stale support number.
                                phoneNumber = "03-55550100";

                                if (Build.VERSION.SDK_INT < 23) {
                                    loadingTimer();
                                }
                                else {
                                    if (ActivityCompat.checkSelfPermission(SosActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        loadingTimer();
                                    } else {
                                        // Ask for call permission
                                        ActivityCompat.requestPermissions(SosActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 9);

                                        layRequestSOS.setVisibility(View.VISIBLE);
                                        laySendSOS.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
            }
        }
        else {
            // Shown only when no car has been loaded.
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.failed))
                    .content(getString(R.string.no_car_selected))
                    .positiveText(getString(R.string.ok))
                    .show();
        }
    }

    /**
     * Same flow as requestBreakdown, except that the request type is "emergency". Changes to one
     * usually need to be made in the other too.
     */
    @OnClick(R.id.ivEmergency)
    public void requestEmergency() {
        if (listCar.size() > 0) {
            // A null carId with cars loaded falls through silently, with no dialog and no request.
            if (carId != null) {
                // Disabled click button
                ivEmergency.setEnabled(false);
                ivEmergency.setFocusable(false);
                ivEmergency.setAlpha(0.5f);

                // Disabled click button
                ivBreakdown.setEnabled(false);
                ivBreakdown.setFocusable(false);
                ivBreakdown.setAlpha(0.5f);

                // requestSOS API
                RetrofitClient.getApiService()
                        .requestSOS(appToken, authorization, carId, latitude, longitude, "", "emergency")
                        .enqueue(new Callback<RequestSOSResult>() {
                            @Override
                            public void onResponse(Call<RequestSOSResult> call, Response<RequestSOSResult> response) {
                                // Enable emergency button
                                ivEmergency.setEnabled(true);
                                ivEmergency.setFocusable(true);
                                ivEmergency.setAlpha(1.0f);

                                // Enable breakdown button
                                ivBreakdown.setEnabled(true);
                                ivBreakdown.setFocusable(true);
                                ivBreakdown.setAlpha(1.0f);

                                layRequestSOS.setVisibility(View.GONE);
                                laySendSOS.setVisibility(View.VISIBLE);

                                // Same number choice as the breakdown path: the server number only
                                // on a successful 200 reply with a non-null value, otherwise the
                                // fixed fallback.
                                if (response.code() == 200) {
                                    if (response.isSuccessful()) {
                                        RequestSOSResult requestSOSResult = response.body();

                                        if (requestSOSResult.getSuccess()) {
                                            if (requestSOSResult.getData().getSupport_number() != null) {
                                                phoneNumber = requestSOSResult.getData().getSupport_number();
                                            }
                                            else {
                                                phoneNumber = "03-55550100";
                                            }
                                        }
                                        else {
                                            phoneNumber = "03-55550100";
                                        }
                                    }
                                    else {
                                        phoneNumber = "03-55550100";
                                    }
                                }
                                else {
                                    phoneNumber = "03-55550100";
                                }

                                // Uses the same request code 9 as the breakdown path, so
                                // onRequestPermissionsResult does not know which SOS type asked
                                // for the permission.
                                if (Build.VERSION.SDK_INT < 23) {
                                    loadingTimer();
                                }
                                else {
                                    if (ActivityCompat.checkSelfPermission(SosActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        loadingTimer();
                                    } else {
                                        // Ask for call permission
                                        ActivityCompat.requestPermissions(SosActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 9);

                                        // Puts the request panel back while the permission prompt
                                        // is shown.
                                        layRequestSOS.setVisibility(View.VISIBLE);
                                        laySendSOS.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // As with breakdown, a transport failure still dials, using the
                            // fallback number.
                            @Override
                            public void onFailure(Call<RequestSOSResult> call, Throwable t) {
                                // Enable emergency button
                                ivEmergency.setEnabled(true);
                                ivEmergency.setFocusable(true);
                                ivEmergency.setAlpha(1.0f);

                                // Enable breakdown button
                                ivBreakdown.setEnabled(true);
                                ivBreakdown.setFocusable(true);
                                ivBreakdown.setAlpha(1.0f);

                                layRequestSOS.setVisibility(View.GONE);
                                laySendSOS.setVisibility(View.VISIBLE);

                                // The fixed fallback replaces any number left from an earlier
                                // request.
                                phoneNumber = "03-55550100";

                                if (Build.VERSION.SDK_INT < 23) {
                                    loadingTimer();
                                }
                                else {
                                    if (ActivityCompat.checkSelfPermission(SosActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        loadingTimer();
                                    } else {
                                        // Ask for call permission
                                        ActivityCompat.requestPermissions(SosActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 9);

                                        layRequestSOS.setVisibility(View.VISIBLE);
                                        laySendSOS.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
            }
        }
        else {
            // Same no-car dialog as the breakdown path.
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.failed))
                    .content(getString(R.string.no_car_selected))
                    .positiveText(getString(R.string.ok))
                    .show();
        }
    }

    /**
     * Starts a background thread that counts down and then calls phoneCall. Each call creates a
     * new thread, so a second SOS starts a second countdown.
     */
    private void loadingTimer() {
        // Wait six seconds before placing the call
        final Thread loadingTimer = new Thread( new Runnable() {
            @Override
            public void run() {
                // Worked count: time takes the values 0, 20, 40, 60, 80 and 100, each after a
                // one-second sleep. That is six sleeps in total, and the loop ends when time
                // reaches 120.
                int time = 0;

                while (time <= 100) {
                    try {
                        // An interrupted sleep only prints the stack trace. The count still
                        // advances, so the call is still placed.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    time = time + 20;
                }

                // Reads the phoneNumber field at the end of the countdown, so a reply that changes
                // it during the wait takes effect.
                phoneCall(phoneNumber);
            }
        });

        loadingTimer.start();
    }

    /**
     * Checks the permission again just before dialing, because it can be revoked during the
     * countdown. ACTION_CALL dials directly instead of opening the dialer. Without the permission
     * it shows a toast and restores the request panel.
     */
    private void phoneCall(String phoneNumber) {
        if (ActivityCompat.checkSelfPermission(SosActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Builds a tel: URI from the raw number string, for example "tel:" followed by the
            // support number from the reply.
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        else {
            // Reached when the permission is missing at dial time. It switches back to the request
            // panel so the user can try again.
            Toast.makeText(this, getString(R.string.permission_not_assigned_by_user), Toast.LENGTH_SHORT).show();

            layRequestSOS.setVisibility(View.VISIBLE);
            laySendSOS.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the show call to the window's decor view so that the dialog opens on the UI thread
     * after the window is attached, rather than from inside the response callback.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(() -> dialog.show());
    }

    /**
     * The toolbar back icon and the system back button both open HomeActivity and finish this
     * screen, instead of popping the back stack.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        Intent intent = new Intent(SosActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SosActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Dismisses the shared dialog when the activity is destroyed, so it is not left attached to a
     * dead window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        dialog.dismiss();
    }

    /**
     * Binds each car to a row showing its model name and plate number. It reads the same list
     * object that the scroll listener indexes, so positions match the selected car.
     */
    public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the list passed in, without copying it. A null list gives zero items.
         */
        private final List<CarList> data;

        /**
         * Caches the name and plate views found in the row layout, so binding does not look them
         * up each time.
         */
        public class CarListView extends RecyclerView.ViewHolder {
            public TextView tvCarName;
            public TextView tvCarPlate;

            public CarListView(View v) {
                super(v);

                tvCarName = v.findViewById(R.id.tvCarName);
                tvCarPlate = v.findViewById(R.id.tvCarPlate);
            }
        }

        public CarListAdapter(List<CarList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflates row_sos without attaching it, leaving the RecyclerView to add it to the
            // parent.
            View view = inflater.inflate(R.layout.row_sos, parent, false);
            return new CarListView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // A null entry is skipped, so a recycled row keeps the text it showed before.
            final CarList car = data.get(position);

            if (car != null) {
                String model_name = car.getModel_name();
                String plate_number = car.getPlate_number();

                ((CarListView)holder).tvCarName.setText(model_name);
                ((CarListView)holder).tvCarPlate.setText(plate_number);
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero for a null list so the RecyclerView shows nothing instead of throwing.
            return data == null ? 0 : data.size();
        }

        /**
         * Returns the given position unchanged.
         */
        public int getItemPosition(int position) {
            return position;
        }

    }

}
