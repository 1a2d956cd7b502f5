/*
 * Attaches NotificationListingActivity's three view fields and its delete and back handlers to the
 * layout. Every lookup is required, so a missing id or wrong view type throws during construction.
 * unbind later nulls the fields and detaches both listeners.
 */
package com.galnetec.connect.user.my.activity.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

/**
 * Keeps the activity and both clickable views only so that unbind can undo what the constructor
 * set.
 */
public class NotificationListingActivity_ViewBinding implements Unbinder {
  private NotificationListingActivity target;

  private View view7f0a01d9;

  private View view7f0a01cc;

  public NotificationListingActivity_ViewBinding(NotificationListingActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationListingActivity_ViewBinding(final NotificationListingActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.rvInbox = Utils.findRequiredViewAsType(source, R.id.rvInbox, "field 'rvInbox'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyInbox = Utils.findRequiredViewAsType(source, R.id.tvEmptyInbox, "field 'tvEmptyInbox'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onDeletedClick'");
    view7f0a01d9 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // won't send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a01cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationListingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInbox = null;
    target.refreshLayout = null;
    target.tvEmptyInbox = null;

    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a01cc.setOnClickListener(null);
    view7f0a01cc = null;
  }
}
