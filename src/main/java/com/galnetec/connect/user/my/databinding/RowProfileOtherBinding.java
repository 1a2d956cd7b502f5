/*
 * Binds the row_profile_other layout: a RelativeLayout root with an ImageView, a LinearLayout and
 * a TextView under it, each of them required. inflate produces the tree and passes it to bind.
 * bind returns a binding only when every child is present.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowProfileOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvTittle;

  private RowProfileOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconRemove,
      @NonNull LinearLayout mainView, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.iconRemove = iconRemove;
    this.mainView = mainView;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout attributes are not
    // applied through a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached, so the addView below is the only place where the row joins
    // parent.
    View root = inflater.inflate(R.layout.row_profile_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search. iconRemove is checked first, then mainView, then
    // tvTittle, and a null ends the block with id set to the absent view.
    missingId: {
      id = R.id.iconRemove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new RowProfileOtherBinding((RelativeLayout) rootView, iconRemove, mainView, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
