/*
 * Shows the account profile screen. onCreate reads the stored app token and authorization header
 * from preferences. It then requests the profile, to hide the link card for non-owners, and the
 * linked profile group, to reveal the switch-profile entry. ButterKnife click handlers drive the
 * rest: linking another profile through an ID dialog followed by an OTP dialog, switching to a
 * linked user by rewriting the stored session and restarting from the splash screen, deleting the
 * account or logging out by clearing preferences, and moving to the bottom-bar screens, each of
 * which finishes this activity. The token-expiry dialog and the shared dataAddGroupData list are
 * built once and used by several of these flows.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.LoginManager;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.more.MoreActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.password.ChangePasswordActivity;
import com.galnetec.connect.user.my.activity.password.ForgotPasswordActivity;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;
import com.galnetec.connect.user.my.model.main.Login;
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.response.delete_account.DeleteAccountResult;
import com.galnetec.connect.user.my.response.main.AddGroupData;
import com.galnetec.connect.user.my.response.main.AddGroupResult;
import com.galnetec.connect.user.my.response.main.LinkOtpResult;
import com.galnetec.connect.user.my.response.main.LinkUserResult;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Token-expiry dialog built once in onCreate. Dismissing it after it is shown clears the
     * stored session and opens the login screen. goDialog and switchProfile each declare a local
     * Dialog also named dialog, which hides this field inside those methods.
     */
    private MaterialDialog dialog;
    /**
     * Armed by the first back press and reset by a delayed task 2000 ms later; a second press
     * while it is true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * appToken and authorization are read once in onCreate and passed as the first two arguments
     * of every API call in this class; versionNumber holds the package versionName shown in the
     * version label.
     */
    private String appToken, authorization, versionNumber;
    private Boolean rememberBio;
    private ProfileItem profile;
    private Function func;
    /**
     * Holds the parsed error body of the latest non-200 response; each error branch overwrites it
     * before reading its "message" key.
     */
    private JSONObject jsonObjectError;
    /**
     * Callback the switch-profile adapter calls when a row is tapped, passing the tapped view,
     * that row's group entry and its adapter position at bind time.
     */
    public interface OnCategoryListener {
        void onCategoryClick(View view, AddGroupData data, int position);
    }

    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;

    @BindView(R.id.txt_order_badge)
    TextView tvBadge;
    /**
     * Hidden by the profile request when the server reports the user is not the owner.
     */
    @BindView(R.id.cardLink)
    RelativeLayout cardLink;
    /**
     * Made visible by getUserGroup once the server returns at least one linked profile; clicking
     * it opens the switch dialog through the switchProfile handler.
     */
    @BindView(R.id.switchProfile)
    RelativeLayout switchProfile;
        @BindView(R.id.layBottomHome)
        LinearLayout layBottomHome;
    @BindView(R.id.layBottomOutlet)
    LinearLayout layBottomOutlet;
    @BindView(R.id.layBottomBook)
    LinearLayout layBottomBook;
    @BindView(R.id.layBottomSOS)
    LinearLayout layBottomSOS;
    @BindView(R.id.layBottomProfile)
    LinearLayout layBottomProfile;
    @BindView(R.id.layBottomInfo)
    LinearLayout layBottomInfo;

    /**
     * The three language labels; updateLanguageBar draws the active one black and the other two
     * black_50.
     */
    @BindView(R.id.lanEnglish)
    TextView lanEnglish;
    @BindView(R.id.lanBM)
    TextView lanBM;
    @BindView(R.id.lanChinese)
    TextView lanChinese;

    /**
     * Locale code of the active language, filled in onCreate from LanguageUtil; empty until then.
     */
    String currentLan = "";

    /**
     * Linked profiles from the latest successful getUserGroup call. The switch-profile adapter
     * receives this same list instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<AddGroupData> dataAddGroupData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_profile);
        // Must run after setContentView and before any bound field is used, since getVersionNumber
        // and updateLanguageBar below write to bound views.
        ButterKnife.bind(this);
        // The More entry is wired by hand instead of through @OnClick; like the bottom-bar
        // handlers, it finishes this screen after starting the next.
        findViewById(R.id.layMore).setOnClickListener(view -> {
            startActivity(new Intent(this, MoreActivity.class));
            finish();
        });
        func= new Function(ProfileActivity.this);
        // Both credentials fall back to an empty string when nothing is stored under their keys.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        rememberBio = EasyPreference.with(this, "RememberMeBio").getBoolean("rememberMeBio", false);

        // The logout is done in the dismiss listener rather than in a positive-button callback, so
        // the OK button, back or an outside tap all lead to the same teardown once the dialog is
        // showing.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(dialogInterface -> {

                    // Next step: directly back to login page
                    EasyPreference.with(ProfileActivity.this, "MitsubishiApp").clearAll().save();
                    Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task, so pressing back from login cannot return to a screen that still holds
                    // the old token.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }).build();

        getVersionNumber();
        currentLan = LanguageUtil.getCurrentLanguage(this);
        updateLanguageBar(currentLan);

        // Only a 200 response whose success flag is true and whose item reports owner as false
        // changes anything, by hiding the link card; every other response and every failure leaves
        // the card as laid out.
        RetrofitClient.getApiService().getProfile(appToken, authorization).enqueue(new Callback<ProfileResult>() {
            @Override
            public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    ProfileResult result = response.body();
                    if (result.getSuccess()) {
                        if (!result.getData().getItem().getOwner()) {
                            cardLink.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileResult> call, Throwable t) {

            }
        });
        // Started right after the profile request without waiting for it; the two requests run
        // concurrently and update different views.
        getUserGroup();
    }

    /**
     * Requests the linked profiles. On a 200 with success true and a non-empty list, it replaces
     * the shared list contents and shows the switch entry. An empty or null list leaves both the
     * previous list and the visibility untouched. It is also called again after a successful OTP
     * link so the new profile reaches the switch dialog.
     */
    void getUserGroup() {
        RetrofitClient.getApiService().getUserGroup(appToken, authorization).enqueue(new Callback<AddGroupResult>() {
            @Override
            public void onResponse(Call<AddGroupResult> call, Response<AddGroupResult> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    AddGroupResult result = response.body();
                    if (result.getSuccess()) {
                        if(result.getData()!=null && result.getData().size()>0) {
                            // clear followed by addAll keeps the same list object that any adapter
                            // built by switchProfile already holds.
                            dataAddGroupData.clear();
                            dataAddGroupData.addAll(result.getData());
                            switchProfile.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddGroupResult> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancels every notification this app has posted, each time the screen becomes visible,
        // including on return from another app.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Looks up this app's own PackageInfo and shows its versionName after the app_version label,
     * for example a label L and version 2.3.1 give the text "L : v2.3.1".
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
     * Posts to the decor view so the expiry dialog is shown on the UI thread, which lets callers
     * on any thread use this method.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(() -> {
            dialog.show();
        });
    }

    /**
     * Two-step profile link. The first dialog takes an ID number; its done button sends
     * sentLinkUserGroup. On success that dialog closes and an OTP dialog opens showing the
     * server's message. The OTP dialog's done button sends addUserGroup with the same ID and the
     * OTP, and success closes it and refreshes the group list.
     */
    @OnClick(R.id.layAddMember)
    public void goDialog() {
        // Local dialog that hides the token-expiry field of the same name for the rest of this
        // method.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_link_existing_profile);
        // Copies the window's current attributes and widens only the width to MATCH_PARENT; the
        // params are applied after show() at the end of the method.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;


        LinearLayout done = (LinearLayout) dialog.findViewById(R.id.done);
        EditText ic = (EditText) dialog.findViewById(R.id.input1);

        done.setOnClickListener(view -> {
            // The ID text is read when done is tapped, not when the dialog is built, so it sends
            // what the user typed last.
            RetrofitVersionClient.getApiService().sentLinkUserGroup(appToken, authorization, ic.getText().toString()).enqueue(new Callback<LinkOtpResult>() {
                @Override
                public void onResponse(Call<LinkOtpResult> call, Response<LinkOtpResult> response) {
                    // A non-200 code takes the else branch, which parses the error body as JSON
                    // and toasts its "message". A 200 whose success flag is false changes nothing
                    // on screen.
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            LinkOtpResult result = response.body();
                            if (result.getSuccess()) {
                                dialog.dismiss();

                                Dialog dialogOtp = new Dialog(ProfileActivity.this);
                                dialogOtp.setContentView(R.layout.dialog_otp_owner);
                                WindowManager.LayoutParams layoutParamsOtp = new WindowManager.LayoutParams();
                                layoutParamsOtp.copyFrom(dialogOtp.getWindow().getAttributes());
                                layoutParamsOtp.width= WindowManager.LayoutParams.MATCH_PARENT;
                                LinearLayout done = (LinearLayout) dialogOtp.findViewById(R.id.done);
                                EditText otp = (EditText) dialogOtp.findViewById(R.id.input1);
                                TextView tvPhoneNumber = (TextView) dialogOtp.findViewById(R.id.phoneNumber);
                                // The server's message text is placed in the phoneNumber view of
                                // the OTP dialog.
                                tvPhoneNumber.setText(result.getMessage());

                                done.setOnClickListener(view -> {
                                    // Reads the ID again from the first dialog's EditText, which
                                    // this lambda still holds after that dialog was dismissed, and
                                    // sends it together with the OTP.
                                    RetrofitVersionClient.getApiService().addUserGroup(appToken, authorization, ic.getText().toString(), otp.getText().toString()).enqueue(new Callback<LinkOtpResult>() {
                                        @Override
                                        public void onResponse(Call<LinkOtpResult> call, Response<LinkOtpResult> response) {
                                            if (response.code() == 200) {
                                                if (response.isSuccessful()) {
                                                    LinkOtpResult resultOtp = response.body();
                                                    if (resultOtp.getSuccess()) {
                                                        dialogOtp.dismiss();
                                                        // Refreshes the shared list so the newly linked
                                                        // profile appears and the switch entry becomes
                                                        // visible.
                                                        getUserGroup();
                                                    }
                                                }
                                            } else {
                                                try {
                                                    // errorBody().string() reads the whole body once. A
                                                    // body that is not JSON or has no "message" key
                                                    // raises JSONException, and a read error raises
                                                    // IOException; both are only printed, so the user
                                                    // sees no toast.
                                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                                    Toast.makeText(ProfileActivity.this, jsonObjectError.getString("message"), Toast.LENGTH_SHORT).show();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<LinkOtpResult> call, Throwable t) {
                                            // Failures that Function.isNetworkError recognises
                                            // show the localised network error text; any other
                                            // throwable shows its own message.
                                            if (func.isNetworkError(t)) {
                                                Toast.makeText(ProfileActivity.this, MyApplication.context.getString(R.string.error_network_error_desc), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(ProfileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                });
                                dialogOtp.show();
                                // The width params take effect after show(), matching the first
                                // dialog.
                                dialogOtp.getWindow().setAttributes(layoutParamsOtp);
                            }
                        }
                    }else{
                        try {
                            jsonObjectError = new JSONObject(response.errorBody().string());
                            Toast.makeText(ProfileActivity.this, jsonObjectError.getString("message"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<LinkOtpResult> call, Throwable t) {
                    if (func.isNetworkError(t)) {
                        Toast.makeText(ProfileActivity.this, MyApplication.context.getString(R.string.error_network_error_desc), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ProfileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }



    @OnClick(R.id.btnUpdateProfile)
    public void goOwnProfile() {
        // Each of these account actions starts its target screen, finishes this one so it is not
        // kept on the back stack, and plays a right-to-left slide.
        startActivity(new Intent(ProfileActivity.this, OwnerProfileActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.btnAdditionalProfile)
    public void goOtherProfile() {
        startActivity(new Intent(ProfileActivity.this, AdditionalProfileListingActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.btnChangePassword)
    public void changePassword() {
        startActivity(new Intent(ProfileActivity.this, ChangePasswordActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @OnClick(R.id.btnResetPassword)
    public void resetPassword() {
        startActivity(new Intent(ProfileActivity.this, ForgotPasswordActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.btnDeleteAccount)
    public void deleteAccount() {
        // The tap sends the delete request straight away. On a success flag of true, it runs the
        // same teardown as logout and shows the server message. Other bodies show that message,
        // and non-2xx codes or failures show fail_to_delete_account.
        RetrofitClient.getApiService().getDeleteAccount(appToken, authorization).enqueue(new Callback<DeleteAccountResult>() {
            @Override
            public void onResponse(Call<DeleteAccountResult> apiCall, Response<DeleteAccountResult> response) {
                // Only isSuccessful is checked here, so any 2xx code is accepted, where the other
                // calls in this class also require exactly 200.
                if (response.isSuccessful()) {
                    DeleteAccountResult result = response.body();

                    if (result.getSuccess()) {
                        //force exit
                        EasyPreference.with(ProfileActivity.this, "MitsubishiApp").clearAll().save();
                        // Ends the Facebook SDK login session as well as clearing local
                        // preferences, so a later start does not reuse either.
                        LoginManager.getInstance().logOut();
                        Intent mIntent = new Intent(ProfileActivity.this, SplashActivity.class);
                        // Marks this splash start as coming from a logout; the switch-user path
                        // below starts the splash screen without this extra.
                        mIntent.putExtra("logout", "logout");
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        Toast.makeText(ProfileActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // fail
                        Toast.makeText(ProfileActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //server error
                    Toast.makeText(ProfileActivity.this, getString(R.string.fail_to_delete_account), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteAccountResult> apiCall, Throwable t) {
                //request failed
                Toast.makeText(ProfileActivity.this, getString(R.string.fail_to_delete_account), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.btnLogout)
    public void logoutUser() {
        // Shows an iOS-style confirmation first. Only the positive button clears preferences, logs
        // out of Facebook and restarts at the splash screen with the task cleared; cancel closes
        // the dialog and changes nothing.
        new IOSDialog.Builder(this)
                .title(getString(R.string.confirm_logout))
                .positiveButtonText(getString(R.string.logout))
                .negativeButtonText(getString(R.string.cancel))
                .positiveClickListener(new IOSDialog.Listener() {
                    @Override
                    public void onClick(IOSDialog iosDialog) {
                        iosDialog.dismiss();

                        // clear preference
                        EasyPreference.with(ProfileActivity.this, "MitsubishiApp").clearAll().save();
                        LoginManager.getInstance().logOut();

                        Intent mIntent = new Intent(ProfileActivity.this, SplashActivity.class);
                        mIntent.putExtra("logout", "logout");
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(mIntent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.switchProfile)
    public void switchProfile() {
        // Lists linked profiles from the shared list. Tapping a row sends switchUser with that
        // row's uuid. On success it wipes the store, writes the new session returned by the
        // server, and restarts from the splash screen with the task cleared.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_listing_profile);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        RecyclerView switchProfileRC = (RecyclerView) dialog.findViewById(R.id.switchProfileRC);
        // Rows have a fixed size, up to 20 off-screen row views are kept for reuse, and nested
        // scrolling is off.
        switchProfileRC.setHasFixedSize(true);
        switchProfileRC.setItemViewCacheSize(20);
        switchProfileRC.setDrawingCacheEnabled(true);
        switchProfileRC.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        switchProfileRC.setLayoutManager(mLayoutManager1);

        SwitchProfileAdapter adatpter = new SwitchProfileAdapter(dataAddGroupData);
        adatpter.setOnListener((view, data, position) -> {
            // do thing to switch between users
            RetrofitVersionClient.getApiService().switchUser(appToken, authorization, data.getUuid()).enqueue(new Callback<LinkUserResult>() {
                @Override
                public void onResponse(Call<LinkUserResult> call, Response<LinkUserResult> response) {
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            LinkUserResult result = response.body();
                            // The server message is toasted for every 200 body, whether the switch
                            // succeeded or not.
                            Toast.makeText(ProfileActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                            if (result.getSuccess()) {
                                dialog.dismiss();
                                // clearAll runs before the writes below, so no key from the
                                // previous user survives and only the keys written here exist
                                // afterwards in this store.
                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").clearAll().save();

                                Login loginResponse = result.getData();
                                // This local variable hides the authorization field. The header is
                                // the token type, a space, then the access token, for example
                                // "Bearer" and "abc" give "Bearer abc".
                                String authorization = loginResponse.getToken_type() + " " + loginResponse.getAccess_token();

                                // Updates the Smartlook user identity to the switched account's
                                // name and email.
                                Smartlook.getInstance().getUser().setName(loginResponse.getName());
                                Smartlook.getInstance().getUser().setEmail(loginResponse.getEmail());

                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").addString("authorization", authorization).save();
                                // Writes back the appToken field read in onCreate, because
                                // clearAll above removed it and the switch response is not used to
                                // replace it.
                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").addObject("userDetails", loginResponse).save();
                                // result.getData() is the same object as loginResponse, so state,
                                // login type and owner flag all come from the switched account.
                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").addString("stateId", result.getData().getState_id()).save();
                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").addString("loginType", result.getData().getLogin_type()).save();
                                EasyPreference.with(ProfileActivity.this, "MitsubishiApp").addBoolean("isCarOwner", result.getData().getIs_car_owner()).save();

                                Intent mIntent = new Intent(ProfileActivity.this, SplashActivity.class);
                                // Unlike logout and account deletion, no "logout" extra is added
                                // here.
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mIntent);
                                finish();
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                            }
                        }
                    }else{
                        try {
                            jsonObjectError = new JSONObject(response.errorBody().string());
                            Toast.makeText(ProfileActivity.this, jsonObjectError.getString("message"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<LinkUserResult> call, Throwable t) {
                    if (func.isNetworkError(t)) {
                        Toast.makeText(ProfileActivity.this, MyApplication.context.getString(R.string.error_network_error_desc), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ProfileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
        switchProfileRC.setAdapter(adatpter);
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @OnClick(R.id.layBottomHome)
    public void navigateHome() {
        // Each bottom-bar handler starts its screen, finishes this activity and cross-fades.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomOutlet)
    public void navigateOutlet() {
        startActivity(new Intent(this, OutletActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomBook)
    public void navigateBook() {
        // Opens booking only when the stored loginType contains "normal". For example "normal"
        // passes, while an empty value, which is the default when the key is missing, shows the
        // unauthorized dialog and stays on this screen.
        if (!EasyPreference.with(this, "MitsubishiApp").getString("loginType", "").contains("normal")) {
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.unauthorized))
                    .content(getString(R.string.owner_permission_needed))
                    .positiveText(getString(R.string.ok))
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        } else {
            startActivity(new Intent(this, BookActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.layBottomSOS)
    public void navigateSOS() {
        startActivity(new Intent(this, SosActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomInfo)
    public void navigateInfo() {
        startActivity(new Intent(this, LoyaltyActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.layBottomProfile)
    public void navigateProfile() {
        // Restarts this same activity, which runs onCreate again, including both network requests.
        startActivity(new Intent(this, ProfileActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // First press arms the flag, toasts and schedules its reset after 2000 ms; a second press
        // inside that window finishes. For example, presses at 0 ms and 1500 ms exit, while
        // presses at 0 ms and 2500 ms only arm the flag again.
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit),
                Toast.LENGTH_SHORT).show();

        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the reset runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the token-expiry dialog along with the activity.
        dialog.dismiss();
    }


    /**
     * Change language dialog
     *
     * @param languageEnum language
     */
    public void showChangeLanguageDialog(LanguageEnum languageEnum) {
        // Stores the chosen locale, then restarts the activity so every string and label is read
        // again in that language.
        LanguageUtil.setLanguage(this, languageEnum.getLocale());

        reload();
    }

    public void reload() {
        Intent intent = getIntent();
        // Suppressing the transition before and after finish, plus FLAG_ACTIVITY_NO_ANIMATION on
        // the relaunch, hides both the exit and entry animations. The same launching intent is
        // reused, so extras the screen was opened with are kept.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Update color on language bar
     *
     * @param lan language
     */
    private void updateLanguageBar(String lan) {
        // Compares case-insensitively against each enum locale; a code matching none of the three
        // leaves the label colours as they are.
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

    @OnClick({R.id.lanEnglish, R.id.lanBM, R.id.lanChinese})
    public void onLanguageClick(View view) {
        // Maps each label id to its language; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.lanEnglish:
                showChangeLanguageDialog(LanguageEnum.ENGLISH);
                break;
            case R.id.lanBM:
                showChangeLanguageDialog(LanguageEnum.MALAY);
                break;
            case R.id.lanChinese:
                showChangeLanguageDialog(LanguageEnum.CHINESE);
                break;
        }
    }
    /**
     * Inner adapter for the switch dialog. It holds the list it was built with, which is the
     * shared dataAddGroupData, and sends row taps to the listener set through setOnListener.
     */
    public class SwitchProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AddGroupData> data;
        /**
         * Null until setOnListener is called; taps on rows before then are dropped by the guard in
         * onBindViewHolder.
         */
        private OnCategoryListener onCategoryListener = null;

        public class CategoryView extends RecyclerView.ViewHolder {
            public LinearLayout view;
            public TextView tvPlateNumber, tvIcNumber;

            /**
             * Looks up the row container and its two text views once, from the item_profile
             * layout, so binding does not search the view tree again.
             */
            public CategoryView(View v) {
                super(v);
                this.view = (LinearLayout) v.findViewById(R.id.view);
                this.tvPlateNumber = (TextView) v.findViewById(R.id.plateNumber);
                this.tvIcNumber = (TextView) v.findViewById(R.id.icNumber);
            }
        }

        public SwitchProfileAdapter(List<AddGroupData> data) {
            this.data = data;
        }

        public void setOnListener(OnCategoryListener onCategoryListener) {
            this.onCategoryListener = onCategoryListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
            return new CategoryView(layoutView);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, final int position) {
            final AddGroupData d = data.get(position);

            // Null entries are skipped, so their holder keeps its texts and listener from any
            // earlier binding.
            if (d != null) {
                final CategoryView holder = (CategoryView) mHolder;
                // A fixed label is joined directly to the value, for example plate ABC123 shows
                // "Plate Number:ABC123".
                holder.tvPlateNumber.setText("Plate Number:"+d.getPlate_number());
                holder.tvIcNumber.setText("IC Number:"+d.getIc_company_reg_no());
                holder.view.setOnClickListener(view -> {
                    if (onCategoryListener == null) return;
                    // Passes the entry and the position captured at bind time, so the switch
                    // request uses that row's uuid.
                    onCategoryListener.onCategoryClick(view, d, position);
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return (this.data == null ? 0 : this.data.size());
        }
    }

}
