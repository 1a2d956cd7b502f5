/*
 * Signs a user in from the biometric login screen, either automatically with an ID and password
 * remembered from an earlier successful login or from the two text fields when the login button is
 * pressed. Both paths first ask Firebase Messaging for a device token, then call the version-check
 * service with it; if an update is reported, both preference stores are wiped and the store
 * listing is opened, otherwise the login service is called. A successful login shows a
 * confirmation dialog, and closing it saves the session and remembered credentials, then fetches
 * the profile, stores it and opens the home screen on a cleared task. The progress dialog, the
 * login button's enabled state and the error-body holder are shared fields touched from many
 * nested callbacks. The back arrow and the system back key both return to LoginActivity.
 */
package com.galnetec.connect.user.my.activity.biometric;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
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
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.main.Login;
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.response.main.CheckVersionResult;
import com.galnetec.connect.user.my.response.main.MLoginResult;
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

/**
 * Screen-level controller; every network step is chained inside the previous step's callback, so
 * the order is always token, version check, login, profile.
 */
public class BiometricLoginActivity extends AppCompatActivity {

    /**
     * Login ID field; typing whitespace or any character in blockCharacterSet empties it (see the
     * watcher in onCreate).
     */
    @BindView(R.id.etID)
    EditText etID;
    /**
     * Password field; masked in onCreate and filtered the same way as etID.
     */
    @BindView(R.id.etPassword)
    EditText etPassword;
    /**
     * Disabled while a manual login request chain is running and re-enabled by the callbacks that
     * end that chain, so a second tap cannot start a parallel login.
     */
    @BindView(R.id.btnLogin)
    Button btnLogin;
    /**
     * Shows the installed version name, filled by getVersionNumber.
     */
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Non-cancelable indeterminate progress dialog built once in onCreate and reused; loginUser
     * shows it and the version, login and failure callbacks dismiss it.
     */
    private MaterialDialog pDialog;
    /**
     * Helper used for the error dialogs and to tell network failures apart from other Throwables
     * in onFailure callbacks.
     */
    private Function func;
    /**
     * Login data from the most recent successful login response; it is read inside the success
     * dialog's dismiss listener and saved as "userDetails".
     */
    private Login login;
    /**
     * Reused holder for the JSON parsed from a 400 or 401 error body; only its "message" entry is
     * read.
     */
    private JSONObject jsonObjectError;
    /**
     * App identifier sent as the first argument of every service call here and saved under
     * "appToken" after a successful login.
     */
    private String appToken = "YOUR_APP_TOKEN";
    /**
     * Authorization value saved by an earlier login, read once in onCreate with an empty-string
     * default and passed to checkVersion.
     */
    private String accessToken;
    /**
     * Characters whose entry clears the ID or password field; the check is String.contains on a
     * one-character string, so with "-" only a hyphen matches.
     */
    private String blockCharacterSet = "-";
    /**
     * rememberId and rememberPassword are loaded in onCreate only for the automatic login;
     * versionNumber is filled by getVersionNumber and sent to checkVersion.
     */
    private String rememberId, rememberPassword, versionNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_login);
        // After this call the @BindView fields are non-null; every later use of etID, btnLogin or
        // tvAppVersion depends on it.
        ButterKnife.bind(this);

        // Starts a token fetch whose returned task is not observed; the paths below fetch the
        // token again and wait for it.
        FirebaseMessaging.getInstance().getToken();

        // Empty string when no earlier login stored an authorization value; checkVersion then
        // receives "".
        accessToken = EasyPreference.with(this, "MitsubishiApp")
                .getString("authorization", "");

        func = new Function(this);
        // Built once but not shown here; progress(true, 0) makes it an indeterminate spinner, and
        // cancelable(false) means only code can dismiss it.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Masks the password characters as they are typed.
        etPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Removes every notification this app has posted, so the tray is cleared whenever this
        // screen is created.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        // Must run before the version check below, because the check sends versionNumber, which
        // this call sets.
        getVersionNumber();

        // The flag is written true only after a successful login (in either path), so this
        // automatic branch runs only when credentials were remembered earlier.
        if (EasyPreference.with(this, "RememberMeBio")
                .getBoolean("rememberMeBio", false)) {
            // Defaults to empty strings if the keys are missing; the flag check above makes that
            // unlikely but not impossible.
            rememberId = EasyPreference.with(this, "RememberMeBio")
                    .getString("rememberIdBio", "");
            // Stored as the field text, exactly as written by the success path of either login
            // flow.
            rememberPassword = EasyPreference.with(this, "RememberMeBio")
                    .getString("rememberPasswordBio", "");
            /* Check Version for Login */
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        // Runs on the main thread once the token task finishes, whether it
                        // succeeded or failed.
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // On a failed token fetch nothing else happens here and the user can
                            // still log in with the fields.
                            if (task.isSuccessful()) {
                                // Arguments in order: saved authorization, app identifier,
                                // platform name, installed version, package id and the Firebase
                                // device token just obtained.
                                RetrofitVersionClient.getApiService().checkVersion(accessToken, appToken,
                                        "android", versionNumber, "com.galnetec.connect.user.my",
                                        task.getResult()).enqueue(new Callback<CheckVersionResult>() {
                                    @Override
                                    public void onResponse(Call<CheckVersionResult> call,
                                                           Response<CheckVersionResult> response) {
                                        // Only a 2xx response is examined; other responses end
                                        // this branch without a dialog.
                                        if (response.isSuccessful()) {
                                            CheckVersionResult checkVersionResult = response.body();
                                            // The body's own success flag is separate from the
                                            // HTTP status; false leads to the generic retry
                                            // message below.
                                            if (checkVersionResult.getSuccess()) {
                                                pDialog.dismiss();
                                                // got_update true forces the update dialog instead
                                                // of logging in.
                                                if (checkVersionResult.getData().getGot_update()) {
                                                    // The dialog cannot be cancelled by back or an
                                                    // outside tap, so its only exits are the positive
                                                    // button or a programmatic dismiss.
                                                    new MaterialDialog.Builder(BiometricLoginActivity.this)
                                                            .title(getString(R.string.new_version_available))
                                                            .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                            .positiveText(getString(R.string.update)
                                                                    .toUpperCase(Locale.ROOT))
                                                            .cancelable(false)
                                                            .canceledOnTouchOutside(false)
                                                            .positiveColor(ContextCompat.getColor(
                                                                    BiometricLoginActivity.this,
                                                                    R.color.colorPrimary))
                                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                // Positive-button handler; it runs before the dialog
                                                                // dismisses itself.
                                                                @Override
                                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                                    @NonNull DialogAction which) {
                                                                    // Removing the dismiss listener first stops the
                                                                    // automatic dismissal that follows this click from
                                                                    // running the same clear-and-redirect a second time.
                                                                    dialog.setOnDismissListener(null);
                                                                    // Clearing the remembered-credentials store turns
                                                                    // off the automatic login for the next launch.
                                                                    EasyPreference.with(BiometricLoginActivity.this,
                                                                            "RememberMeBio").clearAll().save();
                                                                    // Clearing the main store drops the saved session,
                                                                    // authorization and user data, so the user must log
                                                                    // in again after updating.
                                                                    EasyPreference.with(BiometricLoginActivity.this,
                                                                            "MitsubishiApp").clearAll().save();
                                                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                                                            Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                    // Finishing removes this screen, so returning from
                                                                    // the store starts the app fresh.
                                                                    finish();
                                                                    overridePendingTransition(android.R.anim.fade_in,
                                                                            android.R.anim.fade_out);
                                                                }
                                                            })
                                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                                // Covers any dismissal other than the positive
                                                                // button, which is detached above; it performs the
                                                                // same clear, redirect and finish.
                                                                @Override
                                                                public void onDismiss(DialogInterface dialogInterface) {
                                                                    EasyPreference.with(BiometricLoginActivity.this,
                                                                            "RememberMeBio").clearAll().save();
                                                                    EasyPreference.with(BiometricLoginActivity.this,
                                                                            "MitsubishiApp").clearAll().save();
                                                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                                                            Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                    finish();
                                                                    overridePendingTransition(android.R.anim.fade_in,
                                                                            android.R.anim.fade_out);
                                                                }
                                                            })
                                                            .show();
                                                } else {
                                                    // Sends the remembered ID and password unchanged.
                                                    RetrofitVersionClient.getApiService().loginUser(appToken,
                                                            rememberId, rememberPassword)
                                                            .enqueue(new Callback<MLoginResult>() {
                                                                @Override
                                                                public void onResponse(Call<MLoginResult> call,
                                                                                       Response<MLoginResult> response) {
                                                                    // The button is re-enabled on every HTTP response
                                                                    // before the status is examined.
                                                                    btnLogin.setFocusable(true);
                                                                    btnLogin.setEnabled(true);
                                                                    btnLogin.setClickable(true);
                                                                    btnLogin.setFocusableInTouchMode(true);
                                                                    // The spinner is dismissed here even though this
                                                                    // automatic path never showed it.
                                                                    pDialog.dismiss();
                                                                    // Only 200, 400 and 401 are handled; any other
                                                                    // status ends silently with the spinner dismissed.
                                                                    if (response.code() == 200) {
                                                                        // For code 200 this is always true; it only guards
                                                                        // the body read below.
                                                                        if (response.isSuccessful()) {
                                                                            MLoginResult loginResult = response.body();
                                                                            // success false in a 200 body means the server
                                                                            // rejected the login; its message text is shown as
                                                                            // an error.
                                                                            if (loginResult.getSuccess()) {
                                                                                login = loginResult.getData();
                                                                                // Builds the header value from the token type and
                                                                                // token, e.g. type "Bearer" and token "abc123" give
                                                                                // "Bearer abc123"; it is sent to getProfile and
                                                                                // saved under "authorization".
                                                                                String authorization = login.getToken_type() + " " + login.getAccess_token();
                                                                                // Attaches the logged-in user's name and email to
                                                                                // the Smartlook session user.
                                                                                Smartlook.getInstance().getUser().setName(login.getName());
                                                                                Smartlook.getInstance().getUser().setEmail(login.getEmail());

                                                                                // Nothing is saved until this dialog closes; the
                                                                                // default builder is cancelable, so OK, back or an
                                                                                // outside tap all lead to the dismiss listener.
                                                                                new MaterialDialog.Builder(BiometricLoginActivity.this)
                                                                                        .title(getString(R.string.success))
                                                                                        .content(getString(R.string.user_login_successfully))
                                                                                        .positiveText(getString(R.string.ok))
                                                                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                                                                            @Override
                                                                                            public void onDismiss(DialogInterface dialogInterface) {
                                                                                                /* Save App Data */
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("authorization", authorization).save();
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                                                                                // Stores the whole login object for later screens to
                                                                                                // read back as "userDetails".
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addObject("userDetails", login).save();
                                                                                                // State id, car-owner flag and login type come from
                                                                                                // the same login data object held in login.
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("stateId", loginResult.getData().getState_id()).save();
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addBoolean("isCarOwner", loginResult.getData().getIs_car_owner()).save();
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("loginType", loginResult.getData().getLogin_type()).save();
                                                                                                // Rewrites the remembered flag and credentials,
                                                                                                // keeping the automatic login on for the next
                                                                                                // launch.
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "RememberMeBio").addBoolean("rememberMeBio", true).save();
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "RememberMeBio").addString("rememberIdBio", rememberId).save();
                                                                                                EasyPreference.with(BiometricLoginActivity.this, "RememberMeBio").addString("rememberPasswordBio", rememberPassword).save();
                                                                                                /* Get Profile */
                                                                                                RetrofitClient.getApiService().getProfile(appToken, authorization)
                                                                                                        .enqueue(new Callback<ProfileResult>() {
                                                                                                            @Override
                                                                                                            public void onResponse(Call<ProfileResult> call,
                                                                                                                                   Response<ProfileResult> response) {
                                                                                                                // Only a 200 whose body reports success stores the
                                                                                                                // profile and leaves; a 200 with success false stays
                                                                                                                // here without a message.
                                                                                                                if (response.code() == 200) {
                                                                                                                    if (response.isSuccessful()) {
                                                                                                                        ProfileResult profileResult = response.body();
                                                                                                                        if (profileResult.getSuccess()) {
                                                                                                                            // The item inside the response data is what gets
                                                                                                                            // stored under "profileDetails".
                                                                                                                            ProfileItem profileItem = profileResult.getData().getItem();
                                                                                                                            EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addObject("profileDetails", profileItem).save();
                                                                                                                            /* Launch Home */
                                                                                                                            Intent intent = new Intent(BiometricLoginActivity.this, HomeActivity.class);
                                                                                                                            // NEW_TASK with CLEAR_TASK discards this screen and
                                                                                                                            // anything beneath it, so back from home cannot
                                                                                                                            // return to the login screens.
                                                                                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                                                            startActivity(intent);
                                                                                                                            // finish() is called as well so the activity ends
                                                                                                                            // even if the flags are changed later.
                                                                                                                            finish();
                                                                                                                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                                                                        }
                                                                                                                    }
                                                                                                                } else if (response.code() == 401) {
                                                                                                                    try {
                                                                                                                        // Reads the error body as text and parses it as
                                                                                                                        // JSON; a non-JSON body or read failure is only
                                                                                                                        // printed, and no dialog appears.
                                                                                                                        jsonObjectError = new JSONObject(response.errorBody().string());
                                                                                                                        new MaterialDialog.Builder(BiometricLoginActivity.this)
                                                                                                                                .title(getString(R.string.failed))
                                                                                                                                .content(jsonObjectError.getString("message"))
                                                                                                                                .positiveText(getString(R.string.ok))
                                                                                                                                .show();
                                                                                                                    } catch (JSONException e) {
                                                                                                                        // Also reached when the JSON lacks a "message" key,
                                                                                                                        // since getString throws JSONException for it.
                                                                                                                        e.printStackTrace();
                                                                                                                    } catch (IOException e) {
                                                                                                                        e.printStackTrace();
                                                                                                                    }
                                                                                                                }
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onFailure(Call<ProfileResult> call,
                                                                                                                                  Throwable t) {
                                                                                                                // Network failures get a fixed title and
                                                                                                                // description; any other Throwable shows its own
                                                                                                                // message.
                                                                                                                if (func.isNetworkError(t)) {
                                                                                                                    // Strings come from the application context, which
                                                                                                                    // does not depend on this activity still being
                                                                                                                    // alive.
                                                                                                                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                                                                                                                            MyApplication.context.getString(R.string.error_network_error_desc));
                                                                                                                } else {
                                                                                                                    func.showError(BiometricLoginActivity.this.getString(R.string.error), t.getMessage());
                                                                                                                }
                                                                                                            }
                                                                                                        });
                                                                                            }
                                                                                        })
                                                                                        .show();
                                                                            } else {
                                                                                // Shows the server's message from the rejected login
                                                                                // body.
                                                                                func.showError(getString(R.string.error), loginResult.getMessage());
                                                                            }
                                                                        } else {
                                                                            // Fallback for a 200 that did not pass isSuccessful;
                                                                            // kept for symmetry with the status check above.
                                                                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                                                                        }
                                                                    } else if (response.code() == 400) {
                                                                        // 400 is treated as a validation error and shows the
                                                                        // "message" entry of the JSON error body.
                                                                        try {
                                                                            // errorBody().string() consumes the stream, so the
                                                                            // body can be read only once per response.
                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                            new MaterialDialog.Builder(BiometricLoginActivity.this)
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
                                                                        // 401 is handled the same way as 400, with the
                                                                        // server's message in a "failed" dialog.
                                                                        try {
                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                            new MaterialDialog.Builder(BiometricLoginActivity.this)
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

                                                                // Transport-level failure, such as no connection or
                                                                // a timeout, with no HTTP response.
                                                                @Override
                                                                public void onFailure(Call<MLoginResult> call, Throwable t) {
                                                                    // Dismisses the spinner and restores the button
                                                                    // before the error dialog, the same as the response
                                                                    // path.
                                                                    pDialog.dismiss();
                                                                    btnLogin.setFocusable(true);
                                                                    btnLogin.setEnabled(true);
                                                                    btnLogin.setClickable(true);
                                                                    btnLogin.setFocusableInTouchMode(true);
                                                                    // isNetworkError picks the dialog wording; the
                                                                    // non-network branch may show a null message if the
                                                                    // Throwable has none.
                                                                    if (func.isNetworkError(t)) {
                                                                        func.showError(MyApplication.context.getString(R.string.network_error_title),
                                                                                MyApplication.context.getString(R.string.error_network_error_desc));
                                                                    } else {
                                                                        func.showError(getString(R.string.error), t.getMessage());
                                                                    }
                                                                }
                                                            });
                                                }
                                            } else {
                                                // The version service answered with success false; a
                                                // generic retry message is shown and no login is
                                                // attempted.
                                                pDialog.dismiss();
                                                func.showError(getString(R.string.error),
                                                        getString(R.string.error_please_try_again));
                                            }
                                        }
                                    }

                                    // Version check could not reach the server; no login is
                                    // attempted and the fields stay usable.
                                    @Override
                                    public void onFailure(Call<CheckVersionResult> call, Throwable t) {
                                        pDialog.dismiss();
                                        if (func.isNetworkError(t)) {
                                            func.showError(MyApplication.context.getString(R.string.network_error_title),
                                                    MyApplication.context.getString(R.string.error_network_error_desc));
                                        } else {
                                            func.showError(BiometricLoginActivity.this.getString(R.string.error),
                                                    t.getMessage());
                                        }
                                    }
                                });
                            }
                        }
                    });
        }

        /* Input Filter etID */
        etID.addTextChangedListener(new TextWatcher() {
            // Unused hook; only onTextChanged does work.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A new filter object is created on every text change and replaces the previous
                // one below.
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Checks each character being inserted, from start to end of the new
                        // source text.
                        for (int i = start; i < end; i++) {
                            // Any whitespace character, including a space typed or pasted, empties
                            // the whole ID field.
                            if (Character.isWhitespace(source.charAt(i))) {
                                etID.setText("");
                            }
                            /* Check Character */
                            if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {
                                // Also empties the field when the character appears in
                                // blockCharacterSet.
                                etID.setText("");
                            }
                        }
                        // Returning null tells the framework to keep the inserted text unchanged;
                        // clearing happens only through setText above.
                        return null;
                    }
                };
                // setFilters replaces the field's whole filter array, so any filter set earlier on
                // etID, such as a length limit from the layout, is dropped.
                etID.setFilters(new InputFilter[]{filter});
            }

            // Unused hook.
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /* Input Filter etPassword */
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Same logic as the ID watcher, applied to the password field.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rebuilt on each change, exactly like the ID filter.
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            // A whitespace character in the inserted text empties the whole
                            // password.
                            if (Character.isWhitespace(source.charAt(i))) {
                                etPassword.setText("");
                            }
                            /* Check Character */
                            if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {
                                // Typing a blocked character also empties the whole password.
                                etPassword.setText("");
                            }
                        }
                        // null keeps the inserted characters as they are.
                        return null;
                    }
                };
                // Replaces any filters earlier set on the password field.
                etPassword.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Clears this app's notifications each time the screen comes to the foreground, not only
        // on first creation.
        super.onResume();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Reads the installed version name, keeps it for the version check and shows it on screen.
     */
    private void getVersionNumber() {
        PackageInfo pInfo = null;
        try {
            // Flag 0 asks for the basic package info only, which includes versionName.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package name is expected to succeed, so the exception path
            // only prints the trace.
            e.printStackTrace();
        }
        String versionName = pInfo.versionName;
        // versionNumber is what checkVersion receives in both login paths.
        versionNumber = versionName;
        // Formats the version into the app_version_version string resource, e.g. "1.2.3" fills
        // that string's placeholder.
        tvAppVersion.setText(getString(R.string.app_version_version, versionName));
    }

    /**
     * Manual login started from the button; it validates the fields, then runs the same token,
     * version, login and profile chain as the automatic path in onCreate.
     */
    @OnClick(R.id.btnLogin)
    public void loginUser() {
        /* Disable Button */
        btnLogin.setFocusable(false);
        // Disabling the button blocks further taps while the request chain is running; the failure
        // and response callbacks below turn it back on.
        btnLogin.setEnabled(false);
        btnLogin.setClickable(false);
        btnLogin.setFocusableInTouchMode(false);
        // Empty ID: a short toast and the button re-enabled, with no request sent; the check is on
        // the raw text, so only an empty field is rejected here.
        if (etID.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_ic_number_or_business_registration_number), Toast.LENGTH_SHORT).show();
            btnLogin.setFocusable(true);
            btnLogin.setEnabled(true);
            btnLogin.setClickable(true);
            btnLogin.setFocusableInTouchMode(true);
        } else if (etPassword.getText().toString().isEmpty()) {
            // Empty password is handled the same way, checked only after the ID passes.
            Toast.makeText(this, getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show();
            btnLogin.setFocusable(true);
            btnLogin.setEnabled(true);
            btnLogin.setClickable(true);
            btnLogin.setFocusableInTouchMode(true);
        } else {
            // Shown before the token fetch; each callback path that ends the attempt dismisses it.
            pDialog.show();
            /* Check Version for Login */
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // A failed token fetch ends the attempt quietly with the spinner dismissed
                        // and the button re-enabled, so the user can tap again.
                        if (!task.isSuccessful()) {
                            pDialog.dismiss();
                            btnLogin.setFocusable(true);
                            btnLogin.setEnabled(true);
                            btnLogin.setClickable(true);
                            btnLogin.setFocusableInTouchMode(true);
                            return;
                        }
                        // Same argument order as the automatic check: saved authorization, app
                        // identifier, platform, installed version, package id and device token.
                        RetrofitVersionClient.getApiService().checkVersion(accessToken, appToken,
                            "android", versionNumber, "mitsubishi.connect.user.my",
                            task.getResult()).enqueue(new Callback<CheckVersionResult>() {
                        @Override
                        public void onResponse(Call<CheckVersionResult> call,
                                               Response<CheckVersionResult> response) {
                            // A non-2xx version response is handled at the else branch below with
                            // a retry message.
                            if (response.isSuccessful()) {
                                CheckVersionResult checkVersionResult = response.body();
                                // The body's success flag gates both the update check and the
                                // login call.
                                if (checkVersionResult.getSuccess()) {
                                    pDialog.dismiss();
                                    // When an update is reported the login is not attempted and
                                    // the button stays disabled, since the activity finishes from
                                    // the dialog.
                                    if (checkVersionResult.getData().getGot_update()) {
                                        // Forced-update dialog with no cancel; its handlers wipe
                                        // both stores and open the store listing.
                                        new MaterialDialog.Builder(BiometricLoginActivity.this)
                                                .title(getString(R.string.new_version_available))
                                                .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                .positiveText(getString(R.string.update)
                                                        .toUpperCase(Locale.ROOT))
                                                .cancelable(false)
                                                .canceledOnTouchOutside(false)
                                                .positiveColor(ContextCompat.getColor(
                                                        BiometricLoginActivity.this,
                                                        R.color.colorPrimary))
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog,
                                                                        @NonNull DialogAction which) {
                                                        // Detaching the dismiss listener prevents the
                                                        // follow-on dismissal from repeating the wipe and
                                                        // redirect.
                                                        dialog.setOnDismissListener(null);
                                                        // Removes the remembered credentials so no automatic
                                                        // login happens after the update.
                                                        EasyPreference.with(BiometricLoginActivity.this,
                                                                "RememberMeBio").clearAll().save();
                                                        // Logs the user out locally by clearing the main
                                                        // preference store.
                                                        EasyPreference.with(BiometricLoginActivity.this,
                                                                "MitsubishiApp").clearAll().save();
                                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                        // Ends this screen after launching the store
                                                        // listing.
                                                        finish();
                                                        overridePendingTransition(android.R.anim.fade_in,
                                                                android.R.anim.fade_out);
                                                    }
                                                })
                                                .dismissListener(new DialogInterface.OnDismissListener() {
                                                    // Runs for any other dismissal path, with the same
                                                    // wipe, redirect and finish.
                                                    @Override
                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                        EasyPreference.with(BiometricLoginActivity.this,
                                                                "RememberMeBio").clearAll().save();
                                                        EasyPreference.with(BiometricLoginActivity.this,
                                                                "MitsubishiApp").clearAll().save();
                                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                        finish();
                                                        overridePendingTransition(android.R.anim.fade_in,
                                                                android.R.anim.fade_out);
                                                    }
                                                })
                                                .show();
                                    } else {
                                        // Sends the field text with leading and trailing
                                        // whitespace trimmed.
                                        RetrofitVersionClient.getApiService().loginUser(appToken,
                                                etID.getText().toString().trim(),
                                                etPassword.getText().toString().trim())
                                                .enqueue(new Callback<MLoginResult>() {
                                                    @Override
                                                    public void onResponse(Call<MLoginResult> call,
                                                                           Response<MLoginResult> response) {
                                                        // The button comes back for every HTTP response,
                                                        // whatever the status.
                                                        btnLogin.setFocusable(true);
                                                        btnLogin.setEnabled(true);
                                                        btnLogin.setClickable(true);
                                                        btnLogin.setFocusableInTouchMode(true);
                                                        pDialog.dismiss();
                                                        // As in the automatic path, only 200, 400 and 401
                                                        // produce a message.
                                                        if (response.code() == 200) {
                                                            if (response.isSuccessful()) {
                                                                MLoginResult loginResult = response.body();
                                                                // success false in the 200 body means the
                                                                // credentials were rejected; the server's message is
                                                                // shown.
                                                                if (loginResult.getSuccess()) {
                                                                    login = loginResult.getData();
                                                                    // e.g. token type "Bearer" and access token "abc123"
                                                                    // produce "Bearer abc123", used as the authorization
                                                                    // header value.
                                                                    String authorization = login.getToken_type() + " " + login.getAccess_token();
                                                                    // Tags the Smartlook session user with the account's
                                                                    // name and email.
                                                                    Smartlook.getInstance().getUser().setName(login.getName());
                                                                    Smartlook.getInstance().getUser().setEmail(login.getEmail());

                                                                    // The session is saved only when this dialog is
                                                                    // dismissed, so navigation waits for the user to
                                                                    // close it.
                                                                    new MaterialDialog.Builder(BiometricLoginActivity.this)
                                                                            .title(getString(R.string.success))
                                                                            .content(getString(R.string.user_login_successfully))
                                                                            .positiveText(getString(R.string.ok))
                                                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                                                @Override
                                                                                public void onDismiss(DialogInterface dialogInterface) {
                                                                                    /* Save App Data */
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("authorization", authorization).save();
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addObject("userDetails", login).save();
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("stateId", loginResult.getData().getState_id()).save();
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addBoolean("isCarOwner", loginResult.getData().getIs_car_owner()).save();
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addString("loginType", loginResult.getData().getLogin_type()).save();
                                                                                    // Turns on the automatic login that onCreate
                                                                                    // performs on the next launch.
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "RememberMeBio").addBoolean("rememberMeBio", true).save();
                                                                                    // Saves the field text as typed, not trimmed;
                                                                                    // onCreate later sends these stored values straight
                                                                                    // to loginUser.
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "RememberMeBio").addString("rememberIdBio", etID.getText().toString()).save();
                                                                                    EasyPreference.with(BiometricLoginActivity.this, "RememberMeBio").addString("rememberPasswordBio", etPassword.getText().toString()).save();
                                                                                    /* Get Profile */
                                                                                    RetrofitClient.getApiService().getProfile(appToken, authorization)
                                                                                            .enqueue(new Callback<ProfileResult>() {
                                                                                                @Override
                                                                                                public void onResponse(Call<ProfileResult> call,
                                                                                                                       Response<ProfileResult> response) {
                                                                                                    // Navigation happens only for a 200 whose body
                                                                                                    // reports success; other outcomes keep this screen
                                                                                                    // open.
                                                                                                    if (response.code() == 200) {
                                                                                                        if (response.isSuccessful()) {
                                                                                                            ProfileResult profileResult = response.body();
                                                                                                            if (profileResult.getSuccess()) {
                                                                                                                ProfileItem profileItem = profileResult.getData().getItem();
                                                                                                                // Stores the profile item so the home screen can
                                                                                                                // read it from preferences.
                                                                                                                EasyPreference.with(BiometricLoginActivity.this, "MitsubishiApp").addObject("profileDetails", profileItem).save();
                                                                                                                /* Launch Home */
                                                                                                                Intent intent = new Intent(BiometricLoginActivity.this, HomeActivity.class);
                                                                                                                // Clears the task so the home screen becomes its
                                                                                                                // root and back cannot reach this login screen.
                                                                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                                                startActivity(intent);
                                                                                                                finish();
                                                                                                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                                                            }
                                                                                                        }
                                                                                                    } else if (response.code() == 401) {
                                                                                                        try {
                                                                                                            // The 401 error body is expected to be JSON with a
                                                                                                            // "message" entry; a parse or read failure shows
                                                                                                            // nothing.
                                                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                                                            new MaterialDialog.Builder(BiometricLoginActivity.this)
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
                                                                                                public void onFailure(Call<ProfileResult> call, Throwable t) {
                                                                                                    // The button is not touched here because it was
                                                                                                    // already re-enabled in the login callback.
                                                                                                    if (func.isNetworkError(t)) {
                                                                                                        func.showError(MyApplication.context.getString(R.string.network_error_title),
                                                                                                                MyApplication.context.getString(R.string.error_network_error_desc));
                                                                                                    } else {
                                                                                                        func.showError(BiometricLoginActivity.this.getString(R.string.error), t.getMessage());
                                                                                                    }
                                                                                                }
                                                                                            });
                                                                                }
                                                                            })
                                                                            .show();
                                                                } else {
                                                                    // Login rejected inside a 200 body; the server text
                                                                    // is shown.
                                                                    func.showError(getString(R.string.error), loginResult.getMessage());
                                                                }
                                                            } else {
                                                                // Generic retry message for a 200 that did not pass
                                                                // isSuccessful.
                                                                func.showError(getString(R.string.error), getString(R.string.please_try_again));
                                                            }
                                                        } else if (response.code() == 400) {
                                                            try {
                                                                // 400 error body: the "message" entry is shown in a
                                                                // "failed" dialog.
                                                                jsonObjectError = new JSONObject(response.errorBody().string());
                                                                new MaterialDialog.Builder(BiometricLoginActivity.this)
                                                                        .title(getString(R.string.failed))
                                                                        .content(jsonObjectError.getString("message"))
                                                                        .positiveText(getString(R.string.ok))
                                                                        .show();
                                                            } catch (JSONException e) {
                                                                // A non-JSON body or missing "message" key lands
                                                                // here and shows no dialog.
                                                                e.printStackTrace();
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else if (response.code() == 401) {
                                                            try {
                                                                // 401 follows the same parse-and-show steps as 400.
                                                                jsonObjectError = new JSONObject(response.errorBody().string());
                                                                new MaterialDialog.Builder(BiometricLoginActivity.this)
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
                                                    public void onFailure(Call<MLoginResult> call, Throwable t) {
                                                        // No HTTP response at all; dismisses the spinner and
                                                        // restores the button before reporting.
                                                        pDialog.dismiss();
                                                        btnLogin.setFocusable(true);
                                                        btnLogin.setEnabled(true);
                                                        btnLogin.setClickable(true);
                                                        btnLogin.setFocusableInTouchMode(true);
                                                        // Network failures get a fixed title and text; other
                                                        // errors show the Throwable's message.
                                                        if (func.isNetworkError(t)) {
                                                            func.showError(MyApplication.context.getString(R.string.network_error_title),
                                                                    MyApplication.context.getString(R.string.error_network_error_desc));
                                                        } else {
                                                            func.showError(getString(R.string.error), t.getMessage());
                                                        }
                                                    }
                                                });
                                    }
                                } else {
                                    // Version service replied with success false; the attempt ends
                                    // with the button restored and a retry message.
                                    pDialog.dismiss();
                                    btnLogin.setFocusable(true);
                                    btnLogin.setEnabled(true);
                                    btnLogin.setClickable(true);
                                    btnLogin.setFocusableInTouchMode(true);
                                    func.showError(getString(R.string.error),
                                            getString(R.string.error_please_try_again));
                                }
                            } else {
                                // Non-2xx version response; handled the same way as a false
                                // success flag.
                                pDialog.dismiss();
                                btnLogin.setFocusable(true);
                                btnLogin.setEnabled(true);
                                btnLogin.setClickable(true);
                                btnLogin.setFocusableInTouchMode(true);
                                func.showError(getString(R.string.error),
                                        getString(R.string.error_please_try_again));
                            }
                        }

                        // Version check failed before any response; spinner dismissed and the
                        // button re-enabled so the user can retry.
                        @Override
                        public void onFailure(Call<CheckVersionResult> call, Throwable t) {
                            pDialog.dismiss();
                            btnLogin.setFocusable(true);
                            btnLogin.setEnabled(true);
                            btnLogin.setClickable(true);
                            btnLogin.setFocusableInTouchMode(true);
                            // isNetworkError decides between the fixed network message and the
                            // Throwable's own message.
                            if (func.isNetworkError(t)) {
                                func.showError(MyApplication.context.getString(R.string.network_error_title),
                                        MyApplication.context.getString(R.string.error_network_error_desc));
                            } else {
                                func.showError(BiometricLoginActivity.this.getString(R.string.error),
                                        t.getMessage());
                            }
                        }
                    });
                    });
        }
    }

    /**
     * Back arrow: opens LoginActivity explicitly and finishes this screen, rather than relying on
     * the back stack.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
        // Slide animations run in the direction of a backward move.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Overrides the system back key to do the same as the back arrow; super is not called, so the
     * default finish-only behavior never runs.
     */
    @Override
    public void onBackPressed() {
        // Starts a fresh LoginActivity even if one already sits beneath this screen on the stack.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
