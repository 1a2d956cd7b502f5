/*
 * Wraps a single-text row whose LinearLayout root contains tvServiceItem, so a caller can set each
 * item's text through one field. inflate creates R.layout.row_service_history_item and calls bind,
 * the one place the child is resolved.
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

public final class RowServiceHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceItem;

  private RowServiceHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceItem) {
    this.rootView = rootView;
    this.tvServiceItem = tvServiceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the row, so attachToParent true with a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_service_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // There is only one lookup, so reaching the code after this block always means tvServiceItem
    // was absent, and the exception names that id.
    missingId: {
      id = R.id.tvServiceItem;
      TextView tvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a root of another type
      // throws ClassCastException instead of the missing-id error.
      return new RowServiceHistoryItemBinding((LinearLayout) rootView, tvServiceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
