/*
 * Drives the sign-in screen: it turns an ID and password, a Google or Facebook account, or a
 * fingerprint into a stored session, then opens HomeActivity. The password button, the
 * saved-session resume and both fingerprint-credential paths first fetch the Firebase messaging
 * token and send it with the app version to a version check, which either forces an update or lets
 * login continue; Google and Facebook sign-in post straight to a social login endpoint. Every
 * successful login shows a non-cancelable welcome dialog, and only its OK button writes the
 * session to preferences, loads the profile and replaces the task with HomeActivity. onResume
 * refills remembered credentials and, unless the launching intent has a logout extra, resumes a
 * saved session or starts a fingerprint prompt. The preference stores, the rememberId and
 * rememberPassword fields and the loading dialog are shared by these paths, so their setup in
 * onCreate and onResume must happen before any callback reads them.
 */
package com.galnetec.connect.user.my.activity.main;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.biometric.BiometricLoginActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.password.ForgotPasswordActivity;
import com.galnetec.connect.user.my.model.main.Login;
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.response.main.CheckVersionResult;
import com.galnetec.connect.user.my.response.main.MLoginResult;
import com.galnetec.connect.user.my.response.profile.ProfileResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.LanguageEnum;
import com.galnetec.connect.user.my.utils.LanguageUtil;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.galnetec.connect.user.my.webservice.RetrofitVersionClient;
import com.smartlook.android.core.api.Smartlook;
import com.varunjohn1990.iosdialogs4android.IOSDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are bound by ButterKnife in onCreate, so no bound field can be touched before bind runs.
 * Each login path nests its network callbacks: the token task, then the version check, then the
 * login call, then the profile call. Each inner call starts only from the success branch of the
 * one around it.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Login ID. Its text watcher installs a filter that empties the field whenever whitespace or a
     * hyphen is entered. The password login sends its trimmed text.
     */
    @BindView(R.id.etID)
    EditText etID;
    /**
     * Password field. It is masked in onCreate and filtered like etID. When remember-me is stored,
     * onResume refills it from preferences.
     */
    @BindView(R.id.etPassword)
    EditText etPassword;
    /**
     * loginUser disables the button while a password login is in flight: focus, enabled, click and
     * touch focus are all turned off. The response and failure handlers turn the same four
     * properties back on, and the social and fingerprint paths run these re-enable steps too.
     */
    @BindView(R.id.btnLogin)
    Button btnLogin;
    /**
     * A click runs loginGoogle, which starts the Google account picker with request code 1.
     */
    @BindView(R.id.btnGoogle)
    SignInButton googleButton;
    /**
     * checkRemember toggles on the selected flag, not the checked flag. onResume sets both flags
     * when remember-me is stored, so the two stay equal.
     */
    @BindView(R.id.cbRemember)
    CheckBox cbRemember;
    /**
     * getVersionNumber fills this with the installed version name.
     */
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    /**
     * A tap opens ForgotPasswordActivity and closes this screen.
     */
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    /**
     * A tap opens SignUpActivity and closes this screen.
     */
    @BindView(R.id.laySignUp)
    LinearLayout laySignUp;
    /**
     * Indeterminate progress dialog built once in onCreate. It cannot be dismissed by back or by
     * touching outside it. Only loginUser shows it, but several callbacks dismiss it whether or
     * not it is showing.
     */
    private MaterialDialog pDialog;
    /**
     * Data of the latest successful login. The welcome dialog's OK handler reads this field rather
     * than a local copy, so a newer login response would replace what that handler stores.
     */
    private Login login;
    /**
     * Parsed error body of the last 400 or 401 response. Only its message key is read, and the
     * value is shown in a failure dialog.
     */
    private JSONObject jsonObjectError;
    /**
     * Passed as the app token argument of every API call in this class, and saved under appToken
     * after each login.
     */
    private String appToken = "YOUR_APP_TOKEN";
    /**
     * Credentials for fingerprint login. onResume and biometricLogin load them from the RememberMe
     * or RememberMeBio store. checkLogin and the bio listener send them as is, so they must be
     * loaded before a fingerprint match triggers those calls.
     */
    private String rememberId;
    private String rememberPassword;
    /**
     * Set true in onCreate and false in onDestroy.
     */
    private boolean isAlive;
    /**
     * Built in onCreate with the default sign-in scope plus email; signIn asks it for the picker
     * intent.
     */
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Authorization header read once in onCreate from the main preference store, or an empty
     * string when no session was saved. Every version check sends it, so a login made on this
     * screen does not change it until the activity is recreated.
     */
    private String accessToken;
    /**
     * Helper the callbacks use to show error dialogs and to tell network failures apart. It is
     * cleared in onDestroy.
     */
    private Function func;
    /**
     * Installed version name. getVersionNumber sets it in onCreate, before any version check can
     * be sent.
     */
    private String versionNumber;
    /**
     * English, Malay and Chinese labels. updateLanguageBar darkens the active one, and
     * onLanguageClick switches to the tapped one.
     */
    @BindView(R.id.lanEnglish)
    TextView lanEnglish;
    @BindView(R.id.lanBM)
    TextView lanBM;
    @BindView(R.id.lanChinese)
    TextView lanChinese;
    /**
     * Facebook login button, looked up by id in onCreate rather than bound. It is registered with
     * callbackManager.
     */
    LoginButton loginButton;
    /**
     * Receives every activity result whose request code is not 1. That lets the Facebook button's
     * registered callback run after the Facebook login screen returns.
     */
    CallbackManager callbackManager;

    /**
     * Rebuilt on each fingerprint attempt in onResume and biometricLogin, then started with
     * promptInfo.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Main-thread executor, so the fingerprint callbacks can show toasts and start activities
     * directly.
     */
    private Executor executor;

    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Characters that empty a field when typed or pasted into it. Each inserted character is
     * turned into a one-character string and checked with contains.
     */
    private String blockCharacterSet = "-";

    /**
     * Locale code read at the start of onCreate. It is applied before super.onCreate and passed to
     * updateLanguageBar at the end.
     */
    String currentLan = "";
    /**
     * Facebook read permission requested together with public_profile.
     */
    String EMAIL = "email";

    /**
     * Sets up locale, sign-in clients, the loading dialog, notifications and input filters. It
     * does not start any login itself: onResume, which runs right after, decides whether to resume
     * a session.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale must be applied before super.onCreate and setContentView so the layout
        // inflates with strings of the chosen language. Applied later, the screen would keep the
        // previous language until reload.
        currentLan = LanguageUtil.getCurrentLanguage(this);
        LanguageUtil.setLanguage(this, currentLan);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binds every @BindView field and @OnClick handler. The views used below are null until
        // this has run.
        ButterKnife.bind(this);
        isAlive = true;

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Created before the Facebook callback is registered. onActivityResult forwards non-Google
        // results to it so that callback can fire.
        callbackManager = CallbackManager.Factory.create();
        loginButton = (LoginButton) findViewById(R.id.login_button);
        // Requests profile and email permissions; the Graph request below then reads id, name and
        // email.
        loginButton.setReadPermissions(Arrays.asList("public_profile", EMAIL));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful Facebook login gives only an access token. This asynchronous 'me'
                // request fetches the profile, and socialLogin runs once that request completes.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // Logs the raw Graph response. A null object means no profile came
                                // back, and the login stops silently.
                                Log.v("LoginActivity", response.toString());
                                if (object == null) {
                                    return;
                                }
                                // Each value defaults to an empty string and is read in its own
                                // try block. If email is missing, for example because that
                                // permission was declined, name and id still reach socialLogin,
                                // with email sent empty.
                                String email = "";
                                String name = "";
                                String id = "";
                                try {
                                    email = object.getString("email");
                                } catch (JSONException e) {
                                }
                                try {
                                    name = object.getString("name");
                                } catch (JSONException e) {
                                }
                                try {
                                    id = object.getString("id");
                                } catch (JSONException e) {
                                }

                                // Sends the Facebook profile with source facebook to the same
                                // social endpoint the Google path uses.
                                socialLogin(email, name, id, "facebook");

                                Log.d("oppa", "facebook login done");
                            }

                        });
                // Limits the Graph request to the three fields read in onCompleted.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // Cancel and error are ignored, so the screen stays as it is with no message.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }


        });


        // Read once here. When no session exists, the empty default is sent as the authorization
        // of the version checks below.
        accessToken = EasyPreference.with(LoginActivity.this, "MitsubishiApp").getString("authorization", "");
        func = new Function(LoginActivity.this);
        executor = ContextCompat.getMainExecutor(this);
        // Built once and reused by every path that dismisses it. Because it is not cancelable, the
        // user cannot close it while a password login runs.
        pDialog = new MaterialDialog.Builder(LoginActivity.this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Starts a token fetch whose result is not read here. Each login path fetches the token
        // again with its own completion listener.
        FirebaseMessaging.getInstance().getToken();

        // Masks the password characters regardless of the input type set in the layout.
        etPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Clears every notification this app has posted whenever the login screen is created.
        // onResume does it again each time the screen comes back.
        NotificationManager nMgr = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
        nMgr.cancelAll();

        // Must run before any version check, because every checkVersion call sends versionNumber.
        getVersionNumber();

        // disable blank space
        etID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change builds a fresh filter. The filter walks the inserted characters
                // from sStart to sEnd and empties the whole field when any of them is whitespace
                // or a hyphen. Returning null keeps the inserted text itself unchanged, so the
                // filter only clears and never rewrites. Example: pasting "A-1" finds the hyphen
                // at index 1 and clears etID.
                InputFilter filter = (source, sStart, sEnd, dest, dStart, dEnd) -> {
                    for (int i = sStart; i < sEnd; i++) {
                        if (Character.isWhitespace(source.charAt(i))) {
                            etID.setText("");
                        }
                        if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {
                            etID.setText("");
                        }
                    }
                    return null;
                };
                // setFilters replaces the whole filter array, so only the newest filter is active
                // on the field.
                etID.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the ID filter, applied to the password: a space or hyphen anywhere
                // in the inserted text empties the password field.
                InputFilter filter = (source, sStart, sEnd, dest, dStart, dEnd) -> {
                    for (int i = sStart; i < sEnd; i++) {
                        if (Character.isWhitespace(source.charAt(i))) {
                            etPassword.setText("");
                        }
                        if (source != null && blockCharacterSet.contains(("" + source.charAt(i)))) {
                            etPassword.setText("");
                        }
                    }
                    return null;
                };
                // Replaces the password field's previous filter on every change, keeping a single
                // filter in place.
                etPassword.setFilters(new InputFilter[]{filter});
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Highlights the label matching the locale read at the start of onCreate.
        updateLanguageBar(currentLan);

    }

    /**
     * Runs on every return to the screen. It clears notifications, refills remembered credentials,
     * then either resumes a saved session or offers a fingerprint login.
     */
    @Override
    protected void onResume() {
        super.onResume();

        NotificationManager nMgr = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
        nMgr.cancelAll();

        // Three flags decide the path: remember_me in RememberMe, logged_in in the main store and
        // rememberMeBio in RememberMeBio. Each defaults to false when absent.
        boolean rememberMe = EasyPreference.with(LoginActivity.this, "RememberMe").getBoolean("remember_me", false);
        boolean isLoggedIn = EasyPreference.with(LoginActivity.this, "MitsubishiApp").getBoolean("logged_in", false);
        boolean rememberMeBio = EasyPreference.with(LoginActivity.this, "RememberMeBio").getBoolean("rememberMeBio", false);


        // Restores the typed credentials and marks the checkbox both checked and selected, because
        // checkRemember toggles on the selected flag.
        if (rememberMe) {
            cbRemember.setChecked(true);
            cbRemember.setSelected(true);
            rememberId = EasyPreference.with(LoginActivity.this, "RememberMe").getString("rememberId", "");
            rememberPassword = EasyPreference.with(LoginActivity.this, "RememberMe").getString("rememberPassword", "");

            etID.setText(rememberId);
            etPassword.setText(rememberPassword);

        }

        // A launching intent with a logout extra skips both automatic paths, so a user sent here
        // after logout is not signed straight back in. Only the extra's presence is checked, not
        // its value.
        if (!getIntent().hasExtra("logout")) {
            // A saved session takes priority: when logged_in is true the fingerprint branch is
            // never reached.
            if (isLoggedIn) {

                // The messaging token must be ready before the version check, which sends it along
                // with the platform, version name, this app's package name and the stored
                // authorization. If the token task fails, nothing further happens and the login
                // form stays.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful()) {
                            String deviceToken = task.getResult();
                            RetrofitVersionClient.getApiService().checkVersion(accessToken, appToken, "android", versionNumber, "com.galnetec.connect.user.my", deviceToken)
                                    .enqueue(new Callback<CheckVersionResult>() {
                                        @Override
                                        public void onResponse(Call<CheckVersionResult> call, Response<CheckVersionResult> response) {
                                            // A version response outside 2xx is ignored here. A
                                            // 2xx body with success false shows a generic retry
                                            // error.
                                            if (response.isSuccessful()) {
                                                CheckVersionResult result = response.body();
                                                if (result.getSuccess()) {

                                                    // The update dialog cannot be closed by back or an
                                                    // outside tap. Both its button and any other
                                                    // dismissal end the session and open the store.
                                                    if (result.getData().getGot_update()) {
                                                        new MaterialDialog.Builder(LoginActivity.this)
                                                                .title(getString(R.string.new_version_available))
                                                                .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                                .positiveText(getString(R.string.update).toUpperCase(Locale.ROOT))
                                                                .cancelable(false)
                                                                .canceledOnTouchOutside(false)
                                                                .positiveColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary))
                                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                    @Override
                                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                        // Clears the dismiss listener first, so the
                                                                        // dismissal that follows this click does not run the
                                                                        // same clearing and store launch a second time.
                                                                        dialog.setOnDismissListener(null);

                                                                        // Wipes the fingerprint credentials and the whole
                                                                        // main store, including logged_in and authorization,
                                                                        // so the updated app starts signed out.
                                                                        EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                        EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                        // Opens this package's store page and finishes, so
                                                                        // the user cannot return to the outdated login
                                                                        // screen.
                                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                        finish();
                                                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                    }
                                                                })
                                                                .dismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        // Same ending as the button: any dismissal that gets
                                                                        // past it also clears both stores and opens the
                                                                        // store page.
                                                                        EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                        EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                        finish();
                                                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                    }
                                                                })
                                                                .show();
                                                    } else {
                                                        // Reads the authorization from preferences again
                                                        // instead of using accessToken. Both come from the
                                                        // same key, but this read sees any value written
                                                        // since onCreate.
                                                        String token = EasyPreference.with(LoginActivity.this, "MitsubishiApp").getString("authorization", "");

                                                        // Refreshes the profile with the saved session. Only
                                                        // a 200 with success true moves on; any other
                                                        // result, or a failure, leaves the user on the login
                                                        // form with no message.
                                                        RetrofitClient.getApiService().getProfile(appToken, token)
                                                                .enqueue(new Callback<ProfileResult>() {
                                                                    @Override
                                                                    public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                                                                        if (response.code() == 200 && response.isSuccessful()) {
                                                                            ProfileResult result = response.body();
                                                                            if (result.getSuccess()) {
                                                                                ProfileItem profile = result.getData().getItem();
                                                                                // Caches the fresh profile under profileDetails
                                                                                // before leaving for HomeActivity.
                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("profileDetails", profile).save();

                                                                                Intent toDashboard = new Intent(LoginActivity.this, HomeActivity.class);
                                                                                // NEW_TASK with CLEAR_TASK makes HomeActivity the
                                                                                // root of a fresh task, so back from home does not
                                                                                // return to login.
                                                                                toDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                startActivity(toDashboard);
                                                                                finish();
                                                                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                            }
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onFailure(Call<ProfileResult> call, Throwable t) {

                                                                    }
                                                                });
                                                    }

                                                } else {
                                                    func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<CheckVersionResult> call, Throwable t) {
                                            // func decides whether t is a connectivity failure.
                                            // Those show the network title and description from
                                            // the application context; any other failure shows t's
                                            // own message.
                                            if (func.isNetworkError(t)) {
                                                func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                            } else {
                                                func.showError(getString(R.string.error), t.getMessage());
                                            }
                                        }
                                    });
                        }
                    }
                });

            } else if (rememberMeBio) {
                // There is no saved session but fingerprint login is enabled. The stored
                // fingerprint credentials overwrite any remember-me values loaded above, because
                // checkLogin sends rememberId and rememberPassword.
                rememberId = EasyPreference.with(LoginActivity.this, "RememberMeBio").getString("rememberIdBio", "");
                rememberPassword = EasyPreference.with(LoginActivity.this, "RememberMeBio").getString("rememberPasswordBio", "");

                // The negative button text is mandatory for a prompt that does not allow the
                // device credential. Tapping Exit reports an error to the callback, not a success.
                promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle("Authenticate with finger print")
                        .setDescription("Touch the finger print sensor")
                        .setNegativeButtonText("Exit")
                        .build();

                // Callbacks run on the main executor. Only missing enrolment and missing hardware
                // get a toast; cancel, lockout and the Exit button show nothing.
                biometricPrompt = new BiometricPrompt(LoginActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);

                        if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) { // device have no finger print saved
                            Toast.makeText(LoginActivity.this, "Please enable your finger print in Settings", Toast.LENGTH_LONG).show();
                        } else if (errorCode == BiometricPrompt.ERROR_HW_NOT_PRESENT) { //device does not have finger print sensor
                            Toast.makeText(LoginActivity.this, "This device does not have a fingerprint sensor", Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // A fingerprint match runs the same version check and password login as
                        // the button, using the fingerprint credentials loaded just above.
                        checkLogin();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A non-matching finger leaves the prompt open for another try; nothing
                        // extra is done here.
                        super.onAuthenticationFailed();
                    }
                });

                // Shows the prompt immediately on resume, without waiting for a tap.
                biometricPrompt.authenticate(promptInfo);

            }
        }

    }

    /**
     * Reads this package's versionName and shows it after the localized app_version label with " :
     * v". Example: version 2.3.1 becomes "<label> : v2.3.1". The value is also kept in
     * versionNumber for the version checks.
     */
    private void getVersionNumber() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionNumber = pInfo.versionName;
        tvAppVersion.setText(getString(R.string.app_version) + " : v" + versionNumber);
    }


    /**
     * Maps each label id to its LanguageEnum. An id not listed falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.lanBM, R.id.lanChinese, R.id.lanEnglish})
    public void onLanguageClick(View view) {
        switch (view.getId()) {
            case R.id.lanBM:
                showChangeLanguageDialog(LanguageEnum.MALAY);
                break;
            case R.id.lanChinese:
                showChangeLanguageDialog(LanguageEnum.CHINESE);
                break;
            case R.id.lanEnglish:
                showChangeLanguageDialog(LanguageEnum.ENGLISH);
                break;
        }
    }


    /**
     * Request code 1 is the one signIn uses for the Google picker. Every other code is handed to
     * the Facebook callback manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == 1) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // On success handleSignInResult ends in socialLogin with source google.
            handleSignInResult(task);

        } else {
            // Pass the activity result back to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * getResult throws ApiException when the user cancels or sign-in fails. That case is only
     * logged with its status code, and the screen stays as is.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Email, display name and id come straight from the account and are passed to
            // socialLogin without checks, so a null name or email is forwarded as null.
            String email = account.getEmail();
            String name = account.getDisplayName();
            String id = account.getId();

            socialLogin(email, name, id, "google");

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("Google", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @OnClick(R.id.btnGoogle)
    public void loginGoogle() {
        signIn();
    }

    /**
     * Starts the picker with request code 1. onActivityResult matches that code to route the
     * result to handleSignInResult.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 1);
    }

    /**
     * Posts the provider profile to the social login endpoint with the app token and a source of
     * google or facebook. Unlike the password path, it runs no version check and shows no loading
     * dialog first. A 200 with success true leads to the same welcome dialog, session save and
     * profile fetch as the other logins.
     */
    public void socialLogin(String email, String name, String id, String source) {
        Log.d("oppa", email + name + id);
        RetrofitVersionClient.getApiService().loginSocial(appToken, email, name, id, source)
                .enqueue(new Callback<MLoginResult>() {
                    @Override
                    public void onResponse(Call<MLoginResult> call, Response<MLoginResult> response) {
                        // Re-enables the login button and hides the progress dialog before the
                        // status is examined, so every branch below leaves the screen usable.
                        btnLogin.setFocusable(true);
                        btnLogin.setEnabled(true);
                        btnLogin.setClickable(true);
                        btnLogin.setFocusableInTouchMode(true);
                        pDialog.dismiss();

                        // The status decides the message. A 200 with success false shows the
                        // server's message; 400 and 401 show the message field of the JSON error
                        // body; any other code shows nothing.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                MLoginResult result = response.body();
                                if (result.getSuccess()) {

                                    login = result.getData();
                                    // Builds the header value as token type, a space, then the
                                    // access token; for example, type "Bearer" and token "abc"
                                    // give "Bearer abc". This string is saved as authorization and
                                    // sent with the profile call.
                                    String authorization = login.getToken_type() + " " + login.getAccess_token();

                                    //Smartlook
                                    Smartlook.getInstance().getUser().setName(login.getName());
                                    // Tags the session-recording user with the returned name and
                                    // email before the welcome dialog appears.
                                    Smartlook.getInstance().getUser().setEmail(login.getEmail());


                                    // The welcome dialog cannot be cancelled, so the session is
                                    // written only when the user taps OK. If the screen is left
                                    // before that, nothing is stored.
                                    new IOSDialog.Builder(LoginActivity.this)
                                            .title("Welcome")
                                            .message(login.getName() + "")
                                            .cancelable(false)
                                            .positiveButtonText(getString(R.string.ok))
                                            .positiveClickListener(new IOSDialog.Listener() {
                                                @Override
                                                public void onClick(IOSDialog dialog) {
                                                    dialog.dismiss();
                                                    // Writes the session to the main store: logged_in,
                                                    // authorization, appToken, the login object, state
                                                    // id, login type and car-owner flag. onResume reads
                                                    // logged_in, and onCreate reads authorization, on
                                                    // later visits.
                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("authorization", authorization).save();
                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("userDetails", login).save();
                                                    // result is the login response captured from the
                                                    // enclosing callback, so its data is the same object
                                                    // held in login.
                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("stateId", result.getData().getState_id()).save();
                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("loginType", result.getData().getLogin_type()).save();
                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("isCarOwner", result.getData().getIs_car_owner()).save();


                                                    // When the box is checked, the current text of both
                                                    // fields is kept for onResume to refill; when
                                                    // unchecked, the whole RememberMe store is wiped. On
                                                    // this social path the fields hold whatever was
                                                    // typed, not the social account.
                                                    if (cbRemember.isChecked()) {
                                                        EasyPreference.with(LoginActivity.this, "RememberMe").addBoolean("remember_me", true).save();
                                                        EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberId", etID.getText().toString()).save();
                                                        EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberPassword", etPassword.getText().toString()).save();
                                                    } else {
                                                        EasyPreference.with(LoginActivity.this, "RememberMe").clearAll().save();
                                                    }


                                                    // Loads the profile with the new authorization. The
                                                    // switch to HomeActivity waits for it, so a failed
                                                    // profile call leaves the user here with the session
                                                    // already saved.
                                                    RetrofitClient.getApiService().getProfile(appToken, authorization)
                                                            .enqueue(new Callback<ProfileResult>() {
                                                                @Override
                                                                public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                                                                    if (response.code() == 200) {
                                                                        if (response.isSuccessful()) {
                                                                            ProfileResult result = response.body();
                                                                            if (result.getSuccess()) {
                                                                                ProfileItem profile = result.getData().getItem();
                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("profileDetails", profile).save();

                                                                                Intent toDashboard = new Intent(LoginActivity.this, HomeActivity.class);
                                                                                toDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                startActivity(toDashboard);
                                                                                finish();
                                                                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                            }
                                                                        }

                                                                    } else if (response.code() == 401) {
                                                                        // A 401 shows the server's message from the error
                                                                        // body, which string() reads once. A body that is
                                                                        // not JSON, or has no message, is only printed.
                                                                        try {
                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                            new MaterialDialog.Builder(LoginActivity.this)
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

                                                                    // A profile call that never completed is reported as
                                                                    // a network or generic error. The stored session is
                                                                    // kept.
                                                                    if (func.isNetworkError(t)) {
                                                                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                    } else {
                                                                        func.showError(getString(R.string.error), t.getMessage());
                                                                    }

                                                                }
                                                            });
                                                }
                                            })
                                            .build()
                                            .show();

                                } else {
                                    // The server answered 200 but refused the login with success
                                    // false; its own message is shown.
                                    func.showError(getString(R.string.error), result.getMessage());
                                }
                            } else {
                                func.showError(getString(R.string.error), getString(R.string.please_try_again));
                            }
                        } else if (response.code() == 400) {
                            try {
                                // Reads and parses the error body. A body that is not JSON, or
                                // lacks message, lands in the catch and only prints a stack trace,
                                // so no dialog appears.
                                jsonObjectError = new JSONObject(response.errorBody().string());
                                new MaterialDialog.Builder(LoginActivity.this)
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
                                // A 401 is reported the same way as a 400: from the message field
                                // of the error body.
                                jsonObjectError = new JSONObject(response.errorBody().string());
                                new MaterialDialog.Builder(LoginActivity.this)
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
                        // Transport failure. The dialog is hidden and the button re-enabled before
                        // reporting, so the user can retry.
                        pDialog.dismiss();

                        btnLogin.setFocusable(true);
                        btnLogin.setEnabled(true);
                        btnLogin.setClickable(true);
                        btnLogin.setFocusableInTouchMode(true);
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });

    }

    /**
     * Password login button. It disables the button at once so a second tap cannot start a
     * parallel request, checks the fields, then chains token fetch, version check and login. Each
     * failure branch re-enables the button. The forced-update branch leaves it off because that
     * branch ends by finishing the activity.
     */
    @OnClick(R.id.btnLogin)
    public void loginUser() {
        btnLogin.setFocusable(false);
        btnLogin.setEnabled(false);
        btnLogin.setClickable(false);
        btnLogin.setFocusableInTouchMode(false);
        // An empty ID is checked first, then an empty password. Either one shows a toast and
        // restores the button without any network call.
        if (etID.getText().toString().isEmpty()) {
            Toast.makeText(LoginActivity.this, R.string.please_enter_ic_number_or_business_registration_number, Toast.LENGTH_SHORT).show();

            btnLogin.setFocusable(true);
            btnLogin.setEnabled(true);
            btnLogin.setClickable(true);
            btnLogin.setFocusableInTouchMode(true);
        } else if (etPassword.getText().toString().isEmpty()) {
            Toast.makeText(LoginActivity.this, R.string.please_enter_password, Toast.LENGTH_SHORT).show();

            btnLogin.setFocusable(true);
            btnLogin.setEnabled(true);
            btnLogin.setClickable(true);
            btnLogin.setFocusableInTouchMode(true);
        } else {
            // Posting to the decor view queues the show on the main thread after the current click
            // finishes. The handlers below dismiss the dialog.
            getWindow().getDecorView().post(() -> pDialog.show());
            // If the token task fails, the else branch at the end hides the dialog and restores
            // the button with no message.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        String deviceToken = task.getResult();

                        // The version check comes first; the login request is only sent when the
                        // server reports no update is needed.
                        RetrofitVersionClient.getApiService().checkVersion(accessToken, appToken, "android", versionNumber, "com.galnetec.connect.user.my", deviceToken)
                                .enqueue(new Callback<CheckVersionResult>() {
                                    @Override
                                    public void onResponse(Call<CheckVersionResult> call, Response<CheckVersionResult> response) {
                                        if (response.isSuccessful()) {
                                            CheckVersionResult result = response.body();
                                            if (result.getSuccess()) {
                                                // Hidden as soon as the version check succeeds, so
                                                // no progress dialog is visible while the login
                                                // request itself runs.
                                                pDialog.dismiss();

                                                // Same forced-update dialog as in onResume. The
                                                // login button stays disabled because the activity
                                                // finishes whichever way the dialog closes.
                                                if (result.getData().getGot_update()) {
                                                    new MaterialDialog.Builder(LoginActivity.this)
                                                            .title(getString(R.string.new_version_available))
                                                            .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                            .positiveText(getString(R.string.update).toUpperCase(Locale.ROOT))
                                                            .cancelable(false)
                                                            .canceledOnTouchOutside(false)
                                                            .positiveColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary))
                                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                @Override
                                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                    // Detaching the dismiss listener keeps the clearing
                                                                    // and store launch from running twice.
                                                                    dialog.setOnDismissListener(null);

                                                                    // Clears the fingerprint credentials and the whole
                                                                    // main store before sending the user to update.
                                                                    EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                    finish();
                                                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                }
                                                            })
                                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                                @Override
                                                                public void onDismiss(DialogInterface dialog) {
                                                                    // Fallback for any dismissal other than the button:
                                                                    // the same clearing, store launch and finish.
                                                                    EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                    finish();
                                                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                }
                                                            })
                                                            .show();
                                                } else {
                                                    //Continue login
                                                    RetrofitVersionClient.getApiService().loginUser(appToken, etID.getText().toString().trim(), etPassword.getText().toString().trim())
                                                            .enqueue(new Callback<MLoginResult>() {
                                                                @Override
                                                                public void onResponse(Call<MLoginResult> call, Response<MLoginResult> response) {
                                                                    // The login request sent the trimmed ID and
                                                                    // password. Its handler restores the button first,
                                                                    // then branches on status the same way socialLogin
                                                                    // does.
                                                                    btnLogin.setFocusable(true);
                                                                    btnLogin.setEnabled(true);
                                                                    btnLogin.setClickable(true);
                                                                    btnLogin.setFocusableInTouchMode(true);
                                                                    pDialog.dismiss();

                                                                    if (response.code() == 200) {
                                                                        if (response.isSuccessful()) {
                                                                            MLoginResult result = response.body();
                                                                            if (result.getSuccess()) {

                                                                                login = result.getData();
                                                                                // Token type and access token joined by one space
                                                                                // form the value saved as authorization and sent
                                                                                // with the profile request.
                                                                                String authorization = login.getToken_type() + " " + login.getAccess_token();

                                                                                //Smartlook
                                                                                Smartlook.getInstance().getUser().setName(login.getName());
                                                                                Smartlook.getInstance().getUser().setEmail(login.getEmail());


                                                                                // Title is the literal "Welcome" here, while
                                                                                // checkLogin uses the localized welcome string.
                                                                                new IOSDialog.Builder(LoginActivity.this)
                                                                                        .title("Welcome")
                                                                                        .message(login.getName() + "")
                                                                                        .cancelable(false)
                                                                                        .positiveButtonText(getString(R.string.ok))
                                                                                        .positiveClickListener(new IOSDialog.Listener() {
                                                                                            @Override
                                                                                            public void onClick(IOSDialog dialog) {
                                                                                                dialog.dismiss();
                                                                                                // Session keys are saved only on OK. The welcome
                                                                                                // dialog is not cancelable, so OK is the one way
                                                                                                // past it.
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("authorization", authorization).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("userDetails", login).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("stateId", result.getData().getState_id()).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("isCarOwner", result.getData().getIs_car_owner()).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("loginType", result.getData().getLogin_type()).save();

                                                                                                // Stores the raw field text rather than the trimmed
                                                                                                // values that were sent, so onResume refills exactly
                                                                                                // what was typed.
                                                                                                if (cbRemember.isChecked()) {
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").addBoolean("remember_me", true).save();
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberId", etID.getText().toString()).save();
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberPassword", etPassword.getText().toString()).save();
                                                                                                } else {
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").clearAll().save();
                                                                                                }


                                                                                                // The profile call uses the authorization just
                                                                                                // built, not accessToken, which still holds the
                                                                                                // value read in onCreate.
                                                                                                RetrofitClient.getApiService().getProfile(appToken, authorization)
                                                                                                        .enqueue(new Callback<ProfileResult>() {
                                                                                                            @Override
                                                                                                            public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                                                                                                                // Only a 200 with success true leaves for
                                                                                                                // HomeActivity. A 200 with success false, or any
                                                                                                                // code other than 401, shows nothing and stays here.
                                                                                                                if (response.code() == 200) {
                                                                                                                    if (response.isSuccessful()) {
                                                                                                                        ProfileResult result = response.body();
                                                                                                                        if (result.getSuccess()) {
                                                                                                                            ProfileItem profile = result.getData().getItem();
                                                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("profileDetails", profile).save();

                                                                                                                            Intent toDashboard = new Intent(LoginActivity.this, HomeActivity.class);
                                                                                                                            toDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                                                            startActivity(toDashboard);
                                                                                                                            finish();
                                                                                                                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                                                                        }
                                                                                                                    }

                                                                                                                } else if (response.code() == 401) {
                                                                                                                    try {
                                                                                                                        // The server's 401 message from the profile call is
                                                                                                                        // shown in a failure dialog.
                                                                                                                        jsonObjectError = new JSONObject(response.errorBody().string());
                                                                                                                        new MaterialDialog.Builder(LoginActivity.this)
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

                                                                                                                // Failure of the profile call after a password
                                                                                                                // login: the session stays saved, and only an error
                                                                                                                // dialog appears.
                                                                                                                if (func.isNetworkError(t)) {
                                                                                                                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                                                                } else {
                                                                                                                    func.showError(getString(R.string.error), t.getMessage());
                                                                                                                }

                                                                                                            }
                                                                                                        });
                                                                                            }
                                                                                        })
                                                                                        .build()
                                                                                        .show();

                                                                            } else {
                                                                                // The server refused the credentials; its message
                                                                                // explains why.
                                                                                func.showError(getString(R.string.error), result.getMessage());
                                                                            }
                                                                        } else {
                                                                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                                                                        }
                                                                    } else if (response.code() == 400) {
                                                                        // A 400 from the login call is reported from the
                                                                        // error body's message field.
                                                                        try {
                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                            new MaterialDialog.Builder(LoginActivity.this)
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
                                                                        // A 401 from the login call is handled the same way
                                                                        // as a 400.
                                                                        try {
                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                            new MaterialDialog.Builder(LoginActivity.this)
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
                                                                    // Login request failed in transport: restore the UI,
                                                                    // then classify and report the error.
                                                                    pDialog.dismiss();

                                                                    btnLogin.setFocusable(true);
                                                                    btnLogin.setEnabled(true);
                                                                    btnLogin.setClickable(true);
                                                                    btnLogin.setFocusableInTouchMode(true);
                                                                    if (func.isNetworkError(t)) {
                                                                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                    } else {
                                                                        func.showError(getString(R.string.error), t.getMessage());
                                                                    }
                                                                }
                                                            });
                                                }

                                            } else {
                                                // The version check answered 2xx but with success
                                                // false: hide the dialog, restore the button and
                                                // show a generic retry error.
                                                pDialog.dismiss();
                                                btnLogin.setFocusable(true);
                                                btnLogin.setEnabled(true);
                                                btnLogin.setClickable(true);
                                                btnLogin.setFocusableInTouchMode(true);
                                                func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                            }
                                        } else {
                                            // A version response outside 2xx gets the same generic
                                            // error and the same restoration.
                                            pDialog.dismiss();
                                            btnLogin.setFocusable(true);
                                            btnLogin.setEnabled(true);
                                            btnLogin.setClickable(true);
                                            btnLogin.setFocusableInTouchMode(true);
                                            func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CheckVersionResult> call, Throwable t) {
                                        // The version check itself failed to complete; the UI is
                                        // restored before the error dialog.
                                        pDialog.dismiss();
                                        btnLogin.setFocusable(true);
                                        btnLogin.setEnabled(true);
                                        btnLogin.setClickable(true);
                                        btnLogin.setFocusableInTouchMode(true);

                                        if (func.isNetworkError(t)) {
                                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                        } else {
                                            func.showError(getString(R.string.error), t.getMessage());
                                        }
                                    }
                                });
                    } else {
                        // Token fetch failed: the UI is restored without any message.
                        pDialog.dismiss();
                        btnLogin.setFocusable(true);
                        btnLogin.setEnabled(true);
                        btnLogin.setClickable(true);
                        btnLogin.setFocusableInTouchMode(true);
                    }

                }
            });
        }
    }

    /**
     * Uses isSelected as the remembered state and sets checked to match, so whatever the
     * checkbox's own click toggle did, both flags end equal. Example: selected false becomes
     * selected true and checked true.
     */
    @OnClick(R.id.cbRemember)
    public void checkRemember() {
        if (!cbRemember.isSelected()) {
            cbRemember.setSelected(true);
            cbRemember.setChecked(true);
        } else {
            cbRemember.setSelected(false);
            cbRemember.setChecked(false);
        }
    }

    /**
     * Starts ForgotPasswordActivity and finishes login, so back from that screen does not return
     * here. The new screen slides in from the right.
     */
    @OnClick(R.id.tvForgotPassword)
    public void forgotPassword() {
        Intent check = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        startActivity(check);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Same pattern as forgotPassword: SignUpActivity replaces this screen with a right-to-left
     * slide.
     */
    @OnClick(R.id.laySignUp)
    public void signUp() {
        Intent check = new Intent(LoginActivity.this, SignUpActivity.class);
        startActivity(check);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * Fingerprint button. If fingerprint login is enabled, a match logs in with the stored
     * fingerprint credentials through the same chain as checkLogin. Otherwise a match opens
     * BiometricLoginActivity.
     */
    @OnClick(R.id.sign_in_button)
    public void biometricLogin() {
        boolean rememberMeBio = EasyPreference.with(LoginActivity.this, "RememberMeBio").getBoolean("rememberMeBio", false);
        if (rememberMeBio) {
            // These values are read once, before the prompt is shown, and are what the listener
            // below sends on a match.
            rememberId = EasyPreference.with(LoginActivity.this, "RememberMeBio").getString("rememberIdBio", "");
            rememberPassword = EasyPreference.with(LoginActivity.this, "RememberMeBio").getString("rememberPasswordBio", "");


            // Built before the prompt but attached to the token task only after a fingerprint
            // match, so no network call happens unless the user authenticates.
            OnCompleteListener<String> bioLoginListener = new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        String deviceToken = task.getResult();
                        RetrofitVersionClient.getApiService().checkVersion(accessToken, appToken, "android", versionNumber, "com.galnetec.connect.user.my", deviceToken)
                                .enqueue(new Callback<CheckVersionResult>() {
                                    @Override
                                    public void onResponse(Call<CheckVersionResult> call, Response<CheckVersionResult> response) {
                                        if (response.isSuccessful()) {
                                            CheckVersionResult result = response.body();
                                            if (result.getSuccess()) {
                                                pDialog.dismiss();

                                                // An update requirement blocks fingerprint login the
                                                // same way it blocks the password path.
                                                if (result.getData().getGot_update()) {

                                                    new MaterialDialog.Builder(LoginActivity.this)
                                                            .title(getString(R.string.new_version_available))
                                                            .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                            .positiveText(getString(R.string.update).toUpperCase(Locale.ROOT))
                                                            .cancelable(false)
                                                            .canceledOnTouchOutside(false)
                                                            .positiveColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary))
                                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                @Override
                                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                    // Remove the dismiss listener first so its copy of
                                                                    // these steps does not run again.
                                                                    dialog.setOnDismissListener(null);

                                                                    // Both the fingerprint store and the main store are
                                                                    // emptied before the store page opens.
                                                                    EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                    finish();
                                                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                }
                                                            })
                                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                                @Override
                                                                public void onDismiss(DialogInterface dialog) {
                                                                    // A dismissal without the button still clears both
                                                                    // stores and opens the store page.
                                                                    EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                    finish();
                                                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                }
                                                            })
                                                            .show();
                                                } else {
                                                    //Continue login
                                                    RetrofitVersionClient.getApiService().loginUser(appToken, rememberId, rememberPassword)
                                                            .enqueue(new Callback<MLoginResult>() {
                                                                @Override
                                                                public void onResponse(Call<MLoginResult> call, Response<MLoginResult> response) {
                                                                    // The login used rememberId and rememberPassword.
                                                                    // The button and dialog are reset even though this
                                                                    // path changed neither.
                                                                    btnLogin.setFocusable(true);
                                                                    btnLogin.setEnabled(true);
                                                                    btnLogin.setClickable(true);
                                                                    btnLogin.setFocusableInTouchMode(true);
                                                                    pDialog.dismiss();

                                                                    if (response.code() == 200) {
                                                                        if (response.isSuccessful()) {
                                                                            MLoginResult result = response.body();
                                                                            if (result.getSuccess()) {

                                                                                login = result.getData();
                                                                                // Header value built the same way as on the other
                                                                                // paths: type, one space, token.
                                                                                String authorization = login.getToken_type() + " " + login.getAccess_token();

                                                                                //Smartlook
                                                                                Smartlook.getInstance().getUser().setName(login.getName());
                                                                                Smartlook.getInstance().getUser().setEmail(login.getEmail());

                                                                                // Uses the literal "Welcome" title, like the
                                                                                // password path.
                                                                                new IOSDialog.Builder(LoginActivity.this)
                                                                                        .title("Welcome")
                                                                                        .message(login.getName() + "")
                                                                                        .cancelable(false)
                                                                                        .positiveButtonText(getString(R.string.ok))
                                                                                        .positiveClickListener(new IOSDialog.Listener() {
                                                                                            @Override
                                                                                            public void onClick(IOSDialog dialog) {
                                                                                                dialog.dismiss();
                                                                                                // The session is saved only after OK, exactly as
                                                                                                // after a password login.
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("authorization", authorization).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("userDetails", login).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("stateId", result.getData().getState_id()).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("isCarOwner", result.getData().getIs_car_owner()).save();
                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("loginType", result.getData().getLogin_type()).save();

                                                                                                // The remember-me values come from the text fields,
                                                                                                // not from the fingerprint credentials used for this
                                                                                                // login.
                                                                                                if (cbRemember.isChecked()) {
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").addBoolean("remember_me", true).save();
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberId", etID.getText().toString()).save();
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberPassword", etPassword.getText().toString()).save();
                                                                                                } else {
                                                                                                    EasyPreference.with(LoginActivity.this, "RememberMe").clearAll().save();
                                                                                                }


                                                                                                // Fetches the profile with the new header;
                                                                                                // HomeActivity opens only once it has been cached.
                                                                                                RetrofitClient.getApiService().getProfile(appToken, authorization).enqueue(new Callback<ProfileResult>() {
                                                                                                    @Override
                                                                                                    public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                                                                                                        // Any status other than 200 or 401 is silently
                                                                                                        // ignored, leaving the user here.
                                                                                                        if (response.code() == 200) {
                                                                                                            if (response.isSuccessful()) {
                                                                                                                ProfileResult result = response.body();
                                                                                                                if (result.getSuccess()) {
                                                                                                                    ProfileItem profile = result.getData().getItem();
                                                                                                                    EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("profileDetails", profile).save();

                                                                                                                    Intent toDashboard = new Intent(LoginActivity.this, HomeActivity.class);
                                                                                                                    toDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                                                    startActivity(toDashboard);
                                                                                                                    finish();
                                                                                                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                                                                }
                                                                                                            }

                                                                                                        } else if (response.code() == 401) {
                                                                                                            try {
                                                                                                                jsonObjectError = new JSONObject(response.errorBody().string());
                                                                                                                new MaterialDialog.Builder(LoginActivity.this)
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

                                                                                                        if (func.isNetworkError(t)) {
                                                                                                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                                                        } else {
                                                                                                            func.showError(getString(R.string.error), t.getMessage());
                                                                                                        }

                                                                                                    }
                                                                                                });
                                                                                            }
                                                                                        })
                                                                                        .build()
                                                                                        .show();

                                                                            } else {
                                                                                // Fingerprint credentials rejected: the server's
                                                                                // message is shown, and the stored credentials are
                                                                                // left as they are.
                                                                                func.showError(getString(R.string.error), result.getMessage());
                                                                            }
                                                                        } else {
                                                                            func.showError(getString(R.string.error), getString(R.string.please_try_again));
                                                                        }
                                                                    } else if (response.code() == 400) {
                                                                        // A 400 on the fingerprint login shows the error
                                                                        // body's message.
                                                                        try {
                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                            new MaterialDialog.Builder(LoginActivity.this)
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
                                                                            new MaterialDialog.Builder(LoginActivity.this)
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
                                                                    // A transport failure of the fingerprint login is
                                                                    // reported like the password path's.
                                                                    pDialog.dismiss();

                                                                    btnLogin.setFocusable(true);
                                                                    btnLogin.setEnabled(true);
                                                                    btnLogin.setClickable(true);
                                                                    btnLogin.setFocusableInTouchMode(true);
                                                                    if (func.isNetworkError(t)) {
                                                                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                    } else {
                                                                        func.showError(getString(R.string.error), t.getMessage());
                                                                    }
                                                                }
                                                            });
                                                }

                                            } else {
                                                // Version check answered with success false: hide
                                                // the dialog and show a generic error. This path
                                                // never disabled the login button, so nothing needs
                                                // restoring.
                                                pDialog.dismiss();
                                                func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CheckVersionResult> call, Throwable t) {

                                        // A version check that did not complete is reported as a
                                        // network or generic error.
                                        pDialog.dismiss();

                                        if (func.isNetworkError(t)) {
                                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                        } else {
                                            func.showError(getString(R.string.error), t.getMessage());
                                        }
                                    }
                                });

                    }
                }
            };

            // Same prompt text as the onResume prompt; the Exit button is required by the prompt
            // builder.
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Authenticate with finger print")
                    .setDescription("Touch the finger print sensor")
                    .setNegativeButtonText("Exit")
                    .build();

            // Only success is overridden on this branch, so errors, the Exit button and
            // non-matching fingers show nothing.
            biometricPrompt = new BiometricPrompt(LoginActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    // A match starts the token fetch, which runs bioLoginListener once the token
                    // is ready.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(bioLoginListener);
                }
            });

            biometricPrompt.authenticate(promptInfo);

        } else {

            // Fingerprint login is not yet enabled: a successful match only leads to
            // BiometricLoginActivity; no login is attempted here.
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Authenticate with finger print")
                    .setDescription("Touch the finger print sensor")
                    .setNegativeButtonText("Exit")
                    .build();

            biometricPrompt = new BiometricPrompt(LoginActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);

                    // Same two error toasts as the onResume prompt; every other error code is
                    // ignored.
                    if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) { // device have no finger print saved
                        Toast.makeText(LoginActivity.this, "Please enable your finger print in Settings", Toast.LENGTH_LONG).show();
                    } else if (errorCode == BiometricPrompt.ERROR_HW_NOT_PRESENT) { //device does not have finger print sensor
                        Toast.makeText(LoginActivity.this, "This device does not have a fingerprint sensor", Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);

                    // On a match, BiometricLoginActivity opens and this screen finishes.
                    Intent toBioLogin = new Intent(LoginActivity.this, BiometricLoginActivity.class);
                    startActivity(toBioLogin);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }

                @Override
                public void onAuthenticationFailed() {
                    // A failed match keeps the prompt open; nothing else happens.
                    super.onAuthenticationFailed();
                }
            });

            biometricPrompt.authenticate(promptInfo);

        }

    }


    /**
     * Called from the fingerprint prompt in onResume. It logs in with rememberId and
     * rememberPassword, which onResume must already have loaded from the fingerprint store.
     * Otherwise it follows the same token, version check, login, welcome and profile chain as the
     * password button, without disabling that button first.
     */
    private void checkLogin() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    String deviceToken = task.getResult();
                    RetrofitVersionClient.getApiService().checkVersion(accessToken, appToken, "android", versionNumber, "com.galnetec.connect.user.my", deviceToken)
                            .enqueue(new Callback<CheckVersionResult>() {
                                @Override
                                public void onResponse(Call<CheckVersionResult> call, Response<CheckVersionResult> response) {
                                    if (response.isSuccessful()) {
                                        CheckVersionResult result = response.body();
                                        if (result.getSuccess()) {
                                            // The dialog was not shown on this path; the dismiss
                                            // call simply leaves it hidden.
                                            pDialog.dismiss();

                                            // A required update ends the session here as on every
                                            // other path.
                                            if (result.getData().getGot_update()) {
                                                new MaterialDialog.Builder(LoginActivity.this)
                                                        .title(getString(R.string.new_version_available))
                                                        .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                        .positiveText(getString(R.string.update).toUpperCase(Locale.ROOT))
                                                        .cancelable(false)
                                                        .canceledOnTouchOutside(false)
                                                        .positiveColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary))
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                // Dropping the dismiss listener keeps the clearing
                                                                // and store launch to a single run.
                                                                dialog.setOnDismissListener(null);

                                                                // Wipes both the fingerprint and main stores so the
                                                                // next start requires a new login.
                                                                EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                finish();
                                                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                            }
                                                        })
                                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                // Handles the remaining dismissals with the same
                                                                // clearing and store launch.
                                                                EasyPreference.with(LoginActivity.this, "RememberMeBio").clearAll().save();
                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").clearAll().save();


                                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                finish();
                                                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                            }
                                                        })
                                                        .show();
                                            } else {
                                                //Continue login
                                                RetrofitVersionClient.getApiService().loginUser(appToken, rememberId, rememberPassword)
                                                        .enqueue(new Callback<MLoginResult>() {
                                                            @Override
                                                            public void onResponse(Call<MLoginResult> call, Response<MLoginResult> response) {
                                                                // The response handler restores the button and hides
                                                                // the dialog before checking the status.
                                                                btnLogin.setFocusable(true);
                                                                btnLogin.setEnabled(true);
                                                                btnLogin.setClickable(true);
                                                                btnLogin.setFocusableInTouchMode(true);
                                                                pDialog.dismiss();

                                                                if (response.code() == 200) {
                                                                    if (response.isSuccessful()) {
                                                                        MLoginResult result = response.body();
                                                                        if (result.getSuccess()) {

                                                                            login = result.getData();
                                                                            // Builds the saved header value from type and token
                                                                            // separated by one space.
                                                                            String authorization = login.getToken_type() + " " + login.getAccess_token();

                                                                            //Smartlook
                                                                            Smartlook.getInstance().getUser().setName(login.getName());
                                                                            Smartlook.getInstance().getUser().setEmail(login.getEmail());

                                                                            // Uses the localized welcome title, unlike the other
                                                                            // login paths, which use the literal word.
                                                                            new IOSDialog.Builder(LoginActivity.this)
                                                                                    .title(getString(R.string.welcome))
                                                                                    .message(login.getName() + "")
                                                                                    .cancelable(false)
                                                                                    .positiveButtonText(getString(R.string.ok))
                                                                                    .positiveClickListener(new IOSDialog.Listener() {
                                                                                        @Override
                                                                                        public void onClick(IOSDialog dialog) {
                                                                                            dialog.dismiss();
                                                                                            // Writes the same session keys as the other paths
                                                                                            // when the user confirms.
                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("authorization", authorization).save();
                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("userDetails", login).save();
                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("stateId", result.getData().getState_id()).save();
                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addBoolean("isCarOwner", result.getData().getIs_car_owner()).save();
                                                                                            EasyPreference.with(LoginActivity.this, "MitsubishiApp").addString("loginType", result.getData().getLogin_type()).save();

                                                                                            // The checkbox state at the moment of confirming
                                                                                            // decides whether the form text is remembered or the
                                                                                            // RememberMe store is cleared.
                                                                                            if (cbRemember.isChecked()) {
                                                                                                EasyPreference.with(LoginActivity.this, "RememberMe").addBoolean("remember_me", true).save();
                                                                                                EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberId", etID.getText().toString()).save();
                                                                                                EasyPreference.with(LoginActivity.this, "RememberMe").addString("rememberPassword", etPassword.getText().toString()).save();
                                                                                            } else {
                                                                                                EasyPreference.with(LoginActivity.this, "RememberMe").clearAll().save();
                                                                                            }


                                                                                            // The profile is loaded and cached before the task
                                                                                            // switches to HomeActivity.
                                                                                            RetrofitClient.getApiService().getProfile(appToken, authorization).enqueue(new Callback<ProfileResult>() {
                                                                                                @Override
                                                                                                public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                                                                                                    // A 200 that is not a success, and any code besides
                                                                                                    // 401, leaves the user here with no message.
                                                                                                    if (response.code() == 200) {
                                                                                                        if (response.isSuccessful()) {
                                                                                                            ProfileResult result = response.body();
                                                                                                            if (result.getSuccess()) {
                                                                                                                ProfileItem profile = result.getData().getItem();
                                                                                                                EasyPreference.with(LoginActivity.this, "MitsubishiApp").addObject("profileDetails", profile).save();

                                                                                                                Intent toDashboard = new Intent(LoginActivity.this, HomeActivity.class);
                                                                                                                toDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                                                startActivity(toDashboard);
                                                                                                                finish();
                                                                                                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                                                                            }
                                                                                                        }

                                                                                                    } else if (response.code() == 401) {
                                                                                                        try {
                                                                                                            jsonObjectError = new JSONObject(response.errorBody().string());
                                                                                                            new MaterialDialog.Builder(LoginActivity.this)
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

                                                                                                    if (func.isNetworkError(t)) {
                                                                                                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                                                    } else {
                                                                                                        func.showError(getString(R.string.error), t.getMessage());
                                                                                                    }

                                                                                                }
                                                                                            });
                                                                                        }
                                                                                    })
                                                                                    .build()
                                                                                    .show();

                                                                        } else {
                                                                            // The stored fingerprint credentials were refused;
                                                                            // the server's message is shown.
                                                                            func.showError(getString(R.string.error), result.getMessage());
                                                                        }
                                                                    } else {
                                                                        func.showError(getString(R.string.error), getString(R.string.please_try_again));
                                                                    }
                                                                } else if (response.code() == 400) {
                                                                    // A 400 is reported from the JSON error body's
                                                                    // message; a parse failure is only printed.
                                                                    try {
                                                                        jsonObjectError = new JSONObject(response.errorBody().string());
                                                                        new MaterialDialog.Builder(LoginActivity.this)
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
                                                                    // A 401 gets the same error-body handling as a 400.
                                                                    try {
                                                                        jsonObjectError = new JSONObject(response.errorBody().string());
                                                                        new MaterialDialog.Builder(LoginActivity.this)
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
                                                                // The login call failed in transport; the UI is
                                                                // reset and the error classified.
                                                                pDialog.dismiss();

                                                                btnLogin.setFocusable(true);
                                                                btnLogin.setEnabled(true);
                                                                btnLogin.setClickable(true);
                                                                btnLogin.setFocusableInTouchMode(true);
                                                                if (func.isNetworkError(t)) {
                                                                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                                                } else {
                                                                    func.showError(getString(R.string.error), t.getMessage());
                                                                }
                                                            }
                                                        });
                                            }

                                        } else {
                                            // Version check said success false: hide the dialog
                                            // and ask the user to retry.
                                            pDialog.dismiss();
                                            func.showError(getString(R.string.error), getString(R.string.error_please_try_again));
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckVersionResult> call, Throwable t) {

                                    // The version request never completed; the dialog is hidden
                                    // before the error dialog.
                                    pDialog.dismiss();

                                    if (func.isNetworkError(t)) {
                                        func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                    } else {
                                        func.showError(getString(R.string.error), t.getMessage());
                                    }
                                }
                            });

                }
            }
        });


    }

    /**
     * Defers to the default back behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows no dialog. It saves the chosen locale through LanguageUtil at once, then restarts the
     * screen so the new strings load.
     */
    public void showChangeLanguageDialog(LanguageEnum languageEnum) {
        LanguageUtil.setLanguage(this, languageEnum.getLocale());

        reload();
    }

    /**
     * Restarts with the same intent so onCreate reapplies the locale. Extras are kept, so a logout
     * extra still suppresses automatic login after a language change. Zero transitions around
     * finish, plus NO_ANIMATION on the intent, make the restart look like an in-place redraw.
     */
    public void reload() {
        Intent intent = getIntent();
        this.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        this.overridePendingTransition(0, 0);

        startActivity(intent);
    }

    /**
     * Compares the locale code case-insensitively with each LanguageEnum locale. The match is
     * drawn in black and the other two in black_50. A code matching none leaves the colours from
     * the layout.
     */
    private void updateLanguageBar(String lan) {
        Log.d("LoginAct", lan);

        if (lan.equalsIgnoreCase(LanguageEnum.ENGLISH.getLocale())) {
            lanEnglish.setTextColor(getResources().getColor(R.color.black));
            lanBM.setTextColor(getResources().getColor(R.color.black_50));
            lanChinese.setTextColor(getResources().getColor(R.color.black_50));

        } else if (lan.equalsIgnoreCase(LanguageEnum.MALAY.getLocale())) {
            lanEnglish.setTextColor(getResources().getColor(R.color.black_50));
            lanBM.setTextColor(getResources().getColor(R.color.black));
            lanChinese.setTextColor(getResources().getColor(R.color.black_50));
        } else if (lan.equalsIgnoreCase(LanguageEnum.CHINESE.getLocale())) {
            lanEnglish.setTextColor(getResources().getColor(R.color.black_50));
            lanBM.setTextColor(getResources().getColor(R.color.black_50));
            lanChinese.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Marks the activity as no longer alive and clears func before the framework tears down the
     * activity; the null check guards against func never having been assigned.
     */
    @Override
    protected void onDestroy() {
        isAlive = false;
        if (func != null) {
            func.clear();
        }
        super.onDestroy();
    }
}
