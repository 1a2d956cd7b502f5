/*
 * Shows a bottom-sheet calendar for picking an insurance expiry date and returns the chosen day to
 * the host activity as a yyyy-MM-dd string. A date passed under the argument key insuranceDate
 * preselects the calendar, and tapping a day overwrites the held string. Continue then passes the
 * string to the host through onInsuranceDateListener, which the host must implement or attaching
 * throws. After layout the sheet forces itself fully expanded. Its lifecycle callbacks keep a
 * static flag on CarDetailsActivity that shows whether the sheet is active.
 */
package com.galnetec.connect.user.my.activity.car.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.car.CarDetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InsuranceDateDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "InsuranceDateDialogFragment";

    /**
     * Holds the chosen date as yyyy-MM-dd. It is null until an argument or a tap sets it, and
     * Continue will not proceed while it is null.
     */
    private String date;

    @BindView(R.id.tvClose)
    TextView tvClose;

    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.layDateTime)
    LinearLayout layDateTime;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btnContinue)
    Button btnContinue;

    private Unbinder unbinder;

    private onInsuranceDateListener mListener;

    /**
     * Both start at the current moment. They are replaced only when the insuranceDate argument
     * parses.
     */
    private Calendar selectCalendar = Calendar.getInstance();
    private Date selectDate = new Date();
    /**
     * Used both to parse the incoming argument and to format the returned value. It uses
     * Locale.US, so the digits are always ASCII, and the default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insurance_date_dialog, container, false);
        ButterKnife.bind(getActivity());

        // The returned unbinder is released in onDestroyView, so the bound views can be used only
        // between here and there.
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            this.date = getArguments().getString("insuranceDate");
        }
        // With no argument the calendar opens on today.
        if (date == null) {
            calendarView.setDate(selectCalendar.getTime());
        } else {
            // If parsing fails, the calendar keeps the date it starts with.
            try {
                selectDate = dateFormat.parse(date);
                selectCalendar.setTime(selectDate);
                calendarView.setDate(selectDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                Date selectDate = eventDay.getCalendar().getTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);

                // The format pads month and day to two digits, for example month 3 and day 5
                // become 03-05. Each tap replaces any preselected value.
                date = dateFormat.format(selectDate);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after layout, when the dialog exists, so getDialog returns the BottomSheetDialog
        // and its design_bottom_sheet frame can be found. The listener is not removed here, so the
        // expanded state is applied again after every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetDialog d = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // A peek height of zero leaves no part of the sheet visible while collapsed, so
                // the sheet is either fully open or out of view.
                behavior.setPeekHeight(0);
            }
        });
    }

    @OnClick(R.id.btnContinue)
    public void confirmDateTime() {
        // This branch is reached only when no argument was given and no day was tapped.
        if (date == null) {
            Toast.makeText(getActivity(), "Please choose the insurance expiry date", Toast.LENGTH_SHORT).show();
        } else {
            // The sheet is dismissed before the host is told about the date.
            getDialog().dismiss();
            mListener.onInsuranceDateClick(date);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the listener. Otherwise attaching fails at once with
            // a ClassCastException naming the context, not at the first Continue tap.
            mListener = (onInsuranceDateListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement onInsuranceDateListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both set the shared static flag, and onPause clears it. The flag
        // therefore tracks whether the sheet is between resume and pause.
        CarDetailsActivity.isInsuranceDialogShown = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        CarDetailsActivity.isInsuranceDialogShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        CarDetailsActivity.isInsuranceDialogShown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns a sheet with no arguments. It opens on today unless arguments holding insuranceDate
     * are set before it is shown.
     */
    public static InsuranceDateDialogFragment newInstance() {
        return new InsuranceDateDialogFragment();
    }

    public interface onInsuranceDateListener {
        void onInsuranceDateClick(String date);
    }

    /**
     * Dismisses without calling the listener, so the host receives no date.
     */
    @OnClick(R.id.tvClose)
    public void closeDialog() {
        getDialog().dismiss();
    }
}
