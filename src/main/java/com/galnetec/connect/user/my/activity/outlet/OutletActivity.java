/*
 * Lists service outlets from the web service, filtered by three fixed categories and an optional
 * state, and links to a map, per-outlet details, breakfast menus and the other bottom-bar screens.
 * Each onStart or pull-to-refresh loads the state list. If GPS is on, it then gets the last known
 * location, asking for permission first when needed. It then calls setupCategory followed by
 * setupOutlet and setupOutletAll, passing empty coordinates whenever no fix is available.
 * setupOutlet fills rvOutlet for the chosen state and resets the category filter to the first
 * chip, while setupOutletAll keeps an every-state copy in outletAllData for the map. Session
 * values read in onCreate go into every request, and a 401 from an outlet or breakfast request
 * opens a dialog that wipes stored preferences and returns to login.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.book.fragment.BreakfastDialogFragment;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.info.InfoActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.model.breakfast.BreakfastDetail;
import com.galnetec.connect.user.my.model.breakfast.BreakfastModel;
import com.galnetec.connect.user.my.model.outlet.OutletCategory;
import com.galnetec.connect.user.my.model.outlet.OutletData;
import com.galnetec.connect.user.my.model.outlet.OutletList;
import com.galnetec.connect.user.my.model.outlet.StateData;
import com.galnetec.connect.user.my.model.outlet.StateList;
import com.galnetec.connect.user.my.response.outlet.OutletListResult;
import com.galnetec.connect.user.my.response.outlet.StateListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the state picked in StateDialogFragment through onStateClick, which reloads the outlet
 * list for that state.
 */
public class OutletActivity extends AppCompatActivity implements StateDialogFragment.OnStateListener {

    @BindView(R.id.layBottomHome)
    LinearLayout layBottomHome;
    @BindView(R.id.layBottomOutlet)
    LinearLayout layBottomOutlet;
    @BindView(R.id.layBottomBook)
    LinearLayout layBottomBook;
    @BindView(R.id.layBottomSOS)
    LinearLayout layBottomSOS;
    @BindView(R.id.layBottomInfo)
    LinearLayout layBottomInfo;
    @BindView(R.id.layBottomProfile)
    LinearLayout layBottomProfile;
    /**
     * Horizontal strip holding the three fixed categories built in setupCategory; picking one
     * filters rvOutlet.
     */
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    /**
     * Vertical outlet list backed by OutletAdapter, which setupOutlet replaces with a new instance
     * on every successful load.
     */
    @BindView(R.id.rvOutlet)
    RecyclerView rvOutlet;
    /**
     * Shows the outlet count of the last successful setupOutlet load, counted before the category
     * filter narrows the rows.
     */
    @BindView(R.id.tvTotalOutlet)
    TextView tvTotalOutlet;
    /**
     * layContent and ivMap become visible only after a successful outlet load, and either outlet
     * request hides them again on a failed or non-200 response.
     */
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivMap)
    ImageView ivMap;

    /**
     * pDialog is the blocking progress shown during the breakfast request, dialog is the
     * expired-session notice whose dismissal logs the user out, and dialogLogin asks a guest to
     * sign in.
     */
    private MaterialDialog pDialog, dialog, dialogLogin;
    private CategoryAdapter categoryAdapter;
    private LinearLayoutManager categoryLayoutManager;
    private OutletAdapter outletAdapter;
    private LinearLayoutManager outletLayoutManager;
    /**
     * Holds the three categories; the selected flag on each entry is what CategoryAdapter reads to
     * highlight a chip, so selection changes go through this list and then notify the adapter.
     */
    private List<OutletCategory> listCategory = new ArrayList<>();
    /**
     * Replaced by the response list in setupOutlet and then handed to OutletAdapter, whose filter
     * clears and refills this same list object in place.
     */
    private List<OutletList> listOutlet = new ArrayList<>();

    /**
     * Read once in onCreate from preferences. appToken and authorization go into every request,
     * and an empty authorization means no session. stateId is the saved state used for loads
     * unless the user picks another in this session.
     */
    private String appToken, authorization, stateId;

    private Function func;

    /**
     * outletData holds the latest state-filtered response; outletAllData holds the response
     * fetched with no state and is what the map view receives.
     */
    private OutletData outletData, outletAllData;

    private JSONObject jsonObjectError;

    /**
     * Used only to ask whether the GPS provider is on; when it is off, location lookup is skipped
     * entirely and outlets load without coordinates.
     */
    private LocationManager locationManager;

    /**
     * Request code for the location permission prompt, matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 101;

    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Last known position, or null while no fix has been obtained; once set it stays for the life
     * of this activity and is reused by onStateClick and the map button.
     */
    private Location userCurrentLocation;

    /**
     * State chosen in the picker during this session, or null after the user clears it; when set
     * it is passed back to the picker as JSON.
     */
    private StateList selectState;

    /**
     * State list from the server; the state card opens the picker only once this is loaded.
     */
    private StateData stateModel;

    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.cvState)
    CardView cvState;

    /**
     * Static guard read before opening the state picker; while it is true, taps on the state card
     * open nothing.
     */
    public static boolean isStateDialog;

    /**
     * Set by the first back press and reset by a delayed task after 2000 ms; a second press inside
     * that window closes the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Wires views, reads the session values and prebuilds the dialogs and list layouts. Data
     * loading is left to onStart, so it also reruns whenever the screen returns to the foreground.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet);
        ButterKnife.bind(this);

        func = new Function(this);

        // All three values default to an empty string when absent from the app's preference store.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        stateId = EasyPreference.with(this, "MitsubishiApp").getString("stateId", "");

        // Indeterminate progress dialog; back can cancel it but taps outside cannot.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .build();

        // Shown when a guest taps a tab that needs a session; OK opens LoginActivity without
        // finishing this screen, and cancel just closes the dialog.
        dialogLogin = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.error_please_login_first_to_proceed_this_page))
                .positiveText(getString(R.string.ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        Intent intLogin = new Intent(OutletActivity.this, LoginActivity.class);
                        startActivity(intLogin);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .negativeText(getString(R.string.cancel))
                .build();

        // Any dismissal, whether by OK or by back, clears every stored preference and restarts at
        // LoginActivity, so the token, saved location and saved state are all lost.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();
                        Intent intLogin = new Intent(OutletActivity.this, LoginActivity.class);
                        intLogin.putExtra("logout", "logout");
                        // These flags clear the existing task, so back from the login screen
                        // cannot return to a screen still holding the expired session.
                        intLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intLogin);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        locationManager = (LocationManager) OutletActivity.this.getSystemService(Context.LOCATION_SERVICE);

        // Both lists keep 20 off-screen views cached and opt out of nested scrolling; the category
        // strip scrolls horizontally and the outlet list vertically.
        rvCategory.setHasFixedSize(true);
        rvCategory.setItemViewCacheSize(20);
        rvCategory.setDrawingCacheEnabled(true);
        rvCategory.setNestedScrollingEnabled(false);
        categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCategory.setLayoutManager(categoryLayoutManager);

        rvOutlet.setHasFixedSize(true);
        rvOutlet.setItemViewCacheSize(20);
        rvOutlet.setDrawingCacheEnabled(true);
        rvOutlet.setNestedScrollingEnabled(false);
        outletLayoutManager = new LinearLayoutManager(this);
        rvOutlet.setLayoutManager(outletLayoutManager);

        fusedLocationProviderClient = LocationServices
                .getFusedLocationProviderClient(this);

        // Pull-to-refresh repeats exactly the onStart load sequence, including the GPS check.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupState();

                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    setupCategory();
                    setupOutlet("", "", stateId);
                    setupOutletAll("", "", "");
                } else {
                    fetchLastLocation();
                }
            }
        });
    }

    /**
     * Rebuilds the three category entries from scratch, so every flag starts unselected, then
     * attaches a new adapter and click listener. Each caller runs this before setupOutlet, which
     * relies on listCategory being non-empty and categoryAdapter existing.
     */
    private void setupCategory() {
        listCategory.clear();

        listCategory.add(new OutletCategory("servicecenter", getString(R.string.service_center), R.drawable.ic_car_repair));
        listCategory.add(new OutletCategory("showroom", getString(R.string.showroom), R.drawable.ic_car_showroom));
        listCategory.add(new OutletCategory("bodypaint", getString(R.string.body_paint), R.drawable.ic_car_paint));

        categoryAdapter = new CategoryAdapter(listCategory);
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        categoryAdapter.setOnCategoryListener(new OnCategoryListener() {
            @Override
            public void onCategoryClick(View view, OutletCategory obj, int pos) {
                // Single selection: clear every flag, set the tapped one, then redraw the whole
                // strip.
                for (OutletCategory category : listCategory) {
                    category.setSelected(false);
                }

                obj.setSelected(true);
                categoryAdapter.notifyDataSetChanged();

                // The outlet list may not have loaded yet
                Filter filter = outletAdapter != null ? outletAdapter.getFilter() : null;
                // The category id becomes the filter text; for example, tapping the showroom chip
                // keeps only outlets whose tags contain showroom.
                if (filter != null) filter.filter(obj.getId());
            }
        });

    }

    /**
     * Runs on every return to the foreground. It cancels the notifications this app has posted,
     * refreshes the state label, and reloads outlets with or without coordinates depending on GPS.
     */
    @Override
    protected void onStart() {
        super.onStart();

        NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nMgr.cancelAll();

        setupState();

        // With GPS off, the lists load with empty latitude and longitude; the main list is
        // filtered by the saved stateId, and the map list uses an empty state.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            setupCategory();
            setupOutlet("", "", stateId);
            setupOutletAll("", "", "");
        } else {
            fetchLastLocation();
        }
    }

    /**
     * Fetches the state list and, on success, keeps it for the picker and labels the card with the
     * title of the entry whose id equals stateId; without a match the label keeps its current
     * text. Failures are ignored, leaving stateModel as it was.
     */
    private void setupState() {
        RetrofitClient.getApiService().getStateList(appToken, authorization).
                enqueue(new Callback<StateListResult>() {
                    @Override
                    public void onResponse(Call<StateListResult> call, Response<StateListResult> response) {
                        if (response.isSuccessful()) {
                            StateListResult result = response.body();

                            if (result.getSuccess()) {
                                stateModel = result.getData();

                                if (stateId != null) {
                                    // Every state is scanned; if ids repeat, the last matching
                                    // title ends up on the label.
                                    for (int i = 0; i < stateModel.getStates().size(); i++) {
                                        if (stateId.equals(stateModel.getStates().get(i).getId())) {
                                            tvState.setText(stateModel.getStates().get(i).getTitle());
                                        }
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<StateListResult> call, Throwable t) {

                    }
                });
    }

    /**
     * Needs either fine or coarse location. With neither granted, it asks for fine only and
     * returns. onRequestPermissionsResult then calls back in here on grant, or loads without
     * coordinates on denial.
     */
    private void fetchLastLocation() {

        if (ActivityCompat.checkSelfPermission(OutletActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(OutletActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(OutletActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE);

            return;

        }

        // A failed task and a null last known location both fall back to the coordinate-free load.
        // A fix is saved to preferences as decimal strings and then sent to both outlet requests.
        fusedLocationProviderClient.getLastLocation().
                addOnCompleteListener(task -> {
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    if (location == null) {
                        setupCategory();
                        setupOutlet("", "", stateId);
                        setupOutletAll("", "", "");
                    } else {
                        userCurrentLocation = location;

                        EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                                .addString("latitude", Double.toString(userCurrentLocation.getLatitude()))
                                .save();

                        EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                                .addString("longitude", Double.toString(userCurrentLocation.getLongitude()))
                                .save();

                        setupCategory();
                        // Coordinates go out through Double.toString; for example, latitude 3.139
                        // is sent as 3.139. The state filter applies only to the main list, while
                        // the map list gets an empty state.
                        setupOutlet(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), stateId);
                        setupOutletAll(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), "");
                    }
                });
    }

    /**
     * Only REQUEST_CODE is handled, and grantResults[0] belongs to the single fine-location
     * permission requested. An empty result array counts as denial and loads outlets without
     * coordinates.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);

        switch (requestCode) {
            case REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation();
                } else {
                    setupCategory();
                    setupOutlet("", "", stateId);
                    setupOutletAll("", "", "");
                }
                break;
        }
    }

    /**
     * Loads outlets for the given coordinates and state into rvOutlet; empty strings mean no
     * coordinates or no state. On success it installs a fresh OutletAdapter, marks the first
     * category selected and filters by it, so after any load the list starts on service centers.
     */
    private void setupOutlet(String lat, String lng, String state) {

        // Both outlet loads toggle the same spinner, so whichever response arrives first stops it.
        refreshLayout.setRefreshing(true);

        RetrofitClient.getApiService().getOutletList(appToken, authorization, lat, lng, state).
                enqueue(new Callback<OutletListResult>() {
                    @Override
                    public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {

                        refreshLayout.setRefreshing(false);

                        int code = response.code();
                        // Only status 200 is treated as success. Any other code hides the list and
                        // map, and a 401 also opens the expired-session dialog unless it is
                        // already showing, so two parallel 401 responses show it once.
                        if (code == 200) {
                            if (response.isSuccessful()) {
                                OutletListResult result = response.body();

                                // A 200 with success false only stops the spinner and leaves the
                                // previous list and visibility untouched.
                                if (result.getSuccess()) {
                                    outletData = result.getData();
                                    // listOutlet now refers to the response list, which the new
                                    // adapter holds and its filter rewrites in place.
                                    listOutlet = result.getData().getService_centers();

                                    outletAdapter = new OutletAdapter(listOutlet);
                                    rvOutlet.setAdapter(outletAdapter);

                                    for (OutletCategory scope : listCategory) {
                                        scope.setSelected(false);
                                    }

                                    // Index 0 is the service-center entry that setupCategory adds
                                    // first.
                                    listCategory.get(0).setSelected(true);

                                    categoryAdapter.notifyDataSetChanged();
                                    outletAdapter.notifyDataSetChanged();

                                    if (listOutlet.size() > 0) {
                                        tvTotalOutlet.setText(Integer.toString(listOutlet.size()) + " " + getString(R.string.nearby_found));
                                    } else {
                                        tvTotalOutlet.setText(Integer.toString(listOutlet.size()) + " " + getString(R.string.nearby_found));
                                    }

                                    // Filter.filter works asynchronously, so the rows narrow to
                                    // this category after the callback returns; the count text
                                    // above was set from the unfiltered list.
                                    outletAdapter.getFilter().filter(listCategory.get(0).getId());

                                    ivMap.setVisibility(View.VISIBLE);
                                    layContent.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            ivMap.setVisibility(View.INVISIBLE);
                            layContent.setVisibility(View.GONE);

                            if (!dialog.isShowing()) {
                                if (code == 401) showErrorExpired();
                            }
                        }
                    }

                    // A transport failure in the main load only hides the content and shows no
                    // message; setupOutletAll reports its own failure.
                    @Override
                    public void onFailure(Call<OutletListResult> call, Throwable t) {

                        refreshLayout.setRefreshing(false);

                        ivMap.setVisibility(View.INVISIBLE);
                        layContent.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * Fetches the breakfast menu of one outlet behind the blocking progress dialog and shows it as
     * plain text in BreakfastDialogFragment.
     */
    private void getBreakfastData(OutletList obj) {

        pDialog.show();

        RetrofitClient.getApiService().getBreakfast(appToken, authorization, obj.getId()).
                enqueue(new Callback<BreakfastModel>() {
                    @Override
                    public void onResponse(Call<BreakfastModel> call, Response<BreakfastModel> response) {

                        pDialog.dismiss();

                        int code = response.code();
                        if (code == 200) {
                            if (response.isSuccessful()) {
                                BreakfastModel model = response.body();

                                if (model.getSuccess()) {

                                    // The text starts with one tab, then for each set holds its
                                    // name on a line, followed by one tab-and-bullet line per
                                    // non-empty sub item. For a set A with only sub item Toast
                                    // filled, it yields tab, A, newline, then tab, bullet, space,
                                    // Toast, newline.
                                    StringBuilder concatTitle = new StringBuilder();
                                    concatTitle.append("\t");

                                    for (BreakfastDetail model2 : model.getData().getBreakfastDetail()) {
                                        String title = model2.getSetName() + "\n";
                                        concatTitle.append(title);

                                        // Each of the four sub items is checked on its own, so
                                        // empty ones leave no blank bullet.
                                        if (!model2.getSubItem1().isEmpty()) {
                                            String set1 = "\t\u2022 " + model2.getSubItem1() + "\n";
                                            concatTitle.append(set1);
                                        }

                                        if (!model2.getSubItem2().isEmpty()) {
                                            String set2 = "\t\u2022 " + model2.getSubItem2() + "\n";
                                            concatTitle.append(set2);
                                        }

                                        if (!model2.getSubItem3().isEmpty()) {
                                            String set3 = "\t\u2022 " + model2.getSubItem3() + "\n";
                                            concatTitle.append(set3);
                                        }

                                        if (!model2.getSubItem4().isEmpty()) {
                                            String set4 = "\t\u2022 " + model2.getSubItem4() + "\n";
                                            concatTitle.append(set4);
                                        }
                                    }

                                    // Committing a fragment after the activity has saved its state
                                    // throws, so a menu that arrives while the screen is stopped
                                    // is dropped.
                                    if (!getSupportFragmentManager().isStateSaved()) {
                                        BreakfastDialogFragment.
                                                newInstance(concatTitle.toString()).
                                                show(getSupportFragmentManager(),
                                                        "BreakfastDialogFragment");
                                    }

                                }

                            }
                        } else {
                            pDialog.dismiss();

                            if (!dialog.isShowing()) {
                                if (code == 401) {
                                    showErrorExpired();
                                }
                            }
                        }

                    }

                    // func chooses between the network-error title and description and a generic
                    // error showing the throwable's own message.
                    @Override
                    public void onFailure(Call<BreakfastModel> call, Throwable t) {
                        pDialog.dismiss();

                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title)
                                    , MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the same request as setupOutlet, but only stores the data in outletAllData for the map
     * and never touches the adapter or category strip. Callers pass an empty state, so the map
     * sees outlets from every state.
     */
    private void setupOutletAll(String lat, String lng, String state) {

        refreshLayout.setRefreshing(true);

        RetrofitClient.getApiService().getOutletList(appToken, authorization, lat, lng, state).
                enqueue(new Callback<OutletListResult>() {
                    @Override
                    public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {

                        refreshLayout.setRefreshing(false);

                        int code = response.code();
                        // Non-200 handling matches setupOutlet: the content is hidden, and a 401
                        // opens the expired-session dialog once.
                        if (code == 200) {
                            if (response.isSuccessful()) {
                                OutletListResult result = response.body();

                                if (result.getSuccess()) {
                                    outletAllData = result.getData();
                                }

                            }
                        } else {
                            ivMap.setVisibility(View.INVISIBLE);
                            layContent.setVisibility(View.GONE);

                            if (!dialog.isShowing()) {
                                if (code == 401) showErrorExpired();
                            }
                        }
                    }

                    // Unlike setupOutlet, a failure here also shows an error message to the user.
                    @Override
                    public void onFailure(Call<OutletListResult> call, Throwable t) {

                        refreshLayout.setRefreshing(false);

                        ivMap.setVisibility(View.INVISIBLE);
                        layContent.setVisibility(View.GONE);

                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title)
                                    , MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    /**
     * Called by the breakfast icon in each outlet row.
     */
    private void onBreakfastClick(OutletList obj) {
        getBreakfastData(obj);
    }

    /**
     * Once dismissed, this dialog clears stored preferences and returns to login.
     */
    public void showErrorExpired() {
        dialog.show();
    }

    /**
     * Opens InfoActivity with the extra type set to info.
     */
    @OnClick(R.id.btnServicePricing)
    public void navigateServicePricing() {
        Intent infoPricing = new Intent(OutletActivity.this,
                InfoActivity.class);
        infoPricing.putExtra("type", "info");
        startActivity(infoPricing);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Requires usable Google Play services: a fixable problem shows the platform's resolution
     * dialog, and any other shows a toast. With services present it opens OutletMapActivity only
     * after outletAllData has loaded, passing it as JSON plus the last known coordinates when
     * available. A tap before that load does nothing.
     */
    @OnClick(R.id.ivMap)
    public void outletMapView() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(OutletActivity.this);

        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(OutletActivity.this, status, 2404);
                dialog.show();
            } else {
                Toast.makeText(OutletActivity.this, getString(R.string.error_google_services), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (outletAllData != null) {
                if (userCurrentLocation != null) {
                    Intent intTrack = new Intent(OutletActivity.this, OutletMapActivity.class);
                    intTrack.putExtra("latitude", Double.toString(userCurrentLocation.getLatitude()));
                    intTrack.putExtra("longitude", Double.toString(userCurrentLocation.getLongitude()));
                    intTrack.putExtra("outletData", new Gson().toJson(outletAllData));
                    startActivity(intTrack);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    Intent intTrack = new Intent(OutletActivity.this, OutletMapActivity.class);
                    intTrack.putExtra("outletData", new Gson().toJson(outletAllData));
                    startActivity(intTrack);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        }
    }

    /**
     * Opens the state picker only once the state list has loaded and no picker is flagged open.
     * The list goes in as JSON, plus the current pick when one exists.
     */
    @OnClick(R.id.cvState)
    public void selectState() {
        if (stateModel != null) {
            if (selectState != null) {
                if (!isStateDialog) {
                    Bundle bundle = new Bundle();
                    bundle.putString("stateModel", new Gson().toJson(stateModel));
                    bundle.putString("selectState", new Gson().toJson(selectState));

                    StateDialogFragment dialog = StateDialogFragment.newInstance();
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "StateDialogFragment");
                }
            } else {
                if (!isStateDialog) {
                    Bundle bundle = new Bundle();
                    bundle.putString("stateModel", new Gson().toJson(stateModel));

                    StateDialogFragment dialog = StateDialogFragment.newInstance();
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "StateDialogFragment");
                }
            }
        }
    }

    /**
     * Bottom-bar tabs start their target and finish this screen, so back from the target does not
     * return here.
     */
    @OnClick(R.id.layBottomHome)
    public void navigateHome() {
        Intent intHome = new Intent(OutletActivity.this, HomeActivity.class);
        startActivity(intHome);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Restarting this same activity gives a full reload and drops any state picked in this
     * session.
     */
    @OnClick(R.id.layBottomOutlet)
    public void navigateOutlet() {
        Intent intOutlet = new Intent(OutletActivity.this, OutletActivity.class);
        startActivity(intOutlet);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Booking needs a session and a stored loginType containing normal; any other logged-in user
     * gets an unauthorized notice instead.
     */
    @OnClick(R.id.layBottomBook)
    public void navigateBook() {
        if (authorization.isEmpty()) {
            dialogLogin.show();
        } else {

            String loginType = EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                    .getString("loginType", "");

            if (loginType.contains("normal")) {
                Intent intBook = new Intent(OutletActivity.this, BookActivity.class);
                startActivity(intBook);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                MaterialDialog dialogBook = new MaterialDialog.Builder(OutletActivity.this)
                        .title(getString(R.string.unauthorized))
                        .content(getString(R.string.owner_permission_needed))
                        .positiveText(getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build();
                dialogBook.show();
            }

        }
    }

    /**
     * SOS, info and profile only check for a session before switching screens.
     */
    @OnClick(R.id.layBottomSOS)
    public void navigateSOS() {
        if (authorization.isEmpty()) {
            dialogLogin.show();
        } else {
            Intent intSos = new Intent(OutletActivity.this, SosActivity.class);
            startActivity(intSos);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.layBottomInfo)
    public void navigateInfo() {
        if (authorization.isEmpty()) {
            dialogLogin.show();
        } else {
            Intent intInfo = new Intent(OutletActivity.this, LoyaltyActivity.class);
            startActivity(intInfo);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.layBottomProfile)
    public void navigateProfile() {
        if (authorization.isEmpty()) {
            dialogLogin.show();
        } else {
            Intent intProfile = new Intent(OutletActivity.this, ProfileActivity.class);
            startActivity(intProfile);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Called by the picker. A non-null pick reloads the main list for that state, and null clears
     * the pick and reloads with no state. Known coordinates are reused and saved again to
     * preferences. The map data is not refetched and stateId is not changed, so the next onStart
     * or refresh queries with stateId again.
     */
    @Override
    public void onStateClick(StateList obj) {
        if (obj != null) {
            selectState = obj;

            tvState.setText(obj.getTitle());

            if (userCurrentLocation != null) {

                EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                        .addString("latitude", Double.toString(userCurrentLocation.getLatitude()))
                        .save();

                EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                        .addString("longitude", Double.toString(userCurrentLocation.getLongitude()))
                        .save();

                setupCategory();
                setupOutlet(Double.toString(userCurrentLocation.getLatitude()),
                        Double.toString(userCurrentLocation.getLongitude()), selectState.getId());
            } else {
                setupCategory();
                setupOutlet("", "", selectState.getId());
            }
        } else {
            selectState = obj;
            tvState.setText("Select state");

            if (userCurrentLocation != null) {

                EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                        .addString("latitude", Double.toString(userCurrentLocation.getLatitude()))
                        .save();

                EasyPreference.with(OutletActivity.this, "MitsubishiApp")
                        .addString("longitude", Double.toString(userCurrentLocation.getLongitude()))
                        .save();

                setupCategory();
                setupOutlet(Double.toString(userCurrentLocation.getLatitude()),
                        Double.toString(userCurrentLocation.getLongitude()), "");
            } else {
                setupCategory();
                setupOutlet("", "", "");
            }
        }
    }

    /**
     * Double press to exit: the first press only arms the flag and shows a toast.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();

        // The Handler runs on the UI thread's looper because this method runs there; after 2000 ms
        // it disarms the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Dismisses the expired-session dialog so it is not left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog.dismiss();
    }

    /**
     * Renders the category chips from the list it shares with the activity. The highlight comes
     * from each entry's selected flag, and taps go to the listener set in setupCategory.
     */
    public class CategoryAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<OutletCategory> data;
        private OnCategoryListener onCategoryListener = null;

        public void setOnCategoryListener(OnCategoryListener onCategoryListener) {
            this.onCategoryListener = onCategoryListener;
        }

        public CategoryAdapter(List<OutletCategory> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_outlet_category, parent,
                    false);
            return new CategoryAdapter.CategoryView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                     final int position) {

            final OutletCategory item = data.get(position);

            if (item != null) {
                final String title = item.getTitle();

                CategoryView view = (CategoryView) viewHolder;

                view.tvTitle.setText(title);
                // getPhoto holds the drawable resource id given in setupCategory.
                view.ivLogo.setImageDrawable(getResources().getDrawable(item.getPhoto()));

                // Both branches set every styled property, so a recycled view never keeps the
                // previous chip's highlight.
                if (item.getSelected()) {
                    view.layCategory.setSelected(true);
                    view.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    view.ivLogo.setSelected(true);
                    view.ivLogo.setColorFilter(getResources().getColor(R.color.white));
                } else {
                    view.layCategory.setSelected(false);
                    view.tvTitle.setTextColor(getResources().getColor(R.color.black_80));
                    view.ivLogo.setSelected(false);
                    view.ivLogo.setColorFilter(getResources().getColor(R.color.black_80));
                }

                view.layCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps before a listener is attached are ignored.
                        if (onCategoryListener == null) {
                            return;
                        }
                        onCategoryListener.onCategoryClick(v, item, position);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return data == null ? 0 : data.size();
        }

        public class CategoryView
                extends RecyclerView.ViewHolder {

            public TextView tvTitle;
            public ImageView ivLogo;
            public LinearLayout layCategory;

            public CategoryView(View v) {
                super(v);

                ivLogo = (ImageView) v.findViewById(R.id.ivLogo);
                tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                layCategory = (LinearLayout) v.findViewById(R.id.layCategory);
            }
        }

    }

    /**
     * Callback for chip taps; pos is the adapter position captured when the row was bound.
     */
    public interface OnCategoryListener {
        void onCategoryClick(View view, OutletCategory obj, int pos);
    }

    /**
     * Shows outlets and filters them by category. data is the live list on screen, and dataFull is
     * an unfiltered copy taken at construction, so every filter starts from the full response and
     * a later filter can widen the view again.
     */
    public class OutletAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        private final List<OutletList> dataFull;
        private final List<OutletList> data;

        public OutletAdapter(List<OutletList> data) {
            this.data = data;
            this.dataFull = new ArrayList<>(data);
        }

        @Override
        public Filter getFilter() {
            return dataFilter;
        }

        private Filter dataFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<OutletList> filteredList = new ArrayList<>();

                // Null or empty text restores every outlet. Otherwise the trimmed text must be
                // contained in an outlet's tags; for example, bodypaint keeps the outlets tagged
                // with it.
                if (charSequence == null || charSequence.length() == 0) {
                    filteredList.addAll(dataFull);
                } else {
                    String filterPattern = charSequence.toString().trim();

                    for (OutletList item : dataFull) {
                        if (item.getTags().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; data is cleared and refilled in place, which also
                // changes the activity's listOutlet, and then the list redraws.
                data.clear();
                data.addAll((Collection<? extends OutletList>) filterResults.values);

                notifyDataSetChanged();
            }
        };

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_outlet, parent,
                    false);
            return new OutletAdapter.OutletView(view);
        }

        /**
         * Item-dependent views are set or hidden in both branches, so recycled rows do not keep a
         * stale distance or breakfast icon.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                     final int position) {

            final OutletList item = data.get(position);

            if (item != null) {

                final String banner = item.getImage();
                final String name = item.getTitle();
                final String address = item.getAddress();
                final String distance = item.getDistance();

                OutletView view = (OutletView) viewHolder;

                view.tvOutletName.setText(name);
                view.tvOutletAddress.setText(address);
                view.tvShowIcon.setText(item.isIconShow() ? "Default" : "");

                // A null distance hides the label; otherwise the server value is followed by km
                // away, so 2.5 shows as 2.5km away.
                if (distance != null) {
                    view.tvOutletDistance.setText(distance + "km away");
                    view.tvOutletDistance.setVisibility(View.VISIBLE);
                } else {
                    view.tvOutletDistance.setVisibility(View.GONE);
                }

                // Only a breakfast value of exactly 1 shows the menu icon, and tapping it requests
                // that outlet's breakfast menu.
                if (item.getBreakfast() == 1) {
                    view.ivBreakfast.setVisibility(View.VISIBLE);
                    view.ivBreakfast.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBreakfastClick(item);
                        }
                    });
                } else {
                    view.ivBreakfast.setVisibility(View.GONE);
                }

                // An empty image string skips loading; otherwise Picasso fits and center-crops the
                // banner to the view.
                if (!banner.equals("")) {
                    Picasso.get()
                            .load(banner)
                            .fit()
                            .centerCrop()
                            .into(view.ivOutletBanner);
                }

            }
        }

        @Override
        public int getItemCount() {
            return (data == null ? 0 : data.size());
        }

        /**
         * The whole row is the click target for opening outlet details.
         */
        public class OutletView
                extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView tvOutletName, tvOutletAddress, tvOutletDistance, tvShowIcon;
            public ImageView ivOutletBanner, ivBreakfast;

            public OutletView(View v) {
                super(v);

                v.setOnClickListener(this);

                ivBreakfast = (ImageView) v.findViewById(R.id.ivBF);
                ivOutletBanner = (ImageView) v.findViewById(R.id.ivOutletBanner);
                tvOutletName = (TextView) v.findViewById(R.id.tvOutletName);
                tvOutletDistance = (TextView) v.findViewById(R.id.tvOutletDistance);
                tvOutletAddress = (TextView) v.findViewById(R.id.tvOutletAddress);
                tvShowIcon = (TextView) v.findViewById(R.id.tvIconShow);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition indexes the filtered data list, so the tapped row's own
                // outlet is sent to the details screen as JSON, and this screen is finished.
                OutletList obj = data.get(getAdapterPosition());

                Intent outletDetails = new Intent(OutletActivity.this,
                        OutletDetailsActivity.class);
                outletDetails.putExtra("outletModel", new Gson().toJson(obj));
                startActivity(outletDetails);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }

    }

}
