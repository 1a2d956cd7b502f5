/*
 * Connects the forgot-password screen's layout to its fields and click handlers, and later
 * detaches them. The constructor looks up each view by id in the given root and stores it in the
 * activity field or in a local reference. It then attaches a listener that calls the matching
 * handler. unbind reverses this, nulling the activity fields and removing every listener, and it
 * may run only once per binding.
 */
package com.galnetec.connect.user.my.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View btnSendView;
  private View tvCancelView;
  private View cbTermsView;
  private View ivBackView;
  private View tvTermsView;
  private View tvPolicyView;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no root given, this searches the activity's whole window, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or is of the wrong type, throws an error whose
    // message includes the quoted description naming the field or method.
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'sendForgotPassword'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    // Kept so unbind can remove the listener later. The three views bound only to methods are kept
    // the same way.
    btnSendView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession. This works
    // alongside the button disabling in sendForgotPassword.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbTerms, "field 'cbTerms' and method 'checkTermsCondition'");
    target.cbTerms = Utils.castView(view, R.id.cbTerms, "field 'cbTerms'", CheckRadioView.class);
    cbTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTermsCondition();
      }
    });
    // ivBack, tvTerms and tvPolicy have no activity field; only their listeners are wired.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "method 'terms'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPolicy, "method 'policy'");
    tvPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.policy();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind fails at once rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etID = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.btnSend = null;
    target.tvCancel = null;
    target.cbTerms = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // them.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    cbTermsView.setOnClickListener(null);
    cbTermsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
  }
}
