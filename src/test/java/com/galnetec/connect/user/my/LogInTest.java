/*
 * Exercises the log-in screen against the test server: remembered credentials, checks for empty
 * fields, a rejected password, a forced update, and the language switch. Each test opens a fresh
 * log-in screen with openLogIn. Whatever must persist between starts, such as credentials or the
 * chosen language, is checked by opening the screen again. The minimum version is reset after each
 * test because one test raises it on the shared server state.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LogInTest extends AppTest {

    @After
    public void resetMinimumVersion() {
        server.state().setMinimumVersion("android", "1.0.0");
    }

    @Test
    public void logInWithRememberMeOpensHomeAndIsRememberedOnTheNextStart() throws Exception {
        LoginActivity login = openLogIn();
        // Ticking remember me before logging in makes the next log-in screen open with both fields
        // filled and the box ticked.
        click(login.findViewById(R.id.cbRemember));
        logIn(login, "000000000001", "demo1234");
        HomeActivity home = next(login, HomeActivity.class);
        assertFalse(home.isFinishing());

        LoginActivity again = openLogIn();
        assertEquals("000000000001", ((EditText) again.findViewById(R.id.etID)).getText().toString());
        assertEquals("demo1234", ((EditText) again.findViewById(R.id.etPassword)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cbRemember)).isChecked());
        // The restored box can still be unticked.
        click(again.findViewById(R.id.cbRemember));
        assertFalse(((CheckBox) again.findViewById(R.id.cbRemember)).isChecked());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        LoginActivity login = openLogIn();
        // Empty fields are caught on the screen itself: a toast names the first missing one, the
        // button stays enabled and no dialog opens.
        click(login.findViewById(R.id.btnLogin));
        assertEquals("Please enter your IC number or business registration number.", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etID)).setText("000000000001");
        click(login.findViewById(R.id.btnLogin));
        assertEquals("Please enter your password.", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() throws Exception {
        LoginActivity login = openLogIn();
        ((EditText) login.findViewById(R.id.etID)).setText("000000000001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong1234");
        click(login.findViewById(R.id.btnLogin));

        // The server's rejection comes back in a dialog containing "Failed", so the test waits for
        // that dialog before reading its message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Failed"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Invalid IC / company registration no. or password."));
        // After the rejection the screen stays open, starts nothing, and can be used again.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void logInWhenThisVersionMustUpdateShowsTheUpdateDialogInstead() throws Exception {
        // A minimum of 99.0 is above the v1.11.8 the screen reports, so log-in shows the update
        // dialog and home never opens.
        server.state().setMinimumVersion("android", "99.0");
        LoginActivity login = openLogIn();
        ((EditText) login.findViewById(R.id.etID)).setText("000000000001");
        ((EditText) login.findViewById(R.id.etPassword)).setText("demo1234");
        click(login.findViewById(R.id.btnLogin));

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("New Version Available"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void languageSwitchChangesTheTextsAndIsKeptOnTheNextStart() throws Exception {
        LoginActivity login = openLogIn();
        // Switching language finishes this screen and starts a new log-in screen in that language.
        click(login.findViewById(R.id.lanBM));
        LoginActivity malay = next(login, LoginActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("Log Masuk", ((Button) malay.findViewById(R.id.btnLogin)).getText().toString());
        assertEquals("Ingat saya", ((CheckBox) malay.findViewById(R.id.cbRemember)).getText().toString());

        // A fresh start still shows Malay, so the choice is stored.
        LoginActivity restarted = openLogIn();
        assertEquals("Log Masuk", ((Button) restarted.findViewById(R.id.btnLogin)).getText().toString());
        assertEquals("Versi Aplikasi : v1.11.8", ((TextView) restarted.findViewById(R.id.tvAppVersion)).getText().toString());

        // Choosing Chinese replaces the screen in the same way.
        click(restarted.findViewById(R.id.lanChinese));
        LoginActivity chinese = next(restarted, LoginActivity.class);
        assertEquals("登录", ((Button) chinese.findViewById(R.id.btnLogin)).getText().toString());
        assertEquals("忘记密码？", ((TextView) chinese.findViewById(R.id.tvForgotPassword)).getText().toString());
    }
}
