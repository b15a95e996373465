/*
 * Checks the tab screen's layout and how it reopens a saved tab. Variables.current_tab is static,
 * so the @Before sets it to -1 before each test, leaving the first tab current. The second test
 * asserts that Contact_activity and More_activity store their tab index when state is saved and
 * clear it when back is pressed.
 */
package com.dalralin.alkarmatv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Utils.Variables;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Tab_ActivityTest {

	@Before
	public void noSavedTab() {
		Variables.current_tab = -1;
	}

	private TabHost tabs() {
		// Each call builds a new Tab_Activity, which reads whatever current_tab holds at that
		// moment.
		return Robolectric.buildActivity(Tab_Activity.class).setup().get().getTabHost();
	}

	@Test
	public void showsFiveTabsInOrder() {
		TabHost tabHost = tabs();
		String[] labels = { "Watch", "Videos", "Contact", "Support", "More" };
		int[] icons = { R.drawable.twatch, R.drawable.tvideo, R.drawable.tcontact, R.drawable.tsupport, R.drawable.tmore };
		Class<?>[] screens = { Video_activity.class, Video_activity.class, Contact_activity.class, WebPageLoader.class, More_activity.class };
		// The shadow TabHost holds the tab indicators as its children, in order.
		assertEquals(5, tabHost.getChildCount());
		for (int i = 0; i < 5; i++) {
			assertEquals(labels[i], ((TextView)tabHost.getChildAt(i).findViewById(R.id.title)).getText().toString());
			ImageView icon = (ImageView)tabHost.getChildAt(i).findViewById(R.id.icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			// addTab uses the label as the spec's tag, so specs are looked up by label.
			Intent intent = shadowOf(shadowOf(tabHost).getSpecByTag(labels[i])).getContentAsIntent();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
		}
		assertEquals("channel", shadowOf(shadowOf(tabHost).getSpecByTag("Watch")).getContentAsIntent().getStringExtra("group"));
		assertEquals("video", shadowOf(shadowOf(tabHost).getSpecByTag("Videos")).getContentAsIntent().getStringExtra("group"));
		Intent support = shadowOf(shadowOf(tabHost).getSpecByTag("Support")).getContentAsIntent();
		assertEquals("Support", support.getStringExtra("header"));
		assertEquals(Variables.Support, support.getStringExtra("url"));
		// With no saved tab, index 0 (Watch) is current.
		assertEquals(0, tabHost.getCurrentTab());
	}

	@Test
	public void opensOnTheTabThatContactAndMoreSaved() {
		ActivityController<Contact_activity> contact = Robolectric.buildActivity(Contact_activity.class).setup();
		contact.saveInstanceState(new Bundle());
		assertEquals(2, tabs().getCurrentTab());
		// Back must clear the index, or a later tab screen would keep reopening Contact.
		contact.get().onBackPressed();
		assertEquals(-1, Variables.current_tab);

		ActivityController<More_activity> more = Robolectric.buildActivity(More_activity.class).setup();
		more.saveInstanceState(new Bundle());
		assertEquals(4, tabs().getCurrentTab());
		more.get().onBackPressed();
		// After back from More, a new tab screen falls back to tab 0.
		assertEquals(0, tabs().getCurrentTab());
	}
}
