/*
 * Holds typed references to the 14 child views of the activity_login layout and its LinearLayout
 * root. The inflate methods create the view tree and hand its root to bind, which fetches each
 * child by id in a fixed order and only then calls the private constructor. Any absent id ends in
 * a NullPointerException that names it. Besides platform widgets, the fields include a
 * SignInButton and a LoginButton from sign-in libraries, so the layout must declare those exact
 * classes under btnGoogle and login_button for the lookups' casts to succeed.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.galnetec.connect.user.my.R;

/**
 * Every field is final and non-null once constructed, so a binding always refers to one complete
 * login view tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SignInButton, so the generic lookup in bind throws ClassCastException if the view
   * under btnGoogle is some other button class.
   */
  @NonNull
  public final SignInButton btnGoogle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final EditText etID;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBiometric;

  @NonNull
  public final TextView lanBM;

  @NonNull
  public final TextView lanChinese;

  @NonNull
  public final TextView lanEnglish;

  @NonNull
  public final LinearLayout laySignUp;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound from the id login_button; a failure here shows that underscore name in bind's error
   * text.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private so only bind, after finding every view, can create an instance; no checks are repeated
   * here.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull SignInButton btnGoogle,
      @NonNull Button btnLogin, @NonNull CheckBox cbRemember, @NonNull EditText etID,
      @NonNull EditText etPassword, @NonNull ImageView ivBiometric, @NonNull TextView lanBM,
      @NonNull TextView lanChinese, @NonNull TextView lanEnglish, @NonNull LinearLayout laySignUp,
      @NonNull LinearLayout linearLayout, @NonNull LoginButton loginButton,
      @NonNull TextView tvAppVersion, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.cbRemember = cbRemember;
    this.etID = etID;
    this.etPassword = etPassword;
    this.ivBiometric = ivBiometric;
    this.lanBM = lanBM;
    this.lanChinese = lanChinese;
    this.lanEnglish = lanEnglish;
    this.laySignUp = laySignUp;
    this.linearLayout = linearLayout;
    this.loginButton = loginButton;
    this.tvAppVersion = tvAppVersion;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * Returns the root given to bind, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than the parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 14 ids in a fixed order and stops at the first one with no view; the root must be
   * a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGoogle;
      SignInButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbRemember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.etID;
      EditText etID = ViewBindings.findChildViewById(rootView, id);
      if (etID == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      ImageView ivBiometric = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.lanBM;
      TextView lanBM = ViewBindings.findChildViewById(rootView, id);
      if (lanBM == null) {
        break missingId;
      }

      id = R.id.lanChinese;
      TextView lanChinese = ViewBindings.findChildViewById(rootView, id);
      if (lanChinese == null) {
        break missingId;
      }

      id = R.id.lanEnglish;
      TextView lanEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lanEnglish == null) {
        break missingId;
      }

      id = R.id.laySignUp;
      LinearLayout laySignUp = ViewBindings.findChildViewById(rootView, id);
      if (laySignUp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGoogle, btnLogin, cbRemember,
          etID, etPassword, ivBiometric, lanBM, lanChinese, lanEnglish, laySignUp, linearLayout,
          loginButton, tvAppVersion, tvForgotPassword);
    }
    // For example, if every lookup through ivBiometric succeeds but lanBM finds nothing, id holds
    // R.id.lanBM and the message ends with the full resource name whose entry is lanBM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
