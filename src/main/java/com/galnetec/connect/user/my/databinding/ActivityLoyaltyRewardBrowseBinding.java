/*
 * Binds the activity_loyalty_reward_browse layout to a LinearLayout root with four typed children,
 * among them a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind. bind
 * resolves every id in a fixed order and throws on the first missing one, so a returned instance
 * has no null fields.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityLoyaltyRewardBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only the view reference is bound; no adapter is attached anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvReward;

  private ActivityLoyaltyRewardBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMap,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvReward) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.refreshLayout = refreshLayout;
    this.rvReward = rvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyRewardBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyRewardBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_reward_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyRewardBrowseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // With four lookups, a failure at rvReward means ivBack, ivMap and refreshLayout were all
    // found first; id then equals R.id.rvReward, and getResourceName below turns it into the
    // reported name.
    missingId: {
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

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      return new ActivityLoyaltyRewardBrowseBinding((LinearLayout) rootView, ivBack, ivMap,
          refreshLayout, rvReward);
    }
    // Reached only by a break, never by falling through, since the labeled block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
