package com.dalralin.alkarmatv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import Utils.Variables;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, the host here: `mvn -q test -Dtest=RunApp`. The feed comes
 * from stubs/feed.xml. TabHost does not start its tab activities here, so this starts the current
 * tab's activity as the real TabHost would.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		Variables.videoFeed = new File("stubs/feed.xml").toURI().toString();
		LaunchScreen launch = Robolectric.buildActivity(LaunchScreen.class).setup().get();
		System.out.println("Splash: " + ((TextView)((ViewGroup)launch.findViewById(android.R.id.content)).getChildAt(0)).getText());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));

		Tab_Activity tabs = Robolectric.buildActivity(Tab_Activity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
		TabHost tabHost = tabs.getTabHost();
		// The shadow TabHost holds the tab indicators as its children, in order.
		for (int i = 0; i < tabHost.getChildCount(); i++)
			System.out.println("Tab " + i + ": " + ((TextView)tabHost.getChildAt(i).findViewById(R.id.title)).getText());

		Intent intent = shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
		System.out.println("Current tab: " + tabHost.getCurrentTab() + " " + intent.getComponent().getShortClassName());
		Activity current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		ListView list = (ListView)current.findViewById(R.id.listView_VideoList);
		for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			VideoListgroup1 row = (VideoListgroup1)list.getAdapter().getItem(i);
			System.out.println("Row " + i + ": " + row.gettitle() + " - " + row.getdesc());
		}
	}
}
