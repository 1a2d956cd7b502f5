package com.galnetec.connect.user.my;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.galnetec.connect.user.my.activity.home.HomeActivity;
import com.galnetec.connect.user.my.activity.main.LoginActivity;

import org.junit.Test;

public class AccountTest extends AppTest {

    @Test
    public void logInWithRememberMeOpensHome() throws Exception {
        LoginActivity login = openLogIn();
        click(login.findViewById(R.id.cbRemember));
        logIn(login, "000000000001", "demo1234");
        HomeActivity home = next(login, HomeActivity.class);

        LoginActivity again = openLogIn();
        assertEquals("000000000001", ((EditText) again.findViewById(R.id.etID)).getText().toString());
    }
}
