/*
 * Builds the app's tab screen: each tab gets an inflated indicator view and an intent for the
 * activity it hosts, and the tab saved in Variables.current_tab is then made current. Watch and
 * Videos both host Video_activity and differ only in the "group" extra, which picks the feed
 * elements it lists. Support reuses WebPageLoader with a header and url.
 */
package com.dalralin.alkarmatv;

import Utils.Variables;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * The main screen: tabs 0 Watch, 1 Videos, 2 Contact, 3 Support, 4 More.
 */
public class Tab_Activity extends TabActivity {

	@Override
	protected void onCreate(Bundle save){
		super.onCreate(save);
		setContentView(R.layout.tab_activity);
		TabHost tabHost = getTabHost();

		Intent watch = new Intent(this, Video_activity.class);
		watch.putExtra("group", "channel");
		addTab(tabHost, "Watch", R.drawable.twatch, watch);

		Intent videos = new Intent(this, Video_activity.class);
		videos.putExtra("group", "video");
		addTab(tabHost, "Videos", R.drawable.tvideo, videos);

		addTab(tabHost, "Contact", R.drawable.tcontact, new Intent(this, Contact_activity.class));

		Intent support = new Intent(this, WebPageLoader.class);
		support.putExtra("header", "Support");
		support.putExtra("url", Variables.Support);
		addTab(tabHost, "Support", R.drawable.tsupport, support);

		addTab(tabHost, "More", R.drawable.tmore, new Intent(this, More_activity.class));

		// -1 means no saved tab, so the first one stays current.
		if (Variables.current_tab != -1)
			tabHost.setCurrentTab(Variables.current_tab);
	}

	/**
	 * The label serves as both the indicator text and the spec's tag, so labels must be unique.
	 * Inflating with attachToRoot false leaves it to TabHost to attach the view.
	 */
	private void addTab(TabHost tabHost, String label, int icon, Intent intent) {
		View tab = LayoutInflater.from(this).inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
		((ImageView)tab.findViewById(R.id.icon)).setImageResource(icon);
		((TextView)tab.findViewById(R.id.title)).setText(label);
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(tab).setContent(intent));
	}
}
