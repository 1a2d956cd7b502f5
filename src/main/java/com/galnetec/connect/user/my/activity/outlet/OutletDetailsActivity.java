/*
 * Shows one outlet that arrives as a JSON intent extra. onCreate decodes it into outletModel, may
 * fetch the device's last location, and then setupOutletDetails fills the header, the address, the
 * operation-hours list and the booking button. Click handlers bound through ButterKnife lead to a
 * contact dialog that opens the dialer, to navigation through a maps app or Waze, to an options
 * sheet that opens the map screen, or to the booking screen. The map and booking screens receive
 * outletModel in the same JSON form, and both back paths relaunch the outlet list.
 * setupOutletDetails and every click handler need outletModel to have been decoded in onCreate
 * first.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.model.outlet.OperationHours;
import com.galnetec.connect.user.my.model.outlet.OutletList;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.dialog.ChooseItemBSFragment;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OutletDetailsActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.ivOutletBanner)
    ImageView ivOutletBanner;
    @BindView(R.id.tvOutletName)
    TextView tvOutletName;
    @BindView(R.id.tvOutletPlace)
    TextView tvOutletPlace;
    @BindView(R.id.tvOutletAddress)
    TextView tvOutletAddress;
    @BindView(R.id.rvOperationHours)
    RecyclerView rvOperationHours;
    @BindView(R.id.tvNoOperationHours)
    TextView tvNoOperationHours;
    @BindView(R.id.btnBook)
    Button btnBook;
    @BindView(R.id.layContact)
    LinearLayout layContact;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.layNavigate)
    LinearLayout layNavigate;

    /**
     * Source of the last known location; it is read only when the GPS provider is enabled and a
     * location permission is held.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Request code for the location permission prompt; onRequestPermissionsResult matches on it to
     * retry fetchLastLocation after a grant.
     */
    private static final int REQUEST_CODE = 101;

    /**
     * Set only when a last location arrives; while it is null, the map screen is started without
     * user coordinates.
     */
    private Location userCurrentLocation;
    private LocationManager locationManager;

    /**
     * Taken straight from outletModel in setupOutletDetails; the adapter reads this list by row
     * position.
     */
    private List<OperationHours> listOperation;
    private OperationHourAdapter operationHourAdapter;
    private LinearLayoutManager operationLayoutManager;

    private ArrayList<String> listTag = new ArrayList<>();

    private OutletList outletModel;

    /**
     * Scratch values shared by every onBindViewHolder call: each bind parses into timeStart and
     * timeEnd and copies them into the calendars before formatting, so they only ever hold the row
     * bound last.
     */
    private java.util.Date timeStart = new java.util.Date();
    private java.util.Date timeEnd = new java.util.Date();
    private Calendar calendarStart = Calendar.getInstance();
    private Calendar calendarEnd = Calendar.getInstance();

    /**
     * Server times arrive as HH:mm:ss and are shown as HH:mm, so 09:30:00 displays as 09:30.
     */
    private SimpleDateFormat timeServerFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat timeDisplayFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Entries of the bottom sheet opened from ivMap; navigateMap maps index 0 to the contact
     * dialog and index 1 to the map screen.
     */
    private String [] arrayOptions = {"Contact", "Map"};

    /**
     * Views of the navigation chooser dialog, looked up again each time launchNavApp builds it.
     */
    private LinearLayout layGoogle;
    private LinearLayout layWaze;
    private TextView tvCloseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_details);
        // Binding must happen before any field view is used below; it also attaches the click
        // handlers for the @OnClick methods.
        ButterKnife.bind(this);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        rvOperationHours.setHasFixedSize(true);
        rvOperationHours.setItemViewCacheSize(20);
        rvOperationHours.setDrawingCacheEnabled(true);
        // Turning off nested scrolling lets the hours list scroll with its parent instead of on
        // its own.
        rvOperationHours.setNestedScrollingEnabled(false);
        operationLayoutManager = new LinearLayoutManager(this);
        rvOperationHours.setLayoutManager(operationLayoutManager);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // The outlet arrives serialised as JSON under the key outletModel; every later step reads
        // this decoded object.
        outletModel = new Gson().fromJson(getIntent().getStringExtra("outletModel"), OutletList.class);

        // The location is looked up only when the GPS provider is enabled; otherwise
        // userCurrentLocation stays null.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            fetchLastLocation();
        }

        setupOutletDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Clears every notification this app has shown, each time the screen becomes visible.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * When neither fine nor coarse permission is held, it asks for fine location and returns; the
     * answer comes back through onRequestPermissionsResult, which calls this method again on a
     * grant. With permission, it requests the last known location asynchronously.
     */
    private void fetchLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.
                PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            return;
        }
        Task<Location> locationTask = fusedLocationProviderClient.getLastLocation();

        locationTask.addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> tasklocation) {
                // A failed task is treated the same as an empty result, so only an actual location
                // is stored and reveals layContent.
                Location location = tasklocation.isSuccessful() ? tasklocation.getResult() : null;
                if (location != null) {
                    userCurrentLocation = location;
                    layContent.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE:
                // Only the first result is checked because just one permission is requested; an
                // empty array (a cancelled prompt) or a denial shows the content without a
                // location.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
                    fetchLastLocation();
                else {
                    layContent.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // When the request with code 1 is granted, the contact dialog is opened through
                // onCallServiceCenterClick.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    onCallServiceCenterClick(outletModel.getPhone_number());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the views from outletModel, then sets the book button in two passes: the tag check may
     * show or hide it, and the login-type check afterwards can only hide it.
     */
    private void setupOutletDetails() {
        tvOutletName.setText(outletModel.getTitle());
        tvOutletPlace.setText(outletModel.getArea() + " " + outletModel.getState());
        tvContact.setText(outletModel.getPhone_number());

        if (outletModel.getImage() != null) {
            Picasso.get()
                    .load(outletModel.getImage())
                    .fit()
                    .centerCrop()
                    .into(ivOutletBanner);
        }

        listOperation = outletModel.getOperation_hours();
        listTag = outletModel.getTags();

        // With a distance the line reads, for example, "2.5 km away  |  " followed by the address;
        // without one, only the address is shown.
        if (outletModel.getDistance() != null) {
            tvOutletAddress.setText(outletModel.getDistance() + " km away" + "  |  " + outletModel.getAddress());
        } else {
            tvOutletAddress.setText(outletModel.getAddress());
        }

        // An empty list hides the RecyclerView and shows the no-hours text in its place, and no
        // adapter is set.
        if (listOperation.size() > 0) {
            operationHourAdapter = new OperationHourAdapter(listOperation);
            rvOperationHours.setAdapter(operationHourAdapter);
            rvOperationHours.setVisibility(View.VISIBLE);
            tvNoOperationHours.setVisibility(View.GONE);
        } else {
            rvOperationHours.setVisibility(View.GONE);
            tvNoOperationHours.setVisibility(View.VISIBLE);
        }

        // Booking is offered only for outlets tagged servicecenter or bodypaint; for example, tags
        // [bodypaint, sales] show the button and [sales] hides it.
        if (listTag.size() > 0) {
            if (listTag.contains("servicecenter") || listTag.contains("bodypaint")) {
                btnBook.setVisibility(View.VISIBLE);
            } else {
                btnBook.setVisibility(View.GONE);
            }
        } else {
            btnBook.setVisibility(View.GONE);
        }

        final EasyPreference easyPreference = EasyPreference.with(OutletDetailsActivity.this, "MitsubishiApp");
        String tagStr = easyPreference.getString("loginType", "");

        // A stored login type that does not contain normal, including one that was never stored,
        // hides the button even when the tag check showed it.
        if (!tagStr.contains("normal")) {
            btnBook.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each OperationHours entry to a day name and an hours text, using the activity's shared
     * formatters and scratch dates.
     */
    public class OperationHourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<OperationHours> data;

        public class OperationHourView extends RecyclerView.ViewHolder {
            public TextView tvDay, tvHour;

            public OperationHourView(View v) {
                super(v);
                tvDay = v.findViewById(R.id.tvDay);
                tvHour = v.findViewById(R.id.tvHour);
            }
        }

        public OperationHourAdapter(List<OperationHours> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_operation_hours, parent, false);
            return new OperationHourView(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final OperationHours itemModel = data.get(position);
            // Null entries are skipped without touching the row's views.
            if (itemModel != null) {
                final String day_of_week = itemModel.getDay_of_week();
                String hour_time = itemModel.getStart_time() +
                        " - " + itemModel.getEnd_time();

                // Times are parsed and then reformatted to drop the seconds, so 08:00:00 and
                // 17:30:00 become 08:00 - 17:30; the raw strings in hour_time are used only for
                // the closed-day check below.
                try {
                    timeStart = timeServerFormat.parse(itemModel.getStart_time());
                    timeEnd = timeServerFormat.parse(itemModel.getEnd_time());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendarStart.setTime(timeStart);
                calendarEnd.setTime(timeEnd);

                // day_of_week is a string from 1 to 7 that maps to Monday through Sunday; any
                // other value leaves tvDay unchanged.
                if (day_of_week.equals("1")) {
                    ((OperationHourView) holder).tvDay.setText(R.string.monday);
                } else if (day_of_week.equals("2")) {
                    ((OperationHourView) holder).tvDay.setText(R.string.tuesday);
                } else if (day_of_week.equals("3")) {
                    ((OperationHourView) holder).tvDay.setText(R.string.wednesday);
                } else if (day_of_week.equals("4")) {
                    ((OperationHourView) holder).tvDay.setText(R.string.thursday);
                } else if (day_of_week.equals("5")) {
                    ((OperationHourView) holder).tvDay.setText(R.string.friday);
                } else if (day_of_week.equals("6")) {
                    ((OperationHourView) holder).tvDay.setText(R.string.saturday);
                } else if (day_of_week.equals("7")) {
                    ((OperationHourView) holder).tvDay.setText(R.string.sunday);
                }

                // Midnight to midnight marks a closed day
                if (hour_time.equals("00:00:00 - 00:00:00")) {
                    ((OperationHourView) holder).tvHour.setText("CLOSE");
                } else {
                    ((OperationHourView) holder).tvHour.setText(timeDisplayFormat.format(calendarStart.getTime()) + " - " + timeDisplayFormat.format(calendarEnd.getTime()));
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows instead of throwing.
            return data == null ? 0 : data.size();
        }
    }

    @OnClick(R.id.layContact)
    public void call() {
        // Runs only when a phone number exists. The positive button passes the number, URI-encoded
        // after tel:, to the dialer; ACTION_DIAL only pre-fills the number, so no call permission
        // is needed.
        if (outletModel.getPhone_number() != null) {
            String cancelText = getString(R.string.cancel).toUpperCase();
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.contact_outlet))
                    .content("")
                    .positiveText(getString(R.string.call))
                    .positiveColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .negativeText(cancelText)
                    .negativeColor(ContextCompat.getColor(this, R.color.dark_grey))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(outletModel.getPhone_number())));
                            startActivity(callIntent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    })
                    .show();
        }
    }

    @OnClick(R.id.layNavigate)
    public void openNavigation() {
        // Needs both coordinates. When both the maps app and Waze are installed, the user picks
        // one in a dialog; when only the maps app is present, it opens directly on a loc: query
        // such as q=loc:3.15,101.7.
        if (outletModel.getLatitude() != null && outletModel.getLongitude() != null) {
            boolean isGoogleAppInstalled = isPackageInstalled("com.google.android.apps.maps", this.getPackageManager());
            boolean isWazeAppInstalled = isPackageInstalled("com.waze", this.getPackageManager());

            if (isGoogleAppInstalled && isWazeAppInstalled) {
                launchNavApp();
            } else if (isGoogleAppInstalled) {
                String uri = "http://maps.google.com/maps?q=loc:" + outletModel.getLatitude()
                        + "," + outletModel.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));

                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                intent.setData(Uri.parse(uri));

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Checks by package name: a disabled app counts as absent, and a missing package raises
     * NameNotFoundException, which returns false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            return packageManager.getApplicationInfo(packagename, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Inflates the chooser dialog and wires its two rows to the maps and Waze intents; the close
     * row only dismisses the dialog.
     */
    private void launchNavApp() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_navigation, false)
                .show();

        View view = dialog.getCustomView();
        layGoogle = view.findViewById(R.id.layGoogle);
        layWaze = view.findViewById(R.id.layWaze);
        tvCloseDialog = view.findViewById(R.id.tvCloseDialog);

        layGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uri = "http://maps.google.com/maps?q=loc:" + outletModel.getLatitude()
                        + "," + outletModel.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));

                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                intent.setData(Uri.parse(uri));

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        layWaze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a Waze link with latitude and longitude joined by an encoded comma (%2C),
                // starting navigation at zoom 17; setPackage sends the intent to the Waze app
                // rather than to a browser.
                String uri = "https://www.waze.com/ul?ll="
                        + outletModel.getLatitude() + "%2C"
                        + outletModel.getLongitude()
                        + "&navigate=yes&zoom=17";

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                intent.setData(Uri.parse(uri));
                intent.setPackage("com.waze");
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        tvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Forwards to call(), which shows the contact dialog for the phone number of outletModel.
     */
    void onCallServiceCenterClick(String phoneNo) {
        call();
    }

    @OnClick(R.id.ivMap)
    public void navigateMap() {
        // Choosing Map starts the map screen with outletModel as JSON and, when known, the user's
        // coordinates as decimal strings; for example, latitude 3.14 is passed as "3.14".
        ChooseItemBSFragment openChooseImageBSFragment = ChooseItemBSFragment.newInstance(arrayOptions, "Options");
        openChooseImageBSFragment.setOnMenuSelected(new ChooseItemBSFragment.OnMenuSelected() {
            @Override
            public void onSelected(int action) {
                if (action == 0) {
                    onCallServiceCenterClick(outletModel.getPhone_number());
                } else if (action == 1) {
                    Intent intent = new Intent(OutletDetailsActivity.this, OutletDetailsMapActivity.class);

                    if (userCurrentLocation != null) {
                        intent.putExtra("latitude", Double.toString(userCurrentLocation.getLatitude()));
                        intent.putExtra("longitude", Double.toString(userCurrentLocation.getLongitude()));
                    }

                    intent.putExtra("outletModel", new Gson().toJson(outletModel));
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });

        openChooseImageBSFragment.show(getSupportFragmentManager(), ChooseItemBSFragment.TAG);
    }

    @OnClick(R.id.btnBook)
    public void bookService() {
        // Passes outletModel to the booking screen as JSON and finishes this screen, so leaving
        // the booking screen does not return here.
        Intent intent = new Intent(this, BookActivity.class);
        intent.putExtra("outletModel", new Gson().toJson(outletModel));
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Starts the outlet list again and finishes this screen, using a slide-right transition
     * instead of the default back animation.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        startActivity(new Intent(this, OutletActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * The system back key takes the same path as ivBack rather than the default finish.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, OutletActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
