/*
 * Wraps the activity_loyalty_reward layout: inflate builds the tree, bind finds its three required
 * children under the LinearLayout root, and the private constructor stores them in final fields. A
 * missing id makes bind throw instead of returning a binding with a null field.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityLoyaltyRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  private ActivityLoyaltyRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull ImageView ivBack, @NonNull ImageView ivMap) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params; the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loyalty_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyRewardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Lookups run in the order frameLayoutContent, ivBack, ivMap. If ivBack is absent, the break
    // leaves id at R.id.ivBack and the message names it, and ivMap is never searched.
    missingId: {
      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityLoyaltyRewardBinding((LinearLayout) rootView, frameLayoutContent, ivBack,
          ivMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
