/*
 * Binds the row_reward layout: a CardView root holding a MaterialButton, an ImageView, a
 * RelativeLayout and five TextViews, all of them required. The inflate overloads create the view
 * tree and hand it to bind. bind looks up the eight children in a fixed order and builds the
 * binding only after every one is found; otherwise it throws and no binding is returned.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;

public final class RowRewardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final TextView tvDiscountPoint;

  @NonNull
  public final TextView tvDiscountPointDescription;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardName;

  private RowRewardBinding(@NonNull CardView rootView, @NonNull MaterialButton btnRedeem,
      @NonNull ImageView ivReward, @NonNull RelativeLayout rlPoint,
      @NonNull TextView tvDiscountPoint, @NonNull TextView tvDiscountPointDescription,
      @NonNull TextView tvPoint, @NonNull TextView tvRewardDescription,
      @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.ivReward = ivReward;
    this.rlPoint = rlPoint;
    this.tvDiscountPoint = tvDiscountPoint;
    this.tvDiscountPointDescription = tvDiscountPointDescription;
    this.tvPoint = tvPoint;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached, so no LayoutParams from a container are
    // applied to the CardView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A non-null parent only contributes LayoutParams,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.row_reward, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eight lookups share one id variable and each overwrites it before its search. A break
    // therefore always leaves id on the view that came back null and skips every later lookup.
    missingId: {
      id = R.id.btnRedeem;
      // findChildViewById is generic, so its result is typed as MaterialButton by this assignment;
      // a view with this ID of another type throws ClassCastException here.
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.rlPoint;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.tvDiscountPoint;
      TextView tvDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPoint == null) {
        break missingId;
      }

      id = R.id.tvDiscountPointDescription;
      TextView tvDiscountPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPointDescription == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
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

      // The CardView cast runs last, after all eight children are found; any other root type
      // throws ClassCastException.
      return new RowRewardBinding((CardView) rootView, btnRedeem, ivReward, rlPoint,
          tvDiscountPoint, tvDiscountPointDescription, tvPoint, tvRewardDescription, tvRewardName);
    }
    // Example: if btnRedeem and ivReward are present but rlPoint is absent, id holds R.id.rlPoint
    // and the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
