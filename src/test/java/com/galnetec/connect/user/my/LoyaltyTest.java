/*
 * Robolectric tests of the loyalty screens, run against the test server. Each test seeds an
 * account through server.state() and server.loyalty, signs in with openHome, and walks from home
 * through the loyalty screens by clicks; next gives each screen that a click starts. The helpers
 * build members from pairs of points and age, find list rows by scrolling, format expected dates,
 * and drain the queue of started intents. Asynchronous replies are awaited with waitFor before any
 * view is read, and every test uses its own IC.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyClubActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyClubDetailActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyEarnMorePointActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyEarnPointActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyPointActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyRedeemCompleteActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyRedeemConfirmActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyRewardActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyRewardBrowseActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyVoucherActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

/** Loyalty: its home, points, rewards and redeem, my vouchers and owner clubs, each reached from home. */
public class LoyaltyTest extends AppTest {

    /**
     * Every account seeded in this class shares this password, and openHome must be given the same
     * value to sign in.
     */
    private static final String PASSWORD = "loyal123";

    /** An account in the loyalty programme with these points, each earned by a service this many days ago. */
    private static void member(String ic, int... pointsAndDaysAgo) {
        server.state().addUser(ic, PASSWORD);
        server.loyalty.addMember(ic);
        // The varargs are read two at a time, points and then days ago, so an odd count reads past
        // the end and throws. For example, member(ic, 700, 100, 550, 20) seeds 1250 points.
        for (int i = 0; i < pointsAndDaysAgo.length; i += 2) {
            server.loyalty.addPoints(ic, "Periodic service", pointsAndDaysAgo[i], pointsAndDaysAgo[i + 1]);
        }
    }

    /** Home, then loyalty by the bottom bar. */
    private static LoyaltyActivity openLoyalty(String ic) throws Exception {
        HomeActivity home = openHome(ic, PASSWORD);
        // The bottom bar's info item is the route that always reaches the loyalty screen; the home
        // card opens it only for members, as the coming-soon test shows.
        click(home.findViewById(R.id.layBottomInfo));
        return next(home, LoyaltyActivity.class);
    }

    /** Loyalty, then the screen that one of its views opens. */
    private static <T extends Activity> T openFromLoyalty(String ic, int view, Class<T> type) throws Exception {
        LoyaltyActivity loyalty = openLoyalty(ic);
        click(loyalty.findViewById(view));
        return next(loyalty, type);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for a list's rows, scrolls it to the row whose texts include the given one, and gives that row. */
    private static View row(RecyclerView list, String text) {
        // The wait must come first: getItemCount on a null adapter would throw, and an empty list
        // would end the loop at once and fail.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // A RecyclerView has child views only for laid-out rows, so each position is scrolled
            // into view and the main looper is idled to lay it out before the children are
            // searched.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // On failure the message lists the texts of the whole list, so the rows that were present
        // can be seen.
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static String format(String pattern, LocalDateTime time) {
        // SimpleDateFormat needs a Date, so the LocalDateTime is first placed in the system zone.
        // The default locale is used here, while month pins English.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(Date.from(time.atZone(ZoneId.systemDefault()).toInstant()));
    }

    private static String month(LocalDateTime time) {
        // Builds the full English month name and year, the form the expected month headers are
        // compared against.
        return time.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
    }

    /** Whether the screen has started one of this type since last asked. */
    private static boolean started(Activity from, Class<? extends Activity> type) {
        Intent intent;
        // Drains the queue of started intents. Each call consumes what it reads, so a later call
        // sees only screens started after it; an intent without a component is skipped.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    private static void shows(String text) {
        // Polls until the latest dialog is showing and its view tree holds the text; an older
        // dialog that is still open does not count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    @Test
    public void loyaltyCardOpensPointsAndLatestRewards() throws Exception {
        // 700 + 550 gives 1250 points, which the home card shows as 1250 and the loyalty screen
        // groups as 1,250.
        member("770000000001", 700, 100, 550, 20);
        HomeActivity home = openHome("770000000001", PASSWORD);
        // llRedeem appears for a member; the next test shows that a non-member gets tvComingSoon
        // in its place.
        waitFor(() -> home.findViewById(R.id.llRedeem).isShown());
        assertTrue(texts(home.findViewById(R.id.loyaltyCard)).contains("Redeem your 1250 points"));
        click(home.findViewById(R.id.loyaltyCard));

        LoyaltyActivity loyalty = next(home, LoyaltyActivity.class);
        waitFor(() -> "1,250".equals(text(loyalty, R.id.tvPoint)));
        RecyclerView rewards = loyalty.findViewById(R.id.rvReward);
        // Scrolling to Premium Detailing waits for the rewards to load. getRootView reaches the
        // window, whose texts the indexOf checks use to fix the order of the rows.
        String shown = texts(row(rewards, "Premium Detailing").getRootView());
        assertTrue(shown.indexOf("Free Car Wash") < shown.indexOf("Engine Oil Change"));
        assertTrue(shown.indexOf("Engine Oil Change") < shown.indexOf("RM50 Service Voucher"));
        // With 1250 points, btnBook shows on the RM50 voucher, which costs 800 in the redeem test,
        // and stays hidden on Premium Detailing, which costs 2000 there.
        assertTrue(row(rewards, "RM50 Service Voucher").findViewById(R.id.btnBook).isShown());
        assertFalse(row(rewards, "Premium Detailing").findViewById(R.id.btnBook).isShown());
    }

    @Test
    public void accountOutsideTheProgrammeGetsComingSoonAndGoesHome() throws Exception {
        server.state().addUser("770000000002", PASSWORD);
        HomeActivity home = openHome("770000000002", PASSWORD);
        waitFor(() -> home.findViewById(R.id.tvComingSoon).isShown());
        assertFalse(home.findViewById(R.id.llRedeem).isShown());
        click(home.findViewById(R.id.loyaltyCard));
        // For a non-member the card click starts no loyalty screen; this is checked by draining
        // the started intents.
        assertFalse(started(home, LoyaltyActivity.class));

        click(home.findViewById(R.id.layBottomInfo));
        LoyaltyActivity loyalty = next(home, LoyaltyActivity.class);
        // The loyalty screen refuses a non-member with this dialog. Its positive button,
        // android.R.id.button1, returns home and finishes the loyalty screen.
        clickDialogButton("Our loyalty programme is coming soon to your account.", android.R.id.button1);
        next(loyalty, HomeActivity.class);
        assertTrue(loyalty.isFinishing());
    }

    @Test
    public void rewardsRefusedToAnAccountOutsideTheProgrammeShowAnError() throws Exception {
        server.state().addUser("770000000010", PASSWORD);
        openHome("770000000010", PASSWORD);
        // The screen is started directly, with only the earlier login behind it; the server
        // refuses the request for a non-member, and the generic error_response text is shown.
        LoyaltyRewardBrowseActivity browse = Robolectric.buildActivity(LoyaltyRewardBrowseActivity.class).setup().get();
        shows(browse.getString(R.string.error_response));
    }

    /** Opens the screen, shows both of its tabs, each of which asks for its list, and closes it. */
    private static void openBothTabsAndClose(Class<? extends Activity> type, int tabs, int firstList, int secondList) {
        // setup() takes the screen through create to resume, and each wait confirms that a tab's
        // list exists before the next step.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
        waitFor(() -> screen.get().findViewById(firstList) != null);
        click(((TabLayout) screen.get().findViewById(tabs)).getTabAt(1).view);
        waitFor(() -> screen.get().findViewById(secondList) != null);
        // The controller is torn down through pause, stop and destroy, the order the lifecycle
        // requires.
        screen.pause().stop().destroy();
    }

    @Test
    public void leavingTheVoucherAndPointTabsBeforeTheirRepliesArriveIsQuiet() throws Exception {
        server.state().addUser("770000000011", PASSWORD);
        openHome("770000000011", PASSWORD);
        // Refused, as the account is outside the programme.
        beforeTheReplies(() -> {
            // No assertions follow, so this part fails only if something throws.
            openBothTabsAndClose(LoyaltyRewardActivity.class, R.id.rewardTab, R.id.rvRewardRedemption, R.id.rvRewardHistory);
            openBothTabsAndClose(LoyaltyEarnPointActivity.class, R.id.pointTab, R.id.rvEarnPointExpire, R.id.rvEarnPointMore);
        });

        member("770000000012", 1000, 10);
        // The redeemed voucher is for a visit seven days ahead, which gives the member one active
        // row whose use button the test can click.
        server.loyalty.redeem("770000000012", "reward-0001", "1", 7);
        openHome("770000000012", PASSWORD);
        ActivityController<LoyaltyRewardActivity> mine = Robolectric.buildActivity(LoyaltyRewardActivity.class).setup();
        // The button is found before the block, so the list has already loaded; inside the block
        // the use click and the teardown follow each other at once.
        View use = row(mine.get().findViewById(R.id.rvRewardRedemption), "Free Car Wash").findViewById(R.id.btnUseNow);
        beforeTheReplies(() -> {
            click(use);
            mine.pause().stop().destroy();
        });
    }

    /** A member who earned 300 points 300 days ago and 200 40 days ago, and spent 150 today: the points screen. */
    private static LoyaltyPointActivity openPoints(String ic) throws Exception {
        // The balance is 300 + 200 - 150 = 350, which the wait below checks.
        member(ic, 300, 300, 200, 40);
        server.loyalty.redeem(ic, "reward-0001", "1", 5);
        LoyaltyPointActivity points = openFromLoyalty(ic, R.id.pointHistoryCard, LoyaltyPointActivity.class);
        waitFor(() -> "350".equals(text(points, R.id.tvPoint)));
        return points;
    }

    @Test
    public void pointsHistoryByMonthWithThePointsAboutToExpire() throws Exception {
        LoyaltyPointActivity points = openPoints("770000000003");
        // The 150 spent came off the oldest 300, so 150 of them expire 365 days after they were earned.
        assertEquals("150 points expiring on " + format("dd MMM yyyy", LocalDateTime.now().plusDays(65)), text(points, R.id.tvExpiringPoint));
        RecyclerView history = points.findViewById(R.id.rvPointHistory);
        // Scrolling to the oldest entry waits for the history to load before its texts are read.
        row(history, "+300");
        // Today, 40 days ago and 300 days ago always fall in three different months, because no
        // month has 40 days, so the history has exactly three headers, newest first.
        String thisMonth = month(LocalDateTime.now());
        String earlier = month(LocalDateTime.now().minusDays(40));
        String earliest = month(LocalDateTime.now().minusDays(300));
        String shown = texts(history);
        // Each entry is its month header, then the title, then one line of any text, then the
        // signed points. The + sign is escaped for the regex, and matches needs the whole text, so
        // no extra row may appear.
        assertTrue(shown, shown.matches(thisMonth + "\nFree Car Wash\n.+\n-150\n" + earlier + "\nPeriodic service\n.+\n\\+200\n"
                + earliest + "\nPeriodic service\n.+\n\\+300\n"));
    }

    @Test
    public void expiringPointsByMonthAndWaysToEarnWithDetails() throws Exception {
        LoyaltyPointActivity points = openPoints("770000000004");
        // On the points screen the loyalty card leads to the earn-points screen.
        click(points.findViewById(R.id.loyaltyCard));

        LoyaltyEarnPointActivity earn = next(points, LoyaltyEarnPointActivity.class);
        waitFor(() -> "350".equals(text(earn, R.id.tvPoint)));
        RecyclerView expiring = earn.findViewById(R.id.rvEarnPointExpire);
        row(expiring, "200 Points");
        // There are two expiry groups: the remaining 150 of the oldest points at 300 + 65 = 365
        // days, and the 200 at 40 + 325 = 365 days. Each is shown under its expiry month.
        assertEquals("150 Points\n" + month(LocalDateTime.now().plusDays(65)) + "\n200 Points\n"
                + month(LocalDateTime.now().plusDays(325)) + "\n", texts(expiring));

        click(((TabLayout) earn.findViewById(R.id.pointTab)).getTabAt(1).view);
        RecyclerView ways = earn.findViewById(R.id.rvEarnPointMore);
        String shown = texts(row(ways, "Referral").getRootView());
        assertTrue(shown.indexOf("Service") < shown.indexOf("Profile") && shown.indexOf("Profile") < shown.indexOf("Referral"));
        // Each category row holds its own inner RecyclerView with the same id, so the item is
        // searched for inside the Referral row's list.
        click(row(((RecyclerView) row(ways, "Referral").findViewById(R.id.rvEarnPointMore)), "Refer a friend"));

        LoyaltyEarnMorePointActivity details = next(earn, LoyaltyEarnMorePointActivity.class);
        assertEquals("Refer a friend", text(details, R.id.tvName));
        assertEquals("500", text(details, R.id.tvDiscountPoint));
        assertEquals("365 days", text(details, R.id.tvValidDate));
        assertEquals("The friend must name you at purchase.", text(details, R.id.tvTermsAndConditions));
    }

    @Test
    public void redeemAtTheNearestOutletOnADateSpendsThePointsForAVoucher() throws Exception {
        member("770000000005", 1000, 10);
        // The set location equals Shah Alam Service Centre's coordinates from the outlet tests, so
        // that outlet is 0.0KM away and sorts first, with Klang at 8.7KM.
        setLocation(3.0733, 101.5185);
        LoyaltyActivity loyalty = openLoyalty("770000000005");
        click(row(loyalty.findViewById(R.id.rvReward), "RM50 Service Voucher"));
        LoyaltyVoucherActivity voucher = next(loyalty, LoyaltyVoucherActivity.class);
        click(voucher.findViewById(R.id.btnRedeem));
        LoyaltyRedeemConfirmActivity confirm = next(voucher, LoyaltyRedeemConfirmActivity.class);
        // 1000 points less the voucher's cost leave 200, so the voucher costs 800.
        assertEquals("200", text(confirm, R.id.tvPointAfterRedeem));

        // performClick is retried inside waitFor until the bottom sheet's fragment exists; sheet()
        // idles the looper so that the fragment transaction commits between tries.
        waitFor(() -> confirm.findViewById(R.id.cardServiceCenter).performClick() && sheet(confirm, "BookOutletDialogFragment") != null);
        RecyclerView outlets = sheet(confirm, "BookOutletDialogFragment").findViewById(R.id.rvBookOutlet);
        View nearest = row(outlets, "Shah Alam Service Centre");
        // Adapter position 0 proves the list is nearest first, not merely that the row is visible.
        assertEquals(0, outlets.getChildAdapterPosition(nearest));
        assertTrue(texts(nearest).contains("0.0KM"));
        assertTrue(texts(row(outlets, "Klang Service Centre")).contains("8.7KM"));
        click(row(outlets, "Shah Alam Service Centre").findViewById(R.id.layOutlet));
        assertEquals("Shah Alam Service Centre", text(confirm, R.id.tvServiceCenter));

        waitFor(() -> confirm.findViewById(R.id.cardServiceDate).performClick() && sheet(confirm, "BookDateTimeDialogFragment") != null);
        View dates = sheet(confirm, "BookDateTimeDialogFragment");
        RecyclerView slots = dates.findViewById(R.id.rvSlotTime);
        BookTest.clickDay(dates, BookTest.workday(1));
        click(row(slots, "11:00AM").findViewById(R.id.tvTime));
        click(dates.findViewById(R.id.btnContinue));
        // The expected text is the picked day in dd MMM yyyy, EEE form, followed by the slot time
        // as 11:00:00.
        assertEquals(format("dd MMM yyyy, EEE", BookTest.workday(1).atTime(11, 0)) + " 11:00:00", text(confirm, R.id.tvServiceDate));

        click(confirm.findViewById(R.id.btnRedeem));
        LoyaltyRedeemCompleteActivity done = next(confirm, LoyaltyRedeemCompleteActivity.class);
        click(done.findViewById(R.id.btnRewards));
        LoyaltyRewardActivity mine = next(done, LoyaltyRewardActivity.class);
        View redeemed = row(mine.findViewById(R.id.rvRewardRedemption), "RM50 Service Voucher");
        assertTrue(redeemed.findViewById(R.id.btnUseNow).isShown());
        // done is still alive after it opens my rewards, so its home button can be clicked; the
        // loyalty screen it opens then shows the 200 points left.
        click(done.findViewById(R.id.btnHome));
        LoyaltyActivity after = next(done, LoyaltyActivity.class);
        waitFor(() -> "200".equals(text(after, R.id.tvPoint)));
    }

    /** The view of a bottom sheet the screen shows, by its tag; null while none. */
    private static View sheet(LoyaltyRedeemConfirmActivity screen, String tag) {
        // Idling the main looper first lets pending fragment transactions run, so a sheet that was
        // just requested can be found.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag(tag);
        // The null result while no sheet exists is what the callers' waitFor conditions rely on.
        return sheet == null ? null : sheet.getView();
    }

    @Test
    public void rewardCostingMoreThanThePointsIsRefusedWithTheServersMessage() throws Exception {
        member("770000000006", 500, 10);
        LoyaltyRewardBrowseActivity browse = openFromLoyalty("770000000006", R.id.tvRewardViewAll, LoyaltyRewardBrowseActivity.class);
        View premium = row(browse.findViewById(R.id.rvReward), "Premium Detailing");
        // 500 points cannot cover the 2000-point detailing, so its list row hides redeem, yet the
        // voucher screen opened from the row still offers it.
        assertFalse(premium.findViewById(R.id.btnRedeem).isShown());
        click(premium);
        LoyaltyVoucherActivity voucher = next(browse, LoyaltyVoucherActivity.class);
        click(voucher.findViewById(R.id.btnRedeem));

        LoyaltyRedeemConfirmActivity confirm = next(voucher, LoyaltyRedeemConfirmActivity.class);
        // 500 - 2000 gives -1500. The confirm screen shows the negative balance, and the refusal
        // only comes from the server once redeem is pressed.
        assertEquals("-1500", text(confirm, R.id.tvPointAfterRedeem));
        click(confirm.findViewById(R.id.btnRedeem));
        shows("You need 2000 points to redeem this reward; you have 500.");
        // After the refusal no completion screen is started.
        assertFalse(started(confirm, LoyaltyRedeemCompleteActivity.class));
    }

    /** A member with a voucher of this reward for a visit a week ahead: my vouchers. */
    private static LoyaltyRewardActivity openMyVouchers(String ic, String reward) throws Exception {
        member(ic, 1000, 10);
        server.loyalty.redeem(ic, reward, "1", 7);
        return openFromLoyalty(ic, R.id.myRewardCard, LoyaltyRewardActivity.class);
    }

    private static LoyaltyVoucherActivity useNow(LoyaltyRewardActivity mine, String voucher) {
        // Finds the voucher's row by scrolling, clicks its use-now button and gives the voucher
        // screen that opens.
        click(row(mine.findViewById(R.id.rvRewardRedemption), voucher).findViewById(R.id.btnUseNow));
        return next(mine, LoyaltyVoucherActivity.class);
    }

    @Test
    public void usedVoucherMovesToHistoryWithTheTimeUsed() throws Exception {
        LoyaltyRewardActivity mine = openMyVouchers("770000000007", "reward-0002");
        LoyaltyVoucherActivity used = useNow(mine, "Engine Oil Change");
        // It was the only active voucher: the list is left empty.
        RecyclerView active = mine.findViewById(R.id.rvRewardRedemption);
        waitFor(() -> active.getAdapter().getItemCount() == 0);
        // The used voucher's date of use starts with today's date. Its membership id here is M
        // followed by the IC.
        assertTrue(text(used, R.id.tvDateOfUse).startsWith(format("dd.MM.yyyy", LocalDateTime.now())));
        assertEquals("Shah Alam Service Centre", text(used, R.id.tvOutlet));
        assertEquals("M770000000007", text(used, R.id.tvMembershipId));
        assertFalse(used.findViewById(R.id.btnRedeem).isShown());

        // Tab 1 holds the history list, where the used voucher now appears with its date of use.
        click(((TabLayout) mine.findViewById(R.id.rewardTab)).getTabAt(1).view);
        View history = row(mine.findViewById(R.id.rvRewardHistory), "Engine Oil Change");
        assertTrue(texts(history).contains("Used on " + format("dd.MM.yyyy", LocalDateTime.now())));
    }

    @Test
    public void voucherUsedMeanwhileIsRefused() throws Exception {
        LoyaltyRewardActivity mine = openMyVouchers("770000000008", "reward-0001");
        // A second screen holds the same list, and the voucher is used from the first.
        LoyaltyRewardActivity stale = Robolectric.buildActivity(LoyaltyRewardActivity.class).setup().get();
        useNow(mine, "Free Car Wash");

        // stale still lists the voucher as active, because it loaded before the use. The server
        // refuses the second use, so no voucher screen opens.
        click(row(stale.findViewById(R.id.rvRewardRedemption), "Free Car Wash").findViewById(R.id.btnUseNow));
        shows(stale.getString(R.string.error_response));
        assertFalse(started(stale, LoyaltyVoucherActivity.class));
    }

    @Test
    public void ownerClubsAndAClubsEvents() throws Exception {
        member("770000000009", 100, 10);
        LoyaltyClubActivity clubs = openFromLoyalty("770000000009", R.id.ownerClubCard, LoyaltyClubActivity.class);
        RecyclerView list = clubs.findViewById(R.id.rvClub);
        // Waiting for one club row first makes sure the list has loaded before the click.
        row(list, "Pick-up Riders");
        click(row(list, "4x4 Owners Club"));

        LoyaltyClubDetailActivity club = next(clubs, LoyaltyClubDetailActivity.class);
        assertEquals("4x4 Owners Club", text(club, R.id.tvClub));
        assertEquals("012-555 0101", text(club, R.id.tvContact));
        assertEquals("4x4.club@example.com", text(club, R.id.tvEmail));
        assertEquals("Cameron Highlands trail run\nOff-road driving clinic\n", texts(club.findViewById(R.id.rvEvent)));
    }
}
