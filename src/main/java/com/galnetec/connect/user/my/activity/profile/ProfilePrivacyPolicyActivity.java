/*
 * Picks one of two fixed string resources for the text view from the "key_arg_privacy" extra and
 * hides the progress bar, since nothing loads. The back icon and the system back key both close it
 * with a fade.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.databinding.ActivityProfilePrivacyPolicyBinding;

/**
 * Shows the profile terms ("key_arg_privacy" = "update_profile") or the privacy notice
 * ("mcm_privacy") as text. The profile screens stay open beneath it, so back closes it.
 */
public class ProfilePrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfilePrivacyPolicyBinding binding = ActivityProfilePrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.progressBar.setVisibility(View.GONE);
        // Only the exact value "mcm_privacy" selects the privacy text. A missing extra (null) or
        // any other value falls to the terms text, and putting the constant first keeps a null
        // from throwing.
        if ("mcm_privacy".equals(getIntent().getStringExtra("key_arg_privacy"))) {
            binding.txtViewer.setText(R.string.profile_privacy_policy_text);
        } else {
            binding.txtViewer.setText(R.string.profile_update_terms_text);
        }

        // Goes through onBackPressed so the icon gets the same fade as the system back key.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, which has already begun finishing, so the fade replaces the default
        // exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
