/*
 * Shows the signed-in user's cars in a swipeable pager, built from JSON passed in the launching
 * intent, and fills a detail form for whichever car is selected. onCreate reads the stored app
 * token and authorization, parses the car list and hands it to setupCarList, which binds the first
 * car shown; after that, viewListener rebinds on every swipe. Each binding starts an asynchronous
 * reminder fetch that later fills the warranty, road tax and insurance fields. Save sends those
 * dates to the server, and delete asks for confirmation before removing a car by plate. Every
 * request sends the same token pair, and any 401 opens the shared expired-session dialog, which
 * logs the user out.
 */
package com.galnetec.connect.user.my.activity.car;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.car.fragment.InsuranceDateDialogFragment;
import com.galnetec.connect.user.my.activity.car.fragment.RoadTaxDateDialogFragment;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.more.roadtax.RoadTaxActivity;
import com.galnetec.connect.user.my.model.car.CarData;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.response.car.CarDeleteResult;
import com.galnetec.connect.user.my.response.reminder.ReminderResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two date listener interfaces let the road tax and insurance dialog fragments hand a picked
 * date string back to this screen.
 */
public class CarDetailsActivity extends AppCompatActivity implements RoadTaxDateDialogFragment.onRoadTaxDateListener,
        InsuranceDateDialogFragment.onInsuranceDateListener {

    /**
     * Helper used to tell network failures apart from other failures and to show error dialogs.
     */
    private Function func;
    /**
     * pDialog is a progress dialog the user cannot dismiss; it covers only the delete request. The
     * shared expired-session dialog is kept in dialog, so callers can check isShowing and avoid
     * stacking a second copy.
     */
    private MaterialDialog pDialog, dialog;
    /**
     * carId is set only when the first car is bound, while vehicleId follows every swipe and is
     * what the reminder fetch and save use. chassisNo is the value copied to the clipboard, and
     * the two date strings hold the last dates picked in the dialogs.
     */
    private String carId, appToken, authorization, carPosition, vehicleId, chassisNo,
            from, roadTaxDate, insuranceDate;
    private CarAdapter carAdapter;
    /**
     * Rebuilt from scratch by each addDots call, one entry per car.
     */
    private TextView[] tvDots;
    /**
     * Public static flags read before a date dialog is opened; while one is true, its dialog is
     * not opened again. This class only reads them.
     */
    public static boolean isRoadTaxDialogShown, isInsuranceDialogShown;

    private CarData carData;
    /**
     * After onCreate this is the same list object the adapter pages over, so pager position n and
     * list index n always refer to the same car.
     */
    private List<CarList> listCar = new ArrayList<>();
    /**
     * Overwritten by each failed response; it holds only the most recent error body.
     */
    private JSONObject jsonObjectError;
    /**
     * carDate and carCalendar are scratch values reused for each service-date conversion.
     */
    private Date carDate;
    private Calendar carCalendar;
    /**
     * Server dates arrive as yyyy-MM-dd and are shown as day, full month name and year; the
     * display format uses the device's default locale for the month name.
     */
    private SimpleDateFormat carServerDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat carDateFormat = new SimpleDateFormat("dd MMMM yyyy");

    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.layDots) LinearLayout layDots;
    @BindView(R.id.layCarDetails) LinearLayout layCarDetails;
    @BindView(R.id.vpCarList) ViewPager vpCarList;
    @BindView(R.id.layCarList) LinearLayout layCarList;
    @BindView(R.id.ivList) ImageView ivList;
    @BindView(R.id.tvCarName) TextView tvCarName;
    @BindView(R.id.tvCarPlate) TextView tvCarPlate;
    @BindView(R.id.tvCarService) TextView tvCarService;
    @BindView(R.id.tvCarWarranty) TextView tvCarWarranty;
    @BindView(R.id.tvDelete) TextView tvDelete;
    @BindView(R.id.btnSave) Button btnSave;
    @BindView(R.id.etRegistrationNo) EditText etRegistrationNo;
    @BindView(R.id.cvRegistrationNo) CardView cvRegistrationNo;
    @BindView(R.id.etChassis) EditText etChassis;
    @BindView(R.id.cvChassis) CardView cvChassis;
    @BindView(R.id.etSppn) EditText etSppn;
    @BindView(R.id.cvSppn) CardView cvSppn;
    @BindView(R.id.etRoadTax) EditText etRoadTax;
    @BindView(R.id.cvRoadTax) CardView cvRoadTax;
    @BindView(R.id.etWarranty) EditText etWarranty;
    @BindView(R.id.cvWarranty) CardView cvWarranty;
    @BindView(R.id.etInsurance) EditText etInsurance;
    @BindView(R.id.cvInsurance) CardView cvInsurance;
    @BindView(R.id.cvICNo) CardView cvICNo;
    @BindView(R.id.etICNo) EditText etICNo;
    @BindView(R.id.cvBusinessNo) CardView cvBusinessNo;
    @BindView(R.id.etBusinessNo) EditText etBusinessNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_details);

        // Must run after setContentView, because ButterKnife looks the bound views up in the
        // layout inflated there.
        ButterKnife.bind(this);
        carCalendar = Calendar.getInstance();
        func = new Function(this);

        // Built once here and reused; it cannot be cancelled by the back key or by touching
        // outside, so the user waits for the delete to finish.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(R.string.please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        dialog = new MaterialDialog.Builder(this)
                .title(R.string.sorry)
                .content(R.string.token_has_expired_please_re_login)
                .positiveText(R.string.ok)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                        EasyPreference.with(CarDetailsActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();

                        Intent intent = new Intent(CarDetailsActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // Clearing the task removes this screen and any others below it, so back
                        // from login cannot return to signed-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // A missing value falls back to an empty string, and that is still sent with each request.
        appToken = EasyPreference.with(CarDetailsActivity.this, "MitsubishiApp")
                .getString("appToken", "");

        authorization = EasyPreference.with(this, "MitsubishiApp")
                .getString("authorization", "");

        Gson gson = new Gson();
        // The "carData" extra is required: Gson returns null for a null string, and getVehicles
        // below would then throw.
        carData = gson.fromJson(this.getIntent().getStringExtra("carData"), CarData.class);
        // The selected car's index as a string; when it is null, setupCarList shows the first car.
        carPosition = this.getIntent().getStringExtra("carPosition");
        // Compared with equals here and in both back handlers, so the "from" extra must be
        // present.
        from = this.getIntent().getStringExtra("from");

        // The removal below changes this parsed list in place; nothing else holds it.
        listCar = carData.getVehicles();

        // Opened from the car screen: drop the last list entry
        if (from.equals("car"))
            listCar.remove(listCar.size() - 1);

        setupCarList();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Dismiss all notification
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs every time the screen becomes visible, so every notification this app has posted is
        // cleared, not just those about cars.
        notificationManager.cancelAll();
    }

    /**
     * Binds the adapter, picks the starting car, fills its details, attaches its delete handler
     * and moves the pager to it. Only after that does it register the page listener that handles
     * later swipes. An empty list hides both layouts, which leaves carId and vehicleId null, so
     * save and the list button do nothing.
     */
    private void setupCarList() {
        if (listCar.size() > 0) {
            carAdapter = new CarAdapter(listCar);
            vpCarList.setAdapter(carAdapter);

            if (carPosition != null) {
                // Throws NumberFormatException for text that is not a number. The index must also
                // be between 0 and size - 1; for example, "2" with three cars selects the third
                // car.
                int i = Integer.parseInt(carPosition);
                addDots(i);

                try {
                    // If parsing fails, the service line keeps its previous text, and the rest of
                    // the binding still runs.
                    carDate = carServerDateFormat.parse(listCar.get(i).getNext_service_date());
                    carCalendar.setTime(carDate);
                    // Builds the next-service label, mileage plus km unit, a bar, then the
                    // formatted date; for example, mileage 10000 gives "<next service> 10000<km> |
                    // <formatted date>".
                    tvCarService.setText(getString(R.string.next_service) + " " + listCar.get(i).getNext_service_mileage()+ getString(R.string.km) +" | " + carDateFormat.format(carCalendar.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // carId and vehicleId start out equal. Only vehicleId is updated when the user
                // swipes to another car.
                carId = listCar.get(i).getId();
                vehicleId = listCar.get(i).getId();
                // Asynchronous: the warranty, road tax and insurance fields keep their old text
                // until the response arrives.
                setupReminder(vehicleId);

                tvCarName.setText(listCar.get(i).getModel_name());
                tvCarPlate.setText(listCar.get(i).getPlate_number());
                etRegistrationNo.setText(listCar.get(i).getPlate_number());
                etChassis.setText(listCar.get(i).getChassis_no());
                chassisNo = listCar.get(i).getChassis_no();
                // A missing warranty clears the label, so the previous car's expiry is not left
                // showing.
                if (listCar.get(i).getWarranty() != null) {
                    tvCarWarranty.setText(getString(R.string.warranty_expiry) + " " + listCar.get(i).getWarranty().getExpire_date());
                } else {
                    tvCarWarranty.setText("");
                }

                // A missing package object and an empty or null description both show the
                // no-package text.
                if (listCar.get(i).getSppn() != null) {
                    String freeSvcDesc = listCar.get(i).getSppn().getFreeSvcDesc();
                    if (freeSvcDesc == null || freeSvcDesc.isEmpty()) {
                        etSppn.setText(R.string.no_svc_package);
                    }
                    else {
                        etSppn.setText(freeSvcDesc);
                    }
                } else {
                    etSppn.setText(R.string.no_svc_package);
                }

                // Each binding replaces the previous listener, so a tap deletes the car whose
                // index was captured when that listener was set.
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //disable on click listener
                        tvDelete.setFocusable(false);
                        // All four flags are turned off so repeated taps cannot queue more delete
                        // dialogs or requests. They are turned back on when the confirmation is
                        // declined or the delete request completes, by response or by failure.
                        tvDelete.setEnabled(false);
                        tvDelete.setClickable(false);
                        tvDelete.setFocusableInTouchMode(false);
                        deleteCar(listCar.get(i).getPlate_number());
                    }
                });

                // The page listener is registered only further down, so this initial selection
                // does not go through onPageSelected; that is why the binding above is done by
                // hand.
                vpCarList.setCurrentItem(i);
            }

            else {
                // Same binding as the branch above, fixed to the first car.
                addDots(0);

                try {
                    carDate = carServerDateFormat.parse(listCar.get(0).getNext_service_date());
                    carCalendar.setTime(carDate);
                    tvCarService.setText(getString(R.string.next_service) + " " + listCar.get(0).getNext_service_mileage() + getString(R.string.km) + " | " + carDateFormat.format(carCalendar.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                carId = listCar.get(0).getId();
                vehicleId = listCar.get(0).getId();
                setupReminder(vehicleId);

                tvCarName.setText(listCar.get(0).getModel_name());
                tvCarPlate.setText(listCar.get(0).getPlate_number());
                etRegistrationNo.setText(listCar.get(0).getPlate_number());
                etChassis.setText(listCar.get(0).getChassis_no());
                chassisNo = listCar.get(0).getChassis_no();
                if (listCar.get(0).getWarranty() != null) {
                    tvCarWarranty.setText(getString(R.string.warranty_expiry) + " " + listCar.get(0).getWarranty().getExpire_date());
                } else {
                    tvCarWarranty.setText("");
                }

                if (listCar.get(0).getSppn() != null) {
                    String freeSvcDesc = listCar.get(0).getSppn().getFreeSvcDesc();
                    if (freeSvcDesc == null || freeSvcDesc.isEmpty()) {
                        etSppn.setText(R.string.no_svc_package);
                    }
                    else {
                        etSppn.setText(freeSvcDesc);
                    }
                } else {
                    etSppn.setText(R.string.no_svc_package);
                }

                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //disable on click listener
                        tvDelete.setFocusable(false);
                        tvDelete.setEnabled(false);
                        tvDelete.setClickable(false);
                        tvDelete.setFocusableInTouchMode(false);
                        deleteCar(listCar.get(0).getPlate_number());
                    }
                });

                vpCarList.setCurrentItem(0);
            }

            // Added once per setupCarList call; from here on, swipes rebind through viewListener.
            vpCarList.addOnPageChangeListener(viewListener);
        } else {
            layCarList.setVisibility(View.GONE);
            layCarDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the reminder dates for one vehicle id and writes them into the three fields. A
     * response whose success flag is false leaves the fields as they were.
     */
    private void setupReminder(String Id) {
        //call api
        Call<ReminderResult> orderCall = RetrofitClient.getApiService().getReminder(appToken, authorization, Id);
        orderCall.enqueue(new Callback<ReminderResult>() {
            @Override
            public void onResponse(Call<ReminderResult> call, Response<ReminderResult> response) {
                // Only a 401 is handled as an expired session. The error body is parsed but not
                // shown.
                if(response.code() == 200) {
                    // For a 200 code this always holds, since isSuccessful covers every 2xx code.
                    if (response.isSuccessful()) {
                        ReminderResult result = response.body();

                        //check api for success or failed
                        if (result.getSuccess()) {
                            etWarranty.setText(result.getData().getWarranty_exp());
                            etRoadTax.setText(result.getData().getRoadtax_exp());
                            etInsurance.setText(result.getData().getInsurance_exp());
                        }
                    }
                } else {
                    try {
                        // The error body is consumed by string(). A non-JSON body is only logged.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The isShowing check stops several requests that fail with 401 at the same
                    // time from opening the dialog more than once.
                    if (response.code() == 401 && !dialog.isShowing()) {
                        showErrorExpired();
                    }
                }

            }

            @Override
            public void onFailure(Call<ReminderResult> call, Throwable t) {
                // Network failures get a fixed message; anything else shows the throwable's own
                // message, which may be null.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                }
                else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Removes the old dots and adds one dot TextView per car, then colours the dot at index i
     * black; the others keep the default text colour. For example, with three cars and i = 1, the
     * middle of three dots is dark. i must be a valid index.
     */
    private void addDots(int i) {
        tvDots = new TextView[listCar.size()];
        layDots.removeAllViews();
        for (int x = 0; x < tvDots.length; x++){
            tvDots[x] = new TextView(this);
            tvDots[x].setText(Html.fromHtml("&#8226;"));
            tvDots[x].setTextSize(20);
            layDots.addView(tvDots[x]);
        }

        // This guard covers only an empty list; it does not check that i is in range.
        if (tvDots.length > 0){
            tvDots[i].setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Runs on each page selection and rebinds every detail for the car at position. That includes
     * a new reminder fetch and a new delete handler. carId is not changed here, so the list and
     * back buttons still pass the id of the car bound first.
     */
    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addDots(position);
            try {
                carDate = carServerDateFormat.parse(listCar.get(position).getNext_service_date());
                carCalendar.setTime(carDate);
                // The unit here is the literal "KM" rather than the string resource used in the
                // first binding.
                tvCarService.setText(getString(R.string.next_service) + " " + listCar.get(position).getNext_service_mileage() + "KM" + " | " + carDateFormat.format(carCalendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            vehicleId = listCar.get(position).getId();
            setupReminder(vehicleId);

            tvCarName.setText(listCar.get(position).getModel_name());
            tvCarPlate.setText(listCar.get(position).getPlate_number());
            etRegistrationNo.setText(listCar.get(position).getPlate_number());
            etChassis.setText(listCar.get(position).getChassis_no());
            chassisNo = listCar.get(position).getChassis_no();
            if (listCar.get(position).getWarranty() != null) {
                tvCarWarranty.setText(getString(R.string.warranty_expiry) + " " + listCar.get(position).getWarranty().getExpire_date());
            } else {
                tvCarWarranty.setText("");
            }

            if (listCar.get(position).getSppn() != null) {
                String freeSvcDesc = listCar.get(position).getSppn().getFreeSvcDesc();
                if (freeSvcDesc == null || freeSvcDesc.isEmpty()) {
                    etSppn.setText(R.string.no_svc_package);
                }
                else {
                    etSppn.setText(freeSvcDesc);
                }
            } else {
                etSppn.setText(R.string.no_svc_package);
            }

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //disable on click listener
                    tvDelete.setFocusable(false);
                    tvDelete.setEnabled(false);
                    tvDelete.setClickable(false);
                    tvDelete.setFocusableInTouchMode(false);
                    deleteCar(listCar.get(position).getPlate_number());
                }
            });
        }

        // The two empty callbacks are required by the interface; only page selection matters here.
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Pages over the cars, one inflated banner row per car; the view it adds to the container is
     * also the key object the pager keeps for that page.
     */
    public class CarAdapter extends PagerAdapter {
        private final List<CarList> data;

        public CarAdapter(List<CarList> data) {
            this.data = data;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CarList carList = data.get(position);

            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View view = inflater.inflate(R.layout.row_car_list, container, false);

            ImageView carImage = view.findViewById(R.id.ivCarBanner);
            String img = carList.getImage();
            // An empty image string skips loading and leaves the ImageView as it was inflated.
            // equals is called on the value, so it must not be null.
            if (!img.equals("")) {
                // Picasso loads and sets the image asynchronously, after the page is already
                // shown.
                Picasso.get().load(img).into(carImage);
            }

            // The view has to be both added to the container and returned, because
            // isViewFromObject matches pages by identity with the returned object.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The cast requires the root of row_car_list to be a ConstraintLayout, otherwise it
            // throws ClassCastException; destroyItem depends on the same cast.
            return view == (ConstraintLayout) object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ConstraintLayout) object);
        }
    }

    /**
     * Asks for confirmation and then deletes by plate number, the key sent to the server. Choosing
     * "No" or dismissing the confirmation re-enables the delete text.
     */
    private void deleteCar(final String plateNo) {

        new MaterialDialog.Builder(this)
                .title(getString(R.string.delete_car))
                .content(getString(R.string.are_you_sure_you_want_to_delete_the_selected_car))
                .positiveText(getString(R.string.yes).toUpperCase(Locale.ROOT))
                .positiveColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .negativeText(getString(R.string.no).toUpperCase(Locale.ROOT))
                .negativeColor(ContextCompat.getColor(this, R.color.dark_grey))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        enableDelete();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        enableDelete();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Shown before the request starts; both callbacks dismiss it, whatever the
                        // outcome.
                        pDialog.show();

                        //call api
                        Call<CarDeleteResult> orderCall = RetrofitClient.getApiService().deleteCar(appToken, authorization, plateNo);
                        orderCall.enqueue(new Callback<CarDeleteResult>() {
                            @Override
                            public void onResponse(Call<CarDeleteResult> call, Response<CarDeleteResult> response) {
                                //enable on click listener
                                tvDelete.setFocusable(true);
                                tvDelete.setEnabled(true);
                                tvDelete.setClickable(true);
                                tvDelete.setFocusableInTouchMode(true);

                                pDialog.dismiss();

                                // Only a 200 whose body reports success shows the success dialog.
                                // A success flag of false gives the user no message.
                                if(response.code() == 200) {
                                    if (response.isSuccessful()) {
                                        //check api for success or failed
                                        if (response.body().getSuccess()) {
                                            MaterialDialog dialog = new MaterialDialog.Builder(CarDetailsActivity.this)
                                                    .title(getString(R.string.success))
                                                    .content(getString(R.string.car_has_been_successfully_deleted))
                                                    .positiveText(getString(R.string.ok))
                                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            // return to the car list
                                                            Intent intent = new Intent(CarDetailsActivity.this, CarActivity.class);
                                                            startActivity(intent);

                                                            finish();
                                                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                                        }
                                                    })
                                                    .build();
                                            dialog.show();
                                        }
                                    }
                                } else if (response.code() == 401) {
                                    if (!dialog.isShowing()) {
                                        showErrorExpired();
                                    }
                                }
                                else {
                                    try {
                                        // Other codes are expected to carry a JSON body with a
                                        // "message" field. An unreadable body, bad JSON or a
                                        // missing field falls back to the generic failure dialog.
                                        jsonObjectError = new JSONObject(response.errorBody().string());

                                        new MaterialDialog.Builder(CarDetailsActivity.this)
                                                .title(getString(R.string.failed))
                                                .content(jsonObjectError.getString("message"))
                                                .positiveText(getString(R.string.ok))
                                                .show();

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        func.showError(getString(R.string.error), getString(R.string.fail));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        func.showError(getString(R.string.error), getString(R.string.fail));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CarDeleteResult> call, Throwable t) {
                                // Dismisses the progress dialog and re-enables delete, just as
                                // onResponse does, so a failed request does not leave the button
                                // dead.
                                pDialog.dismiss();

                                //enable on click listener
                                tvDelete.setFocusable(true);
                                tvDelete.setEnabled(true);
                                tvDelete.setClickable(true);
                                tvDelete.setFocusableInTouchMode(true);

                                if (func.isNetworkError(t)) {
                                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                                }
                                else {
                                    func.showError(getString(R.string.error), t.getMessage());
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Restores the four flags that the delete click handlers turned off. Used when the
     * confirmation is refused or cancelled.
     */
    private void enableDelete() {
        tvDelete.setFocusable(true);
        tvDelete.setEnabled(true);
        tvDelete.setClickable(true);
        tvDelete.setFocusableInTouchMode(true);
    }

    @Override
    public void onInsuranceDateClick(String insuranceDate) {
        // A null date is ignored. Otherwise the date is stored so the next insurance dialog opens
        // with it, and it is shown in the field that save reads.
        if (insuranceDate != null) {
            this.insuranceDate = insuranceDate;
            etInsurance.setText(insuranceDate);
        }
    }

    @Override
    public void onRoadTaxDateClick(String roadTaxDate) {
        // Same rule as for insurance: nulls are ignored, and the stored date is passed to the next
        // road tax dialog.
        if (roadTaxDate != null) {
            this.roadTaxDate = roadTaxDate;
            etRoadTax.setText(roadTaxDate);
        }
    }

    @OnClick(R.id.btnSave)
    public void save() {
        // vehicleId is null only when there are no cars, so save does nothing in that case.
        if (vehicleId != null) {

            //Empty roadtax & insurance
            if (etRoadTax.getText().toString().isEmpty() && etInsurance.getText().toString().isEmpty()) {
                // Call api
                Call<ReminderResult> reminderCall = RetrofitClient.getApiService().updateReminderEmpty(appToken, authorization, vehicleId);
                reminderCall.enqueue(new Callback<ReminderResult>() {
                    @Override
                    public void onResponse(Call<ReminderResult> call, Response<ReminderResult> response) {

                        // As with the reminder fetch, only a 401 leads to the re-login dialog.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                if (response.body().getSuccess()) {
                                    MaterialDialog dialog = new MaterialDialog.Builder(CarDetailsActivity.this)
                                            .title(getString(R.string.success))
                                            .content(getString(R.string.car_reminder_has_been_successfully_updated))
                                            .positiveText(getString(R.string.ok))
                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    // recreate rebuilds the activity from the same
                                                    // intent, so the car list is parsed again and the
                                                    // reminder dates are fetched fresh from the server.
                                                    recreate();
                                                }
                                            })
                                            .build();
                                    dialog.show();
                                }
                            }
                        }  else {
                                try {
                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // As in the other branches, the error body is only logged, and the
                                // isShowing check stops a second expired dialog.
                                if (response.code() == 401 && !dialog.isShowing()) {
                                    showErrorExpired();
                                }
                            }
                    }

                    @Override
                    public void onFailure(Call<ReminderResult> call, Throwable t) {
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        }
                        else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
            }

            //Roadtax not empty
            else if (!etRoadTax.getText().toString().isEmpty() && etInsurance.getText().toString().isEmpty()){
                // Call api
                Call<ReminderResult> reminderCall = RetrofitClient.getApiService().updateReminderRoadTax(appToken, authorization, vehicleId, etRoadTax.getText().toString());
                reminderCall.enqueue(new Callback<ReminderResult>() {
                    @Override
                    public void onResponse(Call<ReminderResult> call, Response<ReminderResult> response) {
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                if (response.body().getSuccess()) {
                                    MaterialDialog dialog = new MaterialDialog.Builder(CarDetailsActivity.this)
                                            .title(getString(R.string.success))
                                            .content(getString(R.string.car_reminder_has_been_successfully_updated))
                                            .positiveText(getString(R.string.ok))
                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    recreate();
                                                }
                                            })
                                            .build();
                                    dialog.show();
                                }
                            }
                        } else {
                                try {
                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                if (response.code() == 401 && !dialog.isShowing()) {
                                    showErrorExpired();
                                }
                            }

                    }

                    @Override
                    public void onFailure(Call<ReminderResult> call, Throwable t) {
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        }
                        else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
            }

            //Insurance not empty
            else if (etRoadTax.getText().toString().isEmpty() && !etInsurance.getText().toString().isEmpty()) {
                // Call api
                Call<ReminderResult> reminderCall = RetrofitClient.getApiService().updateReminderInsurance(appToken, authorization, vehicleId, etInsurance.getText().toString());
                reminderCall.enqueue(new Callback<ReminderResult>() {
                    @Override
                    public void onResponse(Call<ReminderResult> call, Response<ReminderResult> response) {
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                if (response.body().getSuccess()) {
                                    MaterialDialog dialog = new MaterialDialog.Builder(CarDetailsActivity.this)
                                            .title(getString(R.string.success))
                                            .content(getString(R.string.car_reminder_has_been_successfully_updated))
                                            .positiveText(getString(R.string.ok))
                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    recreate();
                                                }
                                            })
                                            .build();
                                    dialog.show();
                                }
                            }
                        } else {
                                try {
                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                if (response.code() == 401 && !dialog.isShowing()) {
                                    showErrorExpired();
                                }
                            }

                    }

                    @Override
                    public void onFailure(Call<ReminderResult> call, Throwable t) {
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        }
                        else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
            }

            //roadtax & insurance not empty
            else if (!etRoadTax.getText().toString().isEmpty() && !etInsurance.getText().toString().isEmpty()){

                // Call api
                Call<ReminderResult> reminderCall = RetrofitClient.getApiService().updateReminderAll(appToken, authorization, vehicleId,
                        etRoadTax.getText().toString(), etInsurance.getText().toString());
                reminderCall.enqueue(new Callback<ReminderResult>() {
                    @Override
                    public void onResponse(Call<ReminderResult> call, Response<ReminderResult> response) {
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                if (response.body().getSuccess()) {
                                    MaterialDialog dialog = new MaterialDialog.Builder(CarDetailsActivity.this)
                                            .title(getString(R.string.success))
                                            .content(getString(R.string.car_reminder_has_been_successfully_updated))
                                            .positiveText(getString(R.string.ok))
                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    recreate();
                                                }
                                            })
                                            .build();
                                    dialog.show();
                                }
                            }
                        } else {
                                try {
                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                if (response.code() == 401 && !dialog.isShowing()) {
                                    showErrorExpired();
                                }
                            }

                    }

                    @Override
                    public void onFailure(Call<ReminderResult> call, Throwable t) {
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        }
                        else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
            }
        }
    }

    @OnClick({R.id.cvRoadTax, R.id.etRoadTax})
    public void roadTax() {
        // When user clicks road tax
        if (roadTaxDate != null) {
            if (!isRoadTaxDialogShown) {
                Bundle bundle = new Bundle();
                bundle.putString("roadTaxDate", roadTaxDate);
                RoadTaxDateDialogFragment dialog = RoadTaxDateDialogFragment.newInstance();
                dialog.setArguments(bundle);
                // The same tag is used on every open; the static flag, not the tag, decides
                // whether another dialog is opened.
                dialog.show(getSupportFragmentManager(), "RoadTaxDateDialogFragment");
            }

        } else {
            if (!isRoadTaxDialogShown) {
                RoadTaxDateDialogFragment.newInstance().show(getSupportFragmentManager(), "RoadTaxDateDialogFragment");
            }

        }
    }

    @OnClick({R.id.cvInsurance, R.id.etInsurance})
    public void insurance() {
        // When user clicks insurance
        if (insuranceDate != null) {
            if (!isInsuranceDialogShown) {
                Bundle bundle = new Bundle();
                bundle.putString("insuranceDate", insuranceDate);
                InsuranceDateDialogFragment dialog = InsuranceDateDialogFragment.newInstance();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "InsuranceDateDialogFragment");
            }

        } else {
            if (!isInsuranceDialogShown) {
                InsuranceDateDialogFragment.newInstance().show(getSupportFragmentManager(), "InsuranceDateDialogFragment");
            }

        }
    }

    @OnClick({R.id.cvSppn, R.id.etSppn})
    public void sppn() {
        // No action
    }

    @OnClick({R.id.cvChassis, R.id.etChassis})
    public void chassis() {
        // When user clicks on chassis no
        if (!etChassis.getText().toString().isEmpty() && chassisNo != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Below API level 11, the legacy text clipboard imported at the top is used. Newer
            // versions put a labelled plain-text ClipData on the system clipboard. Both branches
            // then show the copied value in a dialog.
            if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(chassisNo);

                new MaterialDialog.Builder(this)
                        .title(getString(R.string.copied))
                        .content(chassisNo)
                        .positiveText(getString(R.string.ok))
                        .show();
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Code", chassisNo);
                clipboard.setPrimaryClip(clip);

                new MaterialDialog.Builder(this)
                        .title(getString(R.string.copied))
                        .content(chassisNo)
                        .positiveText(getString(R.string.ok))
                        .show();
            }
        }
    }

    public void showErrorExpired() {
        // Posting to the decor view queues the show on the UI thread's message queue rather than
        // running it inside the current callback.
        getWindow().getDecorView().post(() -> dialog.show());
    }

    @OnClick(R.id.ivList)
    public void carList() {
        // Navigate to car activity
        if (carId != null) {
            Intent intent = new Intent(this, CarActivity.class);
            intent.putExtra("carId", carId);
            startActivity(intent);

            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Navigate to previous activity
        if (from.equals("roadTax")) {
            startActivity(new Intent(this, RoadTaxActivity.class));

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else if (carId != null){
            Intent intent = new Intent(this, CarActivity.class);
            intent.putExtra("carId", carId);
            startActivity(intent);

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {
        // Navigate to previous activity
        if (from.equals("roadTax")) {
            startActivity(new Intent(this, RoadTaxActivity.class));

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else if (carId != null){
            Intent intent = new Intent(this, CarActivity.class);
            intent.putExtra("carId", carId);
            startActivity(intent);

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both dialogs are dismissed here so their windows do not outlive the destroyed activity.
        dialog.dismiss();
        pDialog.dismiss();
    }

}
