/*
 * Shows the details of one upcoming service booking, passed in as a JSON extra, and lets the user
 * add it to the device calendar or cancel it. onCreate reads the saved tokens and the carId and
 * from extras, and rebuilds the booking with Gson. It then fills the views through
 * setupUpcomingBookingDetails, which the swipe-to-refresh gesture reruns on the same in-memory
 * model. Cancelling disables the action button, asks for confirmation, then sends the cancel
 * request with the tokens. After a successful cancel, and on back, the screen opens HomeActivity
 * or CarActivity depending on from, passing carId along.
 */
package com.galnetec.connect.user.my.activity.book;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.car.CarActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.model.book.BookUpcomingList;
import com.galnetec.connect.user.my.response.book.BookCancelResult;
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
 * The view fields below are filled by ButterKnife.bind in onCreate, so nothing may read them
 * before that call.
 */
public class UpcomingBookingDetailsActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOutletName)
    TextView tvOutletName;
    @BindView(R.id.tvOutletAddress)
    TextView tvOutletAddress;
    @BindView(R.id.layOutletAddress)
    LinearLayout layOutletAddress;
    @BindView(R.id.tvCarModel)
    TextView tvCarModel;
    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @BindView(R.id.tvMileage)
    TextView tvMileage;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.btnCalendar)
    Button btnCalendar;
    @BindView(R.id.btnAction)
    Button btnAction;

    /**
     * Booking rebuilt from the upcomingModel extra; every displayed value and both actions read
     * from it, and a refresh redraws from this same object without fetching it again.
     */
    private BookUpcomingList upcomingModel;

    /**
     * Last parsed booking time. If the server date fails to parse, this keeps its previous value
     * and the raw server text is shown instead.
     */
    private Date date = new Date();
    /**
     * Shared holder for the parsed booking time, so the three display formats below all render one
     * instant.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Parses the server's 24-hour timestamp; the three formats below render it as day, month name
     * and year, the weekday name, and a 12-hour time with an AM/PM marker, with names in the
     * device locale.
     */
    private SimpleDateFormat serverFormat           = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat             = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private SimpleDateFormat dayFormat              = new SimpleDateFormat("EEEE", Locale.getDefault());
    private SimpleDateFormat timeFormat             = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

    /**
     * Holds the parsed error body of the last 400 or 401 cancel response; only its message field
     * is used.
     */
    private JSONObject jsonObjectError;
    /**
     * Both tokens are read from shared preferences in onCreate, defaulting to an empty string when
     * absent, and are sent with the cancel request.
     */
    private String appToken;
    private String authorization;
    private Function func;
    /**
     * from selects the screen opened on exit ("home" or "car"), and carId is handed to that
     * screen.
     */
    private String carId, from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_details);
        ButterKnife.bind(this);

        func = new Function(this);

        appToken        = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization   = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        carId           = getIntent().getStringExtra("carId");
        from            = getIntent().getStringExtra("from");

        // The booking must be rebuilt before setupUpcomingBookingDetails runs, because that method
        // dereferences it on its first line of work.
        upcomingModel = new Gson().fromJson(getIntent().getStringExtra("upcomingModel"), BookUpcomingList.class);
        setupUpcomingBookingDetails();

        // Refresh only repaints the views from the existing model; no network call is made.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupUpcomingBookingDetails();
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, every notification this app has posted is cleared.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void setupUpcomingBookingDetails(){
        // The spinner is stopped at once because filling the views below is synchronous.
        refreshLayout.setRefreshing(false);

        tvOutletName.setText(upcomingModel.getCenter_name());
        tvOutletAddress.setText(upcomingModel.getCenter_name_address());
        tvCarModel.setText(upcomingModel.getModel());
        tvCarPlate.setText(upcomingModel.getPlate_number());
        tvMileage.setText(upcomingModel.getService_mileage_type());

        // An empty remark is shown as a dash so the row is never blank.
        if(upcomingModel.getRemark().equals("")){
            tvRemarks.setText("-");
        } else {
            tvRemarks.setText(upcomingModel.getRemark());
        }

        // On a parse failure the raw booking date from the server is shown as is.
        try {
            date = serverFormat.parse(upcomingModel.getBooking_date());
            calendar.setTime(date);

            // The text has the shape date, weekday, then two spaces, a bar and two spaces, then
            // the time, following the dd MMM yyyy, EEEE and hh:mm aa patterns above.
            tvDate.setText(dateFormat.format(calendar.getTime())+", "+dayFormat.format(calendar.getTime())+"  |  "+timeFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            tvDate.setText(upcomingModel.getBooking_date());
        }

        // Only a cancelable booking shows the action button, labelled with the cancel string;
        // bookAction compares against that label to decide what to do.
        if (upcomingModel.getCancelable()){
            btnAction.setText(R.string.cancel);
            btnAction.setVisibility(View.VISIBLE);
        } else {
            btnAction.setVisibility(View.GONE);
        }

        // The content block is revealed only after every field above has been set.
        layContent.setVisibility(View.VISIBLE);

        // Reattached on every refresh, replacing the previous listener; a tap opens the map screen
        // with the outlet name, address and coordinates.
        layOutletAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UpcomingBookingDetailsActivity.this, BookDetailsMapActivity.class);
                intent.putExtra("title", upcomingModel.getCenter_name());
                intent.putExtra("address", upcomingModel.getCenter_name_address());
                intent.putExtra("latitude", upcomingModel.getCenter_latitude());
                intent.putExtra("longitude", upcomingModel.getCenter_longitude());
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @OnClick(R.id.btnCalendar)
    public void addToCalendar(){
        // Guards against a booking that could not be rebuilt from the extra; in that case only a
        // toast is shown.
        if (upcomingModel == null){
            Toast.makeText(this, "Outlet is not exist", Toast.LENGTH_SHORT).show();
        } else {
            Calendar cal = Calendar.getInstance();
            // A separate parser with the same pattern; if parsing fails, cal keeps the current
            // time from getInstance, so the event is still offered, just at the moment of the tap.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String mydate = upcomingModel.getBooking_date();
            try {
                cal.setTime(simpleDateFormat.parse(mydate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Opens the calendar app's insert screen prefilled, so the user confirms the event
            // there; begin and end are the same instant, giving a zero-length event with an alarm,
            // marked as free time.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, upcomingModel.getCenter_name())
                    .putExtra(CalendarContract.Events.ALL_DAY, false)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal.getTimeInMillis())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, upcomingModel.getCenter_name_address())
                    .putExtra(CalendarContract.Reminders.HAS_ALARM, 1)
                    .putExtra(CalendarContract.Events.DESCRIPTION, upcomingModel.getMaintenance_type() +" at "+upcomingModel.getCenter_name())
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.btnAction)
    public void bookAction(){
        // Disabled at once so a second tap cannot open another dialog or send a second request;
        // the dialog's dismiss listener or the request callbacks turn it back on.
        btnAction.setFocusable(false);
        btnAction.setEnabled(false);
        btnAction.setClickable(false);
        btnAction.setFocusableInTouchMode(false);

        // Acts only when the label equals the cancel string set by setupUpcomingBookingDetails.
        if (btnAction.getText().toString().equals(getString(R.string.cancel))){
            new MaterialDialog.Builder(this)
                    .title("Cancel Booking")
                    .content("Are you sure you want to cancel your booking?")
                    .positiveText("YES")
                    .positiveColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .negativeText("NO")
                    .negativeColor(ContextCompat.getColor(this, R.color.dark_grey))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.setOnDismissListener(null);
                            // Sends both tokens with the booking's vehicle id and booking id;
                            // Retrofit delivers the callbacks on the main thread, so they update
                            // views directly.
                            RetrofitClient.getApiService().cancelBooking(appToken, authorization, upcomingModel.getVehicle_id(), upcomingModel.getId())
                                    .enqueue(new Callback<BookCancelResult>() {
                                        @Override
                                        public void onResponse(Call<BookCancelResult> call, Response<BookCancelResult> response) {
                                            // Re-enabled before the status code is examined, so
                                            // the button is usable again whichever response
                                            // arrives.
                                            btnAction.setFocusable(true);
                                            btnAction.setEnabled(true);
                                            btnAction.setClickable(true);
                                            btnAction.setFocusableInTouchMode(true);
                                            // Only 200, 400 and 401 are handled; for 200 the
                                            // success flag in the body chooses between the success
                                            // dialog and the failed dialog, each showing the
                                            // server's message.
                                            if (response.code() == 200) {
                                                if (response.isSuccessful()) {

                                                    BookCancelResult cancelResult = response.body();
                                                    if (cancelResult.getSuccess()){
                                                        new MaterialDialog.Builder(UpcomingBookingDetailsActivity.this)
                                                                .title(getString(R.string.success))
                                                                .content(cancelResult.getMessage())
                                                                .positiveText(getString(R.string.ok))
                                                                .dismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        // Once the success dialog is closed, the screen
                                                                        // leaves the same way back does, starting the
                                                                        // caller's screen with carId.
                                                                        if (from.equals("home")){
                                                                            Intent intent = new Intent(UpcomingBookingDetailsActivity.this, HomeActivity.class);
                                                                            intent.putExtra("carId", carId);
                                                                            startActivity(intent);
                                                                            finish();
                                                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                                                        }
                                                                        if (from.equals("car")){
                                                                            Intent intent = new Intent(UpcomingBookingDetailsActivity.this, CarActivity.class);
                                                                            intent.putExtra("carId", carId);
                                                                            startActivity(intent);
                                                                            finish();
                                                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                                                        }
                                                                    }
                                                                })
                                                                .show();
                                                    } else {
                                                        new MaterialDialog.Builder(UpcomingBookingDetailsActivity.this)
                                                                .title(getString(R.string.failed))
                                                                .content(cancelResult.getMessage())
                                                                .positiveText(getString(R.string.ok))
                                                                .show();
                                                    }
                                                }
                                            } else if (response.code() == 400){
                                                // The error body is read as a JSON object and its
                                                // message field shown; if the body is not JSON or
                                                // has no message, the exception is only logged and
                                                // no dialog appears.
                                                try {
                                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                                    new MaterialDialog.Builder(UpcomingBookingDetailsActivity.this)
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
                                                // Handled exactly like 400: the server's message is
                                                // shown in a failed dialog.
                                                try {
                                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                                    new MaterialDialog.Builder(UpcomingBookingDetailsActivity.this)
                                                            .title(getString(R.string.failed))
                                                            .content(jsonObjectError.getString("message"))
                                                            .positiveText(getString(R.string.ok))
                                                            .show();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BookCancelResult> call, Throwable t) {
                                            // Transport failure with no response; the button is
                                            // re-enabled and func decides whether the throwable
                                            // counts as a network error, which picks a fixed
                                            // network message over the throwable's own message.
                                            btnAction.setFocusable(true);
                                            btnAction.setEnabled(true);
                                            btnAction.setClickable(true);
                                            btnAction.setFocusableInTouchMode(true);

                                            if (func.isNetworkError(t)) {
                                                func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                            } else {
                                                func.showError(getString(R.string.error), t.getMessage());
                                            }
                                        }
                                    });
                        }
                    })
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        // Fires for NO and other dismissals. YES removes it, so the button stays
                        // disabled until the request completes.
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            btnAction.setFocusable(true);
                            btnAction.setEnabled(true);
                            btnAction.setClickable(true);
                            btnAction.setFocusableInTouchMode(true);
                        }
                    })
                   .show();
        }
    }

    @OnClick(R.id.ivBack)
    public void back(){
        // Navigation starts the caller's screen anew with carId and finishes this one rather than
        // returning through the back stack; if from is neither home nor car, nothing happens.
        if (from.equals("home")){
            Intent intent = new Intent(UpcomingBookingDetailsActivity.this, HomeActivity.class);
            intent.putExtra("carId", carId);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        if (from.equals("car")){
            Intent intent = new Intent(UpcomingBookingDetailsActivity.this, CarActivity.class);
            intent.putExtra("carId", carId);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {
        // System back is overridden with the same navigation as back and super is not called, so
        // the activity closes only through one of the two branches.
        if (from.equals("home")){
            Intent intent = new Intent(UpcomingBookingDetailsActivity.this, HomeActivity.class);
            intent.putExtra("carId", carId);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        if (from.equals("car")){
            Intent intent = new Intent(UpcomingBookingDetailsActivity.this, CarActivity.class);
            intent.putExtra("carId", carId);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

}
