/*
 * Feeds an ExpandableListView from two structures that have to agree: an ordered list of group
 * titles and a map from each title to its rows. Group positions index the title list, and child
 * positions index the list the map holds for that title, so every title needs a map entry. Group
 * headers use the platform's one-line row. Child rows use list_item with a title, a content line
 * and a content colour chosen by the row's red flag.
 */
package com.galnetec.connect.user.my.activity.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.summary.ExpandableContent;

import java.util.HashMap;
import java.util.List;

/**
 * Groups (by title) of ExpandableContent rows: each row shows its title and content, a red row
 * shows its content in red.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Its order is the display order of the groups, because the map itself carries no order.
     */
    private List<String> expandableListTitle;
    /**
     * Keyed by the same strings as the title list. A title with no entry makes get return null,
     * and the child lookups then throw.
     */
    private HashMap<String, List<ExpandableContent>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                       HashMap<String, List<ExpandableContent>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public ExpandableContent getChild(int listPosition, int expandedListPosition) {
        // Looks up in two steps: position to title, then title to row. With titles ["Engine",
        // "Safety"], group 1, child 0 reads map.get("Safety").get(0).
        return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The id is unique only within its group, which is why hasStableIds returns false.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A recycled row is reused when given. Title, content and colour are all set below, so
        // nothing stale remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        ExpandableContent content = getChild(listPosition, expandedListPosition);
        TextView title = convertView.findViewById(R.id.expandedListItem);
        TextView itemContent = convertView.findViewById(R.id.itemContent);
        title.setText(content.getTitle());
        itemContent.setText(content.getContent());
        // The colour is set for both cases because a recycled red row would otherwise stay red.
        itemContent.setTextColor(ContextCompat.getColor(context, content.isRed() ? R.color.red2 : R.color.darker_grey));
        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Uses the same title-to-list lookup as getChild, so it needs the same map entry.
        return expandableListDetail.get(expandableListTitle.get(listPosition)).size();
    }

    @Override
    public String getGroup(int listPosition) {
        return expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform layout holds one TextView with id text1, which the next line fills.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getGroup(listPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions and change whenever the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Returning true lets child clicks reach the list's child-click listener.
        return true;
    }
}
