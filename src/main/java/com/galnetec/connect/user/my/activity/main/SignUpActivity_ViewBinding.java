/*
 * Connects a sign-up screen's layout views to fields and click handlers of a SignUpActivity, and
 * undoes that link on request. The constructor looks up each view by id under a root view, writes
 * typed references into the activity's fields, and attaches debounced listeners that forward taps
 * to activity methods. The private View fields keep the clickable views so unbind can detach their
 * listeners even after the activity's own references are cleared. Construction must come before
 * unbind, and unbind can run only once.
 */
package com.galnetec.connect.user.my.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SignUpActivity target;

  /**
   * Each of these View fields keeps a clickable view so unbind can remove its listener later.
   */
  private View cvCountryCodeView;

  private View etCountryCodeView;

  private View cbTermsView;

  private View tvTermsView;

  private View tvPolicyView;

  private View btnSignUpView;

  private View layLoginView;

  /**
   * Only handle to the back view, because the activity gets no field for it.
   */
  private View ivBackView;

  /**
   * Binds against the activity's window decor view, so every id must be found somewhere in the
   * window's view tree.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source, and each cast throws if the view
   * is not of the stated class. A layout change that drops or retypes a view therefore fails here
   * rather than later. The quoted string names the field or method in that error.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cvCountryCode, "field 'cvCountryCode' and method 'selectCountryCode'");
    target.cvCountryCode = Utils.castView(view, R.id.cvCountryCode, "field 'cvCountryCode'", CardView.class);
    cvCountryCodeView = view;
    // The debouncing listener drops a click that arrives while an earlier bound click is still
    // being handled, so a quick double tap calls selectCountryCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
    // The card and the text field inside it both open country selection, so tapping either one
    // calls selectCountryCode.
    view = Utils.findRequiredView(source, R.id.etCountryCode, "field 'etCountryCode' and method 'selectCountryCode'");
    target.etCountryCode = Utils.castView(view, R.id.etCountryCode, "field 'etCountryCode'", EditText.class);
    etCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountryCode();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    // The check control is bound as a plain clickable view, and changing its state is left to
    // checkTermsCondition on the activity.
    view = Utils.findRequiredView(source, R.id.cbTerms, "field 'cbTerms' and method 'checkTermsCondition'");
    target.cbTerms = Utils.castView(view, R.id.cbTerms, "field 'cbTerms'", CheckRadioView.class);
    cbTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTermsCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'termsCondition'");
    target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPolicy, "field 'tvPolicy' and method 'privatePolicy'");
    target.tvPolicy = Utils.castView(view, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);
    tvPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privatePolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'signUp'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.layLogin, "field 'layLogin' and method 'loginUser'");
    target.layLogin = Utils.castView(view, R.id.layLogin, "field 'layLogin'", LinearLayout.class);
    layLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginUser();
      }
    });
    // The back view is looked up only to attach its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call hits the check above.
    this.target = null;

    target.etID = null;
    target.etEmail = null;
    target.cvCountryCode = null;
    target.etCountryCode = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.cbTerms = null;
    target.tvTerms = null;
    target.tvPolicy = null;
    target.btnSignUp = null;
    target.layLogin = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the stored views
    // from keeping the activity reachable, and each stored view is then nulled too.
    cvCountryCodeView.setOnClickListener(null);
    cvCountryCodeView = null;
    etCountryCodeView.setOnClickListener(null);
    etCountryCodeView = null;
    cbTermsView.setOnClickListener(null);
    cbTermsView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
    layLoginView.setOnClickListener(null);
    layLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
