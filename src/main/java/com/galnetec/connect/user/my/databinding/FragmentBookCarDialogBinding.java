/*
 * Wraps the fragment_book_car_dialog layout in a holder exposing a RecyclerView and two TextViews.
 * The inflate overloads build the tree and pass it to bind. bind finds rvBookCar, tvBookClose and
 * tvBookTitle in that order, then casts the root and stores all four views in final fields. A
 * missing child stops bind with a NullPointerException naming the first id not found.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class FragmentBookCarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBookCar;

  @NonNull
  public final TextView tvBookClose;

  @NonNull
  public final TextView tvBookTitle;

  private FragmentBookCarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBookCar, @NonNull TextView tvBookClose,
      @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
    this.rvBookCar = rvBookCar;
    this.tvBookClose = tvBookClose;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. The root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. When attachToParent is true, the view is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_book_car_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookCarDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rvBookCar;
      // The generic return is cast on assignment, so a view with this id of another type throws
      // ClassCastException.
      RecyclerView rvBookCar = ViewBindings.findChildViewById(rootView, id);
      if (rvBookCar == null) {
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

      // Only reached when all three lookups succeed. The cast assumes a LinearLayout at the top.
      return new FragmentBookCarDialogBinding((LinearLayout) rootView, rvBookCar, tvBookClose,
          tvBookTitle);
    }
    // Converts the last id tried into package:id/entry. For example, a tree lacking tvBookTitle
    // yields a message ending id/tvBookTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
