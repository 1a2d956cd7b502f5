package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.book.BookConfirmedActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/** Booking a service: the form's pickers, the estimate, submit and confirmation, and the slots' rules. */
public class BookTest extends AppTest {

    /** Waits for a shown dialog whose texts include this one, and gives its window's view. */
    static View dialogShowing(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The shown view under root whose text is this one; null if none. */
    static TextView find(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text shown under root, or the nearest of its parents that takes clicks (a list row). */
    static void clickText(View root, String text) {
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first day from tomorrow on that is not a Sunday (the outlets' closed day). */
    static LocalDate openDay(int fromDays) {
        LocalDate day = LocalDate.now().plusDays(fromDays);
        return day.getDayOfWeek() == DayOfWeek.SUNDAY ? day.plusDays(1) : day;
    }

    /** Taps a day in the date sheet's calendar (the page of that day's month). */
    static void clickDay(View sheet, LocalDate day) {
        GridView grid = grid(sheet, day);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItem(i).equals(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no " + day + " in the calendar");
    }

    private static GridView grid(View view, LocalDate day) {
        if (view instanceof GridView && ((GridView) view).getAdapter().getCount() > 20) {
            Date middle = (Date) ((GridView) view).getAdapter().getItem(15);
            if (middle.toInstant().atZone(ZoneId.systemDefault()).getMonth() == day.getMonth()) {
                return (GridView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = grid(((ViewGroup) view).getChildAt(i), day);
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    static String text(BookActivity book, int id) {
        return ((TextView) book.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingFromTheBottomBarIsConfirmedAndShownOnHome() throws Exception {
        server.state().addUser("440000000101", "secret12");
        server.state().user("440000000101").stateId = "1";
        server.state().giveCar("440000000101", "WXA1234");
        server.state().user("440000000101").carOwner = true;
        setLocation(3.07, 101.52);
        HomeActivity home = openHome("440000000101", "secret12");
        waitFor(() -> home.findViewById(R.id.layBooking).isShown());
        click(home.findViewById(R.id.layBottomBook));
        BookActivity book = next(home, BookActivity.class);
        System.out.println("BOOK: " + texts(book.getWindow().getDecorView()));

        click(book.findViewById(R.id.tvOutlet));
        View outlets = dialogShowing("Shah Alam Service Centre");
        System.out.println("OUTLETS: " + texts(outlets));
        clickText(outlets, "Shah Alam Service Centre");
        click(book.findViewById(R.id.tvCar));
        clickText(dialogShowing("WXA1234 | City Sedan 1.5"), "WXA1234 | City Sedan 1.5");
        waitFor(() -> true);
        click(book.findViewById(R.id.tvMileage));
        View mileage = dialogShowing("20,000 KM");
        clickText(mileage, "20,000 KM");
        click(mileage.findViewById(R.id.btnConfirm));
        waitFor(() -> text(book, R.id.tvValueEstimatePrice).startsWith("RM"));
        click(book.findViewById(R.id.tvMaintenanceType));
        clickText(dialogShowing("Periodic Maintenance"), "Periodic Maintenance");

        LocalDate day = openDay(1);
        click(book.findViewById(R.id.tvDateTime));
        View sheet = dialogShowing("Time Slot");
        clickDay(sheet, day);
        waitFor(() -> find(sheet, "10:00AM") != null);
        System.out.println("SHEET: " + texts(sheet));
        clickText(sheet, "10:00AM");
        click(sheet.findViewById(R.id.btnContinue));
        System.out.println("BOOK: " + texts(book.getWindow().getDecorView()));

        click(book.findViewById(R.id.tvRemarks));
        waitFor(() -> true);
        System.out.println("REMARK " + BookActivity.isRemarkDialogShown + " " + ShadowDialog.getLatestDialog() + " " + ShadowDialog.getLatestDialog().isShowing() + " " + book.getSupportFragmentManager().getFragments());
        System.out.println("REMARK " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        View remark = dialogShowing("Remarks");
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Wipers squeak");
        click(remark.findViewById(R.id.btnConfirm));

        click(book.findViewById(R.id.btnBook));
        BookConfirmedActivity confirmed = next(book, BookConfirmedActivity.class);
        click(confirmed.findViewById(R.id.btnNext));
        HomeActivity after = next(confirmed, HomeActivity.class);
        waitFor(() -> texts(after.getWindow().getDecorView()).contains("Shah Alam Service Centre"));
        System.out.println("HOME: " + texts(after.getWindow().getDecorView()));
    }
}
