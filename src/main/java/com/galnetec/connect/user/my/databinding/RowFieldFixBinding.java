/*
 * Binds the row_field_fix layout: a LinearLayout root with a RadioButton field named checkbox and
 * two TextViews. The inflate overloads inflate the layout without attaching it, add it to parent
 * only when asked, and pass the root to bind. bind resolves all three children by id before
 * calling the private constructor.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowFieldFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RadioButton. The view with id checkbox is assigned here without an explicit type
   * check, so a view of another type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTittle;

  private RowFieldFixBinding(@NonNull LinearLayout rootView, @NonNull RadioButton checkbox,
      @NonNull TextView tvContent, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvContent = tvContent;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order checkbox, tvContent, tvTittle. The first null jumps to the throw
    // with id still set to that view's id, so a missing tvContent is reported even if tvTittle is
    // also absent.
    missingId: {
      id = R.id.checkbox;
      RadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new RowFieldFixBinding((LinearLayout) rootView, checkbox, tvContent, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
