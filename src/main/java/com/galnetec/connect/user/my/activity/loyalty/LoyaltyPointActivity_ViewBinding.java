/*
 * Binds LoyaltyPointActivity's annotated view fields to the views of a given root and routes
 * clicks on the back arrow to the activity's back method. The one-argument constructor uses the
 * activity window's decor view as that root. unbind clears every bound field and the click
 * listener and may be called only once.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class LoyaltyPointActivity_ViewBinding implements Unbinder {
  private LoyaltyPointActivity target;

  private View ivBackView;

  public LoyaltyPointActivity_ViewBinding(LoyaltyPointActivity target) {
    // The activity's decor view is the root searched for every bound view id.
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyPointActivity_ViewBinding(final LoyaltyPointActivity target, View source) {
    this.target = target;

    View view;
    // Each required view must exist in the layout; a missing id fails here, with a message naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that follows too quickly after another, so back runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.loyaltyCard = Utils.findRequiredViewAsType(source, R.id.loyaltyCard, "field 'loyaltyCard'", CardView.class);
    target.tvExpiringPoint = Utils.findRequiredViewAsType(source, R.id.tvExpiringPoint, "field 'tvExpiringPoint'", TextView.class);
    target.rvPointHistory = Utils.findRequiredViewAsType(source, R.id.rvPointHistory, "field 'rvPointHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoyaltyPointActivity target = this.target;
    // The target is nulled first so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.refreshLayout = null;
    target.tvPoint = null;
    target.loyaltyCard = null;
    target.tvExpiringPoint = null;
    target.rvPointHistory = null;

    // Removing the listener lets the view stop holding the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
