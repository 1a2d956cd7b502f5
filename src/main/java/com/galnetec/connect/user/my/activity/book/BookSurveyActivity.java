/*
 * Shows a web page, whose address arrives in the "surveyURL" intent extra, in a JavaScript-enabled
 * WebView with a progress bar. The Chrome client feeds load progress into the bar. The page client
 * shows the bar at 0 when a page starts, then hides it and reveals the WebView when the page ends.
 * Back from this screen always opens CarActivity on the "service" tab rather than the previous
 * screen.
 */
package com.galnetec.connect.user.my.activity.book;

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
import com.galnetec.connect.user.my.activity.car.CarActivity;

public class BookSurveyActivity extends AppCompatActivity {

    @BindView(R.id.surveyWebView)
    WebView surveyWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    private String surveyURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_survey);
        ButterKnife.bind(this);

        surveyURL = getIntent().getStringExtra("surveyURL");
        setupWeb(surveyURL);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including a return from the background, so any notification
        // this app still shows is removed whenever the survey comes into view.
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    //setup webView
    private void setupWeb(String url)
    {
        surveyWebView.getSettings().setJavaScriptEnabled(true);
        surveyWebView.loadUrl(url);
        surveyWebView.setWebViewClient(new SSLWebViewClient());
        // Values from 0 to 100 reach the bar while loading, and onPageFinished then forces it to
        // 100 and hides it.
        surveyWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
    }

    private class SSLWebViewClient extends WebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Rewrites the first viewport meta tag so the page opens at scale 1.0 and the user can
            // zoom up to ten times.
            view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0');");
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
            super.onPageFinished(view, url);
            surveyWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        // Starts a fresh CarActivity asking for the "service" tab and finishes this one; the slide
        // animation comes after startActivity and finish so that it applies to this switch.
        Intent i = new Intent(this, CarActivity.class);
        i.putExtra("tab", "service");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same route as back(), so it never simply pops to the
        // previous screen.
        Intent i = new Intent(this, CarActivity.class);
        i.putExtra("tab", "service");
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
