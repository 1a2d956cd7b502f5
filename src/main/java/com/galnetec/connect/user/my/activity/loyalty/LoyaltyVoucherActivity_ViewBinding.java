/*
 * Connects LoyaltyVoucherActivity's view fields to its inflated layout and later severs those
 * links. The constructor finds each required view by id under the source view, checks its type,
 * assigns it to the matching activity field, and routes clicks on the back icon to the activity's
 * back method. unbind reverses all of that and may run only once per instance.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;

public class LoyaltyVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private LoyaltyVoucherActivity target;

  /**
   * Held so unbind can detach the click listener it installed.
   */
  private View viewIvBack;

  public LoyaltyVoucherActivity_ViewBinding(LoyaltyVoucherActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyVoucherActivity_ViewBinding(final LoyaltyVoucherActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is absent, naming both the field and the method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so back runs once per burst rather than
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each lookup throws, naming the field, if the id is missing or the view is not of the stated
    // class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivVoucher = Utils.findRequiredViewAsType(source, R.id.ivVoucher, "field 'ivVoucher'", ImageView.class);
    target.tvVoucherName = Utils.findRequiredViewAsType(source, R.id.tvVoucherName, "field 'tvVoucherName'", TextView.class);
    target.tvVoucherDescription = Utils.findRequiredViewAsType(source, R.id.tvVoucherDescription, "field 'tvVoucherDescription'", TextView.class);
    target.tvPointRequire = Utils.findRequiredViewAsType(source, R.id.tvPointRequire, "field 'tvPointRequire'", TextView.class);
    target.tvValidThrough = Utils.findRequiredViewAsType(source, R.id.tvValidThrough, "field 'tvValidThrough'", TextView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rlPoint, "field 'rlPoint'", RelativeLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvDiscountPoint = Utils.findRequiredViewAsType(source, R.id.tvDiscountPoint, "field 'tvDiscountPoint'", TextView.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tvValidDate, "field 'tvValidDate'", TextView.class);
    target.cardMember = Utils.findRequiredViewAsType(source, R.id.cardMember, "field 'cardMember'", CardView.class);
    target.tvMembershipId = Utils.findRequiredViewAsType(source, R.id.tvMembershipId, "field 'tvMembershipId'", TextView.class);
    target.tvOfferId = Utils.findRequiredViewAsType(source, R.id.tvOfferId, "field 'tvOfferId'", TextView.class);
    target.tvDateOfUse = Utils.findRequiredViewAsType(source, R.id.tvDateOfUse, "field 'tvDateOfUse'", TextView.class);
    target.tvOutlet = Utils.findRequiredViewAsType(source, R.id.tvOutlet, "field 'tvOutlet'", TextView.class);
    target.tvVoucherDetails = Utils.findRequiredViewAsType(source, R.id.tvVoucherDetails, "field 'tvVoucherDetails'", TextView.class);
    target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions'", TextView.class);
    target.linearLayoutReport = Utils.findRequiredViewAsType(source, R.id.linearLayoutReport, "field 'linearLayoutReport'", LinearLayout.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    LoyaltyVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any repeat call.
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object is
    // still referenced.
    target.ivBack = null;
    target.refreshLayout = null;
    target.ivVoucher = null;
    target.tvVoucherName = null;
    target.tvVoucherDescription = null;
    target.tvPointRequire = null;
    target.tvValidThrough = null;
    target.rlPoint = null;
    target.tvPoint = null;
    target.tvDiscountPoint = null;
    target.tvValidDate = null;
    target.cardMember = null;
    target.tvMembershipId = null;
    target.tvOfferId = null;
    target.tvDateOfUse = null;
    target.tvOutlet = null;
    target.tvVoucherDetails = null;
    target.tvTermsAndConditions = null;
    target.linearLayoutReport = null;
    target.btnRedeem = null;

    // Removes the listener so the retained view no longer holds a reference back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
