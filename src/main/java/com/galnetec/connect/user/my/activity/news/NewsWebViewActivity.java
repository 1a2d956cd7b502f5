/*
 * Shows one news page in a WebView. The "newsDetails" extra is parsed from JSON with Gson, and its
 * url is loaded if present. The WebViewClient shows or hides the progress bar as each page starts
 * and finishes, and the WebChromeClient sets the bar's value in between. Back, from the arrow or
 * the system, finishes with a slide animation.
 */
package com.galnetec.connect.user.my.activity.news;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.news.NewsDetails;
import com.google.gson.Gson;

/**
 * Shows a news page: the "newsDetails" extra is a NewsDetails as JSON, and its url is loaded.
 * Back closes this screen and returns to the caller.
 */
public class NewsWebViewActivity extends AppCompatActivity {

    /**
     * A field so the anonymous WebView clients below can reach it.
     */
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web_view);

        progressBar = findViewById(R.id.progressBar);
        WebView webView = findViewById(R.id.webView);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

        // JavaScript is on, so script-driven pages in the WebView can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Reset on every page start, including links followed inside the page.
                progressBar.setProgress(0);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(100);
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, matching the bar's range.
                progressBar.setProgress(newProgress);
            }
        });

        // Gson returns null for a missing extra, so a missing or empty extra leaves the page blank
        // instead of crashing.
        NewsDetails newsDetails = new Gson().fromJson(getIntent().getStringExtra("newsDetails"), NewsDetails.class);
        // A parsed object without a url also loads nothing.
        if (newsDetails != null && newsDetails.getUrl() != null) {
            webView.loadUrl(newsDetails.getUrl());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
