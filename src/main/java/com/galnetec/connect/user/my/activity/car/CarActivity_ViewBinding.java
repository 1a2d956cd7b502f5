/*
 * Looks up CarActivity's views under a root view, stores them in the activity's fields, and routes
 * taps on chosen views to the activity's handler methods. unbind later reverses both steps. The
 * constructor finds each view by resource id and casts it to the field's declared type. For each
 * clickable view it also keeps a private reference, so unbind can remove that view's listener.
 * Construct once after the layout is in place, and call unbind once before the activity is
 * discarded. The target and those private view fields are the only state the two methods share.
 */
package com.galnetec.connect.user.my.activity.car;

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

import com.galnetec.connect.user.my.R;

/**
 * Implements Butter Knife's Unbinder, so a caller can hold it as an Unbinder and release every
 * binding with one unbind call.
 */
public class CarActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind then sets it to null and uses that null
   * as its already-cleared flag.
   */
  private CarActivity target;

  /**
   * Each view-prefixed field holds a view that got a click listener, named as it stands. This
   * includes the six bottom bar views, which have no field on the target, so unbind can reach and
   * detach every listener it set.
   */
  private View view2131230936;

  private View view2131230919;

  private View view2131230866;

  private View view2131230950;

  private View view2131230833;

  private View view2131231236;

  private View view2131231284;

  private View view2131231161;

  private View view2131231282;

  private View view2131231281;

  private View view2131230868;

  private View view2131230872;

  private View view2131230880;

  private View view2131230876;

  private View view2131230878;

  private View view2131230875;

  private View view2131230877;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Called before that, the first required lookup finds nothing and throws.
   */
  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing under source. castView throws if the view found is
   * not of the named class. So a layout lacking any of these views, or holding one of a different
   * type, fails here. The quoted strings only describe the field or method in those error
   * messages.
   */
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    // Reused scratch reference. Each clickable view is held here just long enough to cast it,
    // store it in a private field and attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131230936 = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // runs the re-enable it posted after the first tap. A quick double tap therefore calls back
    // only once, even across different buttons here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCar, "field 'ivCar' and method 'carDetails'");
    target.ivCar = Utils.castView(view, R.id.ivCar, "field 'ivCar'", ImageView.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carDetails();
      }
    });
    // Views that only show content are bound with findRequiredViewAsType, which does the lookup
    // and cast in one step and keeps no private reference because no listener is attached.
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // This card and layBookAdd further down both call addBook, so either one starts the same
    // booking action.
    view = Utils.findRequiredView(source, R.id.cvNextSchedule, "field 'cvNextSchedule' and method 'addBook'");
    target.cvNextSchedule = Utils.castView(view, R.id.cvNextSchedule, "field 'cvNextSchedule'", CardView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBook();
      }
    });
    target.tvNextSchedule = Utils.findRequiredViewAsType(source, R.id.tvNextSchedule, "field 'tvNextSchedule'", TextView.class);
    // ivNextClose calls nextScheduleClose, separate from the card's own addBook tap.
    view = Utils.findRequiredView(source, R.id.ivNextClose, "field 'ivNextClose' and method 'nextScheduleClose'");
    target.ivNextClose = Utils.castView(view, R.id.ivNextClose, "field 'ivNextClose'", ImageView.class);
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextScheduleClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.layCarAdd, "field 'layCarAdd' and method 'carAdd'");
    target.layCarAdd = Utils.castView(view, R.id.layCarAdd, "field 'layCarAdd'", LinearLayout.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carAdd();
      }
    });
    target.ivCarAdd = Utils.findRequiredViewAsType(source, R.id.ivCarAdd, "field 'ivCarAdd'", ImageView.class);
    target.layCarList = Utils.findRequiredViewAsType(source, R.id.layCarList, "field 'layCarList'", LinearLayout.class);
    target.vpCarList = Utils.findRequiredViewAsType(source, R.id.vpCarList, "field 'vpCarList'", ViewPager.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
    target.tvCarService = Utils.findRequiredViewAsType(source, R.id.tvCarService, "field 'tvCarService'", TextView.class);
    target.tvCarWarranty = Utils.findRequiredViewAsType(source, R.id.tvCarWarranty, "field 'tvCarWarranty'", TextView.class);
    // viewCar is kept as a plain View with no cast, so the layout may use any view type for this
    // id.
    target.viewCar = Utils.findRequiredView(source, R.id.viewCar, "field 'viewCar'");
    target.layDots = Utils.findRequiredViewAsType(source, R.id.layDots, "field 'layDots'", LinearLayout.class);
    target.layMaintenance = Utils.findRequiredViewAsType(source, R.id.layMaintenance, "field 'layMaintenance'", LinearLayout.class);
    // From here on, each clickable section view follows the same pattern: cast into its target
    // field, keep a private reference for unbind, then wire its tap.
    view = Utils.findRequiredView(source, R.id.layJourney, "field 'layJourney' and method 'journey'");
    target.layJourney = Utils.castView(view, R.id.layJourney, "field 'layJourney'", LinearLayout.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.journey();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBookAdd, "field 'layBookAdd' and method 'addBook'");
    target.layBookAdd = Utils.castView(view, R.id.layBookAdd, "field 'layBookAdd'", LinearLayout.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.layVehicleDetails, "field 'layVehicleDetails' and method 'vehicleDetails'");
    target.layVehicleDetails = Utils.castView(view, R.id.layVehicleDetails, "field 'layVehicleDetails'", LinearLayout.class);
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vehicleDetails();
      }
    });
    // These three text views are both stored on the target and clickable, calling upcomingBooking,
    // bookingHistory and serviceHistory respectively.
    view = Utils.findRequiredView(source, R.id.tvUpcomingBooking, "field 'tvUpcomingBooking' and method 'upcomingBooking'");
    target.tvUpcomingBooking = Utils.castView(view, R.id.tvUpcomingBooking, "field 'tvUpcomingBooking'", TextView.class);
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upcomingBooking();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBookingHistory, "field 'tvBookingHistory' and method 'bookingHistory'");
    target.tvBookingHistory = Utils.castView(view, R.id.tvBookingHistory, "field 'tvBookingHistory'", TextView.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookingHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceHistory, "field 'tvServiceHistory' and method 'serviceHistory'");
    target.tvServiceHistory = Utils.castView(view, R.id.tvServiceHistory, "field 'tvServiceHistory'", TextView.class);
    view2131231281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceHistory();
      }
    });
    // Each of the three sections binds a container, a RecyclerView and an empty-state TextView.
    // Which of them is shown is left to the activity's own methods.
    target.layUpcomingBooking = Utils.findRequiredViewAsType(source, R.id.layUpcomingBooking, "field 'layUpcomingBooking'", LinearLayout.class);
    target.rvUpcomingBooking = Utils.findRequiredViewAsType(source, R.id.rvUpcomingBooking, "field 'rvUpcomingBooking'", RecyclerView.class);
    target.tvEmptyUpcomingBooking = Utils.findRequiredViewAsType(source, R.id.tvEmptyUpcomingBooking, "field 'tvEmptyUpcomingBooking'", TextView.class);
    target.layBookingHistory = Utils.findRequiredViewAsType(source, R.id.layBookingHistory, "field 'layBookingHistory'", LinearLayout.class);
    target.rvBookingHistory = Utils.findRequiredViewAsType(source, R.id.rvBookingHistory, "field 'rvBookingHistory'", RecyclerView.class);
    target.tvEmptyBookingHistory = Utils.findRequiredViewAsType(source, R.id.tvEmptyBookingHistory, "field 'tvEmptyBookingHistory'", TextView.class);
    target.layServiceHistory = Utils.findRequiredViewAsType(source, R.id.layServiceHistory, "field 'layServiceHistory'", LinearLayout.class);
    target.rvServiceHistory = Utils.findRequiredViewAsType(source, R.id.rvServiceHistory, "field 'rvServiceHistory'", RecyclerView.class);
    target.tvEmptyServiceHistory = Utils.findRequiredViewAsType(source, R.id.tvEmptyServiceHistory, "field 'tvEmptyServiceHistory'", TextView.class);
    // The bottom bar views are looked up only to attach click handlers, and the target gets no
    // field for them. The private reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.layBottomHome, "method 'navigateHome'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomOutlet, "method 'navigateOutlet'");
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomBook, "method 'navigateBook'");
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomSOS, "method 'navigateSOS'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSOS();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomInfo, "method 'navigateInfo'");
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateInfo();
      }
    });
    // The last of the six bottom bar handlers. Each one calls a separate navigate method on the
    // target.
    view = Utils.findRequiredView(source, R.id.layBottomProfile, "method 'navigateProfile'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateProfile();
      }
    });
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the binding counts as used even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected independently of the
    // activity. Any handler that runs after unbind and touches these fields will throw a
    // NullPointerException unless it checks first.
    target.ivBack = null;
    target.ivCar = null;
    target.layContent = null;
    target.refreshLayout = null;
    target.cvNextSchedule = null;
    target.tvNextSchedule = null;
    target.ivNextClose = null;
    target.layCarAdd = null;
    target.ivCarAdd = null;
    target.layCarList = null;
    target.vpCarList = null;
    target.tvCarName = null;
    target.tvCarPlate = null;
    target.tvCarService = null;
    target.tvCarWarranty = null;
    target.viewCar = null;
    target.layDots = null;
    target.layMaintenance = null;
    target.layJourney = null;
    target.layBookAdd = null;
    target.layVehicleDetails = null;
    target.tvUpcomingBooking = null;
    target.tvBookingHistory = null;
    target.tvServiceHistory = null;
    target.layUpcomingBooking = null;
    target.rvUpcomingBooking = null;
    target.tvEmptyUpcomingBooking = null;
    target.layBookingHistory = null;
    target.rvBookingHistory = null;
    target.tvEmptyBookingHistory = null;
    target.layServiceHistory = null;
    target.rvServiceHistory = null;
    target.tvEmptyServiceHistory = null;

    // Removing each listener drops the anonymous listener, and with it its hold on the target
    // activity, from the view. Nulling the private field then releases the view itself. The order
    // differs from the constructor's, which is harmless because each pair is independent of the
    // others.
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131231236.setOnClickListener(null);
    view2131231236 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231281.setOnClickListener(null);
    view2131231281 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
