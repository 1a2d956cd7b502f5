/*
 * Binds the maintenance type sheet's close label and list to fields of
 * BookMaintenanceTypeDialogFragment and routes debounced taps on the close label to closeDialog.
 * unbind clears both fields and the listener, and it throws if called a second time.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BookMaintenanceTypeDialogFragment_ViewBinding implements Unbinder {
  private BookMaintenanceTypeDialogFragment target;

  private View tvBookCloseView;

  public BookMaintenanceTypeDialogFragment_ViewBinding(final BookMaintenanceTypeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once and cast separately because it serves both the field and the click
    // binding; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tvBookClose, "field 'tvBookClose' and method 'closeDialog'");
    target.tvBookClose = Utils.castView(view, R.id.tvBookClose, "field 'tvBookClose'", TextView.class);
    tvBookCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.rvBookMaintenanceType = Utils.findRequiredViewAsType(source, R.id.rvBookMaintenanceType, "field 'rvBookMaintenanceType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookMaintenanceTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookClose = null;
    target.rvBookMaintenanceType = null;

    // The stored view is used here rather than target.tvBookClose, which was set to null just
    // above.
    tvBookCloseView.setOnClickListener(null);
    tvBookCloseView = null;
  }
}
