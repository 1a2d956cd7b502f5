/*
 * Connects a BookDateTimeDialogFragment to its inflated layout. The constructor looks up eight
 * views by id and stores them in the fragment's fields, then wires the close and continue views to
 * closeDialog and confirmDateTime. unbind reverses this by nulling those fields and detaching both
 * click listeners, and it can succeed only once per instance.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applandeo.materialcalendarview.CalendarView;
import com.galnetec.connect.user.my.R;

public class BookDateTimeDialogFragment_ViewBinding implements Unbinder {
  private BookDateTimeDialogFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after the
   * fragment's reference has been cleared.
   */
  private View tvBookCloseView;

  private View btnContinueView;

  public BookDateTimeDialogFragment_ViewBinding(final BookDateTimeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted description goes
    // into the message, so a layout missing any of these views fails at bind time rather than
    // later.
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tvBookTitle, "field 'tvBookTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBookClose, "field 'tvBookClose' and method 'closeDialog'");
    target.tvBookClose = Utils.castView(view, R.id.tvBookClose, "field 'tvBookClose'", TextView.class);
    tvBookCloseView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one is handled,
    // so a double tap does not call closeDialog twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.layDateTime = Utils.findRequiredViewAsType(source, R.id.layDateTime, "field 'layDateTime'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvSlotTime = Utils.findRequiredViewAsType(source, R.id.rvSlotTime, "field 'rvSlotTime'", RecyclerView.class);
    target.tvEmptySlot = Utils.findRequiredViewAsType(source, R.id.tvEmptySlot, "field 'tvEmptySlot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'confirmDateTime'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmDateTime();
      }
    });
  }

  @Override
  public void unbind() {
    BookDateTimeDialogFragment target = this.target;
    // A second call reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookTitle = null;
    target.tvBookClose = null;
    target.calendarView = null;
    target.layDateTime = null;
    target.progressBar = null;
    target.rvSlotTime = null;
    target.tvEmptySlot = null;
    target.btnContinue = null;

    // Listeners are removed through the stored views, because the fragment's own fields were
    // nulled just above.
    tvBookCloseView.setOnClickListener(null);
    tvBookCloseView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
