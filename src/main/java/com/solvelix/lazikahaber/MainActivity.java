/*
 * Splash screen that shows a banner ad and, when a network connection is present, opens
 * BrowserActivity after a four-second delay. Without a connection it shows a dialog whose button
 * closes the splash instead. The delay runs on the acilisekrani thread, which finishes this
 * activity whether it completes or is interrupted, and onDestroy interrupts it.
 */
package com.solvelix.lazikahaber;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainActivity extends Activity {
	
	AdView adView;
	Thread acilisekrani;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		try {
			AdRequest adRequest=new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
			adRequest.addTestDevice("YOUR_AD_UNIT_ID"); 
		    adView=this.findViewById(R.id.acilis_reklami);  
		    adView.loadAd(adRequest);
		    
		} catch (Exception e) {
			 				
		}
		
		// The finally block finishes the splash in both outcomes: after starting BrowserActivity,
		// and after an interrupt, where no intent is started.
		acilisekrani=new Thread() {
			public void run() {
				try {
					sleep(4000);
					Intent ekran_2=new Intent(MainActivity.this,BrowserActivity.class);
					startActivity(ekran_2);
				} catch (InterruptedException e) {

				} finally {
					finish();
				}
			}
		};
		if(internetErisimi()){
			acilisekrani.start();
		} else {
			hata_mesaji_goster();
		}	
	}
	
	// Leaving the splash early stops the timer, so the browser does not open after the user left.
	@Override
	protected void onDestroy() {
		// The thread is created in onCreate before the network check, so this is never a null
		// reference even when the thread was never started.
		acilisekrani.interrupt();
		super.onDestroy();
	}
	
	public boolean internetErisimi() {
		ConnectivityManager conMgr=(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Returns true only when an active network exists and reports both available and
		// connected; a null active network means false.
		if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}
	}
	
	public void hata_mesaji_goster() {
		AlertDialog alertDialog=new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Sahil Gazetesi");
		alertDialog.setIcon(R.drawable.lazika_ikon);
		alertDialog.setMessage("Uygulamaya Erişilebilmek İçin İnternet Ayarlarınızı Açınız.");
		alertDialog.setButton("Tamam", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Closes the splash; BrowserActivity is never started on this path.
				finish();
			}
		});
		alertDialog.show();
	}
}
