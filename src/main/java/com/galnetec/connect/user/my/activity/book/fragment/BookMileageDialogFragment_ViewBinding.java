/*
 * Connects a BookMileageDialogFragment to its inflated layout. The constructor finds the title,
 * close label, mileage list, mileage input and confirm button by id and stores them in the
 * fragment's fields; a missing id makes the lookup fail. The close label and the confirm button
 * get debounced click listeners that call closeDialog and confirmMileage. unbind reverses this
 * exactly once, clearing the fields and detaching both listeners.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BookMileageDialogFragment_ViewBinding implements Unbinder {
  private BookMileageDialogFragment target;

  /**
   * Held here rather than read back from the fragment, so unbind can still detach the listener
   * after the fragment's fields are nulled.
   */
  private View tvBookCloseView;

  private View btnConfirmView;

  public BookMileageDialogFragment_ViewBinding(final BookMileageDialogFragment target, View source) {
    this.target = target;

    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tvBookTitle, "field 'tvBookTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tvBookClose, "field 'tvBookClose' and method 'closeDialog'");
    target.tvBookClose = Utils.castView(view, R.id.tvBookClose, "field 'tvBookClose'", TextView.class);
    tvBookCloseView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps makes a single
    // closeDialog call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.rvBookMileage = Utils.findRequiredViewAsType(source, R.id.rvBookMileage, "field 'rvBookMileage'", RecyclerView.class);
    target.etMileage = Utils.findRequiredViewAsType(source, R.id.etMileage, "field 'etMileage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmMileage'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmMileage();
      }
    });
  }

  @Override
  public void unbind() {
    BookMileageDialogFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookTitle = null;
    target.tvBookClose = null;
    target.rvBookMileage = null;
    target.etMileage = null;
    target.btnConfirm = null;

    tvBookCloseView.setOnClickListener(null);
    tvBookCloseView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
