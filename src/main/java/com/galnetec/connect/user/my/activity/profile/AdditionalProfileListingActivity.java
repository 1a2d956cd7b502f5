/*
 * Shows the signed-in user's additional profiles in a vertical list fetched from the web service,
 * and lets the user open, add or remove them. onStart calls getLisOtherProfile each time the
 * screen becomes visible, and its response is parsed by initAdapter into inboxItemList, which then
 * feeds a fresh InboxAdapter. The Remove button flips removeToggle and rebuilds the adapter so
 * that each row shows or hides its delete icon. Tapping an icon calls removeProfileData, which
 * refetches the list on success. The appToken and authorization values read in onCreate are sent
 * with every request, and the expiry dialog wipes the stored preferences before returning to
 * login.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.model.inbox.InboxItem;
import com.galnetec.connect.user.my.model.profile.ProfileItem;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.Function;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdditionalProfileListingActivity extends AppCompatActivity {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btnRemove)
    Button btnRemove;
    private ProfileItem profile;
    private JSONObject jsonObjectError;
    private MaterialDialog dialog;
    /**
     * Set to false in onDestroy so that failure callbacks arriving after the activity is gone
     * return without touching its views.
     */
    private boolean isAdded = true;
    private boolean doubleBackToExitPressedOnce = false;
    private Function func;
    String currentLan = "";
    private String appToken, authorization;
    /**
     * This one list is shared by every adapter instance and is cleared and refilled on each parse.
     */
    List<InboxItem> inboxItemList = new ArrayList<>();
    /**
     * Holds the current remove mode, which is passed to each new InboxAdapter as showIcon. It is
     * kept across reloads, so after a delete the refetched rows still show their icons.
     */
    boolean removeToggle = false;
    /**
     * True only while the last parsed list had at least one item; onRemove ignores clicks
     * otherwise.
     */
    private boolean isAllowRemoveToClick;


    /**
     * A back press goes through navigateBack, so it opens ProfileActivity and finishes this screen
     * instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        navigateBack();


    }

    @OnClick(R.id.ivBack)
    public void navigateBack() {

        Intent i = new Intent(AdditionalProfileListingActivity.this, ProfileActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_profile_listing);
        // Binding must run right after setContentView so that progressBar, recyclerView and
        // btnRemove are non-null before the setup below uses them.
        ButterKnife.bind(this);
        isAdded = true;
        func = new Function(this);
        // These credentials are read once here and sent with every list and remove request; each
        // is an empty string if nothing is stored.
        appToken = EasyPreference.with(AdditionalProfileListingActivity.this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(AdditionalProfileListingActivity.this, "MitsubishiApp").getString("authorization", "");
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // The token-expiry dialog is built once and shown only through showErrorExpired.
        // Dismissing it by any means, not only with the OK button, clears the stored preferences
        // and restarts at LoginActivity.
        dialog = new MaterialDialog.Builder(AdditionalProfileListingActivity.this)
                .title((getString(R.string.sorry)))
                .content(getString(R.string.token_has_expired_please_re_login))
                .positiveText(getString(R.string.ok))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        EasyPreference.with(AdditionalProfileListingActivity.this, "MitsubishiApp").clearAll().save();

                        Intent intent = new Intent(AdditionalProfileListingActivity.this, LoginActivity.class);
                        // These flags start login in a fresh, cleared task, so back from the login
                        // screen cannot return to screens that still hold the old token.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                })
                .build();
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * Fetching in onStart rather than onCreate refreshes the list every time the screen becomes
     * visible again, for example after coming back from a profile opened from a row.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getLisOtherProfile();
    }

    /**
     * Hides the list and shows the spinner, then fetches asynchronously. On HTTP 200 the list
     * reappears and the body goes to initAdapter. On any other status, or on failure, the spinner
     * hides and the list stays hidden.
     */
    private void getLisOtherProfile() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().getListOtherProfile(appToken, authorization).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                progressBar.setVisibility(View.GONE);
                // isSuccessful alone would accept any 2xx code, but the code() check lets only 200
                // through, so a 204 leaves the list hidden.
                if (response.code() == 200 && response.isSuccessful()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    initAdapter(response.body());
                }


            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (!isAdded) return;
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Follows the same hide-and-spinner pattern as the fetch. On 200 it refetches the whole list
     * instead of dropping the row locally, so the rows shown come from the server.
     */
    private void removeProfileData(String profileId) {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getApiService().removeListOtherProfile(appToken, authorization, profileId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                progressBar.setVisibility(View.GONE);
                if (response.code() == 200 && response.isSuccessful()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    getLisOtherProfile();
                }


            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (!isAdded) return;
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Expects a body shaped like {"data":{"data":[...]}}. Each element supplies first_name as the
     * title, additional_profile_id as the id and relationship as the content. A null body returns
     * without touching the current list or adapter.
     */
    private void initAdapter(String dataObject) {
        if (dataObject == null) {
            return;
        }
        inboxItemList.clear();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(dataObject).getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                InboxItem item = new InboxItem();
                item.setTitle(jsonObject1.optString("first_name"));
                // optInt yields 0 when the id is missing or not numeric, so such a row gets the id
                // "0".
                item.setId(jsonObject1.optInt("additional_profile_id") + "");
                // getString throws if relationship is missing, and the catch then stops parsing
                // while keeping the items already added. For example, if the second of three
                // elements lacks it, only the first is kept.
                item.setContent(jsonObject1.getString("relationship"));
                inboxItemList.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This block runs even after a parse error, so the button state and adapter reflect
        // whatever was parsed. An empty list disables Remove and swaps in the disabled background.
        try {
            if (inboxItemList.size() > 0) {
                isAllowRemoveToClick = true;
                btnRemove.setClickable(true);
                btnRemove.setEnabled(true);
                btnRemove.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner_view));
            } else {
                isAllowRemoveToClick = false;
                btnRemove.setClickable(false);
                btnRemove.setEnabled(false);
                btnRemove.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner_view_disable));
            }
            // A new adapter is built each time so that it carries the current removeToggle.
            InboxAdapter inboxAdapter = new InboxAdapter(inboxItemList, removeToggle);
            recyclerView.setAdapter(inboxAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posting to the decor view puts the show call on the UI thread's queue, so this method can be
     * called from a background callback.
     */
    public void showErrorExpired() {
        getWindow().getDecorView().post(() -> dialog.show());

    }

    /**
     * Opens AdditionalProfileActivity without a profile_id extra and finishes this screen, exactly
     * as onAdd does.
     */
    public void goOtherProfile() {
        Intent i = new Intent(this, AdditionalProfileActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.btnAdd)
    public void onAdd() {
        Intent i = new Intent(this, AdditionalProfileActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.btnRemove)
    public void onRemove() {
        // Clicks are ignored while the last parsed list was empty.
        if (!isAllowRemoveToClick) return;

        // Each click flips remove mode. The adapter is replaced because showIcon is applied only
        // when holders are created, and a new adapter recreates every row.
        removeToggle = !removeToggle;
        try {

            InboxAdapter inboxAdapter = new InboxAdapter(inboxItemList, removeToggle);
            recyclerView.setAdapter(inboxAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the shared inboxItemList. showIcon is fixed for each instance, so changing
     * remove mode needs a new adapter.
     */
    public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<InboxItem> data;


        private final boolean showIcon;


        public InboxAdapter(List<InboxItem> data, boolean showIcon) {

            Log.d("SS", data.size() + "");
            this.data = data;
            this.showIcon = showIcon;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.row_profile_other, parent, false);
            return new InboxView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            InboxItem getData = data.get(position);
            if (getData == null) {

                return;
            }


            // Row text is two lines: the name label with the title, then the relationship label
            // with the content.
            String content = getString(R.string.name) + " : " + getData.getTitle() +
                    "\n" + getString(R.string.relationship_with_owner) + " : " + getData.getContent();
            ((InboxView) holder).tvTitle.setText(content);


        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class InboxView extends RecyclerView.ViewHolder {
            public TextView tvTitle;
            public ImageView iconRemove;

            public LinearLayout mainView;

            public InboxView(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTittle);
                iconRemove = v.findViewById(R.id.iconRemove);

                mainView = v.findViewById(R.id.mainView);

                // The item is looked up by getAdapterPosition at tap time, so a recycled holder
                // acts on whichever item it currently shows.
                iconRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InboxItem item = data.get(getAdapterPosition());
                        Log.d("remove", "remove data");
                        // Sends the row's id to the server; the row disappears only after the
                        // server confirms and the list is refetched.
                        removeProfileData(item.getId());

                    }
                });
                mainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InboxItem item = data.get(getAdapterPosition());
                        Intent i = new Intent(AdditionalProfileListingActivity.this, AdditionalProfileActivity.class);
                        // Passes the id as the "profile_id" extra. Unlike onAdd, this screen is
                        // not finished, so returning runs onStart and refetches the list.
                        i.putExtra("profile_id", item.getId());

                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });

                // Icon visibility is set once, when the holder is created, from the adapter's
                // showIcon.
                if (showIcon) {
                    iconRemove.setVisibility(View.VISIBLE);
                } else {
                    iconRemove.setVisibility(View.GONE);
                }


            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before teardown so that pending failure callbacks skip their view updates.
        isAdded = false;
        super.onDestroy();
        dialog.dismiss();
        if (func != null) {
            func.clear();
        }

    }


    /**
     * Restarts this activity with its own intent, suppressing animations on both the finish and
     * the start.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();

        overridePendingTransition(0, 0);
        startActivity(intent);
    }
}
