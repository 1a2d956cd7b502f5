/*
 * Wraps the activity_journey_detail layout, rooted at a LinearLayout, in fifteen typed final view
 * references, four of them RecyclerViews and five TextViews. inflate builds the tree from that
 * layout, adds the root to a parent by hand only when asked, and delegates to bind. bind looks up
 * each child by ID in a fixed order and throws a NullPointerException carrying the resource name
 * of the first missing one. A successful bind yields a binding whose fields and root never change
 * afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityJourneyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; no other member exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layMemory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDocumentChecklist;

  @NonNull
  public final RecyclerView rvMemory;

  @NonNull
  public final RecyclerView rvProductExplanationChecklist;

  @NonNull
  public final RecyclerView rvVehicleChecklist;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvChassisNo;

  @NonNull
  public final TextView tvPromotionPackage;

  @NonNull
  public final TextView tvRegistrationDate;

  /**
   * Reached only from bind after every lookup returned a view, which is why all sixteen arguments,
   * root included, can be treated as non-null.
   */
  private ActivityJourneyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCar, @NonNull LinearLayout layContent, @NonNull LinearLayout layMemory,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvDocumentChecklist,
      @NonNull RecyclerView rvMemory, @NonNull RecyclerView rvProductExplanationChecklist,
      @NonNull RecyclerView rvVehicleChecklist, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCarColor, @NonNull TextView tvCarTitle, @NonNull TextView tvChassisNo,
      @NonNull TextView tvPromotionPackage, @NonNull TextView tvRegistrationDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.layContent = layContent;
    this.layMemory = layMemory;
    this.refreshLayout = refreshLayout;
    this.rvDocumentChecklist = rvDocumentChecklist;
    this.rvMemory = rvMemory;
    this.rvProductExplanationChecklist = rvProductExplanationChecklist;
    this.rvVehicleChecklist = rvVehicleChecklist;
    this.scrollView = scrollView;
    this.tvCarColor = tvCarColor;
    this.tvCarTitle = tvCarTitle;
    this.tvChassisNo = tvChassisNo;
    this.tvPromotionPackage = tvPromotionPackage;
    this.tvRegistrationDate = tvRegistrationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout root itself. Attaching through the
    // inflater would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_journey_detail, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException. With a
    // valid parent, the root is attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // failed view. With all fifteen views present, the block ends in the return and the throw is
    // never reached. For example, if only tvChassisNo is missing, the twelve lookups before it
    // succeed, the last two are never tried, and the message names tvChassisNo's resource.
    missingId: {
      id = R.id.ivBack;
      // Only descendants of rootView are searched. The generic result is cast to ImageView at this
      // assignment, so a view with the same ID but another class throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layMemory;
      LinearLayout layMemory = ViewBindings.findChildViewById(rootView, id);
      if (layMemory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDocumentChecklist;
      RecyclerView rvDocumentChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentChecklist == null) {
        break missingId;
      }

      id = R.id.rvMemory;
      RecyclerView rvMemory = ViewBindings.findChildViewById(rootView, id);
      if (rvMemory == null) {
        break missingId;
      }

      id = R.id.rvProductExplanationChecklist;
      RecyclerView rvProductExplanationChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvProductExplanationChecklist == null) {
        break missingId;
      }

      id = R.id.rvVehicleChecklist;
      RecyclerView rvVehicleChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleChecklist == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCarColor;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tvCarTitle;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tvChassisNo;
      TextView tvChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNo == null) {
        break missingId;
      }

      id = R.id.tvPromotionPackage;
      TextView tvPromotionPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPackage == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout; otherwise a ClassCastException replaces
      // the missing-view error even though all children were found.
      return new ActivityJourneyDetailBinding((LinearLayout) rootView, ivBack, ivCar, layContent,
          layMemory, refreshLayout, rvDocumentChecklist, rvMemory, rvProductExplanationChecklist,
          rvVehicleChecklist, scrollView, tvCarColor, tvCarTitle, tvChassisNo, tvPromotionPackage,
          tvRegistrationDate);
    }
    // getResourceName yields the full package:type/entry form and can itself throw
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because a view that a field promises as non-null is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
