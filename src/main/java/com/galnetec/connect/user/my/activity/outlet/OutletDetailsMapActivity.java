/*
 * Map screen for one outlet. The outlet comes from the "outletModel" JSON extra; the user's
 * position comes from optional "latitude"/"longitude" string extras. Both are turned into LatLng
 * values that are null when they cannot be parsed. Once the map is ready it gets a scaled pin at
 * the outlet, and the camera zooms there. The target buttons move the camera with the same zoom.
 * The options panel dials the outlet's number or hands its coordinates to Google Maps or Waze.
 * Every code path that uses the map or the coordinates first checks them for null.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.databinding.ActivityOutletDetailsMapBinding;
import com.galnetec.connect.user.my.model.outlet.OutletList;

/**
 * One outlet ("outletModel" JSON) on the map. The more button opens call / navigate options; the
 * target buttons bring the camera back to the outlet or to the user ("latitude"/"longitude", when
 * given).
 */
public class OutletDetailsMapActivity extends AppCompatActivity {

    private ActivityOutletDetailsMapBinding binding;
    private OutletList outletModel;
    private LatLng outletLatLng;
    private LatLng userLatLng;
    /**
     * Null until onMapReady runs; moveCamera ignores taps before then.
     */
    private GoogleMap outletMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOutletDetailsMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra is required: Gson gives null for a missing one, and the next line calls
        // methods on the result.
        outletModel = new Gson().fromJson(getIntent().getStringExtra("outletModel"), OutletList.class);
        // Null when the outlet's coordinates are missing or not numbers; the screen then has no
        // marker, and the outlet target and navigation do nothing.
        outletLatLng = toLatLng(outletModel.getLatitude(), outletModel.getLongitude());
        userLatLng = toLatLng(getIntent().getStringExtra("latitude"), getIntent().getStringExtra("longitude"));
        // Without a usable user position the user-target button is hidden.
        if (userLatLng == null) binding.ivUserTarget.setVisibility(View.GONE);

        SupportMapFragment outletMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.outletMapView);
        // The map arrives asynchronously; setup that needs it is done in this callback.
        outletMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                outletMap = googleMap;
                googleMap.getUiSettings().setCompassEnabled(false);
                googleMap.getUiSettings().setRotateGesturesEnabled(false);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                if (outletLatLng != null) {
                    // The pin drawable is scaled to 90 by 90 pixels before it becomes the marker
                    // icon.
                    Bitmap pin = BitmapFactory.decodeResource(getResources(), R.drawable.ic_outlet_pin);
                    googleMap.addMarker(new MarkerOptions().position(outletLatLng).title(outletModel.getTitle())
                            .snippet(outletModel.getAddress())
                            .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(pin, 90, 90, false))));
                    // Zoom 12, the same level the target buttons use.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(outletLatLng, 12f));
                }
            }
        });

        binding.ivBack.setOnClickListener(v -> back());
        // The more button toggles the options panel; Close only hides it.
        binding.ivMore.setOnClickListener(v -> binding.layOption.setVisibility(
                binding.layOption.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.tvClose.setOnClickListener(v -> binding.layOption.setVisibility(View.GONE));
        binding.ivOutletTarget.setOnClickListener(v -> moveCamera(outletLatLng));
        binding.ivUserTarget.setOnClickListener(v -> moveCamera(userLatLng));
        binding.tvContact.setOnClickListener(v -> call());
        binding.tvNavigate.setOnClickListener(v -> openMap());
    }

    /**
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on bad
     * text; both give null. Example: "3.15" and "abc" give null, "3.15" and "101.7" give a point.
     */
    private LatLng toLatLng(String latitude, String longitude) {
        try {
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Checks both the map and the point, so a tap before the map loads, or with a missing point,
     * does nothing.
     */
    private void moveCamera(LatLng latLng) {
        if (outletMap != null && latLng != null) {
            outletMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f));
        }
    }

    private void call() {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        if (outletModel.getPhone_number() != null) {
            // Uri.encode escapes characters such as '#' or '+' so the whole number reaches the
            // dialer.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(outletModel.getPhone_number()))));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * As on the other map screens: with both Google Maps and Waze installed the user picks one,
     * with Google Maps alone it opens directly.
     */
    private void openMap() {
        // With no outlet coordinates there is nothing to navigate to.
        if (outletLatLng == null) return;
        boolean isGoogleMaps = isPackageInstalled("com.google.android.apps.maps", getPackageManager());
        boolean isWaze = isPackageInstalled("com.waze", getPackageManager());

        // Waze alone, or neither app, matches no branch, and nothing opens.
        if (isGoogleMaps && isWaze) {
            final MaterialDialog dialogMap = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_navigation, false)
                    .show();
            View view = dialogMap.getCustomView();
            LinearLayout layGoogle = view.findViewById(R.id.layGoogle);
            LinearLayout layWaze = view.findViewById(R.id.layWaze);
            TextView tvCloseDialog = view.findViewById(R.id.tvCloseDialog);
            layGoogle.setOnClickListener(v -> openGoogleMaps());
            layWaze.setOnClickListener(v -> {
                // Waze link with the coordinates as "lat%2Clng", the comma percent-encoded, asking
                // it to start navigating at zoom 17.
                String strUri = "https://www.waze.com/ul?ll=" + outletLatLng.latitude + "%2C" + outletLatLng.longitude + "&navigate=yes&zoom=17";
                Intent intentWaze = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                // Bound to the Waze package, so the link is not offered to other apps.
                intentWaze.setPackage("com.waze");
                startActivity(intentWaze);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            });
            tvCloseDialog.setOnClickListener(v -> dialogMap.dismiss());
        } else if (isGoogleMaps) {
            openGoogleMaps();
        }
    }

    private void openGoogleMaps() {
        // "loc:" places a pin at the raw coordinates; no package is set, so any app that handles
        // the link may open it.
        String strUri = "http://maps.google.com/maps?q=loc:" + outletLatLng.latitude + "," + outletLatLng.longitude;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strUri)));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // An installed but disabled app counts as absent.
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void back() {
        // Finishes with a fade, unlike the slide used on the other detail screens.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Routed through back() instead of super, so system Back gets the same fade as the back
        // arrow.
        back();
    }
}
