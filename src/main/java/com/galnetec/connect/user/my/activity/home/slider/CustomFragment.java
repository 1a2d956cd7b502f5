/*
 * Builds one carousel page: newInstance packs a position and a scale into fragment arguments, and
 * onCreateView inflates the item layout, loads the position through Glide into the image view when
 * it is non-zero, and hands the scale to the root layout's setScaleBoth.
 */
package com.galnetec.connect.user.my.activity.home.slider;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.galnetec.connect.user.my.R;

public class CustomFragment extends Fragment {

    public static Fragment newInstance(Activity context, int pos, float scale) {
        Bundle b = new Bundle();
        b.putInt("position", pos);
        b.putFloat("scale", scale);

        return Fragment.instantiate(context, CustomFragment.class.getName(), b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container there is nothing to attach to, so no view is created.
        if (container == null) {
            return null;
        }

        LinearLayout l = (LinearLayout) inflater
                .inflate(R.layout.center_carousel_item, container, false);
        int position = 0;

        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // The position doubles as the Glide load model, an int that Glide treats as a resource id;
        // it stays 0 when arguments are missing, which skips loading.
        if (position != 0) {
            ImageView iv_item_content = l.findViewById(R.id.item_content);
            Glide.with(requireActivity()).load(position).into(iv_item_content);
        }

        CustomLinearLayout root = (CustomLinearLayout) l.findViewById(R.id.item_root);
        float scale = getArguments().getFloat("scale");
        root.setScaleBoth(scale);
        if (scale == 1) {
            Log.d("TAGGG ", "scale big " + scale);
        } else {
            Log.d("TAGGG ", "scale small " + scale);
        }

        return l;
    }
}
