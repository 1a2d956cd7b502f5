/*
 * Robolectric tests of app start against a fake server. With no session, the splash screen leads
 * to a login form that stays open. With a stored session, the login screen forwards to home. If
 * the server's minimum version is above the app's, start shows an update dialog whose confirm
 * button logs out and opens the store listing.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;
import com.galnetec.connect.user.my.utils.EasyPreference;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @After
    public void resetMinimumVersion() {
        // Runs after every test, pass or fail, because the 99.0 minimum set below stays on the
        // server state that later tests also start against.
        server.state().setMinimumVersion("android", "1.0.0");
    }

    @Test
    public void launcherShowsLogInWhenLoggedOut() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(login.findViewById(R.id.btnLogin).isShown());
        assertFalse(login.isFinishing());
    }

    @Test
    public void launcherOpensHomeWhenLoggedIn() throws Exception {
        LoginActivity first = openLogIn();
        logIn(first, "000000000001", "demo1234");
        next(first, HomeActivity.class);

        // This second login screen finds the session the first login stored, so it forwards to
        // home and finishes itself.
        LoginActivity login = openLogIn();
        HomeActivity home = next(login, HomeActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void startWhenThisVersionMustUpdateLogsOutAndOpensTheStore() throws Exception {
        LoginActivity first = openLogIn();
        logIn(first, "000000000001", "demo1234");
        next(first, HomeActivity.class);
        // The minimum is raised only after login, so a session exists when the next start checks
        // the version.
        server.state().setMinimumVersion("android", "99.0");

        LoginActivity login = openLogIn();
        // The dialog appears only after the server replies, so the test polls until the latest
        // dialog is the update one instead of reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("New Version Available"));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Please update to the latest version of this app."));
        click(dialog.getActionButton(DialogAction.POSITIVE));

        // Confirming must open the market listing for this package and finish login, with the
        // stored logged_in flag and authorization cleared.
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.galnetec.connect.user.my", store.getDataString());
        assertTrue(login.isFinishing());
        assertFalse(EasyPreference.with(login, "MitsubishiApp").getBoolean("logged_in", false));
        assertEquals("", EasyPreference.with(login, "MitsubishiApp").getString("authorization", ""));
    }
}
