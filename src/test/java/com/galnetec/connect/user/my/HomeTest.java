/*
 * Drives the home screen and the screens it opens end to end against the stub server, starting
 * from log-in. Each test seeds server.state() or server.loyalty under an IC no other test here
 * uses, opens home through a helper, then clicks views and checks the shown text, the server state
 * or the screen that was started. A screen the test goes on to use is taken with next(...). When
 * only the intent matters, startedBy and opens read it from the Robolectric started-activity queue
 * instead. Dialogs are found by their text among the shown dialogs, and list rows by waiting until
 * the row is bound.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.book.UpcomingBookingDetailsActivity;
import com.galnetec.connect.user.my.activity.booknow.BookNowActivity;
import com.galnetec.connect.user.my.activity.car.CarActivity;
import com.galnetec.connect.user.my.activity.car.CarAddActivity;
import com.galnetec.connect.user.my.activity.home.FieldFixActivity;
import com.galnetec.connect.user.my.activity.home.FullViewImageActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.news.NewsActivity;
import com.galnetec.connect.user.my.activity.news.NewsWebViewActivity;
import com.galnetec.connect.user.my.activity.notification.NotificationListingActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletMapActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.sos.SosActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;
import com.galnetec.connect.user.my.activity.test_drive.TestDriveStepOneActivity;
import com.galnetec.connect.user.my.utils.EasyPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.State.User;

/** Home, field fix, full-view image and news, from the launcher through log-in. */
public class HomeTest extends AppTest {

    /** An owner of two cars (WXA1234 has field fix campaigns) with a booking at Shah Alam in three days. */
    private static HomeActivity openOwnerHome(String ic) throws Exception {
        server.state().addUser(ic, "pw123456");
        server.state().giveCar(ic, "WXA1234");
        server.state().giveCar(ic, "WXB5678");
        server.state().user(ic).carOwner = true;
        // Gives the owner a booking three days out; the helper later waits for its outlet name to
        // appear on home.
        server.state().addBooking(ic, "101", "1", 3);
        // The home map test expects this position back as latitude "5.4", with the nearest outlet
        // listed first.
        setLocation(5.40, 100.36);
        HomeActivity home = openHome(ic, "pw123456");
        // Returns only once the booking card has loaded, so callers can read home's text without
        // waiting again.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("Shah Alam Service Centre"));
        return home;
    }

    /** The next screen that the app started and the test hasn't looked at; null if none. */
    private static Intent started() {
        // Each call removes the intent it returns from the queue, so a second call gives the one
        // after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view and returns the screen that the click started. */
    private static Intent startedBy(View view) {
        // The call in the condition drains intents left by earlier steps, so the next read gives
        // only what the click started.
        while (started() != null) {
            continue;
        }
        click(view);
        // Null when the click started nothing; tests use this with assertNull for cards and tabs
        // that must open nothing.
        return started();
    }

    private static void opens(View view, Class<?> screen) {
        // Compares class names from the intent's component, so it expects the click to start some
        // screen.
        assertEquals(screen.getName(), startedBy(view).getComponent().getClassName());
    }

    /** The car card in the home pager that shows this plate. */
    private static View card(HomeActivity home, String plate) {
        // Scans the pager's current child views and throws AssertionError when no card shows the
        // plate.
        ViewGroup pager = home.findViewById(R.id.vpCarList);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView tvPlate = pager.getChildAt(i).findViewById(R.id.tvCarPlate);
            // contentEquals compares the plate with whatever CharSequence the TextView holds,
            // styled or not.
            if (plate.contentEquals(tvPlate.getText())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no card for " + plate);
    }

    private static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        // Rows bind after layout, so this waits until a view holder exists for the position before
        // returning its view.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String loadedUrl(Intent intent) {
        // Builds a fresh NewsWebViewActivity from the intent through create, start and resume,
        // then reads the URL its WebView last loaded from the shadow.
        WebView web = Robolectric.buildActivity(NewsWebViewActivity.class, intent).setup().get().findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static Dialog dialogShowing(String text) {
        // One-element array, because the lambda can't assign a local variable.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also keeps dialogs shown earlier, so only ones still showing
                // with the text count.
                if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Signs in with a new Google account (no car): home, with the owner link offered. */
    private static HomeActivity openSocialHome(String id, String email) throws Exception {
        LoginActivity login = openLogIn();
        SocialLogInTest.pickGoogleAccount(login, id, email, "Social " + id);
        // Confirms the account dialog titled with the display name given to the social sign-in.
        clickDialogButton("Social " + id, android.R.id.button1);
        return next(login, HomeActivity.class);
    }

    /** An owner account that the social user links to: IC no. and phone 60 + phone. */
    private static void owner(String ic, String phone) {
        server.state().addUser(ic, "pw123456");
        server.state().giveCar(ic, "WXB5678");
        server.state().user(ic).carOwner = true;
        // The owner's phone is stored with the 60 prefix. Tests pass the bare number, the code
        // dialog shows "+60" in front, and the OTP is keyed by "60" plus the number.
        server.state().user(ic).phone = "60" + phone;
    }

    private static void sendLinkCode(Dialog dialog, String ic, String phone) {
        ((EditText) dialog.findViewById(R.id.input1)).setText(ic);
        ((EditText) dialog.findViewById(R.id.input2)).setText(phone);
        click(dialog.findViewById(R.id.done));
    }

    /** Enters the code texted to the phone, or another one. */
    private static void enterCode(String phone, boolean texted) {
        Dialog otp = dialogShowing("+60" + phone);
        String code = server.state().lastOtp("60" + phone);
        ((EditText) otp.findViewById(R.id.input1)).setText(texted ? code : code.equals("0000") ? "1111" : "0000");
        click(otp.findViewById(R.id.done));
    }

    @Test
    public void ownerHomeShowsCarsBookingAndNextServiceWhoseDismissStays() throws Exception {
        HomeActivity home = openOwnerHome("110000000001");
        String shown = texts(home.getWindow().getDecorView());
        assertTrue(shown.contains("City Sedan 1.5\nWXA1234\nNext Service: 20000KM"));
        assertTrue(shown.contains("Family SUV 2.0\nWXB5678\nNext Service: 60000KM"));
        assertTrue(shown.contains("WXA1234\nShah Alam Service Centre\n10,000 KM"));
        assertTrue(shown.contains("Year-end service campaign"));
        // The device token went up once and is kept.
        String token = EasyPreference.with(home, "MitsubishiApp").getString("fcm_token", "");
        assertEquals(server.state().user("110000000001").deviceToken, token);
        assertFalse(token.isEmpty());

        View nextService = home.findViewById(R.id.cvNextSchedule);
        waitFor(nextService::isShown);
        assertEquals("Next service scheduled is 2027-02-15", ((TextView) home.findViewById(R.id.tvNextSchedule)).getText().toString());
        click(home.findViewById(R.id.ivNextClose));
        waitFor(() -> !nextService.isShown());

        click(home.findViewById(R.id.layBottomHome));
        HomeActivity again = next(home, HomeActivity.class);
        TextView reminder = again.findViewById(R.id.tvNextSchedule);
        // Waits for the reminder text to load before checking the card is hidden, so the check
        // isn't passed just because nothing had loaded yet.
        waitFor(() -> reminder.getText().length() > 0);
        assertFalse(again.findViewById(R.id.cvNextSchedule).isShown());

        // Not a loyalty member: no points, and the card opens nothing.
        assertTrue(again.findViewById(R.id.tvComingSoon).isShown());
        assertFalse(again.findViewById(R.id.llRedeem).isShown());
        // A non-member's loyalty card starts no screen, so startedBy returns null.
        assertNull(startedBy(again.findViewById(R.id.loyaltyCard)));
    }

    @Test
    public void homeCardsAndBottomBarOpenTheirScreens() throws Exception {
        HomeActivity home = openOwnerHome("110000000002");
        View map = home.findViewById(R.id.ivMap);
        waitFor(map::isShown);
        Intent intent = startedBy(map);
        assertEquals(OutletMapActivity.class.getName(), intent.getComponent().getClassName());
        // The map gets the device latitude 5.40 as the string "5.4".
        assertEquals("5.4", intent.getStringExtra("latitude"));
        // The device's position: the nearest outlet first, with its distance.
        assertTrue(intent.getStringExtra("outletData").contains("{\"id\":\"5\",\"title\":\"Butterworth Service Centre\""));
        // A second read finds nothing, so the map click started exactly one screen.
        assertNull("the map starts once", started());

        intent = startedBy(card(home, "WXB5678").findViewById(R.id.ivCarBanner));
        assertEquals(CarActivity.class.getName(), intent.getComponent().getClassName());
        // The card for WXB5678 passes car id 102 to the car screen.
        assertEquals("102", intent.getStringExtra("carId"));
        // Child 2 of the pager, after the two car cards, is expected to be the add-car card.
        opens(((ViewGroup) home.findViewById(R.id.vpCarList)).getChildAt(2).findViewById(R.id.layCarAdd), CarAddActivity.class);
        opens(home.findViewById(R.id.cvNextSchedule), BookActivity.class);
        opens(home.findViewById(R.id.cvAppointment), UpcomingBookingDetailsActivity.class);
        opens(home.findViewById(R.id.linearLayout2), NotificationListingActivity.class);
        opens(home.findViewById(R.id.drive_now), TestDriveStepOneActivity.class);
        opens(home.findViewById(R.id.book_now), BookNowActivity.class);
        opens(home.findViewById(R.id.layBottomHome), HomeActivity.class);
        opens(home.findViewById(R.id.layBottomOutlet), OutletActivity.class);
        opens(home.findViewById(R.id.layBottomBook), BookActivity.class);
        opens(home.findViewById(R.id.layBottomSOS), SosActivity.class);
        opens(home.findViewById(R.id.layBottomInfo), LoyaltyActivity.class);
        opens(home.findViewById(R.id.layBottomProfile), ProfileActivity.class);
    }

    @Test
    public void memberSeesPointsAndLoyaltyCardOpensLoyalty() throws Exception {
        server.loyalty.addMember("110000000003");
        server.loyalty.addPoints("110000000003", "Periodic service", 420, 10);
        HomeActivity member = openOwnerHome("110000000003");
        waitFor(() -> member.findViewById(R.id.llRedeem).isShown());
        assertEquals("Redeem your 420 points for exciting new rewards!", texts(member.findViewById(R.id.tvLoyaltyRedeemPoint)).trim());
        assertFalse(member.findViewById(R.id.tvComingSoon).isShown());
        opens(member.findViewById(R.id.loyaltyCard), LoyaltyActivity.class);
    }

    @Test
    public void socialUserWithoutCarLinksOwnerAccountAndRestartsAsOwner() throws Exception {
        owner("110000000004", "112000004");
        HomeActivity home = openSocialHome("g-110004", "social.110004@example.com");
        Dialog link = dialogShowing("Are you a car owner? Link it now");
        assertTrue(home.findViewById(R.id.layCarAdd).isShown());
        ((CheckBox) link.findViewById(R.id.cb)).setChecked(true);
        sendLinkCode(link, "110000000004", "112000004");
        enterCode("112000004", true);

        // After the link the app restarts at splash, then log-in, then home, now with the owner
        // flag saved.
        SplashActivity splash = next(home, SplashActivity.class);
        assertTrue(EasyPreference.with(splash, "MitsubishiApp").getBoolean("isCarOwner", false));
        HomeActivity ownerHome = next(next(splash, LoginActivity.class), HomeActivity.class);
        waitFor(() -> texts(ownerHome.getWindow().getDecorView()).contains("WXB5678"));
        // The Google sign-in now belongs to the owner's account; the social account is gone.
        User owner = server.state().user("110000000004");
        assertEquals("g-110004", owner.providerId);
        assertNull(server.state().userByEmail("social.110004@example.com"));
    }

    @Test
    public void ownerLinkRefusesWrongCodeUnknownOwnerAndBookingWithoutCar() throws Exception {
        owner("110000000005", "112000005");
        HomeActivity home = openSocialHome("g-110005", "social.110005@example.com");
        Dialog link = dialogShowing("Are you a car owner? Link it now");
        sendLinkCode(link, "110000000005", "112000005");
        // With the terms box unchecked the request is refused with a toast before any code is
        // sent.
        assertEquals("Term and Conditions and Privacy Policy not yet clicked.", ShadowToast.getTextOfLatestToast());
        ((CheckBox) link.findViewById(R.id.cb)).setChecked(true);
        sendLinkCode(link, "110000000005", "112000005");
        enterCode("112000005", false);
        waitFor(() -> "The verification code is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code both accounts stay as they were: the owner exists and the social
        // account keeps its sign-in.
        assertTrue(server.state().hasUser("110000000005"));
        assertEquals("g-110005", server.state().userByEmail("social.110005@example.com").providerId);

        // The same link from the home text: an IC no. and phone of no owner account.
        TextView isOwner = home.findViewById(R.id.tvIsOwner);
        ((Spanned) isOwner.getText()).getSpans(0, isOwner.length(), ClickableSpan.class)[0].onClick(isOwner);
        // The IC matches an owner but this phone doesn't, so the server finds no owner account.
        sendLinkCode(dialogShowing("Link your car"), "110000000005", "112999999");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("No owner account matches"));

        // A user with no car gets a dialog from the booking tab instead of the booking screen.
        assertNull(startedBy(home.findViewById(R.id.layBottomBook)));
        dialogShowing("You can add car first before booking");
    }

    @Test
    public void newsRowAndBannerWithRedirectOpenTheirPages() throws Exception {
        HomeActivity home = openOwnerHome("110000000006");
        // The first news row links to a page, which the web view screen loads.
        click(row(home, R.id.rvNews, 0));
        assertEquals("https://news.example.com/year-end-service-campaign", loadedUrl(next(home, NewsWebViewActivity.class).getIntent()));
        // The second banner row has a redirect, so it opens the web view on that page.
        assertEquals("https://news.example.com/new-family-suv", loadedUrl(startedBy(row(home, R.id.recycler, 1))));
    }

    @Test
    public void bannerWithoutRedirectOpensFullViewImage() throws Exception {
        HomeActivity home = openOwnerHome("110000000007");
        // The first banner row has no redirect, so it opens the full image instead.
        click(row(home, R.id.recycler, 0));
        FullViewImageActivity full = next(home, FullViewImageActivity.class);
        assertEquals("https://cdn.example.com/banners/year-end-service.png", full.getIntent().getStringExtra("image_url"));
        click(full.findViewById(R.id.cancel_action));
        assertTrue(full.isFinishing());
    }

    @Test
    public void fieldFixCampaignPickedOpensBookingWithItsRemark() throws Exception {
        HomeActivity home = openOwnerHome("110000000008");
        // WXB5678 has no field fix campaign, so its card hides the highlight.
        assertFalse(card(home, "WXB5678").findViewById(R.id.tvHighLight).isShown());
        click(card(home, "WXA1234").findViewById(R.id.tvHighLight));
        FieldFixActivity fieldFix = next(home, FieldFixActivity.class);
        assertEquals("WXA1234", fieldFix.getIntent().getStringExtra("plate_number"));
        // Waits until the second campaign row is bound before reading the list and clicking it.
        View second = row(fieldFix, R.id.rvInbox, 1);
        assertTrue(texts(fieldFix.findViewById(R.id.rvInbox)).contains("Field Fix: fuel pump replacement"));
        click(second);
        click(fieldFix.findViewById(R.id.btnToBook));
        BookActivity book = next(fieldFix, BookActivity.class);
        // The picked second row goes to booking as JSON with field_fix_id 2, and its title fills
        // the remarks.
        assertEquals(2, new JSONObject(book.getIntent().getStringExtra("field_fix")).getInt("field_fix_id"));
        assertEquals("Field Fix: airbag inflator check", ((TextView) book.findViewById(R.id.tvRemarks)).getText().toString());
        TextView type = book.findViewById(R.id.tvMaintenanceType);
        waitFor(() -> "Warranty / Field Fix".contentEquals(type.getText()));
        // A type chosen by hand stays when the screen comes back to the front and reloads its lists.
        BookTest.pick(book, R.id.tvMaintenanceType, "Periodic Maintenance");
        // Restart and start bring the screen back to the front, which reloads its lists. The
        // wall-clock wait of two seconds lets that reload finish before the check.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(book);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(book);
        long reloaded = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > reloaded);
        assertEquals("Periodic Maintenance", type.getText().toString());

        // Opened again and nothing picked: the booking gets no campaign.
        click(card(home, "WXA1234").findViewById(R.id.tvHighLight));
        FieldFixActivity again = next(home, FieldFixActivity.class);
        // Waits for the list to load, then books without picking a row.
        row(again, R.id.rvInbox, 1);
        click(again.findViewById(R.id.btnToBook));
        assertFalse(next(again, BookActivity.class).getIntent().hasExtra("field_fix"));
    }

    @Test
    public void carAddedWhoseChassisACampaignListsOffersThatCampaign() throws Exception {
        server.state().addUser("110000000010", "pw123456");
        HomeActivity home = openHome("110000000010", "pw123456");
        waitFor(() -> home.findViewById(R.id.layCarAdd).isShown());
        click(home.findViewById(R.id.layCarAdd));
        CarAddActivity add = next(home, CarAddActivity.class);
        ((EditText) add.findViewById(R.id.etRegistrationNo)).setText("VAC2468");
        ((EditText) add.findViewById(R.id.etICNo)).setText("000000000002");
        click(add.findViewById(R.id.btnAdd));
        clickDialogButton("New car has been successfully added.", R.id.md_buttonDefaultPositive);
        HomeActivity withCar = next(add, HomeActivity.class);
        waitFor(() -> texts(withCar.getWindow().getDecorView()).contains("VAC2468"));
        click(card(withCar, "VAC2468").findViewById(R.id.tvHighLight));
        FieldFixActivity fieldFix = next(withCar, FieldFixActivity.class);
        assertTrue(texts(row(fieldFix, R.id.rvInbox, 0)).contains("Field Fix: airbag inflator check"));
        // Exactly one campaign is listed for the added car.
        assertEquals(1, ((RecyclerView) fieldFix.findViewById(R.id.rvInbox)).getAdapter().getItemCount());
    }

    @Test
    public void newsListRowOpensThatItemsPage() throws Exception {
        HomeActivity home = openOwnerHome("110000000009");
        click(home.findViewById(R.id.tvNewsViewAll));
        NewsActivity news = next(home, NewsActivity.class);
        // The third row, index 2, of the full news list.
        View third = row(news, R.id.rvNews, 2);
        assertTrue(texts(third).contains("Breakfast at our service centres"));
        click(third);
        assertEquals("https://news.example.com/breakfast-while-you-wait", loadedUrl(next(news, NewsWebViewActivity.class).getIntent()));
    }
}
