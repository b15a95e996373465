/*
 * Checks the splash screen's timing on Robolectric's paused main looper. Nothing has started at
 * 3900 ms; by 4000 ms the tab screen has started and the splash is finishing. Pressing back first
 * means no tab screen starts.
 */
package com.dalralin.alkarmatv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {

	@Test
	public void splashOpensTabScreenAfterFourSeconds() {
		LaunchScreen launch = Robolectric.buildActivity(LaunchScreen.class).setup().get();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertNull(shadowOf(launch).getNextStartedActivity());
		// The extra 100 ms brings the total to 4000 ms, by which point the tab screen must have
		// started.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(Tab_Activity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launch.isFinishing());
	}

	@Test
	public void backDuringSplashOpensNoTabScreen() {
		LaunchScreen launch = Robolectric.buildActivity(LaunchScreen.class).setup().get();
		launch.onBackPressed();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertNull(shadowOf(launch).getNextStartedActivity());
	}
}
