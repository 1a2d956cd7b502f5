/*
 * Turns voucher history entries into row_reward_history rows. Each bind takes the title and
 * description from the entry's nested voucher. It then builds a date line from usedAt, or from
 * expiresAt when usedAt is empty, parsing with serverFormat and printing with dateFormat. The Date
 * and Calendar fields are shared by every bind, and the Context supplies the date colors.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;
import com.galnetec.connect.user.my.model.loyalty.VoucherList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoyaltyRewardHistoryAdapter extends RecyclerView.Adapter<LoyaltyRewardHistoryAdapter.ViewHolder> {

    private List<VoucherHistoryList> rewards;
    /**
     * Holds the most recently parsed timestamp; it starts as the time the adapter was built.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * Parses server timestamps in year-month-day hour:minute:second form using the device's
     * default locale.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Prints only the day, month and year, separated by dots.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private Context context;

    public LoyaltyRewardHistoryAdapter(List<VoucherHistoryList> rewards, Context context) {

        this.rewards = rewards;
        this.context = context;

    }

    /**
     * Caches the three text views of a history row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRewardTitle, tvRewardDescription, tvRewardDate;

        public ViewHolder(View itemView) {

            super(itemView);

            tvRewardTitle = (TextView) itemView.findViewById(R.id.tvRewardTitle);
            tvRewardDescription = (TextView) itemView.findViewById(R.id.tvRewardDescription);
            tvRewardDate = (TextView) itemView.findViewById(R.id.tvRewardDate);

        }
    }

    @Override
    public LoyaltyRewardHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_reward_history, parent, false);
        LoyaltyRewardHistoryAdapter.ViewHolder viewHolder = new LoyaltyRewardHistoryAdapter.ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(LoyaltyRewardHistoryAdapter.ViewHolder holder, int position) {

        VoucherHistoryList historyList = rewards.get(position);
        VoucherList voucherList = historyList.getVoucher();

        // When a history entry has no voucher, the title and description views are cleared.
        if (voucherList != null) {
            holder.tvRewardTitle.setText(voucherList.getName());
            holder.tvRewardDescription.setText(voucherList.getTitle());
        } else {
            holder.tvRewardTitle.setText("");
            holder.tvRewardDescription.setText("");
        }

        // A used date takes precedence over an expiry date. If both are null or empty, the date
        // line is cleared for this row.
        if (historyList.getUsedAt() != null && !historyList.getUsedAt().isEmpty()) {

            try {
                // If parsing throws, the exception is only printed and date keeps the value it
                // already had.
                date = serverFormat.parse(historyList.getUsedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The Calendar round trip gives back the same instant, so the shown text is the parsed
            // date in dd.MM.yyyy form.
            calendar.setTime(date);
            holder.tvRewardDate.setText("Used on " + dateFormat.format(calendar.getTime()));
            // Used dates are red3 and expiry dates black2; each dated branch sets the color
            // because rows are recycled.
            holder.tvRewardDate.setTextColor(context.getResources().getColor(R.color.red3));

        } else if (historyList.getExpiresAt() != null && !historyList.getExpiresAt().isEmpty()) {

            try {
                date = serverFormat.parse(historyList.getExpiresAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            calendar.setTime(date);
            holder.tvRewardDate.setText("Expired on " + dateFormat.format(calendar.getTime()));
            holder.tvRewardDate.setTextColor(context.getResources().getColor(R.color.black2));

        } else {
            // An entry with neither date gets an empty date line, and its text color is left as it
            // was.
            holder.tvRewardDate.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }
}
