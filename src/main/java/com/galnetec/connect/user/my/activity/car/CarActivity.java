/*
 * Shows the vehicles returned for the stored tokens as swipeable pages. For the selected vehicle
 * it shows details, a next-service reminder and three booking lists. The first load, and each
 * swipe-to-refresh, fetches the car list, appends an add-car page and picks the page matching the
 * carId extra. It then fires four requests keyed by that vehicle id: upcoming bookings, booking
 * history, service history and next service. The fields carId, carModel and carPosition track the
 * selected page and are read by the click handlers that open other screens, most of which finish
 * this activity. A 401 from any request shows one shared dialog whose dismissal clears stored
 * preferences and returns to login.
 */
package com.galnetec.connect.user.my.activity.car;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.book.BookingHistoryDetailsActivity;
import com.galnetec.connect.user.my.activity.book.ServiceHistoryDetailsActivity;
import com.galnetec.connect.user.my.activity.book.UpcomingBookingDetailsActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.journey.JourneyActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.model.book.BookHistoryList;
import com.galnetec.connect.user.my.model.book.BookServiceHistoryList;
import com.galnetec.connect.user.my.model.book.BookUpcomingList;
import com.galnetec.connect.user.my.model.car.CarData;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.model.home.NextServiceData;
import com.galnetec.connect.user.my.response.book.BookHistoryListResult;
import com.galnetec.connect.user.my.response.book.BookServiceHistoryListResult;
import com.galnetec.connect.user.my.response.book.BookUpcomingListResult;
import com.galnetec.connect.user.my.response.car.CarListResult;
import com.galnetec.connect.user.my.response.home.NextServiceResult;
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
 * Selection state lives in plain fields shared by the network callbacks, the page listener and the
 * click handlers. Retrofit's enqueue delivers callbacks on the Android main thread, so these never
 * run at the same time. They can still finish in any order, and each one writes the views it owns.
 */
public class CarActivity extends AppCompatActivity {

    // Butter Knife
    @BindView(R.id.cvNextSchedule) CardView cvNextSchedule;
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.ivCar) ImageView ivCar;
    @BindView(R.id.ivCarAdd) ImageView ivCarAdd;
    @BindView(R.id.ivNextClose) ImageView ivNextClose;
    @BindView(R.id.layBookAdd) LinearLayout layBookAdd;
    @BindView(R.id.layBookingHistory) LinearLayout layBookingHistory;
    @BindView(R.id.layCarAdd) LinearLayout layCarAdd;
    @BindView(R.id.layCarList) LinearLayout layCarList;
    @BindView(R.id.layContent) LinearLayout layContent;
    @BindView(R.id.layDots) LinearLayout layDots;
    @BindView(R.id.layJourney) LinearLayout layJourney;
    @BindView(R.id.layMaintenance) LinearLayout layMaintenance;
    @BindView(R.id.layServiceHistory) LinearLayout layServiceHistory;
    @BindView(R.id.layUpcomingBooking) LinearLayout layUpcomingBooking;
    @BindView(R.id.layVehicleDetails) LinearLayout layVehicleDetails;
    /**
     * One spinner serves the car-list request and the per-vehicle requests. The car list and the
     * three list loads turn it on, and every callback, including the next-service ones, turns it
     * off. So the first request to finish can hide it while others are still pending.
     */
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvBookingHistory) RecyclerView rvBookingHistory;
    @BindView(R.id.rvServiceHistory) RecyclerView rvServiceHistory;
    @BindView(R.id.rvUpcomingBooking) RecyclerView rvUpcomingBooking;
    @BindView(R.id.tvBookingHistory) TextView tvBookingHistory;
    @BindView(R.id.tvCarName) TextView tvCarName;
    @BindView(R.id.tvCarPlate) TextView tvCarPlate;
    @BindView(R.id.tvCarService) TextView tvCarService;
    @BindView(R.id.tvCarWarranty) TextView tvCarWarranty;
    @BindView(R.id.tvEmptyBookingHistory) TextView tvEmptyBookingHistory;
    @BindView(R.id.tvEmptyServiceHistory) TextView tvEmptyServiceHistory;
    @BindView(R.id.tvEmptyUpcomingBooking) TextView tvEmptyUpcomingBooking;
    @BindView(R.id.tvNextSchedule) TextView tvNextSchedule;
    @BindView(R.id.tvServiceHistory) TextView tvServiceHistory;
    @BindView(R.id.tvUpcomingBooking) TextView tvUpcomingBooking;
    /**
     * Shown only in the no-car state, which the add-car page and an empty vehicle id produce;
     * every other branch that touches it hides it.
     */
    @BindView(R.id.viewCar) View viewCar;
    /**
     * Pages come from CarAdapter over listCar. Swipes are observed by viewListener, which is
     * attached only after a successful load that returned at least one vehicle.
     */
    @BindView(R.id.vpCarList) ViewPager vpCarList;

    // Dialog
    private MaterialDialog dialog;

    // String
    private String appToken, authorization, carId;

    // RecyclerView
    private BookingHistoryAdapter bookingHistoryAdapter;
    /**
     * Recreated and set on vpCarList on every successful load with a non-empty vehicle list, so
     * the pager shows the latest listCar including its trailing add-car page.
     */
    private CarAdapter carAdapter;
    /**
     * Each list keeps its own manager, because RecyclerView rejects a layout manager that is
     * already attached to another list.
     */
    private LinearLayoutManager bookingHistoryLayoutManager, serviceHistoryLayoutManager, upcomingBookingLayoutManager;
    private ServiceHistoryAdapter serviceHistoryAdapter;
    /**
     * One bullet view per entry in listCar, counting the trailing add-car page. The whole array is
     * replaced each time addDots runs.
     */
    private TextView[] tvDots;
    private UpcomingBookingAdapter upcomingBookingAdapter;

    // List
    private List<BookHistoryList> listBookHistory = new ArrayList<>();
    /**
     * After a non-empty response, each of these booking lists is the very object handed to its
     * adapter. Clearing it before a reload therefore also empties that adapter's rows until the
     * new response arrives.
     */
    private List<BookServiceHistoryList> listBookServiceHistory = new ArrayList<>();
    private List<BookUpcomingList> listBookUpcoming = new ArrayList<>();
    /**
     * Vehicles from the last successful load plus one trailing placeholder whose id is empty.
     * After any load with at least one vehicle, the last index is the add-car page, which
     * onPageSelected and CarAdapter detect by position and the banner click detects by the empty
     * id.
     */
    private List<CarList> listCar = new ArrayList<>();

    // Model
    private CarData carData;
    /**
     * The selected page's entry, sent as JSON to the journey and booking screens. While the
     * add-car page is selected it holds the placeholder, but the journey and book-add sections are
     * hidden then.
     */
    private CarList carModel;
    /**
     * Latest next-service data from getService or nextScheduleClose; only its dismissed flag and
     * its date are read here.
     */
    private NextServiceData nextService;

    // Object
    private Date bookDate, carDate;
    /**
     * Booking display date: two-digit day, full month name, full weekday name. It has no explicit
     * locale, so names follow the device's default locale.
     */
    private SimpleDateFormat bookDateFormat = new SimpleDateFormat("dd MMMM EEEE");
    /**
     * Server format of booking and service timestamps; the adapters parse with it and render
     * through bookDateFormat and bookTimeFormat joined by a vertical bar.
     */
    private SimpleDateFormat bookServerDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Twelve-hour clock with minutes and the AM/PM marker and no space between them. A server time
     * of 14:30:00 renders as 02:30 followed directly by the locale's PM marker.
     */
    private SimpleDateFormat bookTimeFormat = new SimpleDateFormat("hh:mmaa", Locale.getDefault());
    /**
     * Scratch calendar shared by all three adapters and rewritten for every bound row. It only
     * carries a value from one row's parse to that row's two format calls.
     */
    private Calendar bookCalendar = Calendar.getInstance();
    /**
     * Next-service display date: two-digit day, full month name and four-digit year, produced from
     * a value parsed with carServerDateFormat.
     */
    private SimpleDateFormat carDateFormat = new SimpleDateFormat("dd MMMM yyyy");
    private SimpleDateFormat carServerDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Scratch calendar for the next-service date, rewritten by setupCarList and onPageSelected
     * each time a car's header is drawn.
     */
    private Calendar carCalendar = Calendar.getInstance();

    // Integer
    private int carPosition, currentPage = -1, pos = 0;

    // Common Class
    private Function func;

    /**
     * Parsed error body of the latest non-200 response from the car list, next-service or dismiss
     * requests. It keeps its previous value when the body cannot be read or is not valid JSON.
     */
    private JSONObject jsonObjectError;

    /**
     * The order matters here. Views must be bound before anything touches them, and both tokens
     * must be read before setupCarList sends them. The dialog must exist before any callback can
     * check isShowing on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.bind(this);

        func = new Function(this);

        // Both tokens are read once and sent with every request in this class; each falls back to
        // an empty string when nothing is stored.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        // Built once and reused by every 401 path, and the isShowing checks elsewhere skip other
        // error messages while it is up. The logout lives in the dismiss listener rather than on
        // the button, so any way of closing the dialog signs the user out.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing every stored preference removes both tokens, so the next screen
                        // starts without a session.
                        EasyPreference.with(CarActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();

                        Intent i = new Intent(CarActivity.this, LoginActivity.class);
                        i.putExtra("logout", "logout");
                        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so back
                        // from the login screen cannot return to screens that held the expired
                        // tokens.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Null when the launching screen passes no car. setupCarList then selects the first
        // vehicle and stores its id here.
        carId = getIntent().getStringExtra("carId");

        // The three lists get identical settings. Item count changes do not resize them, up to
        // twenty off-screen rows are cached, and nested scrolling is off.
        rvUpcomingBooking.setHasFixedSize(true);
        rvUpcomingBooking.setItemViewCacheSize(20);
        rvUpcomingBooking.setDrawingCacheEnabled(true);
        rvUpcomingBooking.setNestedScrollingEnabled(false);
        upcomingBookingLayoutManager = new LinearLayoutManager(CarActivity.this);
        rvUpcomingBooking.setLayoutManager(upcomingBookingLayoutManager);

        rvBookingHistory.setHasFixedSize(true);
        rvBookingHistory.setItemViewCacheSize(20);
        rvBookingHistory.setDrawingCacheEnabled(true);
        rvBookingHistory.setNestedScrollingEnabled(false);
        bookingHistoryLayoutManager = new LinearLayoutManager(CarActivity.this);
        rvBookingHistory.setLayoutManager(bookingHistoryLayoutManager);

        rvServiceHistory.setHasFixedSize(true);
        rvServiceHistory.setItemViewCacheSize(20);
        rvServiceHistory.setDrawingCacheEnabled(true);
        rvServiceHistory.setNestedScrollingEnabled(false);
        serviceHistoryLayoutManager = new LinearLayoutManager(CarActivity.this);
        rvServiceHistory.setLayoutManager(serviceHistoryLayoutManager);

        // Upcoming bookings is the default tab. Only selection state and visibility are set here,
        // so until a tab is tapped the label typefaces come from the layout.
        tvUpcomingBooking.setSelected(true);
        tvBookingHistory.setSelected(false);
        tvServiceHistory.setSelected(false);

        layUpcomingBooking.setVisibility(View.VISIBLE);
        layBookingHistory.setVisibility(View.GONE);
        layServiceHistory.setVisibility(View.GONE);

        // A tab extra equal to service opens on the service history instead; any other value keeps
        // the default tab.
        if (getIntent().hasExtra("tab")) {
            if(getIntent().getStringExtra("tab").equals("service")) {
                tvUpcomingBooking.setSelected(false);
                tvBookingHistory.setSelected(false);
                tvServiceHistory.setSelected(true);

                layUpcomingBooking.setVisibility(View.GONE);
                layBookingHistory.setVisibility(View.GONE);
                layServiceHistory.setVisibility(View.VISIBLE);
            }
        }

        // The first load runs at once; the swipe listener below repeats the same load.
        setupCarList();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While the add-car page is selected, carId holds the empty marker and a refresh
                // only stops the spinner. equals is called on the literal, so a null carId still
                // reloads.
                if (!"empty".equals(carId)) {
                    setupCarList();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Runs every time the screen becomes visible and removes all notifications this app has
     * posted.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * Loads the vehicle list and drives the whole screen from it: the starting page, header texts,
     * dots, the three booking lists and the next-service card. The per-vehicle requests are
     * started only from inside this callback, so they always use the freshly loaded listCar.
     */
    private void setupCarList() {
        refreshLayout.setRefreshing(true);

        RetrofitClient.getApiService()
                .getCarList(appToken, authorization)
                .enqueue(new Callback<CarListResult>() {
                    @Override
                    public void onResponse(Call<CarListResult> call, Response<CarListResult> response) {
                        refreshLayout.setRefreshing(false);
                        // Only status 200 reaches the data path. Any other status, including other
                        // 2xx codes such as 201, goes to the error branch below.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                CarListResult result = response.body();
                                // A body whose success flag is false leaves every view as it was;
                                // only the spinner has been stopped.
                                if (result.getSuccess()) {
                                    listCar.clear();
                                    listCar = result.getData().getVehicles();
                                    // The full response data is kept because the details screens
                                    // receive it whole, together with carPosition to pick the
                                    // vehicle inside it.
                                    carData = result.getData();
                                    // With at least one vehicle, the list gains one placeholder
                                    // page. With none, the screen switches to the add-car prompt
                                    // and no per-vehicle request is made.
                                    if (listCar.size() > 0) {
                                        // Trailing placeholder page that leads to adding a car
                                        listCar.add(new CarList("", "", "", "", "",
                                                "https://cdn.example/event/banner/caradd.png", "", "", ""));
                                        // The adapter reads listCar as built above, so the
                                        // placeholder becomes its last page.
                                        carAdapter = new CarAdapter(listCar);
                                        vpCarList.setAdapter(carAdapter);

                                        // Linear search for the requested car; if nothing matches,
                                        // pos keeps its earlier value, which starts at 0. Example:
                                        // vehicles A, B, C plus the placeholder, with carId equal
                                        // to B's id, give pos 1, so B's page, dot and details are
                                        // shown.
                                        if (carId != null) {
                                            for (int i = 0; i < listCar.size(); i++) {
                                                if (carId.equals(listCar.get(i).getId())) {
                                                    pos = i;
                                                    break;
                                                }
                                            }

                                            carModel = listCar.get(pos);
                                            addDots(pos);

                                            // The yyyy-MM-dd server date is shown as day, full
                                            // month and year after the next service label and
                                            // mileage. A mileage of 10000 reads as the label,
                                            // 10000KM, a vertical bar, then the date. If parsing
                                            // fails, the earlier service text stays.
                                            try {
                                                carDate = carServerDateFormat.parse(listCar.get(pos).getNext_service_date());
                                                carCalendar.setTime(carDate);
                                                tvCarService.setText(getString(R.string.next_service) + " " + listCar.get(pos).getNext_service_mileage() + "KM | " + carDateFormat.format(carCalendar.getTime()));
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            tvCarName.setText(listCar.get(pos).getModel_name());
                                            tvCarPlate.setText(listCar.get(pos).getPlate_number());
                                            // Without a warranty, the warranty text is cleared.
                                            if (listCar.get(pos).getWarranty() != null) {
                                                tvCarWarranty.setText(getString(R.string.warranty_expiry) + " " + listCar.get(pos).getWarranty().getExpire_date());
                                            } else {
                                                tvCarWarranty.setText("");
                                            }
                                            // Page index and vehicle index coincide for every real
                                            // car because the placeholder is appended last, so
                                            // this value also locates the car inside carData.
                                            carPosition = pos;

                                            // The three booking lists are requested in parallel
                                            // for the selected vehicle. Each one switches between
                                            // its rows and its own empty message when it answers.
                                            setupUpcomingBookingList(listCar.get(pos).getId());
                                            setupBookingHistoryList(listCar.get(pos).getId());
                                            setupServiceHistoryList(listCar.get(pos).getId());

                                            // Moves the pager to pos so the visible page matches
                                            // the header texts, dots and lists set above.
                                            vpCarList.setCurrentItem(pos);
                                            // The next-service card is fetched with carId, the id
                                            // that came in with the intent.
                                            getService(carId);
                                        } else {
                                            // No car was requested, so the first vehicle is
                                            // selected and its id is stored in carId. Later
                                            // refreshes, the back button and the journey screen
                                            // then carry it.
                                            carModel = listCar.get(0);
                                            carId = listCar.get(0).getId();
                                            addDots(0);

                                            try {
                                                carDate = carServerDateFormat.parse(listCar.get(0).getNext_service_date());
                                                carCalendar.setTime(carDate);
                                                tvCarService.setText(getString(R.string.next_service) + " " + listCar.get(0).getNext_service_mileage() + "KM | " + carDateFormat.format(carCalendar.getTime()));
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            tvCarName.setText(listCar.get(0).getModel_name());
                                            tvCarPlate.setText(listCar.get(0).getPlate_number());
                                            if (listCar.get(0).getWarranty() != null) {
                                                tvCarWarranty.setText(getString(R.string.warranty_expiry) + " " + listCar.get(0).getWarranty().getExpire_date());
                                            } else {
                                                tvCarWarranty.setText("");
                                            }
                                            carPosition = 0;

                                            setupUpcomingBookingList(listCar.get(0).getId());
                                            setupBookingHistoryList(listCar.get(0).getId());
                                            setupServiceHistoryList(listCar.get(0).getId());

                                            vpCarList.setCurrentItem(0);
                                            getService(carId);
                                        }

                                        // Removed first, so refreshes do not stack listeners.
                                        vpCarList.removeOnPageChangeListener(viewListener);
                                        vpCarList.addOnPageChangeListener(viewListener);
                                        // Shows the car header, pager and actions and hides the
                                        // add-car prompt. These are the same sections
                                        // onPageSelected toggles while swiping.
                                        layContent.setVisibility(View.VISIBLE);
                                        ivCar.setVisibility(View.VISIBLE);
                                        layCarList.setVisibility(View.VISIBLE);
                                        layCarAdd.setVisibility(View.GONE);
                                        layMaintenance.setVisibility(View.VISIBLE);
                                        layJourney.setVisibility(View.VISIBLE);
                                        layBookAdd.setVisibility(View.VISIBLE);
                                        viewCar.setVisibility(View.GONE);
                                    } else {
                                        // An account with no vehicles sees only the add-car
                                        // prompt. The pager, dots and actions stay hidden, and
                                        // viewListener is not attached.
                                        layContent.setVisibility(View.VISIBLE);
                                        layCarAdd.setVisibility(View.VISIBLE);
                                        ivCar.setVisibility(View.INVISIBLE);
                                        layCarList.setVisibility(View.GONE);
                                        layMaintenance.setVisibility(View.GONE);
                                        layJourney.setVisibility(View.GONE);
                                        layBookAdd.setVisibility(View.GONE);
                                        viewCar.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            // Any non-200 status hides the whole content area, including the
                            // add-car prompt, before the error is reported.
                            layContent.setVisibility(View.GONE);
                            layCarAdd.setVisibility(View.GONE);
                            ivCar.setVisibility(View.INVISIBLE);
                            layCarList.setVisibility(View.GONE);
                            layMaintenance.setVisibility(View.GONE);
                            layJourney.setVisibility(View.GONE);
                            layBookAdd.setVisibility(View.GONE);
                            viewCar.setVisibility(View.GONE);

                            try {
                                // Reads the error body as JSON; an unreadable or non-JSON body
                                // only logs a stack trace.
                                jsonObjectError = new JSONObject(response.errorBody().string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // While the expiry dialog is up, no further error is shown. A 401
                            // schedules that dialog; every other code shows a generic error
                            // through Function.
                            if (!dialog.isShowing()) {
                                if (response.code() == 401) {
                                    showErrorExpired();
                                } else {
                                    func.showError(getString(R.string.error), getString(R.string.error_response));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CarListResult> call, Throwable t) {
                        // Transport failure: the content is hidden, and Function decides between
                        // the network message and the exception's own message.
                        refreshLayout.setRefreshing(false);
                        layContent.setVisibility(View.GONE);
                        layCarAdd.setVisibility(View.GONE);
                        ivCar.setVisibility(View.INVISIBLE);
                        layCarList.setVisibility(View.GONE);
                        layMaintenance.setVisibility(View.GONE);
                        layJourney.setVisibility(View.GONE);
                        layBookAdd.setVisibility(View.GONE);
                        viewCar.setVisibility(View.GONE);

                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title),
                                    MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    /**
     * Keeps carModel, carId and carPosition in step with the visible page and redraws the header,
     * dots, lists and reminder for it. No network request is made for the add-car page.
     */
    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // currentPage starts at -1 and is written only here.
            currentPage = position;
            addDots(position);
            // These three fields are updated before the branch below, so on the add-car page
            // carModel holds the placeholder until another page is chosen.
            carModel = listCar.get(position);
            carId = listCar.get(position).getId();
            carPosition = position;

            // The last page is the placeholder. carId becomes the empty marker, which also makes
            // swipe-to-refresh stop without loading, and the no-car state is shown.
            if (position == listCar.size() - 1) {
                carId = "empty";

                tvCarName.setText(R.string.no_car_available);
                tvCarPlate.setText("");
                tvCarPlate.setVisibility(View.GONE);
                tvCarService.setText(R.string.please_register_your_car);
                tvCarWarranty.setVisibility(View.GONE);
                ivCar.setVisibility(View.INVISIBLE);
                layMaintenance.setVisibility(View.GONE);
                layJourney.setVisibility(View.GONE);
                layBookAdd.setVisibility(View.GONE);
                viewCar.setVisibility(View.VISIBLE);
                cvNextSchedule.setVisibility(View.GONE);
            } else {
                // A real vehicle: its header is rendered as in setupCarList, then its three lists
                // and next-service card are reloaded with this page's id.
                try {
                    carDate = carServerDateFormat.parse(listCar.get(position).getNext_service_date());
                    carCalendar.setTime(carDate);
                    tvCarService.setText(getString(R.string.next_service) + " " + listCar.get(position).getNext_service_mileage() + "KM | " + carDateFormat.format(carCalendar.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvCarName.setText(listCar.get(position).getModel_name());
                tvCarPlate.setText(listCar.get(position).getPlate_number());
                tvCarPlate.setVisibility(View.VISIBLE);
                tvCarWarranty.setVisibility(View.VISIBLE);
                if (listCar.get(position).getWarranty() != null) {
                    tvCarWarranty.setText(getString(R.string.warranty_expiry) + " " + listCar.get(position).getWarranty().getExpire_date());
                } else {
                    tvCarWarranty.setText("");
                }

                setupUpcomingBookingList(listCar.get(position).getId());
                setupBookingHistoryList(listCar.get(position).getId());
                setupServiceHistoryList(listCar.get(position).getId());

                ivCar.setVisibility(View.VISIBLE);
                layMaintenance.setVisibility(View.VISIBLE);
                layJourney.setVisibility(View.VISIBLE);
                layBookAdd.setVisibility(View.VISIBLE);
                viewCar.setVisibility(View.GONE);

                getService(carId);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Redraws the pager dots from scratch. Example: two vehicles give listCar a size of 3, so
     * position 1 builds three dots and colours only the second one black; the rest keep the
     * default TextView colour.
     */
    private void addDots(int position) {
        tvDots = new TextView[listCar.size()];
        layDots.removeAllViews();

        for (int i = 0; i < tvDots.length; i++) {
            tvDots[i] = new TextView(this);
            // Each dot is an HTML character entity that Html.fromHtml turns into a single
            // character.
            tvDots[i].setText(Html.fromHtml("&#8226;"));
            tvDots[i].setTextSize(20);
            layDots.addView(tvDots[i]);
        }

        // The length check avoids indexing an empty array when listCar is empty; callers pass
        // positions taken from listCar.
        if (tvDots.length > 0)
            tvDots[position].setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Fetches the next-service reminder for one vehicle. An empty id, such as the placeholder's,
     * shows the no-car state instead and sends nothing.
     */
    private void getService(String vehicleId) {
        if (!vehicleId.equals("")) {
            RetrofitClient.getApiService()
                    .getNextService(appToken, authorization, vehicleId)
                    .enqueue(new Callback<NextServiceResult>() {
                        @Override
                        public void onResponse(Call<NextServiceResult> call, Response<NextServiceResult> response) {
                            refreshLayout.setRefreshing(false);
                            if (response.code() == 200) {
                                if (response.isSuccessful()) {
                                    NextServiceResult result = response.body();
                                    if (result.getSuccess()) {
                                        nextService = result.getData();
                                        if (nextService != null) {
                                            // The card is hidden when the reminder was dismissed
                                            // and shown otherwise. The text is filled in both
                                            // cases, so the card holds the current date whichever
                                            // branch ran.
                                            if (nextService.getRemind_next_service_dismissed()) {
                                                cvNextSchedule.setVisibility(View.GONE);
                                                tvNextSchedule.setText(getString(R.string.next_service_scheduled_is, result.getData().getNext_service_date()));
                                            } else {
                                                cvNextSchedule.setVisibility(View.VISIBLE);
                                                tvNextSchedule.setText(getString(R.string.next_service_scheduled_is, result.getData().getNext_service_date()));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A failed reminder request hides the entire content area, not
                                // only the card.
                                layContent.setVisibility(View.GONE);

                                try {
                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (!dialog.isShowing()) {
                                    if (response.code() == 401) {
                                        showErrorExpired();
                                    } else {
                                        func.showError(getString(R.string.error), getString(R.string.error_response));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NextServiceResult> call, Throwable t) {
                            refreshLayout.setRefreshing(false);
                            layContent.setVisibility(View.GONE);

                            if (func.isNetworkError(t)) {
                                func.showError(MyApplication.context.getString(R.string.network_error_title),
                                        MyApplication.context.getString(R.string.error_network_error_desc));
                            } else {
                                func.showError(getString(R.string.error), t.getMessage());
                            }
                        }
                    });
        } else {
            // Same no-car state that onPageSelected shows for the placeholder page.
            tvCarName.setText(R.string.no_car_available);
            tvCarPlate.setText("");
            tvCarPlate.setVisibility(View.GONE);
            tvCarService.setText(R.string.please_register_your_car);
            tvCarWarranty.setVisibility(View.GONE);
            ivCar.setVisibility(View.INVISIBLE);
            layMaintenance.setVisibility(View.GONE);
            layJourney.setVisibility(View.GONE);
            layBookAdd.setVisibility(View.GONE);
            viewCar.setVisibility(View.VISIBLE);
            cvNextSchedule.setVisibility(View.GONE);
        }
    }

    /**
     * Loads upcoming bookings for one vehicle and switches between the list and its empty message.
     * An empty id shows the no-car state instead.
     */
    private void setupUpcomingBookingList(String vehicleId) {
        if (!vehicleId.equals("")) {
            if (listBookUpcoming != null) {
                // Emptying the rows at once keeps the previous car's bookings from showing while
                // this request is in flight.
                listBookUpcoming.clear();
            }
            refreshLayout.setRefreshing(true);
            if (upcomingBookingAdapter != null) {
                upcomingBookingAdapter.data.remove(listBookUpcoming);
                upcomingBookingAdapter.notifyDataSetChanged();
            }

            RetrofitClient.getApiService()
                    .getBookUpcomingList(appToken, authorization, vehicleId)
                    .enqueue(new Callback<BookUpcomingListResult>() {
                        @Override
                        public void onResponse(Call<BookUpcomingListResult> call, Response<BookUpcomingListResult> response) {
                            if (response.code() == 200) {
                                refreshLayout.setRefreshing(false);
                                if (response.isSuccessful()) {
                                    BookUpcomingListResult result = response.body();
                                    if (result.getSuccess()) {
                                        // The field now points at the response list. A null list
                                        // leaves both the recycler and the empty message as they
                                        // were.
                                        listBookUpcoming = result.getData().getBookings();
                                        if (listBookUpcoming != null) {
                                            if (listBookUpcoming.size() > 0) {
                                                // Every non-empty response gets a new adapter
                                                // instead of updating the old one, which keeps the
                                                // adapter and the field on the same list object.
                                                upcomingBookingAdapter = new UpcomingBookingAdapter(listBookUpcoming);
                                                rvUpcomingBooking.setAdapter(upcomingBookingAdapter);
                                                rvUpcomingBooking.setVisibility(View.VISIBLE);
                                                tvEmptyUpcomingBooking.setVisibility(View.GONE);
                                                upcomingBookingAdapter.notifyDataSetChanged();
                                            } else {
                                                rvUpcomingBooking.setVisibility(View.GONE);
                                                tvEmptyUpcomingBooking.setVisibility(View.VISIBLE);
                                                // The empty message is a literal string here, not a
                                                // string resource.
                                                tvEmptyUpcomingBooking.setText("No upcoming booking found");
                                            }
                                        }
                                    }
                                }
                            } else {
                                refreshLayout.setRefreshing(false);
                                if (!dialog.isShowing()) {
                                    if (response.code() == 401) {
                                        showErrorExpired();
                                    } else {
                                        func.showError(getString(R.string.error), "Error Response");
                                    }
                                }
                            }
                        }

                        // A transport failure only stops the spinner. The earlier rows or empty
                        // message stay, and no error is shown.
                        @Override
                        public void onFailure(Call<BookUpcomingListResult> call, Throwable t) {
                            refreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            tvCarName.setText(R.string.no_car_available);
            tvCarPlate.setText("");
            tvCarPlate.setVisibility(View.GONE);
            tvCarService.setText(R.string.please_register_your_car);
            tvCarWarranty.setVisibility(View.GONE);
            ivCar.setVisibility(View.INVISIBLE);
            layMaintenance.setVisibility(View.GONE);
            layJourney.setVisibility(View.GONE);
            layBookAdd.setVisibility(View.GONE);
            viewCar.setVisibility(View.VISIBLE);
            cvNextSchedule.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as setupUpcomingBookingList, applied to the booking history list and its own empty
     * message.
     */
    private void setupBookingHistoryList(String vehicleId) {
        if (!vehicleId.equals("")) {
            if (listBookHistory != null) {
                listBookHistory.clear();
            }
            refreshLayout.setRefreshing(true);
            if (bookingHistoryAdapter != null) {
                bookingHistoryAdapter.data.remove(listBookHistory);
                bookingHistoryAdapter.notifyDataSetChanged();
            }

            RetrofitClient.getApiService()
                    .getBookHistoryList(appToken, authorization, vehicleId)
                    .enqueue(new Callback<BookHistoryListResult>() {
                        @Override
                        public void onResponse(Call<BookHistoryListResult> call, Response<BookHistoryListResult> response) {
                            if (response.code() == 200) {
                                refreshLayout.setRefreshing(false);
                                if (response.isSuccessful()) {
                                    BookHistoryListResult result = response.body();
                                    if (result.getSuccess()) {
                                        listBookHistory = result.getData().getBookings();
                                        if (listBookHistory != null) {
                                            if (listBookHistory.size() > 0) {
                                                bookingHistoryAdapter = new BookingHistoryAdapter(listBookHistory);
                                                rvBookingHistory.setAdapter(bookingHistoryAdapter);
                                                rvBookingHistory.setVisibility(View.VISIBLE);
                                                tvEmptyBookingHistory.setVisibility(View.GONE);
                                                bookingHistoryAdapter.notifyDataSetChanged();
                                            } else {
                                                rvBookingHistory.setVisibility(View.GONE);
                                                tvEmptyBookingHistory.setVisibility(View.VISIBLE);
                                                tvEmptyBookingHistory.setText("No booking history found");
                                            }
                                        }
                                    }
                                }
                            } else {
                                refreshLayout.setRefreshing(false);
                                if (!dialog.isShowing()) {
                                    if (response.code() == 401) {
                                        showErrorExpired();
                                    } else {
                                        func.showError(getString(R.string.error), "Error Response");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BookHistoryListResult> call, Throwable t) {
                            refreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            tvCarName.setText(R.string.no_car_available);
            tvCarPlate.setText("");
            tvCarPlate.setVisibility(View.GONE);
            tvCarService.setText(R.string.please_register_your_car);
            tvCarWarranty.setVisibility(View.GONE);
            ivCar.setVisibility(View.INVISIBLE);
            layMaintenance.setVisibility(View.GONE);
            layJourney.setVisibility(View.GONE);
            layBookAdd.setVisibility(View.GONE);
            viewCar.setVisibility(View.VISIBLE);
            cvNextSchedule.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow again for service history, whose response holds its entries under histories rather
     * than bookings.
     */
    private void setupServiceHistoryList(String vehicleId) {
        if (!vehicleId.equals("")) {
            if (listBookServiceHistory != null) {
                listBookServiceHistory.clear();
            }
            refreshLayout.setRefreshing(true);
            if (serviceHistoryAdapter != null) {
                serviceHistoryAdapter.data.remove(listBookServiceHistory);
                serviceHistoryAdapter.notifyDataSetChanged();
            }

            RetrofitClient.getApiService()
                    .getBookServiceHistoryList(appToken, authorization, vehicleId)
                    .enqueue(new Callback<BookServiceHistoryListResult>() {
                        @Override
                        public void onResponse(Call<BookServiceHistoryListResult> call, Response<BookServiceHistoryListResult> response) {
                            if (response.code() == 200) {
                                refreshLayout.setRefreshing(false);
                                if (response.isSuccessful()) {
                                    BookServiceHistoryListResult result = response.body();
                                    if (result.getSuccess()) {
                                        listBookServiceHistory = result.getData().getHistories();
                                        if (listBookServiceHistory != null) {
                                            if (listBookServiceHistory.size() > 0) {
                                                serviceHistoryAdapter = new ServiceHistoryAdapter(listBookServiceHistory);
                                                rvServiceHistory.setAdapter(serviceHistoryAdapter);
                                                rvServiceHistory.setVisibility(View.VISIBLE);
                                                tvEmptyServiceHistory.setVisibility(View.GONE);
                                                serviceHistoryAdapter.notifyDataSetChanged();
                                            } else {
                                                rvServiceHistory.setVisibility(View.GONE);
                                                tvEmptyServiceHistory.setVisibility(View.VISIBLE);
                                                tvEmptyServiceHistory.setText("No service history found");
                                            }
                                        }
                                    }
                                }
                            } else {
                                refreshLayout.setRefreshing(false);
                                if (!dialog.isShowing()) {
                                    if (response.code() == 401) {
                                        showErrorExpired();
                                    } else {
                                        func.showError(getString(R.string.error), "Error Response");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BookServiceHistoryListResult> call, Throwable t) {
                            refreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            tvCarName.setText(R.string.no_car_available);
            tvCarPlate.setText("");
            tvCarPlate.setVisibility(View.GONE);
            tvCarService.setText(R.string.please_register_your_car);
            tvCarWarranty.setVisibility(View.GONE);
            ivCar.setVisibility(View.INVISIBLE);
            layMaintenance.setVisibility(View.GONE);
            layJourney.setVisibility(View.GONE);
            layBookAdd.setVisibility(View.GONE);
            viewCar.setVisibility(View.VISIBLE);
            cvNextSchedule.setVisibility(View.GONE);
        }
    }

    /**
     * Pager adapter over listCar. Page views are inflated on demand and removed again when the
     * pager drops them.
     */
    public class CarAdapter extends PagerAdapter {

        private final List<CarList> data;

        public CarAdapter(List<CarList> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated row as the page key, so pages are matched by
            // identity. The cast expects the row layout's root to be a ConstraintLayout.
            return (view == (ConstraintLayout) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final CarList item = data.get(position);

            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.row_car_list, container, false);
            ImageView banner = (ImageView) view.findViewById(R.id.ivCarBanner);
            String image = item.getImage();
            // A banner whose image is empty is left as inflated. The last page shows the bundled
            // add-car drawable instead of fetching the placeholder's image, and every other page
            // loads its image with Picasso.
            if (!image.equals("")) {
                if (position == data.size() - 1) {
                    banner.setImageDrawable(getResources().getDrawable(R.drawable.add_car));
                } else {
                    Picasso.get().load(image).into(banner);
                }
            }
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder is recognised by its empty id and opens the add-car screen;
                    // every real car opens the details screen.
                    if (item.getId().equals("")) {
                        Intent i = new Intent(CarActivity.this, CarAddActivity.class);
                        i.putExtra("from", "car");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        Intent i = new Intent(CarActivity.this, CarDetailsActivity.class);
                        i.putExtra("carData", new Gson().toJson(carData));
                        // carPosition is the activity's selected page, not this item's position
                        // argument.
                        i.putExtra("carPosition", Integer.toString(carPosition));
                        i.putExtra("from", "car");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added to the container.
            container.removeView((ConstraintLayout) object);
        }
    }

    /**
     * Posting to the decor view runs show on the main thread in a later pass, not inside the
     * callback that detected the 401.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(() -> dialog.show());
    }

    /**
     * Tells the server the reminder is dismissed for carId, sending 1 as the flag. The returned
     * data updates the card the same way getService does, except that the text is a literal
     * English sentence. Nothing is sent while carId is null.
     */
    @OnClick(R.id.ivNextClose)
    public void nextScheduleClose() {
        if (carId != null) {
            RetrofitClient.getApiService()
                    .updateNextService(appToken, authorization, carId, "1")
                    .enqueue(new Callback<NextServiceResult>() {
                        @Override
                        public void onResponse(Call<NextServiceResult> call, Response<NextServiceResult> response) {
                            refreshLayout.setRefreshing(false);
                            if (response.code() == 200) {
                                if (response.isSuccessful()) {
                                    NextServiceResult result = response.body();
                                    if (result.getSuccess()) {
                                        nextService = result.getData();
                                        if (nextService != null) {
                                            if (nextService.getRemind_next_service_dismissed()) {
                                                cvNextSchedule.setVisibility(View.GONE);
                                                tvNextSchedule.setText("Next service scheduled is " + result.getData().getNext_service_date());
                                            } else {
                                                cvNextSchedule.setVisibility(View.VISIBLE);
                                                tvNextSchedule.setText("Next service scheduled is " + result.getData().getNext_service_date());
                                            }
                                        }
                                    }
                                }
                            } else {
                                layContent.setVisibility(View.GONE);

                                try {
                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (!dialog.isShowing()) {
                                    if (response.code() == 401) {
                                        showErrorExpired();
                                    } else {
                                        func.showError(getString(R.string.error), "Error Response");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NextServiceResult> call, Throwable t) {
                            refreshLayout.setRefreshing(false);
                            layContent.setVisibility(View.GONE);

                            if (func.isNetworkError(t)) {
                                func.showError(MyApplication.context.getString(R.string.network_error_title),
                                        MyApplication.context.getString(R.string.error_network_error_desc));
                            } else {
                                func.showError(getString(R.string.error), t.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Bound by a numeric view id; opens the add-car screen and finishes this one.
     */
    @OnClick(2131362308)
    public void carAdd() {
        Intent intent = new Intent(CarActivity.this, CarAddActivity.class);
        intent.putExtra("from", "car");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Bound by a numeric view id. It opens the details screen with the whole car data and the
     * selected position, and does nothing until a car list has loaded.
     */
    @OnClick(2131362259)
    public void carDetails() {
        if (carData != null) {
            Intent i = new Intent(CarActivity.this, CarDetailsActivity.class);
            i.putExtra("carData", new Gson().toJson(carData));
            i.putExtra("carPosition", Integer.toString(carPosition));
            i.putExtra("from", "car");
            startActivity(i);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Same navigation as carDetails, started from the vehicle details section.
     */
    @OnClick(R.id.layVehicleDetails)
    public void vehicleDetails() {
        if (carData != null) {
            Intent i = new Intent(CarActivity.this, CarDetailsActivity.class);
            i.putExtra("carData", new Gson().toJson(carData));
            i.putExtra("carPosition", Integer.toString(carPosition));
            i.putExtra("from", "car");
            startActivity(i);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Passes carId and carModel, both describing the selected page, to the journey screen.
     */
    @OnClick(R.id.layJourney)
    public void journey() {
        Intent i = new Intent(CarActivity.this, JourneyActivity.class);
        i.putExtra("carId", carId);
        i.putExtra("carModel", new Gson().toJson(carModel));
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Bound to two numeric view ids; opens booking with the selected car as JSON and finishes this
     * activity.
     */
    @OnClick({2131362297, 2131362062})
    public void addBook() {
        Intent i = new Intent(CarActivity.this, BookActivity.class);
        i.putExtra("carModel", new Gson().toJson(carModel));
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Each of the three tab handlers selects one label, makes it bold, makes the others normal and
     * shows only its section. Switching tabs reloads no data.
     */
    @OnClick(R.id.tvUpcomingBooking)
    public void upcomingBooking() {
        tvUpcomingBooking.setSelected(true);
        tvBookingHistory.setSelected(false);
        tvServiceHistory.setSelected(false);

        tvUpcomingBooking.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvBookingHistory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvServiceHistory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        layUpcomingBooking.setVisibility(View.VISIBLE);
        layBookingHistory.setVisibility(View.GONE);
        layServiceHistory.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvBookingHistory)
    public void bookingHistory() {
        tvUpcomingBooking.setSelected(false);
        tvBookingHistory.setSelected(true);
        tvServiceHistory.setSelected(false);

        tvUpcomingBooking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvBookingHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvServiceHistory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        layUpcomingBooking.setVisibility(View.GONE);
        layBookingHistory.setVisibility(View.VISIBLE);
        layServiceHistory.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvServiceHistory)
    public void serviceHistory() {
        tvUpcomingBooking.setSelected(false);
        tvBookingHistory.setSelected(false);
        tvServiceHistory.setSelected(true);

        tvUpcomingBooking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvBookingHistory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvServiceHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        layUpcomingBooking.setVisibility(View.GONE);
        layBookingHistory.setVisibility(View.GONE);
        layServiceHistory.setVisibility(View.VISIBLE);
    }

    /**
     * The navigation handlers below are each bound by a numeric view id. Each opens one screen
     * with no extras and finishes this activity, so this activity is not kept on the back stack.
     */
    @OnClick(2131362301)
    public void navigateHome() {
        Intent i = new Intent(CarActivity.this, HomeActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(2131362303)
    public void navigateOutlet() {
        Intent i = new Intent(CarActivity.this, OutletActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(2131362300)
    public void navigateBook() {
        Intent i = new Intent(CarActivity.this, BookActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(2131362305)
    public void navigateSOS() {
        Intent i = new Intent(CarActivity.this, SosActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(2131362302)
    public void navigateInfo() {
        Intent i = new Intent(CarActivity.this, LoyaltyActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(2131362304)
    public void navigateProfile() {
        Intent i = new Intent(CarActivity.this, ProfileActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Opens home with the selected carId, which may be the empty marker, and finishes; it behaves
     * the same as onBackPressed.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        Intent i = new Intent(CarActivity.this, HomeActivity.class);
        i.putExtra("carId", carId);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Binds upcoming bookings. A tap opens that booking's details without finishing this activity.
     */
    public class UpcomingBookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BookUpcomingList> data;

        public UpcomingBookingAdapter(List<BookUpcomingList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upcoming_booking, parent, false);
            return new UpcomingBookingAdapter.BookListView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            BookUpcomingList list = data.get(position);
            if (list != null) {
                final String mileageType = list.getService_mileage_type();
                final String outletName = list.getCenter_name();
                list.getCenter_name_address();
                final String bookStatus = list.getStatus();
                final String carPlate = list.getPlate_number();

                ((UpcomingBookingAdapter.BookListView) holder).tvBookMileage.setText(mileageType);
                ((UpcomingBookingAdapter.BookListView) holder).tvBookOutlet.setText(outletName);
                ((UpcomingBookingAdapter.BookListView) holder).tvCarNo.setText(carPlate);
                ((UpcomingBookingAdapter.BookListView) holder).tvBookStatus.setText(bookStatus);

                // The closing description is written only when it is not empty.
                if (!list.getSro_status_description().equals("")) {
                    ((BookListView) holder).tvBookClose.setText(list.getSro_status_description());
                }

                // The booking time arrives as yyyy-MM-dd HH:mm:ss and is shown as the date part, a
                // vertical bar, then the time part. A row whose date fails to parse keeps the date
                // text it already had.
                try {
                    bookDate = bookServerDateFormat.parse(list.getBooking_date());
                    bookCalendar.setTime(bookDate);

                    ((BookListView) holder).tvBookDate.setText(bookDateFormat.format(bookCalendar.getTime()) + " | " + bookTimeFormat.format(bookCalendar.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Status matching is exact and case-sensitive. cancel, CLOSED and reject use the
                // primary colour; COMPLETED, confirmed and serviced use the confirmed colour. Any
                // other status keeps the colours the row already had.
                if (bookStatus.equals("cancel")) {
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("CLOSED")) {
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("reject")) {
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("COMPLETED")) {
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                } else if (bookStatus.equals("confirmed")) {
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                } else if (bookStatus.equals("serviced")) {
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((UpcomingBookingAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                }
            }
        }

        @Override
        public int getItemCount() {
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        /**
         * Holds the row's six text views, found once per inflated row, and makes the whole row
         * clickable.
         */
        public class BookListView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView tvBookMileage, tvBookOutlet, tvBookDate, tvCarNo, tvBookStatus, tvBookClose;

            public BookListView(View v) {
                super(v);
                v.setOnClickListener(this);

                tvBookMileage = v.findViewById(R.id.tvBookMileage);
                tvBookOutlet = v.findViewById(R.id.tvBookOutlet);
                tvBookDate = v.findViewById(R.id.tvBookDate);
                tvCarNo = v.findViewById(R.id.tvCarNo);
                tvBookStatus = v.findViewById(R.id.tvBookStatus);
                tvBookClose = v.findViewById(R.id.tvBookClose);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current index into this adapter's data list.
                BookUpcomingList list = data.get(getAdapterPosition());

                // Unlike the navigation handlers, this leaves the activity open, so back returns
                // here. carId and a from marker travel with the booking JSON.
                Intent i = new Intent(CarActivity.this, UpcomingBookingDetailsActivity.class);
                i.putExtra("carId", carId);
                i.putExtra("from", "car");
                i.putExtra("upcomingModel", new Gson().toJson(list));
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Same binding as the upcoming adapter, for past bookings. Its details screen receives only
     * the booking JSON.
     */
    public class BookingHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BookHistoryList> data;

        public BookingHistoryAdapter(List<BookHistoryList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking_history, parent, false);
            return new BookingHistoryAdapter.BookListView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            BookHistoryList list = data.get(position);
            if (list != null) {
                final String mileageType = list.getService_mileage_type();
                final String outletName = list.getCenter_name();
                final String bookStatus = list.getStatus();
                final String carPlate = list.getPlate_number();

                ((BookingHistoryAdapter.BookListView) holder).tvBookMileage.setText(mileageType);
                ((BookingHistoryAdapter.BookListView) holder).tvBookOutlet.setText(outletName);
                ((BookingHistoryAdapter.BookListView) holder).tvCarNo.setText(carPlate);
                ((BookingHistoryAdapter.BookListView) holder).tvBookStatus.setText(bookStatus);

                if (!list.getSro_status_description().equals("")) {
                    ((BookListView) holder).tvBookClose.setText(list.getSro_status_description());
                }

                try {
                    bookDate = bookServerDateFormat.parse(list.getBooking_date());
                    bookCalendar.setTime(bookDate);

                    ((BookListView) holder).tvBookDate.setText(bookDateFormat.format(bookCalendar.getTime()) + " | " + bookTimeFormat.format(bookCalendar.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (bookStatus.equals("cancel")) {
                    ((BookingHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((BookingHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("CLOSED")) {
                    ((BookingHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((BookingHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("reject")) {
                    ((BookingHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((BookingHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("COMPLETED")) {
                    ((BookingHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((BookingHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                } else if (bookStatus.equals("confirmed")) {
                    ((BookingHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((BookingHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                } else if (bookStatus.equals("serviced")) {
                    ((BookingHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((BookingHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                }
            }
        }

        @Override
        public int getItemCount() {
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        public class BookListView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView tvBookMileage, tvBookOutlet, tvBookDate, tvCarNo, tvBookStatus, tvBookClose;

            public BookListView(View v) {
                super(v);
                v.setOnClickListener(this);

                tvBookMileage = v.findViewById(R.id.tvBookMileage);
                tvBookOutlet = v.findViewById(R.id.tvBookOutlet);
                tvBookDate = v.findViewById(R.id.tvBookDate);
                tvCarNo = v.findViewById(R.id.tvCarNo);
                tvBookStatus = v.findViewById(R.id.tvBookStatus);
                tvBookClose = v.findViewById(R.id.tvBookClose);
            }

            @Override
            public void onClick(View v) {
                // A tap sends only this history entry as JSON and keeps this activity open.
                BookHistoryList list = data.get(getAdapterPosition());

                Intent i = new Intent(CarActivity.this, BookingHistoryDetailsActivity.class);
                i.putExtra("historyModel", new Gson().toJson(list));
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Service history variant of the booking adapters, with the same status colours and tap
     * behaviour.
     */
    public class ServiceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BookServiceHistoryList> data;

        public ServiceHistoryAdapter(List<BookServiceHistoryList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_history, parent, false);
            return new ServiceHistoryAdapter.BookListView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            BookServiceHistoryList list = data.get(position);
            if (list != null) {
                // The mileage column shows the recorded current mileage instead of a service
                // mileage type.
                final String mileageValue = list.getCurrent_mileage();
                final String outletName = list.getCenter_name();
                final String bookStatus = list.getStatus();
                final String carPlate = list.getPlate_number();

                ((ServiceHistoryAdapter.BookListView) holder).tvBookMileage.setText(mileageValue);
                ((ServiceHistoryAdapter.BookListView) holder).tvBookOutlet.setText(outletName);
                ((ServiceHistoryAdapter.BookListView) holder).tvCarNo.setText(carPlate);
                ((ServiceHistoryAdapter.BookListView) holder).tvBookStatus.setText(bookStatus);

                if (!list.getSro_status_description().equals("")) {
                    ((BookListView) holder).tvBookClose.setText(list.getSro_status_description());
                }

                try {
                    // Uses the service order date instead of the booking date, in the same server
                    // format.
                    bookDate = bookServerDateFormat.parse(list.getSo_date());
                    bookCalendar.setTime(bookDate);

                    ((BookListView) holder).tvBookDate.setText(bookDateFormat.format(bookCalendar.getTime()) + " | " + bookTimeFormat.format(bookCalendar.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (bookStatus.equals("cancel")) {
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("CLOSED")) {
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("reject")) {
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (bookStatus.equals("COMPLETED")) {
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                } else if (bookStatus.equals("confirmed")) {
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                } else if (bookStatus.equals("serviced")) {
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                    ((ServiceHistoryAdapter.BookListView) holder).tvBookClose.setTextColor(getResources().getColor(R.color.book_confirm));
                }
            }
        }

        @Override
        public int getItemCount() {
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        public class BookListView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView tvBookMileage, tvBookOutlet, tvBookDate, tvCarNo, tvBookStatus, tvBookClose;

            public BookListView(View v) {
                super(v);
                v.setOnClickListener(this);

                tvBookMileage = v.findViewById(R.id.tvBookMileage);
                tvBookOutlet = v.findViewById(R.id.tvBookOutlet);
                tvBookDate = v.findViewById(R.id.tvBookDate);
                tvCarNo = v.findViewById(R.id.tvCarNo);
                tvBookStatus = v.findViewById(R.id.tvBookStatus);
                tvBookClose = v.findViewById(R.id.tvBookClose);
            }

            @Override
            public void onClick(View v) {
                BookServiceHistoryList list = data.get(getAdapterPosition());

                Intent i = new Intent(CarActivity.this, ServiceHistoryDetailsActivity.class);
                i.putExtra("historyModel", new Gson().toJson(list));
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Back never returns to the previous screen. It always opens home with the selected carId and
     * finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(CarActivity.this, HomeActivity.class);
        i.putExtra("carId", carId);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The dialog is dismissed together with the activity. If it is still showing at that point,
     * its dismiss listener runs the logout.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog.dismiss();
        func.clear();
    }
}
