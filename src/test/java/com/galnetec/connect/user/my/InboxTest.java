/*
 * Drives the inbox with Robolectric against the test server's stubbed inbox. Each test seeds an
 * account and messages on the server, logs in, and opens the listing from home. The helpers turn
 * the list's attached rows into text (a title plus an unread mark), find a row by title, tick its
 * box and read home's badge, so most checks are string comparisons. A read is checked both on
 * screen and in the server's read_at field. A delete is checked by the server returning null for
 * the message id.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.notification.NotificationDetailActivity;
import com.galnetec.connect.user.my.activity.notification.NotificationListingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import apistub.State.User;

/** The inbox from home's inbox icon: unread ones marked, a message read in its detail, deletes; home's badge. */
public class InboxTest extends AppTest {

    /**
     * Clicks home's inbox entry and takes the listing it opened. It then waits until the
     * pull-to-refresh spinner stops, so the rows come from a finished load. Tests reopen the inbox
     * this way to see what the server holds now.
     */
    private static NotificationListingActivity openInbox(HomeActivity home) {
        click(home.findViewById(R.id.linearLayout2));
        NotificationListingActivity inbox = next(home, NotificationListingActivity.class);
        waitFor(() -> !((SwipeRefreshLayout) inbox.findViewById(R.id.refreshLayout)).isRefreshing());
        return inbox;
    }

    /** The titles of the list's rows, one a line, each with "*" when it is marked unread. */
    private static String rows(NotificationListingActivity inbox) {
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        StringBuilder rows = new StringBuilder();
        // isShown is checked on each pass, so a hidden list (an empty inbox) gives an empty
        // string. Only attached children are read, so rows scrolled out of view are left out.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // For example, two unread messages give "Service reminder*\nBooking confirmed*\n";
            // once the first is read, its asterisk drops.
            rows.append(((TextView) row.findViewById(R.id.tvTittle)).getText())
                    .append(row.findViewById(R.id.notOpen).getVisibility() == View.VISIBLE ? "*" : "").append('\n');
        }
        return rows.toString();
    }

    /**
     * Matches a row's whole title exactly. When no row matches, it fails and lists the rows on
     * screen.
     */
    private static View row(NotificationListingActivity inbox, String title) {
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.tvTittle)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in\n" + rows(inbox));
    }

    /** Ticks or unticks a row's box (a box has no click listener, so performClick gives false). */
    private static void tick(NotificationListingActivity inbox, String title) {
        row(inbox, title).findViewById(R.id.checkbox).performClick();
        // Runs the main looper's pending work so the tick has taken effect before the next step
        // reads or changes the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String badge(HomeActivity home) {
        TextView badge = home.findViewById(R.id.txt_order_badge);
        // Gives null, not an empty string, while the badge is hidden, so tests can wait for it to
        // disappear with badge(home) == null.
        return badge.isShown() ? badge.getText().toString() : null;
    }

    @Test
    public void openedMessageIsMarkedReadAndDeletedFromItsDetail() throws Exception {
        // send returns each message's id, which is later used to look the message up on the
        // server.
        server.state().addUser("220000000001", "secret12");
        User user = server.state().user("220000000001");
        String reminder = server.inbox.send("220000000001", "Service reminder", "Your car is due for its service.");
        String booking = server.inbox.send("220000000001", "Booking confirmed", "Your service booking is confirmed.");
        HomeActivity home = openHome("220000000001", "secret12");
        // The badge counts unread messages: 2 before anything is opened.
        waitFor(() -> "2".equals(badge(home)));

        NotificationListingActivity inbox = openInbox(home);
        assertEquals("Service reminder*\nBooking confirmed*\n", rows(inbox));
        click(row(inbox, "Service reminder"));
        NotificationDetailActivity detail = next(inbox, NotificationDetailActivity.class);
        assertEquals("Your car is due for its service.", ((TextView) detail.findViewById(R.id.txt_detail)).getText().toString());
        // Opening the detail marks the message read on the server, and read_at goes from empty to
        // a value. The wait is needed because that update is not done in step with the click.
        waitFor(() -> !server.inbox.message(user, reminder).get("read_at").getAsString().isEmpty());
        assertEquals("Service reminder\nBooking confirmed*\n", rows(openInbox(home)));
        // A newly built home loads the count again: 2 unread minus 1 read leaves 1.
        HomeActivity back = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> "1".equals(badge(back)));

        // Deleting from the detail closes it and removes the message on the server, so a fresh
        // listing has one row left.
        click(detail.findViewById(R.id.ivDelete));
        waitFor(detail::isFinishing);
        assertNull(server.inbox.message(user, reminder));
        assertEquals("Booking confirmed*\n", rows(openInbox(home)));

        // The last unread one read, back on home: the badge hides.
        NotificationListingActivity last = openInbox(home);
        click(row(last, "Booking confirmed"));
        next(last, NotificationDetailActivity.class);
        waitFor(() -> !server.inbox.message(user, booking).get("read_at").getAsString().isEmpty());
        // Restarting and starting the first home mimics coming back to it, so it refreshes the
        // badge; with nothing unread, badge returns null.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(home);
        waitFor(() -> badge(home) == null);
    }

    @Test
    public void tickedMessagesAreDeletedFromTheList() throws Exception {
        server.state().addUser("220000000002", "secret12");
        User user = server.state().user("220000000002");
        String first = server.inbox.send("220000000002", "First", "One.");
        String second = server.inbox.send("220000000002", "Second", "Two.");
        String third = server.inbox.send("220000000002", "Third", "Three.");
        NotificationListingActivity inbox = openInbox(openHome("220000000002", "secret12"));

        // First and Third stay ticked, while Second is ticked and then unticked, so only two of
        // the three are deleted.
        tick(inbox, "First");
        tick(inbox, "Second");
        tick(inbox, "Second");
        tick(inbox, "Third");
        click(inbox.findViewById(R.id.ivDelete));
        // Second keeps its unread mark because it was never opened.
        waitFor(() -> rows(inbox).equals("Second*\n"));
        assertNull(server.inbox.message(user, first));
        assertNull(server.inbox.message(user, third));

        tick(inbox, "Second");
        click(inbox.findViewById(R.id.ivDelete));
        // Deleting the last message shows the empty-inbox text and hides the list.
        waitFor(() -> inbox.findViewById(R.id.tvEmptyInbox).isShown());
        assertNull(server.inbox.message(user, second));
        assertFalse(inbox.findViewById(R.id.rvInbox).isShown());
    }

    @Test
    public void aTickStaysWithItsMessageWhenTheListReusesRows() throws Exception {
        server.state().addUser("220000000003", "secret12");
        // Sixty messages make the list scroll and reuse row views.
        for (int i = 1; i <= 60; i++) {
            server.inbox.send("220000000003", "M" + i, "Message " + i);
        }
        NotificationListingActivity inbox = openInbox(openHome("220000000003", "secret12"));
        tick(inbox, "M1");
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        // Scrolls two positions at a time and idles so new rows are bound. In every attached row
        // the box must be checked exactly when the title is M1, so a reused row that kept another
        // message's tick fails.
        for (int position = 0; position < 60; position += 2) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                assertEquals("M1".contentEquals(((TextView) row.findViewById(R.id.tvTittle)).getText()),
                        ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
            }
        }
    }
}
