/*
 * Fetches a list of image URLs for one showroom id and one view option, then lets a slider choose
 * which image Glide shows, so dragging steps through the angles. onCreate reads the stored
 * credentials and the "showRoomId" extra, wires the buttons and requests the exterior set at once.
 * The exterior and interior buttons rerun the same request, which replaces images and resets the
 * slider to the first frame. The images list is the only state shared between the network callback
 * and the slider listener.
 */
package com.galnetec.connect.user.my.activity.showroom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.summary.OnlineShowroomSummaryActivity;
import com.galnetec.connect.user.my.model.showroom.ImageUrl;
import com.galnetec.connect.user.my.model.showroom.ShowRoomResponse;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one showroom car from all sides: the images of the chosen view ("exterior" or "interior")
 * are turned through with the slider. Leads to the car's summary.
 */
public class OnlineShowroomActivity extends AppCompatActivity {

    private ImageView ivShowroom;
    private SeekBar sbAngle;

    private MaterialDialog pDialog;
    private Function func;
    private String appToken, authorization;
    private int showRoomId;
    /**
     * Starts empty so a slider move before the first response shows nothing. Each successful
     * response replaces it whole.
     */
    private List<ImageUrl> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_showroom);
        ivShowroom = findViewById(R.id.ivShowroom);
        sbAngle = findViewById(R.id.sbAngle);

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        func = new Function(this);
        // Both credentials default to empty strings when nothing is stored and are sent as they
        // are with every request.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        // 0 when the extra is absent. It is later sent to the API as a decimal string.
        showRoomId = getIntent().getIntExtra("showRoomId", 0);

        sbAngle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for changes made in code, so progress n always shows images[n].
                showImage(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnExterior).setOnClickListener(v -> getImages("exterior"));
        findViewById(R.id.btnInterior).setOnClickListener(v -> getImages("interior"));
        findViewById(R.id.btnSummary).setOnClickListener(v -> {
            Intent intent = new Intent(OnlineShowroomActivity.this, OnlineShowroomSummaryActivity.class);
            // The summary screen reads the id under a different key, "show_room_id", from the
            // "showRoomId" this screen receives.
            intent.putExtra("show_room_id", showRoomId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Loads the exterior set on open, the same as tapping the exterior button.
        getImages("exterior");
    }

    private void getImages(String viewOption) {
        // The dialog can't be cancelled, so the screen stays blocked until one of the callbacks
        // dismisses it.
        pDialog.show();
        Call<ShowRoomResponse> call = RetrofitClient.getApiService().getVirtualShowRoom(appToken, authorization, "" + showRoomId, viewOption);
        call.enqueue(new Callback<ShowRoomResponse>() {
            @Override
            public void onResponse(Call<ShowRoomResponse> call, Response<ShowRoomResponse> response) {
                // A callback can arrive after the screen has closed. Returning early keeps it from
                // touching the dialog and views of a destroyed activity.
                if (isDestroyed()) return;
                pDialog.dismiss();
                if (response.code() == 200) {
                    // A 200 with null data leaves the previous images and slider position as they
                    // were.
                    if (response.isSuccessful() && response.body().getData() != null) {
                        images = response.body().getData();
                        // The maximum is size - 1 so that every slider position has an image: 36
                        // images give positions 0 to 35. An empty list clamps the maximum to 0
                        // rather than -1.
                        sbAngle.setMax(Math.max(images.size() - 1, 0));
                        sbAngle.setProgress(0);
                        // setProgress(0) does not call the listener when progress is already 0, so
                        // the first frame of the new set is shown directly.
                        showImage(0);
                    }
                } else if (response.code() == 401) {
                    func.showErrorExpired();
                } else {
                    func.showError(getString(R.string.error), getString(R.string.error_response));
                }
            }

            @Override
            public void onFailure(Call<ShowRoomResponse> call, Throwable t) {
                if (isDestroyed()) return;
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

    private void showImage(int position) {
        // Only the upper bound is checked because slider progress is never negative.
        if (position < images.size()) {
            Glide.with(this).load(images.get(position).getImageUrl()).into(ivShowroom);
        }
    }

    @Override
    protected void onDestroy() {
        func.clear();
        super.onDestroy();
    }
}
