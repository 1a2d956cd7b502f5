/*
 * Shows, edits or creates one additional profile through the web API, switching one form between a
 * read-only mode and an editable save mode. With a "profile_id" extra it fetches that profile into
 * the form. Without one it opens straight into save mode on an empty form. Saving needs the terms
 * checkbox; getEditData then copies the form into profileData and calls the update or add request.
 * A successful update restarts the activity to re-fetch, and a successful add returns to the
 * listing screen. Non-200 replies may open a shared dialog whose dismissal clears stored
 * preferences and sends the user to login.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.other_profile.AddtionalProfile;
import com.galnetec.connect.user.my.model.other_profile.OtherProfile;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.LanguageEnum;
import com.galnetec.connect.user.my.utils.LanguageUtil;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.utils.dialog.ChooseItemBSFragment;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views below are bound by ButterKnife.bind in onCreate, so none of them may be touched before
 * that call.
 */
public class AdditionalProfileActivity extends AppCompatActivity {

    /**
     * Made visible only after a profile loads successfully in setupProfile.
     */
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.ivUserPhoto)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserAddress1)
    TextView tvUserAddress1;
    @BindView(R.id.tvUserAddress2)
    TextView tvUserAddress2;
    @BindView(R.id.tvUserAddress3)
    TextView tvUserAddress3;
    @BindView(R.id.tvUserContact)
    TextView tvUserContact;
    @BindView(R.id.tvUserEmail)
    TextView tvUserEmail;
    /**
     * Its label switches between the save and edit strings in toggleBtnEdit.
     */
    @BindView(R.id.btnEdit)
    Button btnEdit;
    /**
     * Its visibility is the mode marker: onEditClick and onCancelClick treat it being VISIBLE as
     * save mode.
     */
    @BindView(R.id.rootTC)
    RelativeLayout rootTC;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPreferName)
    EditText tvPreferName;
    @BindView(R.id.tvIcPassport)
    EditText tvIcPassport;
    /**
     * Holds the date as yyyy-MM-dd, the form onDobClick splits and updateLabel writes.
     */
    @BindView(R.id.tvDOB)
    TextView tvDOB;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvRace)
    TextView tvRace;
    @BindView(R.id.tvHomeNumber1)
    EditText tvHomeNumber1;
    @BindView(R.id.tvHomeNumber2)
    EditText tvHomeNumber2;
    @BindView(R.id.tvEmgPerson)
    EditText tvEmgPerson;
    @BindView(R.id.tvEmgNumber)
    EditText tvEmgNumber;
    @BindView(R.id.tvRelationship)
    TextView tvRelationship;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Must be checked before onEditClick or getEditData will submit anything.
     */
    @BindView(R.id.checkbox_terms_and_condition_view)
    CheckBox checkBoxTC;
    /**
     * Values for flag; toggleBtnEdit shows the terms row and save label only for STEP_SAVE.
     */
    private final static int STEP_EDIT = 0;
    private final static int STEP_SAVE = 1;
    private int flag = STEP_EDIT;
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Null means create mode: no fetch, a new AddtionalProfile on save, and the add request
     * instead of update.
     */
    private String profileID;

    private Function func;
    /**
     * Read once in onCreate and passed with every request in this class.
     */
    private String appToken;
    private String authorization;
    /**
     * Token-expiry dialog built once in onCreate; callers check isShowing so it is shown at most
     * once at a time.
     */
    private MaterialDialog dialog;
    private JSONObject jsonObjectError;
    /**
     * Either the fetched profile or, in create mode, a fresh object from getEditData; fields with
     * no input here, such as last name and office number, keep their fetched values when sent
     * back.
     */
    private AddtionalProfile profileData;


    /**
     * Set in onCreate from LanguageUtil.
     */
    String currentLan = "";

    /**
     * Opens a date picker starting at the shown date, or at today when the label is empty or not
     * in year-month-day form.
     */
    @OnClick(R.id.tvDOB)
    void onDobClick() {
        // DatePickerDialog

        final Calendar myCalendar = Calendar.getInstance();

        // For "1990-05-17" the split gives three parts, so the picker opens on 17 May 1990;
        // "1990-05" has two parts and leaves the calendar at today.
        if (!TextUtils.isEmpty(tvDOB.getText().toString())) {
            String[] dates = tvDOB.getText().toString().split("-");
            if (dates.length > 2) {
                try {
                    myCalendar.set(Calendar.YEAR, Integer.parseInt(dates[0]));
                    // stored month is 1-based, Calendar.MONTH is 0-based
                    myCalendar.set(Calendar.MONTH, Integer.parseInt(dates[1]) - 1);
                    myCalendar.set(Calendar.DATE, Integer.parseInt(dates[2]));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // The picker reports a 0-based month, the same base as Calendar.MONTH, so it is stored
        // without adjustment.
        final DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DATE, dayOfMonth);
                updateLabel(myCalendar);
            }

        };
        new DatePickerDialog(AdditionalProfileActivity.this, datePicker, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DATE)).show();
    }

    /**
     * Locale.US keeps ASCII digits so the text splits cleanly on "-" later; 2 March 1985 becomes
     * "1985-03-02".
     */
    private void updateLabel(Calendar calendar) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        tvDOB.setText(sdf.format(calendar.getTime()));
    }

    /**
     * The bottom sheet gets this same array, so the position it returns indexes straight back into
     * it.
     */
    private String[] arrayTitles = {"Mr.", "Ms.", "Mrs.", "N/A", "Dato", "Datin", "Datuk", "DR", "Haji", "Hajjah", "Mdm", "Puan Sri", "Tan Sri", "Tengku", "YB", "YM", "etc"};
    /**
     * Set only when the user picks a title; getEditData writes it into profileData only when
     * non-empty, so otherwise the fetched title is kept.
     */
    private String mTitle;

    @OnClick(R.id.tvTitle)
    void onTitleClick() {

        ChooseItemBSFragment bottomFragment = ChooseItemBSFragment.newInstance(arrayTitles);
        bottomFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int position) {
                mTitle = arrayTitles[position];
                tvTitle.setText(mTitle);
                Log.d("item", "select " + mTitle);
            }
        });
        bottomFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    /**
     * Picked the same way as titles; mRace and mGender also reach profileData only when non-empty.
     */
    private String[] arrayRaces = {"MALAY", "CHINESE", "INDIAN", "KADAZAN", "IBAN", "OTHER", "N/A"};
    private String mRace;

    private String[] arrayGender = {"MALE", "FEMALE", "N/A"};
    private String mGender;

    @OnClick(R.id.tvGender)
    void onGenderClick() {

        ChooseItemBSFragment bottomFragment = ChooseItemBSFragment.newInstance(arrayGender);
        bottomFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int position) {
                mGender = arrayGender[position];
                tvGender.setText(mGender);
                Log.d("item", "select " + mGender);
            }
        });
        bottomFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvRace)
    void onRaceClick() {

        ChooseItemBSFragment bottomFragment = ChooseItemBSFragment.newInstance(arrayRaces);
        bottomFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int position) {
                mRace = arrayRaces[position];
                tvRace.setText(mRace);
                Log.d("item", "select " + mRace);
            }
        });
        bottomFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    /**
     * For a new profile onEditClick refuses to save until mRelationship holds one of these.
     */
    private String[] arrayRelationship = {"GRANDFATHER", "GRANDMOTHER", "FATHER", "MOTHER", "HUSBAND", "WIFE", "SON", "DAUGHTER", "BROTHER", "SISTER", "N/A"};
    private String mRelationship;

    @OnClick(R.id.tvRelationship)
    void onRelationshipClick() {

        ChooseItemBSFragment bottomFragment = ChooseItemBSFragment.newInstance(arrayRelationship);
        bottomFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int position) {
                mRelationship = arrayRelationship[position];
                tvRelationship.setText(mRelationship);
                Log.d("item", "select " + mRelationship);
            }
        });
        bottomFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    /**
     * True gives the read-only look with no pencil icons; false shows pencils and makes each view
     * accept taps and focus.
     */
    private void toggleViewIcon(boolean isClear) {
        View views[] = new View[]{
                tvEmgPerson,
                tvTitle,
                tvUserName,
                tvPreferName,
                tvIcPassport,
                tvDOB,
                tvGender,
                tvRace,
                tvHomeNumber1,
                tvHomeNumber2,
                tvUserAddress1,
                tvUserAddress2,
                tvUserAddress3,
                tvEmgNumber,
                tvRelationship,
                tvUserContact,
                tvUserEmail
        };

        for (View view : views) {
            if (isClear) {
                clearIconView(view);
            } else {
                setIconView(view);
            }
        }

    }

    private void clearIconView(View v) {
        if (v instanceof EditText) {
            ((EditText) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            v.setClickable(false);
            v.setFocusable(false);
        }

        if (v instanceof TextView) {
            ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            v.setClickable(false);
        }
    }

    /**
     * Places the pencil at the end of each view; only EditTexts get focusableInTouchMode, so a tap
     * puts a cursor in them while picker labels just react to the click.
     */
    private void setIconView(View v) {
        if (v instanceof EditText) {
            ((EditText) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pencil_16, 0);
            v.setClickable(true);
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
        }

        if (v instanceof TextView) {
            ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pencil_16, 0);
            v.setClickable(true);
            v.setFocusable(true);
        }
    }

    /**
     * Order matters: views are bound first, profile_id is read before setupProfile needs it, and
     * fields are locked before the fetch unlocks nothing until the user presses edit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_profile);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("profile_id")) {
            profileID = getIntent().getStringExtra("profile_id");
        }

        func = new Function(this);
        // Both values come from the same preference store that the expiry dialog clears.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Wiping the store drops the stored tokens, and the clear-task flags leave
                        // no earlier screen to return to from login.
                        EasyPreference.with(AdditionalProfileActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(AdditionalProfileActivity.this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        getVersionNumber();
        // Pull-to-refresh re-fetches the profile; in create mode setupProfile returns before
        // making a request.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupProfile();
            }
        });


        currentLan = LanguageUtil.getCurrentLanguage(this);
        toggleViewIcon(true);
        setupProfile();

        // In create mode onEditClick runs once here; while rootTC is not visible it switches
        // straight into save mode.
        if (profileID == null) {
            onEditClick();
        }
    }


    private String versionNumber;

    /**
     * Cancels all notifications this app has posted, each time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /*==============================================================================================
     * Untuk ambik version number
     *===============================================================================================*/
    private void getVersionNumber() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionNumber = packageInfo.versionName;
    }


    /**
     * GETs the profile for profileID and fills the form; returns at once when there is no id.
     */
    private void setupProfile() {
        if (profileID == null) {
            return;
        }


        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getOtherProfile(appToken, authorization, profileID).enqueue(new Callback<OtherProfile>() {
            @Override
            public void onResponse(Call<OtherProfile> call, Response<OtherProfile> response) {
                // Stopped first so the spinner ends on every reply path.
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        OtherProfile otherProfile = response.body();
                        // When success is false nothing is filled and layContent is not made
                        // visible here.
                        if (otherProfile.getSuccess()) {
                            profileData = otherProfile.getData().getAddtionalProfile();
                            // Joins first and last name with one space, e.g. "Siti" and "Aminah"
                            // show as "Siti Aminah"; an empty last name shows the first name
                            // alone.
                            String name = profileData.getFirstName();
                            if (!TextUtils.isEmpty(profileData.getLastName())) {
                                name += (" " + profileData.getLastName());
                            }
                            tvUserName.setText(name);


                            tvPreferName.setText(profileData.getPreferredName());
                            tvIcPassport.setText(profileData.getIcCompanyRegNo());
                            tvDOB.setText(profileData.getDob());
                            tvGender.setText(profileData.getGender());
                            tvRace.setText(profileData.getRace());
                            tvHomeNumber1.setText(profileData.getHomeTel());
                            tvUserAddress1.setText(profileData.getAddress1());
                            tvUserAddress2.setText(profileData.getAddress2());
                            tvUserAddress3.setText(profileData.getAddress3());
                            tvEmgNumber.setText(profileData.getEmergencyContactNumber());
                            tvEmgPerson.setText(profileData.getEmergencyContactPerson());
                            tvRelationship.setText(profileData.getRelationship());
                            tvTitle.setText(profileData.getTitle());


                            // An empty phone number leaves the field as it was instead of showing
                            // a lone "+".
                            if (!TextUtils.isEmpty(profileData.getPhoneNumber())) {
                                tvUserContact.setText("+" + profileData.getPhoneNumber());
                            }

                            tvUserEmail.setText(profileData.getEmail());


                            layContent.setVisibility(View.VISIBLE);
                            // Locks the fields; if a refresh finished while save mode was showing,
                            // onCancelClick restarts the activity instead.
                            onCancelClick();
                        }
                    }
                } else {
                    // Any non-200 code here is treated as an expired token.
                    if (!dialog.isShowing()) {
                        showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<OtherProfile> call, Throwable t) {
                // isNetworkError picks between the network-error text and the throwable's own
                // message.
                refreshLayout.setRefreshing(false);
                // network error
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error),
                            t.getMessage());
                }
            }
        });
    }

    /**
     * Lower-cases the whole value and upper-cases only its first character: "MALAY" gives "Malay",
     * "Puan Sri" gives "Puan sri", "Mr." stays "Mr."; null or empty gives "".
     */
    private String capitalizingFirstLetter(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String lowerCase = str.toLowerCase();
        return lowerCase.substring(0, 1).toUpperCase() + lowerCase.substring(1);
    }

    /**
     * Sends the values collected by getEditData.
     */
    private void editProfileTask() {
        // Title, gender, race and relationship are sent with only a leading capital, while the
        // pickers hold them as listed.
        refreshLayout.setRefreshing(true);


        RetrofitClient.getApiService().updateOtherProfile(
                profileID,
                appToken,
                authorization,
                capitalizingFirstLetter(profileData.getTitle()),
                profileData.getFirstName(),
                profileData.getPreferredName(),
                capitalizingFirstLetter(profileData.getGender()),
                capitalizingFirstLetter(profileData.getRace()),
                profileData.getPhoneNumber(),
                profileData.getHomeTel(),
                profileData.getOfficeNumber(),
                profileData.getEmail(),
                profileData.getEmergencyContactPerson(),
                profileData.getEmergencyContactNumber(),
                profileData.getIcCompanyRegNo(),
                profileData.getDob(),
                profileData.getAddress1(),
                profileData.getAddress2(),
                profileData.getAddress3(),
                capitalizingFirstLetter(profileData.getRelationship()),
                "1",
                "1").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A reply of success false only stops the spinner: no message, no reload.
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        String responseStr = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.optBoolean("success")) {
                                // Restarting the activity re-fetches the saved values and returns
                                // the form to read-only.
                                reload();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            func.showError(getString(R.string.error),
                                    getString(R.string.update_data_error));
                            // A body that is not JSON shows the update error and re-fetches,
                            // discarding the unsaved edits on screen.
                            setupProfile();
                        }
                    } else {
                        func.showError(getString(R.string.error),
                                getString(R.string.update_data_error));
                        setupProfile();
                    }
                } else {
                    // Nothing else runs while the expiry dialog is already up.
                    if (!dialog.isShowing()) {

                        if (response.code() == 401) {
                            showErrorExpired();
                        } else {
                            // Codes other than 200 and 401 re-fetch without showing an error,
                            // unlike addNewProfileTask.
                            setupProfile();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                // network error
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error),
                            t.getMessage());
                }
            }
        });
    }

    /**
     * Posts a new profile with the same field rules as editProfileTask but no id; its only caller
     * runs it when profileID is null, so the setupProfile calls below return at once and the typed
     * values stay on screen.
     */
    private void addNewProfileTask() {
        refreshLayout.setRefreshing(true);

        RetrofitClient.getApiService().addNewOtherProfile(
                appToken,
                authorization,
                capitalizingFirstLetter(profileData.getTitle()),
                profileData.getFirstName(),
                profileData.getPreferredName(),
                capitalizingFirstLetter(profileData.getGender()),
                capitalizingFirstLetter(profileData.getRace()),
                profileData.getPhoneNumber(),
                profileData.getHomeTel(),
                profileData.getOfficeNumber(),
                profileData.getEmail(),
                profileData.getEmergencyContactPerson(),
                profileData.getEmergencyContactNumber(),
                profileData.getIcCompanyRegNo(),
                profileData.getDob(),
                profileData.getAddress1(),
                profileData.getAddress2(),
                profileData.getAddress3(),
                capitalizingFirstLetter(profileData.getRelationship()),
                "1",
                "1").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        String responseStr = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.optBoolean("success")) {
                                // After a successful add the user goes back to the listing screen.
                                navigateBack();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            func.showError(getString(R.string.error),
                                    getString(R.string.update_data_error));
                            setupProfile();
                        }
                    } else {
                        func.showError(getString(R.string.error),
                                getString(R.string.update_data_error));
                        setupProfile();
                    }
                } else {
                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            showErrorExpired();
                        } else {
                            func.showError(getString(R.string.error),
                                    getString(R.string.update_data_error));
                            setupProfile();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                // network error
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error),
                            t.getMessage());
                }
            }
        });
    }

    /**
     * Opening this dialog leads to logout once it is dismissed.
     */
    public void showErrorExpired() {
        dialog.show();
    }


    /**
     * Works as a two-step button. Outside save mode it unlocks the fields and shows the terms row.
     * In save mode it needs the checkbox, and also a relationship for a new profile, before
     * getEditData submits and the button returns to the edit label.
     */
    @OnClick({R.id.btnEdit})
    public void onEditClick() {

        // Save mode is read from rootTC visibility rather than from flag.
        boolean isSave = rootTC.getVisibility() == View.VISIBLE;

        if (isSave) {
            if (checkBoxTC.isChecked()) {
                // An empty id counts as a new profile here as well as null.
                if (TextUtils.isEmpty(profileID)){
                    // add new profile
                    // check relationship is valid or not

                    if(!TextUtils.isEmpty(mRelationship)){
                        // toggle view


                        toggleViewIcon(false);

                        // edit panel
                        getEditData();
                        flag = STEP_EDIT;
                        toggleBtnEdit(flag);
                    }else{
                        Toast.makeText(this, getString(R.string.please_select_relationship_first), Toast.LENGTH_SHORT).show();
                    }


                }else{
                    // toggle view


                    toggleViewIcon(false);

                    // edit panel
                    getEditData();
                    flag = STEP_EDIT;
                    toggleBtnEdit(flag);
                }



            } else {
                // In save mode without the checkbox, the form stays as it is.
                Toast.makeText(this, getString(R.string.accept_t_n_c_first), Toast.LENGTH_SHORT).show();
            }
        } else {
            // edit panel

            // toggle view

            toggleViewIcon(false);
            // Turns on the terms row and the save label so the next press takes the save branch.
            flag = STEP_SAVE;
            toggleBtnEdit(flag);

            Log.d("This ", "is save :" + flag);
        }
    }





    /**
     * In create mode it starts from a new object, otherwise it edits the fetched one in place. It
     * then copies every form field in and sends the add or update request.
     */
    private void getEditData() {
        // creating object
        if(profileID==null){
            // In create mode no fetch has run, so profileData must be created before the setters
            // below.
            profileData = new AddtionalProfile();
        }

        if(!TextUtils.isEmpty(mGender)){
            profileData.setGender(mGender);
        }

        if(!TextUtils.isEmpty(mRace)){
            profileData.setRace(mRace);
        }
        if(!TextUtils.isEmpty(mRelationship)){
            profileData.setRelationship(mRelationship);
        }

        if(!TextUtils.isEmpty(mTitle)){
            profileData.setTitle(mTitle);
        }

        // The shown name goes into first name without a loaded last name at its end, e.g. first
        // "Ali" and last "Hassan" are shown as "Ali Hassan", and "Ali" is sent as the first name.
        profileData.setFirstName(tvUserName.getText().toString());
        profileData.setPreferredName(tvPreferName.getText().toString());
        profileData.setIcCompanyRegNo(tvIcPassport.getText().toString());
        profileData.setFirstName(tvUserName.getText().toString());
        profileData.setDob(tvDOB.getText().toString());
        profileData.setFirstName(tvUserName.getText().toString());

        // Reads the shown text without the "+" added for display, so "+60123456789" is sent as
        // "60123456789".
        profileData.setPhoneNumber(tvUserContact.getText().toString().replaceFirst("^\\+", ""));
        profileData.setHomeTel(tvHomeNumber1.getText().toString());
        profileData.setEmail(tvUserEmail.getText().toString());
        profileData.setFirstName(tvUserName.getText().toString());
        String lastName = profileData.getLastName();
        // The last name is stripped only when the text still ends with a space and that last name;
        // if the user changed that ending, the whole text is sent as the first name and the stored
        // last name is kept.
        if (!TextUtils.isEmpty(lastName) && profileData.getFirstName().endsWith(" " + lastName)) {
            profileData.setFirstName(profileData.getFirstName().substring(0, profileData.getFirstName().length() - lastName.length() - 1));
        }
        profileData.setEmergencyContactPerson(tvEmgPerson.getText().toString());

        profileData.setEmergencyContactNumber(tvEmgNumber.getText().toString());

        profileData.setAddress1(tvUserAddress1.getText().toString());
        profileData.setAddress2(tvUserAddress2.getText().toString());
        profileData.setAddress3(tvUserAddress3.getText().toString());


        // The checkbox is checked again here because this method submits on its own.
        if (checkBoxTC.isChecked()) {

            if (profileID == null) {
                addNewProfileTask();
            } else {
                editProfileTask();
            }


        } else {
            Toast.makeText(this, getString(R.string.accept_t_n_c_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any value other than STEP_SAVE resets to the edit label and hides the terms row.
     */
    private void toggleBtnEdit(int mFlag) {
        if (mFlag == STEP_SAVE) {
            rootTC.setVisibility(View.VISIBLE);
            btnEdit.setText(getString(R.string.save));
        } else {
            btnEdit.setText(getString(R.string.btn_edit));
            rootTC.setVisibility(View.GONE);
        }
    }

    /**
     * In save mode it throws edits away by restarting the activity, which re-fetches, or shows a
     * blank form again in create mode; otherwise it just locks the fields.
     */
    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        if (rootTC.getVisibility() == View.VISIBLE) {
            reload();
        } else {
            toggleViewIcon(true);
            flag = STEP_EDIT;
            toggleBtnEdit(flag);
        }
    }

    /**
     * Opens the privacy screen with the "update_profile" argument; this activity stays underneath.
     */
    @OnClick({R.id.tvTC})
    public void onTCClick() {
        startActivity(new Intent(AdditionalProfileActivity.this, ProfilePrivacyPolicyActivity.class).putExtra("key_arg_privacy", "update_profile"));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Starts the listing screen and finishes this one; used by the back arrow, system back and a
     * successful add.
     */
    @OnClick({R.id.ivBack})
    public void navigateBack() {
        startActivity(new Intent(AdditionalProfileActivity.this, AdditionalProfileListingActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the expiry dialog's window together with the activity that owns it.
        dialog.dismiss();
    }

    /**
     * After confirmation it stores the chosen locale and restarts the activity so its strings load
     * in the new language; cancelling changes nothing.
     */
    public void showChangeLanguageDialog(final LanguageEnum languageEnum) {

        new MaterialDialog.Builder(this)
                .title(getString(R.string.confirmation))
                .content(R.string.change_language_confirm)
                .positiveText(getString(R.string.proceed))
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .positiveColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Log.d("LoginAct", "Accc " + languageEnum.getLocale());
                        LanguageUtil.setLanguage(AdditionalProfileActivity.this,languageEnum.getLocale());
                        reload();
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();
    }

    /**
     * Restarts this screen with its own launching intent, so onCreate runs again and re-fetches
     * or, with no id, reopens the empty form.
     */
    public void reload() {
        Intent intent = getIntent();
        // Transitions are set to none both before and after finish, and NO_ANIMATION is added, so
        // the restart shows no animation.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        if (profileID != null) {
            // Puts the id back so the new instance loads the same profile.
            intent.putExtra("profile_id",profileID);
        }

        finish();

        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // System back acts like the back arrow and goes to the listing screen.
        navigateBack();
    }
}
