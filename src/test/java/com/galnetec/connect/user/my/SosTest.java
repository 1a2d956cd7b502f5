/*
 * Opens SOS for a freshly logged-in account with a set location and given cars. Each test waits
 * for the car list, taps breakdown or emergency, and checks two things. One is the request the
 * server recorded for that account. The other is the ACTION_CALL intent started afterwards. With
 * CALL_PHONE granted up front, the call follows directly. Otherwise the screen asks for it and
 * calls after the permission result.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** SOS: home's bottom bar → the user's cars → breakdown or emergency → the request is kept, the line called. */
public class SosTest extends AppTest {

    /** Logs in a new account with these cars, the device at 3.139, 101.6869, and opens SOS from home. */
    private static SosActivity openSos(String ic, String... plates) throws Exception {
        setLocation(3.139, 101.6869);
        HomeActivity home = MoreTest.home(ic, plates);
        // SOS opens only after a longitude has been saved to preferences, so the request can carry
        // the set position.
        waitFor(() -> !EasyPreference.with(home, "MitsubishiApp").getString("longitude", "").isEmpty());
        click(home.findViewById(R.id.layBottomSOS));
        return next(home, SosActivity.class);
    }

    /** Waits for the call that SOS places some seconds after the answer. */
    private static Intent call(SosActivity sos) {
        Intent[] call = new Intent[1];
        waitFor(() -> {
            // Drains every activity started since the last check and skips any that is not a call.
            while ((call[0] = shadowOf(sos).getNextStartedActivity()) != null) {
                if (Intent.ACTION_CALL.equals(call[0].getAction())) {
                    return true;
                }
            }
            return false;
        });
        // The one-element array lets the lambda hand the found call back.
        return call[0];
    }

    private static List<JsonObject> requests(String ic) {
        List<JsonObject> requests = server.info.sosRequests();
        // Keeps only requests whose user_ic is this account, so requests from other accounts don't
        // change the counts.
        requests.removeIf(r -> !r.get("user_ic").getAsString().equals(ic));
        return requests;
    }

    @Test
    public void breakdownSendsTheFirstCarAndTheLastPositionAndCallsTheSupportLine() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SosActivity sos = openSos("550000000031", "WXA1234", "WXB5678");
        RecyclerView cars = sos.findViewById(R.id.rvCarList);
        // Waits until the adapter holds both cars before reading the first row.
        waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 2);
        assertEquals("City Sedan 1.5\nWXA1234\n", texts(cars.getChildAt(0)));
        click(sos.findViewById(R.id.ivBreakdown));
        assertEquals("tel:1-800-55-0100", call(sos).getDataString());

        List<JsonObject> requests = requests("550000000031");
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0);
        // The request carries the first listed car, expected as id 101. The coordinates are those
        // given to setLocation, compared as strings.
        assertEquals("101", request.get("vehicle_id").getAsString());
        assertEquals("breakdown", request.get("type").getAsString());
        assertEquals("3.139", request.get("latitude").getAsString());
        assertEquals("101.6869", request.get("longitude").getAsString());
    }

    @Test
    public void emergencyAsksForTheCallPermissionAndCallsOnceGranted() throws Exception {
        SosActivity sos = openSos("550000000032", "WXB5678");
        waitFor(() -> texts(sos.findViewById(R.id.rvCarList)).contains("WXB5678"));
        click(sos.findViewById(R.id.ivEmergency));
        // Without CALL_PHONE, the emergency tap asks for it. The request code checked here, 9, is
        // handed back to onRequestPermissionsResult below.
        waitFor(() -> shadowOf(sos).getLastRequestedPermission() != null);
        assertEquals(9, shadowOf(sos).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(sos).getLastRequestedPermission().requestedPermissions);
        // The request is recorded before any permission is granted.
        assertEquals("emergency", requests("550000000032").get(0).get("type").getAsString());
        assertEquals("102", requests("550000000032").get(0).get("vehicle_id").getAsString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is made first, then the callback is called directly, because Robolectric shows
        // no permission dialog to answer.
        sos.onRequestPermissionsResult(9, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:1-800-55-0999", call(sos).getDataString());
    }

    @Test
    public void withoutACarNothingIsSent() throws Exception {
        SosActivity sos = openSos("550000000033");
        // With no car, the car list is hidden and the request panel shown. The test waits for both
        // before tapping.
        waitFor(() -> !sos.findViewById(R.id.layCarList).isShown() && sos.findViewById(R.id.layRequestSOS).isShown());
        click(sos.findViewById(R.id.ivBreakdown));
        clickDialogButton(sos.getString(R.string.no_car_selected), R.id.md_buttonDefaultPositive);
        assertEquals(0, requests("550000000033").size());
    }
}
