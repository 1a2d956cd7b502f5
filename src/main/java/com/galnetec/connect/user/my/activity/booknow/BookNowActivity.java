/*
 * Booking form for a car, driven by four endpoints. The lead-booking call loads one car with its
 * colours and sibling variants; picking another variant reloads it. The test-drive form call fills
 * the state, race and ownership spinners, and each pick in the showroom-state spinner fetches that
 * state's showrooms. The lists that back the spinners are kept so spinner positions can be mapped
 * back to ids. Submit checks the required fields and the terms box, then sends everything in one
 * call. Server errors, an expired session (401) and network failures each get their own message.
 */
package com.galnetec.connect.user.my.activity.booknow;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.databinding.ActivityBookNowBinding;
import com.galnetec.connect.user.my.model.lead_booking.Default;
import com.galnetec.connect.user.my.model.lead_booking.LeadBookingResponse;
import com.galnetec.connect.user.my.model.lead_booking.Variant;
import com.galnetec.connect.user.my.model.lead_booking.VehicleColor;
import com.galnetec.connect.user.my.model.outlet.OutletResponse;
import com.galnetec.connect.user.my.model.outlet.Showroom;
import com.galnetec.connect.user.my.model.submit.SubmitResponse;
import com.galnetec.connect.user.my.response.testdrive.testone.StateOption;
import com.galnetec.connect.user.my.response.testdrive.testone.TestDriveFirstModel;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Books a showroom car: the variant ("detail_id" extra, none for the default car) with its colour,
 * the customer's details, a showroom of the chosen state and up to two preferred banks. The
 * state, race and ownership choices come from the test-drive form.
 */
public class BookNowActivity extends AppCompatActivity {

    private ActivityBookNowBinding binding;
    private MaterialDialog pDialog;
    private Function func;
    /**
     * Read from preferences once in onCreate and sent with every request.
     */
    private String appToken, authorization;

    /**
     * Comes from the last lead-booking response, not from the request; it stays null until one
     * succeeds, and submit refuses while it is null.
     */
    private Integer vehicleDetailId;
    /**
     * Null means no colour is picked; it is sent as null in that case.
     */
    private Integer vehicleColorId;
    /**
     * Each list below is in the same order as the titles in its spinner, so a spinner position is
     * an index into it.
     */
    private List<Variant> variants = new ArrayList<>();
    private List<StateOption> states = new ArrayList<>();
    private List<Showroom> showrooms = new ArrayList<>();
    /**
     * Holds at most two entries, in the order of the preferred_banks array; it changes only when
     * the bank dialog's OK is pressed.
     */
    private final List<String> banks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Shared modal progress dialog: shown by the lead-booking and submit calls, which dismiss
        // it in both callbacks. It cannot be cancelled by the user.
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

        // Reloads only when the picked variant is a different car. Example: car 7 is loaded and
        // the spinner reports 7 after setSelection, so nothing happens; a pick of 9 calls
        // getLeadBooking("9").
        binding.spinnerModel.setOnItemSelectedListener(onSelected(position -> {
            Integer id = variants.get(position).getVehicleDetailId();
            if (id != null && !id.equals(vehicleDetailId)) {
                getLeadBooking("" + id);
            }
        }));
        // Each showroom-state pick replaces the showroom list with that state's outlets.
        binding.stateShowroomSpinner.setOnItemSelectedListener(onSelected(position -> getOutlets(states.get(position).getStateId())));
        binding.bankTextLayout.setOnClickListener(v -> chooseBanks());
        binding.btnSubmit.setOnClickListener(v -> submit());

        // The extra may be absent; the null id then asks the server for its default car.
        getLeadBooking(getIntent().getStringExtra("detail_id"));
        // Runs alongside the lead-booking call; the two responses may arrive in either order.
        getForm();
    }

    private void getLeadBooking(String detailId) {
        pDialog.show();
        Call<LeadBookingResponse> call = RetrofitClient.getApiService().getLeadBooking(appToken, authorization, detailId);
        call.enqueue(new Callback<LeadBookingResponse>() {
            @Override
            public void onResponse(Call<LeadBookingResponse> call, Response<LeadBookingResponse> response) {
                pDialog.dismiss();
                // Any code other than 200, including other 2xx codes, goes to showResponseError.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        Default car = response.body().getDefault();
                        // Taking the id from the response lets a null request id resolve to the
                        // server's chosen car.
                        vehicleDetailId = car.getVehicleDetailId();
                        binding.title.setText(car.getTitle());
                        binding.textDesc.setText("OTR: RM " + car.getOtrPrice());
                        Glide.with(binding.image.getContext()).load(car.getImgUrl()).into(binding.image);

                        // A new car clears the colour picked for the previous one.
                        vehicleColorId = null;
                        // A missing colour list becomes an empty adapter instead of a null.
                        List<VehicleColor> colors = car.getVehicleColor() != null ? car.getVehicleColor() : new ArrayList<>();
                        ColorAdapter colorAdapter = new ColorAdapter(BookNowActivity.this, colors);
                        // The listener treats position -99 as clearing the colour; any other
                        // position is an index into colors.
                        colorAdapter.setClickListener((view, position) ->
                                vehicleColorId = position == -99 ? null : colors.get(position).getVehicleColorId());
                        binding.layoutColor.setAdapter(colorAdapter);

                        // Titles are added in list order, so spinner position i is
                        // variants.get(i).
                        variants = response.body().getVariant() != null ? response.body().getVariant() : new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        int selected = 0;
                        for (int i = 0; i < variants.size(); i++) {
                            titles.add(variants.get(i).getTitle());
                            // Finds the loaded car among its variants. Example: ids [3, 7, 9] with
                            // car 7 gives 1; if none matches, the first entry stays selected.
                            if (variants.get(i).getVehicleDetailId() != null && variants.get(i).getVehicleDetailId().equals(vehicleDetailId)) {
                                selected = i;
                            }
                        }
                        binding.spinnerModel.setAdapter(listAdapter(titles));
                        binding.spinnerModel.setSelection(selected, false);
                    }
                } else {
                    showResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<LeadBookingResponse> call, Throwable t) {
                pDialog.dismiss();
                showFailure(t);
            }
        });
    }

    /**
     * Fills the state, showroom state, race and ownership spinners.
     */
    private void getForm() {
        // No progress dialog here; the spinners simply fill in when the response arrives.
        Call<TestDriveFirstModel> call = RetrofitClient.getApiService().getTestDrive(appToken, authorization);
        call.enqueue(new Callback<TestDriveFirstModel>() {
            @Override
            public void onResponse(Call<TestDriveFirstModel> call, Response<TestDriveFirstModel> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful() && response.body().getData() != null) {
                        // One list feeds both state spinners, so a position in either is an index
                        // into states.
                        states = response.body().getData().getStateOption();
                        List<String> stateTitles = new ArrayList<>();
                        for (StateOption state : states) {
                            stateTitles.add(state.getStateTitle());
                        }
                        binding.stateSpinner.setAdapter(listAdapter(stateTitles));
                        binding.stateShowroomSpinner.setAdapter(listAdapter(stateTitles));
                        // Race and ownership are plain strings; submit sends the selected text,
                        // not an id.
                        binding.raceSpinner.setAdapter(listAdapter(response.body().getData().getRaceOption()));
                        binding.ownershipSpinner.setAdapter(listAdapter(response.body().getData().getOwnershipOption()));
                    }
                } else {
                    showResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<TestDriveFirstModel> call, Throwable t) {
                showFailure(t);
            }
        });
    }

    /**
     * Lists the showrooms of the state picked in stateShowroomSpinner.
     */
    private void getOutlets(Integer stateId) {
        Call<OutletResponse> call = RetrofitClient.getApiService().getOutlets(appToken, authorization, stateId);
        call.enqueue(new Callback<OutletResponse>() {
            @Override
            public void onResponse(Call<OutletResponse> call, Response<OutletResponse> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        // A null list becomes empty, which makes submit report missing fields
                        // until a state with showrooms is chosen.
                        showrooms = response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        for (Showroom showroom : showrooms) {
                            titles.add(showroom.getShowroomTitle());
                        }
                        binding.showroomSpinner.setAdapter(listAdapter(titles));
                    }
                } else {
                    showResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<OutletResponse> call, Throwable t) {
                showFailure(t);
            }
        });
    }

    /**
     * Up to two banks; a third tick is undone.
     */
    private void chooseBanks() {
        String[] items = getResources().getStringArray(R.array.preferred_banks);
        // Pre-ticks the current banks, so reopening the dialog shows the last confirmed choice.
        boolean[] checked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            checked[i] = banks.contains(items[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.preferred_bank)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> {
                    int count = 0;
                    for (boolean c : checked) {
                        if (c) count++;
                    }
                    if (isChecked && count > 2) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                    }
                })
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // OK rebuilds the list in array order. Cancel keeps the old banks because
                    // checked is local and discarded.
                    banks.clear();
                    for (int i = 0; i < items.length; i++) {
                        if (checked[i]) banks.add(items[i]);
                    }
                    binding.bankText.setText(TextUtils.join(", ", banks));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void submit() {
        String name = binding.editTextName.getText().toString().trim();
        String ic = binding.editTextNRIC.getText().toString().trim();
        String contact = binding.editTextContact.getText().toString().trim();
        String email = binding.editTextEmail.getText().toString().trim();
        // States and showrooms must be non-empty so the index lookups below stay in range.
        // Address, city and promo code are optional and may be sent as empty strings.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(ic) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(email)
                || vehicleDetailId == null || states.isEmpty() || showrooms.isEmpty()) {
            func.showError(getString(R.string.error), getString(R.string.some_fields_is_missing));
            return;
        }
        if (!binding.checkbox.isChecked()) {
            func.showError(getString(R.string.error), getString(R.string.please_accept_the_terms_and_condition));
            return;
        }

        pDialog.show();
        // The state sent is the customer's own state (stateSpinner); stateShowroomSpinner only
        // chooses which showrooms are listed. The banks go in two slots, for example ["A"] gives
        // "A" and null.
        Call<SubmitResponse> call = RetrofitClient.getApiService().getLeadBookingSubmit(appToken,
                selected(binding.ownershipSpinner), vehicleDetailId, name, selected(binding.raceSpinner), ic, contact, email,
                binding.editTextAddress.getText().toString().trim(),
                states.get(binding.stateSpinner.getSelectedItemPosition()).getStateId(),
                binding.editTextCity.getText().toString().trim(), vehicleColorId,
                banks.size() > 0 ? banks.get(0) : null, banks.size() > 1 ? banks.get(1) : null,
                binding.editTextPromoCode.getText().toString().trim(),
                showrooms.get(binding.showroomSpinner.getSelectedItemPosition()).getShowroomId());
        call.enqueue(new Callback<SubmitResponse>() {
            @Override
            public void onResponse(Call<SubmitResponse> call, Response<SubmitResponse> response) {
                pDialog.dismiss();
                if (response.code() == 200) {
                    SubmitResponse submitResponse = response.body();
                    if (submitResponse.getSuccess()) {
                        new MaterialDialog.Builder(BookNowActivity.this)
                                .title(getString(R.string.success))
                                .content(submitResponse.getMessage())
                                .positiveText(getString(R.string.ok))
                                .dismissListener(dialog -> finish())
                                .show();
                    } else {
                        func.showError(getString(R.string.error), submitResponse.getMessage());
                    }
                } else {
                    showResponseError(response);
                }
            }

            @Override
            public void onFailure(Call<SubmitResponse> call, Throwable t) {
                pDialog.dismiss();
                showFailure(t);
            }
        });
    }

    private String selected(Spinner spinner) {
        // Returns null when the spinner has no items, for example before the form response has
        // loaded.
        return spinner.getSelectedItem() != null ? spinner.getSelectedItem().toString() : null;
    }

    private ArrayAdapter<String> listAdapter(List<String> items) {
        // A null list from the server becomes an empty spinner.
        return new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                items != null ? items : new ArrayList<>());
    }

    private interface OnPosition {
        void onPosition(int position);
    }

    /**
     * Adapts a position-only lambda to the listener interface; "nothing selected" is ignored.
     */
    private AdapterView.OnItemSelectedListener onSelected(OnPosition onPosition) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onPosition.onPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private void showResponseError(Response<?> response) {
        // An expired session is handled by Function, and no body is parsed.
        if (response.code() == 401) {
            func.showErrorExpired();
            return;
        }
        String message = getString(R.string.error_response);
        try {
            // Uses the server's "message" field; if the body cannot be read or parsed, the generic
            // text is shown instead.
            message = new JSONObject(response.errorBody().string()).getString("message");
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        func.showError(getString(R.string.error), message);
    }

    private void showFailure(Throwable t) {
        // Network failures get a fixed title and description; other failures show the throwable's
        // own message.
        if (func.isNetworkError(t)) {
            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
        } else {
            func.showError(getString(R.string.error), t.getMessage());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Lets Function release what it holds before the activity is torn down.
        func.clear();
        super.onDestroy();
    }
}
