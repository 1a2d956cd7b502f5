/*
 * Collects the customer's details for a test-drive booking and posts them to the submit API,
 * together with the outlet, car variant and ownership and test-drive types carried in as intent
 * extras. onCreate decodes those extras from JSON with Gson and fills the car banner. The state,
 * race and date-time fields are filled only through pickers, which set mStateId, mRace and
 * mBookedTime. submit checks that every required value is present and the terms box is ticked
 * before it shows the blocking dialog and sends. After a success, dismissing the dialog returns to
 * home with the screens above it cleared, while errors are shown in place.
 */
package com.galnetec.connect.user.my.activity.test_drive;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.databinding.ActivityTestDriveStepThreeBinding;
import com.galnetec.connect.user.my.response.testdrive.selectdealer.OutletOption;
import com.galnetec.connect.user.my.response.testdrive.testdrivecar.ModelOption;
import com.galnetec.connect.user.my.response.testdrive.testdrivecar.TestDriveCar;
import com.galnetec.connect.user.my.response.testdrive.testone.StateOption;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.utils.dialog.ChooseItemBSFragment;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of the test-drive booking: the customer's details, state, race and the date and time,
 * sent with the choices of steps one and two to testdrive/submit.
 */
public class TestDriveStepThreeActivity extends AppCompatActivity {

    private ActivityTestDriveStepThreeBinding binding;
    private MaterialDialog pDialog;
    private Function func;
    private String appToken, authorization;

    /**
     * Decoded from the "outletModel" extra. Gson returns null when the extra is missing.
     */
    private OutletOption outletOption;
    private ModelOption modelOption;
    /**
     * Both lists start empty, so the pickers open with no items when their extras are absent.
     */
    private List<String> races = new ArrayList<>();
    private List<StateOption> states = new ArrayList<>();
    /**
     * Step one sends "ownership###test-drive type".
     */
    private String ownershipType, testDriveType;

    /**
     * Set only by the pickers and checked by submit. mStateId holds the state's id as a string,
     * not its title.
     */
    private String mRace, mStateId, mBookedTime;
    /**
     * Both pickers share one Calendar, so the chosen date carries into the time picker and each
     * later opening starts from the last choice.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestDriveStepThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        func = new Function(this);
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        Gson gson = new Gson();
        Intent intent = getIntent();
        outletOption = gson.fromJson(intent.getStringExtra("outletModel"), OutletOption.class);
        modelOption = gson.fromJson(intent.getStringExtra("optionModel"), ModelOption.class);
        // Decoded only when present, so the empty default stays otherwise.
        if (intent.getStringExtra("race") != null) {
            races = gson.fromJson(intent.getStringExtra("race"), new TypeToken<List<String>>() {}.getType());
        }
        if (intent.getStringExtra("state") != null) {
            states = gson.fromJson(intent.getStringExtra("state"), new TypeToken<List<StateOption>>() {}.getType());
        }
        // Prefixing "" turns a missing extra into the text "null" instead of throwing. "A###B"
        // gives ownershipType "A" and testDriveType "B", and a value without "###" leaves
        // testDriveType empty.
        String[] pageOne = ("" + intent.getStringExtra("page_one")).split("###");
        ownershipType = pageOne[0];
        testDriveType = pageOne.length > 1 ? pageOne[1] : "";

        // The banner is filled only if the variant decoded. The price is shown as the API returns
        // it, after the "From RM " prefix.
        if (modelOption != null) {
            binding.tvCarName.setText(modelOption.getModelVariantTitle());
            binding.tvCarFrom.setText("From RM " + modelOption.getPrice());
            Glide.with(this).load(modelOption.getImgRef()).into(binding.ivCarBanner);
        }

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvState.setOnClickListener(v -> chooseState());
        binding.tvRace.setOnClickListener(v -> chooseRace());
        binding.tvDateTime.setOnClickListener(v -> chooseDateTime());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void chooseState() {
        // Titles are built in the same order as states, so the index the picker returns points to
        // the matching StateOption.
        List<String> titles = new ArrayList<>();
        for (StateOption state : states) {
            titles.add(state.getStateTitle());
        }
        ChooseItemBSFragment fragment = ChooseItemBSFragment.newInstance(titles.toArray(new String[0]));
        fragment.setOnMenuSelected(index -> {
            // The id is stored because it is what submit sends. The title is only displayed.
            mStateId = "" + states.get(index).getStateId();
            binding.tvState.setText(states.get(index).getStateTitle());
        });
        fragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    private void chooseRace() {
        // Races are already strings, so they go straight to the picker and the index maps back
        // into the same list.
        ChooseItemBSFragment fragment = ChooseItemBSFragment.newInstance(races.toArray(new String[0]));
        fragment.setOnMenuSelected(index -> {
            mRace = races.get(index);
            binding.tvRace.setText(mRace);
        });
        fragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    /**
     * A date from today on, then a time; the server gets "yyyy-MM-dd HH:mm:ss".
     */
    private void chooseDateTime() {
        // The date callback sets only the date, then opens the time picker. Months are zero-based
        // in both the callback and Calendar.set, so no conversion is needed.
        DatePickerDialog datePicker = new DatePickerDialog(this, (view, year, month, day) -> {
            calendar.set(year, month, day);
            // The final false gives a 12-hour picker. Cancelling it leaves the calendar's new date
            // in place but keeps mBookedTime at its earlier value.
            new TimePickerDialog(this, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Seconds are zeroed, so a pick of 2:30 PM gives hour 14 and a value ending in
                // "14:30:00".
                calendar.set(Calendar.SECOND, 0);
                // Locale.US keeps the digits ASCII for the server, while the label below uses the
                // device locale.
                mBookedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime());
                binding.tvDateTime.setText(new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today stays selectable. Only the date is
        // limited, so an earlier time today can still be chosen.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
    }

    private void submit() {
        String name = binding.edtName.getText().toString().trim();
        String ic = binding.edtNRIC.getText().toString().trim();
        String contact = binding.edtContact.getText().toString().trim();
        String email = binding.edtEmail.getText().toString().trim();
        // Address, city and promo code are optional and are sent as typed, possibly empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(ic) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(email)
                || TextUtils.isEmpty(mStateId) || TextUtils.isEmpty(mRace) || TextUtils.isEmpty(mBookedTime)) {
            func.showError(getString(R.string.error), getString(R.string.some_fields_is_missing));
            return;
        }
        // The terms box is checked only after every required field is present.
        if (!binding.cbTestDrive.isChecked()) {
            func.showError(getString(R.string.error), getString(R.string.please_accept_the_terms_and_condition));
            return;
        }

        pDialog.show();
        // The arguments go in the order of the API method's parameters. The ids of the variant and
        // the outlet are sent as strings, and the city is read from the tvCity view.
        Call<TestDriveCar> call = RetrofitClient.getApiService().submitTestDrive(appToken, authorization,
                ownershipType, testDriveType, "" + modelOption.getModelVariantId(),
                outletOption.getServiceCenterAddress(), "" + outletOption.getServiceCenterID(),
                name, mRace, ic, contact, email, binding.edtAddress.getText().toString().trim(), mStateId,
                binding.tvCity.getText().toString().trim(), mBookedTime, binding.edtPromoCode.getText().toString().trim());
        call.enqueue(new Callback<TestDriveCar>() {
            @Override
            public void onResponse(Call<TestDriveCar> call, Response<TestDriveCar> response) {
                pDialog.dismiss();
                // Only 200 counts as success. However the dialog is dismissed, by OK or otherwise,
                // it goes to home.
                if (response.code() == 200) {
                    new MaterialDialog.Builder(TestDriveStepThreeActivity.this)
                            .title(getString(R.string.success))
                            .content(getString(R.string.test_drive_submitted))
                            .positiveText(getString(R.string.ok))
                            .dismissListener(dialog -> {
                                Intent intent = new Intent(TestDriveStepThreeActivity.this, HomeActivity.class);
                                // CLEAR_TOP finishes the booking screens above an existing home
                                // screen in the task instead of stacking a new one on them.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            })
                            .show();
                } else if (response.code() == 401) {
                    func.showErrorExpired();
                } else {
                    // Falls back to the generic message when the error body can't be read or is
                    // not JSON with a "message" field.
                    String message = getString(R.string.error_response);
                    try {
                        message = new JSONObject(response.errorBody().string()).getString("message");
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                    func.showError(getString(R.string.error), message);
                }
            }

            @Override
            public void onFailure(Call<TestDriveCar> call, Throwable t) {
                pDialog.dismiss();
                // Network failures get their own title and text. Other failures show the
                // throwable's message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        func.clear();
        super.onDestroy();
    }
}
