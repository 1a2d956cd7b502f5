/*
 * Connects OutletDetailsActivity's view fields and click handlers to the views under a given root.
 * The one-argument constructor uses the window's decor view. The two-argument constructor looks up
 * each view by id, stores it in the activity's field, and gives each of the five clickable views a
 * debouncing listener that calls the matching handler. unbind reverses this by nulling the
 * activity's view fields and detaching the listeners, and it can run only once.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class OutletDetailsActivity_ViewBinding implements Unbinder {
  private OutletDetailsActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivBackView;

  private View ivMapView;

  private View btnBookView;

  private View layContactView;

  private View layNavigateView;

  public OutletDetailsActivity_ViewBinding(OutletDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutletDetailsActivity_ViewBinding(final OutletDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, when the id is not in the layout, so
    // a missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMap, "field 'ivMap' and method 'navigateMap'");
    target.ivMap = Utils.castView(view, R.id.ivMap, "field 'ivMap'", ImageView.class);
    ivMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateMap();
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.ivOutletBanner = Utils.findRequiredViewAsType(source, R.id.ivOutletBanner, "field 'ivOutletBanner'", ImageView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tvOutletName, "field 'tvOutletName'", TextView.class);
    target.tvOutletPlace = Utils.findRequiredViewAsType(source, R.id.tvOutletPlace, "field 'tvOutletPlace'", TextView.class);
    target.tvOutletAddress = Utils.findRequiredViewAsType(source, R.id.tvOutletAddress, "field 'tvOutletAddress'", TextView.class);
    target.rvOperationHours = Utils.findRequiredViewAsType(source, R.id.rvOperationHours, "field 'rvOperationHours'", RecyclerView.class);
    target.tvNoOperationHours = Utils.findRequiredViewAsType(source, R.id.tvNoOperationHours, "field 'tvNoOperationHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBook, "field 'btnBook' and method 'bookService'");
    target.btnBook = Utils.castView(view, R.id.btnBook, "field 'btnBook'", Button.class);
    btnBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookService();
      }
    });
    view = Utils.findRequiredView(source, R.id.layContact, "field 'layContact' and method 'call'");
    target.layContact = Utils.castView(view, R.id.layContact, "field 'layContact'", LinearLayout.class);
    layContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layNavigate, "field 'layNavigate' and method 'openNavigation'");
    target.layNavigate = Utils.castView(view, R.id.layNavigate, "field 'layNavigate'", LinearLayout.class);
    layNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    OutletDetailsActivity target = this.target;
    // A second unbind fails at once because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivMap = null;
    target.layContent = null;
    target.ivOutletBanner = null;
    target.tvOutletName = null;
    target.tvOutletPlace = null;
    target.tvOutletAddress = null;
    target.rvOperationHours = null;
    target.tvNoOperationHours = null;
    target.btnBook = null;
    target.layContact = null;
    target.tvContact = null;
    target.layNavigate = null;

    // Removing the listeners means the views no longer hold references back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    btnBookView.setOnClickListener(null);
    btnBookView = null;
    layContactView.setOnClickListener(null);
    layContactView = null;
    layNavigateView.setOnClickListener(null);
    layNavigateView = null;
  }
}
