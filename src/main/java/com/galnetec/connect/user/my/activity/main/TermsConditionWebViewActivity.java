/*
 * Shows a terms page in a WebView with a progress bar and sends the user back to the sign-up
 * screen when they leave. onCreate binds the views and configures the WebView. The WebView client
 * shows the bar when a page starts loading and hides it when the page finishes. onStart clears
 * pending notifications each time the screen becomes visible.
 */
package com.galnetec.connect.user.my.activity.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnetec.connect.user.my.R;

public class TermsConditionWebViewActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private String url = "https://www.terms-site.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition_web_view);
        ButterKnife.bind(this);
        setupWebView();
    }

    private void setupWebView() {
        // JavaScript must be on for the javascript: URL run in onPageFinished to take effect.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new SSLWebViewClient());
        // Feeds load progress, from 0 to 100, into the bar while a page loads.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has posted, each time the screen starts.
        notificationManager.cancelAll();
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Back opens a new sign-up screen and finishes this one, instead of returning through the
        // back stack. The slide animation then makes the exit move to the right.
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Same path as back(), so the system back key and the back icon behave alike.
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private class SSLWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Rewrites the page's viewport meta tag so content starts at scale 1.0 and can be
            // zoomed up to 10x. If the page has no element named viewport, the script throws
            // inside the page and the scale is left as is.
            view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0');");
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Resets the bar for every new page load, including link navigations inside the
            // WebView.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }
}
