/*
 * Inflates or wraps the row_brochure_model layout and holds typed references to its LinearLayout
 * root and its single TextView. Both inflate overloads lead into bind, which looks the child up by
 * id and throws if it is absent, so any returned binding has non-null fields.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowBrochureModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrochureModel;

  private RowBrochureModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrochureModel) {
    this.rootView = rootView;
    this.tvBrochureModel = tvBrochureModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrochureModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrochureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root. Attachment
    // happens only through addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_brochure_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrochureModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvBrochureModel;
      TextView tvBrochureModel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrochureModel == null) {
        break missingId;
      }

      return new RowBrochureModelBinding((LinearLayout) rootView, tvBrochureModel);
    }
    // Reached only through the break, when id still holds the view that was not found.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
