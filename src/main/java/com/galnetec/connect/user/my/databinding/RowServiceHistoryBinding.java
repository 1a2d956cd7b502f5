/*
 * Binds a service-history row: a CardView root plus text views for closing, date, mileage, outlet,
 * status and car number. inflate loads R.layout.row_service_history and passes the result to bind,
 * which resolves the references once and packs them into an immutable holder. cvAppointment is not
 * a separate child but the root card itself, so getRoot() and cvAppointment return the same
 * object.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final TextView tvBookClose;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final TextView tvBookMileage;

  @NonNull
  public final TextView tvBookOutlet;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvCarNo;

  private RowServiceHistoryBinding(@NonNull CardView rootView, @NonNull CardView cvAppointment,
      @NonNull TextView tvBookClose, @NonNull TextView tvBookDate, @NonNull TextView tvBookMileage,
      @NonNull TextView tvBookOutlet, @NonNull TextView tvBookStatus, @NonNull TextView tvCarNo) {
    this.rootView = rootView;
    this.cvAppointment = cvAppointment;
    this.tvBookClose = tvBookClose;
    this.tvBookDate = tvBookDate;
    this.tvBookMileage = tvBookMileage;
    this.tvBookOutlet = tvBookOutlet;
    this.tvBookStatus = tvBookStatus;
    this.tvCarNo = tvCarNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CardView runs before any lookup, so a root of another type fails with
   * ClassCastException rather than a missing-id message. The cast inside the return repeats it on
   * the same object.
   */
  @NonNull
  public static RowServiceHistoryBinding bind(@NonNull View rootView) {
    // The root card itself serves as cvAppointment; the remaining children are looked up in turn.
    CardView cvAppointment = (CardView) rootView;
    int id;
    // Six lookups run in field order, and the first null breaks out with id still naming that
    // view. For example, a layout lacking tvBookOutlet reports R.id.tvBookOutlet, and tvBookStatus
    // and tvCarNo are never checked.
    missingId: {
      id = R.id.tvBookClose;
      TextView tvBookClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClose == null) {
        break missingId;
      }

      id = R.id.tvBookDate;
      TextView tvBookDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDate == null) {
        break missingId;
      }

      id = R.id.tvBookMileage;
      TextView tvBookMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMileage == null) {
        break missingId;
      }

      id = R.id.tvBookOutlet;
      TextView tvBookOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOutlet == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvCarNo;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      return new RowServiceHistoryBinding((CardView) rootView, cvAppointment, tvBookClose,
          tvBookDate, tvBookMileage, tvBookOutlet, tvBookStatus, tvCarNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
