/*
 * Binds the dialog_navigation layout, a LinearLayout root, to four children: the image view
 * ivGoogle, the two LinearLayouts layGoogle and layWaze, and the text view tvCloseDialog. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind finds the
 * children by id in that order and returns a holder that keeps them as final fields. The first
 * child not found ends bind with an exception that names its resource.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final LinearLayout layGoogle;

  @NonNull
  public final LinearLayout layWaze;

  @NonNull
  public final TextView tvCloseDialog;

  private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoogle,
      @NonNull LinearLayout layGoogle, @NonNull LinearLayout layWaze,
      @NonNull TextView tvCloseDialog) {
    this.rootView = rootView;
    this.ivGoogle = ivGoogle;
    this.layGoogle = layGoogle;
    this.layWaze = layWaze;
    this.tvCloseDialog = tvCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when present, only sets layout params.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      // layGoogle and layWaze are typed LinearLayout, so their views must be LinearLayouts, or the
      // assignment throws ClassCastException.
      id = R.id.layGoogle;
      LinearLayout layGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layGoogle == null) {
        break missingId;
      }

      id = R.id.layWaze;
      LinearLayout layWaze = ViewBindings.findChildViewById(rootView, id);
      if (layWaze == null) {
        break missingId;
      }

      id = R.id.tvCloseDialog;
      TextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      return new DialogNavigationBinding((LinearLayout) rootView, ivGoogle, layGoogle, layWaze,
          tvCloseDialog);
    }
    // This is reached only through a break, with id holding the lookup that failed; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
