/*
 * Drives the profile screen's account actions against the test server's state. Each test seeds a
 * user with server.state(), then openProfile logs in and follows login, home and the bottom
 * profile tab. After acting, a test checks both what the screens show and what the server stored.
 * Helpers chain screens by passing each one to next to get the screen it should have started.
 * shows and startedNothing wait for pending replies before judging, and startedNothing drains the
 * started-activity queue, so each call consumes the starts seen so far.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.password.ChangePasswordActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
/** Change password, log out and delete account, each from the profile screen reached through home. */
public class ProfileAccountTest extends AppTest {

    /**
     * The login screen's dialog text for a rejected IC or password; logInRefused waits for it and
     * dismisses it so the same login screen can be tried again.
     */
    private static final String REFUSED = "Invalid IC / company registration no. or password.";

    /**
     * The user must already exist on the server, either seeded by the test or one the server has
     * from the start, or the step to home fails.
     */
    private static ProfileActivity openProfile(String ic, String password) throws Exception {
        LoginActivity login = openLogIn();
        logIn(login, ic, password);
        HomeActivity home = next(login, HomeActivity.class);
        click(home.findViewById(R.id.layBottomProfile));
        return next(home, ProfileActivity.class);
    }

    /**
     * button1 is the dialog's positive button; after confirming, the profile screen must be the
     * one that starts splash, which in turn starts login.
     */
    private static LoginActivity logOut(ProfileActivity profile) {
        click(profile.findViewById(R.id.btnLogout));
        clickDialogButton("Are you sure you want to log out?", android.R.id.button1);
        return next(next(profile, SplashActivity.class), LoginActivity.class);
    }

    /**
     * Sets the field at each index to the value at the same index, then clicks; values needs at
     * least as many entries as fields, or indexing throws ArrayIndexOutOfBoundsException.
     */
    private static void typeAndClick(Activity screen, int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        click(screen.findViewById(button));
    }

    /**
     * Requires the refusal dialog and closes it, leaving the login screen usable for a following
     * logIn.
     */
    private static void logInRefused(LoginActivity login, String ic, String password) {
        typeAndClick(login, R.id.btnLogin, new int[]{R.id.etID, R.id.etPassword}, ic, password);
        shows(REFUSED).dismiss();
    }

    private static ChangePasswordActivity openChangePassword(ProfileActivity profile) {
        click(profile.findViewById(R.id.btnChangePassword));
        return next(profile, ChangePasswordActivity.class);
    }

    /**
     * The id array order (current, new, confirmation) must match the argument order.
     */
    private static void submit(ChangePasswordActivity screen, String current, String password, String confirmation) {
        typeAndClick(screen, R.id.btnSubmit, new int[]{R.id.etCurrentPassword, R.id.etNewPassword,
                R.id.etConfirmPassword}, current, password, confirmation);
    }

    /** Waits for a shown dialog with this text. */
    private static Dialog shows(String text) {
        // The latest dialog is re-read on every poll because a newer one may replace it; a
        // contains check on its texts is enough.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** Lets replies arrive for a while, then tells whether the app started none of its screens. */
    private static boolean startedNothing(Activity screen) {
        // A fixed second of wall time lets pending server replies be handled before the queue is
        // read.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        Intent intent;
        // Intents without a component are skipped, so only a start naming a screen counts; the
        // loop empties the queue either way.
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void changedPasswordLogsInAndOldOneNoLonger() throws Exception {
        // The old password must be refused and the new one accepted after logging out, showing the
        // server stored the change.
        server.state().addUser("700000000007", "first123");
        ChangePasswordActivity screen = openChangePassword(openProfile("700000000007", "first123"));
        submit(screen, "first123", "abc123", "abc123");
        ProfileActivity profile = next(screen, ProfileActivity.class);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());

        LoginActivity login = logOut(profile);
        logInRefused(login, "700000000007", "first123");
        logIn(login, "700000000007", "abc123");
        next(login, HomeActivity.class);
    }

    @Test
    public void changePasswordRefusesBadNewPasswordsBeforeSending() throws Exception {
        server.state().addUser("700000000017", "first123");
        ChangePasswordActivity screen = openChangePassword(openProfile("700000000017", "first123"));
        // Five characters is one below the minimum, and the 33-character string below is one above
        // the maximum; the app rejects each with the same toast.
        submit(screen, "first123", "12345", "12345");
        assertEquals("Password must be 6 to 32 characters long.", ShadowToast.getTextOfLatestToast());
        String tooLong = "123456789012345678901234567890123";
        submit(screen, "first123", tooLong, tooLong);
        assertEquals("Password must be 6 to 32 characters long.", ShadowToast.getTextOfLatestToast());
        submit(screen, "first123", "second456", "second457");
        shows("Password does not match.");
        // No screen started and the stored password is unchanged, so none of the three attempts
        // changed anything.
        assertTrue(startedNothing(screen));
        assertEquals("first123", server.state().user("700000000017").password);
    }

    @Test
    public void changePasswordWithWrongCurrentPasswordShowsTheServersReason() throws Exception {
        server.state().addUser("700000000027", "first123");
        ChangePasswordActivity screen = openChangePassword(openProfile("700000000027", "first123"));
        submit(screen, "wrong999", "second456", "second456");
        // The dialog text comes from the server's refusal, and the screen stays with the stored
        // password unchanged.
        shows("The current password is incorrect.");
        assertTrue(startedNothing(screen));
        assertEquals("first123", server.state().user("700000000027").password);
    }

    @Test
    public void logOutReturnsToLogInAndANewStartStaysThere() throws Exception {
        ProfileActivity profile = openProfile("000000000002", "demo1234");
        click(profile.findViewById(R.id.btnLogout));
        // button2 is the negative button: cancelling must start nothing, and the real log-out then
        // still works from the same screen.
        clickDialogButton("Are you sure you want to log out?", android.R.id.button2);
        assertTrue(startedNothing(profile));

        LoginActivity login = logOut(profile);
        assertTrue(login.findViewById(R.id.btnLogin).isShown());
        // A fresh login launch must stay on login instead of moving on to home, showing the
        // session was cleared.
        LoginActivity again = openLogIn();
        assertTrue(startedNothing(again));
        assertTrue(again.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void deletedAccountIsGoneAndCanNoLongerLogIn() throws Exception {
        server.state().addUser("700000000010", "first123");
        ProfileActivity profile = openProfile("700000000010", "first123");
        // No confirmation is clicked here: the click alone leads through splash to login.
        click(profile.findViewById(R.id.btnDelete));
        LoginActivity login = next(next(profile, SplashActivity.class), LoginActivity.class);
        assertEquals("Your account has been deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().hasUser("700000000010"));
        logInRefused(login, "700000000010", "first123");
    }

    @Test
    public void deleteRefusedByTheServerKeepsTheScreen() throws Exception {
        server.state().addUser("700000000020", "first123");
        ProfileActivity profile = openProfile("700000000020", "first123");
        // A second profile screen holds the same session, which ends when the first deletes the account.
        ProfileActivity stale = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(profile.findViewById(R.id.btnDelete));
        next(next(profile, SplashActivity.class), LoginActivity.class);

        // The stale screen's session has ended, so the server refuses; the screen must show a
        // toast and stay open instead of leaving.
        click(stale.findViewById(R.id.btnDelete));
        waitFor(() -> "Failed to delete account.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(startedNothing(stale));
        assertFalse(stale.isFinishing());
    }
}
