/*
 * Drives sign-up from the log-in screen through the form, the country-code picker and the terms
 * box. It then reaches the verification screen, where a code is typed on an on-screen keypad. That
 * code is the one the test server last recorded for the phone. Tests read the server's state to
 * see whether an account was made, and the app's preferences to see the session. The expiry test
 * shortens the server's code lifetime and sets it back to 300 in finally, even when an assertion
 * fails.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.main.SignUpActivity;
import com.galnetec.connect.user.my.activity.main.VerificationSignUpActivity;
import com.galnetec.connect.user.my.utils.EasyPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends AppTest {

    /**
     * Ordered by digit, so KEYPAD[d] is the button for digit d; enterCode relies on this order.
     */
    private static final int[] KEYPAD = {R.id.tvNumber0, R.id.tvNumber1, R.id.tvNumber2, R.id.tvNumber3,
            R.id.tvNumber4, R.id.tvNumber5, R.id.tvNumber6, R.id.tvNumber7, R.id.tvNumber8, R.id.tvNumber9};

    @Test
    public void signUpWithTheTextedCodeLogsInAndOpensHome() throws Exception {
        VerificationSignUpActivity verify = verification("900101015001", "0123450001");
        // The phone is typed as 0123450001 with +60 picked, and the server knows it as
        // 60123450001: the leading zero is dropped and the country code put in front. The stored
        // phone asserted below is the same.
        enterCode(verify, server.state().lastOtp("60123450001"));
        click(verify.findViewById(R.id.btnSubmit));
        clickDialogButton("User registered successfully.", R.id.md_buttonDefaultPositive);
        next(verify, HomeActivity.class);

        assertEquals("60123450001", server.state().user("900101015001").phone);
        assertEquals("signup@example.com", server.state().user("900101015001").email);
        // The session flag is read with false as the default, so a missing key fails the test.
        assertTrue(EasyPreference.with(verify, "MitsubishiApp").getBoolean("logged_in", false));
    }

    @Test
    public void signUpScreenRefusesWhatItChecks() throws Exception {
        SignUpActivity signUp = signUpScreen();
        // The clicks follow the screen's order of checks: ID, then password length, then match,
        // then terms. Each fill clears the previous refusal.
        click(signUp.findViewById(R.id.btnSignUp));
        assertEquals("Please insert identification card number or business registration number",
                ShadowToast.getTextOfLatestToast());

        fill(signUp, "900101015002", "0123450002", "12345", "12345");
        click(signUp.findViewById(R.id.btnSignUp));
        assertEquals("Password must be 6 to 32 characters long.", ShadowToast.getTextOfLatestToast());

        fill(signUp, "900101015002", "0123450002", "secret12", "secret13");
        click(signUp.findViewById(R.id.btnSignUp));
        // The mismatch is shown in a dialog, not a toast, so its views are searched and it is
        // dismissed before the next try.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Password does not match."));
        ShadowDialog.getLatestDialog().dismiss();

        fill(signUp, "900101015002", "0123450002", "secret12", "secret12");
        click(signUp.findViewById(R.id.btnSignUp));
        // cbTerms is never ticked here, so even a valid form stops at the terms check.
        assertEquals("Please accept the terms and conditions.", ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertTrue(signUp.findViewById(R.id.btnSignUp).isEnabled());
    }

    @Test
    public void wrongCodeIsRefusedAndResendSendsANewOne() throws Exception {
        VerificationSignUpActivity verify = verification("900101015003", "0123450003");
        String first = server.state().lastOtp("60123450003");
        // Builds a code that cannot match by adding one to the sent code, wrapping at 10000 and
        // padding to four digits: 0042 gives 0043, 9999 gives 0000.
        enterCode(verify, String.format("%04d", (Integer.parseInt(first) + 1) % 10000));
        click(verify.findViewById(R.id.btnSubmit));
        clickDialogButton("The verification code is incorrect.", R.id.md_buttonDefaultPositive);
        assertFalse(server.state().hasUser("900101015003"));

        click(verify.findViewById(R.id.tvResendCode));
        clickDialogButton("A verification code has been sent to your phone number.", R.id.md_buttonDefaultPositive);
        assertTrue(((TextView) verify.findViewById(R.id.tvResendCode)).getText().toString().startsWith("00 : "));
        // One tap on ivCancel per digit of the wrong code, so the new code goes into an empty
        // entry.
        for (int i = 0; i < 4; i++) {
            click(verify.findViewById(R.id.ivCancel));
        }
        enterCode(verify, server.state().lastOtp("60123450003"));
        click(verify.findViewById(R.id.btnSubmit));
        clickDialogButton("User registered successfully.", R.id.md_buttonDefaultPositive);
        assertTrue(server.state().hasUser("900101015003"));
    }

    @Test
    public void expiredCodeIsRefused() throws Exception {
        // With a validity of zero seconds, the code is already expired when it is submitted,
        // however fast the test runs.
        server.state().setOtpValiditySeconds(0);
        try {
            VerificationSignUpActivity verify = verification("900101015004", "0123450004");
            enterCode(verify, server.state().lastOtp("60123450004"));
            click(verify.findViewById(R.id.btnSubmit));
            clickDialogButton("The verification code has expired.", R.id.md_buttonDefaultPositive);
            assertFalse(server.state().hasUser("900101015004"));
        } finally {
            server.state().setOtpValiditySeconds(300);
        }
    }

    /** From the launcher to the sign-up screen. */
    private static SignUpActivity signUpScreen() throws Exception {
        LoginActivity login = openLogIn();
        click(login.findViewById(R.id.laySignUp));
        return next(login, SignUpActivity.class);
    }

    /**
     * Sets all five fields on each call, so one call replaces the previous attempt. The email is
     * fixed, and the first test checks it on the server.
     */
    private static void fill(Activity signUp, String ic, String phone, String password, String confirm) {
        ((EditText) signUp.findViewById(R.id.etID)).setText(ic);
        ((EditText) signUp.findViewById(R.id.etEmail)).setText("signup@example.com");
        ((EditText) signUp.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) signUp.findViewById(R.id.etPassword)).setText(password);
        ((EditText) signUp.findViewById(R.id.etConfirmPassword)).setText(confirm);
    }

    /** Fills in the sign-up form (country code picked from its list), signs up and takes the code-sent dialog. */
    private static VerificationSignUpActivity verification(String ic, String phone) throws Exception {
        SignUpActivity signUp = signUpScreen();
        fill(signUp, ic, phone, "secret12", "secret12");
        click(signUp.findViewById(R.id.cvCountryCode));
        // The country list opens as a dialog. Its row is found by visible text, and the click goes
        // to that row's clickable ancestor.
        click(clickableWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Malaysia +60"));
        assertEquals("+60", ((EditText) signUp.findViewById(R.id.etCountryCode)).getText().toString());
        click(signUp.findViewById(R.id.cbTerms));
        click(signUp.findViewById(R.id.btnSignUp));
        VerificationSignUpActivity verify = next(signUp, VerificationSignUpActivity.class);
        clickDialogButton("A verification code has been sent to your phone number.", R.id.md_buttonDefaultPositive);
        return verify;
    }

    /** Types a code on the screen's keypad. */
    static void enterCode(Activity screen, String code) {
        for (char digit : code.toCharArray()) {
            // A character other than 0 to 9 indexes outside KEYPAD and throws
            // ArrayIndexOutOfBoundsException, so codes must be digits only.
            click(screen.findViewById(KEYPAD[digit - '0']));
        }
    }

    /** The clickable view showing this text, or the clickable view holding it. */
    private static View clickableWithText(View view, String text) {
        // After a text match, the search climbs to the first clickable ancestor, so a row whose
        // text view does not take clicks is still tapped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Searches depth first in child order and returns the first match. Null means no TextView
        // below this view has exactly this text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
