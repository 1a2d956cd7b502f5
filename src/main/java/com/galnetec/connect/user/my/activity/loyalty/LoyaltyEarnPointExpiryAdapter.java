/*
 * Binds each expiring-points entry to a row that shows the point count, formatted through the
 * total_points string resource, and the display expiry month. The adapter keeps the list reference
 * it is given. The fragment swaps in a new list and builds a new adapter for each fetch rather
 * than changing this one.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.ExpiryPointList;

import java.util.List;

public class LoyaltyEarnPointExpiryAdapter extends RecyclerView.Adapter<LoyaltyEarnPointExpiryAdapter.ViewHolder>{
    private List<ExpiryPointList> points;
    private Context context;

    public LoyaltyEarnPointExpiryAdapter(List<ExpiryPointList> points, Context context) {
        this.points = points;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_earn_point_expiry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExpiryPointList point = points.get(position);

        // The total_points format string must take one argument that fits what getExpiringPoints
        // returns, or String.format throws while the row is bound.
        holder.tvPoint.setText(String.format(context.getResources().getString(R.string.total_points), point.getExpiringPoints()));
        holder.tvDate.setText(point.getDisplayExpiryMonth());
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPoint;
        public TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPoint = itemView.findViewById(R.id.tvPoint);
            tvDate = itemView.findViewById(R.id.tvDate);
        }

    }
}
