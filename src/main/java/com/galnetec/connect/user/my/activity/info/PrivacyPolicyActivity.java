/*
 * Shows the privacy policy page from a fixed address in a WebView, with a progress bar during
 * loading. onCreate binds the views and then configures the WebView. The chrome client feeds load
 * progress to the bar, and the inner client shows the bar when a page starts and hides it when the
 * page finishes. Each onStart clears the app's notifications, and both back paths slide the screen
 * out to the right.
 */
package com.galnetec.connect.user.my.activity.info;

import android.app.NotificationManager;
import android.content.Context;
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

public class PrivacyPolicyActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; the field is null before that call.
     */
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    private String url="https://portal.example/web/privacy_policy.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        setupWebView();
    }

    private void setupWebView() {
        // JavaScript is needed for the javascript: URL that onPageFinished runs in the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new SSLWebViewClient());
        // Progress arrives as 0 to 100, which matches the bar's default maximum.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });

    }

    @Override
    protected void onStart(){
        super.onStart();
        // Runs on every start, including a return from the background, so the app's notifications
        // are cleared each time this screen appears.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    @OnClick(R.id.ivBack)
    public void back(){
        // The back arrow goes through onBackPressed, so it behaves the same as the system back
        // key.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private class SSLWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // After each load, sets the page's viewport meta tag so it opens at scale 1 and can be
            // zoomed up to 10 times.
            view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0');");
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Resets the bar to 0 for every new page, including links followed inside the WebView.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }

}
