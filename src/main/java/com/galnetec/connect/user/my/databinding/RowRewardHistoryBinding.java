/*
 * Holds direct references to a reward-history row's CardView root and its date, description and
 * title text views, so callers can fill them without repeated lookups. Both inflate overloads
 * build the view from R.layout.row_reward_history and then hand it to bind, which is the one place
 * the references are resolved. bind can also be called directly on a view that is already
 * inflated, such as a reused row. All fields are final, so a binding stays tied to one view tree
 * for its whole life.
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

public final class RowRewardHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvRewardDate;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardTitle;

  private RowRewardHistoryBinding(@NonNull CardView rootView, @NonNull TextView tvRewardDate,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.tvRewardDate = tvRewardDate;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params from
    // the parent without adding it; the addView below attaches it only on request. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tvRewardDate;
      TextView tvRewardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDate == null) {
        break missingId;
      }

      id = R.id.tvRewardDescription;
      TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescription == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      return new RowRewardHistoryBinding((CardView) rootView, tvRewardDate, tvRewardDescription,
          tvRewardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
