/*
 * Robolectric tests of the outlet screens, reached from home's bottom bar by an account whose
 * saved state the list opens with. openOutlets fixes the device location near Klang, so the
 * distances and the nearest-first order are known. It waits until the distances show before any
 * row is read. row searches only laid-out rows, without scrolling, and clickRow and dialogShowing
 * come from BookTest. Each test then follows clicks into details, dial and navigate intents, the
 * maps, or booking.
 */
package com.galnetec.connect.user.my;

import static com.galnetec.connect.user.my.BookTest.clickRow;
import static com.galnetec.connect.user.my.BookTest.dialogShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletDetailsActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletDetailsMapActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletMapActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Outlets: the list of the saved state from the bottom bar, details, maps, and booking from an outlet. */
public class OutletTest extends AppTest {

    /** Opens the outlets from home's bottom bar, signed in with a new account whose saved state is Selangor. */
    static OutletActivity openOutlets(String ic) throws Exception {
        server.state().addUser(ic, "secret12");
        // The account's saved state id, which the list then shows as Selangor.
        server.state().user(ic).stateId = "1";
        // The location is near Klang: the Klang centre is 0.7km away and the Shah Alam one 8.0km.
        setLocation(3.05, 101.45);
        HomeActivity home = openHome(ic, "secret12");
        click(home.findViewById(R.id.layBottomOutlet));
        OutletActivity outlets = next(home, OutletActivity.class);
        // Rows are read only after their distance text appears.
        waitFor(() -> rows(outlets).contains("km away"));
        return outlets;
    }

    static String rows(OutletActivity outlets) {
        return texts(outlets.findViewById(R.id.rvOutlet));
    }

    /** The list row that shows this outlet. */
    static View row(OutletActivity outlets, String title) {
        RecyclerView list = outlets.findViewById(R.id.rvOutlet);
        // Only laid-out children are searched, with no scrolling, so the outlet must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    static OutletDetailsActivity openDetails(OutletActivity outlets, String title) {
        click(row(outlets, title));
        return next(outlets, OutletDetailsActivity.class);
    }

    @Test
    public void listsTheSavedStatesOutletsNearestFirstByCategoryAndByAnotherState() throws Exception {
        OutletActivity outlets = openOutlets("440000000001");
        assertEquals("Selangor", ((TextView) outlets.findViewById(R.id.tvState)).getText().toString());
        // Rows are nearest first, Klang at 0.7km before Shah Alam at 8.0km, and each row's texts
        // end with an empty line.
        assertEquals("Klang Service Centre\n5 Jalan Contoh 3, 41000 Klang\n0.7km away\n\n"
                + "Shah Alam Service Centre\n10 Jalan Contoh 1, 40000 Shah Alam\n8.0km away\n\n", rows(outlets));

        clickRow(outlets.findViewById(R.id.rvCategory), "Showroom");
        // Picking the Showroom category replaces the list with showrooms only.
        waitFor(() -> rows(outlets).startsWith("Petaling Jaya Showroom\n"));
        assertFalse(rows(outlets).contains("Service Centre"));

        click(outlets.findViewById(R.id.cvState));
        View states = dialogShowing("Kuala Lumpur");
        clickRow(states, "Kuala Lumpur");
        // In the state dialog a row is picked and then confirmed; the list reloads for the new
        // state and still shows distances.
        click(states.findViewById(R.id.btnConfirm));
        waitFor(() -> rows(outlets).startsWith("Cheras Service Centre\n"));
        assertEquals("Kuala Lumpur", ((TextView) outlets.findViewById(R.id.tvState)).getText().toString());
        assertTrue(rows(outlets).contains("km away"));

        click(row(outlets, "Cheras Service Centre").findViewById(R.id.ivBF));
        // ivBF on the Cheras row opens a dialog whose menu lines carry bullet marks.
        assertTrue(texts(dialogShowing("Morning set")).contains("\u2022 Roti canai"));
    }

    @Test
    public void detailsShowOpeningHoursAndCallNavigateAndBook() throws Exception {
        OutletDetailsActivity details = openDetails(openOutlets("440000000002"), "Shah Alam Service Centre");
        String hours = texts(details.findViewById(R.id.rvOperationHours));
        // The hours list each day followed by its times, and a closed day reads CLOSE.
        assertTrue(hours, hours.contains("Saturday\n08:00 - 13:00\nSunday\nCLOSE\n"));

        click(details.findViewById(R.id.layContact));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The contact asks for confirmation in a MaterialDialog; its positive button starts a dial
        // intent carrying the outlet's number.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0355550101", dial.getDataString());

        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        // A package under the maps app's name is installed on the shadow package manager before
        // navigating. The click then starts a VIEW intent whose query holds the outlet's latitude
        // and longitude.
        shadowOf(details.getPackageManager()).installPackage(maps);
        click(details.findViewById(R.id.layNavigate));
        Intent navigate = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        assertEquals("http://maps.google.com/maps?q=loc:3.0733,101.5185", navigate.getDataString());

        click(details.findViewById(R.id.btnBook));
        BookActivity book = next(details, BookActivity.class);
        assertEquals("Shah Alam Service Centre", ((TextView) book.findViewById(R.id.tvOutlet)).getText().toString());
        // Booking from the details opens BookActivity with this outlet already chosen and its
        // rootBreakfast section shown.
        assertTrue(book.findViewById(R.id.rootBreakfast).isShown());
    }

    @Test
    public void outletMapsFromTheListAndFromTheDetails() throws Exception {
        OutletActivity outlets = openOutlets("440000000003");
        click(outlets.findViewById(R.id.ivMap));
        OutletMapActivity map = next(outlets, OutletMapActivity.class);
        // Each marker appears in the map screen's texts as name, latitude and longitude; waiting
        // for one marker means the markers have been added.
        waitFor(() -> texts(map.getWindow().getDecorView()).contains("Butterworth Service Centre: 5.3991, 100.3638"));
        String shown = texts(map.getWindow().getDecorView());
        assertTrue(shown, shown.contains("5 found nearby"));
        // Five outlets are counted nearby, and the card shows the nearest, Klang at 0.7km.
        assertTrue(shown, shown.contains("Klang Service Centre\n0.7km away\n"));

        click(map.findViewById(R.id.cvOutlet));
        OutletDetailsActivity details = next(map, OutletDetailsActivity.class);
        assertEquals("Klang Service Centre", ((TextView) details.findViewById(R.id.tvOutletName)).getText().toString());
        click(details.findViewById(R.id.ivMap));
        // The details map icon offers a dialog, and its Map row opens the outlet's own map screen
        // showing that outlet's marker text.
        clickRow(dialogShowing("Map"), "Map");
        OutletDetailsMapActivity outletMap = next(details, OutletDetailsMapActivity.class);
        waitFor(() -> texts(outletMap.getWindow().getDecorView()).contains("Klang Service Centre: 3.0449, 101.4456"));
    }
}
