package com.galnetec.connect.user.my.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetec.connect.user.my.activity.main.LoginActivity;
import com.galnetec.connect.user.my.databinding.SplashBinding;

/**
 * The launcher screen. It shows the splash image briefly, then opens the log-in screen, which goes
 * on to home when a session is stored. A "logout" extra (from logout or account deletion) is passed
 * on so the log-in screen stays on its form.
 */
public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_DELAY = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::goNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashBinding binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The close icon skips the wait.
        binding.cancelImage.setOnClickListener(v -> {
            handler.removeCallbacks(next);
            goNext();
        });

        handler.postDelayed(next, SPLASH_DELAY);
    }

    private void goNext() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        if (getIntent().hasExtra("logout")) {
            intent.putExtra("logout", getIntent().getStringExtra("logout"));
        }
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
