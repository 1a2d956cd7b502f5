/*
 * Changes the password in two stages. submit checks the three fields locally, and only then does
 * changePassword send the request. The tokens are read from preferences once in onCreate and
 * reused for that request. While it runs, the progress dialog is shown and the submit button is
 * disabled. Both callbacks undo this before they report a result. Every exit, including success,
 * goes through back().
 */
package com.galnetec.connect.user.my.activity.password;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.databinding.ActivityChangePasswordBinding;
import com.galnetec.connect.user.my.response.password.ChangePasswordResult;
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

/**
 * Changes the logged-in user's password: current password, new password and its confirmation go
 * to auth/change-password. Success, cancel and back all return to a fresh profile screen, which
 * finished itself when it opened this one.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding binding;
    private Function func;
    private MaterialDialog pDialog;
    /**
     * Read once in onCreate. A token saved elsewhere while this screen is open is not picked up.
     */
    private String appToken, authorization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        func = new Function(this);
        // Not cancelable, so the user cannot dismiss it with back while the request is in flight.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .build();

        binding.btnSubmit.setOnClickListener(v -> submit());
        binding.tvCancel.setOnClickListener(v -> back());
        binding.ivBack.setOnClickListener(v -> back());
    }

    private void submit() {
        String currentPassword = binding.etCurrentPassword.getText().toString();
        String newPassword = binding.etNewPassword.getText().toString();
        String confirmPassword = binding.etConfirmPassword.getText().toString();

        // Checked in order; only the first failure is shown.
        if (currentPassword.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();
        } else if (newPassword.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_insert_password), Toast.LENGTH_SHORT).show();
        } else if (newPassword.length() <= 5 || newPassword.length() >= 33) {
            Toast.makeText(this, getString(R.string.password_length_content), Toast.LENGTH_SHORT).show();
        } else if (confirmPassword.isEmpty()) {
            Toast.makeText(this, getString(R.string.confirm_password_content), Toast.LENGTH_SHORT).show();
        } else if (!newPassword.equals(confirmPassword)) {
            // A mismatch is reported in an error dialog, while the earlier checks use short
            // toasts.
            func.showError(getString(R.string.failed), getString(R.string.password_does_not_match));
        } else {
            // The confirmation is sent along with the new password, even though it has already
            // been matched here.
            changePassword(currentPassword, newPassword, confirmPassword);
        }
    }

    private void changePassword(String currentPassword, String newPassword, String confirmPassword) {
        // Disabled so repeated taps cannot send several requests. Each callback re-enables it
        // first.
        binding.btnSubmit.setEnabled(false);
        pDialog.show();
        RetrofitClient.getApiService().changePassword(appToken, authorization, currentPassword, newPassword, confirmPassword).enqueue(new Callback<ChangePasswordResult>() {
            @Override
            public void onResponse(Call<ChangePasswordResult> call, Response<ChangePasswordResult> response) {
                pDialog.dismiss();
                binding.btnSubmit.setEnabled(true);
                if (response.isSuccessful() && response.body() != null) {
                    ChangePasswordResult result = response.body();
                    // A 2xx body can still carry success false. Its message is then shown as an
                    // error and the user stays on the form.
                    if (result.getSuccess()) {
                        Toast.makeText(ChangePasswordActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        // The success exit is the same as cancel, so the profile screen reopens
                        // right after the toast.
                        back();
                    } else {
                        func.showError(getString(R.string.error), result.getMessage());
                    }
                } else {
                    try {
                        // getString throws JSONException when the body has no "message" field.
                        // That case, and an unreadable body, fall through to the generic retry
                        // message.
                        JSONObject jsonObjectError = new JSONObject(response.errorBody().string());
                        func.showError(getString(R.string.failed), jsonObjectError.getString("message"));
                    } catch (JSONException | IOException e) {
                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResult> call, Throwable t) {
                pDialog.dismiss();
                binding.btnSubmit.setEnabled(true);
                // Network failures show the fixed network texts from the application context.
                // Other failures show the throwable's message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    private void back() {
        startActivity(new Intent(ChangePasswordActivity.this, ProfileActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // System back takes the same route as the on-screen back and cancel, instead of popping
        // the task.
        back();
    }
}
