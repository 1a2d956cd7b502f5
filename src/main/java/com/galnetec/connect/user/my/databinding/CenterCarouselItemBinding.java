/*
 * Binds the center_carousel_item layout, whose root is a LinearLayout, to an image view
 * itemContent and a CustomLinearLayout itemRoot. inflate turns the layout into views and passes
 * the root to bind. bind looks up both children under the root in a fixed order and returns a
 * holder whose fields then never change. If either child is absent, no holder is made and the
 * exception names the first id not found.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.slider.CustomLinearLayout;

public final class CenterCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemContent;

  @NonNull
  public final CustomLinearLayout itemRoot;

  private CenterCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemContent, @NonNull CustomLinearLayout itemRoot) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asks, so the parent only shapes layout params and
    // addView below does the attaching. A null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.center_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterCarouselItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.item_content;
      ImageView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // This is checked after itemContent, so when both children are missing the error names
      // item_content.
      id = R.id.item_root;
      CustomLinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      return new CenterCarouselItemBinding((LinearLayout) rootView, itemContent, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
