/*
 * Connects ServiceMaintenancePricingActivity to its layout. It finds each required view by id,
 * stores it in the matching activity field, and sends clicks on the back, previous and next arrows
 * to back(), previous() and next(). The one-argument constructor searches the window's decor view.
 * unbind sets those fields to null, removes the three click listeners, and may run only once.
 */
package com.galnetec.connect.user.my.activity.more.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class ServiceMaintenancePricingActivity_ViewBinding implements Unbinder {
  private ServiceMaintenancePricingActivity target;

  /**
   * Kept so unbind can remove the back arrow's click listener.
   */
  private View view7f0a01cc;

  /**
   * Kept so unbind can remove the previous arrow's click listener.
   */
  private View view7f0a01ea;

  /**
   * Kept so unbind can remove the next arrow's click listener.
   */
  private View view7f0a01e5;

  public ServiceMaintenancePricingActivity_ViewBinding(ServiceMaintenancePricingActivity target) {
    // Using the decor view as the root lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceMaintenancePricingActivity_ViewBinding(final ServiceMaintenancePricingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a01cc = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious' and method 'previous'");
    target.ivPrevious = Utils.castView(view, R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previous();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // These views have no click handlers, so each is found and cast in a single step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.tvVariant = Utils.findRequiredViewAsType(source, R.id.tvVariant, "field 'tvVariant'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvKM = Utils.findRequiredViewAsType(source, R.id.tvKM, "field 'tvKM'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceMaintenancePricingActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.refreshLayout = null;
    target.layContent = null;
    target.tvVariant = null;
    target.tvYear = null;
    target.tvKM = null;
    target.tvMonth = null;
    target.tvTotal = null;
    target.tvNotes = null;

    // The click listeners are removed so the kept views no longer call into the activity.
    view7f0a01cc.setOnClickListener(null);
    view7f0a01cc = null;
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
  }
}
