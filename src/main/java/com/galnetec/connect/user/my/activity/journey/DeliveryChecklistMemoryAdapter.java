package com.galnetec.connect.user.my.activity.journey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows delivery checklist images in a RecyclerView, one row per image location string, loading
 * each image into the row's view with Picasso.
 */
public class DeliveryChecklistMemoryAdapter extends RecyclerView.Adapter<DeliveryChecklistMemoryAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivMemory;

        public ViewHolder(View itemView) {
            super(itemView);

            ivMemory = (ImageView) itemView.findViewById(R.id.ivMemory);
        }
    }

    /**
     * The caller's list is kept by reference; add or remove entries only with a matching adapter
     * notification.
     */
    private List<String> attachmentArrayList;

    public DeliveryChecklistMemoryAdapter(List<String> attachmentArrayList){
        this.attachmentArrayList = attachmentArrayList;
    }

    @Override
    public DeliveryChecklistMemoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // The parent supplies layout params, and false lets the RecyclerView attach the row
        // itself.
        View contactView = inflater.inflate(R.layout.delivery_checklist_memory, parent, false);
        DeliveryChecklistMemoryAdapter.ViewHolder viewHolder = new DeliveryChecklistMemoryAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DeliveryChecklistMemoryAdapter.ViewHolder holder, int position) {
        String attachment = attachmentArrayList.get(position);

        // fit() waits until ivMemory is measured and scales the image to its size, and
        // centerCrop() fills the view and crops the overflow. Picasso cancels any earlier request
        // aimed at the same view, so a recycled row does not show the previous image after
        // loading.
        Picasso.get().load(attachment).fit().centerCrop().into(holder.ivMemory);
    }

    @Override
    public int getItemCount() {
        return attachmentArrayList.size();
    }

}
