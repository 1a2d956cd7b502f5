/*
 * Shows the inbox as a vertical list and lets the user tick rows and delete them in one request.
 * The list is fetched when the screen starts and when it is pulled to refresh, using the app token
 * and authorization read from preferences in onCreate. Both the list and delete calls send those
 * values. Each response is mapped into InboxItem objects that back a new InboxAdapter. Ticking or
 * unticking a row's checkbox adds or removes its item in the static listSelectedItem set. The
 * delete button sends the ids in that set and reloads on success, and the reload clears the
 * selection. Tapping a row opens the detail screen with that item passed as JSON.
 */
package com.galnetec.connect.user.my.activity.notification;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.galnetec.connect.user.my.model.inbox.InboxItem;
import com.galnetec.connect.user.my.model.outlet.OutletCategory;
import com.galnetec.connect.user.my.response.inbox.InboxModelResponse;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListingActivity extends AppCompatActivity  {


    @BindView(R.id.rvInbox)
    RecyclerView rvInbox;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvEmptyInbox)
    TextView tvEmptyInbox;

    /**
     * Holds the ticked rows as InboxItem objects, matched by InboxItem's equals and hashCode.
     * Because it is static, one set is shared by every instance of this activity and outlives each
     * one, so onCreate and each successful load clear it.
     */
    public static Set<InboxItem> listSelectedItem = new HashSet<>();

    /**
     * Read once in onCreate, empty if never stored, and sent unchanged with every inbox request.
     */
    private String appToken;
    private String authorization;
    /**
     * Modal spinner shown only while a delete is in flight. It can't be cancelled by the user, so
     * both delete callbacks must dismiss it.
     */
    private MaterialDialog pDialog;

    /**
     * Sets up views, credentials and the dialog only. The first fetch happens in onStart, which
     * runs after this, so the bound views and token are ready by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_listing);
        ButterKnife.bind(this);
        appToken = EasyPreference.with(this,"MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this,"MitsubishiApp").getString("authorization", "");

        pDialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true,0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        rvInbox.setHasFixedSize(true);
        rvInbox.setItemViewCacheSize(20);
        rvInbox.setDrawingCacheEnabled(true);
        rvInbox.setNestedScrollingEnabled(false);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        rvInbox.setLayoutManager(horizontalLayoutManagaer);
        // Pull-to-refresh runs the same fetch as onStart, and getAllInbox turns the spinner off in
        // both of its callbacks.
        refreshLayout.setOnRefreshListener(() -> {
            getAllInbox();
        });

        // Drops ticks left in the static set by an earlier instance of this screen.
        listSelectedItem.clear();
    }

    /**
     * Passes the server's created-at text through unchanged and only maps null or empty to "", so
     * the date view never receives null.
     */
    private String convertDate(String date) {
        if (date == null)
            return "";
        else if (date.isEmpty())
            return "";

        return date;
    }


    /**
     * Returns early when nothing is ticked. Otherwise every ticked item goes into a single delete
     * request.
     */
    @OnClick(R.id.ivDelete)
    public void onDeletedClick() {

        for (InboxItem item : listSelectedItem) {
            Log.d("HHHH", "item: "+item.getId());
        }

        if (listSelectedItem.size() == 0)
            return;

        deleteInbox(listSelectedItem);
    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        finish();
    }

    public interface OnCategoryListener {
        void onCategoryClick(View v, OutletCategory model, int position);
    }

    // A notification counts as read once it carries a read timestamp.
    private boolean isRead(String readAt) {
        // Null and "" both count as unread. Any other text, in any format, counts as read.
        if (readAt == null)
            return false;
        else if (!readAt.isEmpty())
            return true;

        return false;

    }

    /**
     * Fetches again every time the screen becomes visible, including when the user comes back from
     * the detail screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getAllInbox();
    }

    /**
     * A null or unsuccessful response is ignored, leaving the shown list and the selection as they
     * were. Otherwise the selection is cleared before the rebuild, because the new adapter holds
     * fresh InboxItem objects.
     */
    private void initAdapter(InboxModelResponse response) {

        if (response == null)
            return;
        if (!response.getSuccess())
            return;
        listSelectedItem.clear();

        List<InboxItem> itemList = new ArrayList<>();
        // Any exception while walking the nested response is caught and printed, for example a
        // null data or notifications part. In that case the earlier adapter and visibility stay,
        // but the selection has already been cleared.
        try {

            List<InboxModelResponse.Notification> results = response.getData().getNotifications();

            for (InboxModelResponse.Notification item : results)
            {
                InboxItem ib = new InboxItem();
                ib.setTitle(item.getData().getTitle());
                ib.setId(item.getNotificationId());
                ib.setDate(convertDate(item.getCreatedAt()));
                ib.setRead(isRead(item.getReadAt()));
                ib.setContent(item.getData().getBody());

                itemList.add(ib);

            }

            // Each load installs a new adapter rather than updating the old one.
            InboxAdapter inboxAdapter = new InboxAdapter(itemList);
            rvInbox.setAdapter(inboxAdapter);

            // Exactly one of the list and the empty-inbox text is visible after each successful
            // load.
            if (itemList.size() <= 0)
            {
                rvInbox.setVisibility(View.GONE);
                tvEmptyInbox.setVisibility(View.VISIBLE);
            }
            else
            {
                rvInbox.setVisibility(View.VISIBLE);
                tvEmptyInbox.setVisibility(View.GONE);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Turns on the refresh spinner and fetches asynchronously, and Retrofit on Android runs these
     * callbacks on the main thread. Only HTTP 200 reaches initAdapter, which drops a null body
     * itself. Other codes and network failures just stop the spinner and keep the old list.
     */
    private void getAllInbox() {
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getInboxList(appToken,authorization).enqueue(new Callback<InboxModelResponse>() {
            @Override
            public void onResponse(Call<InboxModelResponse> call, Response<InboxModelResponse> response) {
                refreshLayout.setRefreshing(false);
                if (response.code() == 200 && response.isSuccessful()) {
                    InboxModelResponse inboxResponse = response.body();
                    initAdapter(inboxResponse);
                }
            }

            @Override
            public void onFailure(Call<InboxModelResponse> call, Throwable t) {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Collects each selected item's id into one list and sends them together. On HTTP 200 the
     * inbox is reloaded, which clears the selection through initAdapter. On other codes or a
     * failure only the dialog closes, so the ticks stay.
     */
    private void deleteInbox(Set<InboxItem> ids) {
        pDialog.show();

        List<String> listIds = new ArrayList<>();
        for (InboxItem item : ids) {
            listIds.add(item.getId());
        }

        RetrofitClient.getApiService().deleteItemsInbox(appToken, authorization, listIds).enqueue(new Callback<InboxModelResponse>() {
            @Override
            public void onResponse(Call<InboxModelResponse> call, Response<InboxModelResponse> response) {
                pDialog.dismiss();
                if (response.code() == 200 && response.isSuccessful()) {
                    getAllInbox();
                }
            }

            @Override
            public void onFailure(Call<InboxModelResponse> call, Throwable t) {
                pDialog.dismiss();
            }
        });
    }


    /**
     * Adapter over the items from one load. Its list is never changed and the whole adapter is
     * replaced on the next load.
     */
    public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<InboxItem> data;

        public InboxAdapter(List<InboxItem> data) {
            Log.d("SS",""+data.size());
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inbox, parent, false);

            return new InboxView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            InboxItem item = data.get(position);

            // The tick follows the selection, not whatever the reused row showed before.
            ((InboxView) holder).checkBox.setOnCheckedChangeListener(null);
            ((InboxView) holder).checkBox.setChecked(listSelectedItem.contains(item));
            ((InboxView) holder).checkBox.setOnCheckedChangeListener((InboxView) holder);

            // This null check covers only text and styling. The checkbox above is bound even for a
            // null item.
            if (item != null) {
                // Unread items get bold title and body and a visible dot. Read items use normal
                // weight, and their dot is INVISIBLE rather than GONE, so it keeps its space and
                // the rows stay aligned.
                String title = item.getTitle();
                String content = item.getContent();
                String date = item.getDate();


                ((InboxView) holder).tvTitle.setText(title);
                ((InboxView) holder).tvTitle.setTypeface(((InboxView) holder).tvTitle.getTypeface(), item.isRead() ? Typeface.NORMAL : Typeface.BOLD);

                ((InboxView) holder).tvContent.setText(content);
                ((InboxView) holder).tvContent.setTypeface(((InboxView) holder).tvContent.getTypeface(), item.isRead() ? Typeface.NORMAL : Typeface.BOLD);

                ((InboxView) holder).tvDate.setText(date);

                ((InboxView) holder).tvDot.setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);
            }

        }


        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Handles taps on the whole row and changes to its checkbox. Both look up the row's item
         * in data by its current adapter position.
         */
        public class InboxView extends RecyclerView.ViewHolder implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
            public TextView tvTitle;
            public TextView tvDate;
            public TextView tvContent;
            public TextView tvDot;
            public CheckBox checkBox;

            /**
             * Child views are looked up once per created holder, and onBindViewHolder reuses them
             * each time the row is recycled.
             */
            public InboxView(View v) {
                super(v);

                v.setOnClickListener(this);
                tvTitle = v.findViewById(R.id.tvTittle);
                tvDate = v.findViewById(R.id.tvDate);
                tvContent = v.findViewById(R.id.tvContent);
                tvDot = v.findViewById(R.id.notOpen);

                checkBox = v.findViewById(R.id.checkbox);
                checkBox.setOnCheckedChangeListener(this);
            }


            /**
             * Serialises the item with Gson under the "inboxModel" extra, so the detail screen
             * must read that key and parse the same type. The new screen slides in from the right.
             */
            @Override
            public void onClick(View v) {
                InboxItem model = data.get(getAdapterPosition());
                Intent intent = new Intent(NotificationListingActivity.this, NotificationDetailActivity.class);
                Gson gson = new Gson();
                intent.putExtra("inboxModel",gson.toJson(model));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            }

            /**
             * Mirrors the checkbox into the shared selection. onBindViewHolder detaches this
             * listener while it sets the tick, so rebinding a recycled row doesn't change the set.
             */
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    listSelectedItem.add(data.get(getAdapterPosition()));
                } else {
                    listSelectedItem.remove(data.get(getAdapterPosition()));
                }
            }
        }
    }

}
