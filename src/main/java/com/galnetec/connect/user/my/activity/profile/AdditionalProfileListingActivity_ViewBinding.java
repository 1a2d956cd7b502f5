/*
 * Connects AdditionalProfileListingActivity to its layout. The constructor looks up the progress
 * bar, list and Remove button into the activity's fields, and wires clicks on the Remove, back and
 * Add views to onRemove, navigateBack and onAdd. Each lookup is required, so a missing view or one
 * of the wrong type throws during binding. unbind reverses all of this and can run only once.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class AdditionalProfileListingActivity_ViewBinding implements Unbinder {
  private AdditionalProfileListingActivity target;

  private View view7f0a009c;

  private View view7f0a01cc;

  private View view7f0a0088;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public AdditionalProfileListingActivity_ViewBinding(AdditionalProfileListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalProfileListingActivity_ViewBinding(final AdditionalProfileListingActivity target,
      View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The Remove view both fills a field and gets a listener, so it is looked up once and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.btnRemove, "field 'btnRemove' and method 'onRemove'");
    target.btnRemove = Utils.castView(view, R.id.btnRemove, "field 'btnRemove'", Button.class);
    view7f0a009c = view;
    // The debouncing listener drops rapid repeat clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemove();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'navigateBack'");
    view7f0a01cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onAdd'");
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  /**
   * target is nulled first, so a second call throws IllegalStateException. Clearing the listeners
   * stops the views from holding a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdditionalProfileListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.btnRemove = null;

    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a01cc.setOnClickListener(null);
    view7f0a01cc = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
  }
}
