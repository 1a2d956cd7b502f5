/*
 * Binds the row_loyalty_point layout: a LinearLayout root with three TextViews and a plain View
 * kept as viewSeparator. bind looks up the four children by id in a fixed order and constructs the
 * binding only when all are found. The inflate overloads inflate the layout, attach it to parent
 * only on request, and delegate to bind.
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

public final class RowLoyaltyPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDate;

  @NonNull
  public final TextView tvPointTitle;

  /**
   * Held as a plain View, so a view of any type with this id passes the lookup, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View viewSeparator;

  private RowLoyaltyPointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPoint,
      @NonNull TextView tvPointDate, @NonNull TextView tvPointTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvPointDate = tvPointDate;
    this.tvPointTitle = tvPointTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, when given, only supplies layout params unless
    // attachToParent triggers addView.
    View root = inflater.inflate(R.layout.row_loyalty_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointDate;
      TextView tvPointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDate == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // Last of the four checks. Reaching it means tvPoint, tvPointDate and tvPointTitle were all
      // found, so a failure here reports viewSeparator.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind to receive the layout's root, not one of its children.
      return new RowLoyaltyPointBinding((LinearLayout) rootView, tvPoint, tvPointDate,
          tvPointTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
