/*
 * Binds the booking screen layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds each of the 28 required child views by id in a fixed order and stops at
 * the first one that is absent. When all are found, the private constructor stores them in final
 * fields. Callers then use getRoot as the content view and the fields to fill the booking details,
 * handle the buttons and drive the SwipeRefreshLayout.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

/**
 * Each instance covers one inflated or bound view tree and keeps its references for as long as the
 * instance lives. The fields are never reassigned after construction.
 */
public final class ActivityBookBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. The layout's top element must be a
   * LinearLayout, or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBook;

  /**
   * This field and the other btn fields typed TextView are plain TextViews, not Buttons. Click
   * handling is whatever the caller attaches, and code expecting a Button type will not compile
   * against them.
   */
  @NonNull
  public final TextView btnCallServiceCenter;

  @NonNull
  public final TextView btnDisclaim;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView btnServiceScheduleInfo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout layBottomBook;

  @NonNull
  public final LinearLayout layBottomHome;

  @NonNull
  public final LinearLayout layBottomInfo;

  @NonNull
  public final LinearLayout layBottomOutlet;

  @NonNull
  public final LinearLayout layBottomProfile;

  @NonNull
  public final LinearLayout layBottomSOS;

  @NonNull
  public final LinearLayout layContent1;

  @NonNull
  public final LinearLayout layContent2;

  /**
   * This is the only SwipeRefreshLayout field, so the screen's pull-to-refresh listener and
   * setRefreshing calls go through it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The field name is the camel-case form of the layout id root_appbar, as bind shows.
   * rootCallCenter is likewise bound from root_call_center.
   */
  @NonNull
  public final LinearLayout rootAppbar;

  @NonNull
  public final LinearLayout rootBreakfast;

  @NonNull
  public final LinearLayout rootCallCenter;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLabelEstimatePrice;

  @NonNull
  public final TextView tvMaintenanceType;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvValueBreakfast;

  @NonNull
  public final TextView tvValueEstimatePrice;

  /**
   * The parameters follow the same order as the lookups in bind. Many share the TextView or
   * LinearLayout type, so a reordering that swaps two of them still compiles but binds the wrong
   * view.
   */
  private ActivityBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnBook,
      @NonNull TextView btnCallServiceCenter, @NonNull TextView btnDisclaim,
      @NonNull Button btnReset, @NonNull TextView btnServiceScheduleInfo,
      @NonNull ImageView ivBackground, @NonNull ImageView ivMap, @NonNull LinearLayout layBottomBook,
      @NonNull LinearLayout layBottomHome, @NonNull LinearLayout layBottomInfo,
      @NonNull LinearLayout layBottomOutlet, @NonNull LinearLayout layBottomProfile,
      @NonNull LinearLayout layBottomSOS, @NonNull LinearLayout layContent1,
      @NonNull LinearLayout layContent2, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rootAppbar, @NonNull LinearLayout rootBreakfast,
      @NonNull LinearLayout rootCallCenter, @NonNull TextView tvCar, @NonNull TextView tvDateTime,
      @NonNull TextView tvLabelEstimatePrice, @NonNull TextView tvMaintenanceType,
      @NonNull TextView tvMileage, @NonNull TextView tvOutlet, @NonNull TextView tvRemarks,
      @NonNull TextView tvValueBreakfast, @NonNull TextView tvValueEstimatePrice) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnCallServiceCenter = btnCallServiceCenter;
    this.btnDisclaim = btnDisclaim;
    this.btnReset = btnReset;
    this.btnServiceScheduleInfo = btnServiceScheduleInfo;
    this.ivBackground = ivBackground;
    this.ivMap = ivMap;
    this.layBottomBook = layBottomBook;
    this.layBottomHome = layBottomHome;
    this.layBottomInfo = layBottomInfo;
    this.layBottomOutlet = layBottomOutlet;
    this.layBottomProfile = layBottomProfile;
    this.layBottomSOS = layBottomSOS;
    this.layContent1 = layContent1;
    this.layContent2 = layContent2;
    this.refreshLayout = refreshLayout;
    this.rootAppbar = rootAppbar;
    this.rootBreakfast = rootBreakfast;
    this.rootCallCenter = rootCallCenter;
    this.tvCar = tvCar;
    this.tvDateTime = tvDateTime;
    this.tvLabelEstimatePrice = tvLabelEstimatePrice;
    this.tvMaintenanceType = tvMaintenanceType;
    this.tvMileage = tvMileage;
    this.tvOutlet = tvOutlet;
    this.tvRemarks = tvRemarks;
    this.tvValueBreakfast = tvValueBreakfast;
    this.tvValueEstimatePrice = tvValueEstimatePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching. The caller adds getRoot itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent is used only for the root's layout params, and
    // the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null, since
      // nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each block sets id before its lookup, so on a break id names the failing view. Views found
    // before the break are discarded and no instance is created.
    missingId: {
      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnCallServiceCenter;
      TextView btnCallServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallServiceCenter == null) {
        break missingId;
      }

      id = R.id.btnDisclaim;
      TextView btnDisclaim = ViewBindings.findChildViewById(rootView, id);
      if (btnDisclaim == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnServiceScheduleInfo;
      TextView btnServiceScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceScheduleInfo == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layBottomBook;
      LinearLayout layBottomBook = ViewBindings.findChildViewById(rootView, id);
      if (layBottomBook == null) {
        break missingId;
      }

      id = R.id.layBottomHome;
      LinearLayout layBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (layBottomHome == null) {
        break missingId;
      }

      id = R.id.layBottomInfo;
      LinearLayout layBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (layBottomInfo == null) {
        break missingId;
      }

      id = R.id.layBottomOutlet;
      LinearLayout layBottomOutlet = ViewBindings.findChildViewById(rootView, id);
      if (layBottomOutlet == null) {
        break missingId;
      }

      id = R.id.layBottomProfile;
      LinearLayout layBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (layBottomProfile == null) {
        break missingId;
      }

      id = R.id.layBottomSOS;
      LinearLayout layBottomSOS = ViewBindings.findChildViewById(rootView, id);
      if (layBottomSOS == null) {
        break missingId;
      }

      id = R.id.layContent1;
      LinearLayout layContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layContent1 == null) {
        break missingId;
      }

      id = R.id.layContent2;
      LinearLayout layContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layContent2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This looks up the id root_appbar, not rootAppbar. A layout that renames the id to match
      // the field breaks this lookup unless R is regenerated under the new name.
      id = R.id.root_appbar;
      LinearLayout rootAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rootAppbar == null) {
        break missingId;
      }

      id = R.id.rootBreakfast;
      LinearLayout rootBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (rootBreakfast == null) {
        break missingId;
      }

      // The snake-case id root_call_center is bound to the field rootCallCenter.
      id = R.id.root_call_center;
      LinearLayout rootCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (rootCallCenter == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLabelEstimatePrice;
      TextView tvLabelEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceType;
      TextView tvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceType == null) {
        break missingId;
      }

      // For example, with tvMileage absent, the 23 views before it are found, the break happens
      // here, and the exception names the tvMileage id.
      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvOutlet;
      TextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvValueBreakfast;
      TextView tvValueBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBreakfast == null) {
        break missingId;
      }

      id = R.id.tvValueEstimatePrice;
      TextView tvValueEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueEstimatePrice == null) {
        break missingId;
      }

      // This is reached only when all 28 lookups succeeded. Its argument list must stay aligned
      // with the constructor's, because neighbouring TextView arguments such as tvCar and
      // tvDateTime would accept each other's view without an error.
      return new ActivityBookBinding((LinearLayout) rootView, btnBook, btnCallServiceCenter,
          btnDisclaim, btnReset, btnServiceScheduleInfo, ivBackground, ivMap, layBottomBook,
          layBottomHome, layBottomInfo, layBottomOutlet, layBottomProfile, layBottomSOS,
          layContent1, layContent2, refreshLayout, rootAppbar, rootBreakfast, rootCallCenter, tvCar,
          tvDateTime, tvLabelEstimatePrice, tvMaintenanceType, tvMileage, tvOutlet, tvRemarks,
          tvValueBreakfast, tvValueEstimatePrice);
    }
    // getResourceName gives the full package:id/name form of the failing id. The message is
    // therefore "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
