/*
 * Full-screen viewer that shows a brochure document from a URL passed in the intent, with its
 * title in the header. onCreate binds the views, reads brochureTitle and brochureURL, and hands
 * the URL to setupWeb. setupWeb loads the URL through the Google Docs viewer in a WebView with
 * JavaScript enabled. The client and chrome callbacks drive the progress bar and reveal the page.
 * The back icon and the system back key both finish the screen with a slide-right transition, and
 * each start cancels the app's notifications.
 */
package com.galnetec.connect.user.my.activity.brochure;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnetec.connect.user.my.R;

public class BrochureWebViewActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvBrochureTitle)
    TextView tvBrochureTitle;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.brochureWebView)
    WebView brochureWebView;

    private String brochureTitle;
    private String brochureURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brochure_web_view);
        ButterKnife.bind(this);

        brochureTitle = getIntent().getStringExtra("brochureTitle");
        brochureURL = getIntent().getStringExtra("brochureURL");

        tvBrochureTitle.setText(brochureTitle);

        setupWeb(brochureURL);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, and clears all
        // notifications this app has posted.
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWeb(String webURL) {
        WebSettings webSettings = brochureWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The document URL is percent-encoded, so characters such as & and ? inside it stay within
        // the viewer's url parameter and do not split the outer query.
        brochureWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(webURL));
        brochureWebView.setWebViewClient(new SSLWebViewClient());
        // Moves the bar from 0 to 100 as the page loads, between the resets in onPageStarted and
        // onPageFinished.
        brochureWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same exit as the back icon, so both ways out use the same slide-right transition.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private class SSLWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // After each load, rewrites the page's viewport content to allow zooming up to ten
            // times. This only takes effect when the page has an element named viewport.
            view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0');");
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
            super.onPageFinished(view, url);
            // Runs after each finished load, once the bar has been hidden, so the page appears
            // only when loading is complete.
            brochureWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new load shows the bar again, starting from zero.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }
}
