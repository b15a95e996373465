/*
 * Runs Video_activity against the local stubs/feed.xml, with AsyncTask running inline, so opening
 * the activity and idling the looper leaves the loaded list in place. The tests cover the Watch
 * and Videos groups, the player intents from a row's buttons, the schedule urls that More reads
 * from the feed, and a feed that cannot be read.
 */
package com.dalralin.alkarmatv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Utils.Variables;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Video_activityTest {

	@Before
	public void stubFeed() {
		// Variables.videoFeed is static, so resetting it before each test undoes the change made
		// in unreadableFeedGivesToastAndEmptyList.
		Variables.videoFeed = new File("stubs/feed.xml").toURI().toString();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private Video_activity open(String group) {
		Intent intent = new Intent().putExtra("group", group);
		Video_activity activity = Robolectric.buildActivity(Video_activity.class, intent).setup().get();
		// Idling delivers onPostExecute, which installs the adapter; without it the list would not
		// have one yet.
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	private ListView list(Video_activity activity) {
		return (ListView)activity.findViewById(R.id.listView_VideoList);
	}

	@Test
	public void watchTabListsChannelsAndOpensTheirPlayers() {
		Video_activity activity = open("channel");
		ListView list = list(activity);
		// The stub has three channel elements, and row 1 is the second, the Middle East entry.
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Middle East", ((TextView)row.findViewById(R.id.textView_Title)).getText().toString());
		assertEquals("Live broadcast to the Middle East and North Africa", ((TextView)row.findViewById(R.id.textView_Desc)).getText().toString());
		// The image name in the feed must match an existing drawable, here the Middle East logo.
		assertEquals(R.drawable.logoiconme, shadowOf(((ImageView)row.findViewById(R.id.videoImage)).getDrawable()).getCreatedFromResId());

		row.findViewById(R.id.button_Watch).performClick();
		Intent watch = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoViewurl.class.getName(), watch.getComponent().getClassName());
		// The watch url arrives wrapped in a one-element array, as open builds it.
		assertArrayEquals(new String[]{ "http://www.lumenvision.example/live/me.m3u8" }, watch.getStringArrayExtra("videokey"));
		row.findViewById(R.id.button_Listen).performClick();
		Intent listen = shadowOf(activity).getNextStartedActivity();
		assertEquals(AudioViewUrl.class.getName(), listen.getComponent().getClassName());
		assertArrayEquals(new String[]{ "http://www.lumenvision.example/radio/me.mp3" }, listen.getStringArrayExtra("videokey"));
	}

	@Test
	public void videosTabListsVideos() {
		ListView list = list(open("video"));
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Sunday Worship", ((TextView)row.findViewById(R.id.textView_Title)).getText().toString());
	}

	@Test
	public void feedFillsTheSchedulesThatMoreOpens() {
		// Loading the feed fills Variables.pdfurlnl, which More reads. More's three buttons map in
		// order to the na, me and aus schedules.
		open("channel");
		More_activity more = Robolectric.buildActivity(More_activity.class).setup().get();
		int[] buttons = { R.id.naBtn, R.id.meBtn, R.id.ausBtn };
		String[] regions = { "na", "me", "aus" };
		for (int i = 0; i < 3; i++) {
			more.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(more).getNextStartedActivity();
			assertEquals(WebPageLoader.class.getName(), intent.getComponent().getClassName());
			// Header "no" makes WebPageLoader hide its bar for the schedule pdfs.
			assertEquals("no", intent.getStringExtra("header"));
			assertEquals("http://www.lumenvision.example/schedule/" + regions[i] + ".pdf", intent.getStringExtra("url"));
		}
	}

	@Test
	public void unreadableFeedGivesToastAndEmptyList() {
		// A missing file makes the parse throw, so doInBackground returns null. The result is an
		// error toast and an adapter with zero rows.
		Variables.videoFeed = new File("stubs/missing.xml").toURI().toString();
		ListView list = list(open("channel"));
		assertEquals("Error connecting", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getAdapter().getCount());
	}
}
