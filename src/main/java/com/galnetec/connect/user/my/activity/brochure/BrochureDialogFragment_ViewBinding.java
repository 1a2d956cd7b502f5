/*
 * Connects BrochureDialogFragment's annotated fields and its close handler to the views in the
 * fragment's inflated layout. The constructor is run by ButterKnife.bind(this, view). It looks up
 * the three views in the source view and wires the close click. unbind, called from onDestroyView,
 * clears them again.
 */
package com.galnetec.connect.user.my.activity.brochure;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BrochureDialogFragment_ViewBinding implements Unbinder {
    private BrochureDialogFragment target;

    private View tvBrochureCloseView;

    public BrochureDialogFragment_ViewBinding(final BrochureDialogFragment target, View source) {
        this.target = target;

        target.tvBrochureTitle = Utils.findRequiredViewAsType(source, R.id.tvBrochureTitle, "field 'tvBrochureTitle'", TextView.class);
        // The description names both the field and the click method, so the exception for a
        // missing view points at both.
        View view = Utils.findRequiredView(source, R.id.tvBrochureClose, "field 'tvBrochureClose' and method 'closeDialog'");
        target.tvBrochureClose = Utils.castView(view, R.id.tvBrochureClose, "field 'tvBrochureClose'", TextView.class);
        tvBrochureCloseView = view;
        // The debouncing listener ignores further taps until the previous one has been handled, so
        // a quick double tap calls closeDialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
        target.rvBrochureModel = Utils.findRequiredViewAsType(source, R.id.rvBrochureModel, "field 'rvBrochureModel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BrochureDialogFragment target = this.target;
        // Clearing target first makes any later unbind throw instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBrochureTitle = null;
        target.tvBrochureClose = null;
        target.rvBrochureModel = null;

        // The listener holds the fragment, so removing it lets the old view be released without
        // keeping the fragment reachable.
        tvBrochureCloseView.setOnClickListener(null);
        tvBrochureCloseView = null;
    }
}
