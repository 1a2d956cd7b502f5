/*
 * Robolectric tests of the More screens. Each test starts from a new account that owns two dealer
 * cars and walks from home to the profile, then to More and on, by clicks. rows waits until a
 * list's adapter count and its laid-out child count both equal the expected count; this is what
 * makes the index loop in pick and the getChildAt reads valid. Road tax dates are written through
 * the app's own API client with the tokens the login saved, then read back by reopening the
 * screen. The static helpers are package-visible for use by other tests.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.car.CarDetailsActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.more.MoreActivity;
import com.galnetec.connect.user.my.activity.more.roadtax.RoadTaxActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenanceGroupActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenancePricingActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenanceVariantActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenanceVariantYearActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenanceVehicleMileageActivity;
import com.galnetec.connect.user.my.activity.more.warranty.WarrantyActivity;
import com.galnetec.connect.user.my.activity.more.warranty.WarrantyWebViewActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.webservice.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** More (warranty, road tax, service pricing), reached from the profile screen. */
public class MoreTest extends AppTest {

    /** Logs in a new account that owns these cars of the dealer's records, and gives home. */
    static HomeActivity home(String ic, String... plates) throws Exception {
        // Every account made here shares this password, which openHome must be given.
        server.state().addUser(ic, "secret12");
        for (String plate : plates) {
            // Each plate names a car in the server's records, which becomes owned by this account.
            server.state().giveCar(ic, plate);
        }
        return openHome(ic, "secret12");
    }

    /** Logs in a new account with the dealer's cars WXA1234 and WXB5678 and opens More from its profile. */
    private static MoreActivity openMore(String ic) throws Exception {
        HomeActivity home = home(ic, "WXA1234", "WXB5678");
        click(home.findViewById(R.id.layBottomProfile));
        ProfileActivity profile = next(home, ProfileActivity.class);
        click(profile.findViewById(R.id.layMore));
        return next(profile, MoreActivity.class);
    }

    /** Waits until the screen's list shows this many rows, and gives it. */
    static RecyclerView rows(Activity screen, int list, int count) {
        RecyclerView rows = screen.findViewById(list);
        // Both counts must match: the adapter can know about rows before they are laid out as
        // children, and getChildAt sees only laid-out rows.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count && rows.getChildCount() == count);
        return rows;
    }

    /** Clicks the row of the screen's list that shows this text and gives the screen it starts. */
    static <T extends Activity> T pick(Activity screen, int list, int count, String text, Class<T> type) {
        RecyclerView rows = rows(screen, list, count);
        for (int i = 0; i < count; i++) {
            // Matching the text with a trailing newline requires the line to end there, so City
            // Sedan does not match the line City Sedan 1.5 V.
            if (texts(rows.getChildAt(i)).contains(text + "\n")) {
                click(rows.getChildAt(i));
                return next(screen, type);
            }
        }
        // On failure the message lists what the list shows.
        throw new AssertionError(text + " not in " + texts(rows));
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    @Test
    public void warrantyListsTheCarsWithStatusAndExpiryAndOpensTheWarrantyPage() throws Exception {
        MoreActivity more = openMore("550000000001");
        click(more.findViewById(R.id.layWarranty));
        WarrantyActivity warranty = next(more, WarrantyActivity.class);
        RecyclerView cars = rows(warranty, R.id.rvCar, 2);
        assertEquals("City Sedan 1.5\nWXA1234\nExpires On\n2029-03-01\n", texts(cars.getChildAt(0)));
        // The car whose warranty date has passed gets an extra Expired line.
        assertEquals("Family SUV 2.0\nWXB5678\nExpires On\n2025-06-30\nExpired\n", texts(cars.getChildAt(1)));

        click(cars.getChildAt(1));
        WarrantyWebViewActivity page = next(warranty, WarrantyWebViewActivity.class);
        // Clicking the second car loads its warranty page in the web view, and the shadow records
        // the last URL loaded.
        assertEquals("https://www.carmaker.example/warranty/",
                shadowOf((WebView) page.findViewById(R.id.warrantyWebView)).getLastLoadedUrl());
    }

    @Test
    public void roadTaxListsEachCarsRoadTaxExpiryAndOpensTheCarsDetails() throws Exception {
        MoreActivity back = openMore("550000000002");
        // The road tax dates kept for the cars, as their details screen saves them.
        String appToken = EasyPreference.with(back, "MitsubishiApp").getString("appToken", "");
        String session = EasyPreference.with(back, "MitsubishiApp").getString("authorization", "");
        // The date 30 days ahead is still valid, and yesterday's date is already expired.
        String ahead = LocalDate.now().plusDays(30).toString();
        String past = LocalDate.now().minusDays(1).toString();
        assertTrue(RetrofitClient.getApiService().updateReminderAll(appToken, session, "101", ahead, "").execute().isSuccessful());
        assertTrue(RetrofitClient.getApiService().updateReminderAll(appToken, session, "102", past, "").execute().isSuccessful());

        // Going back to the profile and reopening More makes road tax load again, with the dates
        // just saved.
        back.onBackPressed();
        ProfileActivity profile = next(back, ProfileActivity.class);
        click(profile.findViewById(R.id.layMore));
        MoreActivity more = next(profile, MoreActivity.class);
        click(more.findViewById(R.id.layRoadTax));
        RoadTaxActivity roadTax = next(more, RoadTaxActivity.class);
        RecyclerView cars = rows(roadTax, R.id.rvCar, 2);
        // Rows can appear before their dates are filled in, so the test waits for the past date
        // before the exact comparisons.
        waitFor(() -> texts(cars).contains(past));
        assertEquals("City Sedan 1.5\nWXA1234\nExpires On\n" + ahead + "\n", texts(cars.getChildAt(0)));
        assertEquals("Family SUV 2.0\nWXB5678\nExpires On\n" + past + "\nExpired\n", texts(cars.getChildAt(1)));

        CarDetailsActivity details = pick(roadTax, R.id.rvCar, 2, "WXB5678", CarDetailsActivity.class);
        assertEquals("roadTax", details.getIntent().getStringExtra("from"));
        // carPosition is the zero-based row index, 1 for the second car, passed as a string.
        assertEquals("1", details.getIntent().getStringExtra("carPosition"));
    }

    @Test
    public void roadTaxTheServerFailsShowsAnErrorAndKeepsTheSession() throws Exception {
        MoreActivity more = openMore("550000000004");
        serverAnswers(500);
        click(more.findViewById(R.id.layRoadTax));
        RoadTaxActivity roadTax = next(more, RoadTaxActivity.class);
        clickDialogButton(roadTax.getString(R.string.error_response), android.R.id.button1);
        // After the error dialog is dismissed, the saved authorization is still present: the
        // failed request does not sign the user out.
        assertFalse(EasyPreference.with(roadTax, "MitsubishiApp").getString("authorization", "").isEmpty());

        // An expired session's refusal that arrives after the screen has closed shows nothing.
        backToTheStandIn();
        // The saved authorization is replaced, so the request made by the next screen is refused
        // as expired.
        EasyPreference.with(roadTax, "MitsubishiApp").addString("authorization", "Bearer stale").save();
        beforeTheReplies(() -> Robolectric.buildActivity(RoadTaxActivity.class).setup().pause().stop().destroy());
        // Every dialog shown so far is checked, not only the latest, for a showing token-expired
        // message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(roadTax.getString(R.string.token_has_expired_please_re_login)));
        }
    }

    @Test
    public void servicePricingLooksUpThePriceOfTheChosenVariantYearAndMileage() throws Exception {
        MoreActivity more = openMore("550000000003");
        click(more.findViewById(R.id.layService));
        ServiceMaintenanceGroupActivity groups = next(more, ServiceMaintenanceGroupActivity.class);
        // Each pick waits for the list's exact row count and then opens the next level: group,
        // then variant, year and mileage.
        ServiceMaintenanceVariantActivity variants = pick(groups, R.id.rvVariant, 2, "City Sedan", ServiceMaintenanceVariantActivity.class);
        ServiceMaintenanceVariantYearActivity years = pick(variants, R.id.rvVariant, 2, "City Sedan 1.5 V", ServiceMaintenanceVariantYearActivity.class);
        ServiceMaintenanceVehicleMileageActivity mileages = pick(years, R.id.rvYear, 2, "2023", ServiceMaintenanceVehicleMileageActivity.class);
        assertEquals("10,000KM\n20,000KM\n30,000KM\n", texts(rows(mileages, R.id.rvMileage, 3)));
        ServiceMaintenancePricingActivity price = pick(mileages, R.id.rvMileage, 3, "20,000KM", ServiceMaintenancePricingActivity.class);
        // 20,000KM prices at RM 410.00 over a 12 month interval.
        waitFor(() -> text(price, R.id.tvTotal).equals("RM 410.00"));
        assertEquals("City Sedan 1.5 V", text(price, R.id.tvVariant));
        assertEquals("2023", text(price, R.id.tvYear));
        assertEquals("20,000", text(price, R.id.tvKM));
        assertEquals("12 Month", text(price, R.id.tvMonth));

        click(price.findViewById(R.id.ivNext));
        waitFor(() -> text(price, R.id.tvTotal).equals("RM 290.00"));
        assertEquals("30,000", text(price, R.id.tvKM));
        // Next moves one mileage step to 30,000 at RM 290.00. That is the last step, so next is
        // disabled.
        assertFalse(price.findViewById(R.id.ivNext).isEnabled());
        click(price.findViewById(R.id.ivPrevious));
        click(price.findViewById(R.id.ivPrevious));
        waitFor(() -> text(price, R.id.tvTotal).equals("RM 260.00"));
        assertEquals("10,000", text(price, R.id.tvKM));
        // Two steps back reach 10,000 at RM 260.00, the first step: previous is disabled and next
        // is enabled again.
        assertFalse(price.findViewById(R.id.ivPrevious).isEnabled());
        assertTrue(price.findViewById(R.id.ivNext).isEnabled());

        groups.onBackPressed();
        next(groups, MoreActivity.class);
    }
}
