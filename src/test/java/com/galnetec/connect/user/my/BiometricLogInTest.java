/*
 * Drives the fingerprint log-in flows through Robolectric's biometric prompt shadow. An account
 * first enrols by logging in once with its password on the fingerprint log-in screen. A later
 * log-in then needs only the finger, either at launch or from the icon after log-out. Other tests
 * check the prompt's error toasts and the screen's refusals of bad input. Each test uses AppTest's
 * helpers to tap views, let the main looper run, and hand each started intent to next for the
 * following screen. Enrolment relies on two preference files: the session file is wiped while the
 * fingerprint's saved log-in stays.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galnetec.connect.user.my.activity.biometric.BiometricLoginActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;
import com.galnetec.connect.user.my.utils.EasyPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BiometricLogInTest extends AppTest {

    /** Waits for the device's fingerprint prompt to open. */
    private static void waitForPrompt() {
        // The prompt appears only after queued main-looper work has run, so this polls the shadow
        // until it records a current prompt, failing after waitFor's ten seconds.
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
    }

    /** The fingerprint icon, then the device's prompt accepts the finger: the one-time log-in screen opens. */
    private static BiometricLoginActivity openBiometricLogIn(LoginActivity login) {
        click(login.findViewById(R.id.ivBiometric));
        waitForPrompt();
        // Succeeding the shadow's current session is the accepted finger; the log-in screen then
        // starts the fingerprint log-in screen, which next picks up from its queued intents.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        return next(login, BiometricLoginActivity.class);
    }

    /**
     * Unlike AppTest's logIn, this answers no dialog, so each caller checks the outcome itself: a
     * toast, an error dialog or the success dialog.
     */
    private static void logIn(BiometricLoginActivity bio, String ic, String password) {
        ((EditText) bio.findViewById(R.id.etID)).setText(ic);
        ((EditText) bio.findViewById(R.id.etPassword)).setText(password);
        click(bio.findViewById(R.id.btnLogin));
    }

    /** The shown dialog with this text, if any (home, opened before, may show dialogs of its own). */
    private static Dialog shownDialog(String text) {
        // Scans every dialog Robolectric has recorded and returns the first one still showing
        // whose texts match; null means none yet, which the waitFor callers treat as keep waiting.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    private static void clickShownDialogButton(String text, int button) {
        waitFor(() -> shownDialog(text) != null);
        // The dialog is looked up again after the wait, because waitFor keeps no result from its
        // condition.
        click(shownDialog(text).findViewById(button));
    }

    /** Logs in once on the fingerprint log-in screen, which saves the credentials for the fingerprint; home opens. */
    private static void enrol() throws Exception {
        BiometricLoginActivity bio = openBiometricLogIn(openLogIn());
        logIn(bio, "000000000001", "demo1234");
        // This success dialog's button uses the material dialog's positive id, not the platform
        // button1 id that AppTest's welcome dialog uses.
        clickDialogButton("User logged in successfully.", R.id.md_buttonDefaultPositive);
        next(bio, HomeActivity.class);
        // Logged out: the session goes, the fingerprint's saved log-in stays.
        EasyPreference.with(RuntimeEnvironment.getApplication(), "MitsubishiApp").clearAll().save();
    }

    @Test
    public void fingerprintLogInOnceThenFingerprintAloneOpensHome() throws Exception {
        // No icon tap follows: with a saved fingerprint log-in, the log-in screen opened from the
        // launcher raises the prompt by itself.
        enrol();
        LoginActivity login = openLogIn();
        waitForPrompt();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        clickShownDialogButton("Welcome", android.R.id.button1);
        next(login, HomeActivity.class);
        // The owner flag read from the session file shows that the saved account was logged in,
        // not only that home opened.
        assertTrue(EasyPreference.with(login, "MitsubishiApp").getBoolean("isCarOwner", false));
    }

    @Test
    public void afterLogOutTheFingerprintIconAsksForTheFingerThenUsesTheSavedLogIn() throws Exception {
        enrol();
        // The logout extra makes splash open the log-in screen as after a log-out; in this case
        // the prompt must not come up on its own.
        Intent loggedOut = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("logout", "logout");
        LoginActivity login = next(Robolectric.buildActivity(SplashActivity.class, loggedOut).setup().get(), LoginActivity.class);
        // Idling first gives any prompt the screen would raise on start its chance before the test
        // asserts that there is none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());

        click(login.findViewById(R.id.ivBiometric));
        waitForPrompt();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        clickShownDialogButton("Welcome", android.R.id.button1);
        next(login, HomeActivity.class);
        assertTrue(EasyPreference.with(login, "MitsubishiApp").getBoolean("isCarOwner", false));
    }

    @Test
    public void promptErrorsSayWhatTheDeviceLacks() throws Exception {
        LoginActivity login = openLogIn();
        click(login.findViewById(R.id.ivBiometric));
        waitForPrompt();
        // The shadow reports the error with this code and message; the two errors lead to
        // different toasts, so the toast text follows the code.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(11, "No fingerprints enrolled.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enable your finger print in Settings", ShadowToast.getTextOfLatestToast());

        click(login.findViewById(R.id.ivBiometric));
        waitForPrompt();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(12, "No fingerprint hardware.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This device does not have a fingerprint sensor", ShadowToast.getTextOfLatestToast());
        // Neither error starts any screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void fingerprintLogInScreenRefusesEmptyIdAndWrongPasswordAndSavesNothing() throws Exception {
        BiometricLoginActivity bio = openBiometricLogIn(openLogIn());
        // The empty-id toast is checked right after the click with no wait, so the check runs on
        // the screen before any request is made.
        logIn(bio, "", "demo1234");
        assertEquals("Please enter your IC number or business registration number.", ShadowToast.getTextOfLatestToast());

        logIn(bio, "000000000001", "wrong123");
        waitFor(() -> shownDialog("Invalid IC / company registration no. or password.") != null);
        // A refused log-in must leave the fingerprint's remember flag unset, so a later prompt has
        // no saved log-in to use.
        assertFalse(EasyPreference.with(bio, "RememberMeBio").getBoolean("rememberMeBio", false));
    }

    @Test
    public void versionCheckTheServerFailsShowsAnErrorAndTheButtonWorksAgain() throws Exception {
        BiometricLoginActivity bio = openBiometricLogIn(openLogIn());
        // The failing server is set only after the screen opened, so only the requests made by the
        // log-in tap get status 500; AppTest restores the usual server after the test.
        serverAnswers(500);
        logIn(bio, "000000000001", "demo1234");
        waitFor(() -> shownDialog("An error occurred. Please try again.") != null);
        // After the error, the log-in button must be enabled again so the user can retry.
        assertTrue(bio.findViewById(R.id.btnLogin).isEnabled());
    }
}
