package com.galnetec.connect.user.my;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsLogInWhenLoggedOut() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(login.findViewById(R.id.btnLogin).isShown());
        assertFalse(login.isFinishing());
    }
}
