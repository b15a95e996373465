/*
 * Drives both players with Robolectric's media shadows. The video player must set the given url on
 * its VideoView and start it. The audio player must toggle between start and pause from one
 * button, reset when playback ends or the activity pauses, and report a stream that fails. The
 * audio tests run AsyncTask inline and give the stream either a 60000 ms duration or an
 * IOException.
 */
package com.dalralin.alkarmatv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

	/**
	 * Registered with ShadowMediaPlayer in the audio tests, so it must match the url sent in
	 * videokey.
	 */
	static final String STREAM = "http://www.lumenvision.example/radio/na.mp3";

	@Test
	public void videoPlayerPlaysTheGivenUrl() {
		Intent intent = new Intent().putExtra("videokey", new String[]{ "http://www.lumenvision.example/live/na.m3u8" });
		VideoViewurl activity = Robolectric.buildActivity(VideoViewurl.class, intent).setup().get();
		VideoView video = (VideoView)activity.findViewById(R.id.VideoViewurl);
		assertEquals("http://www.lumenvision.example/live/na.m3u8", shadowOf(video).getVideoURIString());
		assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
	}

	@Test
	public void audioPlaysPausesResumesAndResetsOnCompletion() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM), new MediaInfo(60000, 0));
		final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
		// Keeps the shadow of the MediaPlayer the activity creates, which the test has no other
		// way to reach.
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
		// Runs AsyncTask bodies at once on the calling thread, so after a click only the main
		// looper needs idling.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent intent = new Intent().putExtra("videokey", new String[]{ STREAM });
		ActivityController<AudioViewUrl> controller = Robolectric.buildActivity(AudioViewUrl.class, intent).setup();
		AudioViewUrl activity = controller.get();
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		View button = activity.findViewById(R.id.button1);

		button.performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(State.STARTED, player[0].getState());
		// The button's background shows the state: the pause image while playing, the play image
		// while paused or stopped.
		assertEquals(R.drawable.button_pause, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		assertEquals(State.PAUSED, player[0].getState());
		assertEquals(R.drawable.button_play, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		assertEquals(State.STARTED, player[0].getState());

		// Advancing 60000 ms, the registered duration, finishes playback. The player must then be
		// back at IDLE and the button must show play.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(60000));
		assertEquals(State.IDLE, player[0].getState());
		assertEquals(R.drawable.button_play, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(State.STARTED, player[0].getState());

		// Pausing and resuming the activity resets the button to play, and a click then starts
		// playback again.
		controller.pause().resume();
		assertEquals(R.drawable.button_play, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(State.STARTED, player[0].getState());
	}

	@Test
	public void audioStreamFailureShowsErrorAndResetsButton() {
		// A data source that throws IOException stands for a stream that cannot be reached.
		ShadowMediaPlayer.addException(DataSource.toDataSource(STREAM), new IOException("unreachable"));
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent intent = new Intent().putExtra("videokey", new String[]{ STREAM });
		AudioViewUrl activity = Robolectric.buildActivity(AudioViewUrl.class, intent).setup().get();
		View button = activity.findViewById(R.id.button1);
		button.performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("Error connecting", ShadowToast.getTextOfLatestToast());
		// After the failure the button shows play again, so the user can retry.
		assertEquals(R.drawable.button_play, shadowOf(button.getBackground()).getCreatedFromResId());
	}
}
