/*
 * Wires the views of VerificationForgotPasswordActivity's layout into the activity's fields and
 * routes their clicks to its methods, using ButterKnife helpers. The constructor looks up each
 * view by resource id, casts it to the type the field expects and stores it on the target;
 * clickable views also get a debouncing listener that calls one target method. Those clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners later.
 * Callers must construct the binding after the layout is inflated and call unbind at most once; a
 * second call throws.
 */
package com.galnetec.connect.user.my.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class VerificationForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and click callbacks; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private VerificationForgotPasswordActivity target;

  /**
   * Each of the fourteen *View fields holds a view that has a click listener, so unbind can remove
   * that listener without reading the activity's fields, which unbind has already cleared.
   */
  private View tvResendCodeView;

  private View tvNumber1View;

  private View tvNumber2View;

  private View tvNumber3View;

  private View tvNumber4View;

  private View tvNumber5View;

  private View tvNumber6View;

  private View tvNumber7View;

  private View tvNumber8View;

  private View tvNumber9View;

  private View tvNumber0View;

  private View ivCancelView;

  private View btnSubmitView;

  private View ivBackView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the lookups below fail and throw.
   */
  public VerificationForgotPasswordActivity_ViewBinding(VerificationForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from source or the view has the wrong class, the
   * ButterKnife helper throws and includes the quoted description in its message, and fields
   * assigned before that point stay set.
   */
  public VerificationForgotPasswordActivity_ViewBinding(final VerificationForgotPasswordActivity target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    View view;
    // Found once and used for both the field and the listener, so the click handler is attached to
    // the same instance the activity sees.
    view = Utils.findRequiredView(source, R.id.tvResendCode, "field 'tvResendCode' and method 'resendCode'");
    target.tvResendCode = Utils.castView(view, R.id.tvResendCode, "field 'tvResendCode'", TextView.class);
    tvResendCodeView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after an accepted one, so a
    // double tap on resend calls resendCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCode();
      }
    });
    // These four edit texts only get fields, with no listeners, so they have no *View field here
    // and unbind only nulls them on the activity.
    target.etNumber1 = Utils.findRequiredViewAsType(source, R.id.etNumber1, "field 'etNumber1'", EditText.class);
    target.etNumber2 = Utils.findRequiredViewAsType(source, R.id.etNumber2, "field 'etNumber2'", EditText.class);
    target.etNumber3 = Utils.findRequiredViewAsType(source, R.id.etNumber3, "field 'etNumber3'", EditText.class);
    target.etNumber4 = Utils.findRequiredViewAsType(source, R.id.etNumber4, "field 'etNumber4'", EditText.class);
    // The ten digit keys follow one pattern: each tvNumberN click calls the matching numberN
    // method, for example tvNumber7 calls number7 and tvNumber0 calls number0.
    view = Utils.findRequiredView(source, R.id.tvNumber1, "field 'tvNumber1' and method 'number1'");
    target.tvNumber1 = Utils.castView(view, R.id.tvNumber1, "field 'tvNumber1'", TextView.class);
    tvNumber1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber2, "field 'tvNumber2' and method 'number2'");
    target.tvNumber2 = Utils.castView(view, R.id.tvNumber2, "field 'tvNumber2'", TextView.class);
    tvNumber2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber3, "field 'tvNumber3' and method 'number3'");
    target.tvNumber3 = Utils.castView(view, R.id.tvNumber3, "field 'tvNumber3'", TextView.class);
    tvNumber3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber4, "field 'tvNumber4' and method 'number4'");
    target.tvNumber4 = Utils.castView(view, R.id.tvNumber4, "field 'tvNumber4'", TextView.class);
    tvNumber4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber5, "field 'tvNumber5' and method 'number5'");
    target.tvNumber5 = Utils.castView(view, R.id.tvNumber5, "field 'tvNumber5'", TextView.class);
    tvNumber5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number5();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber6, "field 'tvNumber6' and method 'number6'");
    target.tvNumber6 = Utils.castView(view, R.id.tvNumber6, "field 'tvNumber6'", TextView.class);
    tvNumber6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number6();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber7, "field 'tvNumber7' and method 'number7'");
    target.tvNumber7 = Utils.castView(view, R.id.tvNumber7, "field 'tvNumber7'", TextView.class);
    tvNumber7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number7();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber8, "field 'tvNumber8' and method 'number8'");
    target.tvNumber8 = Utils.castView(view, R.id.tvNumber8, "field 'tvNumber8'", TextView.class);
    tvNumber8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number8();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber9, "field 'tvNumber9' and method 'number9'");
    target.tvNumber9 = Utils.castView(view, R.id.tvNumber9, "field 'tvNumber9'", TextView.class);
    tvNumber9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number9();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumber0, "field 'tvNumber0' and method 'number0'");
    target.tvNumber0 = Utils.castView(view, R.id.tvNumber0, "field 'tvNumber0'", TextView.class);
    tvNumber0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.number0();
      }
    });
    // ivCancel is stored as an ImageView; the cast fails with an exception if the layout declares
    // a different type for this id.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'cancel'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The submit button's click calls sendVerificationCode; debouncing keeps a quick double tap
    // from calling it twice.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'sendVerificationCode'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerificationCode();
      }
    });
    // Only a click handler is bound for ivBack: the activity has no field for it, so ivBackView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the activity and its views no longer hold
   * references to each other through this binding.
   */
  @Override
  public void unbind() {
    VerificationForgotPasswordActivity target = this.target;
    // A second call finds target null and throws, so callers must make sure unbind runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the binding is marked unbound even if a later step
    // throws.
    this.target = null;

    // All eighteen view fields the constructor set on the activity are nulled; any later activity
    // code that reads them will see null.
    target.tvMessage = null;
    target.tvResendCode = null;
    target.etNumber1 = null;
    target.etNumber2 = null;
    target.etNumber3 = null;
    target.etNumber4 = null;
    target.tvNumber1 = null;
    target.tvNumber2 = null;
    target.tvNumber3 = null;
    target.tvNumber4 = null;
    target.tvNumber5 = null;
    target.tvNumber6 = null;
    target.tvNumber7 = null;
    target.tvNumber8 = null;
    target.tvNumber9 = null;
    target.tvNumber0 = null;
    target.ivCancel = null;
    target.btnSubmit = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    tvResendCodeView.setOnClickListener(null);
    tvResendCodeView = null;
    tvNumber1View.setOnClickListener(null);
    tvNumber1View = null;
    tvNumber2View.setOnClickListener(null);
    tvNumber2View = null;
    tvNumber3View.setOnClickListener(null);
    tvNumber3View = null;
    tvNumber4View.setOnClickListener(null);
    tvNumber4View = null;
    tvNumber5View.setOnClickListener(null);
    tvNumber5View = null;
    tvNumber6View.setOnClickListener(null);
    tvNumber6View = null;
    tvNumber7View.setOnClickListener(null);
    tvNumber7View = null;
    tvNumber8View.setOnClickListener(null);
    tvNumber8View = null;
    tvNumber9View.setOnClickListener(null);
    tvNumber9View = null;
    tvNumber0View.setOnClickListener(null);
    tvNumber0View = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
