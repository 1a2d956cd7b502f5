/*
 * Shows one delivery's checklist: it reads the delivery, car and car-model extras from the
 * launching intent, fetches the checklist with the stored app token and authorization, and fills
 * the car header, three checklist grids and an attachment list from the reply. A swipe refresh
 * repeats the same fetch. A 401 reply opens a dialog whose dismissal wipes the stored preferences
 * and restarts at login. Back and the toolbar arrow both return to the journey screen with the car
 * id and model passed back. The pending call is kept so that onDestroy can cancel it before any
 * callback touches views that are gone.
 */
package com.galnetec.connect.user.my.activity.journey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.model.journey.DeliveryInfo;
import com.galnetec.connect.user.my.response.journey.DeliveryChecklistResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JourneyDetailActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivCar)
    ImageView ivCar;
    @BindView(R.id.tvCarTitle)
    TextView tvCarTitle;
    @BindView(R.id.tvCarColor)
    TextView tvCarColor;
    @BindView(R.id.tvChassisNo)
    TextView tvChassisNo;
    @BindView(R.id.tvPromotionPackage)
    TextView tvPromotionPackage;
    @BindView(R.id.tvRegistrationDate)
    TextView tvRegistrationDate;
    @BindView(R.id.rvVehicleChecklist)
    RecyclerView rvVehicleChecklist;
    @BindView(R.id.rvDocumentChecklist)
    RecyclerView rvDocumentChecklist;
    @BindView(R.id.rvProductExplanationChecklist)
    RecyclerView rvProductExplanationChecklist;
    @BindView(R.id.layMemory)
    LinearLayout layMemory;
    @BindView(R.id.rvMemory)
    RecyclerView rvMemory;

    /**
     * The two dialogs are built once in onCreate and reused; `dialog` is the session-expired
     * notice, and its showing state also keeps error dialogs from stacking.
     */
    private Function func;
    private MaterialDialog dialog, pDialog;
    private String appToken, authorization;
    private String deliveryId, carId;
    /**
     * Holds the model parsed from the "carModel" extra, so that it can be serialized back into the
     * intent when leaving; it stays null when the extra is absent.
     */
    private CarList carModel;
    private DeliveryInfo deliveryInfo;
    private JSONObject jsonObjectError;
    /**
     * Most recent checklist request, kept only so onDestroy can cancel it.
     */
    private Call<DeliveryChecklistResult> checklistCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_detail);

        // The extras are read before binding because none of them depend on the views.
        deliveryId = getIntent().getStringExtra("deliveryId");
        if (getIntent().hasExtra("carModel"))
            carModel = new Gson().fromJson(getIntent().getExtras().getString("carModel"), CarList.class);
        carId = getIntent().getStringExtra("carId");

        // Binding has to follow setContentView, since it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        func = new Function(this);

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Session-expired notice: dismissing it by any means clears every stored preference and
        // opens login with the back stack cleared, so the user cannot return to this screen.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        EasyPreference.with(JourneyDetailActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(JourneyDetailActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Both credentials default to an empty string when nothing is stored, and they must be
        // read before the first fetch on the next line, which sends them.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        // The first fetch runs even when deliveryId is null, while the refresh listener below
        // skips the request in that case and just stops the spinner.
        getDeliveryChecklist();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (deliveryId != null)
                    getDeliveryChecklist();
                else
                    refreshLayout.setRefreshing(false);
            }
        });
    }

    private void getDeliveryChecklist() {
        // The spinner stands in for a loading indicator; each branch of the callback stops it
        // except a cancelled failure, which leaves the screen untouched.
        refreshLayout.setRefreshing(true);

        Call<DeliveryChecklistResult> call = RetrofitClient
                .getApiService().getDeliveryChecklist(appToken, authorization, deliveryId);
        checklistCall = call;
        call.enqueue(new Callback<DeliveryChecklistResult>() {
            @Override
            public void onResponse(Call<DeliveryChecklistResult> call, Response<DeliveryChecklistResult> response) {
                refreshLayout.setRefreshing(false);

                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        DeliveryChecklistResult result = response.body();
                        // A 200 reply whose status flag is false changes nothing on screen and
                        // shows no message.
                        if (result.getStatus()) {
                            deliveryInfo = result.getDeliveryInfo();

                            Picasso.get()
                                    .load(deliveryInfo.getModelImage())
                                    .fit()
                                    .centerCrop()
                                    .into(ivCar);

                            tvCarTitle.setText(deliveryInfo.getModelTitle());
                            tvCarColor.setText(deliveryInfo.getColor());
                            tvChassisNo.setText(deliveryInfo.getChecklist().getChassisNo());
                            tvPromotionPackage.setText(deliveryInfo.getChecklist().getPromotionPackage());
                            tvRegistrationDate.setText(deliveryInfo.getChecklist().getRegisterDate());

                            setupDeliveryChecklist();
                            setupMemory();
                        }
                    }
                } else {
                    try {
                        // Any code other than 200 lands here; the error body is parsed into a JSON
                        // object, and a parse or read failure is only printed, so the dialogs
                        // below still run.
                        jsonObjectError = new JSONObject(response.errorBody().string());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // When the expired-session dialog is already up, further failures show
                    // nothing, so repeated refreshes cannot stack notices over it.
                    if (!dialog.isShowing()) {
                        if (response.code() == 401) {
                            showErrorExpired();
                        } else {
                            // Show error to UI
                            func.showError(getString(R.string.error), getString(R.string.error_response));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeliveryChecklistResult> call, Throwable t) {
                // onDestroy cancels the call, and Retrofit then reports it here; returning early
                // keeps the destroyed activity's views from being touched.
                if (call.isCanceled())
                    return;
                refreshLayout.setRefreshing(false);
                if (func.isNetworkError(t)) {
                    func.showError(
                            MyApplication.context.getString(R.string.network_error_title),
                            MyApplication.context.getString(R.string.error_network_error_desc)
                    );
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Each refresh builds fresh adapters from the latest deliveryInfo, so the lists always show
     * the newest reply; vehicle and document items use two columns and product explanations one.
     * Nested scrolling is turned off so that these grids scroll with the page rather than on their
     * own.
     */
    private void setupDeliveryChecklist() {
        // Vehicle Checklist
        DeliveryChecklistAdapter vehicleChecklistAdapter = new DeliveryChecklistAdapter(deliveryInfo.getChecklist().getDeliveryChecklist().getVehicleChecklist());
        rvVehicleChecklist.setLayoutManager(new GridLayoutManager(this, 2));
        rvVehicleChecklist.setNestedScrollingEnabled(false);
        rvVehicleChecklist.setAdapter(vehicleChecklistAdapter);

        // Document Checklist
        DeliveryChecklistAdapter documentChecklistAdapter = new DeliveryChecklistAdapter(deliveryInfo.getChecklist().getDeliveryChecklist().getDocumentChecklist());
        rvDocumentChecklist.setLayoutManager(new GridLayoutManager(this, 2));
        rvDocumentChecklist.setNestedScrollingEnabled(false);
        rvDocumentChecklist.setAdapter(documentChecklistAdapter);

        // Product Explanation Checklist
        DeliveryChecklistAdapter productExplanationChecklistAdapter = new DeliveryChecklistAdapter(deliveryInfo.getChecklist().getDeliveryChecklist().getProductDemo());
        rvProductExplanationChecklist.setLayoutManager(new GridLayoutManager(this, 1));
        rvProductExplanationChecklist.setNestedScrollingEnabled(false);
        rvProductExplanationChecklist.setAdapter(productExplanationChecklistAdapter);
    }

    private void setupMemory() {
        // INVISIBLE rather than GONE, so an empty attachment list still keeps its space in the
        // layout.
        if (deliveryInfo.getChecklist().getAttachments().isEmpty()) {
            layMemory.setVisibility(View.INVISIBLE);
        } else {
            layMemory.setVisibility(View.VISIBLE);

            DeliveryChecklistMemoryAdapter memoryAdapter = new DeliveryChecklistMemoryAdapter(deliveryInfo.getChecklist().getAttachments());
            rvMemory.setLayoutManager(new GridLayoutManager(this, 1));
            rvMemory.setNestedScrollingEnabled(false);
            rvMemory.setAdapter(memoryAdapter);
        }
    }

    /**
     * Starts the journey screen anew instead of just finishing, passing back the car id and model
     * it needs; a null carModel is written by Gson as the text "null".
     */
    @OnClick(R.id.ivBack)
    public void back() {
        Intent intent = new Intent(this, JourneyActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("carModel", new Gson().toJson(carModel));
        startActivity(intent);
        finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Posting to the decor view delays the dialog until the current message has been handled on
     * the UI thread, rather than opening it from inside the network callback.
     */
    public void showErrorExpired() {
        getWindow()
                .getDecorView()
                .post(() -> {
                    dialog.show();
                });
    }

    @Override
    public void onBackPressed() {
        // Same route as the back arrow, so that the system back key also rebuilds the journey
        // screen with its extras.
        Intent intent = new Intent(this, JourneyActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("carModel", new Gson().toJson(carModel));
        startActivity(intent);
        finish();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling sends the callback to onFailure, where the isCanceled check makes it return
        // before touching any view.
        if (checklistCall != null)
            checklistCall.cancel();

        // Dismissing both dialogs keeps their windows from outliving the activity.
        dialog.dismiss();
        pDialog.dismiss();
    }
}
