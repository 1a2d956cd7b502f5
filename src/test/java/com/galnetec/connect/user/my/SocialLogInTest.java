/*
 * Tests logging in through Google and Facebook by feeding back made-up provider results. Each
 * helper taps the provider button and takes the activity the log-in screen started for a result.
 * It then returns a result for it through Robolectric's shadow. The tests then confirm a dialog
 * that shows a name, expect HomeActivity, and read the server's user records for login type,
 * provider and provider id. offersOwnerLink looks at every dialog still showing, not only the
 * latest one.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

import apistub.State.User;

public class SocialLogInTest extends AppTest {

    /** Taps the Google button and hands back the account picker's result as the device would. */
    static void pickGoogleAccount(LoginActivity login, String id, String email, String name) {
        click(((ViewGroup) login.findViewById(R.id.btnGoogle)).getChildAt(0));
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        // The time argument is 3600 seconds after now, in epoch seconds. The token and the last
        // string are built from id, so each account differs.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, "id-token-" + id, email, name, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, "account-" + id, new HashSet<>());
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    /** Taps the Facebook button and hands back Facebook's sign-in result (see the stand-in's LoginManager). */
    private static void facebookResult(LoginActivity login, int resultCode, Intent data) {
        click(login.findViewById(R.id.login_button));
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, resultCode, data);
    }

    /** Whether a shown dialog asks the user to link their owner account. */
    private static boolean offersOwnerLink() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("Are you a car owner? Link it now")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void googleLogInMakesSocialUserAndOpensHomeWithOwnerLink() throws Exception {
        LoginActivity login = openLogIn();
        pickGoogleAccount(login, "g-1001", "ana.google@example.com", "Ana Google");
        // The dialog shows the name from the Google result. android.R.id.button1 is the positive
        // button of a platform AlertDialog.
        clickDialogButton("Ana Google", android.R.id.button1);
        next(login, HomeActivity.class);

        User user = server.state().userByEmail("ana.google@example.com");
        assertEquals("social_media", user.loginType);
        assertEquals("g-1001", user.providerId);
        // The owner-link prompt can come after HomeActivity opens, so the test waits for it
        // instead of checking once.
        waitFor(SocialLogInTest::offersOwnerLink);
    }

    @Test
    public void facebookLogInMakesSocialUserAndOpensHome() throws Exception {
        LoginActivity login = openLogIn();
        facebookResult(login, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-token")
                .putExtra("user_id", "fb-2002").putExtra("name", "Bo Facebook").putExtra("email", "bo.fb@example.com"));
        clickDialogButton("Bo Facebook", android.R.id.button1);
        next(login, HomeActivity.class);

        User user = server.state().userByEmail("bo.fb@example.com");
        assertEquals("facebook", user.provider);
        assertEquals("fb-2002", user.providerId);
    }

    @Test
    public void googleAccountWithRegisteredEmailLogsIntoThatAccount() throws Exception {
        LoginActivity login = openLogIn();
        pickGoogleAccount(login, "g-3003", "demo.guest@example.com", "Someone Else");
        // The dialog shows the registered account's name, not the Google one, because the login
        // matched the existing account by email.
        clickDialogButton("Demo Guest", android.R.id.button1);
        HomeActivity home = next(login, HomeActivity.class);

        // The Google id ends up on the account already registered with that email.
        assertEquals("g-3003", server.state().user("000000000002").providerId);
        // Runs pending main-thread work first, so a late prompt would already show before the two
        // negative checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(home.getWindow().getDecorView()).contains("Link it now"));
        assertFalse(offersOwnerLink());
    }

    @Test
    public void cancelledSignInLogsNobodyIn() throws Exception {
        LoginActivity login = openLogIn();
        click(((ViewGroup) login.findViewById(R.id.btnGoogle)).getChildAt(0));
        // A cancelled result with null data is given to both providers in turn.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        facebookResult(login, Activity.RESULT_CANCELED, null);
        // Waits a full second so any late dialog or screen change has time to appear before
        // asserting that none did.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }
}
