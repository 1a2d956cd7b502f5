/*
 * Binds each voucher history entry to a row showing the voucher image, name, title and formatted
 * expiry date, and shows a use button only for entries still usable. Tapping that button hands the
 * entry back through the callback given at construction, so the host does the redemption. The
 * adapter keeps the list reference it was given and reads it without changing it; the row count is
 * its size.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.VoucherHistoryList;
import com.galnetec.connect.user.my.model.loyalty.VoucherList;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LoyaltyRewardRedemptionAdapter extends RecyclerView.Adapter<LoyaltyRewardRedemptionAdapter.ViewHolder> {
    private List<VoucherHistoryList> rewards;
    private Context context;
    
    /**
     * These parse and format helpers are shared by every row, and each bind with an expiry string
     * overwrites date and calendar.
     */
    private Date date = new Date();
    private Calendar calendar = Calendar.getInstance();
    /**
     * The server sends the expiry as date plus time; dateFormat below keeps only day, month and
     * year, joined by dots, and drops the time.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    
    private LoyaltyRewardRedemptionFragmentCallback callback;

    public LoyaltyRewardRedemptionAdapter(List<VoucherHistoryList> rewards, Context context, LoyaltyRewardRedemptionFragmentCallback callback) {
        this.rewards = rewards;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reward_redemption, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Declared final so the button listener below can capture this row's entry.
        final VoucherHistoryList reward = rewards.get(position);
        VoucherList voucher = reward.getVoucher();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // With a null voucher, the image, texts and expiry line are cleared for this row.
        if (voucher != null) {
            // fit() scales the image to the ImageView's measured size, so Picasso waits for
            // layout, and centerCrop() trims whatever overflows.
            Picasso.get().load(voucher.getImage()).fit().centerCrop().into(holder.ivReward);
            holder.tvRewardName.setText(voucher.getName());
            holder.tvRewardDescription.setText(voucher.getTitle());

            // A null or empty expiry string clears the validity line.
            if (reward.getExpiresAt() != null && !reward.getExpiresAt().isEmpty()) {
                try {
                    date = serverFormat.parse(reward.getExpiresAt());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The parsed date goes through the calendar and back out before it is formatted
                // for display.
                calendar.setTime(date);
                // The result is the localized label, then ": ", then the short date.
                holder.tvRewardValid.setText(context.getResources().getString(R.string.valid_till) + ": " + dateFormat.format(calendar.getTime()));
            } else {
                holder.tvRewardValid.setText("");
            }
        } else {
            // The holder may be recycled from a row whose image is still loading, so the pending
            // request is cancelled before the image is cleared.
            Picasso.get().cancelRequest(holder.ivReward);
            holder.ivReward.setImageDrawable(null);
            holder.tvRewardName.setText("");
            holder.tvRewardDescription.setText("");
            holder.tvRewardValid.setText("");
        }

        // Set on every bind because holders are reused; GONE also removes the button's space from
        // the row.
        holder.btnUseNow.setVisibility(reward.getStillCanUse()?View.VISIBLE:View.GONE);

        // The listener is replaced on each bind so a recycled holder always redeems the entry it
        // now shows.
        holder.btnUseNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onUseVoucher(reward);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivReward;
        public TextView tvRewardName, tvRewardDescription, tvRewardValid;
        public MaterialButton btnUseNow;

        public ViewHolder(View itemView) {
            super(itemView);
            ivReward = itemView.findViewById(R.id.ivReward);
            tvRewardName = itemView.findViewById(R.id.tvRewardName);
            tvRewardDescription = itemView.findViewById(R.id.tvRewardDescription);
            tvRewardValid = itemView.findViewById(R.id.tvRewardValid);
            btnUseNow = itemView.findViewById(R.id.btnUseNow);

        }
    }
}
