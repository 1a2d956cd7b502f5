/*
 * Binds the booking details activity's view fields and click handlers by looking each view up by
 * id in a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. ivBack, btnCalendar and btnAction are also kept here so their
 * listeners can be removed later; their clicks call back, addToCalendar and bookAction. unbind may
 * run only once.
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

public class UpcomingBookingDetailsActivity_ViewBinding implements Unbinder {
  private UpcomingBookingDetailsActivity target;

  private View ivBackView;
  private View btnCalendarView;
  private View btnActionView;

  public UpcomingBookingDetailsActivity_ViewBinding(UpcomingBookingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpcomingBookingDetailsActivity_ViewBinding(final UpcomingBookingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views without a click handler are looked up and cast in one step, and no separate reference
    // is kept for them.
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
    view = Utils.findRequiredView(source, R.id.btnCalendar, "field 'btnCalendar' and method 'addToCalendar'");
    target.btnCalendar = Utils.castView(view, R.id.btnCalendar, "field 'btnCalendar'", Button.class);
    btnCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'bookAction'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookAction();
      }
    });
  }

  @Override
  public void unbind() {
    UpcomingBookingDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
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

    // Listeners are removed here because they hold the target activity; this is why those three
    // views were kept in fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCalendarView.setOnClickListener(null);
    btnCalendarView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
