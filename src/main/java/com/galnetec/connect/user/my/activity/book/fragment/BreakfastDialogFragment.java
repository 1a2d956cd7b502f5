/*
 * Read-only bottom sheet that shows one piece of breakfast text. newInstance stores the text under
 * "breakfast", and onCreateView reads it back into tvBreakfast. Close dismisses the sheet.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galnetec.connect.user.my.R;

/**
 * Bottom sheet showing an outlet's breakfast menu, already formatted by the caller as one text.
 */
public class BreakfastDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "BreakfastDialogFragment";

    private Unbinder unbinder;

    @BindView(R.id.tvBookTitle)
    TextView tvBookTitle;
    @BindView(R.id.tvBookClose)
    TextView tvBookClose;
    @BindView(R.id.tvBreakfast)
    TextView tvBreakfast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breakfast_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Requires arguments: an instance made with the bare constructor instead of newInstance
        // has none, so this call would fail.
        tvBreakfast.setText(getArguments().getString("breakfast"));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the sheet's view is gone.
        unbinder.unbind();
    }

    /**
     * The framework recreates fragments through this constructor; the text comes back from the
     * saved arguments.
     */
    public BreakfastDialogFragment() {
    }

    public static BreakfastDialogFragment newInstance(String breakfast) {
        BreakfastDialogFragment fragment = new BreakfastDialogFragment();
        Bundle bundle = new Bundle();
        // The same "breakfast" key that onCreateView reads.
        bundle.putString("breakfast", breakfast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.tvBookClose)
    public void closeDialog() {
        getDialog().dismiss();
    }
}
