/*
 * Robolectric tests that check the splash-to-browser flow, the offline error dialog, the WebView
 * settings and the exit prompt. Each test builds an activity, inspects it through shadows, and
 * runs queued main-thread work with ShadowLooper before checking started intents or finishing
 * state. The timed waits use real Thread.sleep, so results depend on wall-clock timing.
 */
package com.solvelix.lazikahaber;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {

	@Test
	public void acilis_baglantiVar() throws Exception {
		Context uygulama = RuntimeEnvironment.getApplication();
		// Resolving the launcher intent through the package manager checks that the manifest makes
		// MainActivity the entry point.
		Intent baslat = uygulama.getPackageManager().getLaunchIntentForPackage(uygulama.getPackageName());
		Class<? extends Activity> sinif = Class.forName(baslat.getComponent().getClassName()).asSubclass(Activity.class);
		Activity acilis = Robolectric.buildActivity(sinif, baslat).setup().get();
		assertTrue(acilis instanceof MainActivity);
		assertNotNull(acilis.findViewById(R.id.acilis_reklami));
		assertNull(shadowOf(acilis).peekNextStartedActivity());
		// Polls every 100 ms for at most 100 rounds, so it waits up to about 10 seconds for the
		// splash to finish itself.
		for (int i = 0; i < 100 && !acilis.isFinishing(); i++) {
			Thread.sleep(100);
		}
		// Running the pending main-looper tasks lets a posted start of the browser activity take
		// effect before its intent is read.
		ShadowLooper.idleMainLooper();
		assertEquals(BrowserActivity.class.getName(), shadowOf(acilis).getNextStartedActivity().getComponent().getClassName());
		assertTrue(acilis.isFinishing());

		// A second splash is backed out of and destroyed at once, and no activity may be started
		// 4.5 seconds later, so leaving early must cancel the forwarding.
		ActivityController<MainActivity> kontrol = Robolectric.buildActivity(MainActivity.class).setup();
		kontrol.get().onBackPressed();
		kontrol.pause().stop().destroy();
		Thread.sleep(4500);
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(kontrol.get()).getNextStartedActivity());
	}

	@Test
	public void acilis_baglantiYok() throws Exception {
		ConnectivityManager baglanti = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the activity see no connection.
		shadowOf(baglanti).setActiveNetworkInfo(null);
		MainActivity acilis = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog hata = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sahil Gazetesi", shadowOf(hata).getTitle().toString());
		assertEquals("Uygulamaya Erişilebilmek İçin İnternet Ayarlarınızı Açınız.", shadowOf(hata).getMessage().toString());
		// This is the same 4.5 second wait as above, so while offline the splash must neither
		// forward nor finish until the positive button is pressed.
		Thread.sleep(4500);
		assertNull(shadowOf(acilis).getNextStartedActivity());
		assertFalse(acilis.isFinishing());
		assertEquals("Tamam", hata.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		hata.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(acilis.isFinishing());
	}

	@Test
	public void tarayici() {
		BrowserActivity tarayici = Robolectric.buildActivity(BrowserActivity.class).setup().get();
		assertNotNull(tarayici.findViewById(R.id.ajanslaz_tarayici_reklam));
		WebView sayfa = tarayici.findViewById(R.id.ajanslaz_tarayici);
		assertEquals("http://www.news-portal.example/m/", shadowOf(sayfa).getLastLoadedUrl());
		assertTrue(sayfa.getSettings().getJavaScriptEnabled());
		assertTrue(sayfa.getSettings().getBuiltInZoomControls());
		assertFalse(sayfa.getSettings().getAllowFileAccess());
		// Returning false means the WebView loads the link itself.
		assertFalse(shadowOf(sayfa).getWebViewClient().shouldOverrideUrlLoading(sayfa, "http://www.news-portal.example/x"));
	}

	@Test
	public void cikis_sorusu() {
		BrowserActivity tarayici = Robolectric.buildActivity(BrowserActivity.class).setup().get();
		// A non-back key is not consumed and raises no dialog.
		assertFalse(tarayici.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		assertTrue(tarayici.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog soru = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Çıkmak İstediğinize Emin Misiniz ?", shadowOf(soru).getMessage().toString());
		assertEquals("Hayır", soru.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// Declining keeps the activity open, and the second back press then checks that accepting
		// finishes it.
		soru.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(tarayici.isFinishing());

		assertTrue(tarayici.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		soru = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Evet", soru.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		soru.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(tarayici.isFinishing());
	}
}
