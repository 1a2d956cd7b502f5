/*
 * Shows the top-level brochure categories in a vertical list and, when one is tapped, fetches its
 * sub-categories and hands them to BrochureDialogFragment. onStart and swipe-to-refresh both call
 * setupBrochureMain, whose Retrofit callback replaces listBrochureMain and rebuilds the adapter. A
 * row click goes through the adapter's view holder to setupBrochureSub. Both requests send the
 * appToken and authorization values read from preferences in onCreate, so onCreate must finish
 * before any request. Any response whose code is not 200 hides the content and shows a
 * token-expired dialog; dismissing it wipes the preferences and restarts at LoginActivity.
 */
package com.galnetec.connect.user.my.activity.brochure;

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
import android.widget.Toast;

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
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.brochure.BrochureMainList;
import com.galnetec.connect.user.my.model.brochure.BrochureSubData;
import com.galnetec.connect.user.my.response.brochure.BrochureMainResult;
import com.galnetec.connect.user.my.response.brochure.BrochureSubResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.utils.MyApplication;
import com.galnetec.connect.user.my.webservice.RetrofitClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrochureActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them;
     * setupBrochureSub opens the sub-category dialog only while it is false.
     */
    public static boolean isBrochureDialogShown = false;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.rvBrochure)
    RecyclerView rvBrochure;

    private BrochureAdapter brochureAdapter;
    private LinearLayoutManager brochureLayoutManager;
    /**
     * Starts empty and is replaced as a whole by each successful main-category response; the
     * adapter keeps a reference to the list it was built with.
     */
    private List<BrochureMainList> listBrochureMain = new ArrayList<>();
    /**
     * Holds the last sub-category payload received; it reaches the dialog as a Gson JSON string in
     * the arguments, not as an object.
     */
    private BrochureSubData brochureSubModel;
    private JSONObject jsonObjectError;
    /**
     * Built once and reused, so the isShowing checks in the callbacks keep repeated bad responses
     * from stacking dialogs.
     */
    private MaterialDialog dialog;
    private String appToken, authorization;
    private Function func;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brochure);
        // Fills the @BindView fields, so it must run before any view field below is touched.
        ButterKnife.bind(this);
        func = new Function(this);
        // Both values default to an empty string when nothing is stored, and they are read only
        // here, so a later change reaches this screen only when it is recreated.
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.sorry))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Removes every stored preference, the two credentials included, before
                        // the login screen opens.
                        EasyPreference.with(BrochureActivity.this, "MitsubishiApp").clearAll().save();
                        Intent intent = new Intent(BrochureActivity.this, LoginActivity.class);
                        intent.putExtra("logout", "logout");
                        // These flags clear the existing task, so back navigation can't return to
                        // this screen after logout.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
                .build();
        // Rows keep a fixed size and up to 20 off-screen rows stay bound, so short scrolls back
        // and forth don't rebind rows or reload banners.
        rvBrochure.setHasFixedSize(true);
        rvBrochure.setItemViewCacheSize(20);
        rvBrochure.setDrawingCacheEnabled(true);
        // With nested scrolling off, the list doesn't pass its scroll events up to an enclosing
        // scrolling parent.
        rvBrochure.setNestedScrollingEnabled(false);
        brochureLayoutManager = new LinearLayoutManager(this);
        rvBrochure.setLayoutManager(brochureLayoutManager);
        // Pulling down repeats the same request that onStart makes.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupBrochureMain();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancels all of this app's notifications each time the screen becomes visible.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // Loading here rather than in onCreate refetches the categories every time the user comes
        // back to this screen from another activity.
        setupBrochureMain();
    }

    private void setupBrochureMain() {
        // The spinner starts here and both callbacks stop it first, so it ends whatever the
        // outcome.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getBrochureMain(
                appToken,
                authorization
        ).enqueue(new Callback<BrochureMainResult>() {
            @Override
            public void onResponse(Call<BrochureMainResult> call, Response<BrochureMainResult> response) {
                refreshLayout.setRefreshing(false);
                // Only a 200 reaches the list logic; any other code, for example 401 or 500, is
                // treated as an expired token. If success is false, only the spinner changes.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        BrochureMainResult result = response.body();
                        if (result.getSuccess()) {
                            listBrochureMain = result.getData().getMain_categories();
                            // With an empty list the old adapter is removed, yet the content
                            // is still made visible.
                            if (listBrochureMain.size() > 0) {
                                brochureAdapter = new BrochureAdapter(listBrochureMain);
                                rvBrochure.setAdapter(brochureAdapter);
                            } else {
                                brochureAdapter = null;
                                rvBrochure.setAdapter(null);
                            }
                            layContent.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // The content is hidden, and the check below shows the dialog only once even
                    // if two failing responses arrive.
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BrochureMainResult> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                layContent.setVisibility(View.GONE);
                // Connectivity failures get a fixed network message; any other failure shows the
                // throwable's own message.
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Called from a row click; brochureTitle is only passed through into the dialog's arguments.
     */
    private void setupBrochureSub(String brochureId, String brochureTitle) {
        RetrofitClient.getApiService().getBrochureSub(
                appToken,
                authorization,
                brochureId
        ).enqueue(new Callback<BrochureSubResult>() {
            @Override
            public void onResponse(Call<BrochureSubResult> call, Response<BrochureSubResult> response) {
                // This request never starts the spinner, but stopping it here also ends a
                // pull-to-refresh still shown.
                refreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        BrochureSubResult result = response.body();
                        if (result.getSuccess()) {
                            brochureSubModel = result.getData();
                            // An empty sub-category list shows a toast instead of opening a dialog
                            // with nothing in it.
                            if (brochureSubModel.getSub_categories().size() > 0) {
                                // isStateSaved keeps the fragment from being shown after the
                                // activity saved its state, for example when the response arrives
                                // while the app is in the background, where the fragment
                                // transaction would throw an IllegalStateException.
                                if (!isBrochureDialogShown && !getSupportFragmentManager().isStateSaved()) {
                                    Bundle bundle = new Bundle();
                                    // The fragment receives the model as JSON under
                                    // "brochureSubModel" and the category title under
                                    // "brochureTitle".
                                    bundle.putString("brochureSubModel", new Gson().toJson(brochureSubModel));
                                    bundle.putString("brochureTitle", brochureTitle);
                                    BrochureDialogFragment brochureDialogFragment = BrochureDialogFragment.newInstance();
                                    brochureDialogFragment.setArguments(bundle);
                                    brochureDialogFragment.show(getSupportFragmentManager(), "BrochureDialogFragment");
                                }
                            } else {
                                Toast.makeText(BrochureActivity.this, getString(R.string.no_data_for_this_category), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    layContent.setVisibility(View.GONE);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }

            // Unlike the main request, a failure here leaves the list visible and the spinner as
            // it was.
            @Override
            public void onFailure(Call<BrochureSubResult> call, Throwable t) {
                if (func.isNetworkError(t)) {
                    func.showError(MyApplication.context.getString(R.string.network_error_title),MyApplication.context.getString(R.string.error_network_error_desc));
                } else {
                    func.showError(getString(R.string.error), t.getMessage());
                }
            }
        });
    }

    /**
     * Delegates to onBackPressed, which sets the same slide animation.
     */
    @OnClick({R.id.ivBack})
    public void back() {
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Inner class so that row clicks can call the activity's setupBrochureSub; it keeps the list
     * it is given by reference.
     */
    public class BrochureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<BrochureMainList> data;

        public BrochureAdapter(final List<BrochureMainList> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brochure_list, parent, false);
            return new BrochureView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final BrochureMainList listItem = data.get(position);
            if (listItem != null) {
                final String brochureBanner = listItem.getCategory_image();
                final String brochureTitle = listItem.getTitle();
                final BrochureView view = (BrochureView) holder;
                view.tvBrochureTitle.setText(brochureTitle);
                // An empty URL cancels any load still pending for this recycled ImageView and
                // blanks it, so the row can't show an image from an earlier position.
                if (!brochureBanner.equals("")) {
                    Picasso.get()
                            .load(brochureBanner)
                            .into(view.ivBrochureBanner);
                } else {
                    Picasso.get().cancelRequest(view.ivBrochureBanner);
                    view.ivBrochureBanner.setImageDrawable(null);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return data == null ? 0 : data.size();
        }

        public class BrochureView extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView ivBrochureBanner;
            public TextView tvBrochureTitle;

            public BrochureView(View v) {
                super(v);
                // The whole row is the click target, not just the banner.
                v.setOnClickListener(this);
                ivBrochureBanner = v.findViewById(R.id.ivBrochureBanner);
                tvBrochureTitle = v.findViewById(R.id.tvBrochureTitle);
            }

            @Override
            public void onClick(View v) {
                // getAdapterPosition maps the tapped holder back to its current item, whose id and
                // title drive the sub-category request.
                BrochureMainList brochureMainList = data.get(getAdapterPosition());
                String brochureId = brochureMainList.getId();
                String brochureTitle = brochureMainList.getTitle();
                setupBrochureSub(brochureId, brochureTitle);
            }
        }
    }
}
