/*
 * Shows the signed-in owner's profile loaded from the server and lets the user edit and resubmit
 * it. onCreate reads the stored token and authorization, builds a reusable session-expired dialog,
 * and calls setupProfile, which fills every view and keeps the returned item in profileData. The
 * edit button switches between two modes, marked by whether the terms row rootTC is visible. The
 * first click unlocks the fields. The second click, once the terms are selected, relocks them;
 * getEditData copies the views and chooser picks into profileData and editProfileTask posts it. A
 * successful save restarts the activity through reload, so fresh data is loaded.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.response.profile.ProfileResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.LanguageEnum;
import com.galnetec.connect.user.my.utils.LanguageUtil;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.utils.dialog.ChooseItemBSFragment;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OwnerProfileActivity extends AppCompatActivity {

    /**
     * Values for flag as passed to toggleBtnEdit; only STEP_SAVE is compared there, so any other
     * value gives the view-mode button.
     */
    private static final int STEP_EDIT = 0, STEP_SAVE = 1;
    @BindView(R.id.ivUserPhoto)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvEdite)
    TextView tvPreferChanelIcon;
    @BindView(R.id.tvUserOccupation)
    EditText tvUserOccupation;
    @BindView(R.id.tvUserContact)
    TextView tvUserContact;
    @BindView(R.id.tvUserEmail)
    TextView tvUserEmail;
    @BindView(R.id.tvUserAddress1)
    TextView tvUserAddress1;
    @BindView(R.id.tvUserAddress2)
    TextView tvUserAddress2;
    @BindView(R.id.tvUserAddress3)
    TextView tvUserAddress3;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPreferName)
    EditText tvPreferName;
    @BindView(R.id.tvIcPassport)
    EditText tvIcPassport;
    @BindView(R.id.tvDOB)
    TextView tvDOB;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvRace)
    TextView tvRace;
    @BindView(R.id.tvPreferLanguage)
    TextView tvPreferLanguage;
    @BindView(R.id.tvEmgNumber)
    EditText tvEmgNumber;
    @BindView(R.id.tvEmgPerson)
    EditText tvEmgPerson;
    @BindView(R.id.tvHomeNumber1)
    EditText tvHomeNumber1;
    @BindView(R.id.tvHomeNumber2)
    EditText tvHomeNumber2;
    @BindView(R.id.tvMaritalStatus)
    TextView tvMaritalStatus;
    @BindView(R.id.tvNumberChildren)
    TextView tvNumberChildren;
    @BindView(R.id.tvHouseholdIncome)
    TextView tvHouseholdIncome;
    @BindView(R.id.tvPersonalIncome)
    TextView tvPersonalIncome;
    @BindView(R.id.tvVehicle)
    TextView tvVehicle;
    @BindView(R.id.tvIndustry)
    EditText tvIndustry;
    @BindView(R.id.checkboxText)
    CheckBox checkboxText;
    @BindView(R.id.checkboxPhone)
    CheckBox checkboxPhone;
    @BindView(R.id.checkboxEmail)
    CheckBox checkboxEmail;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.checkbox_terms_and_condition_view)
    CheckRadioView checkBoxTC;
    @BindView(R.id.rootTC)
    RelativeLayout rootTC;
    /**
     * Position in arrayIncome picked during this session, or -1 for no pick; with -1, getEditData
     * leaves the loaded income code in profileData untouched.
     */
    private int indexPersonalIncome = -1;
    private int indexHouseholdIncome = -1;
    /**
     * Built once in onCreate and reused; callers check isShowing so repeated failures don't open
     * it twice, and dismissing it logs the user out.
     */
    private MaterialDialog dialog;
    private Function func;
    /**
     * Item from the last successful load; getEditData writes edits into this same object and
     * editProfileTask sends it, so it is null until setupProfile has succeeded.
     */
    private ProfileItem profileData;
    /**
     * The m* fields hold the latest chooser picks and stay null until the user picks; getEditData
     * skips null ones so server values are kept. appToken and authorization go with every request.
     */
    private String mGender, mRace, mMaritalStatus, mTitle, mPreferLanguage, mNumberChildren, mPersonalIncome, mHouseholdIncome, appToken, authorization, versionNumber;
    String currentLan = "";
    private String arrayTitles[] = new String[]{"Mr.", "Ms.", "Mrs.", "N/A", "Dato", "Datin", "Datuk", "DR", "Haji", "Hajjah", "Mdm", "Puan Sri", "Tan Sri", "Tengku", "YB", "YM", "etc"};
    private String arrayRaces[] = new String[]{"MALAY", "CHINESE", "INDIAN", "KADAZAN", "IBAN", "OTHER", "N/A"};
    private String arrayGender[] = new String[]{"MALE", "FEMALE", "N/A"};
    /**
     * Each position is the numeric code the server uses for an income band, read back by
     * setupProfile and sent by getEditData: 0 is "(NOT APPLICABLE)" and 13 is "(ABOVE RM 30,000)",
     * so reordering entries changes what stored codes mean.
     */
    private String arrayIncome[] = new String[]{"(NOT APPLICABLE)", "(BELOW RM 2,501)", "(RM 2,501 - RM 5,000)", "(RM 5,001 - RM 7,500)", "(RM 7,501 - RM 10,000)",
            "(RM 10,001 - RM 12,500)", "(RM 12,501 - RM 15,000)",
            "(RM 15,001 - RM 17,500)", "(RM 17,501 - RM 20,000)",
            "(RM 20,001 - RM 22,500)", "(RM 22,501 - RM 25,000)",
            "(RM 25,001 - RM 27,500)", "(RM 27,501 - RM 30,000)",
            "(ABOVE RM 30,000)"};
    private String arrayNumberOfChildren[] = new String[]{"N/A", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    private String arrayPreferLan[] = new String[]{"MALAY", "ENGLISH", "MANDARIN"};
    private String arrayMaritalStatus[] = new String[]{"Single", "Married with children", "Married without children", "Others", "N/A"};
    /**
     * Set to 1 on entering edit mode and 0 on leaving it; onEditClick and onCancelClick decide the
     * mode from rootTC visibility, not from this field.
     */
    private int flag = 0;

    @OnClick(R.id.checkbox_terms_and_condition_view)
    public void checkTermsCondition() {
        // A tap toggles the state: unselected becomes checked and selected, selected becomes
        // unchecked and unselected.
        if (!checkBoxTC.isSelected()) {
            checkBoxTC.setChecked(true);
            checkBoxTC.setSelected(true);
        } else {
            checkBoxTC.setChecked(false);
            checkBoxTC.setSelected(false);
        }
    }

    @OnClick(R.id.tvDOB)
    void onDobClick() {
        // Starts at today; if the label holds a parsable date, the picker opens on that date
        // instead.
        final Calendar myCalendar = Calendar.getInstance();

        if (!TextUtils.isEmpty(tvDOB.getText().toString())) {
            // Expects the yyyy-MM-dd form that updateLabel writes: "1990-07-15" splits into 1990,
            // 7 and 15, and month 7 becomes Calendar month 6. With fewer than three parts the
            // picker opens on today; a parse error stops at the failing part, leaving earlier
            // parts set.
            String[] part = tvDOB.getText().toString().split("-");
            if (part.length > 2) {
                try {
                    myCalendar.set(Calendar.YEAR, Integer.parseInt(part[0]));
                    // Calendar months are zero-based, the label shows them one-based
                    myCalendar.set(Calendar.MONTH, Integer.parseInt(part[1]) - 1);
                    myCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(part[2]));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The picker already reports a zero-based month, so it is stored without adjustment and
        // the label is rebuilt from the same calendar.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(myCalendar);
            }

        };
        new DatePickerDialog(this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void updateLabel(Calendar calendar) {
        String myFormat = "yyyy-MM-dd";
        // Locale.US keeps the digits ASCII on any device locale, so the label parses again in
        // onDobClick and is sent unchanged by getEditData.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        tvDOB.setText(sdf.format(calendar.getTime()));
    }

    @OnClick(R.id.tvTitle)
    void onTitleClick() {
        // Each chooser builds a fresh bottom sheet from one array, and the returned index points
        // into that same array; the pick only updates the label and an m* field, and nothing
        // reaches the server until getEditData runs.
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayTitles);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                // The entry is stored as listed; getEditData capitalises the label text before
                // sending, e.g. "DR" becomes "Dr".
                mTitle = arrayTitles[index];
                tvTitle.setText(mTitle);
                Log.d("item", "select " + mTitle);
            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvGender)
    void onGenderClick() {
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayGender);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                // Sent through capitalizingFirstLetter, so "FEMALE" goes out as "Female".
                mGender = arrayGender[index];

                tvGender.setText(mGender);
                Log.d("item", "select " + mGender);
            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvRace)
    void onRaceClick() {
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayRaces);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                mRace = arrayRaces[index];

                tvRace.setText(mRace);
                Log.d("item", "select " + mRace);
            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvPersonalIncome)
    void onPersonalIncomeClick() {
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayIncome);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                mPersonalIncome = arrayIncome[index];
                tvPersonalIncome.setText(mPersonalIncome);
                // The position is kept, not the label, because the server stores the band as a
                // code: picking "(RM 5,001 - RM 7,500)" stores 3.
                indexPersonalIncome = index;

            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvHouseholdIncome)
    void onHouseholdIncomeClick() {
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayIncome);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                mHouseholdIncome = arrayIncome[index];
                tvHouseholdIncome.setText(mHouseholdIncome);
                // Same coding as personal income; household and personal share arrayIncome.
                indexHouseholdIncome = index;

            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }


    @OnClick(R.id.tvNumberChildren)
    void onNumberOfChildrenClick() {
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayNumberOfChildren);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                // getEditData reads the label rather than this field, so a count loaded from the
                // server is resent even without a new pick.
                mNumberChildren = arrayNumberOfChildren[index];
                tvNumberChildren.setText(mNumberChildren);
            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvMaritalStatus)
    void onMaritalStatusClick() {
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayMaritalStatus);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                // Sent through capitalizingFirstLetter, which lowercases after the first letter,
                // so "N/A" goes out as "N/a".
                mMaritalStatus = arrayMaritalStatus[index];
                tvMaritalStatus.setText(mMaritalStatus);
            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvPreferLanguage)
    void onPreferLanClick() {
        ChooseItemBSFragment chooseItemBSFragment = ChooseItemBSFragment.newInstance(arrayPreferLan);
        chooseItemBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int index) {
                mPreferLanguage = arrayPreferLan[index];
                tvPreferLanguage.setText(mPreferLanguage);
            }
        });
        chooseItemBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    /**
     * True locks the listed views for view mode, removing the pencil icon and clickability; false
     * unlocks them with the icon. The three contact checkboxes are made non-clickable in both
     * cases. Views not in the list, such as tvDOB, tvGender and tvRace, are not changed here.
     */
    private void toggleViewIcon(boolean actType) {
        View[] editViews = {tvUserOccupation, tvIndustry, tvPreferLanguage, tvMaritalStatus, tvNumberChildren,
                tvHouseholdIncome, tvPersonalIncome, tvEmgPerson, tvTitle, tvPreferName, tvHomeNumber1, tvHomeNumber2, tvEmgNumber, tvUserEmail
        };
        for (View v : editViews) {
            if (actType) {
                clearIconView(v);
            } else {
                setIconView(v);
            }
        }

        checkboxText.setClickable(false);
        checkboxPhone.setClickable(false);
        checkboxEmail.setClickable(false);
    }

    private void clearIconView(View v) {
        // EditText is a TextView subclass, so both branches run for it; only the first removes
        // focus, which stops the keyboard from opening.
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

    private void setIconView(View v) {
        if (v instanceof EditText) {
            ((EditText) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pencil_16, 0);
            v.setClickable(true);
            v.setFocusable(true);
            // Focusable in touch mode is what lets a tap give the EditText focus so it can be
            // typed in; the TextView branch then repeats the icon and clickable calls.
            v.setFocusableInTouchMode(true);
        }
        if (v instanceof TextView) {
            ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pencil_16, 0);
            v.setClickable(true);
            v.setFocusable(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_profile);
        // Views are bound before anything below touches them.
        ButterKnife.bind(this);
        func = new Function(this);
        // Both values default to an empty string when absent and are sent as read.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        dialog = new MaterialDialog.Builder(this).title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dl) {
                        // Dismissal logs out: the whole preference store is cleared, then login
                        // opens in a cleared task.
                        EasyPreference.with(OwnerProfileActivity.this, "MitsubishiApp").clearAll().save();

                        Intent mIntent = new Intent(OwnerProfileActivity.this, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so
                        // back cannot return to this screen after logout.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }).build();

        getVersionNumber();
        // Pull-to-refresh reloads from the server, overwriting unsaved text in the fields; m*
        // picks and income indexes stay set and are still applied by the next save.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupProfile();
            }
        });
        currentLan = LanguageUtil.getCurrentLanguage(this);
        // Starts in view mode with every listed field locked.
        toggleViewIcon(true);
        setupProfile();
        // setupProfile only enqueues the request, so these listeners are attached before its
        // response checks the preferred channel box.
        addCheckBoxListener();
    }

    /**
     * Makes the three boxes act like radio buttons: checking one unchecks the other two,
     * unchecking leaves none checked. The inner setChecked calls pass the value already held, and
     * CompoundButton notifies only on a change, so the listeners do not loop.
     */
    private void addCheckBoxListener() {

        checkboxText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxPhone.setChecked(false);
                    checkboxEmail.setChecked(false);
                }
                checkboxText.setChecked(isChecked);
            }
        });

        checkboxPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxEmail.setChecked(false);
                    checkboxText.setChecked(false);
                }
                checkboxPhone.setChecked(isChecked);
            }
        });

        checkboxEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxPhone.setChecked(false);
                    checkboxText.setChecked(false);
                }
                checkboxEmail.setChecked(isChecked);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Each time the screen becomes visible, all notifications posted by this app are removed.
        manager.cancelAll();
    }

    /**
     * Reads the installed package's versionName into versionNumber.
     */
    private void getVersionNumber() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionNumber = pInfo.versionName;
    }

    /**
     * Shows the spinner and enqueues the load; Retrofit delivers the callbacks on the main thread,
     * so views can be set directly. Only code 200 with a success flag fills the form; a 200 with
     * success false leaves the form as it was.
     */
    private void setupProfile() {
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getOwnerProfile(appToken, authorization).enqueue(new Callback<ProfileResult>() {
            @Override
            public void onResponse(Call<ProfileResult> call, Response<ProfileResult> response) {
                refreshLayout.setRefreshing(false);
                // Any status other than 200 is treated as an expired session here, while
                // editProfileTask shows that dialog only for 401.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        ProfileResult result = response.body();
                        if (result.getSuccess()) {
                            profileData = result.getData().getItem();
                            // The names are joined with no separator, e.g. "Ali" and "Bakar" give
                            // "AliBakar"; firstNameFromLabel relies on this to take the last name
                            // off again.
                            tvUserName.setText(profileData.getFirstName() + profileData.getLastName());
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
                            // The "+" is for display only; getEditData strips one leading "+"
                            // before sending.
                            tvUserContact.setText("+" + profileData.getPhoneNumber());
                            tvUserEmail.setText(profileData.getEmail());
                            tvPreferLanguage.setText(profileData.getPreferredLanguage());
                            tvMaritalStatus.setText(profileData.getMaritalStatus());
                            tvNumberChildren.setText(profileData.getNoOfChild());
                            // Server income codes are used directly as array positions: code 2
                            // shows "(RM 2,501 - RM 5,000)", so codes must lie in 0 to 13.
                            tvHouseholdIncome.setText(arrayIncome[profileData.getHouseholdIncome()]);
                            tvPersonalIncome.setText(arrayIncome[profileData.getIncomeRange()]);
                            tvIndustry.setText(profileData.getIndustry());
                            tvUserOccupation.setText(profileData.getOccupation());
                            tvTitle.setText(profileData.getTitle());
                            if (result.getData().getVehicleList() != null && result.getData().getVehicleList().size() > 0) {
                                tvVehicle.setText(result.getData().getVehicleList().get(0).getTitle());
                            }

                            //set options for preferred contact channel
                            String strPrefer = profileData.getPreferredContactChannel();
                            // Matching ignores case; any other value leaves the boxes as they
                            // were, and checking one box clears the other two through the
                            // listeners.
                            if (!TextUtils.isEmpty(strPrefer)) {
                                if (strPrefer.equalsIgnoreCase("text")) {
                                    checkboxText.setChecked(true);
                                } else if (strPrefer.equalsIgnoreCase("email")) {
                                    checkboxEmail.setChecked(true);
                                } else if (strPrefer.equalsIgnoreCase("phone")) {
                                    checkboxPhone.setChecked(true);
                                }
                            }

                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Skipped while the dialog is already up, e.g. after two quick refreshes.
                    if (!dialog.isShowing())
                        showErrorExpired();
                }
            }

            @Override
            public void onFailure(Call<ProfileResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                // Network failures get a fixed title and text from the application context; any
                // other failure shows the throwable's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    private String capitalizingFirstLetter(String str) {
        // Null or empty input gives "" instead of failing on substring.
        if (TextUtils.isEmpty(str)) return "";
        // Lowercases everything, then uppercases the first character: "MALAY" gives "Malay",
        // "Married with children" stays as it is.
        str = str.toLowerCase();
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * The name label shows first and last name joined, so the last name is taken off its end.
     */
    private String firstNameFromLabel() {
        // With label "AliBakar" and last name "Bakar" the result is "Ali"; with an empty last
        // name, or a label not ending in it, the whole label is returned. The result depends only
        // on the label and profileData's last name, so calling it again gives the same value.
        // profileData must be loaded first.
        String name = tvUserName.getText().toString();
        String last = profileData.getLastName();
        if (!TextUtils.isEmpty(last) && name.endsWith(last)) {
            name = name.substring(0, name.length() - last.length());
        }
        return name;
    }

    /**
     * Posts profileData as the body and reads a raw string reply parsed as JSON. A true success
     * restarts the screen through reload. Invalid JSON or a non-401 error status shows an error
     * and reloads the server values, discarding the local edits. A 401 shows the expired dialog.
     */
    private void editProfileTask() {
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().updateOwnerProfile(appToken, authorization, profileData)
                .enqueue(new Callback<String>() {
                             @Override
                             public void onResponse(Call<String> call, Response<String> response) {
                                 refreshLayout.setRefreshing(false);
                                 if (response.code() == 200) {
                                     if (response.isSuccessful()) {
                                         String stringResponse = response.body();
                                         try {
                                             JSONObject jsonObject = new JSONObject(stringResponse);
                                             // optBoolean yields false when the key is missing or
                                             // not a boolean, and then nothing further happens:
                                             // the fields stay locked with the edited values and
                                             // no message is shown.
                                             boolean result = jsonObject.optBoolean("success");
                                             if (result)
                                                 reload();
                                         } catch (JSONException exception) {
                                             exception.printStackTrace();
                                             func.showError(getString(R.string.error), getString(R.string.update_data_error));
                                             setupProfile();
                                         }
                                     } else {
                                         func.showError(getString(R.string.error), getString(R.string.update_data_error));
                                         setupProfile();
                                     }
                                 } else {
                                     // While the expired dialog is up, error statuses are ignored
                                     // entirely.
                                     if (!dialog.isShowing()) {
                                         if (response.code() == 401) {
                                             showErrorExpired();
                                         } else {
                                             func.showError(getString(R.string.error), getString(R.string.update_data_error));
                                             setupProfile();
                                         }
                                     }
                                 }
                             }

                             @Override
                             public void onFailure(Call<String> call, Throwable t) {
                                 refreshLayout.setRefreshing(false);
                                 if (func.isNetworkError(t)) {
                                     func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                 } else {
                                     func.showError(getString(R.string.error), t.getMessage());
                                 }
                             }
                         }
                );
    }

    public void showErrorExpired() {
        // Posting to the decor view's queue shows the dialog on the UI thread once the current
        // callback has finished.
        getWindow().getDecorView().post(() -> {
            dialog.show();
        });
    }

    @OnClick(R.id.btnEdit)
    public void onEditClick() {
        // A visible terms row means edit mode. There, a selected terms box relocks the fields,
        // sends the data and returns to view mode before the server replies; otherwise a toast
        // asks for acceptance and editing continues. In view mode the click unlocks the fields and
        // shows the terms row with a Save label.
        boolean isEdit = rootTC.getVisibility() == View.VISIBLE;
        if (isEdit) {
            if (checkBoxTC.isSelected()) {
                toggleViewIcon(true);
                getEditData();
                flag = 0;
                toggleBtnEdit(flag);
            } else {
                Toast.makeText(this, getString(R.string.mm_content), Toast.LENGTH_SHORT).show();
            }
        } else {
            toggleViewIcon(false);
            flag = 1;
            toggleBtnEdit(flag);
            Log.d("This ", "is save :" + flag);
        }
    }

    /**
     * Chooser-backed fields are copied only if picked this session; title is gated on mTitle but
     * read from its label. Occupation, industry and children are copied only when non-empty, so
     * clearing them keeps the old value. The remaining text fields are copied as they are, so
     * clearing one sends an empty string.
     */
    private void getEditData() {

        if (!TextUtils.isEmpty(mGender)) {
            profileData.setGender(capitalizingFirstLetter(mGender));
        }

        if (!TextUtils.isEmpty(mRace)) {
            profileData.setRace(capitalizingFirstLetter(mRace));
        }

        if (!TextUtils.isEmpty(mTitle)) {
            profileData.setTitle(capitalizingFirstLetter(tvTitle.getText().toString()));
        }

        if (!TextUtils.isEmpty(mPreferLanguage)) {
            profileData.setPreferredLanguage(capitalizingFirstLetter(mPreferLanguage));
        }

        if (!TextUtils.isEmpty(tvUserOccupation.getText().toString())) {
            profileData.setOccupation(tvUserOccupation.getText().toString());
        }

        if (!TextUtils.isEmpty(tvIndustry.getText().toString())) {
            profileData.setIndustry(tvIndustry.getText().toString());
        }
        if (!TextUtils.isEmpty(tvNumberChildren.getText().toString())) {
            profileData.setNoOfChild(tvNumberChildren.getText().toString());
        }
        if (!TextUtils.isEmpty(mMaritalStatus)) {
            profileData.setMaritalStatus(capitalizingFirstLetter(mMaritalStatus));
        }

        // The first name is rebuilt from the name label each time, since only the joined full name
        // is shown.
        profileData.setFirstName(firstNameFromLabel());
        profileData.setPreferredName(tvPreferName.getText().toString());
        profileData.setIcCompanyRegNo(tvIcPassport.getText().toString());

        profileData.setFirstName(firstNameFromLabel());
        profileData.setDob(tvDOB.getText().toString());

        profileData.setFirstName(firstNameFromLabel());
        // Undoes the display prefix from setupProfile: "+123" becomes "123"; a number without "+"
        // is left as it is.
        profileData.setPhoneNumber(tvUserContact.getText().toString().replaceFirst("^\\+", ""));
        profileData.setHomeTel(tvHomeNumber1.getText().toString());
        profileData.setEmail(tvUserEmail.getText().toString());

        profileData.setFirstName(firstNameFromLabel());
        profileData.setEmergencyContactPerson(tvEmgPerson.getText().toString());
        profileData.setEmergencyContactNumber(tvEmgNumber.getText().toString());
        profileData.setAddress1(tvUserAddress1.getText().toString());
        profileData.setAddress2(tvUserAddress2.getText().toString());
        profileData.setAddress3(tvUserAddress3.getText().toString());

        // -1 means no pick this session, so the loaded income code is sent back unchanged.
        if (indexHouseholdIncome != -1) profileData.setHouseholdIncome(indexHouseholdIncome);
        if (indexPersonalIncome != -1) profileData.setIncomeRange(indexPersonalIncome);

        // The listeners keep at most one box checked, so at most one branch applies; with none
        // checked the loaded channel is kept.
        if (checkboxEmail.isChecked()) {
            profileData.setPreferredContactChannel("email");
        } else if (checkboxPhone.isChecked()) {
            profileData.setPreferredContactChannel("phone");
        } else if (checkboxText.isChecked()) {
            profileData.setPreferredContactChannel("text");
        }

        // When called from onEditClick the box is already selected, so the request is sent.
        if (checkBoxTC.isSelected()) {
            editProfileTask();
        } else {
            Toast.makeText(this, getString(R.string.mm_content), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The terms row's visibility set here is the mode marker that onEditClick and onCancelClick
     * read.
     */
    private void toggleBtnEdit(int flag) {
        if (flag == STEP_SAVE) {
            rootTC.setVisibility(View.VISIBLE);
            btnEdit.setText(getString(R.string.save));
        } else {
            btnEdit.setText(getString(R.string.btn_edit));
            rootTC.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        // In edit mode, cancelling restarts the screen, which throws away unsaved field text and
        // chooser picks; in view mode it only relocks the fields and resets the button.
        if (rootTC.getVisibility() == View.VISIBLE) {
            reload();
        } else {
            toggleViewIcon(true);
            flag = 0;
            toggleBtnEdit(flag);
        }
    }

    @OnClick(R.id.tvTC)
    public void onTCClick() {
        // This handler and onTvPolicyClick open the same screen and differ only in the
        // key_arg_privacy value.
        Intent callIntent = new Intent(this, ProfilePrivacyPolicyActivity.class);
        callIntent.putExtra("key_arg_privacy", "update_profile");
        startActivity(callIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @OnClick(R.id.tvPolicy)
    public void onTvPolicyClick() {
        Intent callIntent = new Intent(this, ProfilePrivacyPolicyActivity.class);
        callIntent.putExtra("key_arg_privacy", "mcm_privacy");
        startActivity(callIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.tvTermsVehicle)
    public void onTvTermsVehicleClick() {
        // Hands a fixed web address to whichever app handles ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/owner-profile/"));
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.navigateBack)
    public void navigateBack() {
        // Back starts ProfileActivity and finishes this screen, instead of returning to whatever
        // was below it on the stack.
        Intent callIntent = new Intent(OwnerProfileActivity.this, ProfileActivity.class);
        startActivity(callIntent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the expiry dialog so it does not outlive this activity's window.
        dialog.dismiss();
    }

    /**
     * On proceed, stores the chosen locale through LanguageUtil and restarts the screen so the
     * resources load in the new language; the dialog can be cancelled by touching outside it.
     */
    public void showChangeLanguageDialog(LanguageEnum languageEnum) {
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
                        LanguageUtil.setLanguage(OwnerProfileActivity.this, languageEnum.getLocale());
                        reload();
                    }
                }).dismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * Restarts the screen with its own launch intent: this instance finishes before the new one
     * starts, and the zero transitions with NO_ANIMATION keep the swap from showing. It is used
     * after a save, after a cancel in edit mode and after a language change.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }
}
