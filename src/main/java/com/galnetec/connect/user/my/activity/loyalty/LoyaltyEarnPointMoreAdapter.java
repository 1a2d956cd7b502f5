/*
 * Renders titled sections, each holding a horizontal strip of earnable activities drawn by
 * LoyaltyEarnPointMoreChildAdapter. titles and activityGroups are parallel lists matched by index,
 * and the row count follows titles alone. Each bind gives the row's nested RecyclerView a fresh
 * child adapter and layout manager.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.ActivityList;
import com.galnetec.connect.user.my.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyEarnPointMoreAdapter extends RecyclerView.Adapter<LoyaltyEarnPointMoreAdapter.ViewHolder> {
    private List<String> titles;
    private Context context;
    private List<List<ActivityList>> activityGroups;

    public LoyaltyEarnPointMoreAdapter(List<String> titles, List<List<ActivityList>> activityGroups, Context context) {
        this.titles = titles;
        this.activityGroups = activityGroups;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_earn_point_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = titles.get(position);

        holder.tvTitle.setText(title);


        // A null group list, a list that is too short, or a null entry yields an empty child list,
        // so a title without activities shows an empty strip instead of failing; for example, with
        // three titles and two groups, the third row gets no items.
        LoyaltyEarnPointMoreChildAdapter adapter = new LoyaltyEarnPointMoreChildAdapter(
                context,
                activityGroups != null && activityGroups.size() > position && activityGroups.get(position) != null
                        ? activityGroups.get(position)
                        : new ArrayList<ActivityList>());
        // Replacing the layout manager and adapter on every bind drops whatever a recycled row
        // showed before.
        holder.rvEarnPointMore.setLayoutManager(new LinearLayoutManager(holder.rvEarnPointMore.getContext(), RecyclerView.HORIZONTAL, false));
        holder.rvEarnPointMore.setNestedScrollingEnabled(false);
        holder.rvEarnPointMore.setAdapter(adapter);
        // Recycled holders already carry the spacing decoration
        if (holder.rvEarnPointMore.getItemDecorationCount() == 0) {
            // Without the count check, each rebind would add another decoration and the spacing
            // would keep growing.
            holder.rvEarnPointMore.addItemDecoration(new SpacesItemDecoration(0,20,0,0));
        }

    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public RecyclerView rvEarnPointMore;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rvEarnPointMore = itemView.findViewById(R.id.rvEarnPointMore);
        }

    }
}
