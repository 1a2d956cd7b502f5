/*
 * Covers my cars and the screens it leads to, against the local API server. It checks each car's
 * upcoming bookings, booking history and service history, adding and deleting cars, and saving
 * reminder dates. It also opens upcoming, past and serviced bookings to use their calendar, map,
 * cancel, feedback and survey actions. Each test seeds a fresh account with cars and bookings
 * through the server's state, opens home with it, and steps through screens with AppTest's click,
 * waitFor and next. Helpers find list or pager children by their texts, read the implicit intents
 * that screens start, and tap days in a date dialog by walking its view tree.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galnetec.connect.user.my.activity.book.BookDetailsMapActivity;
import com.galnetec.connect.user.my.activity.book.BookFeedbackActivity;
import com.galnetec.connect.user.my.activity.book.BookSurveyActivity;
import com.galnetec.connect.user.my.activity.book.BookingHistoryDetailsActivity;
import com.galnetec.connect.user.my.activity.book.ServiceHistoryDetailsActivity;
import com.galnetec.connect.user.my.activity.book.UpcomingBookingDetailsActivity;
import com.galnetec.connect.user.my.activity.car.CarActivity;
import com.galnetec.connect.user.my.activity.car.CarAddActivity;
import com.galnetec.connect.user.my.activity.car.CarDetailsActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/** My cars, adding and removing a car, its reminders, and the details of its bookings and services. */
public class CarsTest extends AppTest {

    /**
     * Every account here shares this password; each test has its own IC, so data seeded by other
     * tests does not mix in.
     */
    private static final String PASSWORD = "cars1234";
    private static final String SHAH_ALAM = "Shah Alam Service Centre";

    /** A new account with these cars of the dealer's records, an owner's when it has any. */
    private static void account(String ic, String... plates) {
        server.state().addUser(ic, PASSWORD);
        // The owner flag is set only when at least one plate is given, so account(ic) alone makes
        // a user with no cars.
        server.state().user(ic).carOwner = plates.length > 0;
        for (String plate : plates) {
            server.state().giveCar(ic, plate);
        }
    }

    /** The shown child of a list or pager whose texts include this one, once it is there. */
    private static View item(View list, String text) {
        View[] found = new View[1];
        // Returns the first child whose texts contain the text; the one-slot array carries that
        // child out of the lambda.
        waitFor(() -> {
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                if (texts(((ViewGroup) list).getChildAt(i)).contains(text)) {
                    found[0] = ((ViewGroup) list).getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Home's card of this car → my cars. */
    private static CarActivity openCars(HomeActivity home, String plate) {
        // The banner image is the tappable part of a car card.
        click(item(home.findViewById(R.id.vpCarList), plate).findViewById(R.id.ivCarBanner));
        return next(home, CarActivity.class);
    }

    /**
     * Returns the whole window's texts once they include the text, so callers can check more on
     * that same snapshot.
     */
    private static String shows(Activity screen, String text) {
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains(text));
        return texts(screen.getWindow().getDecorView());
    }

    /** The last implicit intent the screen started with this action. */
    private static Intent started(Activity screen, String action) {
        Intent intent;
        // Drains started intents in order, skipping those with another action, and returns the
        // first match; intents before it leave the queue, and no match fails the test.
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no " + action);
    }

    /** Taps this day in the date dialog's calendar and continues. */
    private static void pickDate(LocalDate day) {
        // Reads the latest dialog, so it must be called right after the tap that opened the date
        // dialog.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(tapDay(sheet, day));
        click(sheet.findViewById(R.id.btnContinue));
    }

    /** Taps the day in the calendar page (a grid of days) of its month. */
    private static boolean tapDay(View view, LocalDate day) {
        GridView grid = view instanceof GridView ? (GridView) view : null;
        // Item 15 lies mid-page, so its month marks the page's month; a grid of 15 items or fewer
        // is not treated as a month page.
        if (grid != null && grid.getCount() > 15 && day(grid.getItemAtPosition(15)).getMonth() == day.getMonth()) {
            for (int i = 0; i < grid.getCount(); i++) {
                if (day.equals(day(grid.getItemAtPosition(i)))) {
                    // The click gets a fresh item view built by the adapter instead of a laid-out
                    // child.
                    return grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                }
            }
        }
        // Not a month page holding the day, so the children are searched depth first, stopping at
        // the first successful tap.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapDay(((ViewGroup) view).getChildAt(i), day)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calendar items are Dates, converted at the default zone to compare with a LocalDate.
     */
    private static LocalDate day(Object date) {
        return ((Date) date).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @Test
    public void myCarsShowEachCarsUpcomingBookingsBookingHistoryAndServiceHistory() throws Exception {
        account("330000000001", "WXA1234", "WXB5678");
        // One booking five days ahead and one twenty days back: the first is upcoming, the second
        // shows as completed in booking history.
        server.state().addBooking("330000000001", "101", "1", 5);
        server.state().addBooking("330000000001", "101", "3", -20);
        CarActivity cars = openCars(openHome("330000000001", PASSWORD), "WXA1234");
        assertTrue(texts(item(cars.findViewById(R.id.rvUpcomingBooking), SHAH_ALAM)).contains("confirmed"));
        assertEquals("WXA1234", ((TextView) cars.findViewById(R.id.tvCarPlate)).getText().toString());
        // Two cars plus the add-car page make three pages.
        assertEquals(3, ((ViewPager) cars.findViewById(R.id.vpCarList)).getAdapter().getCount());
        shows(cars, "Your next service is scheduled on 2027-02-15");
        click(cars.findViewById(R.id.tvBookingHistory));
        assertTrue(texts(item(cars.findViewById(R.id.rvBookingHistory), "Klang Service Centre")).contains("COMPLETED"));
        click(cars.findViewById(R.id.tvServiceHistory));
        assertTrue(texts(item(cars.findViewById(R.id.rvServiceHistory), "18500")).contains("Vehicle delivered"));
        assertTrue(texts(cars.findViewById(R.id.rvServiceHistory)).contains("9800"));

        // The add-car page hides the warranty line, and turning back to a car shows it again.
        ((ViewPager) cars.findViewById(R.id.vpCarList)).setCurrentItem(2, false);
        ((ViewPager) cars.findViewById(R.id.vpCarList)).setCurrentItem(0, false);
        shows(cars, "Warranty Expiry: 2029-03-01");
        ((ViewPager) cars.findViewById(R.id.vpCarList)).setCurrentItem(1, false);
        // The second car's page shows its own service, closed without service, and not the first
        // car's 18500 entry.
        assertTrue(shows(cars, "Closed without service").contains("WXB5678"));
        assertFalse(texts(cars.findViewById(R.id.layServiceHistory)).contains("18500"));
        click(cars.findViewById(R.id.tvUpcomingBooking));
        shows(cars, "No upcoming booking found");
    }

    @Test
    public void carAddedFromHomeAndFromMyCarsIsListedAndAPlateNotHeldOrAlreadyAddedIsRefused() throws Exception {
        account("330000000002");
        HomeActivity home = openHome("330000000002", PASSWORD);
        waitFor(() -> home.findViewById(R.id.layCarAdd).isShown());
        click(home.findViewById(R.id.layCarAdd));
        CarAddActivity add = next(home, CarAddActivity.class);
        // The add-car screen fills in the logged-in account's IC.
        assertEquals("330000000002", ((EditText) add.findViewById(R.id.etICNo)).getText().toString());
        click(add.findViewById(R.id.btnAdd));
        // An empty registration number is refused with a toast before any dialog.
        assertEquals("Please insert vehicle's registration number", ShadowToast.getTextOfLatestToast());
        // The plate is refused with the account's own IC and then added with its holder's IC.
        addCar(add, "VAC2468", "330000000002",
                "No vehicle with this registration number is registered to this IC / company registration no.");
        addCar(add, "VAC2468", "000000000002", "New car has been successfully added.");

        // Adding from home returns to home, where the new car's card opens my cars.
        CarActivity cars = openCars(next(add, HomeActivity.class), "VAC2468");
        shows(cars, "City Hatch 1.3");
        ViewPager pager = cars.findViewById(R.id.vpCarList);
        // With one car, page 1 is the add-car page.
        pager.setCurrentItem(1, false);
        shows(cars, "No car available");
        click(currentPage(pager).findViewById(R.id.ivCarBanner));
        add = next(cars, CarAddActivity.class);
        // The lower-case plate still counts as already added, so plates match regardless of case.
        addCar(add, "vac2468", "000000000002", "This vehicle has already been added.");
        addCar(add, "WXB5678", "000000000001", "New car has been successfully added.");
        // Adding from my cars returns to my cars rather than home.
        cars = next(add, CarActivity.class);
        shows(cars, "VAC2468");
        assertEquals(3, ((ViewPager) cars.findViewById(R.id.vpCarList)).getAdapter().getCount());
        ((ViewPager) cars.findViewById(R.id.vpCarList)).setCurrentItem(1, false);
        shows(cars, "WXB5678");
    }

    private static void addCar(CarAddActivity add, String plate, String ic, String reply) {
        ((EditText) add.findViewById(R.id.etRegistrationNo)).setText(plate);
        ((EditText) add.findViewById(R.id.etICNo)).setText(ic);
        click(add.findViewById(R.id.btnAdd));
        clickDialogButton(reply, R.id.md_buttonDefaultPositive);
    }

    /** The page that the pager shows. */
    private static View currentPage(ViewPager pager) {
        // Pages have positions only after layout, so this waits for a width; the shown page is the
        // child whose left edge equals the pager's scroll.
        waitFor(() -> pager.getWidth() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void carDetailsKeepTheRemindersPickedAndRemovingTheCarTakesItOffMyCars() throws Exception {
        account("330000000003", "WXA1234", "WXB5678");
        CarActivity cars = openCars(openHome("330000000003", PASSWORD), "WXA1234");
        CarDetailsActivity details = openDetails(cars);
        // A new car has no road-tax reminder yet.
        assertEquals("", ((EditText) details.findViewById(R.id.etRoadTax)).getText().toString());
        // Both dates lie in the current month, and pickDate taps the day on that month's page.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
        click(details.findViewById(R.id.etRoadTax));
        pickDate(first);
        // Insurance opens its date dialog from its card, road tax from its field.
        click(details.findViewById(R.id.cvInsurance));
        pickDate(last);
        assertEquals(first.toString(), ((EditText) details.findViewById(R.id.etRoadTax)).getText().toString());
        click(details.findViewById(R.id.btnSave));
        clickDialogButton("Car reminder has been successfully updated.", R.id.md_buttonDefaultPositive);

        click(details.findViewById(R.id.ivBack));
        // Reopened from my cars, so the dates shown come from the saved reminders.
        details = openDetails(next(details, CarActivity.class));
        assertEquals(first.toString(), ((EditText) details.findViewById(R.id.etRoadTax)).getText().toString());
        assertEquals(last.toString(), ((EditText) details.findViewById(R.id.etInsurance)).getText().toString());

        click(details.findViewById(R.id.tvDelete));
        // The first confirmation is declined: nothing is deleted and the delete button stays
        // enabled.
        clickDialogButton("Are you sure you want to delete the selected car?", R.id.md_buttonDefaultNegative);
        assertTrue(details.findViewById(R.id.tvDelete).isEnabled());
        click(details.findViewById(R.id.tvDelete));
        clickDialogButton("Are you sure you want to delete the selected car?", R.id.md_buttonDefaultPositive);
        clickDialogButton("Car has been successfully deleted.", R.id.md_buttonDefaultPositive);
        cars = next(details, CarActivity.class);
        shows(cars, "WXB5678");
        // Only the remaining car and the add-car page are left.
        assertEquals(2, ((ViewPager) cars.findViewById(R.id.vpCarList)).getAdapter().getCount());
    }

    /** Car details of the car shown, once its reminders are in. */
    private static CarDetailsActivity openDetails(CarActivity cars) {
        // Waiting for the pager's adapter makes sure my cars has its cars before the details tap.
        waitFor(() -> ((ViewPager) cars.findViewById(R.id.vpCarList)).getAdapter() != null);
        click(cars.findViewById(R.id.layVehicleDetails));
        CarDetailsActivity details = next(cars, CarDetailsActivity.class);
        // The warranty date from the server shows that the details screen has loaded its
        // reminders.
        waitFor(() -> ((EditText) details.findViewById(R.id.etWarranty)).getText().toString().equals("2029-03-01"));
        return details;
    }

    @Test
    public void upcomingBookingFromHomeGoesToTheCalendarAndOnceCancelledIsInTheHistory() throws Exception {
        UpcomingBookingDetailsActivity details = openAppointment(homeWithBooking("330000000004", 3));
        assertTrue(shows(details, SHAH_ALAM).contains("10,000 KM"));

        click(details.findViewById(R.id.btnCalendar));
        Intent event = started(details, Intent.ACTION_INSERT);
        assertEquals(SHAH_ALAM, event.getStringExtra(CalendarContract.Events.TITLE));
        // The event starts at 09:00 local time on the booked day, three days ahead, given as epoch
        // milliseconds.
        assertEquals(LocalDate.now().plusDays(3).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        cancel(details, "Your booking has been cancelled.");
        // A cancel from home's appointment returns to home.
        CarActivity cars = openCars(next(details, HomeActivity.class), "WXA1234");
        shows(cars, "No upcoming booking found");
        click(cars.findViewById(R.id.tvBookingHistory));
        // The cancelled booking stays in booking history with a status containing cancel.
        assertTrue(texts(item(cars.findViewById(R.id.rvBookingHistory), SHAH_ALAM)).contains("cancel"));
    }

    /** Home of a new owner of WXA1234, booked at the Shah Alam outlet this many days ahead. */
    private static HomeActivity homeWithBooking(String ic, int days) throws Exception {
        account(ic, "WXA1234");
        // Booked this many days from today, so the booking counts as upcoming.
        server.state().addBooking(ic, "101", "1", days);
        return openHome(ic, PASSWORD);
    }

    /** Home's upcoming appointment card → its details. */
    private static UpcomingBookingDetailsActivity openAppointment(HomeActivity home) {
        // The appointment card shows only once home has its booking.
        waitFor(() -> home.findViewById(R.id.cvAppointment).isShown());
        click(home.findViewById(R.id.cvAppointment));
        return next(home, UpcomingBookingDetailsActivity.class);
    }

    private static void cancel(UpcomingBookingDetailsActivity details, String reply) {
        click(details.findViewById(R.id.btnAction));
        clickDialogButton("Are you sure you want to cancel your booking?", R.id.md_buttonDefaultPositive);
        clickDialogButton(reply, R.id.md_buttonDefaultPositive);
    }

    @Test
    public void cancellingABookingNoLongerUpcomingShowsTheServersReasonAndStays() throws Exception {
        HomeActivity home = homeWithBooking("330000000009", 6);
        UpcomingBookingDetailsActivity fromHome = openAppointment(home);
        CarActivity cars = openCars(home, "WXA1234");
        // The same booking is open twice; it is cancelled from my cars first, leaving the screen
        // opened from home out of date.
        click(item(cars.findViewById(R.id.rvUpcomingBooking), SHAH_ALAM));
        UpcomingBookingDetailsActivity fromCars = next(cars, UpcomingBookingDetailsActivity.class);
        cancel(fromCars, "Your booking has been cancelled.");
        next(fromCars, CarActivity.class);

        // The server refuses the second cancel; the screen shows its reason and stays open.
        cancel(fromHome, "This booking can no longer be cancelled.");
        assertFalse(fromHome.isFinishing());
    }

    @Test
    public void upcomingBookingFromMyCarsShowsTheOutletOnTheMapAndNavigatesThere() throws Exception {
        CarActivity cars = openCars(homeWithBooking("330000000005", 4), "WXA1234");
        click(item(cars.findViewById(R.id.rvUpcomingBooking), SHAH_ALAM));
        UpcomingBookingDetailsActivity details = next(cars, UpcomingBookingDetailsActivity.class);
        // An upcoming booking offers the cancel action.
        assertTrue(details.findViewById(R.id.btnAction).isShown());
        click(details.findViewById(R.id.layOutletAddress));
        BookDetailsMapActivity map = next(details, BookDetailsMapActivity.class);
        // The map screen names the outlet with its coordinates to four decimals.
        shows(map, SHAH_ALAM + ": 3.0733, 101.5185");

        // With a package of the maps app's name installed, the navigate tap starts a view intent
        // whose query holds the outlet's coordinates.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        click(map.findViewById(R.id.tvNavigate));
        assertEquals("http://maps.google.com/maps?q=loc:3.0733,101.5185", started(map, Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void bookingHistoryDetailsShowAPastBookingWithNoCancelAndCancelAnUpcomingOne() throws Exception {
        account("330000000006", "WXA1234");
        server.state().addBooking("330000000006", "101", "3", -10);
        server.state().addBooking("330000000006", "101", "1", 4);
        CarActivity cars = openCars(openHome("330000000006", PASSWORD), "WXA1234");
        click(cars.findViewById(R.id.tvBookingHistory));
        click(item(cars.findViewById(R.id.rvBookingHistory), "Klang Service Centre"));
        BookingHistoryDetailsActivity details = next(cars, BookingHistoryDetailsActivity.class);
        assertTrue(shows(details, "Klang Service Centre").contains("WXA1234"));
        // A past booking shows no cancel action.
        assertFalse(details.findViewById(R.id.btnAction).isShown());
        click(details.findViewById(R.id.btnCalendar));
        Intent event = started(details, Intent.ACTION_INSERT);
        assertEquals("Klang Service Centre", event.getStringExtra(CalendarContract.Events.TITLE));

        // The upcoming booking is also listed in booking history, and cancelling it there returns
        // to my cars.
        click(item(cars.findViewById(R.id.rvBookingHistory), SHAH_ALAM));
        BookingHistoryDetailsActivity upcoming = next(cars, BookingHistoryDetailsActivity.class);
        shows(upcoming, SHAH_ALAM);
        click(upcoming.findViewById(R.id.btnAction));
        clickDialogButton("Are you sure you want to cancel your booking?", R.id.md_buttonDefaultPositive);
        clickDialogButton("Your booking has been cancelled.", R.id.md_buttonDefaultPositive);
        CarActivity after = next(upcoming, CarActivity.class);
        shows(after, "No upcoming booking found");
    }

    @Test
    public void feedbackOnACompletedServiceIsKeptAndNoLongerOfferedAndTheSurveyOpens() throws Exception {
        account("330000000007", "WXA1234");
        CarActivity cars = openCars(openHome("330000000007", PASSWORD), "WXA1234");
        ServiceHistoryDetailsActivity details = openService(cars, "18500");
        // The service details list the service's parts and fluids.
        assertTrue(shows(details, "Cabin air filter").contains("Engine oil 0W-20 (4 L)"));
        click(details.findViewById(R.id.btnFeedback));
        BookFeedbackActivity feedback = next(details, BookFeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("Friendly staff.");
        click(feedback.findViewById(R.id.tvSubmit));
        // The dialog after submitting is found by its feedback view rather than by a text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvFeedback) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvFeedback));
        BookSurveyActivity survey = next(feedback, BookSurveyActivity.class);
        // The survey address carries the service's order number from the server.
        assertEquals("https://survey.example/service?sono=SO-101-0002",
                shadowOf((WebView) survey.findViewById(R.id.surveyWebView)).getLastLoadedUrl());

        click(survey.findViewById(R.id.ivBack));
        // Back from the survey returns to my cars; the same service, reopened, no longer offers
        // feedback.
        details = openService(next(survey, CarActivity.class), "18500");
        shows(details, "Cabin air filter");
        assertFalse(details.findViewById(R.id.btnFeedback).isShown());
    }

    @Test
    public void aServiceThatWasNotCompletedOffersNoFeedback() throws Exception {
        account("330000000008", "WXB5678");
        ServiceHistoryDetailsActivity details = openService(openCars(openHome("330000000008", PASSWORD), "WXB5678"), "50100");
        // A closed service shows the no-items text and no feedback button.
        assertTrue(shows(details, "CLOSED").contains(details.getString(R.string.no_service_items)));
        assertFalse(details.findViewById(R.id.btnFeedback).isShown());
    }

    /** My cars' service history tab → the service at this mileage. */
    private static ServiceHistoryDetailsActivity openService(CarActivity cars, String mileage) {
        click(cars.findViewById(R.id.tvServiceHistory));
        // Rows are found by their mileage text, after the history tab is tapped so that its list
        // shows.
        click(item(cars.findViewById(R.id.rvServiceHistory), mileage));
        return next(cars, ServiceHistoryDetailsActivity.class);
    }
}
