/*
 * Walks the online showroom flow against the test server. openSummary logs in, picks the first
 * model from home's list dialog, checks that the exterior and interior views give the slider four
 * and two positions, and opens the summary, tapping calculate before the summary has started. The
 * text helpers find a shown TextView by exact text and click it either as a row of its AdapterView
 * or directly; content reads the expandable list's adapter for open groups. The tests then change
 * variant, run the loan calculator and submit a booking whose lead the server records.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.booknow.BookNowActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.showroom.OnlineShowroomActivity;
import com.galnetec.connect.user.my.activity.summary.OnlineShowroomSummaryActivity;
import com.galnetec.connect.user.my.model.summary.ExpandableContent;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The online showroom: home → a model's views → summary → loan calculator → book now. */
public class ShowroomTest extends AppTest {

    /**
     * All text shown in the activity's window, for contains checks.
     */
    private static String screen(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown text view under root with exactly this text; null if none. */
    static TextView withText(View root, String text) {
        // Depth-first in child order with the root tested first, so the earliest match wins;
        // isShown also needs every ancestor visible, so nothing in a hidden subtree matches.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown text under root, as a row of its list when it is in one. */
    static void clickText(View root, String text) {
        TextView view = withText(root, text);
        assertNotNull(text, view);
        View row = view;
        // Climbs to the view directly under an AdapterView, if there is one; that view is the row
        // whose position the list knows.
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            // Uses the list's own item-click path with the row's position and id, then idles the
            // looper so the listener's posted work runs.
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(view);
        }
    }

    /** The content of the row with this title in the list's open groups. */
    private static String content(ExpandableListView list, String title) {
        // Only expanded groups are searched, so null means the row is absent or its group is
        // collapsed.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            for (int row = 0; list.isGroupExpanded(group) && row < list.getExpandableListAdapter().getChildrenCount(group); row++) {
                ExpandableContent item = (ExpandableContent) list.getExpandableListAdapter().getChild(group, row);
                if (item.getTitle().equals(title)) {
                    return item.getContent();
                }
            }
        }
        return null;
    }

    /** Waits for a shown dialog's list and clicks its row. */
    private static void pickFromDialogList(int row) {
        // The list must have laid out more rows than the index: row 1 needs at least two.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview)).getChildCount() > row);
        click(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview)).getChildAt(row));
    }

    /** Logs in, opens the first model from home, turns through its views and opens its summary. */
    private static OnlineShowroomSummaryActivity openSummary(String ic) throws Exception {
        server.state().addUser(ic, "pass1234");
        HomeActivity home = openHome(ic, "pass1234");
        click(home.findViewById(R.id.show_room));
        pickFromDialogList(0);
        OnlineShowroomActivity showroom = next(home, OnlineShowroomActivity.class);
        SeekBar slider = showroom.findViewById(R.id.sbAngle);
        // The exterior view's slider runs 0 to 3, four positions; interior changes it to 0 to 1.
        waitFor(() -> slider.getMax() == 3);
        click(showroom.findViewById(R.id.btnInterior));
        waitFor(() -> slider.getMax() == 1);

        click(showroom.findViewById(R.id.btnSummary));
        // Calculate, tapped as the summary opens and before it has loaded, has nothing to work on yet.
        ActivityController<OnlineShowroomSummaryActivity> opening = Robolectric.buildActivity(
                OnlineShowroomSummaryActivity.class, shadowOf(showroom).getNextStartedActivity()).create();
        opening.get().findViewById(R.id.calculateLoan).performClick();
        // The rest of its start-up runs afterwards; a successful load shows the first variant's
        // price.
        OnlineShowroomSummaryActivity summary = opening.start().postCreate(null).resume().visible().get();
        waitFor(() -> screen(summary).contains("OTR:79,250.00"));
        assertTrue(screen(summary).contains("City Sedan 1.5 E"));
        return summary;
    }

    @Test
    public void modelViewsSummaryLoanAndBooking() throws Exception {
        OnlineShowroomSummaryActivity summary = openSummary("880000000001");
        click(summary.findViewById(R.id.btnChange));
        // Row 1 of the variant dialog is the second variant, with its own price and name.
        pickFromDialogList(1);
        waitFor(() -> screen(summary).contains("OTR:87,250.00"));
        assertTrue(screen(summary).contains("City Sedan 1.5 V"));

        click(summary.findViewById(R.id.calculateLoan));
        Dialog loan = ShadowDialog.getLatestDialog();
        // The calculator opens filled with the shown price, without thousands separators.
        assertEquals("87250.00", ((EditText) loan.findViewById(R.id.estimatedValue)).getText().toString());
        click(loan.findViewById(R.id.done));
        waitFor(() -> !loan.isShowing());
        // Expands the pricing group, so content can read its rows.
        clickText(summary.findViewById(R.id.expandableList), "Product Pricing");
        // (87,250 - 8,725) at 2.5 % a year for 9 years, over 108 months
        assertEquals("890.68", content(summary.findViewById(R.id.expandableList), "Estimated Monthly Repayment"));

        click(summary.findViewById(R.id.bookNow));
        BookNowActivity book = next(summary, BookNowActivity.class);
        // Waits for the form to load its price and color list, with one showroom offered before a
        // state is picked.
        waitFor(() -> screen(book).contains("OTR: RM 87250.00") && book.findViewById(R.id.layoutColor).isShown()
                && ((Spinner) book.findViewById(R.id.showroomSpinner)).getCount() == 1);
        assertEquals("City Sedan 1.5 V", ((Spinner) book.findViewById(R.id.spinnerModel)).getSelectedItem());
        ((EditText) book.findViewById(R.id.editTextName)).setText("Nur Aisyah");
        ((EditText) book.findViewById(R.id.editTextNRIC)).setText("900101105566");
        ((EditText) book.findViewById(R.id.editTextContact)).setText("0123456789");
        ((EditText) book.findViewById(R.id.editTextEmail)).setText("aisyah@example.com");
        click(((RecyclerView) book.findViewById(R.id.layoutColor)).getChildAt(1));
        ((Spinner) book.findViewById(R.id.stateShowroomSpinner)).setSelection(1);
        waitFor(() -> "Cheras Service Centre".equals(((Spinner) book.findViewById(R.id.showroomSpinner)).getSelectedItem()));
        book.findViewById(R.id.checkbox).performClick();
        click(book.findViewById(R.id.btnSubmit));
        // After the thank-you dialog the form must finish, and the newest lead the server recorded
        // must carry the typed name and the chosen variant, color and showroom ids.
        clickDialogButton("Thank you for booking the City Sedan 1.5 V.", R.id.md_buttonDefaultPositive);
        assertTrue(book.isFinishing());
        JsonObject lead = server.showroom.leads.get(server.showroom.leads.size() - 1);
        assertEquals("Nur Aisyah", lead.get("customer name").getAsString());
        assertEquals("12", lead.get("vehicle_detail_id").getAsString());
        assertEquals("123", lead.get("vehicle_color_id").getAsString());
        assertEquals("4", lead.get("showroom_id").getAsString());
    }

    @Test
    public void aModelsViewsClosedBeforeItsImagesArriveIsQuiet() throws Exception {
        server.state().addUser("880000000004", "pass1234");
        HomeActivity home = openHome("880000000004", "pass1234");
        click(home.findViewById(R.id.show_room));
        pickFromDialogList(0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(OnlineShowroomActivity.class.getName(), opened.getComponent().getClassName());
        // The screen's whole lifecycle, from setup through destroy, runs inside beforeTheReplies;
        // the test passes if nothing throws.
        beforeTheReplies(() -> Robolectric.buildActivity(OnlineShowroomActivity.class, opened).setup().pause().stop().destroy());
    }

    @Test
    public void homesBookNowOpensTheFormAndAnotherVariantReloadsIt() throws Exception {
        server.state().addUser("880000000002", "pass1234");
        HomeActivity home = openHome("880000000002", "pass1234");
        click(home.findViewById(R.id.book_now));
        BookNowActivity book = next(home, BookNowActivity.class);
        waitFor(() -> screen(book).contains("OTR: RM 79250.00"));
        assertEquals("City Sedan 1.5 E", ((TextView) book.findViewById(R.id.title)).getText().toString());
        ((Spinner) book.findViewById(R.id.spinnerModel)).setSelection(2);
        waitFor(() -> screen(book).contains("OTR: RM 140540.00"));
        assertEquals("Family SUV 2.0 Premium", ((TextView) book.findViewById(R.id.title)).getText().toString());
        assertEquals(1, ((RecyclerView) book.findViewById(R.id.layoutColor)).getAdapter().getItemCount());
    }

    @Test
    public void loanTheServerRefusesKeepsTheCalculatorOpenWithItsReason() throws Exception {
        OnlineShowroomSummaryActivity summary = openSummary("880000000003");
        click(summary.findViewById(R.id.calculateLoan));
        Dialog loan = ShadowDialog.getLatestDialog();
        ((EditText) loan.findViewById(R.id.durationValue)).setText("10");
        click(loan.findViewById(R.id.done));
        waitFor(() -> "The interest rate can't be negative and the loan lasts 1 to 9 whole years.".equals(ShadowToast.getTextOfLatestToast()));
        // The calculator stays open, and no repayment row appears in the summary.
        assertTrue(loan.isShowing());
        assertEquals(null, content(summary.findViewById(R.id.expandableList), "Estimated Monthly Repayment"));
    }
}
