/*
 * Gives typed access to the activity_loyalty_voucher layout: a LinearLayout root plus twenty-two
 * required child views held in final public fields. Control always runs inflate, then bind, then
 * the private constructor, or starts at bind for a tree inflated elsewhere. bind checks each id in
 * a fixed order and throws on the first one it cannot find. So any instance a caller holds has
 * every view present and correctly typed, and it keeps those references unchanged.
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
 * The private constructor leaves bind as the only way to get an instance, which is how the
 * non-null field guarantee holds.
 */
public final class ActivityLoyaltyVoucherBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to LinearLayout, and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the child with id R.id.btnRedeem; each public field here maps to the child whose id
   * has the same name.
   */
  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final CardView cardMember;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout linearLayoutReport;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final TextView tvDateOfUse;

  @NonNull
  public final TextView tvDiscountPoint;

  @NonNull
  public final TextView tvMembershipId;

  @NonNull
  public final TextView tvOfferId;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointRequire;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvValidThrough;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherDetails;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Plain assignment of already checked views; the argument order must match the call at the end
   * of bind.
   */
  private ActivityLoyaltyVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull CardView cardMember, @NonNull ImageView ivBack,
      @NonNull ImageView ivMap, @NonNull ImageView ivVoucher, @NonNull LinearLayout layContent,
      @NonNull LinearLayout linearLayoutReport, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlPoint, @NonNull TextView tvDateOfUse,
      @NonNull TextView tvDiscountPoint, @NonNull TextView tvMembershipId,
      @NonNull TextView tvOfferId, @NonNull TextView tvOutlet, @NonNull TextView tvPoint,
      @NonNull TextView tvPointRequire, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvValidDate, @NonNull TextView tvValidThrough,
      @NonNull TextView tvVoucherDescription, @NonNull TextView tvVoucherDetails,
      @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.cardMember = cardMember;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.ivVoucher = ivVoucher;
    this.layContent = layContent;
    this.linearLayoutReport = linearLayoutReport;
    this.refreshLayout = refreshLayout;
    this.rlPoint = rlPoint;
    this.tvDateOfUse = tvDateOfUse;
    this.tvDiscountPoint = tvDiscountPoint;
    this.tvMembershipId = tvMembershipId;
    this.tvOfferId = tvOfferId;
    this.tvOutlet = tvOutlet;
    this.tvPoint = tvPoint;
    this.tvPointRequire = tvPointRequire;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvValidDate = tvValidDate;
    this.tvValidThrough = tvValidThrough;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherDetails = tvVoucherDetails;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the XML root's layout_ attributes are not
   * applied against any container.
   */
  @NonNull
  public static ActivityLoyaltyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params and is never asked to attach; when
   * attachToParent is true the root is added here instead, so parent must not be null in that
   * case. The result always passes through bind, so a missing id fails at inflation time.
   */
  @NonNull
  public static ActivityLoyaltyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all twenty-two views found or throws NullPointerException naming
   * the first id that was missing; no partial result is possible.
   */
  @NonNull
  public static ActivityLoyaltyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the id just searched. For example, if the
    // first eight views are found but rlPoint is missing, id equals R.id.rlPoint at the break, the
    // ids after it are never searched, and the message names rlPoint.
    missingId: {
      id = R.id.btnRedeem;
      // The result is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException instead of being treated as missing.
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cardMember;
      CardView cardMember = ViewBindings.findChildViewById(rootView, id);
      if (cardMember == null) {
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

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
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

      id = R.id.tvDateOfUse;
      TextView tvDateOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfUse == null) {
        break missingId;
      }

      id = R.id.tvDiscountPoint;
      TextView tvDiscountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPoint == null) {
        break missingId;
      }

      id = R.id.tvMembershipId;
      TextView tvMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipId == null) {
        break missingId;
      }

      id = R.id.tvOfferId;
      TextView tvOfferId = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferId == null) {
        break missingId;
      }

      id = R.id.tvOutlet;
      TextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointRequire;
      TextView tvPointRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRequire == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tvValidThrough;
      TextView tvValidThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvValidThrough == null) {
        break missingId;
      }

      id = R.id.tvVoucherDescription;
      TextView tvVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetails;
      TextView tvVoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetails == null) {
        break missingId;
      }

      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; casting rootView throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLoyaltyVoucherBinding((LinearLayout) rootView, btnRedeem, cardMember,
          ivBack, ivMap, ivVoucher, layContent, linearLayoutReport, refreshLayout, rlPoint,
          tvDateOfUse, tvDiscountPoint, tvMembershipId, tvOfferId, tvOutlet, tvPoint, tvPointRequire,
          tvTermsAndConditions, tvValidDate, tvValidThrough, tvVoucherDescription, tvVoucherDetails,
          tvVoucherName);
    }
    // Only a break reaches this line, so id is always one of the searched ids; getResourceName
    // gives its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
