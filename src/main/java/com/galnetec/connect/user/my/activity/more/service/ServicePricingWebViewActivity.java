/*
 * Displays a fixed service pricing document in a WebView, titled from the "title" intent extra.
 * onCreate loads the page only when a title is supplied. setupWeb enables JavaScript, starts the
 * load and attaches clients that drive the progress bar. Both back paths open
 * ServiceMaintenanceVariantActivity and finish this screen instead of returning to whatever
 * launched it.
 */
package com.galnetec.connect.user.my.activity.more.service;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnetec.connect.user.my.R;

public class ServicePricingWebViewActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.serviceWebView)
    WebView serviceWebView;

    /**
     * Always non-null, so the title extra alone decides in onCreate whether anything is loaded.
     */
    private String url = "https://docs.google.com/gview?embedded=true&url=https://www.vehicle-maker.example/files/pricing.pdf";
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pricing_web_view);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");

        if (url != null && title != null) {
            tvTitle.setText(title);
            setupWeb(url);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void setupWeb(String url) {
        // JavaScript must be on for the script that onPageFinished injects through a javascript:
        // URL to run.
        serviceWebView.getSettings().setJavaScriptEnabled(true);
        serviceWebView.loadUrl(url);
        serviceWebView.setWebViewClient(new SSLWebViewClient());
        serviceWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Reported progress runs from 0 to 100 and is copied straight into the bar.
                progressBar.setProgress(progress);
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Starts the variant screen anew rather than returning to the previous activity, then
        // closes this one.
        startActivity(new Intent(this, ServiceMaintenanceVariantActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ServiceMaintenanceVariantActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Shows the progress bar reset to 0 when a page starts loading, and hides it when the page
     * finishes.
     */
    private class SSLWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Rewrites the content attribute of the first element named viewport so the page
            // starts at normal scale and can be zoomed up to 10 times.
            view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0');");
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
            super.onPageFinished(view, url);
            // The WebView is set visible once a page has finished loading.
            serviceWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }
}
