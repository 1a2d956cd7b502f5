/*
 * Runs the first step of a test-drive booking. On creation it reads the stored credentials and
 * fetches the test-drive options, then chains a second request for the car models of the first
 * test-drive type. The user can re-pick the test-drive type (which refetches the cars), the
 * ownership type, the car model, and a location from the Places autocomplete overlay. Each pick
 * updates shared fields that the Next button checks before it opens step two with the collected
 * data. One progress dialog is shown before each request and dismissed in that request's callback.
 */
package com.galnetec.connect.user.my.activity.test_drive;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.response.testdrive.testdrivecar.ModelOption;
import com.galnetec.connect.user.my.response.testdrive.testdrivecar.TestDriveCar;
import com.galnetec.connect.user.my.response.testdrive.testone.TestDriveFirstModel;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.utils.dialog.ChooseItemBSFragment;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestDriveStepOneActivity extends AppCompatActivity {

    /**
     * onActivityResult matches this code to recognise the autocomplete result and hands every
     * other code to the superclass.
     */
    private static int AUTOCOMPLETE_REQUEST_CODE = 1;

    /**
     * Read from Remote Config in onCreate and used only to initialise Places on the first location
     * tap.
     */
    String apiKey = "";

    @BindView(R.id.ivCarBanner)
    ImageView ivCarBanner;
    @BindView(R.id.tvCarName)
    TextView tvCarName;
    @BindView(R.id.tvCarFrom)
    TextView tvCarFrom;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvTestDriveType)
    TextView tvTestDriveType;
    @BindView(R.id.tvOwnershipType)
    TextView tvOwnershipType;
    @BindView(R.id.tvCarModel)
    TextView tvCarModel;

    private Function func;
    private String appToken;
    private String authorization;
    private MaterialDialog pDialog;
    /**
     * Set only from a chosen place, and read by onButtonNextClick for the lat and lon extras.
     */
    private LatLng latLng;

    private String mTestDriveType;
    private String mOwnershipType;
    /**
     * Holds the chosen variant id as a string, so an empty check in onButtonNextClick can tell
     * that no car is picked yet.
     */
    private String mTestDriveCar;

    /**
     * Stays null until the first request succeeds, and the type and ownership pickers return early
     * while it is null.
     */
    TestDriveFirstModel testDriveResponse;
    /**
     * Holds the car list for the current test-drive type and is replaced each time the type
     * changes.
     */
    TestDriveCar testDriveCar;
    /**
     * Starts as the first variant in the list, is changed by the model picker, and is sent as JSON
     * to step two.
     */
    private ModelOption mModelOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_drive_step_one);
        ButterKnife.bind(this);

        apiKey = FirebaseRemoteConfig.getInstance().getString("gcp_key");

        // The dialog is not cancelable, so the user cannot touch the form while a request is in
        // flight.
        pDialog =
                new MaterialDialog.Builder(this)
                        .title(getString(R.string.loading))
                        .content(getString(R.string.please_wait))
                        .progress(true, 0)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .build();

        func = new Function(this);
        // A missing value reads as an empty string, and both values go as headers on every API
        // call here.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        // Starts the chain of an options request, then a car request for the default type.
        taskTestDrive();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The place carries ID, NAME and LAT_LNG because onLocationClick requested exactly
                // those fields.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("Loc", "Place: " + place.getName() + ", " + place.getId());
                latLng = place.getLatLng();
                // This text is also what onButtonNextClick checks to decide whether a location was
                // filled in.
                tvLocation.setText(place.getName());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("Loc", status.getStatusMessage());
                func.showError("Location", status.getStatusMessage());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void taskTestDrive() {
        pDialog.show();

        Call<TestDriveFirstModel> dataCall = RetrofitClient.getApiService().getTestDrive(appToken, authorization);
        dataCall.enqueue(new Callback<TestDriveFirstModel>() {
            @Override
            public void onResponse(Call<TestDriveFirstModel> call, Response<TestDriveFirstModel> response) {
                // The callback can arrive after the activity is destroyed, and returning here
                // avoids touching its dialog and views.
                if (isDestroyed()) return;
                pDialog.dismiss();
                // Only a 200 with a non-null body moves on; any other code except 401 just
                // dismisses the dialog.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        testDriveResponse = response.body();
                        if (testDriveResponse != null) {
                            initData(testDriveResponse);
                        }
                    }
                } else {
                    pDialog.dismiss();

                    if (response.code() == 401) {
                        func.showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<TestDriveFirstModel> call, Throwable t) {
                if (isDestroyed()) return;
                pDialog.dismiss();
                // A network failure shows a fixed title and text, and any other failure shows the
                // throwable's message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    private void taskTestDriveCar() {
        pDialog.show();

        // The car list depends on mTestDriveType, so the type must be set before this call.
        Call<TestDriveCar> dataCall = RetrofitClient.getApiService().getTestDriveCar(appToken, authorization, mTestDriveType);
        dataCall.enqueue(new Callback<TestDriveCar>() {
            @Override
            public void onResponse(Call<TestDriveCar> call, Response<TestDriveCar> response) {
                if (isDestroyed()) return;
                pDialog.dismiss();
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        testDriveCar = response.body();
                        if (testDriveCar != null) {

                            // If the list is empty, the previous car fields and the banner are
                            // left unchanged.
                            if (!testDriveCar.getData().getModelOption().isEmpty()) {
                                // Picks the first variant as the default, so Next works without
                                // opening the model picker.
                                mModelOption = testDriveCar.getData().getModelOption().get(0);
                                // The + "" turns the numeric id into a string, for example 42
                                // becomes "42".
                                mTestDriveCar = mModelOption.getModelVariantId() + "";
                                tvCarName.setText(mModelOption.getModelVariantTitle());
                                tvCarFrom.setText("From RM " + mModelOption.getPrice());
                                tvCarModel.setText(mModelOption.getModelVariantTitle());

                                Glide.with(TestDriveStepOneActivity.this).load(mModelOption.getImgRef()).into(ivCarBanner);
                            }
                        }
                    }
                } else {
                    pDialog.dismiss();

                    if (response.code() == 401) {
                        func.showErrorExpired();
                    }
                }
            }

            @Override
            public void onFailure(Call<TestDriveCar> call, Throwable t) {
                if (isDestroyed()) return;
                pDialog.dismiss();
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
        // Releases func's resources before the superclass tears the activity down.
        func.clear();
        super.onDestroy();
    }

    @OnClick(R.id.ivBack)
    public void navigateBack() {
        finish();
    }

    private void initData(TestDriveFirstModel response) {
        // If the server returns no test-drive types, no car request is made and mTestDriveCar
        // stays empty, so Next reports a missing car.
        if (!testDriveResponse.getData().getTestDriveOption().isEmpty()) {
            mTestDriveType = testDriveResponse.getData().getTestDriveOption().get(0);
            tvTestDriveType.setText(mTestDriveType);

            taskTestDriveCar();
        }
    }

    @OnClick(R.id.tvTestDriveType)
    void onTestDriveTypeClick() {
        // Until the options have loaded there is nothing to choose from.
        if (testDriveResponse == null) return;
        // The sheet lists the options in their original order, so the index it returns points into
        // the same list.
        ChooseItemBSFragment fragment = ChooseItemBSFragment.newInstance(testDriveResponse.getData().getTestDriveOption().toArray(new String[0]));
        fragment.setOnMenuSelected(index -> {
            mTestDriveType = testDriveResponse.getData().getTestDriveOption().get(index);
            tvTestDriveType.setText(mTestDriveType);

            // Changing the type refetches the cars and resets the selection to the first variant
            // of the new list.
            taskTestDriveCar();
        });
        fragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvOwnershipType)
    void onOwnershipTypeClick() {
        if (testDriveResponse == null) return;
        ChooseItemBSFragment fragment = ChooseItemBSFragment.newInstance(testDriveResponse.getData().getOwnershipOption().toArray(new String[0]));
        fragment.setOnMenuSelected(index -> {
            // Ownership has no default, so the user must pick it here before Next will proceed.
            mOwnershipType = testDriveResponse.getData().getOwnershipOption().get(index);
            tvOwnershipType.setText(mOwnershipType);
        });
        fragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.tvCarModel)
    void onCarModelClick() {
        // The car list only exists once the second request has succeeded.
        if (testDriveCar == null) return;
        List<String> models = new ArrayList<>();
        // Titles are collected in the list's order, so the chosen index maps straight back to the
        // matching ModelOption.
        for (ModelOption option : testDriveCar.getData().getModelOption()) {
            models.add(option.getModelVariantTitle());
        }
        ChooseItemBSFragment fragment = ChooseItemBSFragment.newInstance(models.toArray(new String[0]));
        fragment.setOnMenuSelected(index -> {
            // Applies the same updates to the fields, labels and banner as the default choice in
            // taskTestDriveCar.
            mModelOption = testDriveCar.getData().getModelOption().get(index);
            mTestDriveCar = mModelOption.getModelVariantId() + "";
            tvCarName.setText(mModelOption.getModelVariantTitle());
            tvCarFrom.setText("From RM " + mModelOption.getPrice());
            tvCarModel.setText(mModelOption.getModelVariantTitle());

            Glide.with(TestDriveStepOneActivity.this).load(mModelOption.getImgRef()).into(ivCarBanner);
        });
        fragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    /**
     * Shows a short toast, unlike the func.showError calls used for request errors.
     */
    private void showError(String title, String content) {
        Toast.makeText(this, title + "\n" + content, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnNext)
    void onButtonNextClick() {
        // The checks run in the order car, ownership, location, and the first one that fails shows
        // a toast and stops.
        if (TextUtils.isEmpty(mTestDriveCar)) {
            showError(getString(R.string.test_drive_type), "Please Select Test Drive Car");
            return;
        }

        if (TextUtils.isEmpty(mOwnershipType)) {
            showError(getString(R.string.ownership_type), "Please Select Ownership Type");
            return;
        }

        if (TextUtils.isEmpty(tvLocation.getText().toString())) {
            showError(getString(R.string.location), "Please Fill in Location");
            return;
        }

        Intent intent = new Intent(TestDriveStepOneActivity.this, TestDriveStepTwoActivity.class);
        intent.putExtra("optionModel", new Gson().toJson(mModelOption));
        // The race and state option lists go across as JSON strings, next to the chosen model.
        intent.putExtra("race", new Gson().toJson(testDriveResponse.getData().getRaceOption()));
        intent.putExtra("state", new Gson().toJson(testDriveResponse.getData().getStateOption()));

        intent.putExtra("lat", latLng.latitude);
        intent.putExtra("lon", latLng.longitude);

        // Joins the two choices with "###", for example "Cash" and "Showroom" give
        // "Cash###Showroom".
        intent.putExtra("page_one", String.format("%s###%s", mOwnershipType, mTestDriveType));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.tvLocation)
    void onLocationClick() {
        // Places is initialised once per process, and this guard stops later taps from
        // initialising it again.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), apiKey);
        }

        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(TestDriveStepOneActivity.this);

        // The result arrives in onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }
}
