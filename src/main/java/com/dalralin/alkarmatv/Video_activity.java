/*
 * Shows a list of feed entries. onCreate checks connectivity, then either shows an alert, which
 * leaves the list with no adapter, or starts FeedLoader on Variables.videoFeed. FeedLoader parses
 * the XML in the background, stores the pdfurl nodes in Variables.pdfurlnl for other screens, and
 * turns each element named by group into a VideoListgroup1. onPostExecute passes the list to
 * VideoAdapter on the main thread, and each row's buttons call open to start a player with that
 * row's url.
 */
package com.dalralin.alkarmatv;

import Utils.Alert;
import Utils.ConnectionDetector;
import Utils.Variables;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists the feed's elements named by the extra "group": "channel" on the Watch tab, "video" on
 * the Videos tab.
 */
public class Video_activity extends Activity {
	/**
	 * Set in onCreate before the task starts; doInBackground uses it as the tag name to collect.
	 */
	String group;
	ListView listView;

	@Override
	protected void onCreate(Bundle save){
		super.onCreate(save);
		setContentView(R.layout.activity_video);
		listView = (ListView)findViewById(R.id.listView_VideoList);
		group = getIntent().getStringExtra("group");

		System.out.println("  Check internet connection ");
		if (!ConnectionDetector.checkAnyConnection(Video_activity .this)) {
			Alert.AlertShow(Video_activity.this, "Lumenvision", "There was an error initializing the Lumenvision. Please Check your Internet connect or select other resoure to connect. Are you sure?");
		}else{
			// The list only gets an adapter on this branch.
			new FeedLoader().execute(Variables.videoFeed);
		}
	}

	/**
	 * Reads the feed off the main thread. A null result means it could not be read.
	 */
	class FeedLoader extends AsyncTask<String, Void, List<VideoListgroup1>> {

		@Override
		protected List<VideoListgroup1> doInBackground(String... params) {
			try {
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(params[0]);
				// The schedules, in the order North America, Middle East, Australia.
				Variables.pdfurlnl = doc.getElementsByTagName("pdfurl");
				List<VideoListgroup1> list = new ArrayList<VideoListgroup1>();
				// A group that matches no element gives an empty list, not null.
				NodeList nl = doc.getElementsByTagName(group);
				for (int i = 0; i < nl.getLength(); i++) {
					Element e = (Element)nl.item(i);
					VideoListgroup1 item = new VideoListgroup1();
					item.settitle(child(e, "title"));
					item.setdesc(child(e, "desc"));
					item.setwatchurl(child(e, "watchurl"));
					item.setlistenurl(child(e, "listenurl"));
					item.setvideoimagename(child(e, "image"));
					list.add(item);
				}
				return list;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		private String child(Element e, String name) {
			// Takes the first matching descendant. If an element lacks the tag, item(0) is null,
			// and the exception makes the whole load return null.
			return e.getElementsByTagName(name).item(0).getTextContent();
		}

		@Override
		protected void onPostExecute(List<VideoListgroup1> result) {
			if (result == null) {
				Toast.makeText(Video_activity.this, "Error connecting",
						Toast.LENGTH_SHORT).show();
				// Using an empty list still installs an adapter, so the list shows zero rows
				// instead of having no adapter.
				result = new ArrayList<VideoListgroup1>();
			}
			listView.setAdapter(new VideoAdapter(result));
		}
	}

	class VideoAdapter extends ArrayAdapter<VideoListgroup1> {

		VideoAdapter(List<VideoListgroup1> objects) {
			super(Video_activity.this, R.layout.listdata, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = LayoutInflater.from(Video_activity.this).inflate(R.layout.listdata, parent, false);
			// The image field holds a drawable name that is looked up in this package.
			// getIdentifier gives 0 when no drawable has that name.
			final VideoListgroup1 item = getItem(position);
			((TextView)v.findViewById(R.id.textView_Title)).setText(item.gettitle());
			((TextView)v.findViewById(R.id.textView_Desc)).setText(item.getdesc());
			((ImageView)v.findViewById(R.id.videoImage)).setImageResource(
					getResources().getIdentifier(item.getvideoimagename(), "drawable", getPackageName()));
			v.findViewById(R.id.button_Watch).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View b) {
					open(VideoViewurl.class, item.getwatchurl());
				}
			});
			v.findViewById(R.id.button_Listen).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View b) {
					open(AudioViewUrl.class, item.getlistenurl());
				}
			});
			return v;
		}
	}

	private void open(Class<?> player, String url) {
		Intent intent = new Intent(Video_activity.this, player);
		// The url is sent under "videokey" as a one-element String array, not as a plain string.
		intent.putExtra("videokey", new String[]{ url });
		startActivity(intent);
	}
}
