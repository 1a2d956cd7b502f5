/*
 * Shows one outlet on an embedded Google map and hands navigation off to an external maps app.
 * onCreate reads the title, address and coordinate strings from the launching Intent and parses
 * the coordinates. Only then does it request the map; the map callback places a scaled custom pin,
 * zooms to it and wires the recenter button. The navigate button reuses the parsed coordinates.
 * When both Google Maps and Waze are installed it offers a choice dialog, and when only Google
 * Maps is installed it opens a maps URL directly. A toggleable options panel and the back handling
 * complete the screen.
 */
package com.galnetec.connect.user.my.activity.book;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookDetailsMapActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.layOption)
    LinearLayout layOption;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.ivOutletTarget)
    CircleImageView ivOutletTarget;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvNavigate)
    TextView tvNavigate;

    /**
     * Boxed so that null means "no usable coordinates"; onMapReady and openMap both require both
     * values to be non-null before they use them.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Raw coordinate extras as received; they are kept only so they can be parsed in onCreate.
     */
    private String latString;
    private String longString;
    private String name;
    private String address;

    private SupportMapFragment outletMapView;
    /**
     * Assigned once the map is ready; the marker and camera calls use the callback's own googleMap
     * parameter.
     */
    private GoogleMap outletMap;
    /**
     * Built once in onCreate and shared by the marker added in onMapReady.
     */
    private BitmapDescriptor outletIcon;

    /**
     * Reassigned from the dialog's layout each time launchNavApp shows the chooser.
     */
    private LinearLayout layGoogle;
    private LinearLayout layWaze;
    private TextView tvCloseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_details_map);

        ButterKnife.bind(this);

        // Looked up from the layout just inflated; setupOutletMap assumes this fragment is
        // present.
        outletMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.outletMapView);
        // The pin drawable is decoded and scaled to 90x90 pixels before it becomes a marker
        // descriptor.
        outletIcon = BitmapDescriptorFactory.fromBitmap(resizeMapIcons("ic_outlet_pin", 90, 90));

        name = getIntent().getStringExtra("title");
        address = getIntent().getStringExtra("address");
        latString = getIntent().getStringExtra("latitude");
        longString = getIntent().getStringExtra("longitude");

        // All four extras must be present, otherwise the map is never requested, the coordinates
        // stay null and openMap returns without doing anything.
        if (name != null && address != null && latString != null && longString != null) {
            try {
                latitude = Double.parseDouble(latString);
                longitude = Double.parseDouble(longString);
            } catch (NumberFormatException e) {
                return;
            }

            setupOutletMap();
        }
    }

    private void setupOutletMap() {
        // The callback runs once the map is ready, so everything that depends on the map is set up
        // inside it.
        outletMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap googleMap) {
                outletMap = googleMap;

                if (latitude != null && longitude != null) {
                    final LatLng outletLatLng = new LatLng(latitude, longitude);

                    // The title and snippet appear in the marker's info window when the pin is
                    // tapped.
                    googleMap.addMarker(new MarkerOptions().position(outletLatLng).title(name).snippet(address).icon(outletIcon));
                    // Animates rather than jumps to zoom level 12 centred on the outlet.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(outletLatLng, 12f));
                    // Compass, rotate gestures and the map toolbar are all turned off, so the map
                    // stays north-up and shows no overlay app buttons.
                    googleMap.getUiSettings().setCompassEnabled(false);
                    googleMap.getUiSettings().setRotateGesturesEnabled(false);
                    googleMap.getUiSettings().setMapToolbarEnabled(false);

                    // The recenter button gets its listener only here, so taps on it do nothing
                    // until the map is ready.
                    ivOutletTarget.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(outletLatLng, 12f));
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears every notification this app has posted, each time the screen becomes visible.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Resolves the drawable by name at runtime, so the named resource must exist in the drawable
     * folder. Scaling uses no filtering.
     */
    private Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    @OnClick(R.id.ivMore)
    public void moreOption() {
        // Toggles the panel between GONE and VISIBLE; if the panel is INVISIBLE, it is left
        // unchanged.
        if (layOption.getVisibility() == View.GONE) {
            layOption.setVisibility(View.VISIBLE);
        } else if (layOption.getVisibility() == View.VISIBLE) {
            layOption.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvClose)
    public void closeOption() {
        // Only hides the panel; it never shows it.
        if (layOption.getVisibility() == View.VISIBLE) {
            layOption.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvNavigate)
    public void openMap() {
        // Coordinates are null when the extras were missing or unparseable.
        if (latitude == null || longitude == null) {
            return;
        }
        boolean isGoogleMaps = isPackageInstalled("com.google.android.apps.maps", getPackageManager());
        boolean isWaze = isPackageInstalled("com.waze", getPackageManager());

        // Both apps give a chooser, only Google Maps gives a direct launch, and only Waze or
        // neither gives no action.
        if (isGoogleMaps && isWaze) {
            launchNavApp();
        } else if (isGoogleMaps) {
            String strUri = "http://maps.google.com/maps?q=loc:" + Double.toString(latitude) + "," + Double.toString(longitude);
            Intent intentMap = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
            intentMap.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            // setFlags replaces the whole flag set, so after this call only
            // FLAG_ACTIVITY_PREVIOUS_IS_TOP is set.
            intentMap.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            intentMap.setData(Uri.parse(strUri));
            startActivity(intentMap);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * An app that is installed but disabled counts as absent; a missing package throws
     * NameNotFoundException, which is reported as false.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void launchNavApp() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_navigation, false);

        // The dialog is shown first, and its child views are then looked up from the shown custom
        // view.
        final MaterialDialog dialogMap = builder.show();

        View view = dialogMap.getCustomView();
        layGoogle = view.findViewById(R.id.layGoogle);
        layWaze = view.findViewById(R.id.layWaze);
        tvCloseDialog = view.findViewById(R.id.tvCloseDialog);

        layGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same URL format as the Google Maps branch of openMap.
                String strUri = "http://maps.google.com/maps?q=loc:" + Double.toString(latitude) + "," + Double.toString(longitude);
                Intent intentMap = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                intentMap.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intentMap.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                intentMap.setData(Uri.parse(strUri));
                startActivity(intentMap);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        layWaze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strUri = "https://www.waze.com/ul?ll=" + Double.toString(latitude) + "%2C" + Double.toString(longitude) + "&navigate=yes&zoom=17";
                Intent intentWaze = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                intentWaze.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intentWaze.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                intentWaze.setData(Uri.parse(strUri));
                // Restricting the Intent to the Waze package keeps another handler of https links
                // from opening it.
                intentWaze.setPackage("com.waze");
                startActivity(intentWaze);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        tvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button dismisses the dialog; launching either app leaves it showing.
                dialogMap.dismiss();
            }
        });
    }

    /**
     * The toolbar back icon and the system back key both finish with the same fade transition.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
