/*
 * Shows the privacy policy page in a WebView with a progress bar and returns to the sign-up screen
 * on back. onCreate binds the views and calls setupWebView, which loads the page and installs two
 * clients. The chrome client feeds the load percentage into the bar, while the inner WebViewClient
 * shows the bar when a page starts and hides it when it finishes, then injects a viewport script.
 * Both the back arrow and system back start a new SignUpActivity and finish this one.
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

public class PrivacyPolicyWebViewActivity extends AppCompatActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Page address loaded once from setupWebView.
     */
    private String url = "https://www.vehicle-portal.example" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_web_view);
        ButterKnife.bind(this);
        setupWebView();
    }

    private void setupWebView() {
        // JavaScript must be on for the viewport script injected in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new SSLWebViewClient());
        // newProgress runs 0 to 100 and is copied straight into the bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears every notification this app has posted each time the screen becomes visible.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @OnClick(R.id.ivBack)
    public void back(){
        // The new SignUpActivity gets no extras, so fields typed there before leaving are not
        // restored.
        Intent i = new Intent(this,SignUpActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this,SignUpActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    private class SSLWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Rewrites the first viewport meta tag to start at scale 1 and allow zooming up to 10
            // times.
            view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0');");
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Resets the bar to 0 and shows it for every page load, including links followed
            // inside the page.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }
}
