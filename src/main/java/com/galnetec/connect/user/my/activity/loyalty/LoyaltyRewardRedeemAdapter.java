/*
 * Shows vouchers as item_reward cards with a book button and opens LoyaltyVoucherActivity for the
 * chosen one. Binding works the same way as in LoyaltyRewardBrowseAdapter. Picasso loads the
 * image, and the original-price block and red2 coloring appear only when the point value differs
 * from the original. The card and the book button both send the voucher as Gson JSON under
 * voucherList. The Context must be an Activity, since each click casts it to apply the slide
 * transition.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.VoucherList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LoyaltyRewardRedeemAdapter extends RecyclerView.Adapter<LoyaltyRewardRedeemAdapter.ViewHolder> {

    /**
     * The caller's list, used directly for the item count and the per-position lookup.
     */
    private List<VoucherList> rewards;
    private Context context;

    public LoyaltyRewardRedeemAdapter(List<VoucherList> rewards, Context context) {

        this.rewards = rewards;
        this.context = context;

    }

    /**
     * Finds the card's views once per inflation, so recycled cards skip the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivReward;
        public TextView tvRewardName, tvRewardDescription, tvPoint, tvDiscountPoint, tvDiscountPointDescription;
        public LinearLayout llPoint;
        public RelativeLayout rlPoint;
        public MaterialButton btnBook;

        public ViewHolder(View itemView) {

            super(itemView);

            ivReward = (ImageView) itemView.findViewById(R.id.ivReward);
            tvRewardName = (TextView) itemView.findViewById(R.id.tvRewardName);
            tvRewardDescription = (TextView) itemView.findViewById(R.id.tvRewardDescription);
            llPoint = (LinearLayout) itemView.findViewById(R.id.llPoint);
            rlPoint = (RelativeLayout) itemView.findViewById(R.id.rlPoint);
            tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
            tvDiscountPoint = (TextView) itemView.findViewById(R.id.tvDiscountPoint);
            tvDiscountPointDescription = (TextView) itemView.findViewById(R.id.tvDiscountPointDescription);
            btnBook = (MaterialButton) itemView.findViewById(R.id.btnBook);

        }
    }

    @Override
    public LoyaltyRewardRedeemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with parent for its layout params but not attached, since RecyclerView adds the
        // card itself.
        View view = inflater.inflate(R.layout.item_reward, parent, false);
        LoyaltyRewardRedeemAdapter.ViewHolder viewHolder = new LoyaltyRewardRedeemAdapter.ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(LoyaltyRewardRedeemAdapter.ViewHolder holder, int position) {

        // Captured by both listeners, which are replaced on each bind so a recycled card opens its
        // current voucher.
        VoucherList reward = rewards.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoyaltyVoucherActivity.class);
                // The JSON string under voucherList is what LoyaltyVoucherActivity receives; the
                // key must match on both sides.
                intent.putExtra("voucherList", new Gson().toJson(reward));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

        // fit() waits until the ImageView has a measured size, then centerCrop fills it while
        // keeping the image's proportions.
        Picasso.get()
                .load(reward.getImage())
                .fit().centerCrop()
                .into(holder.ivReward);

        holder.tvRewardName.setText(reward.getName());
        holder.tvRewardDescription.setText(reward.getTitle());
        // Shown only for a discount: an original of 300 with a point value of 250 shows the block,
        // and equal values hide it.
        holder.rlPoint.setVisibility(reward.getPointValue() == reward.getOriginalPointValue() ? View.GONE : View.VISIBLE);
        holder.tvPoint.setText(String.valueOf(reward.getOriginalPointValue()));
        holder.tvDiscountPoint.setText(String.valueOf(reward.getPointValue()));
        holder.tvDiscountPoint.setTextColor(
                context.getResources().getColor(
                        reward.getPointValue() == reward.getOriginalPointValue() ? R.color.black : R.color.red2));
        // Written with != and the branches swapped, so it picks the same color as the point text
        // above.
        holder.tvDiscountPointDescription.setTextColor(
                context.getResources().getColor(
                        reward.getPointValue() != reward.getOriginalPointValue() ? R.color.red2 : R.color.black));
        // Non-redeemable vouchers hide the book button; the card itself stays clickable.
        holder.btnBook.setVisibility(reward.getRedeemable() ? View.VISIBLE : View.GONE);
        holder.btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoyaltyVoucherActivity.class);
                intent.putExtra("voucherList", new Gson().toJson(reward));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }
}
