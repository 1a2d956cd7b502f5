/*
 * Lists field-fix items fetched from the web service for the plate number passed in the intent,
 * and lets the user pick at most one before moving on to booking. onCreate reads the stored
 * tokens, wires pull-to-refresh and starts getAllFieldFix, whose callback builds a FieldFixAdapter
 * from the response. Row clicks in the adapter rewrite the static listSelectedItem set and redraw
 * every row. onScheduleClick sends the chosen item as JSON in the "field_fix" extra to
 * BookActivity. The set is the state shared by binding, clicks and the schedule button.
 */
package com.galnetec.connect.user.my.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.model.fieldfix.FieldFixItem;
import com.galnetec.connect.user.my.model.fieldfix.FieldFixResponse;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldFixActivity extends AppCompatActivity {
    /**
     * Static and shared between instances; a fresh open (no saved state) clears it, so a choice
     * made for another car is never sent. Every row click clears it before adding, so it holds at
     * most one item.
     */
    public static Set<FieldFixItem> listSelectedItem = new HashSet<>();
    /**
     * Read once in onCreate from preferences, defaulting to empty strings, and sent with every
     * field-fix request along with appToken.
     */
    private String authorization;
    private String appToken;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rvInbox)
    RecyclerView rvInbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_fix);
        ButterKnife.bind(this);
        // When the activity is recreated with saved state, the set is kept, so the earlier choice
        // is checked again when rows bind.
        if (savedInstanceState == null) {
            listSelectedItem.clear();
        }
        appToken = EasyPreference.with(this, "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(this, "MitsubishiApp").getString("authorization", "");
        final String plateNumber = getIntent().getStringExtra("plate_number");
        // Each pull reruns the same request with the plate number captured once here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllFieldFix(plateNumber);
            }
        });
        rvInbox.setHasFixedSize(true);
        rvInbox.setNestedScrollingEnabled(false);
        // use a linear layout manager
        LinearLayoutManager manager
            = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvInbox.setLayoutManager(manager);
        getAllFieldFix(plateNumber);
    }

    @OnClick(R.id.btnToBook)
    public void onScheduleClick() {
        Intent intent = new Intent(this, BookActivity.class);
        // CLEAR_TASK with NEW_TASK clears the current task before BookActivity starts, and
        // finish() also ends this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (listSelectedItem.size() > 0) {
            // Copying to a list gives index access; since every row click clears the set before
            // adding, index 0 is the only selected item.
            List<FieldFixItem> listResultItem = new ArrayList<>(listSelectedItem);
            intent.putExtra("field_fix", new Gson().toJson(listResultItem.get(0)));
        }
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btnBack)
    public void onBackClick() {
        finish();
    }

    private void initAdapter(FieldFixResponse data) {
        // A null body leaves any earlier adapter and its rows unchanged.
        if (data == null) return;
        // A response lacking its data wrapper or item list throws here or in the adapter
        // constructor; the error is printed and the list stays as it was.
        try {
            FieldFixAdapter adapter = new FieldFixAdapter(data.getData().getFieldFixItems());
            rvInbox.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getAllFieldFix(String plateNumber) {
        // The spinner is turned off in both callbacks, so it stops whether the call succeeds or
        // fails.
        refreshLayout.setRefreshing(true);
        RetrofitClient.getApiService().getFieldFix(appToken, authorization, plateNumber).enqueue(new Callback<FieldFixResponse>() {
            @Override
            public void onResponse(Call<FieldFixResponse> call, Response<FieldFixResponse> response) {
                refreshLayout.setRefreshing(false);
                // Only status 200 fills the list; a 201 passes isSuccessful but not the first
                // check, and a 401 fails both, so either one only stops the spinner.
                if (response.code() == HttpURLConnection.HTTP_OK && response.isSuccessful()) {
                    FieldFixResponse body = response.body();
                    initAdapter(body);
                }
            }

            @Override
            public void onFailure(Call<FieldFixResponse> call, Throwable t) {
                // On a network error the current rows stay on screen.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    public class FieldFixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<FieldFixItem> data;

        public FieldFixAdapter(List<FieldFixItem> data) {
            Log.d("SS", "" + data.size());
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_field_fix, parent, false);
            return new FieldFixView(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Null entries in the list are left with whatever a recycled holder last showed.
            final FieldFixItem item = data.get(position);
            if (item != null) {
                String title = item.getTitle();
                String body = item.getBody();
                ((FieldFixView) holder).checkBox.setChecked(false);
                ((FieldFixView) holder).tvTitle.setText(title);
                ((FieldFixView) holder).tvContent.setText(body);
                // The box is reset first because holders are reused; with at most one selected
                // item, this loop leaves it checked only on the row whose ID matches.
                for (FieldFixItem selectedItem : listSelectedItem) {
                    ((FieldFixView) holder).checkBox.setChecked(item.getFieldFixID() == selectedItem.getFieldFixID());
                }
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class FieldFixView extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView tvTitle, tvContent;
            public RadioButton checkBox;

            public FieldFixView(View v) {
                super(v);
                v.setOnClickListener(this);
                tvTitle = v.findViewById(R.id.tvTittle);
                tvContent = v.findViewById(R.id.tvContent);
                checkBox = v.findViewById(R.id.checkbox);
            }

            @Override
            public void onClick(View v) {
                // Clearing first keeps the selection single: tapping an unchecked row selects only
                // it, and tapping the checked row leaves nothing selected.
                listSelectedItem.clear();
                if (!checkBox.isChecked()) {
                    listSelectedItem.add(data.get(getAdapterPosition()));
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // Rebinding all rows unchecks the row that was selected before, since its check
                // state is rebuilt from the set.
                notifyDataSetChanged();
            }
        }
    }
}
