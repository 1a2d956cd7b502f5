/*
 * Runs the app's home screen. After the layout is bound it reads the stored session values, then
 * fills the screen from several separate asynchronous requests: home data, loyalty points,
 * outlets, next service, inbox count, banners and the version check. Each callback updates only
 * its own views, on the main thread. The home response picks the selected car, and the car pager,
 * its page listener and the next-service card then share carId, carModel and listCar, which ends
 * with a placeholder "add car" entry. Location comes from the fused provider when GPS is on and
 * from the GPS helper otherwise, and it feeds the outlet request behind the map button. Non-owners
 * who signed in through social media get dialogs that link an owner account by OTP and then
 * restart the app from the splash screen.
 */
package com.galnetec.connect.user.my.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.book.UpcomingBookingDetailsActivity;
import com.galnetec.connect.user.my.activity.booknow.BookNowActivity;
import com.galnetec.connect.user.my.activity.car.CarAddActivity;
import com.galnetec.connect.user.my.activity.home.slider.CustomManageCarPagerAdapter;
import com.galnetec.connect.user.my.activity.home.slider.DataAdapter;
import com.galnetec.connect.user.my.activity.home.slider.DataModel;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.main.SignUpActivity;
import com.galnetec.connect.user.my.activity.news.NewsActivity;
import com.galnetec.connect.user.my.activity.news.NewsWebViewActivity;
import com.galnetec.connect.user.my.activity.notification.NotificationListingActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletMapActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.showroom.OnlineShowroomActivity;
import com.galnetec.connect.user.my.activity.showroom.ShowroomCarAdapter;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;
import com.galnetec.connect.user.my.activity.test_drive.TestDriveStepOneActivity;
import com.galnetec.connect.user.my.activity.webview.WebviewActivity;
import com.galnetec.connect.user.my.model.book.BookUpcomingList;
import com.galnetec.connect.user.my.model.car.CarData;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.model.home.NextServiceData;
import com.galnetec.connect.user.my.model.loyalty.UserPoint;
import com.galnetec.connect.user.my.model.main.Login;
import com.galnetec.connect.user.my.model.news.NewsDetails;
import com.galnetec.connect.user.my.model.news.NewsList;
import com.galnetec.connect.user.my.model.outlet.OutletData;
import com.galnetec.connect.user.my.model.showroom_car.ShowRoomCarResponse;
import com.galnetec.connect.user.my.model.showroom_car.ShowroomCar;
import com.galnetec.connect.user.my.response.banner.BannerModel;
import com.galnetec.connect.user.my.response.banner.Data;
import com.galnetec.connect.user.my.response.home.HomeResult;
import com.galnetec.connect.user.my.response.home.NextServiceResult;
import com.galnetec.connect.user.my.response.inbox.InboxModelResponse;
import com.galnetec.connect.user.my.response.loyalty.LoyaltyUserPointResult;
import com.galnetec.connect.user.my.response.main.CheckVersionResult;
import com.galnetec.connect.user.my.response.main.LinkOtpResult;
import com.galnetec.connect.user.my.response.main.LinkUserResult;
import com.galnetec.connect.user.my.response.news.NewsDetailsResult;
import com.galnetec.connect.user.my.response.outlet.OutletListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.GoogleGPSServicesHelper;
import com.galnetec.connect.user.my.utils.LanguageEnum;
import com.galnetec.connect.user.my.utils.LanguageUtil;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.galnetec.connect.user.my.webservice.RetrofitVersionClient;
import com.rd.PageIndicatorView;
import com.smartlook.android.core.api.Smartlook;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the Play services LocationListener so that onLocationChanged can copy each new fix
 * into the GPS helper, which is the fallback source of coordinates for the outlet request.
 */
public class HomeActivity extends AppCompatActivity implements LocationListener {

    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.ivCarAdd)
    ImageView ivCarAdd;
    @BindView(R.id.layCarAdd)
    LinearLayout layCarAdd;
    @BindView(R.id.page_indicator)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.tvNewsViewAll)
    TextView tvNewsViewAll;
    @BindView(R.id.layAppointmentViewAll)
    LinearLayout layAppointmentViewAll;
    @BindView(R.id.layNews)
    LinearLayout layNews;
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.layCarDetails)
    LinearLayout layCarDetails;
    @BindView(R.id.layDots)
    LinearLayout layDots;
    @BindView(R.id.cvAppointment)
    CardView cvAppointment;
    @BindView(R.id.cvAppointmentError)
    CardView cvAppointmentError;
    @BindView(R.id.tvOutlet)
    TextView tvOutlet;
    @BindView(R.id.tvMileage)
    TextView tvMileage;
    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.layBottomHome)
    LinearLayout layBottomHome;
    @BindView(R.id.layBottomOutlet)
    LinearLayout layBottomOutlet;
    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.layBottomBook)
    LinearLayout layBottomBook;
    @BindView(R.id.layBottomSOS)
    LinearLayout layBottomSOS;
    @BindView(R.id.layBottomInfo)
    LinearLayout layBottomInfo;
    @BindView(R.id.ivNextClose)
    ImageView ivNextClose;
    @BindView(R.id.tvNextSchedule)
    TextView tvNextSchedule;
    @BindView(R.id.cvNextSchedule)
    CardView cvNextSchedule;
    @BindView(R.id.tvComingSoon)
    TextView tvComingSoon;
    @BindView(R.id.vpCarList)
    ViewPager vpCarList;
    @BindView(R.id.viewCar)
    View viewCar;
    @BindView(R.id.layBooking)
    LinearLayout layBooking;
    @BindView(R.id.tvIsOwner)
    TextView tvIsOwner;
    @BindView(R.id.layBottomProfile)
    LinearLayout layBottomProfile;
    @BindView(R.id.notsopened)
    TextView tvInboxUnRead;
    /**
     * Badge on the inbox icon. getAllInbox resets and hides it on each start and fills it only
     * from a successful inbox response.
     */
    @BindView(R.id.txt_order_badge)
    TextView tvBadge;
    /**
     * Banner carousel. prepareImageCarousel gives it a new adapter each time a banner response
     * arrives, and the auto-scroll runnable moves it every three seconds.
     */
    @BindView(R.id.recycler)
    CarouselRecyclerview recycler;
    @BindView(R.id.appointmentLayout)
    LinearLayout appointmentLayout;
    @BindView(R.id.layAppointment)
    LinearLayout layAppointment;
    /**
     * Shared pull-to-refresh spinner. getVersionNumber, setupHomeScreen and fetchLastLocation turn
     * it on, and whichever callback finishes first turns it off, so it can stop while other
     * requests are still pending.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.loyaltyCard)
    CardView loyaltyCard;
    @BindView(R.id.tvLoyaltyRedeemPoint)
    TextView tvLoyaltyRedeemPoint;
    @BindView(R.id.llRedeem)
    LinearLayout llRedeem;

    /**
     * Id of the selected vehicle. It starts from the "carId" intent extra, falls back to the car
     * at pos once the home data arrives, and follows the pager in onPageSelected. The placeholder
     * page has an empty id, which getService treats as "no car".
     */
    private String carId;
    /**
     * Vehicles from the home response plus one placeholder entry appended at the end, so index i
     * matches pager page i. For example, two vehicles give three entries, and index 2 is the
     * add-car page.
     */
    private List<CarList> listCar = new ArrayList<>();
    /**
     * Upcoming bookings from the home response. Only the first entry is shown on the appointment
     * card and passed on when the card is tapped.
     */
    private List<BookUpcomingList> listUpcoming = new ArrayList<>();
    private List<NewsList> listNews = new ArrayList<>();
    /**
     * Car that addBook sends to booking as JSON. It stays null until the home response selects a
     * car.
     */
    private CarList carModel;
    /**
     * Fallback location source. It is created in onCreate after the refresh listener is installed,
     * which is why that listener and the location fallbacks check it for null.
     */
    private GoogleGPSServicesHelper gpsTracker;

    private LocationManager locationManager;

    /**
     * Last next-service data from getService or nextScheduleClose. Its dismissed flag decides
     * whether the reminder card is visible.
     */
    private NextServiceData nextService;
    private CarData carData;
    private NewsDetails newsDetails;
    /**
     * Deep-link data of the launching intent. It is read once in onCreate to detect the sign-up
     * link.
     */
    private Uri uri;
    /**
     * Parses the server's next-service date, such as text in the form yyyy-MM-dd, into carDate and
     * carCalendar. A failed parse is only logged, and the previous date stays.
     */
    private SimpleDateFormat carServerDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat carDateFormat = new SimpleDateFormat("dd MMMM yyyy");
    private Calendar carCalendar = Calendar.getInstance();
    private Date carDate;
    /**
     * Session strings read once in onCreate. Empty authorization means signed out, and many click
     * handlers and setupOutlet test for it. socialOtpDialog writes new values to preferences but
     * restarts the app instead of updating these fields.
     */
    private String appToken, authorization, versionNumber, currentLan;
    /**
     * Booking date formats: the server text in yyyy-MM-dd HH:mm:ss form becomes "day month weekday
     * | time". For example, a booking at 14:05:00 shows its time through hh:mmaa as 02:05 followed
     * by the locale's PM marker.
     */
    private SimpleDateFormat bookServerDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat bookDateFormat = new SimpleDateFormat("dd MMMM EEEE");
    private SimpleDateFormat bookTimeFormat = new SimpleDateFormat("hh:mmaa", Locale.getDefault());
    private Calendar bookCalendar = Calendar.getInstance();
    /**
     * Holds the most recently parsed error body. Every failing callback overwrites it, so it
     * reflects only the latest error.
     */
    private JSONObject jsonObjectError;
    private Date bookDate;
    private NewsAdapter newsAdapter;
    private GridLayoutManager newsLayoutManager;
    private OutletData outletData;
    /**
     * Set on the first back press and cleared two seconds later by a delayed handler. A second
     * press inside that window finishes the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private Function func;
    /**
     * Session-expired dialog, built once in onCreate. Dismissing it clears every stored
     * preference. Error callbacks check isShowing on it before calling showErrorExpired, so a
     * visible dialog suppresses further expiry handling.
     */
    private MaterialDialog dialog;
    /**
     * Shared "please log in first" dialog for signed-out users on the bottom-bar actions. Its
     * positive button opens the login screen without finishing this one.
     */
    private MaterialDialog dialogLogin;
    /**
     * Value of the "auto_set" intent extra that makes autoSetBottomBar open booking straight from
     * onCreate. The comparison ignores case.
     */
    public static final String PAGE_BOOK = "book_page";

    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Set only from a non-null fused last location. outletMapView sends coordinates to the map
     * only when this is present.
     */
    private Location userCurrentLocation;
    /**
     * Request code that matches the location permission prompt in fetchLastLocation to its result
     * in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Pager index of the selected car. It survives refreshes, so when a passed carId matches no
     * entry, the index from the previous load (zero at first) is used.
     */
    private int pos = 0;

    private LinearSnapHelper snapHelper;
    /**
     * Pager adapter that also acts as the page transformer. It is rebuilt on each successful home
     * load that has cars.
     */
    CustomManageCarPagerAdapter manageCarPagerAdapter;
    /**
     * Loyalty state from setupLoyalty, null until the first successful response. The loyalty card
     * opens the loyalty screen only when isActive equals 1.
     */
    UserPoint userPoint;

    // banner carousel auto-scroll state
    int position = 0;
    /**
     * Number of banners. The auto-scroll runnable wraps position back to zero when it reaches this
     * count.
     */
    int maxPosition = 0;
    /**
     * Single-thread scheduler that drives banner auto-scroll. onDestroy shuts it down, which ends
     * the repeating task.
     */
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    /**
     * Builds the screen in a fixed order. It binds views, handles a sign-up deep link, reads the
     * session, wires dialogs and listeners, then starts the version check, banner load, location
     * helpers and the optional owner-link prompt. The data itself loads in onStart, which runs
     * after this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must come before any use of the bound fields. Every later line in onCreate touches
        // views.
        ButterKnife.bind(HomeActivity.this);
        // Function helper used by all callbacks for error dialogs and network-error detection. It
        // must exist before any request is sent.
        func = new Function(this);
        // Deep link handling. When the last path segment is "register", the query values go to
        // sign-up and this screen finishes without running the rest of onCreate.
        uri = getIntent().getData();
        if (uri != null) {
            List<String> paramPath = uri.getPathSegments();
            // A link with no path segments gives an empty string here, so only a last segment
            // equal to "register" takes the sign-up branch.
            String getPath = paramPath.isEmpty() ? "" : paramPath.get(paramPath.size() - 1);
            if (getPath.equals("register")) {
                // Query values that are absent come back null and are passed to sign-up unchanged.
                String registrationNo = uri.getQueryParameter("registration_no");
                String email = uri.getQueryParameter("email");
                String phoneNumber = uri.getQueryParameter("phone_number");

                Intent intent = new Intent(HomeActivity.this, SignUpActivity.class);
                intent.putExtra("registrationNo", registrationNo);
                intent.putExtra("email", email);
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
                // Finishing here and returning leaves the rest of the setup undone. onStart relies
                // on isFinishing to skip its requests in this case.
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
        }
        Log.d("HOMEACTIVITY", "LAUNCH");
        // Missing keys give empty strings. Empty authorization is the signed-out state that later
        // checks test.
        appToken = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("authorization", "");
        String fcmToken = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("fcm_token", "");
        // Owner flag and login type decide whether the appointment section shows and whether the
        // owner-link prompts appear.
        Boolean isCarOwner = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getBoolean("isCarOwner", false);
        String loginType = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("loginType", "");

        // Loyalty card tap. A signed-out user goes to login. A signed-in user goes to the loyalty
        // screen, which replaces this one, only once loyalty data says the account is active.
        loyaltyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (authorization.isEmpty()) {
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    // A null userPoint (loyalty not loaded yet) or an inactive account makes the
                    // tap do nothing.
                    if(userPoint!=null){
                        if(userPoint.getIsActive()==1){
                            Intent intent = new Intent(HomeActivity.this, LoyaltyActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }

                }
            }
        });

        // Starts blank so that no stale points text shows before setupLoyalty responds.
        tvLoyaltyRedeemPoint.setText("");

        // Non-owners lose the appointment section. Social-media logins among them also get an
        // inline "link it now" prompt under the owner text.
        if (!isCarOwner){
            appointmentLayout.setVisibility(View.GONE);
            if (loginType.contains("social_media")){
                String actualText = getString(R.string.are_you_an_owner_link_it_now);
                String clickableText = getString(R.string.link_it_now);
                // indexOf returns -1 when the link text is not part of the full sentence. setSpan
                // would then get a negative start and throw, so both string resources must keep
                // the link text inside the sentence in every language.
                int startIndexSpan = actualText.indexOf(clickableText);
                tvIsOwner.setVisibility(View.VISIBLE);
                SpannableString spannable = new SpannableString(actualText);
                // Tapping the link part opens the owner-link dialog, which asks for a company id
                // and a phone number and requests an OTP.
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Dialog dialog = new Dialog(HomeActivity.this);
                        dialog.setContentView(R.layout.dialog_is_owner);
                        // Copies the dialog's window attributes and widens them to full screen
                        // width. They are applied after show is posted.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

                        TextView cancel = dialog.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        TextView done = dialog.findViewById(R.id.done);
                        EditText companyId = dialog.findViewById(R.id.input1);
                        EditText phoneNo = dialog.findViewById(R.id.input2);

                        // Both fields are required. Otherwise a toast appears and nothing is sent.
                        done.setOnClickListener((view)->{
                            if (companyId.getText().toString().isEmpty() || phoneNo.getText().toString().isEmpty()){
                                Toast.makeText(HomeActivity.this, getString(R.string.some_fields_is_missing), Toast.LENGTH_SHORT).show();
                            }else{
                                // Asks the server to send an OTP for the entered company id and
                                // phone number. The result arrives on the main thread.
                                RetrofitVersionClient.getApiService().sentOtp(appToken,authorization,companyId.getText().toString(),phoneNo.getText().toString()).enqueue(new Callback<LinkOtpResult>() {
                                    @Override
                                    public void onResponse(Call<LinkOtpResult> call, Response<LinkOtpResult> response) {
                                        // A 200 reply with success false closes nothing and shows
                                        // nothing. Any other status shows the "message" field of
                                        // the JSON error body.
                                        if (response.code() == 200){
                                            if (response.isSuccessful() && response.body().getSuccess()){
                                                // send otp successfully

                                                dialog.dismiss();

                                                // Passes the same values to the OTP dialog so that
                                                // the link request can repeat them with the code.
                                                socialOtpDialog(companyId.getText().toString(),phoneNo.getText().toString());

                                            }
                                        }else{
                                            try {
                                                // The error body is read as a string and parsed as
                                                // JSON. A body that is not JSON, or that has no
                                                // "message" key, is only logged.
                                                jsonObjectError = new JSONObject(response.errorBody().string());
                                                Toast.makeText(HomeActivity.this, jsonObjectError.getString("message"), Toast.LENGTH_SHORT).show();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<LinkOtpResult> call, Throwable t) {
                                        // Transport failures show either the generic network text
                                        // or the raw exception message.
                                        if (func.isNetworkError(t)) {
                                            Toast.makeText(HomeActivity.this, MyApplication.context.getString(R.string.error_network_error_desc), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        });

                        // show is posted to the decor view so the dialog appears after the current
                        // UI pass. The next line sets the width attributes before that posted call
                        // runs.
                        getWindow().getDecorView().post(()->dialog.show());
                        dialog.getWindow().setAttributes(lp);

                    }
                }, startIndexSpan, startIndexSpan + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Colors the same character range as the clickable span so the link looks
                // distinct.
                spannable.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorPrimary)), startIndexSpan, startIndexSpan + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvIsOwner.setText(spannable);
                // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
                tvIsOwner.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }else{
            // Owners always see the appointment section. Its content is filled later by the home
            // response.
            appointmentLayout.setVisibility(View.VISIBLE);
        }

        // Built once and reused, so that isShowing checks elsewhere refer to the same instance.
        // Its dismiss listener wipes the stored session.
        dialog = new MaterialDialog.Builder(HomeActivity.this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(dialogInterface -> {
                    // clear all data & shared preferences
                    EasyPreference.with(HomeActivity.this, "MitsubishiApp").clearAll().save();
                })
                .build();
        // Shared login prompt. Cancel only closes it. OK opens the login screen on top of this
        // one.
        dialogLogin = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.error_please_login_first_to_proceed_this_page))
                .positiveText(getString(R.string.ok))
                .onPositive((dialog1, action) -> {
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                })
                .negativeText(getString(R.string.cancel).toUpperCase(Locale.ROOT))
                .build();

        // Optional car to preselect. setupHomeScreen matches it against the vehicle ids.
        carId = getIntent().getStringExtra("carId");

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The news list sits inside the scrolling page, so its own nested scrolling is off and up
        // to 20 rows are kept cached.
        rvNews.setHasFixedSize(true);
        rvNews.setItemViewCacheSize(20);
        rvNews.setDrawingCacheEnabled(true);
        rvNews.setNestedScrollingEnabled(false);
        // Two rows laid out horizontally, so items fill column by column. For example, five news
        // items take three columns, the last holding one item.
        newsLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        rvNews.setLayoutManager(newsLayoutManager);

        // Starts the spinner and the version check. An outdated app then leaves through a blocking
        // update dialog.
        getVersionNumber();

        // Pull-to-refresh reloads home and loyalty data, then outlets. With GPS off it uses the
        // helper's coordinates rather than the empty values onStart passes, so a refresh can send
        // real coordinates where a start sends 0.0.
        refreshLayout.setOnRefreshListener(() -> {

            setupHomeScreen();
            setupLoyalty();

            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (gpsTracker != null) {
                    setupOutlet(gpsTracker.getLatitude() + "", gpsTracker.getLongitude() + "");
                }
            } else {
                fetchLastLocation();
            }
        });

        // currentLan must be set before updateCarImage, which compares it against the language
        // codes.
        currentLan = LanguageUtil.getCurrentLanguage(HomeActivity.this);
        updateCarImage(ivCarAdd);
        // The FCM token is registered only when none is stored yet. updateFirebaseToken stores it
        // after the server responds.
        if (fcmToken == null || fcmToken.isEmpty()) {
            updateFirebaseToken();
        }
        // May jump straight to booking when the launching intent asks for it.
        autoSetBottomBar();

        // The banner request starts here once per activity instance, not on each start or refresh.
        prepareImageCarousel();

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // The second argument goes to the helper's constructor as given.
        gpsTracker = new GoogleGPSServicesHelper(this, true);

        // Social-media logins that are not owners are prompted to link an owner account each time
        // this screen is created.
        if (!isCarOwner){
            if (loginType.contains("social_media")){
                socialLoginDialog();
            }
        }

        // Reapplies the stored language when it is English, Malay or Chinese. Any other value
        // leaves the current setting alone.
        String lang = LanguageUtil.getCurrentLanguage(this);

        if(lang.equalsIgnoreCase(LanguageEnum.ENGLISH.getLocale())){
            LanguageUtil.setLanguage(HomeActivity.this, LanguageEnum.ENGLISH.getLocale());
        }else if(lang.equalsIgnoreCase(LanguageEnum.MALAY.getLocale())){
            LanguageUtil.setLanguage(HomeActivity.this, LanguageEnum.MALAY.getLocale());
        }else if(lang.equalsIgnoreCase(LanguageEnum.CHINESE.getLocale())){
            LanguageUtil.setLanguage(HomeActivity.this, LanguageEnum.CHINESE.getLocale());
        }


    }

    /**
     * Stores each new fix in the helper, whose latitude and longitude are the fallback coordinates
     * for the outlet request.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        gpsTracker.setLatitude(location.getLatitude());
        gpsTracker.setLongitude(location.getLongitude());
    }

    /**
     * Forwards resume to the GPS helper. The null guard covers calls made before onCreate has
     * created it.
     */
    private void resumeGPS() {
        if (gpsTracker != null) {
            gpsTracker.onResume(this);
        }
    }

    /**
     * Forwards pause to the GPS helper, with the same null guard as resumeGPS.
     */
    private void pauseGPS() {
        if (gpsTracker != null) {
            gpsTracker.onPause();
        }
    }

    /**
     * Loads the banners, builds the carousel and page indicator, picks the starting banner and
     * starts auto-scroll. A failed request or an unsuccessful body leaves the carousel as it was.
     */
    private void prepareImageCarousel() {

        retrofit2.Call<BannerModel> call = RetrofitClient.getApiService().getBanner(appToken, authorization);
        call.enqueue(new Callback<BannerModel>() {
            @Override
            public void onResponse(Call<BannerModel> call, Response<BannerModel> response) {
                if (response.isSuccessful()){
                    BannerModel bannerModel = response.body();
                    // Each response resets the start position before the default banner is
                    // searched for.
                    position = 0;
                    if (bannerModel.isSuccess()){
                        List<DataModel> data = new ArrayList<>();

                        // Banner count, which becomes the wrap point for the auto-scroll runnable.
                        maxPosition = bannerModel.getBanner().size();

                        for (int i = 0;i<bannerModel.getBanner().size();i++){
                            Data model = bannerModel.getBanner().get(i);
                            data.add(new DataModel(model.getImgUrl(),model.getRedirect()));
                            // Each banner marked default moves the start position, so the last
                            // default wins. For example, four banners with the third marked
                            // default start at index 2.
                            if (model.getDefault()){
                                pageIndicatorView.setSelection(i);
                                position = i;
                            }
                        }

                        // Sets the indicator count to the banner count, so there is one dot per
                        // banner.
                        pageIndicatorView.setCount(bannerModel.getBanner().size()); // specify total count of indicators
                        DataAdapter adapter = new DataAdapter(data);
                        recycler.setAdapter(adapter);

                        recycler.setAlpha(true);

                        recycler.setInfinite(false);
                        // Jumps to the chosen starting banner before auto-scroll begins.
                        recycler.scrollToPosition(position);

                        try{
                            // First tick at once, then every three seconds. Scheduling on an
                            // executor already shut down in onDestroy throws
                            // RejectedExecutionException, which the empty catch absorbs.
                            executor.scheduleAtFixedRate(runnable, 0, 3, TimeUnit.SECONDS);
                        }catch (Exception e){

                        }

                        // Keeps the indicator dot in step when the user swipes the carousel by
                        // hand.
                        recycler.setItemSelectListener(new CarouselLayoutManager.OnSelected() {
                            @Override
                            public void onItemSelected(int position) {
                                pageIndicatorView.setSelection(position);
                            }
                        });
                    }
                }
            }

            // Failures are ignored, and the carousel keeps whatever it showed before.
            @Override
            public void onFailure(Call<BannerModel> call, Throwable t) {

            }
        });
    }
    /**
     * Executes on the scheduler thread. Views may only change on the main thread, so it posts the
     * scroll with runOnUiThread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Stuff that updates the UI
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Steps one banner ahead and wraps at the count. With three banners, position
                    // goes 0, 1, 2, 0, and so on.
                    position++;
                    if(position == maxPosition){
                        position = 0;
                    }
                    recycler.scrollToPosition(position);
                }
            });

            System.out.println("Hello world");
        }
    };



    /**
     * Shows the car pager with a fresh adapter for the given list, which includes the placeholder
     * add-car entry, and starts on the first page.
     */
    private void prepareMangeCarCarousel(List<CarList> list) {
        Log.d("HOME","manage car ");
        manageCarPagerAdapter = new CustomManageCarPagerAdapter(HomeActivity.this, list, getSupportFragmentManager());

        vpCarList.setVisibility(View.VISIBLE);
        vpCarList.setAdapter(manageCarPagerAdapter);
        // The adapter also implements the page transformer, so it controls how pages are drawn
        // while scrolling.
        vpCarList.setPageTransformer(false, manageCarPagerAdapter);
        vpCarList.setCurrentItem(0, true);
        // Keeps three pages on each side alive. The negative margin of 400 pixels then overlaps
        // pages so that neighbours show at the edges.
        vpCarList.setOffscreenPageLimit(3);
        vpCarList.setPageMargin(-400);
    }

    /**
     * Chooses the add-car artwork for the current language. English and any unrecognised code use
     * the default image.
     */
    private void updateCarImage(ImageView imageView) {
        if (currentLan.equalsIgnoreCase(LanguageEnum.ENGLISH.getLocale())) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.add_car));
        } else if (currentLan.equalsIgnoreCase(LanguageEnum.MALAY.getLocale())) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.no_car_bm));
        } else if (currentLan.equalsIgnoreCase(LanguageEnum.CHINESE.getLocale())) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.no_car_ch));
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.add_car));
        }
    }

    /**
     * Opens the notification list on top of this screen, so back returns here, and onStart then
     * refreshes the badge.
     */
    @OnClick(2131362376)
    public void onInboxClick() {
        startActivity(new Intent(HomeActivity.this, NotificationListingActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the outlet map with no extras, unlike outletMapView, which passes outlet data and
     * location.
     */
    public void onMapClick() {

        startActivity(new Intent(HomeActivity.this, OutletMapActivity.class));

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Gets the FCM token and registers it with the server together with the session tokens.
     */
    private void updateFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful()) {
                            String fcmToken = task.getResult();

                            retrofit2.Call<CheckVersionResult> call = RetrofitVersionClient.getApiService().updateFCM(appToken, authorization, fcmToken);
                            call.enqueue(new Callback<CheckVersionResult>() {
                                // The token is saved on any HTTP response, including error
                                // statuses, because this callback does not check the status code.
                                @Override
                                public void onResponse(retrofit2.Call<CheckVersionResult> call, Response<CheckVersionResult> response) {
                                    // save firebase token
                                        EasyPreference.with(HomeActivity.this, "MitsubishiApp")
                                                .addString("fcm_token", fcmToken)
                                                .save();

                                }

                                // A transport failure stores nothing, so the empty-token check in
                                // onCreate tries again next time.
                                @Override
                                public void onFailure(retrofit2.Call<CheckVersionResult> call, Throwable t) {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * Runs on every return to the foreground. Each visit reloads home, loyalty, outlet and inbox
     * data and clears this app's notifications.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // A sign-up link finishes this screen in onCreate, before the rest is set up.
        if (isFinishing()) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted.
        notificationManager.cancelAll();

        setupHomeScreen();
        setupLoyalty();

        // With GPS off the empty coordinates become 0.0 in setupOutlet. With GPS on, the fused
        // last location is tried first.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            setupOutlet("","");
        } else {
            fetchLastLocation();
        }
        getAllInbox();
    }

    /**
     * Reads the installed version name, turns on the spinner, then sends the version and FCM token
     * to the version check. An update answer brings up a blocking dialog.
     */
    private void getVersionNumber() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionNumber = packageInfo.versionName;

        // The spinner starts here, but this method's callbacks never stop it. The other requests
        // turn it off.
        refreshLayout.setRefreshing(true);
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful()) {
                            String fcmToken = task.getResult();

                            // Sends platform, version name, package name and the freshly fetched
                            // FCM token with the session tokens.
                            retrofit2.Call<CheckVersionResult> call = RetrofitVersionClient.getApiService().checkVersion(authorization, appToken, "android", versionNumber, "com.galnetec.connect.user.my", fcmToken);
                            call.enqueue(new Callback<CheckVersionResult>() {
                                @Override
                                public void onResponse(retrofit2.Call<CheckVersionResult> call, Response<CheckVersionResult> response) {
                                    if (response.isSuccessful()) {
                                        CheckVersionResult result = response.body();
                                        if (result.getSuccess()) {
                                            if (result.getData().getGot_update()) {
                                                // The dialog cannot be cancelled with back or an
                                                // outside tap. Both its button and its dismiss
                                                // listener clear the stored preferences, open the
                                                // store listing and finish, so an outdated app
                                                // cannot continue.
                                                MaterialDialog dialog = new MaterialDialog.Builder(HomeActivity.this)
                                                        .title(MyApplication.context.getString(R.string.new_version_available))
                                                        .content(getString(R.string.please_update_to_the_latest_version_of_this_app))
                                                        .positiveText(getString(R.string.update).toUpperCase(Locale.ROOT))
                                                        .cancelable(false)
                                                        .canceledOnTouchOutside(false)
                                                        .positiveColor(ContextCompat.getColor(HomeActivity.this, R.color.colorPrimary))
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                // clear all data & shared preferences
                                                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").clearAll().save();
                                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                                finish();
                                                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                            }
                                                        })
                                                        .dismissListener(dialog1 -> {
                                                            // clear all data & shared preferences
                                                            EasyPreference.with(HomeActivity.this, "MitsubishiApp").clearAll().save();
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galnetec.connect.user.my")));
                                                            finish();
                                                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                                        })
                                                        .show();
                                            }
                                        } else {
                                            // A reply that reports success false shows a generic
                                            // retry error. A non-2xx status is not handled here.
                                            func.showError(MyApplication.context.getString(R.string.error), MyApplication.context.getString(R.string.error_please_try_again));
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(retrofit2.Call<CheckVersionResult> call, Throwable t) {
                                    // Transport failures show either the network-error dialog or
                                    // the raw exception message.
                                    if (func.isNetworkError(t)) {
                                        func.showError(MyApplication.context.getString(R.string.network_error_title),
                                                MyApplication.context.getString(R.string.error_network_error_desc));
                                    } else {
                                        func.showError(MyApplication.context.getString(R.string.error), t.getMessage());
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Opens the field-fix screen on top of this one with a slide transition.
     */
    private void goFieldFixActivity() {
        startActivity(new Intent(HomeActivity.this, FieldFixActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Loads the home data and rebuilds the car pager, selected-car state, news list and
     * appointment card from it. A 401 leads to the expiry flow, and a transport failure hides the
     * content.
     */
    private void setupHomeScreen() {

        // Turns the spinner on again for this request, because it may start after another callback
        // has already stopped it.
        refreshLayout.setRefreshing(true);

        retrofit2.Call<HomeResult> call = RetrofitClient.getApiService().homeScreen(appToken, authorization);
        call.enqueue(new Callback<HomeResult>() {
            @Override
            public void onResponse(retrofit2.Call<HomeResult> call, Response<HomeResult> response) {

                refreshLayout.setRefreshing(false);
                // Only status 200 fills the screen. Other statuses reach the expiry handling
                // below, which acts only on 401.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        Log.d("DATA....", response.body().toString());
                        HomeResult result = response.body();
                        if (result.getSuccess()) {
                            // The three lists are replaced, not merged, with the server's lists.
                            // listCar then receives the placeholder entry below.
                            listCar.clear();
                            listCar = result.getData().getVehicles();
                            listUpcoming = result.getData().getUpcoming();
                            listNews = result.getData().getNews();

                            // The placeholder is added only when at least one real vehicle exists.
                            // With none, listCar stays empty, and navigateBook relies on that.
                            if (listCar.size() > 0) {

                                // Placeholder whose id and other fields are empty, with only an
                                // image URL. It gives the pager a final add-car page, which
                                // onPageSelected and getService recognise by its index and its
                                // empty id.
                                listCar.add(new CarList("","","","","","https://assets.example/event/banner/caradd.png","","","" ));

                                prepareMangeCarCarousel(listCar);

                                // A passed carId selects the matching vehicle. If none matches,
                                // pos keeps its previous value, which is zero on the first load.
                                if (carId != null) {

                                    for (int i = 0; i < listCar.size(); i++){
                                        if (carId.equals(listCar.get(i).getId())){
                                            pos = i;
                                            break;
                                        }
                                    }

                                    addDots(pos);

                                    // carId not null

                                    try {
                                        // The selected car's next-service date goes into
                                        // carCalendar. A bad or absent date is only logged.
                                        carDate = carServerDateFormat.parse(listCar.get(pos).getNext_service_date());
                                        carCalendar.setTime(carDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    carModel = listCar.get(pos);

                                    layContent.setVisibility(View.VISIBLE);
                                    layCarDetails.setVisibility(View.VISIBLE);
                                    layDots.setVisibility(View.VISIBLE);
                                    layBooking.setVisibility(View.VISIBLE);
                                    layCarAdd.setVisibility(View.GONE);
                                    viewCar.setVisibility(View.GONE);
                                    // Moves the pager to the selected car so that the visible page
                                    // matches carModel.
                                    vpCarList.setCurrentItem(pos);

                                    // Requests the next service for the passed carId itself, even
                                    // when no vehicle in the list matched it.
                                    getService(carId);

                                } else {

                                    // carId is null but has car
                                    addDots(pos);

                                    // Without a passed id, the car at pos becomes the selection
                                    // and its id is stored for later requests.
                                    carId = listCar.get(pos).getId();

                                    try {
                                        carDate = carServerDateFormat.parse(listCar.get(pos).getNext_service_date());
                                        carCalendar.setTime(carDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    carModel = listCar.get(pos);

                                    layContent.setVisibility(View.VISIBLE);
                                    layCarDetails.setVisibility(View.VISIBLE);
                                    vpCarList.setVisibility(View.VISIBLE);
                                    layDots.setVisibility(View.VISIBLE);
                                    layBooking.setVisibility(View.VISIBLE);
                                    layCarAdd.setVisibility(View.GONE);
                                    viewCar.setVisibility(View.GONE);
                                    vpCarList.setCurrentItem(pos);

                                    getService(carId);
                                }

                                // Removing the listener before adding it keeps only one listener
                                // registered, however many refreshes run. A duplicate would handle
                                // each page change twice.
                                vpCarList.removeOnPageChangeListener(viewListener);
                                vpCarList.addOnPageChangeListener(viewListener);
                            } else {
                                // does not has car
                                layContent.setVisibility(View.VISIBLE);
                                // No vehicles: the add-car prompt replaces the pager, dots,
                                // booking row and next-service card, and the appointment card
                                // shows its empty state.
                                layCarDetails.setVisibility(View.GONE);
                                vpCarList.setVisibility(View.GONE);
                                cvNextSchedule.setVisibility(View.GONE);
                                layDots.setVisibility(View.GONE);
                                layBooking.setVisibility(View.GONE);
                                layCarAdd.setVisibility(View.VISIBLE);
                                updateCarImage(ivCarAdd);
                                viewCar.setVisibility(View.GONE);


                                layAppointmentViewAll.setVisibility(View.VISIBLE);

                                cvAppointment.setVisibility(View.GONE);
                                cvAppointmentError.setVisibility(View.VISIBLE);



                                // Signed-out users see neither the add-car prompt nor any car or
                                // appointment section.
                                if (authorization.isEmpty()){
                                    layCarAdd.setVisibility(View.GONE);
                                    layCarDetails.setVisibility(View.GONE);
                                    layAppointment.setVisibility(View.GONE);
                                }

                            }

                            // A new adapter is set only when news is present. An empty list leaves
                            // the previous adapter and items on screen.
                            if (listNews.size() > 0) {
                                newsAdapter = new NewsAdapter(listNews);
                                rvNews.setAdapter(newsAdapter);
                            }

                            // The appointment card shows only the first upcoming booking. Without
                            // bookings, the empty-state card shows instead.
                            if (listUpcoming.size() > 0) {

                                layAppointmentViewAll.setVisibility(View.VISIBLE);
                                cvAppointment.setVisibility(View.VISIBLE);
                                cvAppointmentError.setVisibility(View.GONE);

                                String sevice_mileage_type = listUpcoming.get(0).getService_mileage_type();
                                String centerName = listUpcoming.get(0).getCenter_name();
                                String plateNumber = listUpcoming.get(0).getPlate_number();
                                String status = listUpcoming.get(0).getStatus();

                                tvMileage.setText(sevice_mileage_type);
                                tvOutlet.setText(centerName);
                                tvCarNo.setText(plateNumber);
                                tvStatus.setText(status);

                                // An empty description keeps the card's current text. Any other
                                // value replaces it.
                                if (!listUpcoming.get(0).getSro_status_description().equals("")) {
                                    tvClose.setText(listUpcoming.get(0).getSro_status_description());
                                }

                                try {
                                    // Renders the booking time as "dd MMMM EEEE | hh:mmaa". A
                                    // parse failure leaves the previous date text.
                                    bookDate = bookServerDateFormat.parse(listUpcoming.get(0).getBooking_date());
                                    bookCalendar.setTime(bookDate);

                                    tvDate.setText(bookDateFormat.format(bookCalendar.getTime()) + " | " + bookTimeFormat.format(bookCalendar.getTime()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Exact, case-sensitive matches: cancel, CLOSED and reject use the
                                // primary color, while COMPLETED, confirmed and serviced use the
                                // confirm color. Any other status keeps the colors the views
                                // already have.
                                if (status.equals("cancel")) {
                                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    tvClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                                } else if (status.equals("CLOSED")) {
                                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    tvClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                                } else if (status.equals("reject")) {
                                    tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    tvClose.setTextColor(getResources().getColor(R.color.colorPrimary));
                                } else if (status.equals("COMPLETED")) {
                                    tvStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                                    tvClose.setTextColor(getResources().getColor(R.color.book_confirm));
                                } else if (status.equals("confirmed")) {
                                    tvStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                                    tvClose.setTextColor(getResources().getColor(R.color.book_confirm));
                                } else if (status.equals("serviced")) {
                                    tvStatus.setTextColor(getResources().getColor(R.color.book_confirm));
                                    tvClose.setTextColor(getResources().getColor(R.color.book_confirm));
                                }

                                // Passes the selected carId, the source "home" and the first
                                // upcoming booking as JSON to the detail screen.
                                cvAppointment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(HomeActivity.this, UpcomingBookingDetailsActivity.class);
                                        intent.putExtra("carId", carId);
                                        intent.putExtra("from", "home");
                                        intent.putExtra("upcomingModel", new Gson().toJson(listUpcoming.get(0)));
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                });
                            } else{
                                layAppointmentViewAll.setVisibility(View.VISIBLE);
                                cvAppointment.setVisibility(View.GONE);
                                cvAppointmentError.setVisibility(View.VISIBLE);
                            }

                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // token expired
                    if (!dialog.isShowing()) {
                        // Only 401 starts the expiry flow, and only while the expired dialog is
                        // not showing. Other error statuses change nothing.
                        if (response.code() == 401) {
                            // un-authorized
                            showErrorExpired();

                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<HomeResult> call, Throwable t) {
                // Transport failure hides the content and the add-car prompt, then shows a network
                // or generic error.
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                layCarAdd.setVisibility(View.GONE);
                viewCar.setVisibility(View.GONE);
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(MyApplication.context.getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Loads the user's loyalty points and switches between the redeem row and the "coming soon"
     * text based on whether the account is active.
     */
    private void setupLoyalty(){
        retrofit2.Call<LoyaltyUserPointResult> call2 = RetrofitClient.getLoyaltyApiService().getUserPoint(appToken, authorization);
        call2.enqueue(new Callback<LoyaltyUserPointResult>() {
            @Override
            public void onResponse(retrofit2.Call<LoyaltyUserPointResult> call, Response<LoyaltyUserPointResult> response) {

                // Reads the app token from preferences again, instead of the field, so that a
                // session the expired dialog has cleared shows the register/login text.
                String currentAppToken = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("appToken", "");

                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {

                        LoyaltyUserPointResult result = response.body();

                        // On 200 the points, the redeem text and both visibilities come from the
                        // new data. For example, 1200 available points read "Redeem your 1200
                        // points…", with the number in bold red.
                        userPoint = result.getData();

                        tvLoyaltyRedeemPoint.setText(Html.fromHtml("Redeem your <font color=\"#EC0000\"><b>"+result.getData().getAvailablePoints()+"</b></font> points for exciting new rewards!"));

                        tvComingSoon.setText(currentAppToken.isEmpty() ? "Register/Login to access more information" : "Something is vrooming.....\n\nComing soon!!!!!");

                        // An active account (isActive equals 1) shows the redeem row and hides the
                        // placeholder text. Any other value does the reverse.
                        if (userPoint!=null) {
                            tvComingSoon.setVisibility(userPoint.getIsActive() == 1 ? View.GONE : View.VISIBLE);
                            llRedeem.setVisibility(userPoint.getIsActive() == 1 ? View.VISIBLE : View.GONE);
                        }
                    }
                } else {

                    // On an error status the visibility comes from the last loaded userPoint, if
                    // any, so a failed reload keeps the previous state.
                    tvComingSoon.setText(currentAppToken.isEmpty() ? "Register/Login to access more information" : "Something is vrooming.....\n\nComing soon!!!!!");
                    if (userPoint!=null) {
                        tvComingSoon.setVisibility(userPoint.getIsActive() == 1 ? View.GONE : View.VISIBLE);
                        llRedeem.setVisibility(userPoint.getIsActive() == 1 ? View.VISIBLE : View.GONE);
                    }

                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // With the expired dialog not showing, 401 goes to the expiry flow and any
                    // other status shows a generic response error.
                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            // un-authorized
                            showErrorExpired();
                        } else {
                            func.showError(getString(R.string.error), getString(R.string.error_response));
                        }
                    }

                }

            }

            // Transport failures keep the last loyalty state and show a network or generic error.
            @Override
            public void onFailure(retrofit2.Call<LoyaltyUserPointResult> call, Throwable t) {
                String currentAppToken = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("appToken", "");

                refreshLayout.setRefreshing(false);

                tvComingSoon.setText(currentAppToken.isEmpty() ? "Register/Login to access more information" : "Something is vrooming.....\n\nComing soon!!!!!");

                if(userPoint!=null){
                    tvComingSoon.setVisibility(userPoint.getIsActive()==1?View.GONE:View.VISIBLE);
                    llRedeem.setVisibility(userPoint.getIsActive()==1?View.VISIBLE:View.GONE);
                }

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
     * Tries the fused provider's last known location and falls back to the GPS helper's
     * coordinates. Either way, it ends by requesting outlets.
     */
    @SuppressLint("MissingPermission")
    private void fetchLastLocation() {
        refreshLayout.setRefreshing(true);
        // Either fine or coarse permission is enough. Only when both are missing does it ask the
        // user.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Only fine location is requested. The outcome comes back through
            // onRequestPermissionsResult with REQUEST_CODE.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE);
            return;
        }

        // getLastLocation can finish with a null result when the device has no recent fix, and the
        // callback checks for that.
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnCompleteListener(new OnCompleteListener<Location>() {

            @Override
            public void onComplete(@NonNull Task<Location> task) {
                refreshLayout.setRefreshing(false);
                // A failed task is treated like a missing location.
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location == null) {
                    if (gpsTracker != null) {
                        setupOutlet(gpsTracker.getLatitude() + "", gpsTracker.getLongitude() + "");
                    }
                } else {
                    userCurrentLocation = location;

                    // Saves the coordinates as decimal strings in preferences before the outlet
                    // request uses them.
                    EasyPreference.with(HomeActivity.this, "MitsubishiApp")
                            .addString("latitude", Double.toString(userCurrentLocation.getLatitude())
                            ).save();
                    EasyPreference.with(HomeActivity.this, "MitsubishiApp")
                            .addString("longitude", Double.toString(userCurrentLocation.getLongitude())
                            ).save();
                    setupOutlet(Double.toString(userCurrentLocation.getLatitude())
                            , Double.toString(userCurrentLocation.getLongitude())
                    );
                }
            }
        });
    }

    /**
     * Runs from onCreate, before setupHomeScreen has filled listCar, so navigateBook sees the list
     * as it stands at that moment.
     */
    private void autoSetBottomBar() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("auto_set")) {
            String page_name = intent.getStringExtra("auto_set");
            if (page_name.equalsIgnoreCase(PAGE_BOOK)) {
                navigateBook();
            }
        }
    }

    /**
     * Handles the location prompt from fetchLastLocation. A grant retries the fused lookup, and a
     * denial uses the GPS helper's coordinates.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CODE) {
            // Only the first result is checked, which is the fine-location permission, the single
            // one requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLastLocation();
            } else {
                if (gpsTracker != null) {
                    setupOutlet(gpsTracker.getLatitude() + "", gpsTracker.getLongitude() + "");
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Requests outlets near the given coordinates. A successful result stores outletData and shows
     * the map button, which outletMapView needs.
     */
    private void setupOutlet(String lat, String lng) {

        // Empty coordinates become 0.0. For example, onStart with GPS off sends 0.0 and 0.0.
        String latitude = lat.isEmpty() ? "0.0" : lat;
        String longitude = lng.isEmpty() ? "0.0" : lng;

        // Signed-out users get no outlet request, so outletData stays null and the map button does
        // nothing.
        if (authorization.isEmpty()){
            return;
        }

        retrofit2.Call<OutletListResult> call = RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, "");
        call.enqueue(new Callback<OutletListResult>() {
            @Override
            public void onResponse(retrofit2.Call<OutletListResult> call, Response<OutletListResult> response) {

                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        OutletListResult result = response.body();
                        if (result.getSuccess()) {

                            // Kept for outletMapView, which sends it to the map screen as JSON.
                            outletData = result.getData();
                            ivMap.setVisibility(View.VISIBLE);
                            layContent.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // 401 hides the map button and the content. Only 401 goes on to the expiry
                    // flow, and only while the expired dialog is not showing.
                    if (response.code() == 401) {
                        ivMap.setVisibility(View.INVISIBLE);
                        layContent.setVisibility(View.GONE);
                    }
                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            // un-authorized
                            showErrorExpired();
                        }
                    }
                }
            }

            // Transport failure hides the map button and the content, and no message is shown.
            @Override
            public void onFailure(retrofit2.Call<OutletListResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                ivMap.setVisibility(View.INVISIBLE);
                layContent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the next-service reminder for one vehicle. An empty id, which is the placeholder car,
     * skips the request and shows the no-car state instead.
     */
    private void getService(String vehicleId) {

        if (!vehicleId.equals("")){
            retrofit2.Call<NextServiceResult> call = RetrofitClient.getApiService().getNextService(appToken, authorization, vehicleId);
            call.enqueue(new Callback<NextServiceResult>() {
                @Override
                public void onResponse(retrofit2.Call<NextServiceResult> call, Response<NextServiceResult> response) {
                    refreshLayout.setRefreshing(false);

                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            NextServiceResult result = response.body();
                            if (result.getSuccess()) {
                                nextService = result.getData();
                                if (nextService != null) {
                                    // A dismissed reminder hides the card. Either way the text is
                                    // updated with the server's next service date.
                                    if (nextService.getRemind_next_service_dismissed()){
                                        // true == dismissed true
                                        cvNextSchedule.setVisibility(View.GONE);
                                        tvNextSchedule.setText("Next service scheduled is " + result.getData().getNext_service_date());
                                    }else{
                                        // false == dismissed false
                                        cvNextSchedule.setVisibility(View.VISIBLE);
                                        tvNextSchedule.setText("Next service scheduled is " + result.getData().getNext_service_date());
                                    }
                                }

                            }
                        }

                    } else {
                        // Unlike the other loaders, any non-200 status here hides the content and
                        // goes to the expiry flow whenever the expired dialog is not showing.
                        layContent.setVisibility(View.GONE);
                        try {
                            jsonObjectError = new JSONObject(response.errorBody().string());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (!dialog.isShowing()) {
                            showErrorExpired();
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<NextServiceResult> call, Throwable t) {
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
        }else{
            // No vehicle id: hides the reminder, appointment card and booking row, and shows the
            // empty appointment state.
            cvNextSchedule.setVisibility(View.GONE);
            cvAppointment.setVisibility(View.GONE);
            cvAppointmentError.setVisibility(View.VISIBLE);
            viewCar.setVisibility(View.GONE);
            layBooking.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one news article and opens it in the web view screen. Only the app token is sent.
     */
    private void getNewsDetails(String id) {
        retrofit2.Call<NewsDetailsResult> call = RetrofitClient.getApiService().getNewsDetails(appToken, id);
        call.enqueue(new Callback<NewsDetailsResult>() {
            @Override
            public void onResponse(retrofit2.Call<NewsDetailsResult> call, Response<NewsDetailsResult> response) {
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        NewsDetailsResult result = response.body();
                        if (result.getSuccess()) {
                            newsDetails = result.getData().getNews();
                            // A successful reply without article data opens nothing.
                            if (newsDetails != null) {
                                Intent intent = new Intent(HomeActivity.this, NewsWebViewActivity.class);
                                intent.putExtra("newsDetails", new Gson().toJson(newsDetails));
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                        }

                    }

                } else {

                    // Any non-200 status hides the content and goes to the expiry flow if the
                    // expired dialog is not showing.
                    layContent.setVisibility(View.GONE);

                    try {
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (!dialog.isShowing()) {
                        showErrorExpired();
                    }

                }
            }

            @Override
            public void onFailure(retrofit2.Call<NewsDetailsResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(MyApplication.context.getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Sets the loyalty placeholder to the sign-in text, then hands the expiry handling to the
     * Function helper.
     */
    public void showErrorExpired() {
        tvComingSoon.setText("Register/Login to access more information");

        func.showErrorExpired();
    }

    /**
     * Dismisses the next-service reminder for the selected car and redraws the card from the
     * server's answer. Nothing happens while carId is null.
     */
    @OnClick(R.id.ivNextClose)
    public void nextScheduleClose() {
        if (carId != null) {

            // "1" is the value this call sends to mark the reminder as dismissed.
            retrofit2.Call<NextServiceResult> call = RetrofitClient.getApiService()
                    .updateNextService(appToken, authorization, carId, "1");
            call.enqueue(new Callback<NextServiceResult>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(retrofit2.Call<NextServiceResult> call, Response<NextServiceResult> response) {
                    refreshLayout.setRefreshing(false);

                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            NextServiceResult result = response.body();
                            if (result.getSuccess()) {
                                nextService = result.getData();
                                if (nextService != null) {
                                    // The returned dismissed flag, not the tap itself, decides
                                    // whether the card hides.
                                    if (nextService.getRemind_next_service_dismissed()){
                                        // true == dismissed true
                                        cvNextSchedule.setVisibility(View.GONE);
                                        tvNextSchedule.setText("Next service scheduled is " + result.getData().getNext_service_date());
                                    }else{
                                        // false == dismissed false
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
                        // Only 401 goes to the expiry flow here. Other error statuses just hide
                        // the content.
                        if (!dialog.isShowing()) {
                            if (response.code() == 401) {
                                // un-authorized
                                showErrorExpired();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<NextServiceResult> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    layContent.setVisibility(View.GONE);
                    if (func.isNetworkError(t)) {
                        func.showError(MyApplication.context.getString(R.string.network_error_title),
                                MyApplication.context.getString(R.string.error_network_error_desc));
                    } else {
                        func.showError(MyApplication.context.getString(R.string.error), t.getMessage());
                    }
                }
            });

        }
    }

    /**
     * Opens the outlet map once Play services are available and outlets have loaded. Coordinates
     * go along only when a fused location was obtained.
     */
    @OnClick(R.id.ivMap)
    public void outletMapView() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int code = api.isGooglePlayServicesAvailable(HomeActivity.this);
        if (code == ConnectionResult.SUCCESS) {
            // Outlets not loaded yet, for example for a signed-out user: the tap does nothing.
            if (outletData != null) {

                if (userCurrentLocation != null) {
                    Intent intent = new Intent(HomeActivity.this, OutletMapActivity.class);
                    intent.putExtra("latitude", Double.toString(userCurrentLocation.getLatitude()));
                    intent.putExtra("longitude", Double.toString(userCurrentLocation.getLongitude()));
                    intent.putExtra("outletData", new Gson().toJson(outletData));
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    Intent intent = new Intent(HomeActivity.this, OutletMapActivity.class);
                    intent.putExtra("outletData", new Gson().toJson(outletData));
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        } else if (api.isUserResolvableError(code)) {
            // For an error the user can resolve, Play services supplies its own dialog to guide
            // the user.
            Dialog dialog = api.getErrorDialog(HomeActivity.this, code, 2404);
            dialog.show();
        } else {
            Toast.makeText(HomeActivity.this, MyApplication.context.getString(R.string.error_google_services), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens car registration and finishes this screen, so a new home instance reloads after the
     * car is added.
     */
    @OnClick({R.id.layCarAdd, R.id.ivCarAdd})
    public void addCar() {
        Intent intent = new Intent(HomeActivity.this, CarAddActivity.class);
        intent.putExtra("from", "home");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens booking with the selected car as JSON and finishes this screen. With no car selected,
     * Gson turns null into the text "null".
     */
    @OnClick({2131362297, 2131362062})
    public void addBook() {
        Intent intent = new Intent(HomeActivity.this, BookActivity.class);
        intent.putExtra("carModel", new Gson().toJson(carModel));
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Loads the virtual showroom cars and shows them in a horizontal list dialog. Picking one
     * opens that showroom.
     */
    @OnClick(2131362655)
    public void virtualRoom() {
        // These locals shadow the fields and take the current stored values, not the ones read in
        // onCreate.
        String appToken = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("appToken", "");
        String authorization = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("authorization", "");
        retrofit2.Call<ShowRoomCarResponse> callBook = RetrofitClient.getApiService().getVirtualShowRoomCarList(appToken, authorization);
        callBook.enqueue(new Callback<ShowRoomCarResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ShowRoomCarResponse> call, Response<ShowRoomCarResponse> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                        // The content root is used only as the parent for layout parameters.
                        // attachToRoot is false, so the inflated view goes into the dialog.
                        ViewGroup viewGroup = findViewById(android.R.id.content);

                        //then we will inflate the custom alert dialog xml that we created
                        View dialogView = LayoutInflater.from(HomeActivity.this).inflate(R.layout.dialog_showcar, viewGroup, false);
                        RecyclerView rvCar = (RecyclerView) dialogView.findViewById(R.id.recyclerview);
                        rvCar.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        // The adapter gets the response's car list, and the click handler reads
                        // from the same list by position.
                        ShowroomCarAdapter adapterCar = new ShowroomCarAdapter(HomeActivity.this, response.body().getData());
                        rvCar.setAdapter(adapterCar);

                        builder.setView(dialogView);
                        AlertDialog alertDialog = builder.create();

                        alertDialog.show();

                        adapterCar.setClickListener(new ShowroomCarAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The position comes from the adapter, so it indexes the same list
                                // the rows were built from.
                                ShowroomCar showRoom = response.body().getData().get(position);

                                Intent intent = new Intent(HomeActivity.this, OnlineShowroomActivity.class);
                                intent.putExtra("showRoomId", showRoom.getShowroomId());
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                alertDialog.dismiss();
                            }
                        });

                    }
                }
            }

            // Failures are ignored, and no dialog appears.
            @Override
            public void onFailure(retrofit2.Call<ShowRoomCarResponse> call, Throwable t) {

            }
        });
    }

    @OnClick(2131362108)
    public void testDriveClick() {
        Intent intent = new Intent(HomeActivity.this, TestDriveStepOneActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens book-now on top of this screen, with no login check.
     */
    @OnClick(R.id.bannerBookNow)
    public void bookNow() {
        Intent intent = new Intent(HomeActivity.this, BookNowActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.tvNewsViewAll)
    public void viewAllNews() {
        startActivity(new Intent(HomeActivity.this, NewsActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Starts a fresh home instance and finishes this one, so every load in onCreate and onStart
     * runs again.
     */
    @OnClick(R.id.layBottomHome)
    public void navigateHome() {
        Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Opens the outlet list and finishes this screen.
     */
    @OnClick(R.id.layBottomOutlet)
    public void navigateOutlet() {
        Intent intent = new Intent(HomeActivity.this, OutletActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Opens the chat link in a fixed browser package first. If that package is not installed,
     * ActivityNotFoundException leads to a retry with no package, so any app that can view the
     * link may open it.
     */
    @OnClick(R.id.chatBtn)
    public void chatBtn() {
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse("http://m.me/ExampleDealerPage"));
        // The activity is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.setPackage("com.android.chrome");

        try {
            MyApplication.context.startActivity(viewIntent);
        } catch (ActivityNotFoundException ex) {
            viewIntent.setPackage(null);
            MyApplication.context.startActivity(viewIntent);
        }

    }

    /**
     * Booking requires a signed-in user, at least one vehicle and a login type containing
     * "normal". Each failed check shows its own dialog.
     */
    @OnClick(R.id.layBottomBook)
    public void navigateBook() {
        if (authorization.isEmpty()){
            dialogLogin.show();
        }else{
            // listCar is empty only when the home response had no vehicles or has not arrived yet.
            // Otherwise it holds at least a vehicle and the placeholder.
            if (listCar.isEmpty()){
                new MaterialDialog.Builder(HomeActivity.this)
                        .title("You can add car first before booking")
                        .positiveText(getString(R.string.ok))
                        .show();
            }else{

                String loginType = EasyPreference.with(HomeActivity.this, "MitsubishiApp").getString("loginType", "");

                // Login types without "normal", such as social-media ones, get an owner-permission
                // dialog instead of booking.
                if (!loginType.contains("normal")){
                    MaterialDialog dialog = new MaterialDialog.Builder(HomeActivity.this)
                            .title(MyApplication.context.getString(R.string.unauthorized))
                            .content(MyApplication.context.getString(R.string.owner_permission_needed))
                            .positiveText(MyApplication.context.getString(R.string.ok))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).build();
                    dialog.show();
                }else{
                    // Unlike addBook, no car is passed, so booking starts without a selected car.
                    Intent intent = new Intent(HomeActivity.this, BookActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        }
    }

    /**
     * SOS needs a signed-in user and finishes this screen.
     */
    @OnClick(R.id.layBottomSOS)
    public void navigateSOS() {
        if (authorization.isEmpty()){
            dialogLogin.show();
        }else{
            Intent intent = new Intent(HomeActivity.this, SosActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * The info tab opens the loyalty screen for signed-in users and finishes this one.
     */
    @OnClick(R.id.layBottomInfo)
    public void navigateInfo() {
        if(authorization.isEmpty()){
            dialogLogin.show();
        }else{
            startActivity(new Intent(HomeActivity.this, LoyaltyActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Profile needs a signed-in user and finishes this screen.
     */
    @OnClick(R.id.layBottomProfile)
    public void navigateProfile() {
        if (authorization.isEmpty()){
            dialogLogin.show();
        }else{
            Intent intent = new Intent(HomeActivity.this, ProfileActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * A first press shows a toast and arms the flag. A second press within two seconds finishes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, MyApplication.context.getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();

        // The Handler is bound to the main looper, and after 2000 ms it disarms the flag.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    private TextView[] tvDots;

    /**
     * Follows swipes on the car pager. A real car becomes the selection and its reminder loads,
     * while the last page (the placeholder) shows the no-car state.
     */
    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            addDots(position);
            // Selection moves even to the placeholder page, whose id is empty, so carId becomes
            // empty there.
            carModel = listCar.get(position); // selected car
            carId = listCar.get(position).getId();

            // The last index is always the placeholder added in setupHomeScreen. For example, with
            // two cars, page 2 hides the reminder, appointment and booking views.
            if (position == listCar.size() - 1) {
                cvNextSchedule.setVisibility(View.GONE);
                cvAppointment.setVisibility(View.GONE);
                cvAppointmentError.setVisibility(View.VISIBLE);
                viewCar.setVisibility(View.GONE);
                layBooking.setVisibility(View.GONE);
            } else {
                try {
                    // Updates carCalendar for the newly selected car. A bad date is only logged.
                    carDate = carServerDateFormat.parse(listCar.get(position).getNext_service_date());
                    carCalendar.setTime(carDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                carModel = listCar.get(position);
                viewCar.setVisibility(View.GONE);
                layBooking.setVisibility(View.VISIBLE);
                // Loads the reminder for the car just selected, which replaces the previous car's
                // card.
                getService(carId);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Nothing happen here
        }
    };

    private void addDots(int position) {
    }

    /**
     * Adapter for the home news strip. A tap on a row loads the full article through the
     * activity's getNewsDetails.
     */
    public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter keeps the list reference it was given, not a copy.
         */
        private final List<NewsList> data;

        public NewsAdapter(List<NewsList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates one news row. Each row becomes its own click listener in NewsView.
            return new NewsAdapter.NewsView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_main_home, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            NewsList item = data.get(position);

            if (item != null) {
                String imgUrl = item.getFeature_image();
                String title = item.getTitle();
                String desc = item.getSub_title();

                ((NewsAdapter.NewsView) holder).tvNewsTitle.setText(title);
                ((NewsAdapter.NewsView) holder).tvNewsDesc.setText(desc);

                // Rows are recycled, so an entry without an image cancels any pending load and
                // clears the view. Otherwise a previous item's picture would remain.
                if (imgUrl != null && !imgUrl.equals("")) {
                    Picasso.get().load(imgUrl).fit().centerCrop().into(((NewsAdapter.NewsView) holder).ivNewsBanner);
                } else {
                    Picasso.get().cancelRequest(((NewsAdapter.NewsView) holder).ivNewsBanner);
                    ((NewsAdapter.NewsView) holder).ivNewsBanner.setImageDrawable(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, not a crash.
            return data == null ? 0 : data.size();
        }

        /**
         * Holds one row's views and turns taps into article requests.
         */
        public class NewsView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView ivNewsBanner;
            public TextView tvNewsTitle, tvNewsDesc;

            public NewsView(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);

                ivNewsBanner = itemView.findViewById(R.id.ivNewsBanner);
                tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
                tvNewsDesc = itemView.findViewById(R.id.tvNewsDesc);
            }

            @Override
            public void onClick(View view) {
                // NO_POSITION means the row is being removed or rebound. Ignoring the tap then
                // avoids an invalid index.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                NewsList item = data.get(position);
                getNewsDetails(item.getId());
            }
        }
    }

    /**
     * Stops the banner scheduler, releases the helper and dismisses the expired dialog so that it
     * does not outlive the window.
     */
    @Override
    protected void onDestroy() {
        // shutdown stops new ticks, so the carousel stops moving and later schedule calls are
        // rejected.
        executor.shutdown();
        func.clear();
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void getAllInbox() {

        // The badge is cleared and hidden on each start, and shown again only with unread messages.
        tvBadge.setText("");
        tvBadge.setVisibility(View.GONE);

        // Asks for the inbox summary with the session tokens. Only the unread total is used.
        retrofit2.Call<InboxModelResponse> call = RetrofitClient.getApiService().getInboxList(appToken, authorization);
        call.enqueue(new Callback<InboxModelResponse>() {
            @Override
            public void onResponse(retrofit2.Call<InboxModelResponse> call, Response<InboxModelResponse> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        InboxModelResponse result = response.body();
                        if (result != null) {
                            if (result.getSuccess()) {
                                if (result.getData() != null) {
                                    // A null or zero unread count leaves the badge hidden.
                                    if (result.getData().getTotalUnread() != null && result.getData().getTotalUnread() > 0) {
                                        tvBadge.setText("" + result.getData().getTotalUnread());
                                        tvBadge.setVisibility(View.VISIBLE);
                                    }

                                }
                            }

                        }

                    }
                }

            }

            @Override
            public void onFailure(retrofit2.Call<InboxModelResponse> call, Throwable t) {
                // A failure leaves the badge hidden and turns the shared spinner off.
                refreshLayout.setRefreshing(false);
            }
        });


    }

    /**
     * Shows the OTP dialog for linking an owner account. A successful link replaces the stored
     * session with the returned login and restarts the app from the splash screen.
     */
    void socialOtpDialog(String companyId, String phoneNo){
        Dialog dialog = new Dialog(HomeActivity.this);
        dialog.setContentView(R.layout.dialog_otp_owner);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout done = dialog.findViewById(R.id.done);
        EditText otp = dialog.findViewById(R.id.input1);
        TextView phone = dialog.findViewById(R.id.phoneNumber);

        // The "+60" prefix is only for display. The server receives the phone number exactly as
        // entered.
        phone.setText("+60"+phoneNo);

        done.setOnClickListener((view1)->{
            // Sends the company id, the phone number and the typed OTP. An empty code is sent as
            // is, because this handler does not check it.
            RetrofitVersionClient.getApiService().linkUser(appToken, authorization, companyId, phoneNo,otp.getText().toString()).enqueue(new Callback<LinkUserResult>() {
                @Override
                public void onResponse(Call<LinkUserResult> call, Response<LinkUserResult> response) {

                    if (response.code() == 200){
                        if (response.isSuccessful()){
                            LinkUserResult result = response.body();

                            // The server's message is shown for any 200 reply, whether or not it
                            // reports success.
                            Toast.makeText(HomeActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                            if (result.getSuccess()){
                                dialog.dismiss();
                                // clearAll wipes the whole store, so every session value the app
                                // needs has to be written again after it.
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").clearAll().save();

                                Login login = result.getData();
                                // Token type and access token joined by a space. For example, type
                                // "Bearer" and token "abc" give "Bearer abc".
                                String newLogToken = login.getToken_type() + " " + login.getAccess_token();

                                // set user name and email of smart look
                                Smartlook.getInstance().getUser().setName(login.getName());
                                Smartlook.getInstance().getUser().setEmail(login.getEmail());
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").addBoolean("logged_in", true).save();
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").addString("authorization", newLogToken).save();
                                // The app token is written back from the field because clearAll
                                // removed it.
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").addString("appToken", appToken).save();
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").addObject("userDetails", login).save();
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").addString("stateId", result.getData().getState_id()).save();
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").addString("loginType", result.getData().getLogin_type()).save();
                                EasyPreference.with(HomeActivity.this, "MitsubishiApp").addBoolean("isCarOwner", result.getData().getIs_car_owner()).save();

                                // These flags clear the whole task, so the splash screen starts a
                                // clean stack under the new session.
                                Intent i = new Intent(HomeActivity.this, SplashActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                                finish();
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        }
                    }else{
                        // Error statuses show the "message" field of the JSON error body. A body
                        // that cannot be parsed is only logged.
                        try {
                            jsonObjectError = new JSONObject(response.errorBody().string());
                            Toast.makeText(HomeActivity.this, jsonObjectError.getString("message"), Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(HomeActivity.this, MyApplication.context.getString(R.string.error_network_error_desc), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });

        getWindow().getDecorView().post(()->dialog.show());
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Prompts social-media non-owners to link an owner account. Consent and both fields are
     * required before an OTP is requested, and success hands over to socialOtpDialog.
     */
    void socialLoginDialog(){
        Dialog dialog = new Dialog(HomeActivity.this);
        dialog.setContentView(R.layout.dialog_social_login_owner);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The link text starts at index 38 and runs 14 characters, to index 52, the end of the
        // sentence. Changing either string without keeping the link text inside the sentence would
        // give setSpan an invalid range.
        String actualText = "I agree to the Terms & Conditions and Privacy Policy";
        String clickableText = "Privacy Policy";
        int startIndexSpan = actualText.indexOf(clickableText);
        SpannableString spannable = new SpannableString(actualText);
        // Tapping "Privacy Policy" opens the policy in the in-app web view. The dialog stays open
        // underneath.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(HomeActivity.this, WebviewActivity.class);
                intent.putExtra("title", "Privacy Policy");
                intent.putExtra("url", "https://www.dealer.example/privacy/");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }, startIndexSpan, startIndexSpan + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources()
                .getColor(R.color.colorPrimary)), startIndexSpan, startIndexSpan + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LinearLayout done = dialog.findViewById(R.id.done);
        EditText companyId = dialog.findViewById(R.id.input1);
        EditText phoneNo = dialog.findViewById(R.id.input2);
        CheckBox cb = dialog.findViewById(R.id.cb);
        TextView cbText = dialog.findViewById(R.id.cbText);
        cbText.setText(spannable);
        cbText.setMovementMethod(LinkMovementMethod.getInstance());

        done.setOnClickListener((view)->{
            // Consent is checked first, so missing fields are reported only after the box is
            // ticked.
            if (!cb.isChecked()){
                Toast.makeText(this, "Term and Conditions and Privacy Policy not yet clicked.", Toast.LENGTH_SHORT).show();
            }else {
                if (companyId.getText().toString().isEmpty() || phoneNo.getText().toString().isEmpty()) {
                    Toast.makeText(HomeActivity.this, "Some fields are missing.", Toast.LENGTH_SHORT).show();
                } else {
                    // The same OTP request as the inline owner link. Success closes this dialog
                    // and opens the OTP dialog with the values entered.
                    RetrofitVersionClient.getApiService().sentOtp(appToken, authorization, companyId.getText().toString(), phoneNo.getText().toString()).enqueue(new Callback<LinkOtpResult>() {
                        @Override
                        public void onResponse(Call<LinkOtpResult> call, Response<LinkOtpResult> response) {
                            if (response.code() == 200) {
                                // A 200 reply that reports success false keeps the dialog open and
                                // shows no message.
                                if (response.isSuccessful() && response.body().getSuccess()) {
                                    // send otp successfully

                                    dialog.dismiss();

                                    socialOtpDialog(companyId.getText().toString(), phoneNo.getText().toString());

                                }
                            } else {
                                try {
                                    jsonObjectError = new JSONObject(response.errorBody().string());
                                    Toast.makeText(HomeActivity.this, jsonObjectError.getString("message"), Toast.LENGTH_SHORT).show();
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
                                Toast.makeText(HomeActivity.this, MyApplication.context.getString(R.string.error_network_error_desc), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        // Posting show lets the dialog appear after the current layout pass, and the full-width
        // attributes are applied before that posted call runs.
        getWindow().getDecorView().post(()->dialog.show());
        dialog.getWindow().setAttributes(lp);

    }

}
