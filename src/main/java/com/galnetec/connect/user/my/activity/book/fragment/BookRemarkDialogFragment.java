/*
 * Bottom sheet for editing a booking remark, whose result goes back to the host activity. onAttach
 * requires the host to implement OnRemarkListener. onCreateView pre-fills the text from the
 * "remark" argument when that key exists. While the sheet is resumed it sets the static
 * BookActivity.isRemarkDialogShown flag, and clears it when paused. Confirm dismisses the sheet
 * and passes the trimmed text to the listener; Close dismisses it without a callback.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;

/**
 * Bottom sheet for typing the booking remark. The optional "remark" argument pre-fills it;
 * confirming closes the sheet and hands the text to the host's OnRemarkListener.
 */
public class BookRemarkDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "BookRemarkDialogFragment";

    /**
     * Set in onAttach from the host context, so it is non-null whenever a button can be clicked.
     */
    private OnRemarkListener mListener;
    private Unbinder unbinder;

    @BindView(R.id.tvBookTitle)
    TextView tvBookTitle;
    @BindView(R.id.tvBookClose)
    TextView tvBookClose;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_remark_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both checks are needed: newInstance sets no arguments, so a sheet created that way opens
        // with an empty field.
        if (getArguments() != null && getArguments().containsKey("remark")) {
            etRemark.setText(getArguments().getString("remark"));
        }

        return view;
    }

    public BookRemarkDialogFragment() {
    }

    public static BookRemarkDialogFragment newInstance() {
        return new BookRemarkDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity itself must implement the listener; a host that does not is
            // rejected at attach time.
            mListener = (OnRemarkListener) context;
        } catch (ClassCastException e) {
            // Rethrown with the host's name, so the crash shows which activity is missing the
            // interface.
            throw new ClassCastException(context.toString() + " must implement OnRemarkListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // True only between onResume and onPause, so BookActivity can read the static flag to
        // learn whether this sheet is on screen.
        BookActivity.isRemarkDialogShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        BookActivity.isRemarkDialogShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran; nulling it after unbinding makes a
        // second call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface OnRemarkListener {
        void onRemarkClick(String remark);
    }

    @OnClick(R.id.tvBookClose)
    public void closeDialog() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnConfirm)
    public void confirmRemark() {
        getDialog().dismiss();
        // Trimmed, so a remark of only spaces reaches the host as an empty string.
        mListener.onRemarkClick(etRemark.getText().toString().trim());
    }
}
