/*
 * Binds the delivery_checklist_memory layout, whose root is a ConstraintLayout, to its single
 * image view ivMemory. inflate builds the views and forwards the root to bind. bind looks up
 * ivMemory by id and returns a holder with the root and that view, or throws when the view is not
 * found.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class DeliveryChecklistMemoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMemory;

  private DeliveryChecklistMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMemory) {
    this.rootView = rootView;
    this.ivMemory = ivMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryChecklistMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryChecklistMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached because attachToRoot is false. Attaching happens only
    // through the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_checklist_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryChecklistMemoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.ivMemory;
      ImageView ivMemory = ViewBindings.findChildViewById(rootView, id);
      if (ivMemory == null) {
        break missingId;
      }

      return new DeliveryChecklistMemoryBinding((ConstraintLayout) rootView, ivMemory);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For an id
    // it cannot resolve, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
