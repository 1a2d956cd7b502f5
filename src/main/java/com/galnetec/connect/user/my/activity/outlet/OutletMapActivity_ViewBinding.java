/*
 * Connects the outlet map screen's layout to its activity: each view is looked up by id under a
 * root view and stored into the target's fields, and three of them get click handlers that call
 * back, outletList and outletDetails. The binding keeps the target and those three clickable views
 * so that unbind can later null every field and detach the listeners; unbind may run only once.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OutletMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OutletMapActivity target;

  /**
   * Clickable views are kept here as well as in the target so their listeners can still be removed
   * after the target's fields are cleared.
   */
  private View ivBackView;

  private View ivListView;

  private View cvOutletView;

  public OutletMapActivity_ViewBinding(OutletMapActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so this form
    // only finds the views once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OutletMapActivity_ViewBinding(final OutletMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description when the id is absent from
    // the layout; castView does the same when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener forwards one tap to target.back and drops a rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivList, "field 'ivList' and method 'outletList'");
    target.ivList = Utils.castView(view, R.id.ivList, "field 'ivList'", ImageView.class);
    ivListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outletList();
      }
    });
    // Views that only display data are fetched and typed in one call, with no listener and no
    // extra stored reference.
    target.cvOutletNo = Utils.findRequiredViewAsType(source, R.id.cvOutletNo, "field 'cvOutletNo'", CardView.class);
    target.tvOutletNo = Utils.findRequiredViewAsType(source, R.id.tvOutletNo, "field 'tvOutletNo'", TextView.class);
    target.ivUserTarget = Utils.findRequiredViewAsType(source, R.id.ivUserTarget, "field 'ivUserTarget'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.cvOutlet, "field 'cvOutlet' and method 'outletDetails'");
    target.cvOutlet = Utils.castView(view, R.id.cvOutlet, "field 'cvOutlet'", CardView.class);
    cvOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outletDetails();
      }
    });
    target.ivOutletBanner = Utils.findRequiredViewAsType(source, R.id.ivOutletBanner, "field 'ivOutletBanner'", ImageView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tvOutletName, "field 'tvOutletName'", TextView.class);
    target.tvOutletDistance = Utils.findRequiredViewAsType(source, R.id.tvOutletDistance, "field 'tvOutletDistance'", TextView.class);
    target.tvOutletAddress = Utils.findRequiredViewAsType(source, R.id.tvOutletAddress, "field 'tvOutletAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    OutletMapActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivList = null;
    target.cvOutletNo = null;
    target.tvOutletNo = null;
    target.ivUserTarget = null;
    target.cvOutlet = null;
    target.ivOutletBanner = null;
    target.tvOutletName = null;
    target.tvOutletDistance = null;
    target.tvOutletAddress = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivListView.setOnClickListener(null);
    ivListView = null;
    cvOutletView.setOnClickListener(null);
    cvOutletView = null;
  }
}
