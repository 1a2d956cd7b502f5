/*
 * Wraps the fragment_book_outlet_dialog layout in a holder with two RecyclerViews and three
 * TextViews. The inflate overloads build the tree and hand it to bind. bind finds rvBookOutlet,
 * rvCategory, tvBookClose, tvBookTitle and tvState in that order, then casts the root and stores
 * everything in final fields. A missing child ends bind with a NullPointerException naming the
 * first id not found.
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

public final class FragmentBookOutletDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBookOutlet;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvBookClose;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvState;

  private FragmentBookOutletDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBookOutlet, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvBookClose, @NonNull TextView tvBookTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.rvBookOutlet = rvBookOutlet;
    this.rvCategory = rvCategory;
    this.tvBookClose = tvBookClose;
    this.tvBookTitle = tvBookTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookOutletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree: no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookOutletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the manual addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_book_outlet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookOutletDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // For example, if rvCategory and tvState are both absent, id holds rvCategory at the break and
    // only that id is named.
    missingId: {
      id = R.id.rvBookOutlet;
      RecyclerView rvBookOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvBookOutlet == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      // Both lists share the RecyclerView type, so a layout that swapped their ids would still
      // bind without error.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The cast throws ClassCastException if the top
      // view is not a LinearLayout.
      return new FragmentBookOutletDialogBinding((LinearLayout) rootView, rvBookOutlet, rvCategory,
          tvBookClose, tvBookTitle, tvState);
    }
    // getResourceName turns the id into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
