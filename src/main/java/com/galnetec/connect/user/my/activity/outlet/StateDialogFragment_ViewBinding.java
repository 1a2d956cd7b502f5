/*
 * Attaches the state sheet's layout to StateDialogFragment: the close label, confirm button and
 * clear label are looked up, typed and wired to closeDialog, confirmState and clearState, while
 * the list view is stored without a listener. ButterKnife.bind(this, view) in the fragment creates
 * this object, and the fragment's onDestroyView calls unbind, which clears the four fields and the
 * three listeners and throws if run twice.
 */
package com.galnetec.connect.user.my.activity.outlet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class StateDialogFragment_ViewBinding implements Unbinder {
  private StateDialogFragment target;

  private View closeView;

  private View confirmView;

  private View clearView;

  /**
   * Takes the inflated sheet layout as its root; unlike the activity binding there is no
   * window-based form.
   */
  public StateDialogFragment_ViewBinding(final StateDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStateClose, "field 'tvStateClose' and method 'closeDialog'");
    target.tvStateClose = Utils.castView(view, R.id.tvStateClose, "field 'tvStateClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.rvState = Utils.findRequiredViewAsType(source, R.id.rvState, "field 'rvState'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmState'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'clearState'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearState();
      }
    });
  }

  @Override
  public void unbind() {
    StateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStateClose = null;
    target.rvState = null;
    target.btnConfirm = null;
    target.tvClear = null;

    // The stored views let listeners be detached even though the fragment's own fields were nulled
    // just above.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
