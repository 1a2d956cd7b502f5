/*
 * Binds a reward-redemption row whose LinearLayout root holds a use-now button, a reward image,
 * and name, description and validity texts. inflate builds R.layout.row_reward_redemption and
 * delegates to bind, which resolves every child once and returns an immutable holder. Callers then
 * set text, images and click listeners through the public fields. The constructor is private, so
 * bind is the only way to get an instance.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;

public final class RowRewardRedemptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUseNow;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardValid;

  private RowRewardRedemptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUseNow, @NonNull ImageView ivReward,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardValid) {
    this.rootView = rootView;
    this.btnUseNow = btnUseNow;
    this.ivReward = ivReward;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardName = tvRewardName;
    this.tvRewardValid = tvRewardValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_reward_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardRedemptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Order matters only for the error. With btnUseNow present and ivReward absent, the break
    // leaves id equal to R.id.ivReward, so the message names that id even if later children are
    // missing too.
    missingId: {
      id = R.id.btnUseNow;
      MaterialButton btnUseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUseNow == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvRewardDescription;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tvRewardValid;
      TextView tvRewardValid = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValid == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all five children have been found.
      return new RowRewardRedemptionBinding((LinearLayout) rootView, btnUseNow, ivReward,
          tvRewardDescription, tvRewardName, tvRewardValid);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
