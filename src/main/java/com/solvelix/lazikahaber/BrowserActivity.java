/*
 * Shows a news site in a WebView with a banner ad and a preloaded full-screen ad, and asks the
 * user to confirm before leaving on the back key. onCreate starts loading the interstitial into
 * tam_reklam, loads the banner and then sets up the WebView. Pressing back opens the dialog built
 * in cikis_yap, whose positive button shows the interstitial loaded in onCreate and then finishes
 * the activity.
 */
package com.solvelix.lazikahaber;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class BrowserActivity extends Activity {

	AdView adView;
	private InterstitialAd tam_reklam;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browser);
		
		// The interstitial is requested at startup so it can be loaded by the time the exit dialog
		// shows it; any exception is swallowed so the WebView setup below still runs.
		try {
			 tam_reklam=new InterstitialAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
			 AdRequest talep=new AdRequest();
			 tam_reklam.loadAd(talep);

		} catch (Exception e) {
			 				
		}
		
		try {
			AdRequest adRequest =new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
			adRequest.addTestDevice("YOUR_AD_UNIT_ID");
		    // If finding the view or loading the banner throws, the catch lets the page setup
		    // continue without the banner.
		    adView=this.findViewById(R.id.ajanslaz_tarayici_reklam);  
		    adView.loadAd(adRequest);
		    
		} catch (Exception e) {
			 				
		}
		
		WebView tarayicim;
		tarayicim=findViewById(R.id.ajanslaz_tarayici);
		tarayicim.loadUrl("http://www.news-portal.example/m/");
		tarayicim.getSettings().setJavaScriptEnabled(true);
		tarayicim.getSettings().setBuiltInZoomControls(true);
		tarayicim.getSettings().setSupportZoom(true);
		tarayicim.getSettings().setAllowFileAccess(false);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		tarayicim.setWebViewClient(new WebViewClient());
		tarayicim.getSettings().setPluginState(WebSettings.PluginState.ON);
		tarayicim.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		
	}
	
	private void cikis_yap() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Sahil Gazetesi");
		builder.setMessage("Çıkmak İstediğinize Emin Misiniz ?");
		builder.setIcon(R.drawable.lazika_ikon);
		builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				
				try {
					// If the construction in onCreate threw, tam_reklam is null and the exception
					// is caught here, so finish still runs.
					tam_reklam.show();
					
				} catch (Exception e) {
					
				}
				
				BrowserActivity.this.finish();
				dialog.dismiss();
				
			}
		});
		builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog,int which) {
				dialog.dismiss();
				
			}
		});
		AlertDialog alert=builder.create();
		alert.show();
		
	}	
		
	public boolean onKeyDown(int keyCode, KeyEvent event) {
					
		if(keyCode == KeyEvent.KEYCODE_BACK){
			cikis_yap();
			// Consume the back key so the activity stays open until the user confirms
			return true;
		}
		// Keys other than back get the default handling.
		return super.onKeyDown(keyCode, event);
	}

}
