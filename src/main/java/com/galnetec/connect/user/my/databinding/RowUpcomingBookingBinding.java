/*
 * Gives callers typed fields for the card and six text views of the row_upcoming_booking layout so
 * they need no repeated lookups. Both inflate overloads end in bind. bind casts the root to
 * CardView, looks up each text view by id, and either builds the binding or throws an error naming
 * the first id it could not find. The root card is exposed twice: through getRoot and through
 * cvAppointment.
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

public final class RowUpcomingBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the root cast to CardView for both
   * constructor arguments.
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

  /**
   * The constructor is private and bind is its only caller, so every view it receives has already
   * passed bind's null checks.
   */
  private RowUpcomingBookingBinding(@NonNull CardView rootView, @NonNull CardView cvAppointment,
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
  public static RowUpcomingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot is
    // always false so the call returns the row root rather than the parent. Attaching is left to
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.row_upcoming_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpcomingBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is the card. This cast runs before any lookup, so a root that is not a
      // CardView throws ClassCastException rather than the missing-id error.
      CardView cvAppointment = (CardView) rootView;

      id = R.id.tvBookClose;
      // findChildViewById is generic and takes TextView from this declaration, so a view with this
      // id that is not a TextView fails here with ClassCastException.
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

      return new RowUpcomingBookingBinding((CardView) rootView, cvAppointment, tvBookClose,
          tvBookDate, tvBookMileage, tvBookOutlet, tvBookStatus, tvCarNo);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if tvBookDate and tvCarNo are both absent, the break at tvBookDate stops the search and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
