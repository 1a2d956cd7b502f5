/*
 * Confirmation screen shown once a booking is accepted; its only action is the Next button, which
 * opens HomeActivity and closes this screen.
 */
package com.galnetec.connect.user.my.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.HomeActivity;

/**
 * Shown after a booking was accepted. Next returns to home, where the new booking is listed as
 * upcoming.
 */
public class BookConfirmedActivity extends AppCompatActivity {

    @BindView(R.id.ivDotRed)
    ImageView ivDotRed;
    @BindView(R.id.ivBookStatus)
    ImageView ivBookStatus;
    @BindView(R.id.tvBookStatus)
    TextView tvBookStatus;
    @BindView(R.id.tvBookDesc)
    TextView tvBookDesc;
    @BindView(R.id.tvBookDateTime)
    TextView tvBookDateTime;
    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_confirmed);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnNext)
    public void next() {
        Intent intent = new Intent(BookConfirmedActivity.this, HomeActivity.class);
        startActivity(intent);
        // Finishing here takes this screen off the back stack, so Back from home does not return
        // to the confirmation.
        finish();
        // Called right after startActivity and finish, so the fade replaces the default transition
        // for this switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
