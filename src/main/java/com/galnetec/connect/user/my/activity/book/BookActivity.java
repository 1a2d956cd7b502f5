/*
 * Runs the service-booking screen. The user picks an outlet, car, mileage, maintenance type,
 * date/time and remark, and each pick comes back through a listener callback that stores it in a
 * field. Option lists are loaded with Retrofit in onStart and again on swipe-to-refresh; the
 * results land in fields that the selector clicks turn into Gson JSON bundle arguments for each
 * dialog. Calls depend on one another: date availability needs both car and outlet, the price
 * estimate needs outlet, car and mileage, and booking needs outlet, car, type, dateTime and hour.
 * Error responses go through handleServerResponse, where a 401 leads to a logout dialog.
 */
package com.galnetec.connect.user.my.activity.book;

import android.Manifest;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.fragment.BookCarDialogFragment;
import com.galnetec.connect.user.my.activity.book.fragment.BookDateTimeDialogFragment;
import com.galnetec.connect.user.my.activity.book.fragment.BookMaintenanceTypeDialogFragment;
import com.galnetec.connect.user.my.activity.book.fragment.BookMileageDialogFragment;
import com.galnetec.connect.user.my.activity.book.fragment.BookOutletDialogFragment;
import com.galnetec.connect.user.my.activity.book.fragment.BookRemarkDialogFragment;
import com.galnetec.connect.user.my.activity.book.fragment.BreakfastDialogFragment;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletMapActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.model.breakfast.BreakfastDetail;
import com.galnetec.connect.user.my.model.breakfast.BreakfastModel;
import com.galnetec.connect.user.my.model.car.CarData;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.model.fieldfix.FieldFixItem;
import com.galnetec.connect.user.my.model.maintenance.MaintenanceType;
import com.galnetec.connect.user.my.model.maintenance.MaintenanceTypeData;
import com.galnetec.connect.user.my.model.mileage.MileageData;
import com.galnetec.connect.user.my.model.mileage.MileageList;
import com.galnetec.connect.user.my.model.outlet.OutletData;
import com.galnetec.connect.user.my.model.outlet.OutletDateData;
import com.galnetec.connect.user.my.model.outlet.OutletList;
import com.galnetec.connect.user.my.model.outlet.StateData;
import com.galnetec.connect.user.my.model.outlet.StateList;
import com.galnetec.connect.user.my.response.book.BookAddResult;
import com.galnetec.connect.user.my.response.book.BookEstimatePrice;
import com.galnetec.connect.user.my.response.car.CarListResult;
import com.galnetec.connect.user.my.response.maintenance.MaintenanceTypeResult;
import com.galnetec.connect.user.my.response.mileage.MileageListResult;
import com.galnetec.connect.user.my.response.outlet.OutletDateResult;
import com.galnetec.connect.user.my.response.outlet.OutletListResult;
import com.galnetec.connect.user.my.response.outlet.StateListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each implemented listener is the return path of one booking dialog fragment, which calls the
 * matching on...Click method below with the user's choice.
 */
public class BookActivity extends AppCompatActivity implements
        BookOutletDialogFragment.OnOutletListener,
        BookOutletDialogFragment.OnStateListener,
        BookCarDialogFragment.OnCarListener,
        BookMileageDialogFragment.OnMileageListener,
        BookMileageDialogFragment.OnMileageSpecificListener,
        BookMaintenanceTypeDialogFragment.OnMaintenanceTypeListener,
        BookDateTimeDialogFragment.OnDateTimeListener,
        BookRemarkDialogFragment.OnRemarkListener {

    /**
     * appToken and authorization are read from preferences in onCreate and sent with every API
     * call; currentDate is a year-month string built in onCreate and later replaced by the value
     * the date dialog hands back.
     */
    private String appToken, authorization, currentMonth, currentYear, currentDate;
    /**
     * Filled from stored preferences and used as the state filter for setupOutlet; setupOutletAll
     * always passes an empty state id instead.
     */
    public String stateId;
    /**
     * remark may be prefilled from a field-fix extra; earliestBookingDate comes from the chosen
     * outlet and is forwarded to the date dialog.
     */
    private String remark, earliestBookingDate;
    /**
     * dateTime must match fullDateFormat because onDateTimeClick parses it; bookingService refuses
     * to submit while dateTime or hour is null, and onOutletClick resets dateTime to null.
     */
    private String dateTime, hour, mileageSpecific;
    /**
     * selectDate starts as the creation time; if parsing a picked dateTime fails, it keeps its
     * previous value, and the label shows that value.
     */
    private Date selectDate = new Date();
    private Calendar selectCalendar = Calendar.getInstance();
    /**
     * Captured once at creation; only its year and month are used, to build currentDate.
     */
    private Calendar currentCalendar = Calendar.getInstance();
    /**
     * Minute precision only, so the seconds printed by timeFormat for a parsed pick are always
     * "00".
     */
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Set only when fetchLastLocation gets a location; while null, outlet and map requests are
     * sent without coordinates.
     */
    private Location userCurrentLocation;
    private LocationManager locationManager;
    /**
     * Armed by the first back press and cleared 2000 ms later by a posted Runnable.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * State-filtered outlet list from setupOutletSelect, pushed into the open outlet dialog
     * without replacing outletData.
     */
    private OutletData updateOutletData;
    /**
     * Unfiltered outlet list from setupOutletAll; navigateMap opens the map only once this is
     * non-null.
     */
    public OutletData outletDataAll;
    /**
     * Kept so a state change can refresh the list of the dialog already on screen.
     */
    private BookOutletDialogFragment outletFragment;
    /**
     * maintenanceTypeData is the server list; maintenanceTypeModel is the chosen entry, set by the
     * dialog or by the field-fix auto-pick in setupMaintenanceType.
     */
    private MaintenanceTypeData maintenanceTypeData;
    private MaintenanceType maintenanceTypeModel;
    /**
     * Outlet list filtered by stateId, serialized into the outlet dialog's arguments.
     */
    public OutletData outletData;
    /**
     * Filled by setupState on a successful response; a failed call leaves the previous value.
     */
    public StateData stateData;
    private CarData carData;
    private MileageData mileageData;
    public static boolean isOutletDialogShown = false, isCarDialogShown = false, isMileageDialogShown = false,
            isMaintenanceDialogShown = false, isDateDialogShown = false, isRemarkDialogShown = false;
    /**
     * Current selections; a null means nothing has been chosen, which the selectors and
     * bookingService check.
     */
    private MileageList mileageModel;
    public OutletList outletModel;
    private CarList carModel;
    /**
     * Static, so the flags are shared by every instance of this activity; each selector below
     * opens its dialog only while its flag is false.
     */
    private MaterialDialog pDialog, dialog;
    /**
     * Shows network and generic errors in failure callbacks; cleared in onDestroy.
     */
    private Function func;
    /**
     * Holds the last error body parsed from a failed booking response.
     */
    private JSONObject jsonObjectError;
    /**
     * Request code for the location permission; the phone-call permission uses the literal 1, and
     * onRequestPermissionsResult tells the two apart.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Present only when the screen was opened with a field_fix extra; its title becomes the
     * remark, and it enables the maintenance type auto-pick.
     */
    private FieldFixItem fieldFixItem;

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Filled by setupDate; selectDateTime opens its dialog only while this is non-null, even when
     * outlet and car are set.
     */
    public OutletDateData dateData;

    /**
     * Hidden once a mileage pick requests a price estimate.
     */
    @BindView(R.id.root_call_center)
    LinearLayout rootCallCenter;
    @BindView(R.id.tvOutlet)
    TextView tvOutlet;
    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.tvMileage)
    TextView tvMileage;
    @BindView(R.id.tvMaintenanceType)
    TextView tvMaintenanceType;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    /**
     * Its text is parsed by parseEstimatePrice, and the result decides whether the disclaimer,
     * call and info buttons act.
     */
    @BindView(R.id.tvValueEstimatePrice)
    TextView tvValueEstimatePrice;
    /**
     * Its spinner is started by fetchLastLocation and stopped only in setupCar's callbacks.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Both content blocks are shown when the car list loads and hidden when it fails.
     */
    @BindView(R.id.layContent1)
    LinearLayout layContent1;
    @BindView(R.id.layContent2)
    LinearLayout layContent2;
    /**
     * Made invisible when the car list request fails or returns a non-200 code.
     */
    @BindView(R.id.ivMap)
    ImageView ivMap;
    /**
     * Disabled during a booking request and re-enabled by every outcome of that request.
     */
    @BindView(R.id.btnBook)
    Button btnBook;

    /**
     * Bottom navigation bar; each entry starts another screen and finishes this one.
     */
    @BindView(R.id.layBottomHome)
    LinearLayout layBottomHome;
    @BindView(R.id.layBottomOutlet)
    LinearLayout layBottomOutlet;
    @BindView(R.id.layBottomInfo)
    LinearLayout layBottomInfo;
    @BindView(R.id.layBottomSOS)
    LinearLayout layBottomSOS;
    @BindView(R.id.layBottomProfile)
    LinearLayout layBottomProfile;
    @BindView(R.id.layBottomBook)
    LinearLayout layBottomBook;

    /**
     * Receives the chosen outlet's image through Glide in onOutletClick.
     */
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    /**
     * Tapping it loads the chosen outlet's breakfast menu; it is made visible only for outlets
     * whose breakfast flag is 1.
     */
    @BindView(R.id.rootBreakfast)
    LinearLayout rootBreakfast;

    /**
     * Sets up views, dialogs, stored credentials and any preselected outlet, car or field-fix item
     * from the intent; the network loading itself happens in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        ButterKnife.bind(this);
        func = new Function(this);
        // Non-cancelable, so the user cannot dismiss the spinner while the breakfast request is
        // pending.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        // The logout runs in the dismiss listener, so it happens however the dialog is dismissed,
        // not only through the OK button.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clears every stored preference, tokens included, before going to login.
                        EasyPreference.with(BookActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();
                        Intent intent1 = new Intent(BookActivity.this, LoginActivity.class);
                        intent1.putExtra("logout", "logout");
                        // These flags empty the task, so pressing back from login cannot return to
                        // this screen.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent1);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Missing values default to empty strings, and the API calls are still sent with them.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        stateId = EasyPreference.with(this, "MitsubishiApp").getString("stateId", "");
        // Calendar.MONTH is zero-based: a value of 2 becomes "3", the padding below turns it into
        // "03", and currentDate becomes the four-digit year, a dash and "03".
        currentYear = Integer.toString(currentCalendar.get(Calendar.YEAR));
        currentMonth = Integer.toString(currentCalendar.get(Calendar.MONTH) + 1);
        if (currentMonth.length() == 1) currentMonth = "0".concat(currentMonth);
        currentDate = currentYear + "-" + currentMonth;

        // Outlet preset from the caller, as JSON. No date availability request is sent here;
        // dateData is filled only by setupDate, which runs from onOutletClick, onCarClick or
        // onDateTimeClick.
        if (getIntent().hasExtra("outletModel")) {
            outletModel = new Gson().fromJson(getIntent().getExtras().getString("outletModel"), OutletList.class);
            tvOutlet.setText(outletModel.getTitle());
            tvOutlet.setTextColor(getResources().getColor(R.color.black));
            earliestBookingDate = outletModel.getEarliest_booking_date();
            // The breakfast row is made visible only when the flag is 1; for any other value it
            // keeps the visibility set in the layout.
            if (outletModel.getBreakfast() ==1) {
                if (outletModel.getBreakfast() == 1)
                    rootBreakfast.setVisibility(View.VISIBLE);
                else
                    rootBreakfast.setVisibility(View.GONE);
            }
        }

        // The mileage list is requested by plate number; the car label is set only when a model
        // name is present.
        if (getIntent().hasExtra("carModel")) {
            carModel = new Gson().fromJson(getIntent().getExtras().getString("carModel"), CarList.class);
            if (carModel != null) {
                if (carModel.getPlate_number() != null) {
                    setupMileage(carModel.getPlate_number());
                }
                if (carModel.getModel_name() != null) {
                    tvCar.setText(carModel.getPlate_number() + " | " + carModel.getModel_name());
                    tvCar.setTextColor(getResources().getColor(R.color.black));
                }
            }
        }

        // The field-fix title doubles as the remark that bookingService sends.
        if (getIntent().hasExtra("field_fix")) {
            fieldFixItem = new Gson().fromJson(getIntent().getExtras().getString("field_fix"), FieldFixItem.class);
            tvRemarks.setText(fieldFixItem.getTitle());
            remark = fieldFixItem.getTitle();
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Repeats the same loading sequence as onStart.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With GPS off, both outlet lists are requested without coordinates; the nearby
                // list is still filtered by the stored stateId.
                if (!(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
                    setupOutlet("", "", stateId);
                    setupOutletAll("", "", "");
                } else {
                    fetchLastLocation();
                }
                setupState();
                setupCar();
                setupMaintenanceType();
            }
        });
    }

    /**
     * Does nothing until an outlet has been chosen or passed in.
     */
    @OnClick(R.id.rootBreakfast)
    public void onBreakfastClick() {
        if(outletModel != null) {
            getBreakfastData(outletModel);
        }
    }

    /**
     * Reloads every option list each time the screen becomes visible; fields holding the user's
     * current selections are not reset.
     */
    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes every notification this app has posted.
        nMgr.cancelAll();
        if (!(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            setupOutlet("", "", stateId);
            setupOutletAll("", "", "");
        } else {
            fetchLastLocation();
        }
        setupState();
        setupCar();
        setupMaintenanceType();
    }

    /**
     * Used only to hide the row once a mileage pick asks for an estimate.
     */
    private void hideShowRootCallCenter(boolean show){
        rootCallCenter.setVisibility(show?LinearLayout.VISIBLE:LinearLayout.GONE);
    }

    /**
     * Loads outlets near the last known location, falling back to requests without coordinates
     * whenever no location is available.
     */
    private void fetchLastLocation() {
        // setupCar, which is always called alongside this method, turns the spinner off.
        refreshLayout.setRefreshing(true);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
            // Asks for fine location only, even though either granted permission passes the check
            // above; the flow resumes in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(BookActivity.this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE);
            return;
        }
        Task<Location> task =fusedLocationProviderClient.getLastLocation();
        task.addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                // A failed task is treated the same as having no cached location.
                Location location = task.isSuccessful() ? task.getResult() : null;

                if (location == null) {
                    setupOutlet("", "", stateId);
                    setupOutletAll("", "", "");
                } else {
                    userCurrentLocation = location;
                    // Coordinates are stored as decimal strings from Double.toString, the same
                    // form sent to the outlet API.
                    EasyPreference.with(BookActivity.this, "MitsubishiApp").addString("latitude", Double.toString(userCurrentLocation.getLatitude())).save();
                    EasyPreference.with(BookActivity.this, "MitsubishiApp").addString("longitude", Double.toString(userCurrentLocation.getLongitude())).save();
                    setupOutlet(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), stateId);
                    setupOutletAll(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), "");
                }
            }
        });
    }

    /**
     * Code 1 belongs to the call permission, and a grant redials; REQUEST_CODE belongs to
     * location, where a grant retries the lookup and a denial loads the lists without coordinates.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCallServiceCenterClick();
                }
                break;
            case REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation();
                }  else {
                    setupOutlet("", "", stateId);
                    setupOutletAll("", "", "");
                }
                break;
        }
    }

    /**
     * Network failures are ignored here without any message.
     */
    private void setupState() {
        Call<StateListResult> call = RetrofitClient.getApiService().getStateList(appToken, authorization);
        call.enqueue(new Callback<StateListResult>() {
            @Override
            public void onResponse(Call<StateListResult> call, Response<StateListResult> response) {
                if (response.isSuccessful()) {
                    StateListResult stateListResult = response.body();
                    if (stateListResult.getSuccess()) {
                        stateData = stateListResult.getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<StateListResult> call, Throwable t) {

            }


        });
    }

    /**
     * An empty stateId asks for the unfiltered list, which is kept for the map screen.
     */
    private void setupOutletAll(String latitude, String longitude, String stateId) {
        Call<OutletListResult> call = RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, stateId);
        call.enqueue(new Callback<OutletListResult>() {
            @Override
            public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {
                // Only an exact 200 reaches the success branch; any other 2xx code goes to
                // handleServerResponse, which acts on 400 and 401 only.
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        OutletListResult outletListResult = response.body();
                        if (outletListResult.getSuccess()) {
                            outletDataAll = outletListResult.getData();
                        }
                    }
                } else {
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<OutletListResult> call, Throwable t) {

            }
        });

    }

    /**
     * Same endpoint as setupOutletAll, but filtered by stateId; the result backs the outlet
     * dialog.
     */
    private void setupOutlet(String latitude, String longitude, String stateId) {
        Call<OutletListResult> call = RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, stateId);
        call.enqueue(new Callback<OutletListResult>() {
            @Override
            public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        OutletListResult outletListResult = response.body();
                        if (outletListResult.getSuccess()) {
                            outletData = outletListResult.getData();
                        }
                    }
                } else {
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<OutletListResult> call, Throwable t) {

            }
        });
    }

    /**
     * Called after a state is picked inside the outlet dialog; the result goes straight into that
     * dialog's list, while outletData keeps the original list for the next opening.
     */
    private void setupOutletSelect(String latitude, String longitude, String stateId) {
        Call<OutletListResult> call = RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, stateId);
        call.enqueue(new Callback<OutletListResult>() {
            @Override
            public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        OutletListResult outletListResult = response.body();
                        if (outletListResult.getSuccess()) {
                            updateOutletData = outletListResult.getData();
                            if (outletFragment != null) {
                                outletFragment.updateList(updateOutletData);
                            }
                        }
                    }
                } else {
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<OutletListResult> call, Throwable t) {

            }
        });
    }

    /**
     * The only loader that changes layout visibility and stops the refresh spinner, so it runs on
     * every load path.
     */
    private void setupCar() {
        Call<CarListResult> call = RetrofitClient.getApiService().getCarList(appToken, authorization);
        call.enqueue(new Callback<CarListResult>() {
            @Override
            public void onResponse(Call<CarListResult> call, Response<CarListResult> response) {
                refreshLayout.setRefreshing(false);
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        CarListResult carListResult = response.body();
                        if (carListResult.getSuccess()) {
                            carData = carListResult.getData();
                            layContent1.setVisibility(View.VISIBLE);
                            layContent2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ivMap.setVisibility(View.INVISIBLE);
                    layContent1.setVisibility(View.GONE);
                    layContent2.setVisibility(View.GONE);
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<CarListResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                ivMap.setVisibility(View.INVISIBLE);
                layContent1.setVisibility(View.GONE);
                layContent2.setVisibility(View.GONE);
                // The message depends on whether Function classifies the throwable as a network
                // error.
                if (func.isNetworkError(t))
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                else
                    func.showError(getString(R.string.error), t.getMessage());
            }
        });
    }

    /**
     * The mileage argument is either the chosen range's start value or the exact mileage the user
     * typed, depending on which callback called this.
     */
    private void estimatePrice(String car_id, String service_center_id, String mileage) {
        Call<BookEstimatePrice> call = RetrofitClient.getApiService()
                .getEstimatePrice(appToken, authorization, car_id, service_center_id, mileage);
        call.enqueue(new Callback<BookEstimatePrice>() {
            @Override
            public void onResponse(Call<BookEstimatePrice> call, Response<BookEstimatePrice> response) {
                Log.d("res::", "data: "+response);
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        BookEstimatePrice bookEstimatePrice = response.body();
                        if (bookEstimatePrice != null) {
                            if (bookEstimatePrice.getSuccess()) {
                                // The server's text is shown as is; parseEstimatePrice later pulls
                                // the number out of it.
                                tvValueEstimatePrice.setText(bookEstimatePrice.getData().getEstimatePrice());
                            }
                        }
                    }
                } else {
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<BookEstimatePrice> call, Throwable t) {
                Log.d("res::", "data error: "+t);
            }
        });
    }

    /**
     * Callers pass the car's plate number as the parameter.
     */
    private void setupMileage(String carModel) {
        Call<MileageListResult> call = RetrofitClient.getApiService().getMileageList(appToken, authorization, carModel);
        call.enqueue(new Callback<MileageListResult>() {
            @Override
            public void onResponse(Call<MileageListResult> call, Response<MileageListResult> response) {
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        MileageListResult mileageListResult = response.body();
                        if (mileageListResult.getSuccess()) {
                            mileageData = mileageListResult.getData();
                        }
                    }
                } else {
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<MileageListResult> call, Throwable t) {

            }
        });

    }

    /**
     * When the screen came from a field-fix item, this also preselects a matching maintenance type
     * once the list arrives.
     */
    private void setupMaintenanceType() {
        Call<MaintenanceTypeResult> call = RetrofitClient.getApiService().getMaintenanceType(appToken, authorization);
        call.enqueue(new Callback<MaintenanceTypeResult>() {
            @Override
            public void onResponse(Call<MaintenanceTypeResult> call, Response<MaintenanceTypeResult> response) {
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        MaintenanceTypeResult maintenanceTypeResult = response.body();
                        if (maintenanceTypeResult.getSuccess()) {
                            maintenanceTypeData = maintenanceTypeResult.getData();
                            // Only when the screen was opened with a field-fix item and no type
                            // is chosen yet, this picks
                            // the first maintenance type whose title contains "Warranty",
                            // "Campaign" or "Field Fix". The match is case-sensitive, and the
                            // server's list order decides between several matches.
                            if(fieldFixItem != null && maintenanceTypeModel == null) {
                                for (MaintenanceType map : maintenanceTypeData.getMaintenance_types()) {
                                    if (map.getTitle().contains("Warranty") || map.getTitle().contains("Campaign")
                                            || map.getTitle().contains("Field Fix")) {
                                        maintenanceTypeModel = map;
                                        tvMaintenanceType.setText(map.getTitle());
                                        tvMaintenanceType.setTextColor(getResources().getColor(R.color.black));
                                        if (outletModel != null && carModel != null && maintenanceTypeModel != null) {
                                            String dateTime = BookActivity.this.dateTime;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<MaintenanceTypeResult> call, Throwable t) {

            }
        });
    }

    /**
     * Dereferences both carModel and outletModel, so callers must set both first; the date dialog
     * opens only when both are set.
     */
    private void setupDate() {
        Call<OutletDateResult> call = RetrofitClient.getApiService().getOutletDate(appToken, authorization, carModel.getId(), outletModel.getId(), currentDate);
        call.enqueue(new Callback<OutletDateResult>() {
            @Override
            public void onResponse(Call<OutletDateResult> call, Response<OutletDateResult> response) {
                if(response.code() == 200) {
                    if (response.isSuccessful()) {
                        OutletDateResult dateResult = response.body();
                        if (dateResult.getSuccess()) {
                            // A success response without data keeps the previous dateData.
                            if(dateResult.getData() != null) {
                                dateData = dateResult.getData();
                            }
                        }
                    }
                } else {
                    handleServerResponse(response);
                }
            }

            @Override
            public void onFailure(Call<OutletDateResult> call, Throwable t) {

            }
        });
    }

    /**
     * The dialog is shown through a post to the decor view's message queue, not directly from the
     * calling callback.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(() -> dialog.show());
    }

    /**
     * The current location is passed along only when known; otherwise the map gets just the outlet
     * list.
     */
    @OnClick(R.id.ivMap)
    public void navigateMap() {
        if (outletDataAll != null) {
            if (userCurrentLocation != null) {
                Intent intent = new Intent(BookActivity.this, OutletMapActivity.class);
                intent.putExtra("latitude", Double.toString(userCurrentLocation.getLatitude()));
                intent.putExtra("longitude", Double.toString(userCurrentLocation.getLongitude()));
                intent.putExtra("outletData", new Gson().toJson(outletDataAll));
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                Intent intent = new Intent(BookActivity.this, OutletMapActivity.class);
                intent.putExtra("outletData", new Gson().toJson(outletDataAll));
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Passes the current outlet along with the list only when one is already chosen.
     */
    @OnClick(R.id.tvOutlet)
    public void selectOutlet() {
        if (outletData != null) {
            if (outletModel != null) {
                if (isOutletDialogShown == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("outletModel", new Gson().toJson(outletModel));
                    bundle.putString("outletData", new Gson().toJson(outletData));
                    outletFragment = BookOutletDialogFragment.newInstance();
                    outletFragment.setArguments(bundle);
                    outletFragment.show(getSupportFragmentManager(), "BookOutletDialogFragment");
                }
            } else {
                if (isOutletDialogShown == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("outletData", new Gson().toJson(outletData));
                    outletFragment = BookOutletDialogFragment.newInstance();
                    outletFragment.setArguments(bundle);
                    outletFragment.show(getSupportFragmentManager(), "BookOutletDialogFragment");
                }
            }
        }
    }

    /**
     * A null carData does nothing; an empty vehicle list shows a toast instead of an empty dialog.
     */
    @OnClick(R.id.tvCar)
    public void selectCar() {
        if (carData != null) {
            if (carData.getVehicles().size() > 0) {
                if (carModel != null) {
                    if (isCarDialogShown == false) {
                        Bundle bundle = new Bundle();
                        bundle.putString("carData", new Gson().toJson(carData));
                        bundle.putString("carModel", new Gson().toJson(carModel));
                        DialogFragment bookCarDialogFragment = BookCarDialogFragment.newInstance();
                        bookCarDialogFragment.setArguments(bundle);
                        bookCarDialogFragment.show(getSupportFragmentManager(), "BookCarDialogFragment");
                    }
                } else {
                    if (isCarDialogShown == false) {
                        Bundle bundle = new Bundle();
                        bundle.putString("carData", new Gson().toJson(carData));
                        DialogFragment bookCarDialogFragment = BookCarDialogFragment.newInstance();
                        bookCarDialogFragment.setArguments(bundle);
                        bookCarDialogFragment.show(getSupportFragmentManager(), "BookCarDialogFragment");
                    }
                }
            } else {
                Toast.makeText(this, R.string.no_car_available, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Needs a car first; if the car's mileage list has not loaded yet, the click does nothing and
     * shows no message.
     */
    @OnClick(R.id.tvMileage)
    public void selectMileage() {
        if(carModel != null) {
            if (mileageData != null) {
                if (mileageModel != null) {
                    if (isMileageDialogShown == false) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mileageData", new Gson().toJson(mileageData));
                        bundle.putString("mileageModel", new Gson().toJson(mileageModel));
                        DialogFragment bookMileageDialogFragment = BookMileageDialogFragment.newInstance();
                        bookMileageDialogFragment.setArguments(bundle);
                        bookMileageDialogFragment.show(getSupportFragmentManager(), "BookMileageDialogFragment");
                    }
                } else {
                    if (isMileageDialogShown == false) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mileageData", new Gson().toJson(mileageData));
                        DialogFragment bookMileageDialogFragment = BookMileageDialogFragment.newInstance();
                        bookMileageDialogFragment.setArguments(bundle);
                        bookMileageDialogFragment.show(getSupportFragmentManager(), "BookMileageDialogFragment");
                    }
                }
            }
        } else {
            Toast.makeText(this, "Please select a car", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing until the maintenance type list has loaded.
     */
    @OnClick(R.id.tvMaintenanceType)
    public void selectMaintenanceType() {
        if (maintenanceTypeData != null) {
            if (maintenanceTypeModel != null) {
                if (isMaintenanceDialogShown == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("maintenanceTypeData", new Gson().toJson(maintenanceTypeData));
                    bundle.putString("maintenanceTypeModel", new Gson().toJson(maintenanceTypeModel));
                    DialogFragment bookMaintenanceTypeDialogFragment = BookMaintenanceTypeDialogFragment.newInstance();
                    bookMaintenanceTypeDialogFragment.setArguments(bundle);
                    bookMaintenanceTypeDialogFragment.show(getSupportFragmentManager(), "BookMaintenanceTypeDialogFragment");
                }
            } else {
                if (isMaintenanceDialogShown == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("maintenanceTypeData", new Gson().toJson(maintenanceTypeData));
                    DialogFragment bookMaintenanceTypeDialogFragment = BookMaintenanceTypeDialogFragment.newInstance();
                    bookMaintenanceTypeDialogFragment.setArguments(bundle);
                    bookMaintenanceTypeDialogFragment.show(getSupportFragmentManager(), "BookMaintenanceTypeDialogFragment");
                }
            }
        }
    }

    /**
     * Checks run in order: outlet, then car, then availability data; if dateData is still null,
     * the click does nothing and shows no message.
     */
    @OnClick(R.id.tvDateTime)
    public void selectDateTime() {
        if (outletModel == null) {
            Toast.makeText(this, "Please select a service center", Toast.LENGTH_SHORT).show();
        } else if (carModel == null) {
            Toast.makeText(this, "Please select a car", Toast.LENGTH_SHORT).show();
        } else if (outletModel != null && carModel != null && dateData != null) {
            // The earlier dateTime and currentDate are sent only when a date was already picked.
            if (dateTime != null) {
                if (isDateDialogShown == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("outletId", outletModel.getId());
                    bundle.putString("carId", carModel.getId());
                    bundle.putString("earliestBookingDate", earliestBookingDate);
                    bundle.putString("dateData", new Gson().toJson(dateData));
                    bundle.putString("dateTime", dateTime);
                    bundle.putString("currentDate", currentDate);
                    DialogFragment bookDateTimeDialogFragment = BookDateTimeDialogFragment.newInstance();
                    bookDateTimeDialogFragment.setArguments(bundle);
                    bookDateTimeDialogFragment.show(getSupportFragmentManager(), "BookDateTimeDialogFragment");
                }
            } else {
                if (isDateDialogShown == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("outletId", outletModel.getId());
                    bundle.putString("carId", carModel.getId());
                    bundle.putString("earliestBookingDate", earliestBookingDate);
                    bundle.putString("dateData", new Gson().toJson(dateData));
                    DialogFragment bookDateTimeDialogFragment = BookDateTimeDialogFragment.newInstance();
                    bookDateTimeDialogFragment.setArguments(bundle);
                    bookDateTimeDialogFragment.show(getSupportFragmentManager(), "BookDateTimeDialogFragment");
                }
            }
        }
    }

    /**
     * An existing remark, typed or from a field fix, is passed in as the starting text.
     */
    @OnClick(R.id.tvRemarks)
    public void selectRemark() {
        if(remark != null) {
            if(isRemarkDialogShown == false) {
                Bundle bundle = new Bundle();
                bundle.putString("remark",  remark);
                DialogFragment bookRemarkDialogFragment = BookRemarkDialogFragment.newInstance();
                bookRemarkDialogFragment.setArguments(bundle);
                bookRemarkDialogFragment.show(getSupportFragmentManager(), "BookRemarkDialogFragment");
            }
        } else {
            if(isRemarkDialogShown == false) {
                DialogFragment bookRemarkDialogFragment = BookRemarkDialogFragment.newInstance();
                bookRemarkDialogFragment.show(getSupportFragmentManager(), "BookRemarkDialogFragment");
            }
        }
    }

    /**
     * A 400 shows the body's "message" field, which is empty if the field is missing, through
     * optString. A 401 shows the expiry dialog once. Other codes are ignored, and failures reading
     * or parsing the body are only printed.
     */
    private void handleServerResponse(Response<?> response) {
        try {
            if (response.code() == 400) {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                MaterialDialog reset = new MaterialDialog.Builder(this)
                        .title(getString(R.string.failed))
                        .content(jsonObject.optString("message"))
                        .positiveText(getString(R.string.ok))
                        .show();
            } else if (response.code() == 401) {
                if (!dialog.isShowing()) {
                    showErrorExpired();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks repeat taps before validating; each exit path below turns the button back on.
     */
    @OnClick(R.id.btnBook)
    public void bookingService() {
        btnBook.setFocusable(false);
        btnBook.setEnabled(false);
        btnBook.setClickable(false);
        btnBook.setFocusableInTouchMode(false);


        // Mileage and remark are optional; the other five values are required.
        if (outletModel == null || carModel == null || maintenanceTypeModel == null || dateTime == null || hour == null) {
            Toast.makeText(this, "Please fill in the empty form", Toast.LENGTH_SHORT).show();
            btnBook.setFocusable(true);
            btnBook.setEnabled(true);
            btnBook.setClickable(true);
            btnBook.setFocusableInTouchMode(true);
        } else {
            // An empty string is sent when no exact mileage was typed.
            if (mileageSpecific == null) mileageSpecific = "";

            String mileage_id;
            if (mileageModel != null) {
                mileage_id = mileageModel.getId();
            } else {
                // "0" is sent as the mileage id when no range was chosen.
                mileage_id = "0";
            }
            Call<BookAddResult> call = RetrofitClient.getApiService()
                    .addBooking(appToken, authorization, carModel.getId(), outletModel.getId(), mileage_id, dateTime, mileageSpecific, maintenanceTypeModel.getId(), remark, "", hour, "");
            call.enqueue(new Callback<BookAddResult>() {
                @Override
                public void onResponse(Call<BookAddResult> call, Response<BookAddResult> response) {
                    btnBook.setFocusable(true);
                    btnBook.setEnabled(true);
                    btnBook.setClickable(true);
                    btnBook.setFocusableInTouchMode(true);
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            // A 200 whose body reports failure shows the server's message instead
                            // of moving on.
                            if (response.body().getSuccess()) {
                                Intent intent = new Intent(BookActivity.this, BookConfirmedActivity.class);
                                startActivity(intent);
                                // Finishing here removes the booking form from the back stack once
                                // the booking is confirmed.
                                finish();
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            } else {
                                MaterialDialog md = new MaterialDialog.Builder(BookActivity.this)
                                        .title(getString(R.string.failed))
                                        .content(response.body().getMessage())
                                        .positiveText(getString(R.string.ok))
                                        .show();
                            }
                        }
                    } else if (response.code() == 400) {
                        try {
                            // getString throws if "message" is missing; the JSONException is
                            // caught and no dialog is shown.
                            jsonObjectError = new JSONObject(response.errorBody().string());
                            MaterialDialog md = new MaterialDialog.Builder(BookActivity.this)
                                    .title(getString(R.string.failed))
                                    .content(jsonObjectError.getString("message"))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 401) {
                        try {
                            jsonObjectError = new JSONObject(response.errorBody().string());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The 401 path ends in the session-expired dialog through
                        // handleServerResponse.
                        handleServerResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<BookAddResult> call, Throwable t) {
                    btnBook.setFocusable(true);
                    btnBook.setEnabled(true);
                    btnBook.setClickable(true);
                    btnBook.setFocusableInTouchMode(true);
                    if (func.isNetworkError(t))
                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                    else
                        func.showError(getString(R.string.error), t.getMessage());
                }
            });
        }
    }

    /**
     * Starts a fresh instance with no extras, so every selection and preset is dropped.
     */
    @OnClick(R.id.btnReset2)
    public void resetBooking() {
        Intent intent = new Intent(BookActivity.this, BookActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.layBottomHome)
    public void navigateHome() {
        Intent intent = new Intent(BookActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomOutlet)
    public void navigateOutlet() {
        Intent intent = new Intent(BookActivity.this, OutletActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Same restart as resetBooking, but with a fade transition.
     */
    @OnClick(R.id.layBottomBook)
    public void navigateBook() {
        Intent intent = new Intent(BookActivity.this, BookActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomSOS)
    public void navigateSOS() {
        Intent intent = new Intent(BookActivity.this, SosActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomInfo)
    public void navigateInfo() {
        Intent intent = new Intent(BookActivity.this, LoyaltyActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomProfile)
    public void navigateProfile() {
        Intent intent = new Intent(BookActivity.this, ProfileActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Asks again for outlets in the picked state, with coordinates when known; the result goes to
     * the open dialog through setupOutletSelect.
     */
    @Override
    public void onStateClick(StateList stateList) {
        if (userCurrentLocation != null)
            setupOutletSelect(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), stateList.getId());
        else
            setupOutletSelect("", "", stateList.getId());
    }

    /**
     * Availability depends on the outlet, so any picked date is cleared and the date label is
     * reset; dates are requested again once a car is also set.
     */
    @Override
    public void onOutletClick(OutletList outletList) {
        outletModel = outletList;
        tvOutlet.setText(outletModel.getTitle());
        tvOutlet.setTextColor(getResources().getColor(R.color.black));
        tvDateTime.setText("Select Date and Time");
        tvDateTime.setTextColor(getResources().getColor(R.color.colorPrimary));
        earliestBookingDate = outletModel.getEarliest_booking_date();
        dateTime = null;
        // No image is loaded when the outlet has none, so the previous background stays.
        if(outletModel.getImage() != null){
            Glide
                    .with(this)
                    .load(outletModel.getImage())
                    .into(ivBackground);
        }

        if (outletModel != null && carModel != null) {
            setupDate();
        }

        if(outletModel != null) {
            if(outletModel.getBreakfast() == 1) {
                rootBreakfast.setVisibility(View.VISIBLE);
            } else {
                rootBreakfast.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new car clears the mileage selection and refetches the mileage list by plate number;
     * availability is refetched when an outlet is set.
     */
    @Override
    public void onCarClick(CarList carList) {
        carModel = carList;
        tvCar.setText(carModel.getPlate_number() + " | " + carModel.getModel_name());
        tvCar.setTextColor(getResources().getColor(R.color.black));
        mileageModel = null;
        mileageSpecific = null;
        setupMileage(carModel.getPlate_number());

        if (outletModel != null && carModel != null) {
            setupDate();
        }
    }

    /**
     * Choosing a range drops any exact mileage and estimates the price from the range's start
     * value.
     */
    @Override
    public void onMileageClick(MileageList mileageList) {
        mileageModel = mileageList;
        mileageSpecific = null;
        tvMileage.setText(mileageList.getTitle() + " mileage");
        tvMileage.setTextColor(getResources().getColor(R.color.black));
        if(outletModel!=null && carModel != null && mileageModel != null){
            estimatePrice(carModel.getId(),outletModel.getId(),mileageModel.getMileage_start());
            hideShowRootCallCenter(false);
        }
    }

    /**
     * The typed mileage is used for both the estimate and the booking; for example, a range titled
     * "10,000" with a typed "10500" shows "10,000 mileage (10500)".
     */
    @Override
    public void onMileageSpecificClick(MileageList mileageList, String mileage) {
        mileageModel = mileageList;
        mileageSpecific = mileage;
        tvMileage.setText(mileageList.getTitle() + " mileage " + "(" + mileageSpecific + ")");
        tvMileage.setTextColor(getResources().getColor(R.color.black));
        if(outletModel!=null && carModel != null && mileageModel != null){
            estimatePrice(carModel.getId(),outletModel.getId(),mileage);
            hideShowRootCallCenter(false);

        }
    }

    @Override
    public void onMaintenanceClick(MaintenanceType maintenanceType) {
        maintenanceTypeModel = maintenanceType;
        tvMaintenanceType.setText(maintenanceTypeModel.getTitle());
        tvMaintenanceType.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Availability is requested again for the month the dialog returns, and the label is rebuilt
     * from the picked value.
     */
    @Override
    public void onDateTimeClick(String dateTime, String currentDate, String hour) {
        this.dateTime = dateTime;
        this.currentDate = currentDate;
        this.hour = hour;
        setupDate();

        try {
            selectDate = fullDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectCalendar.setTime(selectDate);
        // A pick in "yyyy-MM-dd HH:mm" form is shown as "dd MMM yyyy, EEE HH:mm:ss", with seconds
        // "00".
        tvDateTime.setText(dateFormat.format(selectCalendar.getTime()) + ", " + dayFormat.format(selectCalendar.getTime()) + " " + timeFormat.format(selectCalendar.getTime()));
        tvDateTime.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * An empty remark is stored, but the label keeps its previous text.
     */
    @Override
    public void onRemarkClick(String remark) {
        this.remark = remark;
        if(!remark.equals("")) {
            tvRemarks.setText(remark);
            tvRemarks.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * The first press only shows a toast and arms the flag; a second press within 2000 ms finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        func.clear();
        super.onDestroy();
        dialog.dismiss();
    }

    /**
     * With a positive estimate, it shows the pricing disclaimer; otherwise, including when no
     * estimate is present, it opens the maintenance schedule web page.
     */
    @OnClick(R.id.btnDisclaim)
    void onDisclaimClick() {
        if(parseEstimatePrice(tvValueEstimatePrice.getText().toString()) > 0) {
            //open disclaim
            new MaterialDialog.Builder(this)
                    .title("Disclaimer")
                    .content("1. Price estimated are inclusive of 6% Service Tax, except for Langkawi and Labuan.\n" +
                            "2. Prices of parts and items are subject to change without prior update, and parts and services not mentioned are subject ot additional charges.\n" +
                            "3. The Service & Maintenance covers minimal replacement and may vary depending on the  severity.")
                    .positiveText(getString(R.string.ok))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .positiveColor(ContextCompat.getColor(this,R.color.colorPrimary))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    })
                    .show();



        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carmaker.example/maintenance-schedule/"));
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


        }

    }


    /**
     * Acts only when there is no positive estimate. From API 23 it needs the CALL_PHONE runtime
     * permission, and a grant under request code 1 calls this method again.
     */
    @OnClick(R.id.btnCallServiceCenter)
    void onCallServiceCenterClick() {
        if(parseEstimatePrice(tvValueEstimatePrice.getText().toString()) <= 0){
            //Make Call
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + "+60300000000"));
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            } else {
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.btnServiceInfo)
    void onCallServiceScheduleInfo() {
        // Opens the schedule page only while there is no positive estimate.
        if(parseEstimatePrice(tvValueEstimatePrice.getText().toString()) <=0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carmaker.example/maintenance-schedule/"));
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Returns 0.0 for null, empty or unparseable text, and callers treat 0.0 as having no
     * estimate.
     */
    private double parseEstimatePrice(String string) {
        if (string == null) return 0.0;
        if(string.isEmpty()) return 0.0;
        try {
            // Drops every character except digits, '?', '!' and '.'; for example, "Price:
            // 1,234.50" becomes "1234.50", giving 1234.5. Text left empty, or with two dots,
            // throws and falls through to 0.0.
            return Double.parseDouble(string.replaceAll("[^0-9?!\\.]",""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0.0;
    }

    /**
     * Builds a plain-text menu from the outlet's breakfast sets and shows it in a dialog; the
     * spinner covers the request and is dismissed on every outcome.
     */
    private void getBreakfastData(OutletList data) {
        pDialog.show();
        Call<BreakfastModel> call = RetrofitClient.getApiService().getBreakfast(appToken, authorization, data.getId());
        call.enqueue(new Callback<BreakfastModel>() {
            @Override
            public void onResponse(Call<BreakfastModel> call, Response<BreakfastModel> response) {
                pDialog.dismiss();
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        BreakfastModel breakfastModel = response.body();
                        if (breakfastModel.getSuccess()) {
                            // Only the first set name gets this leading tab. Each set adds its
                            // name line and one bulleted, tab-indented line per non-empty
                            // sub-item, so set "A" with sub-item "Tea" adds "A\n\t• Tea\n".
                            String breakfastDetail = "\t";
                            for(BreakfastDetail breakfastDetailData: breakfastModel.getData().getBreakfastDetail()) {
                                breakfastDetail += breakfastDetailData.getSetName() + "\n";
                                if(!breakfastDetailData.getSubItem1().isEmpty()) {
                                    breakfastDetail += "\t" + "\u2022" + " " + breakfastDetailData.getSubItem1() + "\n";
                                }
                                if(!breakfastDetailData.getSubItem2().isEmpty()) {
                                    breakfastDetail += "\t" + "\u2022" + " " + breakfastDetailData.getSubItem2() + "\n";
                                }
                                if(!breakfastDetailData.getSubItem3().isEmpty()) {
                                    breakfastDetail += "\t" + "\u2022" + " " + breakfastDetailData.getSubItem3() + "\n";
                                }
                                if(!breakfastDetailData.getSubItem4().isEmpty()) {
                                    breakfastDetail += "\t" + "\u2022" + " " + breakfastDetailData.getSubItem4() + "\n";
                                }
                            }

                            // Showing a fragment after the state is saved would throw, so the menu
                            // is skipped if the response arrives after the screen has been
                            // backgrounded.
                            if (!getSupportFragmentManager().isStateSaved()) {
                                DialogFragment breakfastDialogFragment = BreakfastDialogFragment.newInstance(breakfastDetail);
                                breakfastDialogFragment.show(getSupportFragmentManager(), "BreakfastDialogFragment");
                            }
                        }
                    }
                } else {
                    pDialog.dismiss();
                    // Non-200 codes other than 401 are dismissed without any message.
                    if (!dialog.isShowing() && response.code() == 401) {
                        showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<BreakfastModel> call, Throwable t) {
                pDialog.dismiss();
                if (func.isNetworkError(t))
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                else
                    func.showError(getString(R.string.error), t.getMessage());
            }
        });
    }

}
