/*
 * Verifies a texted code and then resets the password. sendVerificationCode(String) requests a
 * code and keeps the returned otpCheckData. The keypad methods fill four single-digit boxes
 * through addDigit, and cancel removes the last digit. The no-argument sendVerificationCode joins
 * the boxes and sends them with otpCheckData, the registration number and the new password. The
 * resend label also holds the countdown state that resendCode checks. For both requests, only
 * status 200 is read as a body, 400 and 401 go to showErrorBody, and other statuses produce no
 * message.
 */
package com.galnetec.connect.user.my.activity.password;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.response.main.SendOTPResult;
import com.galnetec.connect.user.my.response.password.ForgotPasswordResult;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitVersionClient;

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
 * Last step of forgot password. On open it asks the server to text a code for the registration
 * number from ForgotPasswordActivity ("idNo"). The user enters the four-digit code on the keypad,
 * then the new password ("password") is set and the log-in screen opens.
 */
public class VerificationForgotPasswordActivity extends AppCompatActivity {

    @BindView(R.id.tvMessage) TextView tvMessage;
    @BindView(R.id.tvResendCode) TextView tvResendCode;

    /**
     * Filled only through addDigit and cleared through cancel. They are read left to right when
     * the code is submitted.
     */
    @BindView(R.id.etNumber1) EditText etNumber1;
    @BindView(R.id.etNumber2) EditText etNumber2;
    @BindView(R.id.etNumber3) EditText etNumber3;
    @BindView(R.id.etNumber4) EditText etNumber4;

    /**
     * On-screen keypad keys. Each one passes its own digit to addDigit.
     */
    @BindView(R.id.tvNumber1) TextView tvNumber1;
    @BindView(R.id.tvNumber2) TextView tvNumber2;
    @BindView(R.id.tvNumber3) TextView tvNumber3;
    @BindView(R.id.tvNumber4) TextView tvNumber4;
    @BindView(R.id.tvNumber5) TextView tvNumber5;
    @BindView(R.id.tvNumber6) TextView tvNumber6;
    @BindView(R.id.tvNumber7) TextView tvNumber7;
    @BindView(R.id.tvNumber8) TextView tvNumber8;
    @BindView(R.id.tvNumber9) TextView tvNumber9;
    @BindView(R.id.tvNumber0) TextView tvNumber0;
    @BindView(R.id.ivCancel) ImageView ivCancel;
    @BindView(R.id.btnSubmit) Button btnSubmit;

    /**
     * Holds the most recently parsed error body. Only showErrorBody reads it.
     */
    private JSONObject jsonObjectError;
    private Function func;
    private MaterialDialog pDialog;
    /**
     * otpCheckData stays null until a code request succeeds. idNo and password come from the
     * intent in onCreate.
     */
    private String appToken = "YOUR_APP_TOKEN", otpCheckData, idNo, password;
    /**
     * Created only by resendCode, which starts a new timer on each accepted tap. It is cancelled
     * in onDestroy so onTick no longer writes to the label.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_forgot_password);
        ButterKnife.bind(this);

        func = new Function(this);

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        idNo = getIntent().getStringExtra("idNo");
        password = getIntent().getStringExtra("password");

        // Without idNo no code is requested on open, and nothing is shown.
        if (idNo != null) {
            sendVerificationCode(idNo);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancels every notification this app has posted, each time the screen becomes visible.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void sendVerificationCode(String idNo) {
        // No progress dialog is shown for this request, so the keypad stays usable while the code
        // is on its way.
        RetrofitVersionClient.getApiService().sendOTPForgotPassword(appToken, idNo).enqueue(new Callback<SendOTPResult>() {
            @Override
            public void onResponse(Call<SendOTPResult> call, Response<SendOTPResult> response) {
                if (response.code() == HTTP_OK) {
                    if (response.isSuccessful()) {
                        SendOTPResult result = response.body();
                        if (result.getSuccess()) {
                            // Each resend overwrites it, so only the latest code request is matched.
                            otpCheckData = result.getData().getOtp_check_data();
                            new MaterialDialog.Builder(VerificationForgotPasswordActivity.this)
                                    .title(getString(R.string.success))
                                    .content(getString(R.string.verification_code_is_sent_to_your_phone_number))
                                    .positiveText(getString(R.string.ok))
                                    .show();
                        } else {
                            func.showError(getString(R.string.error), result.getMessage());
                        }
                    } else {
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    }
                } else if (response.code() == HTTP_BAD_REQUEST || response.code() == HTTP_UNAUTHORIZED) {
                    showErrorBody(response);
                }
            }

            @Override
            public void onFailure(Call<SendOTPResult> call, Throwable t) {
                showFailure(t);
            }
        });
    }

    @OnClick(R.id.tvResendCode)
    public void resendCode() {
        // Only while the label shows the resend text; during the countdown it shows the time left.
        if (tvResendCode.getText().toString().equals(getString(R.string.resend_code))) {

            sendVerificationCode(idNo);

            // 60-second countdown before the code can be resent again
            timer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // For example, at 45000 ms left, seconds is 45 and minutes is 0. That formats
                    // as "00 : 45", and the label reads "00 : 00 : 45".
                    int seconds = (int) ((millisUntilFinished / 1000) % 60);
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                    String timeLeft = String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds);
                    tvResendCode.setText("00 : " + timeLeft);
                }

                public void onFinish() {
                    // Restoring exactly the resend string is what makes the check in resendCode
                    // pass again.
                    tvResendCode.setText(getString(R.string.resend_code));
                }
            }.start();
        } else {
            Toast.makeText(VerificationForgotPasswordActivity.this, getString(R.string.verification_code_is_sent_to_your_phone_number), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the first empty box from left to right and moves focus to the next one; ignored when
     * all four boxes are full.
     */
    private void addDigit(String digit) {
        if (etNumber1.getText().toString().isEmpty()) {
            etNumber1.setText(digit);
            etNumber2.requestFocus();
        } else if (etNumber2.getText().toString().isEmpty()) {
            etNumber2.setText(digit);
            etNumber3.requestFocus();
        } else if (etNumber3.getText().toString().isEmpty()) {
            etNumber3.setText(digit);
            etNumber4.requestFocus();
        } else if (etNumber4.getText().toString().isEmpty()) {
            etNumber4.setText(digit);
            // The last box keeps focus once it is filled. Further digits are ignored until cancel
            // clears a box.
            etNumber4.requestFocus();
        }
    }

    @OnClick(R.id.tvNumber1)
    public void number1() {
        addDigit("1");
    }

    @OnClick(R.id.tvNumber2)
    public void number2() {
        addDigit("2");
    }

    @OnClick(R.id.tvNumber3)
    public void number3() {
        addDigit("3");
    }

    @OnClick(R.id.tvNumber4)
    public void number4() {
        addDigit("4");
    }

    @OnClick(R.id.tvNumber5)
    public void number5() {
        addDigit("5");
    }

    @OnClick(R.id.tvNumber6)
    public void number6() {
        addDigit("6");
    }

    @OnClick(R.id.tvNumber7)
    public void number7() {
        addDigit("7");
    }

    @OnClick(R.id.tvNumber8)
    public void number8() {
        addDigit("8");
    }

    @OnClick(R.id.tvNumber9)
    public void number9() {
        addDigit("9");
    }

    @OnClick(R.id.tvNumber0)
    public void number0() {
        addDigit("0");
    }

    /**
     * Works as backspace: clears the rightmost filled box and focuses it.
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

    private void setSubmitEnabled(boolean enabled) {
        // All four flags are switched together so the button neither takes clicks nor gains focus
        // while disabled.
        btnSubmit.setFocusable(enabled);
        btnSubmit.setEnabled(enabled);
        btnSubmit.setClickable(enabled);
        btnSubmit.setFocusableInTouchMode(enabled);
    }

    @OnClick(R.id.btnSubmit)
    public void sendVerificationCode() {
        // Disabled at once so a second tap cannot send again. It is re-enabled on the empty-input
        // return and in both callbacks.
        setSubmitEnabled(false);

        if (etNumber1.getText().toString().isEmpty() && etNumber2.getText().toString().isEmpty() && etNumber3.getText().toString().isEmpty() && etNumber4.getText().toString().isEmpty()) {
            Toast.makeText(VerificationForgotPasswordActivity.this, getString(R.string.please_insert_the_verification_code), Toast.LENGTH_SHORT).show();
            setSubmitEnabled(true);
            return;
        }

        pDialog.show();

        // The boxes are joined in order. For example, boxes holding 4, 0, 7 and 1 give "4071".
        String verificationCode = etNumber1.getText().toString() + etNumber2.getText().toString() + etNumber3.getText().toString() + etNumber4.getText().toString();

        // The password is sent twice, as the new value and as its confirmation. otpCheckData pairs
        // the entered code with the latest code request.
        RetrofitVersionClient.getApiService().forgotPassword(appToken, idNo, password, password, otpCheckData, verificationCode).enqueue(new Callback<ForgotPasswordResult>() {
            @Override
            public void onResponse(Call<ForgotPasswordResult> call, Response<ForgotPasswordResult> response) {
                setSubmitEnabled(true);
                pDialog.dismiss();

                if (response.code() == HTTP_OK) {
                    if (response.isSuccessful()) {
                        ForgotPasswordResult result = response.body();
                        if (result.getSuccess()) {
                            // The log-in screen opens when the dialog closes; the "logout" extra keeps
                            // it on its form so the user logs in with the new password.
                            new MaterialDialog.Builder(VerificationForgotPasswordActivity.this)
                                    .title(getString(R.string.success))
                                    .content(result.getMessage() != null ? result.getMessage() : getString(R.string.success))
                                    .positiveText(getString(R.string.ok))
                                    .cancelable(false)
                                    .dismissListener(dialog -> {
                                        Intent intent = new Intent(VerificationForgotPasswordActivity.this, LoginActivity.class);
                                        intent.putExtra("logout", "logout");
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    })
                                    .show();
                        } else {
                            func.showError(getString(R.string.error), result.getMessage());
                        }
                    } else {
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    }
                } else if (response.code() == HTTP_BAD_REQUEST || response.code() == HTTP_UNAUTHORIZED) {
                    showErrorBody(response);
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResult> call, Throwable t) {
                pDialog.dismiss();
                setSubmitEnabled(true);
                showFailure(t);
            }
        });
    }

    /**
     * Shared by both requests. A missing "message" field or an unreadable body falls back to the
     * generic retry error.
     */
    private void showErrorBody(Response<?> response) {
        try {
            jsonObjectError = new JSONObject(response.errorBody().string());
            new MaterialDialog.Builder(VerificationForgotPasswordActivity.this)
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

    /**
     * Network failures show the fixed network texts from the application context. Other failures
     * show the throwable's message.
     */
    private void showFailure(Throwable t) {
        if (func.isNetworkError(t)) {
            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
        } else {
            func.showError(getString(R.string.error), t.getMessage());
        }
    }

    /**
     * Back returns to a fresh forgot-password form, which finished itself when it opened this one.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        startActivity(new Intent(VerificationForgotPasswordActivity.this, ForgotPasswordActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a resend, so it may still be null here.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
