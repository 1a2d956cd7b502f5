/*
 * Looks up HomeActivity's views by resource id, stores them in the activity's fields, and attaches
 * click handlers that call the activity's methods. unbind reverses all of this. The constructor
 * does every lookup at once, so the layout must already be in place. Each required lookup throws
 * if its id is absent or its view has the wrong type. Views that get a click handler are also kept
 * in this class's own fields, only so unbind can detach their listeners. After unbind, the
 * activity's view fields are null and a second unbind throws.
 */
package com.galnetec.connect.user.my.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.galnetec.connect.user.my.R;
import com.rd.PageIndicatorView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects a
   * repeated call.
   */
  private HomeActivity target;

  /**
   * Each of the following View fields keeps one view that got a click listener in the constructor,
   * so that unbind can remove it. None of them is read anywhere else in this class.
   */
  private View ivMapView;

  private View cvNextScheduleView;

  private View ivNextCloseView;

  private View layCarAddView;

  private View ivCarAddView;

  private View tvNewsViewAllView;

  private View layBottomHomeView;

  private View layBottomOutletView;

  private View layBottomBookView;

  private View layBottomSOSView;

  private View layBottomInfoView;

  private View layBottomProfileView;

  private View linearLayout2View;

  private View layBookAddView;

  private View showRoomView;

  private View driveNowView;

  private View bookNowView;

  private View chatBtnView;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window hierarchy.
   * The activity's content view must be set before this runs, or the first required lookup throws.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under the given root view and writes each result into a field of target, in the order
   * shown. If a lookup fails, the exception leaves the constructor, and fields assigned before
   * that lookup stay assigned.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. It holds the untyped view
    // between the lookup and the cast to the field's type.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The description string names both the field and the method, so a failed lookup's message
    // points at both uses of this id.
    view = Utils.findRequiredView(source, R.id.ivMap, "field 'ivMap' and method 'outletMapView'");
    target.ivMap = Utils.castView(view, R.id.ivMap, "field 'ivMap'", ImageView.class);
    ivMapView = view;
    // One tap runs outletMapView, which starts the outlet map once, with the loaded outlets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outletMapView();
      }
    });
    target.loyaltyCard = Utils.findRequiredViewAsType(source, R.id.loyaltyCard, "field 'loyaltyCard'", CardView.class);
    target.tvComingSoon = Utils.findRequiredViewAsType(source, R.id.tvComingSoon, "field 'tvComingSoon'", TextView.class);
    target.llRedeem = Utils.findRequiredViewAsType(source, R.id.llRedeem, "field 'llRedeem'", LinearLayout.class);
    target.tvLoyaltyRedeemPoint = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyRedeemPoint, "field 'tvLoyaltyRedeemPoint'", TextView.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cvNextSchedule, "field 'cvNextSchedule' and method 'addBook'");
    target.cvNextSchedule = Utils.castView(view, R.id.cvNextSchedule, "field 'cvNextSchedule'", CardView.class);
    cvNextScheduleView = view;
    // Tapping the next-schedule card runs addBook, the same method the layBookAdd view calls
    // further down. Both routes end in one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBook();
      }
    });
    target.tvNextSchedule = Utils.findRequiredViewAsType(source, R.id.tvNextSchedule, "field 'tvNextSchedule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNextClose, "field 'ivNextClose' and method 'nextScheduleClose'");
    target.ivNextClose = Utils.castView(view, R.id.ivNextClose, "field 'ivNextClose'", ImageView.class);
    ivNextCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextScheduleClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.layCarAdd, "field 'layCarAdd' and method 'addCar'");
    target.layCarAdd = Utils.castView(view, R.id.layCarAdd, "field 'layCarAdd'", LinearLayout.class);
    layCarAddView = view;
    // layCarAdd here and ivCarAdd below both call addCar. Each still has its own listener and its
    // own stored view, and unbind detaches both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCarAdd, "field 'ivCarAdd' and method 'addCar'");
    target.ivCarAdd = Utils.castView(view, R.id.ivCarAdd, "field 'ivCarAdd'", ImageView.class);
    ivCarAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCar();
      }
    });
    target.layCarDetails = Utils.findRequiredViewAsType(source, R.id.layCarDetails, "field 'layCarDetails'", LinearLayout.class);
    target.vpCarList = Utils.findRequiredViewAsType(source, R.id.vpCarList, "field 'vpCarList'", ViewPager.class);
    // viewCar is bound as a plain View with no type check, because findRequiredView does no cast.
    // Any view class under this id is accepted.
    target.viewCar = Utils.findRequiredView(source, R.id.viewCar, "field 'viewCar'");
    target.layDots = Utils.findRequiredViewAsType(source, R.id.layDots, "field 'layDots'", LinearLayout.class);
    target.layBooking = Utils.findRequiredViewAsType(source, R.id.layBooking, "field 'layBooking'", LinearLayout.class);
    target.layAppointment = Utils.findRequiredViewAsType(source, R.id.layAppointment, "field 'layAppointment'", LinearLayout.class);
    target.layAppointmentViewAll = Utils.findRequiredViewAsType(source, R.id.layAppointmentViewAll, "field 'layAppointmentViewAll'", LinearLayout.class);
    target.cvAppointment = Utils.findRequiredViewAsType(source, R.id.cvAppointment, "field 'cvAppointment'", CardView.class);
    target.cvAppointmentError = Utils.findRequiredViewAsType(source, R.id.cvAppointmentError, "field 'cvAppointmentError'", CardView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tvMileage, "field 'tvMileage'", TextView.class);
    target.tvOutlet = Utils.findRequiredViewAsType(source, R.id.tvOutlet, "field 'tvOutlet'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.layNews = Utils.findRequiredViewAsType(source, R.id.layNews, "field 'layNews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNewsViewAll, "field 'tvNewsViewAll' and method 'viewAllNews'");
    target.tvNewsViewAll = Utils.castView(view, R.id.tvNewsViewAll, "field 'tvNewsViewAll'", TextView.class);
    tvNewsViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllNews();
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    // The field is typed to CarouselRecyclerview, not RecyclerView. The cast fails if the layout
    // declares a different class under this id.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", CarouselRecyclerview.class);
    // The six bottom-bar views each call a different navigate method. The debounce flag is shared
    // by every DebouncingOnClickListener, so two quick taps on different buttons, before the main
    // thread re-enables it, run only the first handler.
    view = Utils.findRequiredView(source, R.id.layBottomHome, "field 'layBottomHome' and method 'navigateHome'");
    target.layBottomHome = Utils.castView(view, R.id.layBottomHome, "field 'layBottomHome'", LinearLayout.class);
    layBottomHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomOutlet, "field 'layBottomOutlet' and method 'navigateOutlet'");
    target.layBottomOutlet = Utils.castView(view, R.id.layBottomOutlet, "field 'layBottomOutlet'", LinearLayout.class);
    layBottomOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomBook, "field 'layBottomBook' and method 'navigateBook'");
    target.layBottomBook = Utils.castView(view, R.id.layBottomBook, "field 'layBottomBook'", LinearLayout.class);
    layBottomBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomSOS, "field 'layBottomSOS' and method 'navigateSOS'");
    target.layBottomSOS = Utils.castView(view, R.id.layBottomSOS, "field 'layBottomSOS'", LinearLayout.class);
    layBottomSOSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSOS();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomInfo, "field 'layBottomInfo' and method 'navigateInfo'");
    target.layBottomInfo = Utils.castView(view, R.id.layBottomInfo, "field 'layBottomInfo'", LinearLayout.class);
    layBottomInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomProfile, "field 'layBottomProfile' and method 'navigateProfile'");
    target.layBottomProfile = Utils.castView(view, R.id.layBottomProfile, "field 'layBottomProfile'", LinearLayout.class);
    layBottomProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateProfile();
      }
    });
    target.appointmentLayout = Utils.findRequiredViewAsType(source, R.id.appointmentLayout, "field 'appointmentLayout'", LinearLayout.class);
    // Here the resource ids differ from the field names: notsopened fills tvInboxUnRead,
    // txt_order_badge fills tvBadge, and page_indicator fills pageIndicatorView. Renaming either
    // side means checking the other.
    target.tvInboxUnRead = Utils.findRequiredViewAsType(source, R.id.notsopened, "field 'tvInboxUnRead'", TextView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.txt_order_badge, "field 'tvBadge'", TextView.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.tvIsOwner = Utils.findRequiredViewAsType(source, R.id.tvIsOwner, "field 'tvIsOwner'", TextView.class);
    // From here on, views are looked up only for their click handlers. The activity has no field
    // for them, so the description names the method alone, and the view is kept only in this
    // class's field.
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'onInboxClick'");
    linearLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInboxClick();
      }
    });
    // This is the second view wired to addBook, alongside cvNextSchedule. A change to addBook
    // affects both taps.
    view = Utils.findRequiredView(source, R.id.layBookAdd, "method 'addBook'");
    layBookAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_room, "method 'virtualRoom'");
    showRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virtualRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.drive_now, "method 'testDriveClick'");
    driveNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testDriveClick();
      }
    });
    // The snake_case ids drive_now and book_now map to testDriveClick and bookNow. The id string,
    // not the method name, is what must match the layout.
    view = Utils.findRequiredView(source, R.id.book_now, "method 'bookNow'");
    bookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatBtn, "method 'chatBtn'");
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatBtn();
      }
    });
  }

  /**
   * Undoes the constructor for one activity instance. Only the first call succeeds, because the
   * views and listeners this class holds point back at the activity.
   */
  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method can still reach
    // the activity.
    HomeActivity target = this.target;
    // A second call finds the field already null from the first call and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 42 view fields on the activity. After unbind, any use of them fails with
    // NullPointerException instead of touching a detached view.
    target.refreshLayout = null;
    target.ivMap = null;
    target.loyaltyCard = null;
    target.tvComingSoon = null;
    target.llRedeem = null;
    target.tvLoyaltyRedeemPoint = null;
    target.layContent = null;
    target.cvNextSchedule = null;
    target.tvNextSchedule = null;
    target.ivNextClose = null;
    target.layCarAdd = null;
    target.ivCarAdd = null;
    target.layCarDetails = null;
    target.vpCarList = null;
    target.viewCar = null;
    target.layDots = null;
    target.layBooking = null;
    target.layAppointment = null;
    target.layAppointmentViewAll = null;
    target.cvAppointment = null;
    target.cvAppointmentError = null;
    target.tvMileage = null;
    target.tvOutlet = null;
    target.tvDate = null;
    target.tvCarNo = null;
    target.tvStatus = null;
    target.tvClose = null;
    target.layNews = null;
    target.tvNewsViewAll = null;
    target.rvNews = null;
    target.recycler = null;
    target.layBottomHome = null;
    target.layBottomOutlet = null;
    target.layBottomBook = null;
    target.layBottomSOS = null;
    target.layBottomInfo = null;
    target.layBottomProfile = null;
    target.appointmentLayout = null;
    target.tvInboxUnRead = null;
    target.tvBadge = null;
    target.pageIndicatorView = null;
    target.tvIsOwner = null;

    // Each listener is an anonymous class that holds the final target, so setting the listener to
    // null drops the view's reference to the activity. The stored view is then cleared. All 18
    // stored views are handled the same way. None can be null here, because the constructor
    // assigns every one before it can return.
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    cvNextScheduleView.setOnClickListener(null);
    cvNextScheduleView = null;
    ivNextCloseView.setOnClickListener(null);
    ivNextCloseView = null;
    layCarAddView.setOnClickListener(null);
    layCarAddView = null;
    ivCarAddView.setOnClickListener(null);
    ivCarAddView = null;
    tvNewsViewAllView.setOnClickListener(null);
    tvNewsViewAllView = null;
    layBottomHomeView.setOnClickListener(null);
    layBottomHomeView = null;
    layBottomOutletView.setOnClickListener(null);
    layBottomOutletView = null;
    layBottomBookView.setOnClickListener(null);
    layBottomBookView = null;
    layBottomSOSView.setOnClickListener(null);
    layBottomSOSView = null;
    layBottomInfoView.setOnClickListener(null);
    layBottomInfoView = null;
    layBottomProfileView.setOnClickListener(null);
    layBottomProfileView = null;
    linearLayout2View.setOnClickListener(null);
    linearLayout2View = null;
    layBookAddView.setOnClickListener(null);
    layBookAddView = null;
    showRoomView.setOnClickListener(null);
    showRoomView = null;
    driveNowView.setOnClickListener(null);
    driveNowView = null;
    bookNowView.setOnClickListener(null);
    bookNowView = null;
    // chatBtnView is the last stored view. A new click binding needs a field, a constructor entry
    // and a matching pair of lines here, or its listener keeps the activity reachable.
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
  }
}
