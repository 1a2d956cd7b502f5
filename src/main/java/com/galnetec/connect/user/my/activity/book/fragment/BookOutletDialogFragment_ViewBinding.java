/*
 * Connects a BookOutletDialogFragment to its inflated layout. The constructor finds the title,
 * close label, state label and both lists by id and assigns them to the fragment's fields; a
 * missing id makes the lookup fail. The close and state labels get debounced click listeners that
 * call closeDialog and selectState. unbind reverses this exactly once, clearing the fields and
 * detaching both listeners.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BookOutletDialogFragment_ViewBinding implements Unbinder {
  private BookOutletDialogFragment target;

  /**
   * Kept here so unbind can detach the listener after the fragment's fields are cleared.
   */
  private View tvBookCloseView;

  private View tvStateView;

  public BookOutletDialogFragment_ViewBinding(final BookOutletDialogFragment target, View source) {
    this.target = target;

    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tvBookTitle, "field 'tvBookTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tvBookClose, "field 'tvBookClose' and method 'closeDialog'");
    target.tvBookClose = Utils.castView(view, R.id.tvBookClose, "field 'tvBookClose'", TextView.class);
    tvBookCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // The same view object is cast into tvState and given the click handler, so tapping the state
    // label opens the state list.
    view = Utils.findRequiredView(source, R.id.tvState, "field 'tvState' and method 'selectState'");
    target.tvState = Utils.castView(view, R.id.tvState, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectState();
      }
    });
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvBookOutlet = Utils.findRequiredViewAsType(source, R.id.rvBookOutlet, "field 'rvBookOutlet'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookOutletDialogFragment target = this.target;
    // Nulling target right after this check makes a repeated unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookTitle = null;
    target.tvBookClose = null;
    target.tvState = null;
    target.rvCategory = null;
    target.rvBookOutlet = null;

    tvBookCloseView.setOnClickListener(null);
    tvBookCloseView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
  }
}
