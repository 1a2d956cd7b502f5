/*
 * Collects forty views of the sample layout into one object of public final fields. The root is a
 * LinearLayout holding cards, image views, containers, recycler lists, a swipe-refresh container,
 * a nested scroll view and text labels. Either inflate overload builds the view tree and passes
 * its root to bind. bind searches the tree for each id in a fixed order, stops at the first lookup
 * that returns null and throws with that id's resource name; otherwise it hands every view to the
 * private constructor. The fields hold references to views in the inflated tree, so changes made
 * through a field show in that tree.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class SampleBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in lookup order, so a layout lacking it fails before any other view is checked.
   */
  @NonNull
  public final CardView cvNextSchedule;

  /**
   * The four ImageView fields require the view under each id to be an ImageView or a subclass;
   * otherwise bind fails with ClassCastException instead of reporting the view as missing.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarAdd;

  @NonNull
  public final ImageView ivNextClose;

  /**
   * Seventeen LinearLayout fields run from layBookAdd through layVehicleDetails. The view under
   * each id must be a LinearLayout or a subclass, not some other ViewGroup.
   */
  @NonNull
  public final LinearLayout layBookAdd;

  @NonNull
  public final LinearLayout layBooking;

  @NonNull
  public final LinearLayout layBookingHistory;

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
  public final LinearLayout layCarAdd;

  @NonNull
  public final LinearLayout layCarList;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layDots;

  @NonNull
  public final LinearLayout layMaintenance;

  @NonNull
  public final LinearLayout layServiceHistory;

  @NonNull
  public final LinearLayout layUpcomingBooking;

  @NonNull
  public final LinearLayout layVehicleDetails;

  /**
   * Typed as the androidx SwipeRefreshLayout, so the layout must use that class or a subclass
   * under this id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * There are four RecyclerView fields. bind only checks that each exists and is a RecyclerView;
   * it sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvBookingHistory;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final RecyclerView rvServiceHistory;

  @NonNull
  public final RecyclerView rvUpcomingBooking;

  /**
   * Found by id anywhere below the root, not only among direct children, because the lookup
   * searches each child's whole subtree.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Eleven TextView fields follow, including the three tvEmpty ones. Like every field here they
   * are fixed at construction and never reassigned.
   */
  @NonNull
  public final TextView tvBookingHistory;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarService;

  @NonNull
  public final TextView tvCarWarranty;

  @NonNull
  public final TextView tvEmptyBookingHistory;

  @NonNull
  public final TextView tvEmptyServiceHistory;

  @NonNull
  public final TextView tvEmptyUpcomingBooking;

  @NonNull
  public final TextView tvNextSchedule;

  @NonNull
  public final TextView tvServiceHistory;

  @NonNull
  public final TextView tvUpcomingBooking;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View viewCar;

  /**
   * The constructor is private and bind is its only caller, so every field it stores has passed a
   * null check. Arguments are matched by position: swapping two of the same type would still
   * compile but bind the wrong views.
   */
  private SampleBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNextSchedule,
      @NonNull ImageView ivBack, @NonNull ImageView ivCar, @NonNull ImageView ivCarAdd,
      @NonNull ImageView ivNextClose, @NonNull LinearLayout layBookAdd,
      @NonNull LinearLayout layBooking, @NonNull LinearLayout layBookingHistory,
      @NonNull LinearLayout layBottomBook, @NonNull LinearLayout layBottomHome,
      @NonNull LinearLayout layBottomInfo, @NonNull LinearLayout layBottomOutlet,
      @NonNull LinearLayout layBottomProfile, @NonNull LinearLayout layBottomSOS,
      @NonNull LinearLayout layCarAdd, @NonNull LinearLayout layCarList,
      @NonNull LinearLayout layContent, @NonNull LinearLayout layDots,
      @NonNull LinearLayout layMaintenance, @NonNull LinearLayout layServiceHistory,
      @NonNull LinearLayout layUpcomingBooking, @NonNull LinearLayout layVehicleDetails,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvBookingHistory,
      @NonNull RecyclerView rvCarList, @NonNull RecyclerView rvServiceHistory,
      @NonNull RecyclerView rvUpcomingBooking, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBookingHistory, @NonNull TextView tvCarName,
      @NonNull TextView tvCarPlate, @NonNull TextView tvCarService,
      @NonNull TextView tvCarWarranty, @NonNull TextView tvEmptyBookingHistory,
      @NonNull TextView tvEmptyServiceHistory, @NonNull TextView tvEmptyUpcomingBooking,
      @NonNull TextView tvNextSchedule, @NonNull TextView tvServiceHistory,
      @NonNull TextView tvUpcomingBooking, @NonNull View viewCar) {
    this.rootView = rootView;
    this.cvNextSchedule = cvNextSchedule;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivCarAdd = ivCarAdd;
    this.ivNextClose = ivNextClose;
    this.layBookAdd = layBookAdd;
    this.layBooking = layBooking;
    this.layBookingHistory = layBookingHistory;
    this.layBottomBook = layBottomBook;
    this.layBottomHome = layBottomHome;
    this.layBottomInfo = layBottomInfo;
    this.layBottomOutlet = layBottomOutlet;
    this.layBottomProfile = layBottomProfile;
    this.layBottomSOS = layBottomSOS;
    this.layCarAdd = layCarAdd;
    this.layCarList = layCarList;
    this.layContent = layContent;
    this.layDots = layDots;
    this.layMaintenance = layMaintenance;
    this.layServiceHistory = layServiceHistory;
    this.layUpcomingBooking = layUpcomingBooking;
    this.layVehicleDetails = layVehicleDetails;
    this.refreshLayout = refreshLayout;
    this.rvBookingHistory = rvBookingHistory;
    this.rvCarList = rvCarList;
    this.rvServiceHistory = rvServiceHistory;
    this.rvUpcomingBooking = rvUpcomingBooking;
    this.scrollView = scrollView;
    this.tvBookingHistory = tvBookingHistory;
    this.tvCarName = tvCarName;
    this.tvCarPlate = tvCarPlate;
    this.tvCarService = tvCarService;
    this.tvCarWarranty = tvCarWarranty;
    this.tvEmptyBookingHistory = tvEmptyBookingHistory;
    this.tvEmptyServiceHistory = tvEmptyServiceHistory;
    this.tvEmptyUpcomingBooking = tvEmptyUpcomingBooking;
    this.tvNextSchedule = tvNextSchedule;
    this.tvServiceHistory = tvServiceHistory;
    this.tvUpcomingBooking = tvUpcomingBooking;
    // viewCar comes last, so field order, constructor order and lookup order in bind all follow
    // the same sequence.
    this.viewCar = viewCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, which the interface allows because its getRoot is
    // declared to return View.
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params suited to it, while attachToRoot
    // false keeps the returned view as the layout's own root. Attaching is then done by addView,
    // so bind always receives that root and never the parent.
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The block always ends in the return at its bottom when every lookup succeeds. Each break
    // skips that return and falls through to the throw below, so a partially filled binding is
    // never built.
    missingId: {
      // id is set before every lookup, so when a break fires it holds exactly the id that failed.
      // This first assignment also makes id definitely assigned for the code after the block.
      id = R.id.cvNextSchedule;
      // findChildViewById is generic and infers CardView from this declaration. A view with this
      // id that is not a CardView therefore throws ClassCastException here rather than being
      // reported as missing.
      CardView cvNextSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cvNextSchedule == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCarAdd;
      ImageView ivCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCarAdd == null) {
        break missingId;
      }

      id = R.id.ivNextClose;
      ImageView ivNextClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNextClose == null) {
        break missingId;
      }

      id = R.id.layBookAdd;
      LinearLayout layBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (layBookAdd == null) {
        break missingId;
      }

      id = R.id.layBooking;
      LinearLayout layBooking = ViewBindings.findChildViewById(rootView, id);
      if (layBooking == null) {
        break missingId;
      }

      id = R.id.layBookingHistory;
      LinearLayout layBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (layBookingHistory == null) {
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

      id = R.id.layCarAdd;
      LinearLayout layCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (layCarAdd == null) {
        break missingId;
      }

      id = R.id.layCarList;
      LinearLayout layCarList = ViewBindings.findChildViewById(rootView, id);
      if (layCarList == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      // An example of the first-miss rule: if both layDots and tvCarName were absent, the break
      // here would fire first and the message would name only layDots. tvCarName would never be
      // checked.
      id = R.id.layDots;
      LinearLayout layDots = ViewBindings.findChildViewById(rootView, id);
      if (layDots == null) {
        break missingId;
      }

      id = R.id.layMaintenance;
      LinearLayout layMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (layMaintenance == null) {
        break missingId;
      }

      id = R.id.layServiceHistory;
      LinearLayout layServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (layServiceHistory == null) {
        break missingId;
      }

      id = R.id.layUpcomingBooking;
      LinearLayout layUpcomingBooking = ViewBindings.findChildViewById(rootView, id);
      if (layUpcomingBooking == null) {
        break missingId;
      }

      id = R.id.layVehicleDetails;
      LinearLayout layVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleDetails == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBookingHistory;
      RecyclerView rvBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingHistory == null) {
        break missingId;
      }

      id = R.id.rvCarList;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.rvServiceHistory;
      RecyclerView rvServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceHistory == null) {
        break missingId;
      }

      id = R.id.rvUpcomingBooking;
      RecyclerView rvUpcomingBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingBooking == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBookingHistory;
      TextView tvBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingHistory == null) {
        break missingId;
      }

      // If the tree held two views with this id, the lookup returns only the first one found while
      // walking the children in order, and only that one is bound.
      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvCarService;
      TextView tvCarService = ViewBindings.findChildViewById(rootView, id);
      if (tvCarService == null) {
        break missingId;
      }

      id = R.id.tvCarWarranty;
      TextView tvCarWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWarranty == null) {
        break missingId;
      }

      id = R.id.tvEmptyBookingHistory;
      TextView tvEmptyBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBookingHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyServiceHistory;
      TextView tvEmptyServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyServiceHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyUpcomingBooking;
      TextView tvEmptyUpcomingBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUpcomingBooking == null) {
        break missingId;
      }

      id = R.id.tvNextSchedule;
      TextView tvNextSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSchedule == null) {
        break missingId;
      }

      id = R.id.tvServiceHistory;
      TextView tvServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHistory == null) {
        break missingId;
      }

      id = R.id.tvUpcomingBooking;
      TextView tvUpcomingBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingBooking == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all forty views were found.
      id = R.id.viewCar;
      View viewCar = ViewBindings.findChildViewById(rootView, id);
      if (viewCar == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups succeed. A root of another class with
      // every child present throws ClassCastException here rather than the missing-view error.
      return new SampleBinding((LinearLayout) rootView, cvNextSchedule, ivBack, ivCar, ivCarAdd,
          ivNextClose, layBookAdd, layBooking, layBookingHistory, layBottomBook, layBottomHome,
          layBottomInfo, layBottomOutlet, layBottomProfile, layBottomSOS, layCarAdd, layCarList,
          layContent, layDots, layMaintenance, layServiceHistory, layUpcomingBooking,
          layVehicleDetails, refreshLayout, rvBookingHistory, rvCarList, rvServiceHistory,
          rvUpcomingBooking, scrollView, tvBookingHistory, tvCarName, tvCarPlate, tvCarService,
          tvCarWarranty, tvEmptyBookingHistory, tvEmptyServiceHistory, tvEmptyUpcomingBooking,
          tvNextSchedule, tvServiceHistory, tvUpcomingBooking, viewCar);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message says which view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // It is thrown as an unchecked NullPointerException, so callers need no try block, and no
    // binding object exists after a failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
