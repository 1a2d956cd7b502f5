/*
 * Launches the app's launcher activity, follows each activity it starts until screens stop
 * changing, then records the last one. Each round runs pending background work and 100 ms of
 * main-looper time. When an activity with a component was started, it is built with its intent and
 * the quiet counter restarts. The loop ends after 40 rounds with no new screen. The record holds
 * the visible texts and hints of the final screen, and a PNG when graphics mode is NATIVE.
 */
package com.galnetec.connect.user.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The start command (see README), not part of the test run: starts the API stand-in, launches the
 * manifest's launcher activity, follows the screens it opens and writes the one that stays up to
 * target/start/ (screen.txt: the activity and its visible texts; screen.png where Robolectric's
 * native graphics are loaded).
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The class named in the intent is loaded and built with that same intent, so its extras
        // and data reach it.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int quiet = 0; quiet < 40; quiet++) {
            waitFor(() -> true);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as implicit view or call intents, are passed over,
            // since there is no class to build.
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                        .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Restarting at 0 means about four seconds of looper time (40 × 100 ms) must pass
                // with no new screen.
                quiet = 0;
            }
        }
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder texts = new StringBuilder("API stand-in: " + server.origin() + "\nScreen: "
                + activity.getClass().getName() + "\n");
        View root = activity.getWindow().getDecorView();
        collect(root, texts);
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            out.print(texts);
        }
        System.out.print(texts);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // The bitmap takes the laid-out size of the decor view, so the whole window is drawn.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("Picture: " + new File(dir, "screen.png").getAbsolutePath());
        }
        System.out.println("Written to " + dir.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown also checks the ancestors, so everything under a hidden view is skipped.
        if (!view.isShown()) {
            return;
        }
        // Text is written when not empty, otherwise the hint in brackets: an empty field with hint
        // Email gives [Email].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            texts.append("  [").append(((TextView) view).getHint()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
