/*
 * Wraps the fragment_book_mileage_dialog layout in a holder exposing six typed child views: a
 * Button, a CardView, an EditText, a RecyclerView and two TextViews. Either inflate overload
 * creates the tree and passes it to bind. bind looks each child up by id in a fixed order and
 * stops at the first absent one, so every field of a returned holder refers to a real view.
 * getRoot gives the top LinearLayout to place on screen.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class FragmentBookMileageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cvMileage;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final RecyclerView rvBookMileage;

  @NonNull
  public final TextView tvBookClose;

  @NonNull
  public final TextView tvBookTitle;

  private FragmentBookMileageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CardView cvMileage, @NonNull EditText etMileage,
      @NonNull RecyclerView rvBookMileage, @NonNull TextView tvBookClose,
      @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvMileage = cvMileage;
    this.etMileage = etMileage;
    this.rvBookMileage = rvBookMileage;
    this.tvBookClose = tvBookClose;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookMileageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookMileageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false. The addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_mileage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookMileageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is btnConfirm, cvMileage, etMileage, rvBookMileage, tvBookClose, tvBookTitle. If
    // etMileage and tvBookTitle are both missing, the break fires at etMileage and only that id is
    // reported.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cvMileage;
      // The generic result is cast on assignment, so a view with this id that is not a CardView
      // throws ClassCastException.
      CardView cvMileage = ViewBindings.findChildViewById(rootView, id);
      if (cvMileage == null) {
        break missingId;
      }

      id = R.id.etMileage;
      EditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.rvBookMileage;
      RecyclerView rvBookMileage = ViewBindings.findChildViewById(rootView, id);
      if (rvBookMileage == null) {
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

      // Reached only once all six lookups succeed. The root cast assumes a LinearLayout.
      return new FragmentBookMileageDialogBinding((LinearLayout) rootView, btnConfirm, cvMileage,
          etMileage, rvBookMileage, tvBookClose, tvBookTitle);
    }
    // The resource name has the form package:id/entry and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
