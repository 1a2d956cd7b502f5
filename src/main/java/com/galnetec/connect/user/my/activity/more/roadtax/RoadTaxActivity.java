/*
 * Lists the user's cars together with each car's road tax expiry. On create and on every
 * pull-to-refresh, setupCar fetches the car list with the stored credentials, installs a new
 * CarAdapter and shows the content. Each bound row then requests its car's reminder, and an expiry
 * before today turns red and shows an expired label. A 401 opens a dialog; dismissing it wipes the
 * stored preferences and restarts at login. Tapping a row opens car details with the whole list
 * payload as JSON and the row index, and back returns to the More menu.
 */
package com.galnetec.connect.user.my.activity.more.roadtax;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.car.CarDetailsActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.more.MoreActivity;
import com.galnetec.connect.user.my.model.car.CarData;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.response.car.CarListResult;
import com.galnetec.connect.user.my.response.reminder.ReminderResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoadTaxActivity extends AppCompatActivity {

    /**
     * The session-expired dialog is built once in onCreate. Its isShowing check keeps later errors
     * from stacking on top of it, and onDestroy dismisses it.
     */
    private MaterialDialog dialog;

    /**
     * Both credentials are read once in onCreate, and a missing key gives an empty string. They
     * are sent unchanged with the list request and with every reminder request.
     */
    private String appToken;
    private String authorization;
    private String carId;

    private LinearLayoutManager carLayoutManager;

    private Function func;

    private CarList carModel;
    /**
     * Starts empty; each successful fetch points it at the response's vehicles list, which the
     * newest adapter shares.
     */
    private List<CarList> listCar = new ArrayList<>();
    private CarAdapter carAdapter;

    /**
     * Kept for the row click, which serialises this whole payload rather than the tapped car
     * alone.
     */
    private CarData carData;

    private JSONObject jsonObjectError;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.rvCar)
    RecyclerView rvCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_tax);
        ButterKnife.bind(this);

        func = new Function(RoadTaxActivity.this);
        appToken = EasyPreference.with(this, "MitsubishiApp")
                .getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp")
                .getString("authorization", "");

        // The dismiss listener runs however the shown dialog is closed, not only on OK, so a shown
        // expiry dialog ends at login with all stored preferences cleared.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        EasyPreference.with(RoadTaxActivity.this, "MitsubishiApp").clearAll().save();

                        Intent mainIntent = new Intent(RoadTaxActivity.this, LoginActivity.class);
                        mainIntent.putExtra("logout", "logout");
                        // CLEAR_TOP with NEW_TASK removes activities above an existing login
                        // screen in the task, so back cannot lead into the expired session.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mainIntent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Fixed size and a 20-view cache keep bound rows alive while scrolling, so
        // onBindViewHolder runs, and issues a reminder request, less often. Nested scrolling is
        // off, so scroll is not passed to an enclosing scrolling parent.
        rvCar.setHasFixedSize(true);
        rvCar.setItemViewCacheSize(20);
        rvCar.setDrawingCacheEnabled(true);
        rvCar.setNestedScrollingEnabled(false);
        carLayoutManager = new LinearLayoutManager(this);
        rvCar.setLayoutManager(carLayoutManager);
        // The first load starts at once. setupCar turns the spinner on itself, so the initial load
        // and a manual refresh behave the same.
        setupCar();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupCar();
            }
        });
    }

    public void showErrorExpired() {
        dialog.show();
    }

    @Override
    protected void onStart() {
        // All notifications this app has posted are cancelled each time the screen becomes
        // visible.
        super.onStart();

        ((NotificationManager) this.getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }

    private void setupCar() {
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getCarList(appToken, authorization).enqueue(new Callback<CarListResult>() {
            @Override
            public void onResponse(Call<CarListResult> call, Response<CarListResult> response) {
                // A reply that arrives after the activity is destroyed is ignored, because its
                // views and dialog can no longer be used.
                if (isDestroyed()) return;
                refreshLayout.setRefreshing(false);
                // A 401 is an expired session; other statuses show an error. A 200 whose body
                // reports failure leaves the screen unchanged.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        CarListResult data = response.body();
                        if (data.getSuccess()) {
                            // The cleared list is the one the current adapter holds, which is
                            // notified. The adapter is replaced only when the new list has entries.
                            listCar.clear();
                            if (carAdapter != null) {
                                carAdapter.notifyDataSetChanged();
                            }
                            // The list field now points at the response's list. With the size
                            // check below, if three cars were shown and the reply has none, the
                            // old adapter keeps the cleared list and shows zero rows, and no new
                            // adapter is set.
                            listCar = data.getData().getVehicles();

                            carData = data.getData();

                            // Setup Car List
                            if (listCar.size() > 0) {
                                carAdapter = new CarAdapter(listCar);
                                rvCar.setAdapter(carAdapter);
                                carAdapter.notifyDataSetChanged();
                            }

                            // The content is shown even when the reply has no cars.
                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    layContent.setVisibility(View.GONE);
                    try {
                        // An error body that is not JSON only prints a stack trace; which message
                        // appears below depends on the status code alone.
                        jsonObjectError = new JSONObject(response.errorBody().string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // While the expiry dialog is up, no other error is shown. Only 401 opens it; a
                    // 500, for example, shows the generic error instead.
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
                if (isDestroyed()) return;
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                // With no HTTP reply, func.isNetworkError splits the cases: a network throwable
                // gets the network title and description, and any other shows the exception's
                // message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * The adapter holds the list it is given. At creation that is the activity's listCar, so a
     * later clear of that list also empties this adapter.
     */
    public class CarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CarList> data;

        public CarAdapter(List<CarList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_car, parent, false);
            return new CarListView(rowView);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            CarList data = this.data.get(position);
            // A null entry leaves the row's views as they were last bound.
            if (data != null) {

                String carImage = data.getImage();
                String carName = data.getModel_name();
                String carPlate = data.getPlate_number();

                ((CarListView) holder).tvCarName.setText(carName);
                ((CarListView) holder).tvCarPlate.setText(carPlate);

                // With an empty image URL, a recycled row's image is cleared.
                if (!carImage.equals("")) {
                    Picasso.get().load(carImage).into(((CarListView) holder).ivCarBanner);
                } else {
                    Picasso.get().cancelRequest(((CarListView) holder).ivCarBanner);
                    ((CarListView) holder).ivCarBanner.setImageDrawable(null);
                }

                // The road tax expiry ("yyyy-MM-dd") is the car's reminder. Both branches set the
                // text, both colours and the label visibility, so a recycled row carries nothing
                // over from its last binding.
                RetrofitClient.getApiService().getReminder(appToken, authorization, data.getId()).enqueue(new Callback<ReminderResult>() {
                    @Override
                    public void onResponse(Call<ReminderResult> call, Response<ReminderResult> response) {
                        // A late reply for a row that now shows another car is dropped.
                        if (holder.getAdapterPosition() != position) return;
                        // A non-200 reply, or one whose body reports failure, gives an empty date,
                        // which goes to the grey branch with a blank date text.
                        String roadTax = response.code() == 200 && response.body().getSuccess() ? response.body().getData().getRoadtax_exp() : "";
                        // The dates are compared as text. For zero-padded yyyy-MM-dd strings, text
                        // order is calendar order. An expiry in an earlier month of the same year
                        // first differs at the month digits and sorts lower, so it counts as
                        // expired. A date equal to today compares as zero and is not expired.
                        if (roadTax != null && !roadTax.isEmpty() && roadTax.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0) {
                            ((CarListView) holder).tvRoadTaxDate.setText(roadTax);
                            ((CarListView) holder).tvRoadTaxDate.setTextColor(getResources().getColor(R.color.colorPrimary));
                            ((CarListView) holder).tvRoadTaxDays.setTextColor(getResources().getColor(R.color.colorPrimary));
                            ((CarListView) holder).tvExpired.setVisibility(View.VISIBLE);
                        } else {
                            ((CarListView) holder).tvRoadTaxDate.setText(roadTax);
                            ((CarListView) holder).tvRoadTaxDate.setTextColor(getResources().getColor(R.color.darker_grey));
                            ((CarListView) holder).tvRoadTaxDays.setTextColor(getResources().getColor(R.color.darker_grey));
                            ((CarListView) holder).tvExpired.setVisibility(View.GONE);
                        }
                    }

                    // A failed reminder request leaves the row's reminder views unchanged.
                    @Override
                    public void onFailure(Call<ReminderResult> call, Throwable t) {
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return this.data == null ? 0 : this.data.size();
        }

        public int getItemPosition(int position) {
            return position;
        }

        public class CarListView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView ivCarBanner;
            public TextView tvCarName, tvCarPlate;
            public TextView tvExpired, tvRoadTaxDate, tvRoadTaxDays;

            public CarListView(View rowView) {
                super(rowView);
                // The whole row is the click target, not a single child view.
                rowView.setOnClickListener(this);
                ivCarBanner = rowView.findViewById(R.id.ivCarBanner);
                tvCarName = rowView.findViewById(R.id.tvCarName);
                tvCarPlate = rowView.findViewById(R.id.tvCarPlate);

                tvRoadTaxDate = rowView.findViewById(R.id.tvRoadTaxDate);
                tvRoadTaxDays = rowView.findViewById(R.id.tvRoadTaxDays);
                tvExpired = rowView.findViewById(R.id.tvExpired);
            }

            @Override
            public void onClick(View v) {

                // NO_POSITION means the row is being removed or the data has just changed, so the
                // click has no valid car and is ignored.
                int carPosition = getAdapterPosition();
                if (carPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                CarList carModel = data.get(carPosition);

                Intent selectedCarIntent = new Intent(RoadTaxActivity.this, CarDetailsActivity.class);
                // The details screen receives the full list payload as JSON, the index as a string
                // and a "from" marker of "roadTax". The index selects from the vehicles list in
                // that payload, which is the list this adapter shows.
                selectedCarIntent.putExtra("carData", new Gson().toJson(carData));
                selectedCarIntent.putExtra("carPosition", Integer.toString(carPosition));
                selectedCarIntent.putExtra("from", "roadTax");
                startActivity(selectedCarIntent);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // The arrow and the system back key both start the More menu anew and finish this screen
        // with the leftward slide.
        Intent back = new Intent(this, MoreActivity.class);
        startActivity(back);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        Intent back = new Intent(this, MoreActivity.class);
        startActivity(back);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so that it does not stay attached to a window whose
        // activity is gone.
        dialog.dismiss();
    }
}
