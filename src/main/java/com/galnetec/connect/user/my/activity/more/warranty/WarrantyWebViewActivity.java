/*
 * Shows a fixed warranty web page in an in-app WebView with JavaScript enabled, with a progress
 * bar fed by load progress. SSLWebViewClient shows the bar as each page starts, then on finish
 * rewrites the viewport, hides the bar and makes the WebView visible. Back starts a new
 * WarrantyActivity and finishes this screen.
 */
package com.galnetec.connect.user.my.activity.more.warranty;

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

public class WarrantyWebViewActivity extends AppCompatActivity
{
	
	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.warrantyWebView)
	WebView warrantyWebView;
	
	/**
	 * The field is a non-null constant, so onCreate always calls setupWeb.
	 */
	private String url = "https://www.carmaker.example/warranty/";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warranty_web_view);
		ButterKnife.bind(this);
		
		if(url != null)
		{
			setupWeb(url);
		}
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		NotificationManager nMgr =
				(NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		nMgr.cancelAll();
	}
	
	private void setupWeb(String url)
	{
		warrantyWebView.getSettings()
		               .setJavaScriptEnabled(true);
		// Loading is asynchronous, so the clients set on the next lines are in place before page
		// events arrive.
		warrantyWebView.loadUrl(url);
		warrantyWebView.setWebViewClient(new SSLWebViewClient());
		warrantyWebView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				// newProgress runs from 0 to 100 and is passed straight to the bar.
				progressBar.setProgress(newProgress);
			}
		});
	}
	
	@OnClick(R.id.ivBack)
	public void back()
	{
		Intent intent = new Intent(WarrantyWebViewActivity.this, WarrantyActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent(WarrantyWebViewActivity.this, WarrantyActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	private class SSLWebViewClient extends WebViewClient
	{
		
		@Override
		public void onPageFinished(WebView view, String url)
		{
			// Rewrite the page's viewport so the user can zoom in up to 10x
			view.loadUrl("javascript:document.getElementsByName('viewport')[0].setAttribute(" +
					             "'content', 'initial-scale=1.0,maximum-scale=10.0');");
			progressBar.setVisibility(View.GONE);
			progressBar.setProgress(100);
			super.onPageFinished(view, url);
			warrantyWebView.setVisibility(View.VISIBLE);
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			// Runs for every page, including links followed inside the WebView, so the bar
			// restarts from 0 each time.
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setProgress(0);
			super.onPageStarted(view, url, favicon);
		}
		
	}
	
}
