/*
 * Shows a confirmation screen for redeeming one loyalty voucher, received as JSON in the launching
 * intent, and lets the user pick a service center and a date and time before sending the redeem
 * request. onCreate fills in the reward and point figures and builds the expiry dialog. onStart
 * then fetches the device location, which drives two outlet-list requests, and also loads the
 * state list. The outlet and date dialog fragments report choices back through onStateClick,
 * onOutletClick and onDateTimeClick, which update outletModel, dateTime and currentDate and
 * refresh outlet or date data. Redeem sends the voucher uuid, the chosen outlet id and dateTime,
 * and a 401 from the redeem, outlet or date requests leads to the expiry dialog, which logs the
 * user out.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.fragment.BookDateTimeDialogFragment;
import com.galnetec.connect.user.my.activity.book.fragment.BookOutletDialogFragment;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.loyalty.VoucherList;
import com.galnetec.connect.user.my.model.outlet.OutletData;
import com.galnetec.connect.user.my.model.outlet.OutletDateData;
import com.galnetec.connect.user.my.model.outlet.OutletList;
import com.galnetec.connect.user.my.model.outlet.StateData;
import com.galnetec.connect.user.my.model.outlet.StateList;
import com.galnetec.connect.user.my.response.loyalty.VoucherRedeemResult;
import com.galnetec.connect.user.my.response.outlet.OutletDateResult;
import com.galnetec.connect.user.my.response.outlet.OutletListResult;
import com.galnetec.connect.user.my.response.outlet.StateListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;
import com.varunjohn1990.iosdialogs4android.IOSDialog;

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
 * Implements the outlet, state and date-time listener interfaces so the two dialog fragments it
 * opens can hand the user's choices back to this activity.
 */
public class LoyaltyRedeemConfirmActivity extends AppCompatActivity implements BookOutletDialogFragment.OnOutletListener, BookOutletDialogFragment.OnStateListener, BookDateTimeDialogFragment.OnDateTimeListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivReward)
    ImageView ivReward;
    @BindView(R.id.tvRewardName)
    TextView tvRewardName;
    @BindView(R.id.tvRewardDescription)
    TextView tvRewardDescription;
    @BindView(R.id.rlPoint)
    RelativeLayout rlPoint;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.tvDiscountPoint)
    TextView tvDiscountPoint;
    @BindView(R.id.tvDiscountPointDescription)
    TextView tvDiscountPointDescription;
    @BindView(R.id.tvRewardValid)
    TextView tvRewardValid;
    @BindView(R.id.cardServiceDate)
    CardView cardServiceDate;
    @BindView(R.id.cardServiceCenter)
    CardView cardServiceCenter;
    @BindView(R.id.tvServiceDate)
    TextView tvServiceDate;
    @BindView(R.id.tvServiceCenter)
    TextView tvServiceCenter;
    @BindView(R.id.tvRemainingPoint)
    TextView tvRemainingPoint;
    @BindView(R.id.tvPointRedeem)
    TextView tvPointRedeem;
    @BindView(R.id.tvPointAfterRedeem)
    TextView tvPointAfterRedeem;
    @BindView(R.id.btnCancel)
    MaterialButton btnCancel;
    @BindView(R.id.btnRedeem)
    MaterialButton btnRedeem;

    /**
     * Set only when the last-known location lookup returns a non-null fix; onStateClick falls back
     * to empty coordinates while it is null.
     */
    private Location userCurrentLocation;
    private LocationManager locationManager;

    /**
     * The outlet the user picked, null until onOutletClick runs; the date card refuses to open
     * while it is null, and redeem sends its id or null.
     */
    public OutletList outletModel;
    /**
     * outletData holds the list filtered by stateId and gates the service center card, which does
     * nothing until it arrives; outletDataAll holds the unfiltered list.
     */
    public OutletData outletData = null, outletDataAll = null;
    /**
     * Receives the list fetched after a state pick, which is then pushed into the open outlet
     * fragment.
     */
    private OutletData updateOutletData;
    /**
     * Static, so their values are shared across every instance of this activity; this class only
     * reads them, and while one is true the matching card tap opens no dialog.
     */
    public static boolean isOutletDialogShown = false;
    public static boolean isDateDialogShown = false;
    /**
     * Kept so setupOutletSelect can push a new outlet list into the dialog after a state is
     * chosen.
     */
    private BookOutletDialogFragment outletFragment;
    public StateData stateData;
    /**
     * Date availability from setupDate; the date card opens nothing while this is null, even with
     * an outlet chosen.
     */
    public OutletDateData dateData;

    /**
     * Public and not assigned in this class; it is passed as the state filter to setupOutlet.
     */
    public String stateId;
    /**
     * dateTime is the picked slot in the yyyy-MM-dd HH:mm form that fullDateFormat parses, reset
     * to null whenever the outlet changes; currentDate is a yyyy-MM year-month; hour stores the
     * value from the date dialog.
     */
    private String dateTime, earliestBookingDate, currentDate, currentMonth, currentYear, hour;

    /**
     * date starts at construction time and keeps that value if the voucher's validTo text fails to
     * parse, so the validity label would then show that day.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * serverFormat reads the voucher's validTo text and dateFormat renders it as day, short month
     * name and year for display.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    private Date selectDate = new Date();
    private Calendar selectCalendar = Calendar.getInstance();
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    /**
     * Includes seconds, so the picked time is shown as HH:mm:ss with the seconds coming from the
     * parsed slot, which has none, so they read as 00.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Captured at construction and used once, to seed currentDate with this month.
     */
    private Calendar currentCalendar = Calendar.getInstance();

    /**
     * pDialog is a non-cancelable progress dialog; dialog is the single token-expired dialog, and
     * its isShowing check is used to avoid stacking error dialogs.
     */
    private MaterialDialog pDialog, dialog;
    private String appToken, authorization;

    private JSONObject jsonObjectError;
    private Function func;

    /**
     * Tags the location permission request so onRequestPermissionsResult can tell its answer
     * apart.
     */
    private final static int REQUEST_CODE = 101;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * The voucher being redeemed, read in onCreate for every displayed field and for its uuid in
     * the redeem call.
     */
    private VoucherList voucherList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_redeem_confirm);
        ButterKnife.bind(this);

        func = new Function(this);

        // The voucher arrives as a Gson JSON string under the voucherList extra and is rebuilt
        // into a VoucherList here.
        if (getIntent().hasExtra("voucherList")) {
            voucherList = new Gson().fromJson(getIntent().getExtras().getString("voucherList"), VoucherList.class);
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });

        // Opens the outlet picker once outletData has loaded. Both lists travel as Gson JSON
        // strings, and outletModel is added only after an outlet has already been chosen.
        cardServiceCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outletData != null) {
                    if (outletModel != null) {
                        if (!isOutletDialogShown) {
                            Bundle bundle = new Bundle();
                            bundle.putString("outletModel", new Gson().toJson(outletModel));
                            bundle.putString("outletData", new Gson().toJson(outletData));

                            outletFragment = BookOutletDialogFragment.newInstance();
                            outletFragment.setArguments(bundle);
                            outletFragment.show(getSupportFragmentManager(), "BookOutletDialogFragment");
                        }
                    } else {
                        if (!isOutletDialogShown) {
                            Bundle bundle = new Bundle();
                            bundle.putString("outletData", new Gson().toJson(outletData));

                            outletFragment = BookOutletDialogFragment.newInstance();
                            outletFragment.setArguments(bundle);
                            outletFragment.show(getSupportFragmentManager(), "BookOutletDialogFragment");
                        }
                    }
                }
            }
        });

        cardServiceDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date picker needs an outlet first, because the bundle carries that outlet's
                // id and earliest booking date.
                if (outletModel == null) {
                    Toast.makeText(LoyaltyRedeemConfirmActivity.this, "Please select a service center", Toast.LENGTH_SHORT).show();
                } else {
                    if (outletModel != null && dateData != null) {
                        // The previous dateTime and currentDate are passed only once a slot has
                        // been picked; before that the fragment gets just the outlet id, earliest
                        // date and availability.
                        if (dateTime != null) {
                            if (!isDateDialogShown) {
                                Bundle bundle = new Bundle();
                                bundle.putString("outletId", outletModel.getId());
                                bundle.putString("earliestBookingDate", earliestBookingDate);
                                bundle.putString("dateData", new Gson().toJson(dateData));
                                bundle.putString("dateTime", dateTime);
                                bundle.putString("currentDate", currentDate);

                                BookDateTimeDialogFragment dateTimeFragment = BookDateTimeDialogFragment.newInstance();
                                dateTimeFragment.setArguments(bundle);
                                dateTimeFragment.show(getSupportFragmentManager(), "BookDateTimeDialogFragment");
                            }
                        } else {
                            if (!isDateDialogShown) {
                                Bundle bundle = new Bundle();
                                bundle.putString("outletId", outletModel.getId());
                                bundle.putString("earliestBookingDate", earliestBookingDate);
                                bundle.putString("dateData", new Gson().toJson(dateData));

                                BookDateTimeDialogFragment dateTimeFragment = BookDateTimeDialogFragment.newInstance();
                                dateTimeFragment.setArguments(bundle);
                                dateTimeFragment.show(getSupportFragmentManager(), "BookDateTimeDialogFragment");
                            }
                        }
                    }
                }
            }
        });

        // Goes through onBackPressed so cancelling plays the same reverse slide animation as the
        // back key.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Block repeated taps while the redeem request is pending
                btnRedeem.setFocusable(false);
                btnRedeem.setEnabled(false);
                btnRedeem.setClickable(false);
                btnRedeem.setFocusableInTouchMode(false);
                // The outlet id is null when no outlet was chosen and dateTime is null until a
                // slot is picked; both are sent as they are.
                RetrofitClient.getLoyaltyApiService().redeemVoucher(appToken, authorization, voucherList.getUuid(),
                        outletModel != null ? outletModel.getId() : null, dateTime)
                        .enqueue(new Callback<VoucherRedeemResult>() {
                            @Override
                            public void onResponse(Call<VoucherRedeemResult> call, Response<VoucherRedeemResult> response) {
                                // The button is re-enabled before the result is examined, so the
                                // user can retry after any error path.
                                btnRedeem.setFocusable(true);
                                btnRedeem.setEnabled(true);
                                btnRedeem.setClickable(true);
                                btnRedeem.setFocusableInTouchMode(true);
                                // Only a 200 whose body has success equal to 1 opens the
                                // completion screen; a 200 with any other success value leaves the
                                // user here without a message.
                                if (response.code() == 200) {
                                    if (response.isSuccessful() && response.body().getSuccess() == 1) {
                                        Intent intent = new Intent(LoyaltyRedeemConfirmActivity.this, LoyaltyRedeemCompleteActivity.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                                    }
                                } else {
                                    try {
                                        // The empty object is assigned first so that, if the error
                                        // body cannot be read or parsed, jsonObjectError is an
                                        // empty object rather than stale; then
                                        // getString("message") below throws and the generic error
                                        // is shown instead.
                                        jsonObjectError = new JSONObject();
                                        jsonObjectError = new JSONObject(response.errorBody().string());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    // If the expiry dialog is already up, no second error dialog
                                    // is shown on top of it.
                                    if (!dialog.isShowing()) {
                                        // 401 means the session token expired; 400 shows the
                                        // server's message in a dialog whose button only dismisses
                                        // it; every other code gets the generic response error.
                                        if (response.code() == 401) {
                                            showErrorExpired();
                                        } else if (response.code() == 400) {

                                            try {
                                                func.showErrorWithCallback(
                                                        getString(R.string.redemption),
                                                        jsonObjectError.getString("message"),
                                                        new IOSDialog.Listener() {
                                                            @Override
                                                            public void onClick(IOSDialog iosDialog) {
                                                                iosDialog.dismiss();
                                                            }
                                                        });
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
                            public void onFailure(Call<VoucherRedeemResult> call, Throwable t) {
                                btnRedeem.setFocusable(true);
                                btnRedeem.setEnabled(true);
                                btnRedeem.setClickable(true);
                                btnRedeem.setFocusableInTouchMode(true);
                                // Network failures get fixed title and description strings read
                                // through the application context; any other failure shows the
                                // throwable's own message.
                                if (func.isNetworkError(t)) {
                                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                } else {
                                    func.showError(getString(R.string.error), t.getMessage());
                                }
                            }
                        });
            }
        });

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Built once and reused by showErrorExpired and handleServerResponse.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissing the dialog logs the user out by clearing every stored
                        // preference, then opens login with a logout extra and clears the task so
                        // back cannot return to this screen.
                        EasyPreference.with(LoyaltyRedeemConfirmActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(LoyaltyRedeemConfirmActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // An empty string is used when a token is absent. Requests start in onStart, which runs
        // after this, so the tokens are in place before any call uses them.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        // Locale.US keeps the yyyy-MM digits in ASCII whatever the device language; this month is
        // the first one setupDate asks availability for.
        currentDate = new SimpleDateFormat("yyyy-MM", Locale.US).format(currentCalendar.getTime());

        // fit with centerCrop scales the reward image to fill the view, cropping the overflow.
        Picasso.get()
                .load(voucherList.getImage())
                .fit()
                .centerCrop()
                .into(ivReward);
        tvRewardName.setText(voucherList.getName());
        tvRewardDescription.setText(voucherList.getTitle());

        // When the discounted point value differs from the original, the original row is shown and
        // the discount is coloured red2. For example, original 500 and value 400 show rlPoint with
        // 500 and 400 in red; equal values hide the row and use black.
        rlPoint.setVisibility(voucherList.getPointValue() == voucherList.getOriginalPointValue() ? View.GONE : View.VISIBLE);
        tvPoint.setText(String.valueOf(voucherList.getOriginalPointValue()));
        tvDiscountPoint.setText(String.valueOf(voucherList.getPointValue()));
        tvDiscountPoint.setTextColor(getResources().getColor(voucherList.getPointValue() == voucherList.getOriginalPointValue() ? R.color.black : R.color.red2));
        tvDiscountPointDescription.setTextColor(getResources().getColor(voucherList.getPointValue() != voucherList.getOriginalPointValue() ? R.color.red2 : R.color.black));

        try {
            // validTo is expected in the server's yyyy-MM-dd HH:mm:ss form; a ParseException is
            // only printed.
            date = serverFormat.parse(voucherList.getValidTo());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        tvRewardValid.setText(getResources().getString(R.string.valid_till) + ": " + dateFormat.format(calendar.getTime()));

        // The user's current points arrive as a String. The after-redeem figure parses it as an
        // int and subtracts the point value; for example, 1200 and 400 show 800. Integer.parseInt
        // throws NumberFormatException if the text is not a plain integer.
        tvRemainingPoint.setText(voucherList.getUserCurrentPoint());
        tvPointRedeem.setText(String.valueOf(voucherList.getPointValue()));
        tvPointAfterRedeem.setText(String.valueOf((Integer.parseInt(voucherList.getUserCurrentPoint())-voucherList.getPointValue())));
    }

    /**
     * Runs on every start, including returns from other screens, so location, outlet lists and
     * states are requested again each time. The client must exist before fetchLastLocation uses
     * it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        fetchLastLocation();
        setupState();
    }

    private void fetchLastLocation() {
        // Proceeds if either fine or coarse location is granted. Otherwise it asks for fine
        // location only and returns, and the outlet lists are then loaded from
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE);
            return;
        }
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                // A failed task and a missing last fix are handled alike; both load the outlets
                // without coordinates.
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location == null) {
                    // Empty strings stand for unknown coordinates. The first list is filtered by
                    // stateId and the second by no state.
                    setupOutlet("", "", stateId);
                    setupOutletAll("", "", "");
                } else {
                    userCurrentLocation = location;
                    // The fix is saved to preferences as latitude and longitude strings before the
                    // outlet requests are sent with the same values.
                    EasyPreference.with(LoyaltyRedeemConfirmActivity.this, "MitsubishiApp").addString("latitude", Double.toString(userCurrentLocation.getLatitude())).save();
                    EasyPreference.with(LoyaltyRedeemConfirmActivity.this, "MitsubishiApp").addString("longitude", Double.toString(userCurrentLocation.getLongitude())).save();
                    setupOutlet(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), stateId);
                    setupOutletAll(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), "");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Requests tagged 1 are ignored here.
        switch (requestCode) {
            case 1:
                break;
            case REQUEST_CODE:
                // An empty grantResults, as when the request is cancelled, counts as a denial.
                // Granting retries the location fetch, and a denial loads the outlets without
                // coordinates.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fetchLastLocation();
                } else {
                    setupOutlet("", "", stateId);
                    setupOutletAll("", "", "");
                }
                break;
        }
    }

    /**
     * On a successful response with success true, stateData is replaced; any other outcome,
     * including network failure, leaves it unchanged without a message.
     */
    private void setupState() {
        RetrofitClient.getApiService().getStateList(appToken, authorization)
                .enqueue(new Callback<StateListResult>() {
                    @Override
                    public void onResponse(Call<StateListResult> call, Response<StateListResult> response) {
                        if (response.isSuccessful()) {
                            StateListResult result = response.body();
                            if (result.getSuccess()) {
                                stateData = result.getData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StateListResult> call, Throwable t) {
                    }
                });
    }

    /**
     * Same endpoint as setupOutlet but with the state filter the caller passes, which is empty in
     * both call sites. The result goes to outletDataAll; non-200 codes go to handleServerResponse,
     * and network failures are ignored.
     */
    private void setupOutletAll(String latitude, String longitude, String state) {
        RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, state)
                .enqueue(new Callback<OutletListResult>() {
                    @Override
                    public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                OutletListResult result = response.body();
                                if (result.getSuccess()) {
                                    outletDataAll = result.getData();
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
     * Loads the list that enables the service center card. A successful result replaces
     * outletData, and earlier values are kept on failure.
     */
    private void setupOutlet(String latitude, String longitude, String state) {
        RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, state)
                .enqueue(new Callback<OutletListResult>() {
                    @Override
                    public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                OutletListResult result = response.body();
                                if (result.getSuccess()) {
                                    outletData = result.getData();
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
     * Used after a state pick. The fetched list is stored and, if an outlet fragment has been
     * created, pushed into it with updateList.
     */
    private void setupOutletSelect(String latitude, String longitude, String state) {
        RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, state)
                .enqueue(new Callback<OutletListResult>() {
                    @Override
                    public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                OutletListResult result = response.body();
                                if (result.getSuccess()) {
                                    updateOutletData = result.getData();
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
     * Requires outletModel to be non-null, because its id is read directly. currentDate starts as
     * this month and after a date pick holds the year-month returned by the date dialog.
     * When the response has no data, the previous dateData is kept.
     */
    private void setupDate() {
        RetrofitClient.getApiService().getOutletDate(appToken, authorization, "", outletModel.getId(), currentDate)
                .enqueue(new Callback<OutletDateResult>() {
                    @Override
                    public void onResponse(Call<OutletDateResult> call, Response<OutletDateResult> response) {
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                OutletDateResult result = response.body();
                                if (result.getSuccess()) {
                                    if (result.getData() != null) {
                                        dateData = result.getData();
                                    }
                                }
                            }
                        } else {
                            // Shows a 400 message or the expiry dialog; other error codes leave
                            // dateData as it was.
                            handleServerResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<OutletDateResult> call, Throwable t) {
                    }
                });
    }

    /**
     * Refilters outlets by the chosen state, adding the device coordinates when a fix was
     * obtained.
     */
    @Override
    public void onStateClick(StateList obj) {
        if (userCurrentLocation != null) {
            setupOutletSelect(Double.toString(userCurrentLocation.getLatitude()), Double.toString(userCurrentLocation.getLongitude()), obj.getId());
        } else {
            setupOutletSelect("", "", obj.getId());
        }
    }

    /**
     * Picking an outlet resets the date label and clears dateTime, so a slot chosen for the
     * previous outlet is not sent with the new one, and then requests availability for
     * currentDate.
     */
    @Override
    public void onOutletClick(OutletList obj) {
        outletModel = obj;
        tvServiceCenter.setText(obj.getTitle());
        tvServiceCenter.setTextColor(getResources().getColor(R.color.black));

        tvServiceDate.setText(getResources().getString(R.string.select_a_date_and_time));
        tvServiceDate.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Kept so the date picker can be told the earliest day this outlet accepts.
        earliestBookingDate = outletModel.getEarliest_booking_date();
        dateTime = null;

        if (outletModel != null) {
            setupDate();
        }
    }

    @Override
    public void onDateTimeClick(String dateTime, String yearMonth, String hourRequired) {
        // yearMonth replaces currentDate, so the availability fetched next, and the month given to
        // the picker on its next opening, follow the picked month.
        this.dateTime = dateTime;
        this.currentDate = yearMonth;
        this.hour = hourRequired;

        // Runs before the label update; the request is asynchronous, so dateData changes later in
        // its callback.
        setupDate();

        try {
            // On a ParseException selectDate keeps its previous value, and the label then shows
            // that earlier date.
            selectDate = fullDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectCalendar.setTime(selectDate);
        // Builds a label of the date, then a comma, then the short weekday and the time with
        // seconds, in the device locale.
        tvServiceDate.setText(dateFormat.format(selectCalendar.getTime()) + ", " + dayFormat.format(selectCalendar.getTime()) + " " + timeFormat.format(selectCalendar.getTime()));
        tvServiceDate.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void onDestroy() {
        // func is cleared before the superclass teardown. If the expiry dialog is showing,
        // dismissing it runs its dismiss listener, which logs out and opens login.
        func.clear();
        super.onDestroy();
        dialog.dismiss();
    }

    /**
     * Shared by the outlet and date requests. 400 shows the server's message in a new dialog,
     * using an empty string when the message key is absent; 401 shows the expiry dialog unless it
     * is already up; other codes are ignored. Any read or parse exception is printed and dropped.
     */
    private void handleServerResponse(Response<?> response) {
        try {
            if (response.code() == 400) {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                new MaterialDialog.Builder(this)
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
     * Posting to the window's decor view queues the show on the main thread to run after the
     * current callback returns.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });
    }

    /**
     * Plays the reverse of the slide animation used when moving forward.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
