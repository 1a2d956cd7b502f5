/*
 * Shows a single web page full screen: onCreate reads the title and url extras from the launching
 * Intent, sets up the WebView, then loads the page. The page start and finish callbacks show and
 * hide the progress bar, and the chrome client moves it in between, so all three callbacks share
 * one bar. Leaving the screen goes through onBackPressed and its slide animation, whether the user
 * taps the back arrow or uses system back.
 */
package com.galnetec.connect.user.my.activity.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.databinding.ActivityWebviewBinding;

/**
 * Shows the page of the "url" extra under the "title" extra, with a progress bar while it loads.
 * Callers stay open beneath it, so back simply closes this screen.
 */
public class WebviewActivity extends AppCompatActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(getIntent().getStringExtra("title"));
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // Scripts are enabled for every page shown in this view, not only the first one.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Reset to 0 so that a new navigation does not start from the previous page's 100.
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
                binding.progressBar.setProgress(newProgress);
            }
        });

        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing loads, and only the title shows.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed() has finished the activity, so it sets the slide
        // animation for this exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
