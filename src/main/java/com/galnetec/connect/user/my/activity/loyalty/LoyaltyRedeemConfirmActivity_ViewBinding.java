/*
 * Connects the redeem-confirmation screen to its layout by assigning eighteen view fields of
 * LoyaltyRedeemConfirmActivity: the refresh layout, reward image and texts, point figures, service
 * center and service date cards with their texts, and the cancel and redeem buttons. Construction
 * fills every field, and unbind sets them all back to null and detaches the target. The
 * constructors and unbind are marked for the UI thread.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;

public class LoyaltyRedeemConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private LoyaltyRedeemConfirmActivity target;

  @UiThread
  public LoyaltyRedeemConfirmActivity_ViewBinding(LoyaltyRedeemConfirmActivity target) {
    // Uses the decor view as root so the search covers the whole window content; the activity must
    // have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyRedeemConfirmActivity_ViewBinding(LoyaltyRedeemConfirmActivity target,
      View source) {
    this.target = target;

    // Each lookup checks that the id exists and casts to the expected type; the quoted string
    // names the field in the error raised when either check fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.ivReward, "field 'ivReward'", ImageView.class);
    target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tvRewardName, "field 'tvRewardName'", TextView.class);
    target.tvRewardDescription = Utils.findRequiredViewAsType(source, R.id.tvRewardDescription, "field 'tvRewardDescription'", TextView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rlPoint, "field 'rlPoint'", RelativeLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvDiscountPoint = Utils.findRequiredViewAsType(source, R.id.tvDiscountPoint, "field 'tvDiscountPoint'", TextView.class);
    target.tvDiscountPointDescription = Utils.findRequiredViewAsType(source, R.id.tvDiscountPointDescription, "field 'tvDiscountPointDescription'", TextView.class);
    target.tvRewardValid = Utils.findRequiredViewAsType(source, R.id.tvRewardValid, "field 'tvRewardValid'", TextView.class);
    target.tvRemainingPoint = Utils.findRequiredViewAsType(source, R.id.tvRemainingPoint, "field 'tvRemainingPoint'", TextView.class);
    target.tvPointRedeem = Utils.findRequiredViewAsType(source, R.id.tvPointRedeem, "field 'tvPointRedeem'", TextView.class);
    target.tvPointAfterRedeem = Utils.findRequiredViewAsType(source, R.id.tvPointAfterRedeem, "field 'tvPointAfterRedeem'", TextView.class);
    // The service center and service date cards are bound separately from the text views they
    // hold, so the activity can reach the container as well as its text.
    target.cardServiceCenter = Utils.findRequiredViewAsType(source, R.id.cardServiceCenter, "field 'cardServiceCenter'", CardView.class);
    target.tvServiceCenter = Utils.findRequiredViewAsType(source, R.id.tvServiceCenter, "field 'tvServiceCenter'", TextView.class);
    target.cardServiceDate = Utils.findRequiredViewAsType(source, R.id.cardServiceDate, "field 'cardServiceDate'", CardView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tvServiceDate, "field 'tvServiceDate'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", MaterialButton.class);
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", MaterialButton.class);
  }

  /**
   * CallSuper requires any overriding unbind to call this one so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoyaltyRedeemConfirmActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so the binding stops referring to the
    // activity.
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so unbind
    // must come after the last view access.
    target.refreshLayout = null;
    target.ivReward = null;
    target.tvRewardName = null;
    target.tvRewardDescription = null;
    target.rlPoint = null;
    target.tvPoint = null;
    target.tvDiscountPoint = null;
    target.tvDiscountPointDescription = null;
    target.tvRewardValid = null;
    target.tvRemainingPoint = null;
    target.tvPointRedeem = null;
    target.tvPointAfterRedeem = null;
    target.cardServiceCenter = null;
    target.tvServiceCenter = null;
    target.cardServiceDate = null;
    target.tvServiceDate = null;
    target.btnCancel = null;
    target.btnRedeem = null;
  }
}
