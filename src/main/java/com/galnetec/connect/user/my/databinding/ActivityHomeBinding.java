/*
 * Gives typed, non-null references to the views of the activity_home layout, whose root is a
 * CoordinatorLayout. Control enters through one of the two inflate overloads, which inflate the
 * layout and pass its root to bind, or goes straight to bind when a view tree already exists. bind
 * looks up each id in a fixed order, and only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. A missing view ends the lookup with a
 * NullPointerException naming the resource. Once built, a binding keeps no state beyond these
 * references, and getRoot hands back the tree's root for callers to attach or display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.galnetec.connect.user.my.R;
import com.rd.PageIndicatorView;

/**
 * Instances come only from bind, through the private constructor, so a caller holding a binding
 * can rely on every field being set.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root of the inflated tree; it stays private and is exposed through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below points at the view found under the matching R.id in bind. The type of
   * each field is the type bind asked for, so a view of another class under that id fails in bind
   * rather than later at use.
   */
  @NonNull
  public final ViewPager activityMainViewPager;

  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final CardView bookNow;

  @NonNull
  public final ImageView btnInbox;

  @NonNull
  public final FloatingActionButton chatBtn;

  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final CardView cvAppointmentError;

  @NonNull
  public final CardView cvNextSchedule;

  @NonNull
  public final CardView driveNow;

  @NonNull
  public final ImageView ivCarAdd;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNextClose;

  @NonNull
  public final LinearLayout layAppointment;

  @NonNull
  public final LinearLayout layAppointmentViewAll;

  @NonNull
  public final LinearLayout layBookAdd;

  @NonNull
  public final LinearLayout layBooking;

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
  public final LinearLayout layCarDetails;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layDots;

  @NonNull
  public final LinearLayout layNews;

  /**
   * Typed as ConstraintLayout to match the view bind finds under R.id.linearLayout2, whatever the
   * id's name suggests.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final CardView loyaltyCard;

  @NonNull
  public final TextView notsopened;

  /**
   * This and tutorialActivityPageIndicatorView share a type but come from two distinct ids, so
   * each reference is tied to its own view.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final CarouselRecyclerview recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView showRoom;

  @NonNull
  public final PageIndicatorView tutorialActivityPageIndicatorView;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvIsOwner;

  @NonNull
  public final TextView tvLoyaltyRedeemPoint;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNewsViewAll;

  @NonNull
  public final TextView tvNextSchedule;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtOrderBadge;

  /**
   * Declared as plain View, so any view class under R.id.viewCar is accepted and no narrower cast
   * is applied.
   */
  @NonNull
  public final View viewCar;

  @NonNull
  public final ViewPager vpCarList;

  /**
   * Stores the references unchanged and checks nothing, so the non-null guarantee rests on bind,
   * the only caller in this class.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager activityMainViewPager, @NonNull LinearLayout appointmentLayout,
      @NonNull CardView bookNow, @NonNull ImageView btnInbox, @NonNull FloatingActionButton chatBtn,
      @NonNull CardView cvAppointment, @NonNull CardView cvAppointmentError,
      @NonNull CardView cvNextSchedule, @NonNull CardView driveNow, @NonNull ImageView ivCarAdd,
      @NonNull ImageView ivMap, @NonNull ImageView ivNextClose, @NonNull LinearLayout layAppointment,
      @NonNull LinearLayout layAppointmentViewAll, @NonNull LinearLayout layBookAdd,
      @NonNull LinearLayout layBooking, @NonNull LinearLayout layBottomBook,
      @NonNull LinearLayout layBottomHome, @NonNull LinearLayout layBottomInfo,
      @NonNull LinearLayout layBottomOutlet, @NonNull LinearLayout layBottomProfile,
      @NonNull LinearLayout layBottomSOS, @NonNull LinearLayout layCarAdd,
      @NonNull LinearLayout layCarDetails, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layDots, @NonNull LinearLayout layNews,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout llRedeem,
      @NonNull CardView loyaltyCard, @NonNull TextView notsopened,
      @NonNull PageIndicatorView pageIndicator, @NonNull CarouselRecyclerview recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvNews,
      @NonNull NestedScrollView scrollView, @NonNull CardView showRoom,
      @NonNull PageIndicatorView tutorialActivityPageIndicatorView, @NonNull TextView tvCarNo,
      @NonNull TextView tvClose, @NonNull TextView tvComingSoon, @NonNull TextView tvDate,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvIsOwner,
      @NonNull TextView tvLoyaltyRedeemPoint, @NonNull TextView tvMileage,
      @NonNull TextView tvNewsViewAll, @NonNull TextView tvNextSchedule,
      @NonNull TextView tvOutlet, @NonNull TextView tvStatus, @NonNull TextView txtOrderBadge,
      @NonNull View viewCar, @NonNull ViewPager vpCarList) {
    // The parameter order here must match the argument order in bind's return, since many
    // parameters share a type and a swap would still compile but wire the wrong view to a field.
    this.rootView = rootView;
    this.activityMainViewPager = activityMainViewPager;
    this.appointmentLayout = appointmentLayout;
    this.bookNow = bookNow;
    this.btnInbox = btnInbox;
    this.chatBtn = chatBtn;
    this.cvAppointment = cvAppointment;
    this.cvAppointmentError = cvAppointmentError;
    this.cvNextSchedule = cvNextSchedule;
    this.driveNow = driveNow;
    this.ivCarAdd = ivCarAdd;
    this.ivMap = ivMap;
    this.ivNextClose = ivNextClose;
    this.layAppointment = layAppointment;
    this.layAppointmentViewAll = layAppointmentViewAll;
    this.layBookAdd = layBookAdd;
    this.layBooking = layBooking;
    this.layBottomBook = layBottomBook;
    this.layBottomHome = layBottomHome;
    this.layBottomInfo = layBottomInfo;
    this.layBottomOutlet = layBottomOutlet;
    this.layBottomProfile = layBottomProfile;
    this.layBottomSOS = layBottomSOS;
    this.layCarAdd = layCarAdd;
    this.layCarDetails = layCarDetails;
    this.layContent = layContent;
    this.layDots = layDots;
    this.layNews = layNews;
    this.linearLayout2 = linearLayout2;
    this.llRedeem = llRedeem;
    this.loyaltyCard = loyaltyCard;
    this.notsopened = notsopened;
    this.pageIndicator = pageIndicator;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rvNews = rvNews;
    this.scrollView = scrollView;
    this.showRoom = showRoom;
    this.tutorialActivityPageIndicatorView = tutorialActivityPageIndicatorView;
    this.tvCarNo = tvCarNo;
    this.tvClose = tvClose;
    this.tvComingSoon = tvComingSoon;
    this.tvDate = tvDate;
    this.tvErrorMessage = tvErrorMessage;
    this.tvIsOwner = tvIsOwner;
    this.tvLoyaltyRedeemPoint = tvLoyaltyRedeemPoint;
    this.tvMileage = tvMileage;
    this.tvNewsViewAll = tvNewsViewAll;
    this.tvNextSchedule = tvNextSchedule;
    this.tvOutlet = tvOutlet;
    this.tvStatus = tvStatus;
    this.txtOrderBadge = txtOrderBadge;
    this.viewCar = viewCar;
    this.vpCarList = vpCarList;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores the layout_ attributes on the root
   * element and the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the two-argument path from touching the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true,
    // LayoutInflater would return parent instead, and bind would search the wrong tree. Passing
    // parent still lets the root's layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching by hand after inflation gives the same end result as attachToRoot true while
    // keeping root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labelled block ends in a return, so the code after it is reached only through a break,
    // and at that point id holds the resource id whose lookup returned null.
    missingId: {
      // Each step first stores the id in the shared variable and then looks it up, so a break
      // always leaves the id of the view that failed, never an earlier one.
      id = R.id.activity_main_view_pager;
      // findChildViewById is generic in its return type, so the cast to ViewPager happens at this
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of returning null.
      ViewPager activityMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityMainViewPager == null) {
        break missingId;
      }

      // Ids are checked in a fixed order, and that order decides which id is reported when several
      // are missing: if both tvDate and tvStatus were absent, the tvDate check comes first, so the
      // message would name tvDate.
      id = R.id.appointmentLayout;
      LinearLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.book_now;
      CardView bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.btnInbox;
      ImageView btnInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      FloatingActionButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.cvAppointment;
      CardView cvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointment == null) {
        break missingId;
      }

      id = R.id.cvAppointmentError;
      CardView cvAppointmentError = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointmentError == null) {
        break missingId;
      }

      id = R.id.cvNextSchedule;
      CardView cvNextSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cvNextSchedule == null) {
        break missingId;
      }

      id = R.id.drive_now;
      CardView driveNow = ViewBindings.findChildViewById(rootView, id);
      if (driveNow == null) {
        break missingId;
      }

      id = R.id.ivCarAdd;
      ImageView ivCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCarAdd == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivNextClose;
      ImageView ivNextClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNextClose == null) {
        break missingId;
      }

      id = R.id.layAppointment;
      LinearLayout layAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layAppointment == null) {
        break missingId;
      }

      id = R.id.layAppointmentViewAll;
      LinearLayout layAppointmentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (layAppointmentViewAll == null) {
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

      id = R.id.layCarDetails;
      LinearLayout layCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (layCarDetails == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layDots;
      LinearLayout layDots = ViewBindings.findChildViewById(rootView, id);
      if (layDots == null) {
        break missingId;
      }

      id = R.id.layNews;
      LinearLayout layNews = ViewBindings.findChildViewById(rootView, id);
      if (layNews == null) {
        break missingId;
      }

      // The lookup asks for a ConstraintLayout, so a view of another class under
      // R.id.linearLayout2 throws ClassCastException at this assignment.
      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llRedeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.loyaltyCard;
      CardView loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }

      id = R.id.notsopened;
      TextView notsopened = ViewBindings.findChildViewById(rootView, id);
      if (notsopened == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The lookup asks for the carousel view class from com.jackandphantom, so a plain
      // RecyclerView under R.id.recycler would fail the cast here.
      id = R.id.recycler;
      CarouselRecyclerview recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_room;
      CardView showRoom = ViewBindings.findChildViewById(rootView, id);
      if (showRoom == null) {
        break missingId;
      }

      // A second PageIndicatorView lookup under a separate id; a duplicate id in the layout would
      // let both fields receive whichever view the search finds first.
      id = R.id.tutorial_activity_page_indicator_view;
      PageIndicatorView tutorialActivityPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialActivityPageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tvCarNo;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvIsOwner;
      TextView tvIsOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOwner == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyRedeemPoint;
      TextView tvLoyaltyRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyRedeemPoint == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvNewsViewAll;
      TextView tvNewsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsViewAll == null) {
        break missingId;
      }

      id = R.id.tvNextSchedule;
      TextView tvNextSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSchedule == null) {
        break missingId;
      }

      id = R.id.tvOutlet;
      TextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_order_badge;
      TextView txtOrderBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderBadge == null) {
        break missingId;
      }

      // Asking for View means any view class under R.id.viewCar passes, so only a missing view can
      // stop this step.
      id = R.id.viewCar;
      View viewCar = ViewBindings.findChildViewById(rootView, id);
      if (viewCar == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists with its expected type.
      id = R.id.vpCarList;
      ViewPager vpCarList = ViewBindings.findChildViewById(rootView, id);
      if (vpCarList == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // CoordinatorLayout, even when every child lookup has succeeded. Arguments follow the
      // constructor's parameter order.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, activityMainViewPager,
          appointmentLayout, bookNow, btnInbox, chatBtn, cvAppointment, cvAppointmentError,
          cvNextSchedule, driveNow, ivCarAdd, ivMap, ivNextClose, layAppointment,
          layAppointmentViewAll, layBookAdd, layBooking, layBottomBook, layBottomHome, layBottomInfo,
          layBottomOutlet, layBottomProfile, layBottomSOS, layCarAdd, layCarDetails, layContent,
          layDots, layNews, linearLayout2, llRedeem, loyaltyCard, notsopened, pageIndicator,
          recycler, refreshLayout, rvNews, scrollView, showRoom, tutorialActivityPageIndicatorView,
          tvCarNo, tvClose, tvComingSoon, tvDate, tvErrorMessage, tvIsOwner, tvLoyaltyRedeemPoint,
          tvMileage, tvNewsViewAll, tvNextSchedule, tvOutlet, tvStatus, txtOrderBadge, viewCar,
          vpCarList);
    }
    // getResourceName gives the full package:type/entry form of the failing id, so the message
    // names the view, ending in id/tvDate in the earlier example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message names the resource, so callers see which
    // view is absent from the layout; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
