/*
 * Fills the two button fields of LoyaltyRedeemCompleteActivity from its view tree and clears them
 * on unbind. The one-argument constructor searches from the window's decor view, so it needs the
 * content view to be set already. Each lookup fails with the quoted field description if the id is
 * absent or of another type.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.galnetec.connect.user.my.R;

public class LoyaltyRedeemCompleteActivity_ViewBinding implements Unbinder {
  private LoyaltyRedeemCompleteActivity target;

  @UiThread
  public LoyaltyRedeemCompleteActivity_ViewBinding(LoyaltyRedeemCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyRedeemCompleteActivity_ViewBinding(LoyaltyRedeemCompleteActivity target,
      View source) {
    this.target = target;

    target.btnRewards = Utils.findRequiredViewAsType(source, R.id.btnRewards, "field 'btnRewards'", MaterialButton.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyRedeemCompleteActivity target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRewards = null;
    target.btnHome = null;
  }
}
