/*
 * Shows a vertical list of date headers, each row holding a date label and a nested RecyclerView
 * of that date's transactions, built by a LoyaltyPointChildAdapter. The dates and pointGroups
 * lists are paired by index: dates alone decides how many rows there are, and a group that is
 * missing or null gives an empty nested list.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.TransactionHistoryList;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyPointAdapter extends RecyclerView.Adapter<LoyaltyPointAdapter.ViewHolder> {

    private List<String> dates;
    /**
     * Indexed in parallel with dates; it may be null or shorter than dates, which onBindViewHolder
     * tolerates.
     */
    private List<List<TransactionHistoryList>> pointGroups;
    private Context context;

    public LoyaltyPointAdapter(List<String> dates, List<List<TransactionHistoryList>> pointGroups, Context context) {
        this.dates = dates;
        this.pointGroups = pointGroups;
        this.context = context;
    }

    @NonNull
    @Override
    public LoyaltyPointAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_loyalty_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LoyaltyPointAdapter.ViewHolder holder, int position) {

        String s = dates.get(position);
        holder.tvDate.setText(s);

        // A fresh child adapter is built on every bind; with 3 dates and 2 groups, the third
        // header falls back to an empty list and shows no rows.
        LoyaltyPointChildAdapter childAdapter = new LoyaltyPointChildAdapter(
                pointGroups != null && pointGroups.size() > position && pointGroups.get(position) != null ? pointGroups.get(position) : new ArrayList<>(), context);

        holder.rvPointHistory.setLayoutManager(new LinearLayoutManager(holder.rvPointHistory.getContext(), LinearLayoutManager.VERTICAL, false));
        // Disabling nested scrolling keeps the inner list from scrolling on its own inside the
        // outer list.
        holder.rvPointHistory.setNestedScrollingEnabled(false);
        holder.rvPointHistory.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        // Row count follows dates only, so dates must not be null.
        return dates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDate;
        public RecyclerView rvPointHistory;

        public ViewHolder(View itemView) {
            super(itemView);

            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            rvPointHistory = (RecyclerView) itemView.findViewById(R.id.rvPointHistory);
        }
    }
}
