/*
 * Shows a fixed web page in a WebView with JavaScript enabled. The WebViewClient shows the
 * progress bar when a page starts and hides it when the page finishes. In between, the
 * WebChromeClient moves the bar with the load progress.
 */
package com.galnetec.connect.user.my.activity.info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.databinding.ActivityFaqBinding;

/**
 * Shows the FAQ page in a WebView, with a progress bar while it loads.
 */
public class FaqActivity extends AppCompatActivity {

    private ActivityFaqBinding binding;

    /**
     * Fixed address of the page loaded in onCreate.
     */
    private String url = "https://portal.example/web/faq.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Reset for each new page, including pages reached through links inside the
                // WebView.
                binding.progressBar.setProgress(0);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                binding.progressBar.setProgress(100);
                super.onPageFinished(view, url);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView reports progress as 0 to 100, which the bar shows directly.
                binding.progressBar.setProgress(newProgress);
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the activity finishes, so the slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
