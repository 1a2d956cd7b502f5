/*
 * Walks the info and brochure screens reached from home's outlets tab, using MoreTest's home and
 * rows helpers. Web pages are checked by the last URL each screen's WebView was given, and outside
 * apps by the intent the application started. The info test covers the static pages, contact, chat
 * and service pricing. The brochure test goes from category to a models sheet, then to a model and
 * its document, and checks the toast for an empty category on the way.
 */
package com.galnetec.connect.user.my;

import static com.galnetec.connect.user.my.MoreTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.activity.brochure.BrochureActivity;
import com.galnetec.connect.user.my.activity.brochure.BrochureCarModelActivity;
import com.galnetec.connect.user.my.activity.brochure.BrochureWebViewActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.info.FaqActivity;
import com.galnetec.connect.user.my.activity.info.InfoActivity;
import com.galnetec.connect.user.my.activity.info.PrivacyPolicyActivity;
import com.galnetec.connect.user.my.activity.info.TermsConditionActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenanceGroupActivity;
import com.galnetec.connect.user.my.activity.news.NewsWebViewActivity;
import com.galnetec.connect.user.my.activity.outlet.OutletActivity;
import com.galnetec.connect.user.my.activity.webview.WebviewActivity;
import com.galnetec.connect.user.my.utils.EasyPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Info, reached from home's outlets, and brochures. */
public class InfoTest extends AppTest {

    /**
     * Logs in with the given ic through MoreTest.home, then goes from home to outlets to info and
     * returns the info screen.
     */
    private static InfoActivity openInfo(String ic) throws Exception {
        HomeActivity home = MoreTest.home(ic);
        click(home.findViewById(R.id.layBottomOutlet));
        OutletActivity outlets = next(home, OutletActivity.class);
        click(outlets.findViewById(R.id.layInfo));
        return next(outlets, InfoActivity.class);
    }

    private static String page(Activity screen, int webView) {
        // Uses Robolectric's WebView shadow to read the URL last passed to it, so nothing is
        // actually loaded.
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void infoOpensItsPagesContactUsWithTheSessionsTokenChatAndServicePricing() throws Exception {
        InfoActivity info = openInfo("550000000011");
        click(info.findViewById(R.id.layFAQ));
        assertEquals("https://portal.example/web/faq.php", page(next(info, FaqActivity.class), R.id.webView));
        click(info.findViewById(R.id.layTerms));
        assertEquals("https://portal.example/web/terms_conditions.php", page(next(info, TermsConditionActivity.class), R.id.webView));
        click(info.findViewById(R.id.layPolicy));
        assertEquals("https://portal.example/web/privacy_policy.php", page(next(info, PrivacyPolicyActivity.class), R.id.webView));

        click(info.findViewById(R.id.contact_us));
        // The contact page URL carries the session token. It is the stored authorization value
        // with its "bearer " prefix cut off, so "bearer abc" gives token=abc.
        String session = EasyPreference.with(info, "MitsubishiApp").getString("authorization", "");
        assertEquals("https://booking.example/contact_us?token=" + session.substring("bearer ".length()),
                page(next(info, WebviewActivity.class), R.id.webView));

        click(info.findViewById(R.id.chatBtn));
        // Chat leaves the app with a VIEW intent, so it is read from the application's queue of
        // started activities rather than through next.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("http://m.me/ExampleMotorsPage", chat.getDataString());

        click(info.findViewById(R.id.layServicePricing));
        ServiceMaintenanceGroupActivity pricing = next(info, ServiceMaintenanceGroupActivity.class);
        assertEquals("City Sedan\nFamily SUV\n", texts(rows(pricing, R.id.rvVariant, 2)));
        // Back from pricing must return to the info screen.
        pricing.onBackPressed();
        next(pricing, InfoActivity.class);
    }

    @Test
    public void recentNewsOpensTheChosenNewsPage() throws Exception {
        InfoActivity info = openInfo("550000000012");
        // The news section is expected to hold three rows; the second is clicked and must open its
        // own page.
        RecyclerView news = rows(info, R.id.rvRecentNews, 3);
        waitFor(() -> info.findViewById(R.id.layNews).isShown());
        click(news.getChildAt(1));
        assertEquals("https://news.example.com/new-family-suv", page(next(info, NewsWebViewActivity.class), R.id.webView));
    }

    @Test
    public void brochuresGoFromCategoryToModelToTheModelsBrochureInTheViewer() throws Exception {
        InfoActivity info = openInfo("550000000013");
        click(info.findViewById(R.id.tvBrochureViewAll));
        BrochureActivity brochures = next(info, BrochureActivity.class);
        RecyclerView categories = rows(brochures, R.id.rvBrochure, 3);
        assertEquals("Passenger Cars\nSUVs\nPick-up Trucks\n", texts(categories));
        // The third category has no models, so the app stays on the list and only shows a toast.
        click(categories.getChildAt(2));
        waitFor(() -> "No data for this category.".equals(ShadowToast.getTextOfLatestToast()));

        click(categories.getChildAt(0));
        // A category with models opens a dialog fragment found by its tag. Its list lives in the
        // dialog's window, so it is looked up through getDialog and not through the activity.
        waitFor(() -> brochures.getSupportFragmentManager().findFragmentByTag("BrochureDialogFragment") != null);
        Dialog sheet = ((DialogFragment) brochures.getSupportFragmentManager().findFragmentByTag("BrochureDialogFragment")).getDialog();
        RecyclerView models = sheet.findViewById(R.id.rvBrochureModel);
        waitFor(() -> models.getChildCount() == 2);
        assertEquals("City Sedan\nCity Hatch\n", texts(models));
        click(models.getChildAt(0));
        BrochureCarModelActivity model = next(brochures, BrochureCarModelActivity.class);

        RecyclerView list = rows(model, R.id.rvBrochureInner, 2);
        click(list.getChildAt(1));
        // The PDF is shown through an embedding viewer, with its own URL Uri-encoded and added as
        // the url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode("https://cdn.example.com/brochures/city-sedan-spec.pdf"),
                page(next(model, BrochureWebViewActivity.class), R.id.brochureWebView));
    }
}
