/*
 * Renders one loyalty transaction per row: a title, a signed and coloured point amount, the
 * formatted creation time, and a separator that is hidden under the last row. The two formats and
 * the Date and Calendar are fields reused across every bind rather than created per row.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.TransactionHistoryList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoyaltyPointChildAdapter extends RecyclerView.Adapter<LoyaltyPointChildAdapter.ViewHolder> {

    private List<TransactionHistoryList> points;
    /**
     * Holds the last successfully parsed time; if a row's timestamp fails to parse, that row shows
     * the previous row's time, or the adapter's creation time if no row has parsed yet.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * Server timestamps are parsed as year-month-day then 24-hour time with seconds.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Display is abbreviated month, day, then 12-hour time with an AM/PM marker, using
     * default-locale month names.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, hh:mma", Locale.getDefault());
    private Context context;

    public LoyaltyPointChildAdapter(List<TransactionHistoryList> points, Context context) {
        this.points = points;
        this.context = context;
    }

    @NonNull
    @Override
    public LoyaltyPointChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loyalty_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LoyaltyPointChildAdapter.ViewHolder holder, int position) {

        TransactionHistoryList r = points.get(position);

        // The voucher title is preferred; a null or empty one falls back to the activity title.
        holder.tvPointTitle.setText(((r.getVoucherTitle() != null && !r.getVoucherTitle().isEmpty()) ? r.getVoucherTitle() : r.getActivityTitle()));
        // Only positive amounts are green: 50 shows "+50" in green, -20 shows "-20" in red3, and 0
        // shows "0" in red3.
        holder.tvPoint.setTextColor(context.getResources().getColor(r.getPoints() > 0 ? R.color.green : R.color.red3));
        holder.tvPoint.setText((r.getPoints() > 0 ? "+" + String.valueOf(r.getPoints()) : String.valueOf(r.getPoints())));

        try {
            // A ParseException is only logged and leaves date unchanged.
            date = serverFormat.parse(r.getCreatedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        holder.tvPointDate.setText(dateFormat.format(calendar.getTime()));

        // The separator is hidden only on the last row, so the list has no trailing line.
        holder.viewSeparator.setVisibility(position == points.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPointTitle, tvPoint, tvPointDate;
        public View viewSeparator;

        public ViewHolder(View itemView) {
            super(itemView);

            tvPointTitle = (TextView) itemView.findViewById(R.id.tvPointTitle);
            tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
            tvPointDate = (TextView) itemView.findViewById(R.id.tvPointDate);
            viewSeparator = itemView.findViewById(R.id.viewSeparator);
        }
    }
}
