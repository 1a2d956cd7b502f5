/*
 * Connects BookingHistoryDetailsActivity to its layout when ButterKnife.bind is called. The
 * constructor looks up each bound view under the given root and stores it in the matching activity
 * field. It also wires the back, calendar and action views to back, addToCalendar and bookAction.
 * unbind reverses this by clearing the fields and click listeners, and it can succeed only once.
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

public class BookingHistoryDetailsActivity_ViewBinding implements Unbinder {
  private BookingHistoryDetailsActivity target;

  private View ivBackClickView;
  private View btnCalendarClickView;
  private View btnActionClickView;

  public BookingHistoryDetailsActivity_ViewBinding(BookingHistoryDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content view;
    // setContentView must therefore run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BookingHistoryDetailsActivity_ViewBinding(final BookingHistoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is not in the layout, so a
    // missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted reset
    // runs on the main thread, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tvOutletName, "field 'tvOutletName'", TextView.class);
    target.tvOutletAddress = Utils.findRequiredViewAsType(source, R.id.tvOutletAddress, "field 'tvOutletAddress'", TextView.class);
    target.layOutletAddress = Utils.findRequiredViewAsType(source, R.id.layOutletAddress, "field 'layOutletAddress'", LinearLayout.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tvCarModel, "field 'tvCarModel'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tvMileage, "field 'tvMileage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btnCalendar, "field 'btnCalendar' and method 'addToCalendar'");
    target.btnCalendar = Utils.castView(view, R.id.btnCalendar, "field 'btnCalendar'", Button.class);
    btnCalendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'bookAction'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookAction();
      }
    });
  }

  @Override
  public void unbind() {
    BookingHistoryDetailsActivity target = this.target;
    // Clearing target first makes a second call throw here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.refreshLayout = null;
    target.layContent = null;
    target.tvTitle = null;
    target.tvOutletName = null;
    target.tvOutletAddress = null;
    target.layOutletAddress = null;
    target.tvCarModel = null;
    target.tvCarPlate = null;
    target.tvMileage = null;
    target.tvDate = null;
    target.tvRemarks = null;
    target.btnCalendar = null;
    target.btnAction = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // callbacks.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnCalendarClickView.setOnClickListener(null);
    btnCalendarClickView = null;
    btnActionClickView.setOnClickListener(null);
    btnActionClickView = null;
  }
}
