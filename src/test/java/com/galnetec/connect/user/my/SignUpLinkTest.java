/*
 * Checks that a sign-up link reaches the app and fills in the sign-up form. Links are https view
 * links on the host taken from BuildConfig.BASE_URL. The package manager is asked which activities
 * accept them. HomeActivity is then launched with the register link and must hand off to
 * SignUpActivity with the query values already typed. Other paths on that host must find no
 * handler.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A sign-up link (https, the host of the app's server, last segment "register") opens sign-up filled. */
public class SignUpLinkTest extends AppTest {

    /**
     * Only the host of BASE_URL is kept, without scheme, port or path, so the link is https on
     * that host plus the given path.
     */
    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + Uri.parse(BuildConfig.BASE_URL).getHost() + path))
                .addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** The app's screens that the system offers for the link. */
    private static List<ResolveInfo> handlers(Intent link) {
        return RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
    }

    @Test
    public void registerLinkOpensSignUpFilledFromItsQuery() {
        // The @ in the email is sent percent-encoded as %40, and the form must show it decoded.
        Intent link = link("/invite/register?registration_no=220000000090&email=link%40example.com&phone_number=0123459090");
        List<ResolveInfo> found = handlers(link);
        assertEquals(1, found.size());
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        assertTrue(home.isFinishing());
        SignUpActivity signUp = next(home, SignUpActivity.class);
        assertEquals("220000000090", ((EditText) signUp.findViewById(R.id.etID)).getText().toString());
        assertEquals("link@example.com", ((EditText) signUp.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("0123459090", ((EditText) signUp.findViewById(R.id.etPhone)).getText().toString());
    }

    @Test
    public void otherLinksOfTheHostDoNotReachTheApp() {
        // Both the root path and a news path must find no activity in the app.
        assertTrue(handlers(link("/news/12")).isEmpty());
        assertTrue(handlers(link("/")).isEmpty());
    }
}
