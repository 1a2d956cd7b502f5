/*
 * Fetches the service variants for the variant passed in the launching intent, shows them as a
 * tappable list, and opens ServiceMaintenanceVariantYearActivity for the tapped one. onCreate
 * reads the stored app token and the extra, builds a session-expiry dialog, sets up the
 * RecyclerView and starts setupVariant; a swipe-to-refresh runs the same request again.
 * setupVariant's callback swaps in a new VariantAdapter on success and hides the content on any
 * error. The dialog's dismiss listener clears stored preferences and restarts at LoginActivity, so
 * closing it always ends the session.
 */
package com.galnetec.connect.user.my.activity.more.service;

import android.app.NotificationManager;
import android.content.Context;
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
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.service_pricing.ServiceVariant;
import com.galnetec.connect.user.my.response.service_pricing.ServiceVariantResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceMaintenanceVariantActivity extends AppCompatActivity {

    /**
     * Built in onCreate before any request can finish, so the callbacks and onDestroy use it
     * without a null check.
     */
    private MaterialDialog dialog;
    private VariantAdapter variantAdapter;
    /**
     * Starts empty and is replaced, not filled, by each successful load; the current adapter holds
     * the same list object.
     */
    private List<ServiceVariant> listVariant = new ArrayList<>();
    private LinearLayoutManager variantLayoutManager;
    private Function func;
    /**
     * appToken and variant are read once in onCreate and sent with every request, refreshes
     * included.
     */
    private String appToken, authorization, variant;
    private JSONObject jsonObjectError;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.layContent)
    LinearLayout layContent;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.rvVariant)
    RecyclerView rvVariant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_maintenance_variant);

        // Must follow setContentView, because the @BindView fields are looked up in the layout set
        // there; before this call they are still null.
        ButterKnife.bind(this);
        func = new Function(this);

        // Read only here, so a token saved later is not seen until the activity is created again;
        // a missing key gives an empty string.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");

        // Built once and shown whenever the variant request returns 401. The
        // dismiss listener below runs however the dialog is closed.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the whole preference store removes the expired token before
                        // LoginActivity starts.
                        EasyPreference.with(ServiceMaintenanceVariantActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(ServiceMaintenanceVariantActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from
                        // the login screen cannot return to this list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // getStringExtra returns null when the launcher set no "variant" extra; the value goes
        // into the request as is.
        variant = getIntent().getStringExtra("variant");

        // Tells RecyclerView that its own size does not change with the adapter's contents.
        rvVariant.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows before recycling them.
        rvVariant.setItemViewCacheSize(20);
        rvVariant.setDrawingCacheEnabled(true);
        rvVariant.setNestedScrollingEnabled(false);
        variantLayoutManager = new LinearLayoutManager(this);
        rvVariant.setLayoutManager(variantLayoutManager);

        // The first load runs here; the listener set next only reacts to later swipes.
        setupVariant();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupVariant();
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

    private void setupVariant() {
        // Turned off at the start of both callbacks, so the spinner stops whichever way the call
        // ends.
        refreshLayout.setRefreshing(true);
        // enqueue sends the request in the background; Retrofit on Android runs the callback on
        // the main thread, which lets it touch views directly.
        RetrofitClient.getApiService()
                .getServiceVariant(appToken, variant)
                .enqueue(new Callback<ServiceVariantResult>() {
                    @Override
                    public void onResponse(Call<ServiceVariantResult> call, Response<ServiceVariantResult> response) {
                        refreshLayout.setRefreshing(false);
                        // Only an exact 200 counts as success. A 401 is treated as an expired token
                        // and ends in logout; any other code only shows an error.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                ServiceVariantResult result = response.body();
                                // When the success flag is false nothing changes on screen and no
                                // error is shown.
                                if (result.getSuccess()) {
                                    listVariant = result.getData().getItems();
                                    // An empty result also replaces the adapter from any earlier
                                    // load, and content is still made visible.
                                    variantAdapter = new VariantAdapter(listVariant);
                                    rvVariant.setAdapter(variantAdapter);

                                    layContent.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (response.code() == 401) {
                            layContent.setVisibility(View.GONE);
                            // Keeps the same dialog from being shown twice when another 401
                            // arrives while it is still open.
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        } else {
                            layContent.setVisibility(View.GONE);
                            // response.message() is the HTTP status text that came with the code.
                            func.showError(getString(R.string.error), response.message());
                        }

                    }

                    @Override
                    public void onFailure(Call<ServiceVariantResult> call, Throwable t) {
                        refreshLayout.setRefreshing(false);
                        layContent.setVisibility(View.GONE);
                        // Network failures get fixed localized texts; any other throwable shows
                        // its own message.
                        if (func.isNetworkError(t)) {
                            func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                        } else {
                            func.showError(getString(R.string.error), t.getMessage());
                        }
                    }
                });
    }

    /**
     * Holds the list it was given, not a copy. Each successful refresh replaces the whole
     * adapter.
     */
    public class VariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * May be null; getItemCount then returns 0, so no row is bound.
         */
        private final List<ServiceVariant> data;

        public VariantAdapter(List<ServiceVariant> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_pricing, viewGroup, false);
            return new VariantView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            final ServiceVariant item = data.get(position);
            if (item != null) {
                String variant = item.getVariant();

                ((VariantView) viewHolder).tvTitle.setText(variant);
            }
        }

        @Override
        public int getItemCount() {
            return (data == null) ? 0 : data.size();
        }

        /**
         * The whole row view is the click target, registered in the constructor.
         */
        public class VariantView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView tvTitle;

            public VariantView(View v) {
                super(v);
                v.setOnClickListener(this);
                tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            }

            @Override
            public void onClick(View view) {
                // NO_POSITION means the row is being removed or the data changed before layout;
                // returning here avoids reading a wrong or out-of-range item.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ServiceVariant item = data.get(position);

                Intent intent = new Intent(ServiceMaintenanceVariantActivity.this, ServiceMaintenanceVariantYearActivity.class);
                // Only the tapped item's variant string is passed on; the year screen reads it
                // from the same "variant" key.
                intent.putExtra("variant", item.getVariant());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // The back icon behaves exactly like the system Back button.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the expiry dialog is still open, dismissing it here also fires its listener, which
        // clears preferences and opens the login screen.
        dialog.dismiss();
    }

}
