/*
 * Runs the sign-up verification screen. On creation it reads the ID, email, phone and password
 * passed in the intent and asks the server to send a code, keeping the returned check data. The
 * user enters four digits on an on-screen keypad into four one-digit boxes, with a backspace icon
 * and a resend label that doubles as a countdown. Submitting sends the code with the sign-up
 * details. On success it fetches a messaging token, checks the app version, and then either forces
 * a store update or saves the session and profile and opens the home screen. Each network step is
 * asynchronous, and each callback starts the next step.
 */
package com.galnetec.connect.user.my.activity.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.model.main.Login;
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.response.main.CheckVersionResult;
import com.galnetec.connect.user.my.response.main.MLoginResult;
import com.galnetec.connect.user.my.response.main.SendOTPResult;
import com.galnetec.connect.user.my.response.profile.ProfileResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.galnetec.connect.user.my.webservice.RetrofitVersionClient;
import com.smartlook.android.core.api.Smartlook;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

/**
 * The screen state lives in instance fields that the asynchronous callbacks below read and
 * overwrite, so every callback sees the latest values and not a snapshot.
 */
public class VerificationSignUpActivity extends AppCompatActivity {

    public VerificationSignUpActivity() {
    }

    /**
     * The icon is bound to cancel(), which works as a backspace for the code boxes. It does not
     * close the screen.
     */
    @BindView(R.id.ivCancel) ImageView ivCancel;
    /**
     * Set once in onCreate; nothing else in the class changes it.
     */
    @BindView(R.id.tvMessage) TextView tvMessage;

    /**
     * Each box holds at most one digit. Only the keypad handlers fill them and only cancel()
     * clears them, and submit joins them from left to right.
     */
    @BindView(R.id.etNumber1) EditText etNumber1;
    @BindView(R.id.etNumber2) EditText etNumber2;
    @BindView(R.id.etNumber3) EditText etNumber3;
    @BindView(R.id.etNumber4) EditText etNumber4;

    /**
     * The ten digit labels form the on-screen keypad. Each has its own click handler that writes
     * its digit into the first empty box.
     */
    @BindView(R.id.tvNumber0) TextView tvNumber0;
    @BindView(R.id.tvNumber1) TextView tvNumber1;
    @BindView(R.id.tvNumber2) TextView tvNumber2;
    @BindView(R.id.tvNumber3) TextView tvNumber3;
    @BindView(R.id.tvNumber4) TextView tvNumber4;
    @BindView(R.id.tvNumber5) TextView tvNumber5;
    @BindView(R.id.tvNumber6) TextView tvNumber6;
    @BindView(R.id.tvNumber7) TextView tvNumber7;
    @BindView(R.id.tvNumber8) TextView tvNumber8;
    @BindView(R.id.tvNumber9) TextView tvNumber9;
    /**
     * The label's text is also state: resendCode() only resends while the text equals "Resend
     * Code". During a countdown it shows the remaining time.
     */
    @BindView(R.id.tvResendCode) TextView tvResendCode;
    /**
     * Submit disables this button while a registration request is in flight and enables it again
     * when that request ends.
     */
    @BindView(R.id.btnSubmit) Button btnSubmit;

    /**
     * Shared by every error branch and overwritten by whichever callback parses an error body
     * last; it is only read right after it is assigned.
     */
    private JSONObject jsonObjectError;
    private Function func;
    /**
     * Built once in onCreate and cannot be cancelled by the user. It is shown only for the
     * registration request and is dismissed in both of that request's callbacks.
     */
    private MaterialDialog pDialog;
    /**
     * otpCheckData is filled by the send-code response and must be present before submit for the
     * server to match the code. accessToken is read once in onCreate and later passed to the
     * version check. versionNumber comes from getVersionNumber().
     */
    private String accessToken, appToken = "YOUR_APP_TOKEN", otpCheckData, verificationCode, idNo, password, phoneNo, email, versionNumber;
    /**
     * Holds the most recent resend countdown so onDestroy can cancel it.
     */
    private CountDownTimer timer;
    /**
     * Set when registration succeeds. The version-check and dialog callbacks later read it to
     * build the stored session.
     */
    private Login login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_sign_up);
        ButterKnife.bind(this);

        // If nothing is stored yet, the default is an empty string; this value is used only as the
        // first argument of the version check.
        accessToken = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        func = new Function(this);

        // The dialog cannot be cancelled or dismissed by tapping outside, so the user cannot close
        // it while the registration request is running.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Runs before any request so that versionNumber is already set when the version check is
        // built after registration.
        getVersionNumber();

        idNo = getIntent().getStringExtra("idNo");
        email = getIntent().getStringExtra("email");
        // The first character of the phone number is dropped before any use. For example,
        // "0123456789" becomes "123456789", and this trimmed value is what both the send-code and
        // register requests receive.
        phoneNo = getIntent().getStringExtra("phoneNo").substring(1);
        password = getIntent().getStringExtra("password");

        tvMessage.setText("Verification code is sent to your phone");

        // A code is requested automatically once per creation, only when both the phone number and
        // the ID are present. Later codes come only from resendCode().
        if (phoneNo != null && idNo != null) {
            sendVerificationCode(idNo, phoneNo, email);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Clears every notification posted by this app each time the screen becomes visible, not
        // only when it is first created.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Reads the installed package's versionName from the package manager and stores it in
     * versionNumber for the version check.
     */
    private void getVersionNumber() {

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionNumber = pInfo.versionName;  // Version Number
    }

    /**
     * Asks the server to send a code to the phone. On success it stores the check data that the
     * register request must send back. Error responses and transport failures are shown in
     * dialogs. Both onCreate and resendCode call it.
     */
    private void sendVerificationCode(String idNo, String phoneNo, String email) {

        // Uses the version client with appToken as the first argument; no user authorization is
        // sent because the account does not exist yet.
        Call<SendOTPResult> call = RetrofitVersionClient.getApiService().sendOTPSignUp(appToken, idNo, phoneNo, email);
        call.enqueue(new Callback<SendOTPResult>() {
            @Override
            public void onResponse(Call<SendOTPResult> call, Response<SendOTPResult> response) {

                if (response.code() == HTTP_OK) {
                    if (response.isSuccessful()) {
                        SendOTPResult result = response.body();
                        if (result.getSuccess()) {
                            // Each successful send replaces the stored check data, so after a
                            // resend only the newest code's check data goes with the register
                            // request.
                            otpCheckData = result.getData().getOtp_check_data();
                            new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                    .title(getString(R.string.success))
                                    .content(getString(R.string.verification_code_is_sent_to_your_phone_number))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        } else {
                            // success is false even though the status is 200, so the server's own
                            // message is shown.
                            func.showError(getString(R.string.error), result.getMessage());
                        }
                    } else {
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    }
                } else if (response.code() == HTTP_BAD_REQUEST) {
                    try {
                        // The error body can be read only once, so it is parsed straight into a
                        // JSON object. A body without "message" shows a generic error.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                        new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                .title(getString(R.string.failed))
                                .content(jsonObjectError.getString("message"))
                                .positiveText(getString(R.string.ok))
                                .show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    } catch (IOException e) {
                        e.printStackTrace();
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    }
                } else if (response.code() == HTTP_UNAUTHORIZED) {
                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                        new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                .title(getString(R.string.failed))
                                .content(jsonObjectError.getString("message"))
                                .positiveText(getString(R.string.ok))
                                .show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    } catch (IOException e) {
                        e.printStackTrace();
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<SendOTPResult> call, Throwable t) {
                // Transport failures are split into network errors, which get a fixed title and
                // description, and other errors, which show the throwable's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Runs only while the label reads "Resend Code". It requests a new code and starts a 60-second
     * countdown that also serves as the lock against another resend.
     */
    @OnClick(R.id.tvResendCode)
    public void resendCode() {

        // The countdown writes other text into this label, so this text check is what stops a
        // second resend until onFinish puts the label back.
        if (tvResendCode.getText().toString().equals("Resend Code")) {

            // Reuses the ID, trimmed phone number and email stored in onCreate.
            sendVerificationCode(idNo, phoneNo, email);

            // 60-second countdown before the code can be resent again
            timer = new CountDownTimer(60000, 1000) {
                // Called about once a second. The label shows minutes and seconds worked out from
                // the time remaining.
                public void onTick(long millisUntilFinished) {
                    // For example, with 59000 ms left, seconds = 59 % 60 = 59 and minutes = (59000
                    // / 60000) % 60 = 0, so timeLeft is "00 : 59".
                    int seconds = (int) ((millisUntilFinished / 1000) % 60 );
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                    String timeLeft  = String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds );
                    tvResendCode.setText("00 : " + timeLeft);
                }

                // Putting back the exact text that resendCode compares against is what allows
                // another resend.
                public void onFinish() {
                    tvResendCode.setText("Resend Code");
                }
            }.start();
        } else {
            // Reached while the countdown is running; the user only gets a reminder that a code
            // was already sent.
            Toast.makeText(VerificationSignUpActivity.this, getString(R.string.verification_code_is_sent_to_your_phone_number), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes 1 into the first empty box from the left and moves focus to the next box. For
     * example, with boxes "4", "", "", "" it fills the second box and focuses the third. When all
     * four are full, the press does nothing.
     */
    @OnClick(R.id.tvNumber1)
    public void number1() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("1");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("1");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("1");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("1");
            // The fourth box keeps focus because there is no box after it.
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule as number1, writing 2.
     */
    @OnClick(R.id.tvNumber2)
    public void number2() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("2");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("2");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("2");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("2");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 3.
     */
    @OnClick(R.id.tvNumber3)
    public void number3() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("3");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("3");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("3");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("3");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 4.
     */
    @OnClick(R.id.tvNumber4)
    public void number4() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("4");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("4");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("4");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("4");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 5.
     */
    @OnClick(R.id.tvNumber5)
    public void number5() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("5");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("5");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("5");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("5");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 6.
     */
    @OnClick(R.id.tvNumber6)
    public void number6() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("6");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("6");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("6");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("6");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 7.
     */
    @OnClick(R.id.tvNumber7)
    public void number7() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("7");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("7");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("7");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("7");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 8.
     */
    @OnClick(R.id.tvNumber8)
    public void number8() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("8");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("8");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("8");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("8");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 9.
     */
    @OnClick(R.id.tvNumber9)
    public void number9() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("9");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("9");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("9");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("9");
            etNumber4.requestFocus();
        }
    }

    /**
     * Uses the same first-empty-box rule, writing 0.
     */
    @OnClick(R.id.tvNumber0)
    public void number0() {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("0");
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("0");
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("0");
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("0");
            etNumber4.requestFocus();
        }
    }

    /**
     * Clears the rightmost filled box and focuses it, working as a backspace. For example, "1",
     * "2", "", "" becomes "1", "", "", "". When all boxes are empty it does nothing.
     */
    @OnClick(R.id.ivCancel)
    public void cancel() {

        if (!etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText("");
            etNumber4.requestFocus();
        } else if (!etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText("");
            etNumber3.requestFocus();
        } else if (!etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText("");
            etNumber2.requestFocus();
        } else if (!etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText("");
            etNumber1.requestFocus();
        }
    }

    /**
     * The submit handler, an overload of the send-code method with no parameters. It joins the
     * digits, sends them with the sign-up details to register the user, and starts the
     * version-check and session-saving chain when that succeeds.
     */
    @OnClick(R.id.btnSubmit)
    public void sendVerificationCode() {

        // The button is locked before anything else so a second tap cannot send a duplicate
        // registration while this one is pending.
        btnSubmit.setFocusable(false);
        btnSubmit.setEnabled(false);
        btnSubmit.setClickable(false);
        btnSubmit.setFocusableInTouchMode(false);

        // Only the case where all four boxes are empty is blocked. With one to three digits, the
        // joined code is shorter and is still sent.
        if (etNumber1.getText().toString().isEmpty() && etNumber2.getText().toString().isEmpty() && etNumber3.getText().toString().isEmpty() && etNumber4.getText().toString().isEmpty()) {
            Toast.makeText(VerificationSignUpActivity.this, getString(R.string.please_insert_the_verification_code), Toast.LENGTH_SHORT).show();
            // No request is made on this path, so the button must be unlocked here or it would
            // stay disabled.
            btnSubmit.setFocusable(true);
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
            btnSubmit.setFocusableInTouchMode(true);
        } else {
            pDialog.show();

            // The boxes are joined in order. For example, "4", "0", "7", "1" gives "4071".
            verificationCode = etNumber1.getText().toString() + etNumber2.getText().toString() + etNumber3.getText().toString() + etNumber4.getText().toString();

            // The password is passed for two separate parameters. otpCheckData is whatever the
            // latest send-code success stored, and stays null if none has succeeded yet.
            Call<MLoginResult> call = RetrofitVersionClient.getApiService().registerUser(appToken, idNo, phoneNo, email, password, password, otpCheckData, verificationCode);
            call.enqueue(new Callback<MLoginResult>() {
                @Override
                public void onResponse(Call<MLoginResult> call, Response<MLoginResult> response) {

                    // The button is unlocked and the dialog dismissed before the status is
                    // checked, so every response, including unhandled status codes, leaves the
                    // screen usable.
                    btnSubmit.setFocusable(true);
                    btnSubmit.setEnabled(true);
                    btnSubmit.setClickable(true);
                    btnSubmit.setFocusableInTouchMode(true);

                    pDialog.dismiss();

                    if (response.code() == HTTP_OK) {
                        if (response.isSuccessful()) {
                            MLoginResult result = response.body();
                            if (result.getSuccess()) {
                                // Kept in a field because the nested callbacks that build and save
                                // the session run after this method has returned.
                                login = result.getData();

                                // The messaging token is fetched only after registration succeeds
                                // and is sent with the version check. If the token task fails, no
                                // version check runs; an error is shown and the user stays on this screen. The
                                // progress dialog is already closed by then.
                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(@NonNull Task<String> task) {
                                        // The token is only used here, as the last argument of the
                                        // version check.
                                        if (task.isSuccessful()) {
                                            // accessToken is the value read from preferences in
                                            // onCreate. The token returned by this registration is
                                            // only saved later, in the success dialog.
                                            Call<CheckVersionResult> call = RetrofitVersionClient.getApiService().checkVersion(accessToken, appToken, "android", versionNumber, "com.galnetec.connect.user.my", task.getResult());
                                            call.enqueue(new Callback<CheckVersionResult>() {
                                                @Override
                                                public void onResponse(Call<CheckVersionResult> call, Response<CheckVersionResult> response) {

                                                    if (response.isSuccessful()) {
                                                        CheckVersionResult result = response.body();
                                                        if (result.getSuccess()) {
                                                            // When the server reports an update, the session is
                                                            // not saved; the user is sent to the store instead.
                                                            if (result.getData().getGot_update()) {
                                                                // The dialog cannot be cancelled, so the user's only
                                                                // way out is the update button. Both the positive
                                                                // callback and the dismiss listener lead to the
                                                                // store listing.
                                                                new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                                                        .title(getString(R.string.new_version_available))
                                                                        .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                                        .positiveText(getString(R.string.update).toUpperCase(Locale.ROOT))
                                                                        .cancelable(false)
                                                                        .canceledOnTouchOutside(false)
                                                                        .positiveColor(ContextCompat.getColor(VerificationSignUpActivity.this, R.color.colorPrimary))
                                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                            @Override
                                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                                                                // Removes the dismiss listener first, so that
                                                                                // closing the dialog after this click does not run
                                                                                // the same clearing and store launch a second time.
                                                                                dialog.setOnDismissListener(null);

                                                                                // Clears every stored value in this preference
                                                                                // store, including any saved authorization, before
                                                                                // leaving the app for the store.
                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .clearAll()
                                                                                        .save();

                                                                                // The market URI opens this package's store listing.
                                                                                // Finishing this screen means returning from the
                                                                                // store does not come back to verification.
                                                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                                finish();
                                                                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                                                            }
                                                                        })
                                                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                                                            // Covers the dialog closing without the positive
                                                                            // click, and runs the same steps as the button.
                                                                            @Override
                                                                            public void onDismiss(DialogInterface dialog) {

                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .clearAll()
                                                                                        .save();

                                                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                                finish();
                                                                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                                                            }
                                                                        }).show();
                                                            } else {
                                                                // Built from the login data. For example, token type
                                                                // "Bearer" and access token "abc" give "Bearer abc".
                                                                // The same string is saved and sent to the profile
                                                                // request.
                                                                String authorization = login.getToken_type() + " " + login.getAccess_token();

                                                                // Tags the Smartlook session user with the name and
                                                                // email returned by registration.
                                                                Smartlook.getInstance().getUser().setName(login.getName());
                                                                Smartlook.getInstance().getUser().setEmail(login.getEmail());

                                                                // The session is saved only when this dialog is
                                                                // dismissed, so until the user closes it nothing is
                                                                // stored and the home screen is not opened.
                                                                new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                                                        .title(getString(R.string.success))
                                                                        .content(getString(R.string.user_registered_successfully))
                                                                        .positiveText(getString(R.string.ok))
                                                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                                                            @Override
                                                                            public void onDismiss(DialogInterface dialog) {

                                                                                // Each value is written with its own save call.
                                                                                // These keys form the logged-in session that the
                                                                                // rest of the app reads.
                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .addBoolean("logged_in", true)
                                                                                        .save();

                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .addString("authorization", authorization)
                                                                                        .save();

                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .addString("appToken", appToken)
                                                                                        .save();

                                                                                // Stores the whole login object under "userDetails",
                                                                                // alongside individual fields such as state ID,
                                                                                // car-owner flag and login type.
                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .addObject("userDetails", login)
                                                                                        .save();

                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .addString("stateId", login.getState_id())
                                                                                        .save();

                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .addBoolean("isCarOwner", login.getIs_car_owner())
                                                                                        .save();

                                                                                EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                        .addString("loginType", login.getLogin_type())
                                                                                        .save();

                                                                                // This request uses the regular client rather than
                                                                                // the version client, and sends the freshly built
                                                                                // authorization instead of the earlier accessToken.
                                                                                Call<ProfileResult> call = RetrofitClient.getApiService().getProfile(appToken, authorization);
                                                                                call.enqueue(new Callback<ProfileResult>() {
                                                                                    @Override
                                                                                    public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                                                                                        // The app moves to the home screen only on a 200
                                                                                        // response whose success flag is true. If the flag
                                                                                        // is false, nothing is shown and the user stays here
                                                                                        // with the session already saved.
                                                                                        if (response.code() == HTTP_OK) {
                                                                                            if (response.isSuccessful()) {
                                                                                                ProfileResult result = response.body();
                                                                                                if (result.getSuccess()) {
                                                                                                    ProfileItem profile = result.getData().getItem();
                                                                                                    EasyPreference.with(VerificationSignUpActivity.this, "MitsubishiApp")
                                                                                                            .addObject("profileDetails", profile)
                                                                                                            .save();

                                                                                                    // Clearing the task means the home screen starts a
                                                                                                    // new back stack, so Back cannot return to sign-up
                                                                                                    // or verification.
                                                                                                    Intent intent = new Intent(VerificationSignUpActivity.this, HomeActivity.class);
                                                                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                                    startActivity(intent);
                                                                                                    finish();
                                                                                                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                                                                                }
                                                                                            }
                                                                                        } else if (response.code() == HTTP_UNAUTHORIZED) {
                                                                                            try {
                                                                                                jsonObjectError = new JSONObject(response.errorBody().string());
                                                                                                new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                                                                                        .title(getString(R.string.failed))
                                                                                                        .content(jsonObjectError.getString("message"))
                                                                                                        .positiveText(getString(R.string.ok))
                                                                                                        .show();
                                                                                            } catch (JSONException e) {
                                                                                                e.printStackTrace();
                                                                                                func.showError(getString(R.string.error), getString(R.string.please_try_again));
                                                                                            } catch (IOException e) {
                                                                                                e.printStackTrace();
                                                                                                func.showError(getString(R.string.error), getString(R.string.please_try_again));
                                                                                            }
                                                                                        }
                                                                                    }

                                                                                    // Handles a failed profile request the same way as
                                                                                    // the other requests. At this point the session
                                                                                    // values have already been written.
                                                                                    @Override
                                                                                    public void onFailure(Call<ProfileResult> call, Throwable t) {
                                                                                        if (func.isNetworkError(t)) {
                                                                                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                                        } else {
                                                                                            func.showError(getString(R.string.error), t.getMessage());
                                                                                        }
                                                                                    }
                                                                                });
                                                                            }
                                                                        })
                                                                        .show();
                                                            }
                                                        } else {
                                                            // The version check returned success false; a
                                                            // generic error is shown and the user stays on this
                                                            // screen.
                                                            func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                                        }
                                                    } else {
                                                        // A non-2xx status from the version check gets the
                                                        // same generic error, without reading the error
                                                        // body.
                                                        func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                                    }
                                                }
    
                                                // Handles a failed version-check request the same
                                                // way as the other requests; registration has
                                                // already succeeded on the server by this point.
                                                @Override
                                                public void onFailure(Call<CheckVersionResult> call, Throwable t) {
                                                    if (func.isNetworkError(t)) {
                                                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                    } else {
                                                        func.showError(getString(R.string.error), t.getMessage());
                                                    }
                                                }
                                            });
                                        } else {
                                            func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                        }
                                    }
                                });
                            } else {
                                // Registration returned 200 with success false, so the server's
                                // message, for example about a wrong code, is shown.
                                func.showError(getString(R.string.error), result.getMessage());
                            }
                        } else {
                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                        }
                    } else if (response.code() == HTTP_BAD_REQUEST) {
                        try {
                            jsonObjectError = new JSONObject(response.errorBody().string());
                            new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                    .title(getString(R.string.failed))
                                    .content(jsonObjectError.getString("message"))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                        } catch (IOException e) {
                            e.printStackTrace();
                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                        }
                    } else if (response.code() == HTTP_UNAUTHORIZED) {
                        try {
                            jsonObjectError = new JSONObject(response.errorBody().string());
                            new MaterialDialog.Builder(VerificationSignUpActivity.this)
                                    .title(getString(R.string.failed))
                                    .content(jsonObjectError.getString("message"))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                        } catch (IOException e) {
                            e.printStackTrace();
                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                        }
                    }
                }

                // A transport failure also has to undo the lock and the progress dialog, because
                // onResponse is not called in this case.
                @Override
                public void onFailure(Call<MLoginResult> call, Throwable t) {

                    pDialog.dismiss();

                    btnSubmit.setFocusable(true);
                    btnSubmit.setEnabled(true);
                    btnSubmit.setClickable(true);
                    btnSubmit.setFocusableInTouchMode(true);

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
     * Starts a new sign-up screen instead of popping back to an earlier one, and finishes this
     * one; the sign-up details held here are not passed along.
     */
    @OnClick(R.id.back)
    public void back() {
        startActivity(new Intent(VerificationSignUpActivity.this, SignUpActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    /**
     * The system Back key follows the same route as the back control above, with the same slide
     * animation.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(VerificationSignUpActivity.this, SignUpActivity.class));
        this.finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    /**
     * Cancels any countdown still running so its onTick and onFinish callbacks do not update this
     * screen's label after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
