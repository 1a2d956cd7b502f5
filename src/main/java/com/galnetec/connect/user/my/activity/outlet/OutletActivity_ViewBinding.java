/*
 * Attaches OutletActivity's view fields and click handlers to its layout. Fourteen fields are
 * filled, and every lookup is required, so a missing id or a view of the wrong type throws during
 * construction. Nine views get debounced click listeners: the map icon, the state card, six
 * bottom-bar tabs and the info layout. Each of these nine is stored here so that unbind can detach
 * its listener. unbind nulls every field and listener it set and throws if called a second time.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class OutletActivity_ViewBinding implements Unbinder {
  private OutletActivity target;

  /**
   * This and the eight fields below keep the clickable views so that unbind can clear their
   * listeners. A field name alone doesn't say which view it holds, so follow the assignments in
   * the constructor.
   */
  private View view7f0a01e1;

  private View view7f0a0115;

  private View view7f0a01fd;

  private View view7f0a01ff;

  private View view7f0a01fc;

  private View view7f0a0201;

  private View view7f0a01fe;

  private View view7f0a0200;

  private View view7f0a0214;

  /**
   * Looks views up under the activity window's decor view, so setContentView must have run first.
   */
  public OutletActivity_ViewBinding(OutletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains the layout can be passed, which lets the same bindings be applied
   * to a view other than the window.
   */
  public OutletActivity_ViewBinding(final OutletActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click handler. castView then checks the
    // view's type, so a view that isn't an ImageView fails here and not at a later cast.
    view = Utils.findRequiredView(source, R.id.ivMap, "field 'ivMap' and method 'outletMapView'");
    target.ivMap = Utils.castView(view, R.id.ivMap, "field 'ivMap'", ImageView.class);
    view7f0a01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outletMapView();
      }
    });
    // Views that only need a field are found and type-checked in one step, with no listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.tvTotalOutlet = Utils.findRequiredViewAsType(source, R.id.tvTotalOutlet, "field 'tvTotalOutlet'", TextView.class);
    // The state card is both a field and a click target, bound the same way as the map icon.
    view = Utils.findRequiredView(source, R.id.cvState, "field 'cvState' and method 'selectState'");
    target.cvState = Utils.castView(view, R.id.cvState, "field 'cvState'", CardView.class);
    view7f0a0115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectState();
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvOutlet = Utils.findRequiredViewAsType(source, R.id.rvOutlet, "field 'rvOutlet'", RecyclerView.class);
    // Each of the six bottom-bar tabs follows the same pattern: a LinearLayout field, a stored
    // view for unbind, and a listener that calls its own navigate method.
    view = Utils.findRequiredView(source, R.id.layBottomHome, "field 'layBottomHome' and method 'navigateHome'");
    target.layBottomHome = Utils.castView(view, R.id.layBottomHome, "field 'layBottomHome'", LinearLayout.class);
    view7f0a01fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomOutlet, "field 'layBottomOutlet' and method 'navigateOutlet'");
    target.layBottomOutlet = Utils.castView(view, R.id.layBottomOutlet, "field 'layBottomOutlet'", LinearLayout.class);
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomBook, "field 'layBottomBook' and method 'navigateBook'");
    target.layBottomBook = Utils.castView(view, R.id.layBottomBook, "field 'layBottomBook'", LinearLayout.class);
    view7f0a01fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomSOS, "field 'layBottomSOS' and method 'navigateSOS'");
    target.layBottomSOS = Utils.castView(view, R.id.layBottomSOS, "field 'layBottomSOS'", LinearLayout.class);
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSOS();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomInfo, "field 'layBottomInfo' and method 'navigateInfo'");
    target.layBottomInfo = Utils.castView(view, R.id.layBottomInfo, "field 'layBottomInfo'", LinearLayout.class);
    view7f0a01fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomProfile, "field 'layBottomProfile' and method 'navigateProfile'");
    target.layBottomProfile = Utils.castView(view, R.id.layBottomProfile, "field 'layBottomProfile'", LinearLayout.class);
    view7f0a0200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateProfile();
      }
    });
    // The info layout gets a click handler but no field, so unbind only has to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.layInfo, "method 'navigateServicePricing'");
    view7f0a0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateServicePricing();
      }
    });
  }

  @Override
  public void unbind() {
    OutletActivity target = this.target;
    // Guards against a second call, which would otherwise meet the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity holds no bound views after
    // unbind.
    target.ivMap = null;
    target.refreshLayout = null;
    target.layContent = null;
    target.tvTotalOutlet = null;
    target.cvState = null;
    target.tvState = null;
    target.rvCategory = null;
    target.rvOutlet = null;
    target.layBottomHome = null;
    target.layBottomOutlet = null;
    target.layBottomBook = null;
    target.layBottomSOS = null;
    target.layBottomInfo = null;
    target.layBottomProfile = null;

    // Each click listener is removed before its stored view is dropped, so no click after unbind
    // reaches the activity.
    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;
    view7f0a0115.setOnClickListener(null);
    view7f0a0115 = null;
    view7f0a01fd.setOnClickListener(null);
    view7f0a01fd = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a01fe.setOnClickListener(null);
    view7f0a01fe = null;
    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
  }
}
