/*
 * Builds one object that holds typed references to the activity_loyalty_redeem_confirm layout: its
 * root LinearLayout and twenty-two child views. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up every required id under the root and then either calls the
 * private constructor with all the views or throws. Callers may also call bind directly on a tree
 * inflated elsewhere, as long as its root is a LinearLayout. Every field is final, so an instance
 * keeps pointing at the same views for as long as it is held.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;

/**
 * Instances come only from bind, because the constructor is private, and that is what keeps every
 * public field non-null.
 */
public final class ActivityLoyaltyRedeemConfirmBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child with id R.id.btnCancel; each public field below is likewise the child
   * whose id matches its own name.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final CardView cardServiceCenter;

  @NonNull
  public final CardView cardServiceDate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout linearLayoutReport;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final TextView tvDiscountPoint;

  @NonNull
  public final TextView tvDiscountPointDescription;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointAfterRedeem;

  @NonNull
  public final TextView tvPointRedeem;

  @NonNull
  public final TextView tvRemainingPoint;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardValid;

  @NonNull
  public final TextView tvServiceCenter;

  @NonNull
  public final TextView tvServiceDate;

  /**
   * Only stores references: all lookups and null checks happen in bind before this runs, so the
   * arguments arrive non-null and in field order.
   */
  private ActivityLoyaltyRedeemConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRedeem,
      @NonNull CardView cardServiceCenter, @NonNull CardView cardServiceDate,
      @NonNull ImageView ivBack, @NonNull ImageView ivMap, @NonNull ImageView ivReward,
      @NonNull LinearLayout layContent, @NonNull LinearLayout linearLayoutReport,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlPoint,
      @NonNull TextView tvDiscountPoint, @NonNull TextView tvDiscountPointDescription,
      @NonNull TextView tvPoint, @NonNull TextView tvPointAfterRedeem,
      @NonNull TextView tvPointRedeem, @NonNull TextView tvRemainingPoint,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardValid, @NonNull TextView tvServiceCenter,
      @NonNull TextView tvServiceDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRedeem = btnRedeem;
    this.cardServiceCenter = cardServiceCenter;
    this.cardServiceDate = cardServiceDate;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.ivReward = ivReward;
    this.layContent = layContent;
    this.linearLayoutReport = linearLayoutReport;
    this.refreshLayout = refreshLayout;
    this.rlPoint = rlPoint;
    this.tvDiscountPoint = tvDiscountPoint;
    this.tvDiscountPointDescription = tvDiscountPointDescription;
    this.tvPoint = tvPoint;
    this.tvPointAfterRedeem = tvPointAfterRedeem;
    this.tvPointRedeem = tvPointRedeem;
    this.tvRemainingPoint = tvRemainingPoint;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardName = tvRewardName;
    this.tvRewardValid = tvRewardValid;
    this.tvServiceCenter = tvServiceCenter;
    this.tvServiceDate = tvServiceDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root's layout_ attributes are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityLoyaltyRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can generate layout params, and attach is always
   * false; the root is then added by hand when attachToParent is set, which needs a non-null
   * parent or addView throws. Either way the tree ends in bind, so a layout that lacks a required
   * id fails here too.
   */
  @NonNull
  public static ActivityLoyaltyRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_redeem_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the tree from rootView and returns a fully filled binding, or throws
   * NullPointerException naming the first id that was not found; it never returns a partial
   * binding.
   */
  @NonNull
  public static ActivityLoyaltyRedeemConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed. For example, if btnCancel and btnRedeem are found
    // but cardServiceCenter is not, the break leaves id equal to R.id.cardServiceCenter and the
    // message names that resource.
    missingId: {
      id = R.id.btnCancel;
      // The generic lookup is cast to the declared variable type, so a view with the right id but
      // the wrong class fails with ClassCastException rather than reaching the null check.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cardServiceCenter;
      CardView cardServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceCenter == null) {
        break missingId;
      }

      id = R.id.cardServiceDate;
      CardView cardServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceDate == null) {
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

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutReport;
      LinearLayout linearLayoutReport = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReport == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tvPointAfterRedeem;
      TextView tvPointAfterRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAfterRedeem == null) {
        break missingId;
      }

      id = R.id.tvPointRedeem;
      TextView tvPointRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRedeem == null) {
        break missingId;
      }

      id = R.id.tvRemainingPoint;
      TextView tvRemainingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPoint == null) {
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

      id = R.id.tvServiceCenter;
      TextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLoyaltyRedeemConfirmBinding((LinearLayout) rootView, btnCancel, btnRedeem,
          cardServiceCenter, cardServiceDate, ivBack, ivMap, ivReward, layContent,
          linearLayoutReport, refreshLayout, rlPoint, tvDiscountPoint, tvDiscountPointDescription,
          tvPoint, tvPointAfterRedeem, tvPointRedeem, tvRemainingPoint, tvRewardDescription,
          tvRewardName, tvRewardValid, tvServiceCenter, tvServiceDate);
    }
    // Only reachable through a break, so id is always one of the ids searched above;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null contract of the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
