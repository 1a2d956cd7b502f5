/*
 * Binds the delivery_checklist_info layout, rooted in a CardView, to its image view ivChecked and
 * text view tvChecklist. inflate creates the views from the layout resource and passes the root to
 * bind. bind resolves both children by id, ivChecked first, and keeps them as final public fields
 * beside the private root. A missing child ends bind with an exception carrying the resource name
 * of that id.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class DeliveryChecklistInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvChecklist;

  private DeliveryChecklistInfoBinding(@NonNull CardView rootView, @NonNull ImageView ivChecked,
      @NonNull TextView tvChecklist) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvChecklist = tvChecklist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryChecklistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryChecklistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent set the root's layout params without
    // adding it. Only the attachToParent branch adds the root, and then parent must not be null.
    View root = inflater.inflate(R.layout.delivery_checklist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryChecklistInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvChecklist;
      TextView tvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklist == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed; the cast requires the root to be a
      // CardView, else it throws ClassCastException.
      return new DeliveryChecklistInfoBinding((CardView) rootView, ivChecked, tvChecklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
