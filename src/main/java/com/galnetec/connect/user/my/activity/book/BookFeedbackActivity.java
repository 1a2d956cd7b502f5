/*
 * Shows one past service booking and lets the user rate it and leave a comment. onCreate reads the
 * stored token and authorization, then builds the booking from a JSON extra and fills the header
 * only when that yields a model. submit sends the rating and comment through the Retrofit API. On
 * success it either closes the screen or, when the booking has a non-empty survey link, offers a
 * dialog that leads to the survey screen or to the car screen's service tab. Server errors and
 * transport failures are reported in dialogs, and the screen stays open.
 */
package com.galnetec.connect.user.my.activity.book;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.car.CarActivity;
import com.galnetec.connect.user.my.model.book.BookServiceHistoryList;
import com.galnetec.connect.user.my.response.book.BookFeedbackResult;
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

public class BookFeedbackActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.ratingBooking)
    RatingBar ratingBooking;
    @BindView(R.id.etFeedback)
    EditText etFeedback;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Used by onFailure to tell network errors from other failures and to show them.
     */
    private Function func;
    /**
     * Holds only the most recently parsed error body.
     */
    private JSONObject jsonObjectError;
    private String appToken;
    private String authorization;
    /**
     * Reused holders for the parsed booking date.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();

    /**
     * so_date must match this pattern to be reformatted; the output uses the device locale for
     * month names, day names and the AM/PM marker.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());

    /**
     * Null when the "historyModel" extra is missing, since Gson returns null for null input.
     */
    private BookServiceHistoryList bookServiceHistoryModel;
    private TextView tvCancel;
    private TextView tvFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_feedback);

        ButterKnife.bind(this);

        func = new Function(this);

        // Both credentials fall back to empty strings when nothing has been stored.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        String bookServiceHistory = getIntent().getStringExtra("historyModel");
        bookServiceHistoryModel = new Gson().fromJson(bookServiceHistory, BookServiceHistoryList.class);

        // Without a model, layContent is never made visible.
        if (bookServiceHistoryModel != null) {
            setupServiceHistoryDetails();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void setupServiceHistoryDetails() {
        refreshLayout.setRefreshing(false);
        tvTitle.setText(bookServiceHistoryModel.getCenter_name());
        tvAddress.setText(bookServiceHistoryModel.getCenter_name_address());
        // Preset to five stars, so submit's zero check only fires if the user clears the rating.
        ratingBooking.setNumStars(5);
        ratingBooking.setRating(5);

        try {
            // If so_date fails to parse, the raw so_date text is shown instead.
            date = serverFormat.parse(bookServiceHistoryModel.getSo_date());

            calendar.setTime(date);
            tvDate.setText(dateFormat.format(calendar.getTime()) + ", " + dayFormat.format(calendar.getTime()) + "  |  " + timeFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            tvDate.setText(bookServiceHistoryModel.getSo_date());
        }

        // Show the content
        layContent.setVisibility(View.VISIBLE);
        // Pull-to-refresh only stops the spinner; nothing is reloaded.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.tvSubmit)
    public void submit() {
        // A zero rating shows a toast and sends no request.
        if (ratingBooking.getRating() == 0) {
            Toast.makeText(this, "Please rate your booking" , Toast.LENGTH_SHORT).show();
        } else {
            // The rating is rounded to a whole number, so 3.5 stars becomes "4".
            final String rate = Integer.toString(Math.round(ratingBooking.getRating()));
            final String comment = etFeedback.getText().toString();
            Call<BookFeedbackResult> resultCall = RetrofitClient.getApiService().bookingFeedback(appToken, authorization, bookServiceHistoryModel.getSono(), rate, "5", comment);
            resultCall.enqueue(new Callback<BookFeedbackResult>() {
                @Override
                public void onResponse(Call<BookFeedbackResult> call, Response<BookFeedbackResult> response) {
                    // Only status 200 takes the success path; any other code is handled in the
                    // error branch.
                    if (response.code() == 200) {
                        refreshLayout.setRefreshing(false);
                        // When the body reports success as false, the screen stays open and a
                        // failure dialog is shown.
                        if (response.isSuccessful() && response.body().getSuccess()) {
                            // A null or empty survey link simply closes the screen; only a
                            // non-empty link opens the survey dialog.
                            if (bookServiceHistoryModel.getSurvey_link() != null) {
                                if (!bookServiceHistoryModel.getSurvey_link().equals("")) {
                                    survey(bookServiceHistoryModel.getSurvey_link());
                                } else {
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                                }

                            } else {
                                finish();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        } else {
                            // The request returned 200 but the body reports failure, so a
                            // title-only dialog is shown and the screen stays open.
                            new MaterialDialog.Builder(BookFeedbackActivity.this)
                                    .title(getString(R.string.failed))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        }
                    } else {
                        // Non-200 reply: the server's message is shown when the error body is JSON
                        // with a "message" field.
                        refreshLayout.setRefreshing(false);
                        try {
                            // The error body is read here and parsed as JSON. If it is not JSON, a
                            // plain failure dialog is shown. If it cannot be read, no dialog is shown.
                            jsonObjectError = new JSONObject(response.errorBody().string());
                            new MaterialDialog.Builder(BookFeedbackActivity.this)
                                    .title(getString(R.string.failed))
                                    .content(jsonObjectError.getString("message"))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            new MaterialDialog.Builder(BookFeedbackActivity.this)
                                    .title(getString(R.string.failed))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BookFeedbackResult> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    // Function decides what counts as a network error; for anything else the
                    // throwable's own message is shown.
                    if (func.isNetworkError(t)) {
                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                    } else {
                        func.showError(getString(R.string.error), t.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Each choice finishes this screen before opening the next one. Cancel opens CarActivity on
     * its "service" tab with a left slide, and feedback opens BookSurveyActivity with the link as
     * "surveyURL" and a right slide.
     */
    private void survey(final String url) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_survey, false);

        final MaterialDialog dialogSurvey = builder.show();

        View v = dialogSurvey.getCustomView();
        tvCancel = v.findViewById(R.id.tvCancel);
        tvFeedback = v.findViewById(R.id.tvFeedback);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(BookFeedbackActivity.this, CarActivity.class);
                intent.putExtra("tab", "service");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intentBookSurvey = new Intent(BookFeedbackActivity.this, BookSurveyActivity.class);
                intentBookSurvey.putExtra("surveyURL", url);
                startActivity(intentBookSurvey);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    /**
     * The toolbar back icon and the system back key both finish with the left slide transition.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
