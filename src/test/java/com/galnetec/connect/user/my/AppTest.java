package com.galnetec.connect.user.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnetec.connect.user.my.activity.book.BookActivity;
import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.loyalty.LoyaltyRedeemConfirmActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Runs the app in Robolectric against the API stand-in, started once per Robolectric sandbox on a free port of
 * 127.0.0.1 and named by the "api.origin" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;
    /** A server that answers every request with one error status, set by serverAnswers. */
    private static HttpServer failing;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new ApiServer(0);
        }
        // A class with its own Robolectric config runs in another sandbox, which has its own server.
        System.setProperty("api.origin", server.origin());
    }

    /**
     * Starts each test as a new process of the app: Picasso's content provider, which a device creates from the
     * merged manifest, and the screens' static "picker shown" flags at their first values.
     */
    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        BookActivity.isOutletDialogShown = BookActivity.isCarDialogShown = BookActivity.isMileageDialogShown = false;
        BookActivity.isMaintenanceDialogShown = BookActivity.isDateDialogShown = BookActivity.isRemarkDialogShown = false;
        LoyaltyRedeemConfirmActivity.isOutletDialogShown = LoyaltyRedeemConfirmActivity.isDateDialogShown = false;
    }

    /** Points the app, until the test ends, at a server that answers every request with this status. */
    protected static void serverAnswers(int status) throws IOException {
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"message\":\"Server error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        System.setProperty("api.origin", "http://127.0.0.1:" + failing.getAddress().getPort());
    }

    @After
    public void backToTheStandIn() {
        if (failing != null) {
            failing.stop(0);
            failing = null;
        }
        System.setProperty("api.origin", server.origin());
    }

    /**
     * Takes the steps while the stand-in holds back its replies (it answers one request at a time, holding its
     * state), then lets the replies reach the app: OkHttp names a thread after the request it runs until the reply
     * is handed to the app.
     */
    protected static void beforeTheReplies(Runnable steps) {
        synchronized (server.state()) {
            steps.run();
        }
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp " + server.origin())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run (and its clock move) until the condition holds, for up to 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app from its launcher, logged out: splash, then the log-in screen. */
    protected static LoginActivity openLogIn() throws Exception {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    /** Logs in on the log-in screen and answers the welcome dialog. */
    protected static void logIn(LoginActivity login, String ic, String password) {
        ((EditText) login.findViewById(R.id.etID)).setText(ic);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.btnLogin));
        clickDialogButton("Welcome", android.R.id.button1);
    }

    /** The app from its launcher, logged in with this account: home. */
    protected static HomeActivity openHome(String ic, String password) throws Exception {
        LoginActivity login = openLogIn();
        logIn(login, ic, password);
        return next(login, HomeActivity.class);
    }

    /** Grants the location permissions and puts the device at these coordinates (its GPS fix). */
    protected static void setLocation(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Waits for a dialog whose texts include the given one, and clicks its button. */
    protected static void clickDialogButton(String text, int button) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /** The texts of the shown views under a view, one a line. */
    protected static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Waits until the app starts an activity of the given type, and starts it as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
