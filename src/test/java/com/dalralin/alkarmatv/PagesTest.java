/*
 * Checks the screens that show pages and static lists: the Contact and Support tabs load bundled
 * HTML assets, WebPageLoader handles its "no" and "gone" cases, More's entries open the right
 * pages, and the satellite list has the right rows. The helpers build a WebPageLoader from a
 * header and url, read the url a WebView last loaded, and read a TextView's text.
 */
package com.dalralin.alkarmatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Variables;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/**
	 * WebPageLoader calls equals on both extras, so each must be non-null.
	 */
	private WebPageLoader page(String header, String url) {
		Intent intent = new Intent().putExtra("header", header).putExtra("url", url);
		return Robolectric.buildActivity(WebPageLoader.class, intent).setup().get();
	}

	private String loaded(Activity activity) {
		return shadowOf((WebView)activity.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	private String text(Activity activity, int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	@Test
	public void contactTabShowsTheBundledPage() throws Exception {
		Contact_activity contact = Robolectric.buildActivity(Contact_activity.class).setup().get();
		assertEquals("file:///android_asset/HTML/contact.html", loaded(contact));
		assertTrue(shadowOf((WebView)contact.findViewById(R.id.webView)).getWebViewClient() instanceof Contact_activity.myWebClient);
		// Opening the asset proves that the file the WebView points at is bundled with the app.
		assertNotNull(contact.getAssets().open("HTML/contact.html"));
	}

	@Test
	public void supportTabShowsTheBundledPageUnderItsHeader() throws Exception {
		WebPageLoader support = page("Support", Variables.Support);
		assertEquals("Support", text(support, R.id.head));
		// Variables.Support must be this asset url, since the Support tab passes it on unchanged.
		assertEquals("file:///android_asset/HTML/support.html", loaded(support));
		assertNotNull(support.getAssets().open("HTML/support.html"));
	}

	@Test
	public void webPageHidesHeaderBarForNoAndShowsTextForGone() {
		// Header "no" hides the bar, but the url still loads as usual, as for a schedule.
		WebPageLoader schedule = page("no", "http://www.lumenvision.example/schedule/na.pdf");
		assertEquals(View.GONE, schedule.findViewById(R.id.header_layout).getVisibility());
		assertEquals("http://www.lumenvision.example/schedule/na.pdf", loaded(schedule));

		// With url "gone" the WebView is hidden and the header picks the text: "About Us" gets one
		// text, and any other header gets the faith text.
		WebPageLoader about = page("About Us", "gone");
		assertEquals(View.VISIBLE, about.findViewById(R.id.header_layout).getVisibility());
		assertEquals(View.GONE, about.findViewById(R.id.webView).getVisibility());
		assertTrue(text(about, R.id.textDisplay).startsWith("Lumenvision is"));
		assertTrue(text(page("Faith Statement", "gone"), R.id.textDisplay).startsWith("We believe"));
	}

	@Test
	public void moreOpensItsPagesAndSatelliteCoverage() {
		More_activity more = Robolectric.buildActivity(More_activity.class).setup().get();
		// The three arrays are parallel: entry i must start WebPageLoader with headers[i] and
		// urls[i].
		int[] entries = { R.id.ourPrograms, R.id.aboutUs, R.id.faithSt };
		String[] headers = { "Our Programs", "About Us", "Faith Statement" };
		String[] urls = { Variables.ourPrograms, "gone", "gone" };
		for (int i = 0; i < 3; i++) {
			more.findViewById(entries[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the intent from its own click.
			Intent intent = shadowOf(more).getNextStartedActivity();
			assertEquals(WebPageLoader.class.getName(), intent.getComponent().getClassName());
			assertEquals(headers[i], intent.getStringExtra("header"));
			assertEquals(urls[i], intent.getStringExtra("url"));
		}
		more.findViewById(R.id.satellite).performClick();
		assertEquals(SatelliteCoverage.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void satelliteCoverageListsSixRegions() {
		SatelliteCoverage sat = Robolectric.buildActivity(SatelliteCoverage.class).setup().get();
		ListView list = (ListView)sat.findViewById(R.id.listView1);
		assertEquals(6, list.getAdapter().getCount());
		// Row index 4, the fifth of six, must be the Middle East entry. Its two text lines hold
		// the satellite and its tuning values.
		View row = list.getAdapter().getView(4, null, list);
		assertEquals("Middle East", ((TextView)row.findViewById(R.id.title)).getText().toString());
		assertEquals("NileSat/Eutelsat 7, 7.3\u00b0 W", ((TextView)row.findViewById(R.id.text1)).getText().toString());
		assertEquals("Freq: 10,727 H, SR: 30,000, FEC: 5/6", ((TextView)row.findViewById(R.id.text2)).getText().toString());
	}
}
