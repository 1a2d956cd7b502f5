/*
 * Shows a bottom-sheet picker where the user chooses a booking day on a month calendar and then a
 * time slot for one car at one outlet, and passes the result back to the hosting activity. The
 * first month's availability arrives as JSON in the arguments; setupCalendar disables unavailable
 * days, applies the earliest booking date as the minimum, preselects a day and fetches that day's
 * slots. Paging the calendar refetches a month's availability through setupDate, and tapping a day
 * refetches slots through setupTime. Those steps fill the shared fields date, time and
 * requireHour, which confirmDateTime reads before calling the host's OnDateTimeListener.
 */
package com.galnetec.connect.user.my.activity.book.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyRedeemConfirmActivity;
import com.galnetec.connect.user.my.model.outlet.OutletDate;
import com.galnetec.connect.user.my.model.outlet.OutletDateData;
import com.galnetec.connect.user.my.model.outlet.OutletTime;
import com.galnetec.connect.user.my.response.outlet.OutletDateResult;
import com.galnetec.connect.user.my.response.outlet.OutletTimeResult;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookDateTimeDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.layDateTime)
    LinearLayout layDateTime;
    @BindView(R.id.tvBookClose)
    TextView tvBookClose;
    @BindView(R.id.tvBookTitle)
    TextView tvBookTitle;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.rvSlotTime)
    RecyclerView rvSlotTime;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.tvEmptySlot)
    TextView tvEmptySlot;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    public static final String TAG = "BookDateTimeDialogFragment";
    /**
     * dateTime is an existing booking in "yyyy-MM-dd HH:mm" and earliestBookingDate is in
     * "yyyy-MM-dd HH:mm:ss". currentDate starts as an argument, but from setupCalendar on it holds
     * the "yyyy-MM" month key sent to the server.
     */
    private String carId, outletId, dateTime, currentDate, earliestBookingDate;
    private Unbinder unbinder;
    private OnDateTimeListener mListener;
    private TimeSlotAdapter timeSlotAdapter;
    /**
     * Built from the "dateData" argument. setupInitialDate reads it directly, so the arguments
     * must carry it.
     */
    public OutletDateData dateData;
    private List<OutletDate> listDate = new ArrayList<>();
    /**
     * Holds one Calendar per unavailable day, each set to that day's midnight. Day taps are
     * matched against it with contains, which relies on Calendar.equals.
     */
    private List<Calendar> listCalendarOff = new ArrayList<>();
    private List<String> listDateOff = new ArrayList<>();
    private Calendar selectCalendar = Calendar.getInstance();
    private Calendar currentCalendar = Calendar.getInstance();
    private Calendar minimumCalendar = Calendar.getInstance();
    private Date minimumDate = new Date();
    private Date selectDate = new Date();
    /**
     * Parses earliestBookingDate and the "day + slot time" strings built in setupTime, so slot
     * start and end times must include seconds to parse here.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat dateTimeExistFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Parses only from the start of the text, so a slot time such as "09:00:00" still yields hour
     * and minute; the same value is then shown as "09:00AM" through timeDisplayFormat.
     */
    private SimpleDateFormat timeServerFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat timeDisplayFormat = new SimpleDateFormat("hh:mmaa");
    private SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * -1 means no slot is highlighted; setupTime resets it on every fetch, and the adapter
     * compares each row against it.
     */
    private int selectPosition = -1;
    private List<OutletTime> listTime = new ArrayList<>();
    /**
     * time holds "HH:mm" and requireHour holds the chosen slot length in hours as a decimal
     * string; both are cleared on every day tap.
     */
    private String appToken, authorization, date, currentYear, currentMonth, stringYear, stringMonth, stringDay, time, stringDate, requireHour;
    private GridLayoutManager timeSlotLayoutManager;
    private MaterialDialog pDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_book_date_time_dialog, container, false);
        ButterKnife.bind(getActivity());
        unbinder = ButterKnife.bind(this, view);

        rvSlotTime.setHasFixedSize(true);
        rvSlotTime.setItemViewCacheSize(20);
        rvSlotTime.setDrawingCacheEnabled(true);
        rvSlotTime.setNestedScrollingEnabled(false);
        // Lays the time slots out three per row.
        timeSlotLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvSlotTime.setLayoutManager(timeSlotLayoutManager);

        // Both values default to an empty string and are sent with every outlet date and slot
        // request.
        appToken = EasyPreference.with(getActivity(), "MitsubishiApp").getString("appToken", "");
        authorization = EasyPreference.with(getActivity(), "MitsubishiApp").getString("authorization", "");
        if (getArguments() != null) {
            carId = getArguments().getString("carId");
            outletId = getArguments().getString("outletId");
            earliestBookingDate = getArguments().getString("earliestBookingDate");
            dateTime = getArguments().getString("dateTime");
            currentDate = getArguments().getString("currentDate");
            dateData = new Gson().fromJson(getArguments().getString("dateData"), OutletDateData.class);
        }

        // Blocking, non-cancelable progress dialog that stays up while a day's slots are being
        // fetched.
        pDialog = new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.loading))
                .content(getString(R.string.please_wait))
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Runs after pDialog is built so that the first slot fetch, started from setupCalendar,
        // can show it.
        setupInitialDate();

        calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                // Taps on a disabled day are ignored and leave the current day and slots as they
                // are.
                if (listCalendarOff.contains(eventDay.getCalendar())) {
                    return;
                }
                // Works on a clone so the minimum date given to the calendar keeps its original
                // time of day.
                Calendar minDay = (Calendar) minimumCalendar.clone();
                minDay.set(Calendar.HOUR_OF_DAY, 0);
                minDay.set(Calendar.MINUTE, 0);
                minDay.set(Calendar.SECOND, 0);
                minDay.set(Calendar.MILLISECOND, 0);
                long minCalendar = minDay.getTimeInMillis();
                // minimumCalendar keeps the time of day from earliestBookingDate, so it is taken
                // back to midnight and this comparison covers the day only.
                if (eventDay.getCalendar().getTimeInMillis() >= minCalendar) {
                    Date dateTime = eventDay.getCalendar().getTime();
                    Calendar currentCalendar = Calendar.getInstance();
                    currentCalendar.setTime(dateTime);
                    // Clearing time and requireHour here means a slot picked on the previous day
                    // can't be confirmed for the newly tapped day.
                    date = currentDateFormat.format(dateTime);
                    time = null;
                    requireHour = null;
                    Log.d("TIME", "many call");
                    setupTime(date);
                }
            }
        });

        calendarView.setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                // Builds the "yyyy-MM" month key from the shown page; month index 2 becomes "3"
                // and is then padded to "03".
                currentYear = Integer.toString(calendarView.getCurrentPageDate().get(Calendar.YEAR));
                currentMonth = Integer.toString(calendarView.getCurrentPageDate().get(Calendar.MONTH) + 1);
                if (currentMonth.length() == 1) {
                    currentMonth = "0" + currentMonth;
                }
                currentDate = currentYear + "-" + currentMonth;
                // Only the disabled days change; the selected day and its slot list stay as they
                // were.
                setupDate(currentDate);
            }
        });

        // Same month-key building as the backward page listener, done for forward paging.
        calendarView.setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                currentYear = Integer.toString(calendarView.getCurrentPageDate().get(Calendar.YEAR));
                currentMonth = Integer.toString(calendarView.getCurrentPageDate().get(Calendar.MONTH) + 1);
                if (currentMonth.length() == 1) {
                    currentMonth = "0" + currentMonth;
                }
                currentDate = currentYear + "-" + currentMonth;
                setupDate(currentDate);
            }
        });

        return view;
    }

    /**
     * Replaces listDate with the argument's slot list; when it is empty the calendar isn't set up
     * and no slots are fetched.
     */
    private void setupInitialDate() {
        listDate.clear();
        listDate = dateData.getBooking_slot();

        if (listDate.size() > 0) {
            setupCalendar();
        }
    }

    /**
     * Turns the availability list into disabled days, applies the minimum date, picks the starting
     * day and fetches its slots.
     */
    private void setupCalendar() {
        listDateOff.clear();
        listCalendarOff.clear();

        for (OutletDate date : listDate) {
            if (!date.getIs_avalaible()) {
                listDateOff.add(date.getDate());
            }
        }

        try {
            for (String str : listDateOff) {
                Calendar calendar = Calendar.getInstance();

                // Each off day arrives as "yyyy-MM-dd"; a parse failure here or on
                // earliestBookingDate jumps to the catch and skips the rest, including the slot
                // fetch.
                Date dateTime = currentDateFormat.parse(str);
                calendar.setTime(dateTime);

                listCalendarOff.add(calendar);
            }

            minimumDate = dateTimeFormat.parse(earliestBookingDate);
            minimumCalendar.setTime(minimumDate);

            calendarView.setDisabledDays(listCalendarOff);
            calendarView.setMinimumDate(minimumCalendar);

            // Both the existing booking and the month key must be present to reopen on a booked
            // day; otherwise the picker starts on the minimum day.
            if (dateTime != null && currentDate != null) {
                selectDate = dateTimeExistFormat.parse(dateTime);
                selectCalendar.setTime(selectDate);

                calendarView.setDate(selectDate);

                date = currentDateFormat.format(selectDate);
                // Fills time from the existing booking, so the slot check in confirmDateTime can
                // pass without a new tap.
                time = timeServerFormat.format(selectDate);
                stringYear = Integer.toString(selectCalendar.get(Calendar.YEAR));
                stringMonth = Integer.toString(selectCalendar.get(Calendar.MONTH) + 1);
                stringDay = Integer.toString(selectCalendar.get(Calendar.DAY_OF_MONTH));
                try {
                    calendarView.setDate(selectCalendar);
                } catch (OutOfDateRangeException e) {
                    e.printStackTrace();
                }
            } else {
                // With no existing booking the earliest bookable day is both the shown and the
                // selected day.
                currentCalendar.setTime(minimumDate);
                stringYear = Integer.toString(currentCalendar.get(Calendar.YEAR));
                stringMonth = Integer.toString(currentCalendar.get(Calendar.MONTH) + 1);
                stringDay = Integer.toString(currentCalendar.get(Calendar.DAY_OF_MONTH));
                try {
                    calendarView.setDate(currentCalendar);
                } catch (OutOfDateRangeException e) {
                    e.printStackTrace();
                }
            }

            // Pads to two digits so the parts match "yyyy-MM-dd"; day 7 becomes "07".
            if (stringMonth.length() == 1) {
                stringMonth = "0" + stringMonth;
            }

            if (stringDay.length() == 1) {
                stringDay = "0" + stringDay;
            }
            stringDate = stringYear + "-" + stringMonth + "-" + stringDay;
            // Stores the "yyyy-MM" month key that is passed back to the host with the result.
            currentDate = stringYear + "-" + stringMonth;
            date = stringDate;

            setupTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one month's availability after a page change. On a successful, non-empty reply it
     * dims the layout, rebuilds the disabled days and then redraws through invalidateRecursive,
     * which undims. An empty list, an unsuccessful reply or a failure keeps the old disabled days.
     */
    private void setupDate(String currentMonth) {
        RetrofitClient.getApiService().getOutletDate(appToken, authorization, carId, outletId, currentMonth).enqueue(new Callback<OutletDateResult>() {
            @Override
            public void onResponse(Call<OutletDateResult> call, Response<OutletDateResult> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    OutletDateResult result = response.body();
                    if (result.getSuccess()) {
                        listDate.clear();
                        // listDate is replaced even when the new list is empty, and
                        // confirmDateTime's emptiness check reads this list.
                        listDate = result.getData().getBooking_slot();

                        if (listDate.size() > 0) {
                            layDateTime.setAlpha(0.5f);
                            progressBar.setVisibility(View.VISIBLE);
                            listDateOff.clear();
                            listCalendarOff.clear();

                            for (OutletDate date : listDate) {
                                if (!date.getIs_avalaible()) {
                                    listDateOff.add(date.getDate());
                                }
                            }

                            try {
                                for (String str : listDateOff) {
                                    Calendar calendar = Calendar.getInstance();
                                    Date dateTime = currentDateFormat.parse(str);
                                    calendar.setTime(dateTime);

                                    listCalendarOff.add(calendar);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            calendarView.setDisabledDays(listCalendarOff);
                            // Makes the calendar's pager rebind its pages so the new disabled days
                            // are drawn; this also clears the dimming and the progress bar.
                            invalidateRecursive(calendarView);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OutletDateResult> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the slots of one "yyyy-MM-dd" day into a new adapter and clears any highlighted slot.
     * The progress dialog is dismissed on both a response and a failure.
     */
    private void setupTime(final String fulldate) {
        if (pDialog != null) {
            pDialog.show();
        }
        selectPosition = -1;
        RetrofitClient.getApiService().getOutletTime(appToken, authorization, carId, outletId, fulldate).enqueue(new Callback<OutletTimeResult>() {
            @Override
            public void onResponse(Call<OutletTimeResult> call, Response<OutletTimeResult> response) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                if (response.code() == 200 && response.isSuccessful()) {
                    OutletTimeResult result = response.body();
                    if (result.getSuccess()) {
                        listTime.clear();
                        // Only the first booking_slot entry of the reply is read, as the request
                        // covers one day.
                        listTime = result.getData().getBooking_slot().get(0).getSlot();

                        if (listTime.size() > 0) {
                            timeSlotAdapter = new TimeSlotAdapter(listTime);
                            rvSlotTime.setAdapter(timeSlotAdapter);
                            timeSlotAdapter.notifyDataSetChanged();
                            timeSlotAdapter.setOnClickListener(new OnTimeListener() {
                                @Override
                                public void onTimeClick(OutletTime obj, int position) {
                                    // Storing the position and then calling notifyDataSetChanged
                                    // rebinds every row, which moves the highlight to the tapped
                                    // slot.
                                    selectPosition = position;
                                    try {
                                        // Keeps only hour and minute; a start of "14:30:00" gives
                                        // time "14:30".
                                        Date selectTime = dateTimeFormat.parse(fulldate + " " + obj.getTime_start());
                                        time = timeServerFormat.format(selectTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    timeSlotAdapter.notifyDataSetChanged();

                                    try {
                                        // Derives the slot length; a start of "09:00:00" and an
                                        // end of "10:30:00" differ by 5,400,000 ms, which divided
                                        // by 3,600,000 gives requireHour "1.5".
                                        Date startDate = dateTimeFormat.parse(fulldate + " " + obj.getTime_start());
                                        Date endDate = dateTimeFormat.parse(fulldate + " " + obj.getTime_end());

                                        long difference = endDate.getTime() - startDate.getTime();
                                        double hours = (double) difference / (1000 * 60 * 60);
                                        requireHour = Double.toString(hours);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            rvSlotTime.setVisibility(View.VISIBLE);
                            tvEmptySlot.setVisibility(View.GONE);
                        } else {
                            // An empty day hides the grid and shows the empty-slot message; an
                            // unsuccessful reply leaves the previous grid in place.
                            rvSlotTime.setVisibility(View.GONE);
                            tvEmptySlot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OutletTimeResult> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
            }
        });
    }

    /**
     * The static flags on both activities are true while this dialog is started or resumed and
     * false once it pauses, whichever activity hosts it.
     */
    @Override
    public void onStart() {
        super.onStart();
        BookActivity.isDateDialogShown = true;
        LoyaltyRedeemConfirmActivity.isDateDialogShown = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        BookActivity.isDateDialogShown = true;
        LoyaltyRedeemConfirmActivity.isDateDialogShown = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        BookActivity.isDateDialogShown = false;
        LoyaltyRedeemConfirmActivity.isDateDialogShown = false;
    }

    /**
     * The caller must set arguments carrying at least dateData before showing the fragment, since
     * setupInitialDate reads dateData.
     */
    public static BookDateTimeDialogFragment newInstance() {
        return new BookDateTimeDialogFragment();
    }

    /**
     * The host context must implement OnDateTimeListener; otherwise attaching throws with a
     * message naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnDateTimeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onDateListener");
        }
    }

    /**
     * When the month or the day has no slots the dialog just closes with no callback. Otherwise it
     * checks day, slot and length in turn and sends, for example, "yyyy-MM-dd 09:00", the
     * "yyyy-MM" month key and "1.5".
     */
    @OnClick(R.id.btnContinue)
    public void confirmDateTime() {
        if (listDate.size() > 0 && listTime.size() > 0) {
            if (date == null) {
                Toast.makeText(getActivity(), "Please choose the booking date", Toast.LENGTH_SHORT).show();
                return;
            }

            // Passes when either a slot was tapped or time was filled from an existing booking.
            if (selectPosition == -1 && time == null) {
                Toast.makeText(getActivity(), "Please choose the time slot", Toast.LENGTH_SHORT).show();
                return;
            }

            // requireHour is only ever given a length when a slot is tapped, so a slot tap is needed
            // even when time was already filled from an existing booking.
            if (requireHour == null) {
                Toast.makeText(getActivity(), "Please choose the booking date", Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog is dismissed before the host is told the result.
            getDialog().dismiss();
            mListener.onDateTimeClick(date + " " + time, currentDate, requireHour);
        } else {
            getDialog().dismiss();
        }
    }

    @OnClick(R.id.tvBookClose)
    public void closeDialog() {
        getDialog().dismiss();
    }

    /**
     * Walks the view tree depth first and calls notifyDataSetChanged on each ViewPager adapter it
     * finds. Each call also resets the alpha and the progress bar at its end, so the outermost
     * call leaves them reset.
     */
    private void invalidateRecursive(final ViewGroup layout) {
        for (int i = 0, size = layout.getChildCount(); i < size; i++) {
            final View v = layout.getChildAt(i);
            if (v instanceof ViewPager) {
                ((ViewPager) v).getAdapter().notifyDataSetChanged();
            }
            if (v instanceof ViewGroup) {
                invalidateRecursive((ViewGroup) v);
            }
        }
        layDateTime.setAlpha(1.0f);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows one day's slots. It keeps the list it is given and reads the fragment's selectPosition
     * and time formats while binding.
     */
    public class TimeSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<OutletTime> data;
        private OnTimeListener onTimeListener = null;

        public TimeSlotAdapter(List<OutletTime> data) {
            this.data = data;
        }

        public void setOnClickListener(OnTimeListener onTimeListener) {
            this.onTimeListener = onTimeListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_time_slot, parent, false);
            return new TimeSlotView(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final OutletTime item = data.get(position);
            if (item != null) {
                try {
                    // A start of "13:15:00" is shown as "01:15PM".
                    Date timeStartDate = timeServerFormat.parse(item.getTime_start());
                    ((TimeSlotView) holder).tvTime.setText(timeDisplayFormat.format(timeStartDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Only the row whose position equals selectPosition is drawn as selected.
                if (selectPosition == position) {
                    ((TimeSlotView) holder).tvTime.setSelected(true);
                } else {
                    ((TimeSlotView) holder).tvTime.setSelected(false);
                }

                // Unavailable slots are faded to 30% and their taps are ignored in the click
                // listener below.
                if (item.getIs_avalaible()) {
                    ((TimeSlotView) holder).layTime.setAlpha(1.0f);
                } else {
                    ((TimeSlotView) holder).layTime.setAlpha(0.3f);
                }

                ((TimeSlotView) holder).tvTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getIs_avalaible()) {
                            if (onTimeListener != null) {
                                // position is the one captured when the row was bound, and it
                                // becomes the fragment's selectPosition.
                                onTimeListener.onTimeClick(item, position);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero rows.
            return data == null ? 0 : data.size();
        }

        /**
         * Holds the row's container, whose alpha marks availability, and its time label, which
         * takes the selected state and the taps.
         */
        public class TimeSlotView extends RecyclerView.ViewHolder {

            public LinearLayout layTime;
            public TextView tvTime;

            public TimeSlotView(View v) {
                super(v);
                layTime = v.findViewById(R.id.layTime);
                tvTime = v.findViewById(R.id.tvTime);
            }
        }
    }

    /**
     * Gets the chosen "yyyy-MM-dd HH:mm" value, the "yyyy-MM" month key and the slot length in
     * hours.
     */
    public interface OnDateTimeListener {
        void onDateTimeClick(String date, String currentDate, String hour);
    }

    /**
     * Gets the tapped slot and its adapter position; it is only called for available slots.
     */
    public interface OnTimeListener {
        void onTimeClick(OutletTime data, int position);
    }
}
