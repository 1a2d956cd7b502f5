/*
 * Provides typed access to the views of the upcoming-details layout: two buttons, a back image, a
 * swipe-refresh container, a nested scroll view, an item list, two inner layouts and several text
 * fields. inflate turns the layout resource into a view tree and then calls bind. bind looks up
 * all seventeen children by id in one fixed order and passes them to the private constructor.
 * Because the constructor is reachable only from bind, every public field of an instance is a
 * found, non-null view. A missing child stops bind and raises an exception that names the first id
 * not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityUpcomingDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind has already cast it to LinearLayout, so a layout whose top element
   * is another view type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCalendar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layOutletAddress;

  /**
   * Stored as SwipeRefreshLayout, so the view with this id must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Typed as the androidx NestedScrollView, not the platform ScrollView, so the layout element
   * must match this class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views only from bind, in lookup order; a view added to the layout must be added to
   * the fields, this parameter list, the lookups and the constructor call, or it stays unbound.
   */
  private ActivityUpcomingDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnCalendar, @NonNull ImageView ivBack, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layOutletAddress, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvItems, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarPlate, @NonNull TextView tvDate,
      @NonNull TextView tvItems, @NonNull TextView tvMileage, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletName, @NonNull TextView tvRemarks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCalendar = btnCalendar;
    this.ivBack = ivBack;
    this.layContent = layContent;
    this.layOutletAddress = layOutletAddress;
    this.refreshLayout = refreshLayout;
    this.rvItems = rvItems;
    this.scrollView = scrollView;
    this.tvCarModel = tvCarModel;
    this.tvCarPlate = tvCarPlate;
    this.tvDate = tvDate;
    this.tvItems = tvItems;
    this.tvMileage = tvMileage;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvRemarks = tvRemarks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false; callers must attach getRoot themselves, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; false is passed so any attaching happens only in the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_upcoming_details, parent, false);
    // Calling this with attachToParent true and a null parent ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup reassigns id before searching, so id always names the view being sought when the
   * block is left early.
   */
  @NonNull
  public static ActivityUpcomingDetailsBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCalendar;
      Button btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layOutletAddress;
      LinearLayout layOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (layOutletAddress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; only then is rootView cast to
      // LinearLayout, so a wrong root type shows up after the child checks.
      return new ActivityUpcomingDetailsBinding((LinearLayout) rootView, btnAction, btnCalendar,
          ivBack, layContent, layOutletAddress, refreshLayout, rvItems, scrollView, tvCarModel,
          tvCarPlate, tvDate, tvItems, tvMileage, tvOutletAddress, tvOutletName, tvRemarks,
          tvTitle);
    }
    // Turns the numeric id into its full resource name for a readable message: if every view
    // through tvOutletName is found but tvRemarks is absent, the name is that of R.id.tvRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching binding failures must catch that
    // type; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
