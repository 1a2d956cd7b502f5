/*
 * Wraps the fragment_book_date_time_dialog layout, which is the largest holder here, in eight
 * typed final fields. Among them are a CalendarView from the applandeo library, a ProgressBar and
 * a RecyclerView. Either inflate overload builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order, casts the root to LinearLayout and constructs the holder. bind can
 * also bind a tree that was inflated elsewhere. After construction the holder only reads: getRoot
 * returns the top view, and each field keeps the view found under it.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.galnetec.connect.user.my.R;

public final class FragmentBookDateTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout layDateTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSlotTime;

  @NonNull
  public final TextView tvBookClose;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvEmptySlot;

  private FragmentBookDateTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull CalendarView calendarView,
      @NonNull LinearLayout layDateTime, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSlotTime, @NonNull TextView tvBookClose,
      @NonNull TextView tvBookTitle, @NonNull TextView tvEmptySlot) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.calendarView = calendarView;
    this.layDateTime = layDateTime;
    this.progressBar = progressBar;
    this.rvSlotTime = rvSlotTime;
    this.tvBookClose = tvBookClose;
    this.tvBookTitle = tvBookTitle;
    this.tvEmptySlot = tvEmptySlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDateTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params. The manual addView
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_date_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDateTimeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is btnContinue, calendarView, layDateTime, progressBar, rvSlotTime, tvBookClose,
    // tvBookTitle, tvEmptySlot. If progressBar and tvEmptySlot are both absent, the break fires at
    // progressBar and only that id is named.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic result is cast on assignment to the library's CalendarView, so a view with
      // this id of any other class throws ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layDateTime;
      LinearLayout layDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layDateTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSlotTime;
      RecyclerView rvSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (rvSlotTime == null) {
        break missingId;
      }

      id = R.id.tvBookClose;
      TextView tvBookClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClose == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptySlot;
      TextView tvEmptySlot = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySlot == null) {
        break missingId;
      }

      // Built only once all eight lookups return views. The root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new FragmentBookDateTimeDialogBinding((LinearLayout) rootView, btnContinue,
          calendarView, layDateTime, progressBar, rvSlotTime, tvBookClose, tvBookTitle,
          tvEmptySlot);
    }
    // getResourceName gives package:id/entry for the id held at the break, and that text is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
