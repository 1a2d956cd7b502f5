/*
 * Connects the login screen's layout views to fields of LoginActivity and routes their taps to its
 * handler methods, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view; the two-argument constructor looks each view up by id, assigns it to the target's
 * field and keeps the tappable ones in its own fields. Those kept references let unbind detach
 * every listener after the target's fields are nulled. unbind may run only once; a second call
 * throws.
 */
package com.galnetec.connect.user.my.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.common.SignInButton;
import com.galnetec.connect.user.my.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses null as its "already unbound" marker.
   */
  private LoginActivity target;

  /**
   * The View fields are held apart from the target's fields so unbind can still reach each view
   * after clearing the target; ivBiometricView has no matching target field.
   */
  private View btnLoginView;

  private View cbRememberView;

  private View tvForgotPasswordView;

  private View laySignUpView;

  private View lanChineseView;

  private View lanEnglishView;

  private View lanBMView;

  private View googleButtonView;

  private View ivBiometricView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not an EditText; the quoted text names the field in that error.
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so the description string names
    // both.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'loginUser'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops rapid repeat taps before doClick runs, so a double tap reaches
    // loginUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRemember, "field 'cbRemember' and method 'checkRemember'");
    target.cbRemember = Utils.castView(view, R.id.cbRemember, "field 'cbRemember'", CheckBox.class);
    cbRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkRemember();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'forgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.laySignUp, "field 'laySignUp' and method 'signUp'");
    target.laySignUp = Utils.castView(view, R.id.laySignUp, "field 'laySignUp'", LinearLayout.class);
    laySignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    // The three language views share onLanguageClick and pass the tapped view p0, which lets that
    // handler tell Chinese, English and BM apart.
    view = Utils.findRequiredView(source, R.id.lanChinese, "field 'lanChinese' and method 'onLanguageClick'");
    target.lanChinese = Utils.castView(view, R.id.lanChinese, "field 'lanChinese'", TextView.class);
    lanChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lanEnglish, "field 'lanEnglish' and method 'onLanguageClick'");
    target.lanEnglish = Utils.castView(view, R.id.lanEnglish, "field 'lanEnglish'", TextView.class);
    lanEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lanBM, "field 'lanBM' and method 'onLanguageClick'");
    target.lanBM = Utils.castView(view, R.id.lanBM, "field 'lanBM'", TextView.class);
    lanBMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    // The layout id btnGoogle binds to the differently named field googleButton.
    view = Utils.findRequiredView(source, R.id.btnGoogle, "field 'googleButton' and method 'loginGoogle'");
    target.googleButton = Utils.castView(view, R.id.btnGoogle, "field 'googleButton'", SignInButton.class);
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginGoogle();
      }
    });
    // Bound only for its click, so the target gets no field here and unbind only removes the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBiometric, "method 'biometricLogin'");
    ivBiometricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.biometricLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to the views so the activity holds none once bindings are
    // cleared.
    target.etID = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.cbRemember = null;
    target.tvForgotPassword = null;
    target.laySignUp = null;
    target.tvAppVersion = null;
    target.lanChinese = null;
    target.lanEnglish = null;
    target.lanBM = null;
    target.googleButton = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    cbRememberView.setOnClickListener(null);
    cbRememberView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    laySignUpView.setOnClickListener(null);
    laySignUpView = null;
    lanChineseView.setOnClickListener(null);
    lanChineseView = null;
    lanEnglishView.setOnClickListener(null);
    lanEnglishView = null;
    lanBMView.setOnClickListener(null);
    lanBMView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    ivBiometricView.setOnClickListener(null);
    ivBiometricView = null;
  }
}
