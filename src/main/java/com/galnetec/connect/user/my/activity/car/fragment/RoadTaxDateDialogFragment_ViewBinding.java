/*
 * Binds the road tax date dialog fragment's views from a root view into its fields, and routes
 * clicks on the close text to closeDialog and clicks on the continue button to confirmDateTime.
 * The constructor does all binding in one pass. unbind reverses it and may succeed only once per
 * binding.
 */
package com.galnetec.connect.user.my.activity.car.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applandeo.materialcalendarview.CalendarView;
import com.galnetec.connect.user.my.R;

public class RoadTaxDateDialogFragment_ViewBinding implements Unbinder {
  private RoadTaxDateDialogFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after that field
   * has been set to null.
   */
  private View viewTvClose;

  private View viewBtnContinue;

  public RoadTaxDateDialogFragment_ViewBinding(final RoadTaxDateDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method that depend on this ID, so a
    // missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'closeDialog'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    viewTvClose = view;
    // The anonymous listener holds the fragment, so it stays reachable from the view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.layDateTime = Utils.findRequiredViewAsType(source, R.id.layDateTime, "field 'layDateTime'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'confirmDateTime'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmDateTime();
      }
    });
  }

  @Override
  public void unbind() {
    RoadTaxDateDialogFragment target = this.target;
    // The first call sets target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.calendarView = null;
    target.layDateTime = null;
    target.progressBar = null;
    target.btnContinue = null;

    // Detaching the listeners drops the views' references to the fragment held through the
    // anonymous classes.
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
