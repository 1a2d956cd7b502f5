/*
 * Connects BookCarDialogFragment's title, close and list fields to the views with matching ids,
 * failing at once if a required view is missing, and routes taps on the close view to closeDialog.
 * unbind clears those fields and the click listener, and may run only once.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BookCarDialogFragment_ViewBinding implements Unbinder {
  private BookCarDialogFragment target;

  private View closeView;

  public BookCarDialogFragment_ViewBinding(final BookCarDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tvBookTitle, "field 'tvBookTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBookClose, "field 'tvBookClose' and method 'closeDialog'");
    target.tvBookClose = Utils.castView(view, R.id.tvBookClose, "field 'tvBookClose'", TextView.class);
    closeView = view;
    // The debouncing listener ignores a rapid second tap, so closeDialog is not called twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.rvBookCar = Utils.findRequiredViewAsType(source, R.id.rvBookCar, "field 'rvBookCar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookCarDialogFragment target = this.target;
    // Clearing target first makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookTitle = null;
    target.tvBookClose = null;
    target.rvBookCar = null;

    // Removing the listener lets the view stop holding a reference to the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
