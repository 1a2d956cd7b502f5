/*
 * Lists outlets on a Google map from one of two sources. onCreate either parses the outlets passed
 * in the intent with Gson, or reads the saved position and fetches them with setupOutlet. Both
 * paths end in setupOutletMap, which fills the count label and the card through showOutlet and
 * then adds markers once the map is ready. setUserLocation fills userLatLng, which is shared by
 * the first camera move and the recentre button. showOutlet stores the outlet shown in the card in
 * outletModel, and the card click reads it to open the details screen.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.outlet.OutletData;
import com.galnetec.connect.user.my.model.outlet.OutletList;
import com.galnetec.connect.user.my.response.outlet.OutletListResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All outlets as markers on a map, with the count and the first (nearest) outlet in a card that
 * opens its details. The outlets come as "outletData" JSON, or are loaded from service-center when
 * the caller hands none over; "latitude"/"longitude" are the user's position when known.
 */
public class OutletMapActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivList)
    ImageView ivList;
    @BindView(R.id.cvOutletNo)
    CardView cvOutletNo;
    @BindView(R.id.tvOutletNo)
    TextView tvOutletNo;
    @BindView(R.id.ivUserTarget)
    CircleImageView ivUserTarget;
    @BindView(R.id.cvOutlet)
    CardView cvOutlet;
    @BindView(R.id.ivOutletBanner)
    ImageView ivOutletBanner;
    @BindView(R.id.tvOutletName)
    TextView tvOutletName;
    @BindView(R.id.tvOutletDistance)
    TextView tvOutletDistance;
    @BindView(R.id.tvOutletAddress)
    TextView tvOutletAddress;

    /**
     * Found in the layout in onCreate. Every map operation goes through getMapAsync, because the
     * GoogleMap may not be ready while onCreate runs.
     */
    private SupportMapFragment outletMapView;
    /**
     * Built once in onCreate and reused for every marker, so the bitmap is decoded and scaled only
     * once.
     */
    private BitmapDescriptor outletIcon;
    /**
     * Set from the intent JSON or from the response body. setupOutletMap returns early while it or
     * its service-center list is null.
     */
    private OutletData outletData;
    /**
     * Holds the outlet shown in the card. It stays null until showOutlet runs, so before that a
     * click on the card does nothing.
     */
    private OutletList outletModel;
    /**
     * Null when either coordinate is missing or does not parse. The first camera move then falls
     * back to the first marker, and the recentre button does nothing.
     */
    private LatLng userLatLng;
    private MaterialDialog pDialog;
    private Function func;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_map);
        ButterKnife.bind(this);
        func = new Function(this);
        // Not cancelable by back or an outside touch. It is shown only while the outlet list
        // request runs and is dismissed in both callbacks.
        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        outletMapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.outletMapView);
        // The pin drawable is looked up by name and scaled to 90 by 90 pixels before it becomes a
        // marker icon.
        outletIcon = BitmapDescriptorFactory.fromBitmap(resizeMapIcons("ic_outlet_pin", 90, 90));
        // Stays hidden until showOutlet fills it, so an empty or failed load leaves no card on
        // screen.
        cvOutlet.setVisibility(View.GONE);

        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");

        // With outlets supplied, no request is made. Null coordinates here leave userLatLng null,
        // and the saved position is not consulted.
        if (getIntent().hasExtra("outletData")) {
            outletData = new Gson().fromJson(getIntent().getStringExtra("outletData"), OutletData.class);
            setUserLocation(latitude, longitude);
            setupOutletMap();
        } else {
            // Started without outlets: the last saved position is used to load them.
            if (latitude == null || longitude == null) {
                latitude = EasyPreference.with(this, "MitsubishiApp").getString("latitude", "");
                longitude = EasyPreference.with(this, "MitsubishiApp").getString("longitude", "");
            }
            // The position is parsed before the request starts, so the recentre button can work
            // while the outlets are still loading.
            setUserLocation(latitude, longitude);
            setupOutlet(latitude, longitude);
        }

        ivUserTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a parsed user position the click is ignored, and no map callback is
                // registered.
                if (userLatLng != null) {
                    outletMapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            // Uses zoom 12, the same level as the first camera move in
                            // setupOutletMap.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 12f));
                        }
                    });
                }
            }
        });
    }

    /**
     * Catching NullPointerException covers absent extras, and catching NumberFormatException
     * covers text that is not a number. Either way the position becomes null instead of crashing
     * onCreate.
     */
    private void setUserLocation(String latitude, String longitude) {
        try {
            userLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NullPointerException | NumberFormatException e) {
            userLatLng = null;
        }
    }

    private void setupOutlet(String latitude, String longitude) {
        String appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        String authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        pDialog.show();
        Call<OutletListResult> call = RetrofitClient.getApiService().getOutletList(appToken, authorization, latitude, longitude, "");
        call.enqueue(new Callback<OutletListResult>() {
            @Override
            public void onResponse(Call<OutletListResult> call, Response<OutletListResult> response) {
                // Dismissed before any branch, so the dialog never outlives the response.
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    // An HTTP success with no body, or with success false, shows nothing: the map
                    // gets no markers and the card stays hidden.
                    if (response.body() != null && response.body().getSuccess()) {
                        outletData = response.body().getData();
                        setupOutletMap();
                    }
                } else {
                    String message = response.message();
                    try {
                        // Takes the "message" field from a JSON error body. optString keeps the
                        // HTTP status text when the key is absent, and the catch keeps it when the
                        // body does not parse.
                        message = new JSONObject(response.errorBody().string()).optString("message", message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    func.showError(getString(R.string.error), message);
                }
            }

            @Override
            public void onFailure(Call<OutletListResult> call, Throwable t) {
                pDialog.dismiss();
                // Network failures get a fixed title and description from the application context.
                // Any other failure shows the throwable's own message.
                if (func.isNetworkError(t))
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                else
                    func.showError(getString(R.string.error), t.getMessage());
            }
        });
    }

    /**
     * Adds a marker for each outlet with coordinates, shows the count, and puts the first outlet
     * in the card. The camera goes to the user, or else to that first outlet.
     */
    private void setupOutletMap() {
        if (outletData == null || outletData.getService_centers() == null) return;

        // The count includes outlets without coordinates. For example, five service centers with
        // one unparseable latitude give a count of 5 but only 4 markers.
        tvOutletNo.setText(outletData.getService_centers().size() + " " + getString(R.string.nearby_found));
        if (outletData.getService_centers().size() > 0) {
            // The card always shows index 0, even when that outlet has no usable coordinates and
            // therefore no marker.
            showOutlet(outletData.getService_centers().get(0));
        }

        outletMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Records the first outlet that actually got a marker. This can differ from the
                // outlet shown in the card.
                LatLng firstLatLng = null;
                for (OutletList outlet : outletData.getService_centers()) {
                    try {
                        LatLng outletLatLng = new LatLng(Double.parseDouble(outlet.getLatitude()), Double.parseDouble(outlet.getLongitude()));
                        googleMap.addMarker(new MarkerOptions().position(outletLatLng).title(outlet.getTitle()).snippet(outlet.getAddress()).icon(outletIcon));
                        if (firstLatLng == null) firstLatLng = outletLatLng;
                    } catch (NullPointerException | NumberFormatException e) {
                        // An outlet without usable coordinates gets no marker.
                    }
                }
                // Compass, rotation and the map toolbar are switched off, so the map stays
                // north-up without the extra controls.
                googleMap.getUiSettings().setCompassEnabled(false);
                googleMap.getUiSettings().setRotateGesturesEnabled(false);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                // The user's position wins over the first outlet. If neither exists, the camera is
                // left where it is.
                if (userLatLng != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 12f));
                } else if (firstLatLng != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(firstLatLng, 12f));
                }
            }
        });
    }

    private void showOutlet(OutletList outlet) {
        outletModel = outlet;
        tvOutletName.setText(outlet.getTitle());
        tvOutletAddress.setText(outlet.getAddress());
        // The distance line is hidden when the value is null. Otherwise the value is shown with
        // "km away" appended, without being formatted.
        if (outlet.getDistance() != null) {
            tvOutletDistance.setText(outlet.getDistance() + "km away");
            tvOutletDistance.setVisibility(View.VISIBLE);
        } else {
            tvOutletDistance.setVisibility(View.GONE);
        }
        // Null or empty image URLs skip Picasso, and the banner keeps whatever the layout gives
        // it.
        if (outlet.getImage() != null && !outlet.getImage().equals("")) {
            Picasso.get().load(outlet.getImage()).fit().centerCrop().into(ivOutletBanner);
        }
        cvOutlet.setVisibility(View.VISIBLE);
    }

    private Bitmap resizeMapIcons(String iconName, int width, int height) {
        // getIdentifier resolves the drawable by name at run time. The bitmap is then scaled
        // without filtering to the requested size.
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    @OnClick(R.id.cvOutlet)
    public void outletDetails() {
        if (outletModel != null) {
            Intent intent = new Intent(OutletMapActivity.this, OutletDetailsActivity.class);
            // The outlet is passed as a Gson JSON string under "outletModel" for the details
            // screen to parse.
            intent.putExtra("outletModel", new Gson().toJson(outletModel));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @OnClick(R.id.ivList)
    public void outletList() {
        Intent intent = new Intent(OutletMapActivity.this, OutletActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing OutletActivity in the task and drops the
        // activities above it. This screen then finishes, so the map and the list do not stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        // The transition is overridden right after finish so the fade replaces the default
        // animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        func.clear();
        super.onDestroy();
    }
}
