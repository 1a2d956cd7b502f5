/*
 * Shows delivery checklist entries in a RecyclerView, one row per entry, with a checked or
 * unchecked icon and the entry's description.
 */
package com.galnetec.connect.user.my.activity.journey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.journey.DeliveryChecklistDetail;

import java.util.List;

public class DeliveryChecklistAdapter extends RecyclerView.Adapter<DeliveryChecklistAdapter.ViewHolder> {

    /**
     * Looks up the icon and text views once when a row is created, so binding does not search the
     * row each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivChecked;
        public TextView tvChecklist;

        public ViewHolder(View itemView) {
            super(itemView);

            ivChecked = (ImageView) itemView.findViewById(R.id.ivChecked);
            tvChecklist = (TextView) itemView.findViewById(R.id.tvChecklist);
        }
    }

    /**
     * The caller's list is kept by reference, so later changes to it show up only after the caller
     * notifies the adapter.
     */
    private List<DeliveryChecklistDetail> deliveryChecklistDetailArrayList;

    public DeliveryChecklistAdapter(List<DeliveryChecklistDetail> deliveryChecklistDetailArrayList){
        this.deliveryChecklistDetailArrayList = deliveryChecklistDetailArrayList;
    }

    @Override
    public DeliveryChecklistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing parent gives the row its layout params, and false leaves adding the row to the
        // RecyclerView.
        View contactView = inflater.inflate(R.layout.delivery_checklist_info, parent, false);
        DeliveryChecklistAdapter.ViewHolder viewHolder = new DeliveryChecklistAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DeliveryChecklistAdapter.ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes into the list.
        DeliveryChecklistDetail deliveryChecklistDetail = deliveryChecklistDetailArrayList.get(position);

        // For example, an entry with getChecked() true shows the checked drawable, and false shows
        // the unchecked one.
        holder.ivChecked.setImageResource(deliveryChecklistDetail.getChecked() ? R.drawable.checked : R.drawable.unchecked);
        holder.tvChecklist.setText(deliveryChecklistDetail.getDescription());
    }

    @Override
    public int getItemCount() {
        return deliveryChecklistDetailArrayList.size();
    }

}
