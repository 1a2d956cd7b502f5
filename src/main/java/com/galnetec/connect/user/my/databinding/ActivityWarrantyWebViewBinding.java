/*
 * Binds the activity_warranty_web_view layout, requiring a back ImageView, a ProgressBar and a
 * WebView under a LinearLayout root. inflate produces the tree and hands it to bind, which checks
 * the views in that order and throws on the first one it cannot find.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityWarrantyWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Checked non-null in bind like the other fields, so it can be used without a null check.
   */
  @NonNull
  public final WebView warrantyWebView;

  private ActivityWarrantyWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull WebView warrantyWebView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.warrantyWebView = warrantyWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_warranty_web_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both progressBar and warrantyWebView were absent, the error would name progressBar, since
    // it is looked up first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.warrantyWebView;
      // A generic lookup, so a view of another class under this id fails with a
      // ClassCastException.
      WebView warrantyWebView = ViewBindings.findChildViewById(rootView, id);
      if (warrantyWebView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout's root is another
      // type.
      return new ActivityWarrantyWebViewBinding((LinearLayout) rootView, ivBack, progressBar,
          warrantyWebView);
    }
    // The id still holds the first failed lookup, and this turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
