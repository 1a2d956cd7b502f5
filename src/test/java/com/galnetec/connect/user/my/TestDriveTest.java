/*
 * Robolectric tests of the test-drive booking flow against a fake server whose state the tests
 * share. stepTwo registers a new user, logs in and fills step one, priming the place search's
 * Geocoder so the search finds exactly one address. stepThree picks the first dealer, fills the
 * form and both pickers, and submits, leaving the dialog that follows to its caller. The tests
 * check the fields the server stored for an accepted booking, that a past time is refused with the
 * server's message and nothing stored, and that step one ignores taps when its options failed to
 * load.
 */
package com.galnetec.connect.user.my;

import static com.galnetec.connect.user.my.ShowroomTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.test_drive.TestDriveStepOneActivity;
import com.galnetec.connect.user.my.activity.test_drive.TestDriveStepThreeActivity;
import com.galnetec.connect.user.my.activity.test_drive.TestDriveStepTwoActivity;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/** Test drive: home → step one (type, model, ownership, a place) → nearest dealers → the customer's details → home. */
public class TestDriveTest extends AppTest {

    /** Picks a choice of the bottom sheet that a click on the view opens. */
    private static void choose(TextView view, String choice) {
        click(view);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        // Confirms that the picked text was written back into the same view that opened the sheet.
        assertEquals(choice, view.getText().toString());
    }

    /** Logs in, and from home fills step one with the SUV and a place found in Subang Jaya; then step two. */
    private static TestDriveStepTwoActivity stepTwo(String ic) throws Exception {
        // Each test passes its own IC, so its user and bookings can be told apart in the shared
        // server lists.
        server.state().addUser(ic, "pass1234");
        HomeActivity home = openHome(ic, "pass1234");
        click(home.findViewById(R.id.drive_now));
        TestDriveStepOneActivity one = next(home, TestDriveStepOneActivity.class);
        TextView car = one.findViewById(R.id.tvCarName);
        // The car name starts as the sedan and changes to the SUV variant only after the type
        // choice. Waiting for each value makes sure the server's reply has landed before the next
        // tap.
        waitFor(() -> car.getText().toString().equals("City Sedan 1.5 E"));
        choose(one.findViewById(R.id.tvTestDriveType), "SUV");
        waitFor(() -> car.getText().toString().equals("Family SUV 2.0 Premium"));
        choose(one.findViewById(R.id.tvOwnershipType), "Company");

        click(one.findViewById(R.id.tvLocation));
        AutocompleteActivity search = next(one, AutocompleteActivity.class);
        Address place = new Address(Locale.US);
        place.setFeatureName("Subang Jaya");
        place.setAddressLine(0, "Subang Jaya, Selangor, Malaysia");
        place.setLatitude(3.0738);
        place.setLongitude(101.5810);
        // The search activity's private geocoder is reached by reflection and its Robolectric
        // shadow is given this one address. The query below then lists Subang Jaya and nothing
        // else.
        shadowOf((Geocoder) ReflectionHelpers.getField(search, "geocoder")).setFromLocation(Collections.singletonList(place));
        ((EditText) search.findViewById(android.R.id.edit)).setText("subang");
        click(search.findViewById(android.R.id.button1));
        // The row text is the feature name and the address line joined by a newline, as set on the
        // Address above.
        clickText(search.findViewById(android.R.id.list), "Subang Jaya\nSubang Jaya, Selangor, Malaysia");
        assertTrue(search.isFinishing());
        // Robolectric does not hand the finished activity's result back on its own. This delivers
        // its result code and intent to step one, which then shows the feature name in tvLocation.
        shadowOf(one).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Subang Jaya", ((TextView) one.findViewById(R.id.tvLocation)).getText().toString());
        click(one.findViewById(R.id.btnNext));
        return next(one, TestDriveStepTwoActivity.class);
    }

    /** Step three from the first (nearest) dealer of step two, with the customer's details and this date and time. */
    private static TestDriveStepThreeActivity stepThree(TestDriveStepTwoActivity two, Calendar at) {
        RecyclerView dealers = two.findViewById(R.id.rvDealer);
        // Two dealers are expected for this place. The first row is the nearest, which the first
        // test shows is Petaling Jaya Showroom.
        waitFor(() -> dealers.getChildCount() == 2);
        click(dealers.getChildAt(0));
        TestDriveStepThreeActivity three = next(two, TestDriveStepThreeActivity.class);
        ((EditText) three.findViewById(R.id.edtName)).setText("Tan Mei Ling");
        ((EditText) three.findViewById(R.id.edtNRIC)).setText("880202145678");
        ((EditText) three.findViewById(R.id.edtContact)).setText("0167654321");
        ((EditText) three.findViewById(R.id.edtEmail)).setText("meiling@example.com");
        choose(three.findViewById(R.id.tvState), "Selangor");
        choose(three.findViewById(R.id.tvRace), "Chinese");
        click(three.findViewById(R.id.tvDateTime));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month goes straight from Calendar to the picker, since both count months from 0.
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date opens the time picker, so the latest dialog is now the time one.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        three.findViewById(R.id.cbTestDrive).performClick();
        // Returns straight after submit; the caller clicks through whichever success or refusal
        // dialog follows.
        click(three.findViewById(R.id.btnSubmit));
        return three;
    }

    @Test
    public void bookedTestDriveIsStoredAndGoesHome() throws Exception {
        TestDriveStepTwoActivity two = stepTwo("880000000101");
        RecyclerView dealers = two.findViewById(R.id.rvDealer);
        waitFor(() -> dealers.getChildCount() == 2);
        assertTrue(texts(dealers.getChildAt(0)).startsWith("Petaling Jaya Showroom"));
        assertTrue(texts(dealers.getChildAt(1)).startsWith("Cheras Service Centre"));

        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow at 10:30 is in the future whenever the test runs, so the booking is expected to
        // be accepted.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 30);
        TestDriveStepThreeActivity three = stepThree(two, tomorrow);
        clickDialogButton("Success", R.id.md_buttonDefaultPositive);
        next(three, HomeActivity.class);

        // The newest booking is the last in the server's list. The ids 21 and 2 are what this test
        // expects for the SUV variant and the first dealer picked above.
        JsonObject request = server.showroom.testDrives.get(server.showroom.testDrives.size() - 1);
        assertEquals("880000000101", request.get("user_ic").getAsString());
        assertEquals("Company", request.get("ownerShip_option").getAsString());
        assertEquals("SUV", request.get("testDrive_option").getAsString());
        assertEquals("21", request.get("model_variant_id").getAsString());
        assertEquals("2", request.get("service_center_id").getAsString());
        assertEquals("Tan Mei Ling", request.get("customer_name").getAsString());
        // %tF prints the calendar's date as zero-padded year-month-day, so the expected value is
        // tomorrow's date followed by the picked 10:30 and zero seconds.
        assertEquals(String.format(Locale.US, "%tF 10:30:00", tomorrow), request.get("booked_time").getAsString());
    }

    @Test
    public void aTimeAlreadyPastIsRefusedWithTheServersReason() throws Exception {
        TestDriveStepTwoActivity two = stepTwo("880000000102");
        Calendar midnight = Calendar.getInstance();
        // 00:00 today is earlier than the current time, so the server is expected to refuse it
        // with its reason.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        TestDriveStepThreeActivity three = stepThree(two, midnight);
        // The refusal shows the server's text in a dialog with a platform button1, and step three
        // stays open for another try.
        clickDialogButton("Please choose a time from now on.", android.R.id.button1);
        assertFalse(three.isFinishing());
        // The check filters by this test's own IC, because other tests' bookings share the list.
        assertTrue(server.showroom.testDrives.stream().noneMatch(r -> r.get("user_ic").getAsString().equals("880000000102")));
    }

    @Test
    public void stepOneWithoutItsOptionsIgnoresTapsAndClosingItBeforeTheRepliesIsQuiet() throws Exception {
        server.state().addUser("880000000103", "pass1234");
        openHome("880000000103", "pass1234");
        serverAnswers(500);
        // Step one is built only after the server is set to answer 500, so it opens without any
        // options.
        TestDriveStepOneActivity one = Robolectric.buildActivity(TestDriveStepOneActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The taps wait for the loading dialog to close, so they come after the failed replies.
        waitFor(() -> !loading.isShowing());
        click(one.findViewById(R.id.tvTestDriveType));
        click(one.findViewById(R.id.tvOwnershipType));
        click(one.findViewById(R.id.tvCarModel));
        // No fragment means none of the three taps opened a sheet.
        assertTrue(one.getSupportFragmentManager().getFragments().isEmpty());

        backToTheStandIn();
        // A fresh step one runs its whole lifecycle to destroy inside beforeTheReplies, which by
        // the test's name expects no error when the pending replies reach the destroyed activity.
        beforeTheReplies(() -> Robolectric.buildActivity(TestDriveStepOneActivity.class).setup().pause().stop().destroy());
    }
}
