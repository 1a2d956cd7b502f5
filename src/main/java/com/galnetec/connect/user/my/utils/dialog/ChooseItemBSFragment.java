/*
 * The list is built in code: newInstance stores the items and optional title in the arguments,
 * onCreateView adds one padded TextView per entry, and a click passes the index to the listener
 * before dismissing.
 */
package com.galnetec.connect.user.my.utils.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet listing the given items, with an optional title. Tapping an item reports its
 * index in the array and closes the sheet.
 */
public class ChooseItemBSFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ChooseItemBSFragment";

    public interface OnMenuSelected {
        void onSelected(int position);
    }

    /**
     * Not kept in the arguments, so it is lost if the system recreates the fragment; set it again
     * after recreation, or clicks will only dismiss.
     */
    private OnMenuSelected onMenuSelected;

    public static ChooseItemBSFragment newInstance(String[] items) {
        // A null title means no header row.
        return newInstance(items, null);
    }

    public static ChooseItemBSFragment newInstance(String[] items, String title) {
        ChooseItemBSFragment fragment = new ChooseItemBSFragment();
        Bundle args = new Bundle();
        // The arguments bundle keeps items and title across recreation.
        args.putStringArray("items", items);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnMenuSelected(OnMenuSelected onMenuSelected) {
        this.onMenuSelected = onMenuSelected;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: density 2.0 gives 32, and the cast truncates, so density 1.3 gives 20.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        String title = requireArguments().getString("title");
        // The title row gets no click listener and counts toward no position, so index 0 is always
        // the first item.
        if (title != null) {
            list.addView(row(title, padding));
        }
        String[] items = requireArguments().getStringArray("items");
        // items must not be null, or this loop throws.
        for (int i = 0; i < items.length; i++) {
            // Copied to a final local so each lambda captures its own index.
            final int position = i;
            TextView item = row(items[i], padding);
            item.setOnClickListener(v -> {
                if (onMenuSelected != null) {
                    onMenuSelected.onSelected(position);
                }
                // Dismissal happens even when no listener is set.
                dismiss();
            });
            list.addView(item);
        }
        return list;
    }

    private TextView row(String text, int padding) {
        TextView row = new TextView(getContext());
        row.setText(text);
        // setTextSize with a single float uses sp units.
        row.setTextSize(16);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }
}
