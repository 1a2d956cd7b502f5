/*
 * Runs the service-booking screen end to end against the local API server. A test picks an outlet,
 * car, mileage band, maintenance type, day and slot, then books. It checks the price estimate, the
 * confirmation, home's appointment card and the rules for slots. Helpers open each picker by
 * retrying taps until its list has loaded, find rows by their text, and walk the date sheet's
 * month pages to tap a day. openOwnerHome seeds the server with a new car owner before logging in,
 * so each test has its own account and starts from home's booking card.
 */
package com.galnetec.connect.user.my;

import static com.galnetec.connect.user.my.ShowroomTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.book.BookConfirmedActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.Locale;

/** Booking a service: the form's pickers, the estimate, submit and confirmation, and the slots' rules. */
public class BookTest extends AppTest {

    /**
     * Only the latest dialog is checked, so an older dialog still showing beneath it never
     * matches.
     */
    private static boolean showing(String text) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text);
    }

    /** Waits for a shown dialog whose texts include this one, and gives its window's view. */
    static View dialogShowing(String text) {
        waitFor(() -> showing(text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps a field of the form until its picker shows this text (a tap does nothing until the picker's list has loaded). */
    static View openPicker(BookActivity book, int field, String text) {
        // Taps only while the text is not showing, so once the picker is open no further tap opens
        // a second one; the condition is checked again after the tap and the looper idle.
        waitFor(() -> {
            if (!showing(text)) {
                click(book.findViewById(field));
            }
            return showing(text);
        });
        // Waits once more and returns the latest dialog's view, which is the picker just matched.
        return dialogShowing(text);
    }

    /** Clicks the text shown under root, or the nearest of its parents that takes clicks (a list row). */
    static void clickRow(View root, String text) {
        waitFor(() -> withText(root, text) != null);
        View view = withText(root, text);
        // Rows put their listener on a container rather than on the text, so this climbs parents
        // until one has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The day so many days ahead, or the Monday after it when it is a Sunday (the outlets' closed day). */
    static LocalDate workday(int fromDays) {
        LocalDate day = LocalDate.now().plusDays(fromDays);
        // For example, if today plus two days falls on a Sunday, the Monday after is returned;
        // every other day is returned unchanged.
        return day.getDayOfWeek() == DayOfWeek.SUNDAY ? day.plusDays(1) : day;
    }

    /** Taps a day in the date sheet's calendar, on the page of that day's month (six weeks around the month). */
    static void clickDay(View sheet, LocalDate day) {
        // The adapter's items are Dates at local midnight, so the target is converted the same way
        // for equals to match.
        Date date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        ViewGroup pages = sheet.findViewById(R.id.calendarViewPager);
        for (int p = 0; p < pages.getChildCount(); p++) {
            GridView month = (GridView) pages.getChildAt(p);
            // Item 15 sits mid-way through a six-week page, so its month is the page's month;
            // pages of other months are skipped even where they show the day as a leading or
            // trailing cell.
            LocalDate middle = ((Date) month.getAdapter().getItem(15)).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            for (int i = 0; i < month.getAdapter().getCount() && middle.getMonth() == day.getMonth(); i++) {
                if (month.getAdapter().getItem(i).equals(date)) {
                    // Clicks the grid child at the matched index, which relies on the grid's
                    // children lining up with its adapter items.
                    month.performItemClick(month.getChildAt(i), i, i);
                    return;
                }
            }
        }
        // Reached when no loaded month page holds the day.
        throw new AssertionError("no " + day + " in the calendar");
    }

    static String text(BookActivity book, int id) {
        return ((TextView) book.findViewById(id)).getText().toString();
    }

    /** Home of a new car owner with this car, whose saved state is given, at this position. */
    static HomeActivity openOwnerHome(String ic, String plate, String stateId, double latitude, double longitude)
            throws Exception {
        // The server is seeded before log-in, so the log-in replies already carry this owner's
        // flag, car and saved state id.
        server.state().addUser(ic, "secret12");
        server.state().user(ic).stateId = stateId;
        server.state().user(ic).carOwner = true;
        server.state().giveCar(ic, plate);
        // The location is set before home opens, so the outlet picker's distances (0.4KM in the
        // first test) are measured from these coordinates.
        setLocation(latitude, longitude);
        HomeActivity home = openHome(ic, "secret12");
        // The booking layout showing marks home's owner content as loaded.
        waitFor(() -> home.findViewById(R.id.layBooking).isShown());
        return home;
    }

    static BookActivity openBookFromBottomBar(HomeActivity home) {
        click(home.findViewById(R.id.layBottomBook));
        return next(home, BookActivity.class);
    }

    static void pick(BookActivity book, int field, String row) {
        clickRow(openPicker(book, field, row), row);
    }

    /** Opens the date sheet, and once it has shown its first day's slots, taps the day and waits for its slots. */
    static View openDay(BookActivity book, LocalDate day) {
        waitFor(() -> book.dateData != null);
        click(book.findViewById(R.id.tvDateTime));
        View sheet = dialogShowing(book.getString(R.string.time_slot));
        RecyclerView slots = sheet.findViewById(R.id.rvSlotTime);
        waitFor(() -> slots.getAdapter() != null || sheet.findViewById(R.id.tvEmptySlot).isShown());
        // The sheet first shows the first day's slots or the empty-slot text; its adapter is kept
        // so the next wait can tell the tapped day's new adapter from it.
        RecyclerView.Adapter<?> first = slots.getAdapter();
        clickDay(sheet, day);
        // A new adapter with at least one laid-out row means the tapped day's slots are in and
        // visible.
        waitFor(() -> slots.getAdapter() != first && slots.isShown() && slots.getChildCount() > 0);
        return sheet;
    }

    @Test
    public void bookingFromTheBottomBarIsConfirmedAndShownOnHome() throws Exception {
        BookActivity book = openBookFromBottomBar(openOwnerHome("440000000101", "WXA1234", "1", 3.07, 101.52));
        View outlets = openPicker(book, R.id.tvOutlet, "Shah Alam Service Centre");
        // Outlets are listed nearest first with their distance; the blank line between entries
        // comes from a shown text view with no text in each row.
        assertTrue(texts(outlets).contains("Shah Alam Service Centre\n10 Jalan Contoh 1, 40000 Shah Alam\n0.4KM\n\n"
                + "Klang Service Centre\n5 Jalan Contoh 3, 41000 Klang\n8.7KM\n"));
        clickRow(outlets, "Shah Alam Service Centre");
        pick(book, R.id.tvCar, "WXA1234 | City Sedan 1.5");
        pick(book, R.id.tvMileage, "20,000 KM");
        // The mileage picker needs its confirm tap; only then does the estimate for this car and
        // band arrive.
        click(dialogShowing("20,000 KM").findViewById(R.id.btnConfirm));
        waitFor(() -> text(book, R.id.tvValueEstimatePrice).equals("RM 412.80"));
        pick(book, R.id.tvMaintenanceType, "Periodic Maintenance");

        LocalDate day = workday(1);
        View sheet = openDay(book, day);
        clickRow(sheet, "10:00AM");
        click(sheet.findViewById(R.id.btnContinue));
        // Once a slot is continued, the date field ends in the slot's 24-hour time with seconds.
        assertTrue(text(book, R.id.tvDateTime).endsWith(" 10:00:00"));

        click(book.findViewById(R.id.tvRemarks));
        View remark = dialogShowing(book.getString(R.string.label_remarks));
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Wipers squeak");
        click(remark.findViewById(R.id.btnConfirm));
        // The breakfast option opens a dialog of meal sets, whose items carry bullet marks.
        click(book.findViewById(R.id.rootBreakfast));
        assertTrue(texts(dialogShowing("Set A")).contains("\u2022 Nasi lemak"));

        click(book.findViewById(R.id.btnBook));
        BookConfirmedActivity confirmed = next(book, BookConfirmedActivity.class);
        click(confirmed.findViewById(R.id.btnNext));
        HomeActivity home = next(confirmed, HomeActivity.class);
        waitFor(() -> texts(home.findViewById(R.id.cvAppointment)).contains("Shah Alam Service Centre"));
        // The card's texts in order: plate, outlet, mileage band, the day as day of month, full
        // month and full weekday in the default locale, then the slot, the status, and a final
        // empty text.
        assertEquals("WXA1234\nShah Alam Service Centre\n20,000 KM\n" + day.getDayOfMonth() + " "
                + day.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                + day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " | 10:00AM\nconfirmed\n\n",
                texts(home.findViewById(R.id.cvAppointment)));
    }

    @Test
    public void bookingFromACarStartsWithThatCarAndEstimatesTheTypedMileage() throws Exception {
        HomeActivity home = openOwnerHome("440000000102", "WXB5678", "2", 3.08, 101.74);
        // This car is given after home loaded, yet the car picker below still offers it.
        server.state().giveCar("440000000102", "WXA1234");
        click(home.findViewById(R.id.layBookAdd));
        BookActivity book = next(home, BookActivity.class);
        // Booking from a car's add button starts with that car already chosen.
        assertEquals("WXB5678 | Family SUV 2.0", text(book, R.id.tvCar));

        View outlets = openPicker(book, R.id.tvOutlet, "Cheras Service Centre");
        // Choosing Selangor in the state filter lists that state's outlets, nearer first; the
        // body-and-paint category then drops Klang from the list.
        click(outlets.findViewById(R.id.tvState));
        clickRow(dialogShowing("State List"), "Selangor");
        waitFor(() -> texts(outlets).contains("Klang Service Centre"));
        assertTrue(texts(outlets).indexOf("Shah Alam Service Centre") < texts(outlets).indexOf("Klang Service Centre"));
        clickRow(outlets, book.getString(R.string.body_paint));
        waitFor(() -> !texts(outlets).contains("Klang Service Centre"));
        clickRow(outlets, "Shah Alam Service Centre");
        assertEquals("Shah Alam Service Centre", text(book, R.id.tvOutlet));

        View mileage = openPicker(book, R.id.tvMileage, "30,000 KM");
        ((EditText) mileage.findViewById(R.id.etMileage)).setText("25000");
        click(mileage.findViewById(R.id.btnConfirm));
        assertEquals("30,000 KM mileage (25000)", text(book, R.id.tvMileage));
        waitFor(() -> text(book, R.id.tvValueEstimatePrice).equals("RM 330.00"));

        // Another car drops the band and the mileage typed for it: the booking carries no mileage.
        pick(book, R.id.tvCar, "WXA1234 | City Sedan 1.5");
        pick(book, R.id.tvMaintenanceType, "General Repair");
        View sheet = openDay(book, workday(4));
        clickRow(sheet, "10:00AM");
        click(sheet.findViewById(R.id.btnContinue));
        click(book.findViewById(R.id.btnBook));
        BookConfirmedActivity confirmed = next(book, BookConfirmedActivity.class);
        click(confirmed.findViewById(R.id.btnNext));
        HomeActivity booked = next(confirmed, HomeActivity.class);
        // The blank line after the outlet is the card's empty mileage text.
        waitFor(() -> texts(booked.findViewById(R.id.cvAppointment)).contains("WXA1234\nShah Alam Service Centre\n\n"));
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedAndThenShownTaken() throws Exception {
        BookActivity book = openBookFromBottomBar(openOwnerHome("440000000103", "WXA1234", "2", 3.08, 101.74));
        pick(book, R.id.tvOutlet, "Cheras Service Centre");
        pick(book, R.id.tvCar, "WXA1234 | City Sedan 1.5");
        pick(book, R.id.tvMaintenanceType, "General Repair");
        LocalDate day = workday(2);
        View sheet = openDay(book, day);
        clickRow(sheet, "09:00AM");
        click(sheet.findViewById(R.id.btnContinue));

        // After the slot was picked, another account is booked on the same day; the last argument
        // is that day's distance from today in days, so the server refuses this booking.
        server.state().addBooking("440000000104", "102", "4", (int) (day.toEpochDay() - LocalDate.now().toEpochDay()));
        click(book.findViewById(R.id.btnBook));
        dialogShowing("This time slot has just been taken. Please choose another one.");
        // A refused booking starts no confirmation screen.
        assertNull(shadowOf(book).getNextStartedActivity());

        View again = openDay(book, day);
        // Reopening the day shows the taken slot's row faded to alpha 0.3 and a free one at full
        // alpha.
        assertEquals(0.3f, ((View) withText(again, "09:00AM").getParent()).getAlpha(), 0);
        assertEquals(1f, ((View) withText(again, "10:00AM").getParent()).getAlpha(), 0);
        click(again.findViewById(R.id.tvBookClose));
    }

    @Test
    public void aSaturdayOffersOnlyTheSlotsWithinItsShorterHours() throws Exception {
        BookActivity book = openBookFromBottomBar(openOwnerHome("440000000105", "WXA1234", "1", 3.07, 101.52));
        pick(book, R.id.tvOutlet, "Shah Alam Service Centre");
        pick(book, R.id.tvCar, "WXA1234 | City Sedan 1.5");
        String noDate = text(book, R.id.tvDateTime);
        // The first Saturday after today, so a Saturday today is skipped; two days after it is the
        // Monday that is opened first.
        LocalDate saturday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        // Monday's 2 PM is picked first, then the Saturday, whose list ends at 11:00AM.
        View sheet = openDay(book, saturday.plusDays(2));
        clickRow(sheet, "02:00PM");
        RecyclerView slots = sheet.findViewById(R.id.rvSlotTime);
        RecyclerView.Adapter<?> monday = slots.getAdapter();
        clickDay(sheet, saturday);
        waitFor(() -> slots.getAdapter() != monday && slots.getChildCount() > 0);
        assertEquals("08:30AM\n09:00AM\n10:00AM\n11:00AM\n", texts(slots));
        // The Monday's 2 PM is not carried over to the Saturday.
        click(sheet.findViewById(R.id.btnContinue));
        // With no slot chosen on the new day, continue leaves the sheet open and the date field
        // unchanged.
        assertTrue(sheet.isShown());
        assertEquals(noDate, text(book, R.id.tvDateTime));
    }

    @Test
    public void outletCategoryTappedInAStateWithoutOutletsListsNone() throws Exception {
        BookActivity book = openBookFromBottomBar(openOwnerHome("440000000106", "WXA1234", "4", 1.49, 103.74));
        // The sheet is found by its title text, since no outlet name is expected to show.
        View sheet = openPicker(book, R.id.tvOutlet, book.getString(R.string.select_service_center));
        clickRow(sheet, book.getString(R.string.body_paint));
        // No laid-out rows means the filtered list is empty.
        assertEquals(0, ((RecyclerView) sheet.findViewById(R.id.rvBookOutlet)).getChildCount());
    }
}
