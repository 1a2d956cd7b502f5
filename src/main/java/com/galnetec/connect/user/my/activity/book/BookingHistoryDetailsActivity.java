/*
 * Shows one past service booking, which arrives as JSON in the "historyModel" intent extra and is
 * turned into a BookHistoryList with Gson. setupBookHistoryDetails fills the views from that
 * model, formats the booking date, and shows the cancel button only for a cancelable booking.
 * Pull-to-refresh reruns it on the same in-memory model with no network call. The calendar button
 * passes the booking to the system calendar through an insert intent. The cancel button disables
 * itself, asks for confirmation, then calls the cancel endpoint with the stored credentials; a
 * confirmed cancel returns to CarActivity.
 */
package com.galnetec.connect.user.my.activity.book;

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
import com.galnetec.connect.user.my.model.book.BookHistoryList;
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

public class BookingHistoryDetailsActivity extends AppCompatActivity {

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
     * appToken and authorization are read once in onCreate from stored preferences and sent with
     * the cancel request.
     */
    private String appToken, authorization, module;
    /**
     * Holds the parsed error body of the latest 400 or 401 cancel response so that its "message"
     * field can be shown.
     */
    private JSONObject jsonObjectError;

    /**
     * Shows the error dialogs for failed cancel requests and tells network failures apart from
     * other failures.
     */
    private Function func;
    private BookHistoryList historyModel;

    /**
     * Starts at the current time. A booking date that fails to parse leaves this value unchanged,
     * and the screen shows the raw booking date text instead.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * Parses booking_date from the model. The three formats below each render one part of the
     * shown date, and Locale.getDefault() makes month and weekday names follow the device
     * language.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history_details);
        ButterKnife.bind(this);

        func = new Function(BookingHistoryDetailsActivity.this);
        // A missing value falls back to an empty string, which is then sent as is.
        appToken = EasyPreference.with(this, "MitsubishiApp")
                .getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp")
                .getString("authorization", "");

        String string = getIntent().getStringExtra("historyModel");
        historyModel = new Gson().fromJson(string, BookHistoryList.class);

        // Must run after historyModel is set, because every view it fills reads from that model.
        setupBookHistoryDetails();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupBookHistoryDetails();
            }
        });
    }

    private void setupBookHistoryDetails()
    {
        // The spinner stops at once because the content comes from the model already in memory, so
        // a refresh only redraws the same values.
        refreshLayout.setRefreshing(false);
        tvOutletName.setText(historyModel.getCenter_name());
        tvOutletAddress.setText(historyModel.getCenter_name_address());
        tvCarModel.setText(historyModel.getModel());
        tvCarPlate.setText(historyModel.getPlate_number());
        tvMileage.setText(historyModel.getService_mileage_type());
        // An empty remark is shown as "-" so the row never looks blank.
        if(historyModel.getRemark().equals(""))
            tvRemarks.setText("-");
        else
            tvRemarks.setText(historyModel.getRemark());

        try {
            // On success the text reads day, short month and year, then the weekday, then a
            // 12-hour time, so 14:30:00 ends as "02:30 PM". On a ParseException the catch block
            // shows the raw server text instead.
            date = serverFormat.parse(historyModel.getBooking_date());

            calendar.setTime(date);

            tvDate.setText(dateFormat.format(calendar.getTime()) + ", " + dayFormat.format(calendar.getTime()) + "  |  " + timeFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            tvDate.setText(historyModel.getBooking_date());
        }
        // The label set here is the cancel string that bookAction compares against to decide
        // whether to act.
        if(historyModel.getCancelable())
        {
            btnAction.setText(R.string.cancel);
            btnAction.setVisibility(View.VISIBLE);
        }
        else {
            btnAction.setVisibility(View.GONE);
        }


        // The content layout is revealed only after every field above has been filled.
        layContent.setVisibility(View.VISIBLE);

        // Registered again on each refresh, which simply replaces the previous listener.
        layOutletAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the outlet name, address and coordinates from the model to the map screen
                // as extras.
                Intent intent = new Intent(BookingHistoryDetailsActivity.this, BookDetailsMapActivity.class);
                intent.putExtra("title", historyModel.getCenter_name());
                intent.putExtra("address", historyModel.getCenter_name_address());
                intent.putExtra("latitude", historyModel.getCenter_latitude());
                intent.putExtra("longitude", historyModel.getCenter_longitude());
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

    }

    @OnClick(R.id.btnCalendar)
    public void addToCalendar() {
        // Without a booking there is nothing to schedule, so only a toast is shown.
        if(historyModel == null){
            Toast.makeText(BookingHistoryDetailsActivity.this, "Outlet is not exist", Toast.LENGTH_SHORT).show();
        }else{
            // This local calendar and format hide the fields of the same names, so this method
            // leaves the on-screen date state untouched.
            final Calendar calendar = Calendar.getInstance();
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = historyModel.getBooking_date();

            // If parsing fails, the calendar keeps the current time, so the event is proposed as
            // starting now.
            try {
                calendar.setTime(dateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Begin and end use the same millisecond value, which gives an event with no length.
            // The intent opens a new-event screen in the calendar app, prefilled with these
            // values.
            Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, historyModel.getCenter_name())
                    .putExtra(CalendarContract.Events.ALL_DAY, false)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendar.getTimeInMillis())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, historyModel.getCenter_name_address())
                    .putExtra(CalendarContract.Events.HAS_ALARM, 1)
                    .putExtra(CalendarContract.Events.DESCRIPTION, historyModel.getMaintenance_type() + " at " + historyModel.getCenter_name())
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.btnAction)
    public void bookAction() {
        // All four switches are turned off so that a second tap cannot open another dialog or send
        // a second cancel while one is pending.
        btnAction.setFocusable(false);
        btnAction.setEnabled(false);
        btnAction.setClickable(false);
        btnAction.setFocusableInTouchMode(false);


        // Only the cancel label from setupBookHistoryDetails leads anywhere, and the confirmation
        // dialog is the first step of the cancel flow.
        if(btnAction.getText().toString().equals(getString(R.string.cancel))){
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
                            // Sends the vehicle id and booking id from the model along with both
                            // stored credentials; Retrofit's enqueue runs the callback on the main
                            // thread, so the views can be touched there.
                            RetrofitClient.getApiService().cancelBooking(appToken,
                                    authorization,
                                    historyModel.getVehicle_id(),
                                    historyModel.getId()
                                    )
                                    .enqueue(new Callback<BookCancelResult>() {
                                        @Override
                                        public void onResponse(Call<BookCancelResult> call, Response<BookCancelResult> response) {
                                            // The button is re-enabled before the status check, so
                                            // it works again whatever the response code is.
                                            btnAction.setFocusable(true);
                                            btnAction.setEnabled(true);
                                            btnAction.setClickable(true);
                                            btnAction.setFocusableInTouchMode(true);

                                            // Only codes 200, 400 and 401 produce a dialog; any
                                            // other code just leaves the button re-enabled.
                                            if(response.code() == 200)
                                            {
                                                if(response.isSuccessful())
                                                {
                                                    BookCancelResult bookCancelResult = response.body();
                                                    // The server's own success flag chooses between the
                                                    // success and failure dialogs, and both show the
                                                    // server's message.
                                                    if(bookCancelResult.getSuccess())
                                                    {
                                                        new MaterialDialog.Builder(BookingHistoryDetailsActivity.this)
                                                                .title(getString(R.string.success))
                                                                .content(bookCancelResult.getMessage())
                                                                .positiveText(getString(R.string.ok))
                                                                .dismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                                        // Closing the success dialog in any way opens
                                                                        // CarActivity and finishes this screen, so the
                                                                        // cancelled booking is no longer shown.
                                                                        Intent intent = new Intent(BookingHistoryDetailsActivity.this, CarActivity.class);
                                                                        startActivity(intent);
                                                                        finish();
                                                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                    else
                                                    {
                                                        new MaterialDialog.Builder(BookingHistoryDetailsActivity.this)
                                                                .title(getString(R.string.failed))
                                                                .content(bookCancelResult.getMessage())
                                                                .positiveText(getString(R.string.ok))
                                                                .show();
                                                    }
                                                }
                                            }
                                            else if(response.code() == 400)
                                            {
                                                try {
                                                    // The error body is expected to be JSON with a
                                                    // "message" field. If it is not, or cannot be read,
                                                    // the exception is only logged and no dialog
                                                    // appears.
                                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                                    new MaterialDialog.Builder(BookingHistoryDetailsActivity.this)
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
                                            else if(response.code() == 401)
                                            {
                                                try {
                                                    // Same handling as the 400 case, reading the message
                                                    // from the error body.
                                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                                    new MaterialDialog.Builder(BookingHistoryDetailsActivity.this)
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
                                            // The button is re-enabled here too, so a failed
                                            // request leaves it usable for another try.
                                            btnAction.setFocusable(true);
                                            btnAction.setEnabled(true);
                                            btnAction.setClickable(true);
                                            btnAction.setFocusableInTouchMode(true);

                                            // Network errors get a fixed title and text from the
                                            // app strings; any other failure shows the throwable's
                                            // own message.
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
                        // Runs when the confirmation closes by NO, back or touching outside, and
                        // makes the button usable again. YES removes it, so the button stays
                        // disabled until the request completes.
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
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
    public void back() {
        // Finishes back to the previous screen with the slide-out animation, with no extra
        // navigation.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Same as back(): closes this screen with the slide animation.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
