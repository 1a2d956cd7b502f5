/*
 * Runs the forgot-password flow end to end against the stub server. The form takes an IC and the
 * new password newpass12 and asks for a code. The code screen then checks the code texted for that
 * IC. verificationScreen walks from log-in to the code screen, and verification also dismisses the
 * code-sent dialog, so the test whose IC has no account uses verificationScreen and sees the
 * refusal dialog instead. Tests share the account for IC, so the test that changes its password
 * restores it at the end.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.password.ForgotPasswordActivity;
import com.galnetec.connect.user.my.activity.password.VerificationForgotPasswordActivity;

import org.junit.Test;

public class ForgotPasswordTest extends AppTest {

    private static final String IC = "000000000002";

    @Test
    public void newPasswordSetByTextedCodeLogsInAndTheOldOneNoLonger() throws Exception {
        try {
            VerificationForgotPasswordActivity verify = verification(IC);
            // Reads the code the stub last texted for this IC, so the submit always uses the
            // current one.
            SignUpTest.enterCode(verify, server.state().lastOtp(IC));
            click(verify.findViewById(R.id.btnSubmit));
            clickDialogButton("Your password has been reset.", R.id.md_buttonDefaultPositive);
            LoginActivity login = next(verify, LoginActivity.class);

            ((EditText) login.findViewById(R.id.etID)).setText(IC);
            ((EditText) login.findViewById(R.id.etPassword)).setText("demo1234");
            click(login.findViewById(R.id.btnLogin));
            // The old password is refused now; its dialog is dismissed so the second log-in can
            // run on the same screen.
            clickDialogButton("Invalid IC / company registration no. or password.", R.id.md_buttonDefaultPositive);

            logIn(login, IC, "newpass12");
            next(login, HomeActivity.class);
        } finally {
            // Runs even when an assertion fails, so later tests on this shared account still find
            // demo1234.
            server.state().user(IC).password = "demo1234";
        }
    }

    @Test
    public void unknownIcGetsNoCode() throws Exception {
        verificationScreen("999999999999");
        clickDialogButton("No account is registered with this IC / company registration no.", R.id.md_buttonDefaultPositive);
    }

    @Test
    public void wrongCodeLeavesThePasswordAsItWas() throws Exception {
        VerificationForgotPasswordActivity verify = verification(IC);
        String code = server.state().lastOtp(IC);
        // Adds one to the texted code modulo 10000 and pads it to four digits, so it never
        // matches: 0412 becomes 0413, and 9999 wraps to 0000.
        SignUpTest.enterCode(verify, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(verify.findViewById(R.id.btnSubmit));
        clickDialogButton("The verification code is incorrect.", R.id.md_buttonDefaultPositive);
        assertEquals("demo1234", server.state().user(IC).password);
        // The code screen stays open for another try rather than closing.
        assertFalse(verify.isFinishing());
    }

    /** From the launcher through the forgot-password form (new password newpass12) to the code screen. */
    private static VerificationForgotPasswordActivity verificationScreen(String ic) throws Exception {
        LoginActivity login = openLogIn();
        click(login.findViewById(R.id.tvForgotPassword));
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.etID)).setText(ic);
        ((EditText) forgot.findViewById(R.id.etNewPassword)).setText("newpass12");
        ((EditText) forgot.findViewById(R.id.etConfirmPassword)).setText("newpass12");
        click(forgot.findViewById(R.id.cbTerms));
        click(forgot.findViewById(R.id.btnSend));
        return next(forgot, VerificationForgotPasswordActivity.class);
    }

    /** The code screen, once its code-sent dialog is taken. */
    private static VerificationForgotPasswordActivity verification(String ic) throws Exception {
        VerificationForgotPasswordActivity verify = verificationScreen(ic);
        clickDialogButton("A verification code has been sent to your phone number.", R.id.md_buttonDefaultPositive);
        return verify;
    }
}
