/*
 * Binds a time-slot row whose LinearLayout root is itself exposed as layTime, alongside the tvTime
 * label. inflate creates R.layout.row_time_slot and calls bind, so getRoot() and layTime refer to
 * the same view, and styling either one affects the whole row.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final TextView tvTime;

  private RowTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layTime = layTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws NullPointerException from the addView below.
    View root = inflater.inflate(R.layout.row_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout comes before the lookup, so a root of another type throws
   * ClassCastException before tvTime is searched for.
   */
  @NonNull
  public static RowTimeSlotBinding bind(@NonNull View rootView) {
    // The root layout itself serves as layTime; only tvTime is looked up.
    LinearLayout layTime = (LinearLayout) rootView;

    int id;
    // tvTime is the only lookup, so a failure here can only name R.id.tvTime.
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowTimeSlotBinding(layTime, layTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
