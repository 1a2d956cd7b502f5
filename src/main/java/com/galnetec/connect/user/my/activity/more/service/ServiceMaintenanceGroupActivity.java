/*
 * Shows the list of service maintenance groups fetched from the server and opens the variant
 * screen for the group the user taps. onCreate reads the app token from preferences, builds the
 * expired-token dialog, sets up the RecyclerView and calls setupGroup. The swipe-to-refresh
 * gesture calls setupGroup again. Each non-empty 200 reply replaces listGroups and installs a new
 * GroupAdapter, whose view holders read that adapter's own list when a row is clicked. The back
 * arrow and the system back key both use the "type" extra read in onCreate to choose between
 * MoreActivity and InfoActivity.
 */
package com.galnetec.connect.user.my.activity.more.service;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.info.InfoActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.more.MoreActivity;
import com.galnetec.connect.user.my.response.service_pricing.ServiceGroupResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceMaintenanceGroupActivity extends AppCompatActivity {

    /**
     * UI elements
     */
    RecyclerView rvVariant;
    /**
     * Doubles as the loading indicator: setupGroup switches it on, and every reply and failure
     * path switches it off.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Shown only after a non-empty 200 reply; hidden on a 401, on any other status and on failure.
     */
    private LinearLayout layContent;
    private MaterialDialog dialog;

    /**
     * Declare and initialize list
     */
    private List<String> listGroups = new ArrayList<>();

    /**
     * Declare preferences
     */
    private String appToken, authorization;

    /**
     * Declare function
     */
    private Function func;

    /**
     * Declare RecyclerView, Adapter & Layout Manager
     */
    private LinearLayoutManager variantLayoutManager;
    /**
     * Replaced rather than updated on each successful reload, so the RecyclerView always binds to
     * the newest list.
     */
    private GroupAdapter groupAdapter;

    /**
     * Declare Intent
     */
    private String type;

    /**
     * Initiate preferences
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_maintenance_group);

        // Used below to show error dialogs and to tell network failures apart from other errors.
        func = new Function(ServiceMaintenanceGroupActivity.this);

        // Read once here, with "" as the default when nothing is stored; every later refresh sends
        // this same value.
        appToken = EasyPreference.with(ServiceMaintenanceGroupActivity.this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(ServiceMaintenanceGroupActivity.this, "MitsubishiApp").getString("authorization", "");

        // Built once and reused for every 401 response. Dismissing it in any way clears all
        // stored preferences and restarts at the login screen, so it works as a forced logout.
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clears the whole preference store, not just the two tokens, before the
                        // login screen opens.
                        EasyPreference.with(ServiceMaintenanceGroupActivity.this, "MitsubishiApp")
                                .clearAll()
                                .save();

                        Intent intent = new Intent(ServiceMaintenanceGroupActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                        // back cannot return to screens that still hold the expired token.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();

        // Looked up before setupGroup runs, because its callbacks touch these views.
        rvVariant = findViewById(R.id.rvVariant);
        refreshLayout = findViewById(R.id.refreshLayout);
        layContent = findViewById(R.id.layContent);

        ImageView ivBack = findViewById(R.id.ivBack);
        // The listener reads type only when clicked, and type is assigned further down in
        // onCreate, before any click can reach it.
        ivBack.setOnClickListener(view -> {
            // Only "more" and "info" are handled; for any other value the back arrow does nothing
            // and this screen stays open.
            if (type.equals("more")) {
                startActivity(new Intent(ServiceMaintenanceGroupActivity.this, MoreActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (type.equals("info")) {
                startActivity(new Intent(ServiceMaintenanceGroupActivity.this, InfoActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        // Set by whichever screen started this one, and used later by both the back arrow and
        // onBackPressed.
        type = getIntent().getStringExtra("type");

        /**
         * Configure RecyclerView
         */
        rvVariant.setHasFixedSize(true);
        // Keeps up to 20 off-screen row views ready to reuse without rebinding.
        rvVariant.setItemViewCacheSize(20);
        rvVariant.setDrawingCacheEnabled(true);
        // With nested scrolling off, the list does not pass its scroll events up to parent views.
        rvVariant.setNestedScrollingEnabled(false);
        variantLayoutManager = new LinearLayoutManager(ServiceMaintenanceGroupActivity.this);
        rvVariant.setLayoutManager(variantLayoutManager);

        /**
         * Start the service
         */
        setupGroup();

        /**
         * Referesh the page
         */
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reruns the same request; the reply replaces listGroups rather than adding to it.
                setupGroup();
            }
        });
    }

    /**
     * Setup group
     */
    private void setupGroup() {
        // Switched on in code so that the first load also shows the spinner, not only a swipe.
        refreshLayout.setRefreshing(true);
        Call<ServiceGroupResult> call = RetrofitClient.getApiService().getServiceGroup(appToken);
        call.enqueue(new Callback<ServiceGroupResult>() {
            @Override
            public void onResponse(Call<ServiceGroupResult> call, Response<ServiceGroupResult> response) {
                refreshLayout.setRefreshing(false);
                // Only HTTP 200 counts as a normal reply. A 401 hides the content and shows the
                // expired-token dialog; any other status hides it and only shows an error.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        ServiceGroupResult result = response.body();
                        // An empty list changes nothing: the previous rows and the visibility of
                        // layContent stay as they were.
                        if (!result.getData().isEmpty()) {
                            listGroups = result.getData();
                            // The adapter keeps this same list reference, so its row count and
                            // click lookups come from this reply.
                            groupAdapter = new GroupAdapter(listGroups);
                            rvVariant.setAdapter(groupAdapter);
                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (response.code() == 401) {
                    layContent.setVisibility(View.GONE);
                    // The isShowing check keeps a second 401, for example from a quick refresh,
                    // from stacking another dialog.
                    if (!dialog.isShowing()) dialog.show();
                } else {
                    layContent.setVisibility(View.GONE);
                    // response.message() is the HTTP reason phrase that came with the status code.
                    func.showError(getString(R.string.error), response.message());
                }
            }

            @Override
            public void onFailure(Call<ServiceGroupResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                // Network failures get fixed, localized text from the application context; any
                // other exception shows its own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title), MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Define Adapter
     */
    public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list this adapter was built with. Binding and clicks both read it, not the
         * activity's listGroups.
         */
        private final List<String> data;

        public GroupAdapter(List<String> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_service_pricing, parent, false);
            // The row is inflated with attachToRoot false because the RecyclerView attaches the
            // row itself.
            return new VariantView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            String variant = data.get(position);
            // A null entry skips setText instead of showing it.
            if (variant != null) {
                ((VariantView) holder).tvTitle.setText(variant);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            if (data == null) return 0;
            return data.size();
        }

        /**
         * View holder
         */
        public class VariantView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView tvTitle;

            public VariantView(View v) {
                super(v);
                // The holder listens on the whole row view, so a tap anywhere on the row counts.
                v.setOnClickListener(this);

                tvTitle = v.findViewById(R.id.tvTitle);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // NO_POSITION means the row is no longer bound to an adapter position, for example
                // while the list is being replaced, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reads from the adapter's list, so the name always matches the row that was
                // drawn.
                String variant = data.get(position);
                Intent intent = new Intent(ServiceMaintenanceGroupActivity.this, ServiceMaintenanceVariantActivity.class);
                // The group name goes out under the "variant" key. This screen is not finished, so
                // back returns here.
                intent.putExtra("variant", variant);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Override onBackPressed
     */
    @Override
    public void onBackPressed() {
        // Same routing as the back arrow. For a type other than "more" or "info", the back press
        // is swallowed and the activity stays.
        if (type.equals("more")) {
            startActivity(new Intent(ServiceMaintenanceGroupActivity.this, MoreActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (type.equals("info")) {
            startActivity(new Intent(ServiceMaintenanceGroupActivity.this, InfoActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
