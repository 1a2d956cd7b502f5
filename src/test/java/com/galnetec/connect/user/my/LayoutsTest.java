package com.galnetec.connect.user.my;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class LayoutsTest extends AppTest {

    /** Each view-binding class finds every view it binds in its layout (bind throws on a missing one). */
    @Test
    public void everyBindingFindsItsViews() throws Exception {
        String pkg = BuildConfig.APPLICATION_ID + ".databinding";
        File dir = new File("target/classes/" + pkg.replace('.', '/'));
        int bound = 0;
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                // a new screen each, as map fragments in several layouts share an id
                LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
                Class<?> binding = Class.forName(pkg + "." + name.replace(".class", ""));
                assertNotNull(name, binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
                bound++;
            }
        }
        assertTrue(bound > 100);
    }
}
