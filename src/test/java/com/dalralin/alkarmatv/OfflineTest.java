/*
 * Runs each screen that needs the network with no active network, and checks that it shows the
 * "Lumenvision" alert and does no network work. The @Before clears the active network info, so
 * ConnectionDetector reports offline in every test. assertAlertShown dismisses each dialog and
 * resets the shadow's record, so each screen's alert is checked on its own.
 */
package com.dalralin.alkarmatv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

	@Before
	public void offline() {
		ConnectivityManager cm = (ConnectivityManager)RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/**
	 * Clicking OK and idling the looper shows that the button closes the dialog. reset then clears
	 * getLatestAlertDialog, so a later screen cannot pass on this dialog.
	 */
	private void assertAlertShown() {
		ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Lumenvision", alert.getTitle().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.reset();
	}

	@Test
	public void eachOnlineScreenShowsTheAlertAndLoadsNothing() {
		Contact_activity contact = Robolectric.buildActivity(Contact_activity.class).setup().get();
		assertAlertShown();
		// A null last-loaded url means the WebView was never asked to load anything.
		assertNull(shadowOf((WebView)contact.findViewById(R.id.webView)).getLastLoadedUrl());

		More_activity more = Robolectric.buildActivity(More_activity.class).setup().get();
		more.findViewById(R.id.ourPrograms).performClick();
		assertAlertShown();
		assertNull(shadowOf(more).getNextStartedActivity());

		Intent video = new Intent().putExtra("videokey", new String[]{ "http://www.lumenvision.example/live/na.m3u8" });
		Activity player = Robolectric.buildActivity(VideoViewurl.class, video).setup().get();
		assertAlertShown();
		assertNull(player.findViewById(R.id.VideoViewurl));

		Video_activity list = Robolectric.buildActivity(Video_activity.class, new Intent().putExtra("group", "channel")).setup().get();
		assertAlertShown();
		// No adapter means FeedLoader never ran.
		assertNull(((ListView)list.findViewById(R.id.listView_VideoList)).getAdapter());
	}
}
