/*
 * Shows a list of loyalty vouchers as row_reward cards and opens the voucher detail screen when
 * one is chosen. onCreateViewHolder inflates a row and caches its views in ViewHolder, and
 * onBindViewHolder fills them from the VoucherList at that position. The image is loaded with
 * Picasso, and the point block is styled by whether the point value differs from the original
 * value. A tap on the row and a tap on the redeem button both serialize the voucher to JSON with
 * Gson and start LoyaltyVoucherActivity with a slide transition. The Context must be an Activity,
 * because the click handlers cast it to set that transition.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.VoucherList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LoyaltyRewardBrowseAdapter extends RecyclerView.Adapter<LoyaltyRewardBrowseAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; its size is the item count and get(position) supplies
     * each row.
     */
    private List<VoucherList> rewards;
    /**
     * Used to start the detail activity and to resolve colors; it is cast to Activity on every
     * click.
     */
    private Context context;

    public LoyaltyRewardBrowseAdapter(List<VoucherList> rewards, Context context) {

        this.rewards = rewards;
        this.context = context;

    }

    /**
     * Holds the row's views, found once when the row is inflated, so rebinding a recycled row
     * skips the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivReward;
        public TextView tvRewardName, tvRewardDescription, tvPoint, tvDiscountPoint, tvDiscountPointDescription;
        public RelativeLayout rlPoint;
        public MaterialButton btnRedeem;

        public ViewHolder(View itemView) {

            super(itemView);

            ivReward = (ImageView) itemView.findViewById(R.id.ivReward);
            tvRewardName = (TextView) itemView.findViewById(R.id.tvRewardName);
            tvRewardDescription = (TextView) itemView.findViewById(R.id.tvRewardDescription);
            rlPoint = (RelativeLayout) itemView.findViewById(R.id.rlPoint);
            tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
            tvDiscountPoint = (TextView) itemView.findViewById(R.id.tvDiscountPoint);
            tvDiscountPointDescription = (TextView) itemView.findViewById(R.id.tvDiscountPointDescription);
            btnRedeem = (MaterialButton) itemView.findViewById(R.id.btnRedeem);

        }
    }

    @Override
    public LoyaltyRewardBrowseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = inflater.inflate(R.layout.row_reward, parent, false);
        LoyaltyRewardBrowseAdapter.ViewHolder viewHolder = new LoyaltyRewardBrowseAdapter.ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(LoyaltyRewardBrowseAdapter.ViewHolder holder, int position) {

        // Listeners are set again on every bind, so a recycled row always opens the voucher it
        // currently shows.
        VoucherList reward = rewards.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoyaltyVoucherActivity.class);
                // The voucher travels as a JSON string under the key voucherList, and
                // LoyaltyVoucherActivity must read it with the same key.
                intent.putExtra("voucherList", new Gson().toJson(reward));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

        Picasso.get()
                .load(reward.getImage())
                .fit().centerCrop()
                .into(holder.ivReward);

        holder.tvRewardName.setText(reward.getName());
        holder.tvRewardDescription.setText(reward.getTitle());
        // The original-price block shows only for a discounted voucher: an original of 500 with a
        // point value of 400 shows it, while 500 and 500 hide it.
        holder.rlPoint.setVisibility(reward.getPointValue() == reward.getOriginalPointValue() ? View.GONE : View.VISIBLE);
        holder.tvPoint.setText(String.valueOf(reward.getOriginalPointValue()));
        holder.tvDiscountPoint.setText(String.valueOf(reward.getPointValue()));
        // The same comparison makes the point text and its caption red2 when discounted and black
        // otherwise.
        holder.tvDiscountPoint.setTextColor(
                context.getResources().getColor(
                        reward.getPointValue() == reward.getOriginalPointValue() ? R.color.black : R.color.red2));
        holder.tvDiscountPointDescription.setTextColor(
                context.getResources().getColor(
                        reward.getPointValue() == reward.getOriginalPointValue() ? R.color.black : R.color.red2));
        // A voucher that is not redeemable hides the button, but tapping the row still opens its
        // details.
        holder.btnRedeem.setVisibility(reward.getRedeemable() ? View.VISIBLE : View.GONE);
        holder.btnRedeem.setOnClickListener(new View.OnClickListener() {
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
