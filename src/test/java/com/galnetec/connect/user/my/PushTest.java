/*
 * Drives the app's push handling the way the platform would. deliver asks the package manager for
 * the service the manifest registers for Firebase's messaging action in this package, builds and
 * starts it on Robolectric with the given intent, and idles the main looper so posted work runs.
 * The tests then check the notifications posted, the intents started and the server state. The
 * foreground-service test drives ForegroundService through a ServiceController, handing the stop
 * intent back to the same instance.
 */
package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.utils.Constants;
import com.galnetec.connect.user.my.utils.EasyPreference;
import com.galnetec.connect.user.my.utils.ForegroundService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** Push messages and new device tokens as Firebase delivers them, and the foreground service as the host runs it. */
public class PushTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Hands the intent to the one service that the manifest gives Firebase's MESSAGING_EVENT, as Firebase does. */
    private static void deliver(Intent intent) throws Exception {
        // Resolving by action within the app's package means the test fails if the manifest
        // registers no service, or more than one, for the action.
        List<ResolveInfo> found = app().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName()), 0);
        assertEquals(1, found.size());
        Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        // No flags, start id 1.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        // Runs anything the service posted to the main thread before the assertions look.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageBecomesANotificationWhoseTapOpensTheApp() throws Exception {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("gcm.notification.title", "Service reminder");
        message.putExtra("gcm.notification.body", "Your car is due for service.");
        // The notification shows this data field as its text rather than the notification body.
        message.putExtra("message", "Your car is due for service on Monday.");
        deliver(message);

        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Service reminder", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Your car is due for service on Monday.", shadowOf(posted.get(0)).getContentText());

        // The tap intent must start home, and home built from that intent must not finish itself.
        posted.get(0).contentIntent.send();
        Intent tap = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(HomeActivity.class, tap).setup().get().isFinishing());
    }

    @Test
    public void newTokenIsUploadedWhenLoggedIn() throws Exception {
        server.state().addUser("220000000001", "secret12");
        openHome("220000000001", "secret12");
        // Firebase gives the device a new token and tells the app.
        app().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE).edit().putString("token", "token-2201").commit();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2201"));

        // The server must store the new token for the logged-in user, and the app must keep it as
        // fcm_token in its preferences.
        waitFor(() -> "token-2201".equals(server.state().user("220000000001").deviceToken));
        waitFor(() -> "token-2201".equals(EasyPreference.with(app(), "MitsubishiApp").getString("fcm_token", "")));
    }

    @Test
    public void newTokenIsNotSentWhenLoggedOut() throws Exception {
        openLogIn();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2202"));
        // After a second with nobody logged in, fcm_token still holds the empty default, so the
        // token was not kept.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("", EasyPreference.with(app(), "MitsubishiApp").getString("fcm_token", ""));
    }

    @Test
    public void foregroundServiceShowsItsNotificationUntilStopped() throws Exception {
        // startForeground under the manifest's target needs the service's type in the manifest.
        assertNotEquals(0, app().getPackageManager().getServiceInfo(new ComponentName(app(), ForegroundService.class), 0)
                .getForegroundServiceType());
        // Starts with the start action and start id 1.
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class,
                new Intent(app(), ForegroundService.class).setAction(Constants.ACTION.START_FOREGROUND_ACTION)).create().startCommand(0, 1);
        ForegroundService service = controller.get();
        // The notification posted under the foreground id must be the one the service went
        // foreground with.
        Notification shown = shadowOf(notifications()).getNotification(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE);
        assertEquals(shown, shadowOf(service).getLastForegroundNotification());
        assertFalse(shadowOf(service).isForegroundStopped());

        // Dismissing the notification sends the stop action back to the service.
        assertTrue(shadowOf(shown.deleteIntent).isImmutable());
        shown.deleteIntent.send();
        Intent stop = shadowOf(app()).getNextStartedService();
        assertEquals(Constants.ACTION.STOP_FOREGROUND_ACTION, stop.getAction());
        // The stop intent goes to the same instance with start id 2; the service must leave the
        // foreground, stop itself and remove its notification.
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(notifications()).getNotification(Constants.NOTIFICATION_ID.FOREGROUND_SERVICE));
    }
}
