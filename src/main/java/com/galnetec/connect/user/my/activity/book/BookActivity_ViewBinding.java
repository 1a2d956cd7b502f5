/*
 * Wires the booking screen's layout into BookActivity by storing its views in the activity's
 * fields and attaching click handlers that call activity methods. Some views get both a field and
 * a handler, some only a field, and four get only a handler. The constructor does all lookups and
 * listener setup in one pass. unbind() reverses it once, nulling the activity fields and detaching
 * every listener so the views stop referencing the activity.
 */
package com.galnetec.connect.user.my.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  /**
   * Each ...ClickView field holds a view that was given a click listener. It exists only so
   * unbind() can remove that listener, and where the activity has a field for the same view it is
   * a second reference to it.
   */
  private View ivMapClickView;

  private View tvOutletClickView;

  private View tvCarClickView;

  private View tvMileageClickView;

  private View tvMaintenanceTypeClickView;

  private View tvDateTimeClickView;

  private View tvRemarksClickView;

  private View btnBookClickView;

  private View layBottomHomeClickView;

  private View layBottomOutletClickView;

  private View layBottomBookClickView;

  private View layBottomSOSClickView;

  private View layBottomInfoClickView;

  private View layBottomProfileClickView;

  private View rootBreakfastClickView;

  /**
   * The reset, disclaim, call-service-center and schedule-info views have no matching activity
   * field, so these references are the only handle this class keeps to them.
   */
  private View btnResetClickView;

  private View btnDisclaimClickView;

  private View btnCallServiceCenterClickView;

  private View btnServiceScheduleInfoClickView;

  /**
   * Uses the window decor view as the search root, so BookActivity must have set its content
   * layout before this runs; otherwise the first required lookup throws.
   */
  public BookActivity_ViewBinding(BookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first missing or mistyped view, leaving the
   * activity fields assigned before it set and the rest untouched.
   */
  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: the view is found once, cast
    // for the field, remembered for unbind(), then given its listener.
    View view;
    // The description string is used only in the exception message when the id is absent from the
    // layout, so it names the field and the method that would go unbound.
    view = Utils.findRequiredView(source, R.id.ivMap, "field 'ivMap' and method 'navigateMap'");
    target.ivMap = Utils.castView(view, R.id.ivMap, "field 'ivMap'", ImageView.class);
    ivMapClickView = view;
    // The debouncing listener ignores taps on this or any other debounced view until its re-enable
    // task, posted to the view, has run, so a quick double tap on the map icon calls navigateMap()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous listener, so the
        // activity stays referenced through the view until unbind() clears the listener.
        target.navigateMap();
      }
    });
    // Views that only need a field use findRequiredViewAsType, which looks up and casts in one
    // step and throws if the view is missing or of another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent1 = Utils.findRequiredViewAsType(source, R.id.layContent1, "field 'layContent1'", LinearLayout.class);
    target.layContent2 = Utils.findRequiredViewAsType(source, R.id.layContent2, "field 'layContent2'", LinearLayout.class);
    // The outlet, car, mileage, maintenance-type, date-time and remarks text views double as
    // pickers; tapping each one calls the matching select method on the activity.
    view = Utils.findRequiredView(source, R.id.tvOutlet, "field 'tvOutlet' and method 'selectOutlet'");
    target.tvOutlet = Utils.castView(view, R.id.tvOutlet, "field 'tvOutlet'", TextView.class);
    tvOutletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCar, "field 'tvCar' and method 'selectCar'");
    target.tvCar = Utils.castView(view, R.id.tvCar, "field 'tvCar'", TextView.class);
    tvCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMileage, "field 'tvMileage' and method 'selectMileage'");
    target.tvMileage = Utils.castView(view, R.id.tvMileage, "field 'tvMileage'", TextView.class);
    tvMileageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMileage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMaintenanceType, "field 'tvMaintenanceType' and method 'selectMaintenanceType'");
    target.tvMaintenanceType = Utils.castView(view, R.id.tvMaintenanceType, "field 'tvMaintenanceType'", TextView.class);
    tvMaintenanceTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMaintenanceType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime' and method 'selectDateTime'");
    target.tvDateTime = Utils.castView(view, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    tvDateTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks' and method 'selectRemark'");
    target.tvRemarks = Utils.castView(view, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    tvRemarksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRemark();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBook, "field 'btnBook' and method 'bookingService'");
    target.btnBook = Utils.castView(view, R.id.btnBook, "field 'btnBook'", Button.class);
    btnBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookingService();
      }
    });
    // Each of the six bottom-bar layouts gets both a field and a listener that calls the matching
    // navigate method on the activity.
    view = Utils.findRequiredView(source, R.id.layBottomHome, "field 'layBottomHome' and method 'navigateHome'");
    target.layBottomHome = Utils.castView(view, R.id.layBottomHome, "field 'layBottomHome'", LinearLayout.class);
    layBottomHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomOutlet, "field 'layBottomOutlet' and method 'navigateOutlet'");
    target.layBottomOutlet = Utils.castView(view, R.id.layBottomOutlet, "field 'layBottomOutlet'", LinearLayout.class);
    layBottomOutletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomBook, "field 'layBottomBook' and method 'navigateBook'");
    target.layBottomBook = Utils.castView(view, R.id.layBottomBook, "field 'layBottomBook'", LinearLayout.class);
    layBottomBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomSOS, "field 'layBottomSOS' and method 'navigateSOS'");
    target.layBottomSOS = Utils.castView(view, R.id.layBottomSOS, "field 'layBottomSOS'", LinearLayout.class);
    layBottomSOSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSOS();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomInfo, "field 'layBottomInfo' and method 'navigateInfo'");
    target.layBottomInfo = Utils.castView(view, R.id.layBottomInfo, "field 'layBottomInfo'", LinearLayout.class);
    layBottomInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomProfile, "field 'layBottomProfile' and method 'navigateProfile'");
    target.layBottomProfile = Utils.castView(view, R.id.layBottomProfile, "field 'layBottomProfile'", LinearLayout.class);
    layBottomProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateProfile();
      }
    });
    target.tvValueEstimatePrice = Utils.findRequiredViewAsType(source, R.id.tvValueEstimatePrice, "field 'tvValueEstimatePrice'", TextView.class);
    // The layout id here is root_call_center while the field is rootCallCenter; the description
    // string uses the field name, so a failure message points to the field.
    target.rootCallCenter = Utils.findRequiredViewAsType(source, R.id.root_call_center, "field 'rootCallCenter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rootBreakfast, "field 'rootBreakfast' and method 'onBreakfastClick'");
    target.rootBreakfast = Utils.castView(view, R.id.rootBreakfast, "field 'rootBreakfast'", LinearLayout.class);
    rootBreakfastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBreakfastClick();
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    // This lookup is described as method-only, so a missing btnReset reports the method it was
    // meant for, and no field is set on the activity.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'resetBooking'");
    btnResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetBooking();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDisclaim, "method 'onDisclaimClick'");
    btnDisclaimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisclaimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCallServiceCenter, "method 'onCallServiceCenterClick'");
    btnCallServiceCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallServiceCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnServiceScheduleInfo, "method 'onCallServiceScheduleInfo'");
    btnServiceScheduleInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallServiceScheduleInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so a second call throws
    // instead of dereferencing views that are already gone.
    BookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here must match the fields assigned in the constructor; a field added
    // there needs a matching line here, or the activity keeps holding that view after unbinding.
    target.ivMap = null;
    target.refreshLayout = null;
    target.layContent1 = null;
    target.layContent2 = null;
    target.tvOutlet = null;
    target.tvCar = null;
    target.tvMileage = null;
    target.tvMaintenanceType = null;
    target.tvDateTime = null;
    target.tvRemarks = null;
    target.btnBook = null;
    target.layBottomHome = null;
    target.layBottomOutlet = null;
    target.layBottomBook = null;
    target.layBottomSOS = null;
    target.layBottomInfo = null;
    target.layBottomProfile = null;
    target.tvValueEstimatePrice = null;
    target.rootCallCenter = null;
    target.rootBreakfast = null;
    target.ivBackground = null;

    // Each stored click view has its listener removed before its reference is dropped, so no view
    // keeps a listener that captures the activity.
    ivMapClickView.setOnClickListener(null);
    ivMapClickView = null;
    tvOutletClickView.setOnClickListener(null);
    tvOutletClickView = null;
    tvCarClickView.setOnClickListener(null);
    tvCarClickView = null;
    tvMileageClickView.setOnClickListener(null);
    tvMileageClickView = null;
    tvMaintenanceTypeClickView.setOnClickListener(null);
    tvMaintenanceTypeClickView = null;
    tvDateTimeClickView.setOnClickListener(null);
    tvDateTimeClickView = null;
    tvRemarksClickView.setOnClickListener(null);
    tvRemarksClickView = null;
    btnBookClickView.setOnClickListener(null);
    btnBookClickView = null;
    layBottomHomeClickView.setOnClickListener(null);
    layBottomHomeClickView = null;
    layBottomOutletClickView.setOnClickListener(null);
    layBottomOutletClickView = null;
    layBottomBookClickView.setOnClickListener(null);
    layBottomBookClickView = null;
    layBottomSOSClickView.setOnClickListener(null);
    layBottomSOSClickView = null;
    layBottomInfoClickView.setOnClickListener(null);
    layBottomInfoClickView = null;
    layBottomProfileClickView.setOnClickListener(null);
    layBottomProfileClickView = null;
    rootBreakfastClickView.setOnClickListener(null);
    rootBreakfastClickView = null;
    // The four views bound only for clicks are detached here as well; without this their listeners
    // would keep the activity reachable.
    btnResetClickView.setOnClickListener(null);
    btnResetClickView = null;
    btnDisclaimClickView.setOnClickListener(null);
    btnDisclaimClickView = null;
    btnCallServiceCenterClickView.setOnClickListener(null);
    btnCallServiceCenterClickView = null;
    btnServiceScheduleInfoClickView.setOnClickListener(null);
    btnServiceScheduleInfoClickView = null;
  }
}
