/*
 * Shows the terms and conditions page from a fixed address in a WebView, with a progress bar while
 * it loads. onCreate binds the views and then configures the WebView. A chrome client passes load
 * progress to the bar, and the inner client shows the bar when a page starts and hides it when the
 * page is done. Every onStart clears the app's notifications, and leaving the screen slides it out
 * to the right.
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

public class TermsConditionActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields; they are null until then.
     */
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    private String url="https://portal.example/web/terms_conditions.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);
        // Has to come after setContentView, because binding searches the inflated layout for the
        // ids.
        ButterKnife.bind(this);

        setupWebView();

    }

    private void setupWebView() {
        // Needed so the javascript: URL that onPageFinished loads can run in the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new SSLWebViewClient());
        // WebChromeClient reports progress from 0 to 100, so the value goes to the bar unchanged.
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
        // Runs each time the activity becomes visible, so the app's notifications are cleared
        // whenever the user opens or returns to this screen.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    @OnClick(R.id.ivBack)
    public void back(){
        // Goes through onBackPressed, so tapping the arrow and pressing the system back key close
        // the screen the same way.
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

            // Once each page finishes, rewrites its viewport meta tag so it starts at scale 1 and
            // allows zoom up to 10 times.
            view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0');");
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
            super.onPageFinished(view, url);
            // Shows the WebView once a page has loaded.
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page, including a link followed in the WebView, shows the bar again and
            // resets it to 0.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }

}
