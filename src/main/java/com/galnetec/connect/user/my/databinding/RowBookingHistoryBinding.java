/*
 * Gives typed access to the row_booking_history layout, a CardView root with six TextViews for
 * booking details. The inflate overloads create the tree and pass it to bind. bind takes
 * cvAppointment directly from the root and looks up the TextViews by ID in order. It builds the
 * holder only if all are present and otherwise throws, naming the first missing ID.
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

public final class RowBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind fills it from the root rather than
   * by lookup.
   */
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

  private RowBookingHistoryBinding(@NonNull CardView rootView, @NonNull CardView cvAppointment,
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
  public static RowBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and attaching happens only through addView, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookingHistoryBinding bind(@NonNull View rootView) {
    // The root itself is used as cvAppointment, so this field can never be reported missing. The
    // cast also means a non-CardView root throws ClassCastException before any lookup.
    CardView cvAppointment = (CardView) rootView;

    int id;
    missingId: {
      // id is set before each lookup so the throw can name the view that failed. The order is
      // close, date, mileage, outlet, status, car number.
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

      // Last check: if both tvBookStatus and tvCarNo are absent, only tvBookStatus is reported.
      id = R.id.tvCarNo;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cvAppointment, so both fields point at the same
      // view.
      return new RowBookingHistoryBinding((CardView) rootView, cvAppointment, tvBookClose,
          tvBookDate, tvBookMileage, tvBookOutlet, tvBookStatus, tvCarNo);
    }
    // getResourceName gives "<package>:id/<name>", such as id/tvCarNo when only the car-number
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
