/*
 * Carousel page fragment: newInstance packs a drawable resource id and a starting scale into the
 * arguments. onCreateView shows the image and applies that scale to the item root.
 */
package com.galnetec.connect.user.my.activity.home.slider;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galnetec.connect.user.my.R;

/**
 * One page of CustomImageViewPagerAdapter: shows the drawable resource it is given, at the
 * starting scale the adapter picked.
 */
public class CustomImageViewFragment extends Fragment {

    public static Fragment newInstance(Activity context, int image, float scale) {
        Bundle b = new Bundle();
        b.putInt("image", image);
        b.putFloat("scale", scale);

        // Going through arguments means the image and scale survive when the framework recreates
        // the fragment.
        return Fragment.instantiate(context, CustomImageViewFragment.class.getName(), b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container there is nowhere to place the page, so no view is created.
        if (container == null) {
            return null;
        }

        LinearLayout l = (LinearLayout) inflater
                .inflate(R.layout.center_carousel_item, container, false);

        ImageView iv_item_content = l.findViewById(R.id.item_content);
        // The "image" argument is a drawable resource id, not a URL.
        iv_item_content.setImageResource(getArguments().getInt("image"));

        // The pager's transformPage rescales the same item_root while swiping.
        CustomLinearLayout root = (CustomLinearLayout) l.findViewById(R.id.item_root);
        root.setScaleBoth(getArguments().getFloat("scale"));

        return l;
    }
}
