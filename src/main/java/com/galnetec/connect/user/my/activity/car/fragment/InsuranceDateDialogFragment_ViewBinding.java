/*
 * Finds the close label, calendar, date layout, progress bar and continue button of the insurance
 * date sheet inside the given view and stores them in the fragment's fields. Taps on the close
 * label go to closeDialog and taps on the continue button go to confirmDateTime. unbind nulls
 * those five fields and detaches both listeners. A second unbind throws because the target has
 * already been cleared.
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

public class InsuranceDateDialogFragment_ViewBinding implements Unbinder {
  private InsuranceDateDialogFragment target;

  /**
   * Only these two views carry listeners, and unbind needs them to detach those listeners.
   */
  private View view7f0a0412;

  private View view7f0a0090;

  /**
   * A missing id or a view of the wrong class throws here, before any listener is attached to the
   * later views.
   */
  public InsuranceDateDialogFragment_ViewBinding(final InsuranceDateDialogFragment target,
                                                 View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'closeDialog'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    view7f0a0412 = view;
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
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmDateTime();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceDateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.calendarView = null;
    target.layDateTime = null;
    target.progressBar = null;
    target.btnContinue = null;

    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
  }
}
