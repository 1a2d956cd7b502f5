/*
 * Binds the row_club layout: a CardView root holding an ImageView and two TextViews, all kept as
 * final fields. bind looks up ivClub, tvClubDescription and tvClubTitle in that order and stops at
 * the first absent one, throwing a NullPointerException that carries its resource name. The
 * inflate overloads only inflate the layout and then delegate to bind.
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

public final class RowClubBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final TextView tvClubDescription;

  @NonNull
  public final TextView tvClubTitle;

  /**
   * Reached only from bind after every lookup has succeeded, which keeps all fields non-null.
   */
  private RowClubBinding(@NonNull CardView rootView, @NonNull ImageView ivClub,
      @NonNull TextView tvClubDescription, @NonNull TextView tvClubTitle) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.tvClubDescription = tvClubDescription;
    this.tvClubTitle = tvClubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_club, parent, false);
    // addView runs after inflation, so the root is attached exactly once. Calling with
    // attachToParent true and a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tvClubDescription is missing, the break leaves id at R.id.tvClubDescription
    // and tvClubTitle is never searched.
    missingId: {
      id = R.id.ivClub;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.tvClubDescription;
      TextView tvClubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvClubDescription == null) {
        break missingId;
      }

      id = R.id.tvClubTitle;
      TextView tvClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClubTitle == null) {
        break missingId;
      }

      return new RowClubBinding((CardView) rootView, ivClub, tvClubDescription, tvClubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
