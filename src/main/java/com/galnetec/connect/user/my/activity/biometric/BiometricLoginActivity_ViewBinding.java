/*
 * Connects the biometric login screen's views to fields of BiometricLoginActivity and sends taps
 * on the back icon and the login button to its back() and loginUser() methods. The constructor
 * finds each required view by id and stores it in the activity. The two tappable views are also
 * kept here so unbind() can detach their listeners later. unbind() may run only once after
 * construction; it clears the activity's view fields and the listeners, so neither the views nor
 * this object keep the activity reachable.
 */
package com.galnetec.connect.user.my.activity.biometric;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BiometricLoginActivity_ViewBinding implements Unbinder {
  private BiometricLoginActivity target;

  private View ivBackClickView;

  private View btnLoginClickView;

  /**
   * Searches the activity's window decor view, so the content layout must already be set or the
   * required lookups throw.
   */
  public BiometricLoginActivity_ViewBinding(BiometricLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiometricLoginActivity_ViewBinding(final BiometricLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'loginUser'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser();
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    BiometricLoginActivity target = this.target;
    // Clearing target before anything else makes a second unbind() call fail here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etID = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvAppVersion = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
  }
}
