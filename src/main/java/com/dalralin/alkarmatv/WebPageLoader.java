package com.dalralin.alkarmatv;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows a page under a header. The header "no" hides the header bar, and the url "gone" shows the
 * page's own text in place of the WebView.
 */
public class WebPageLoader extends Activity {

	@Override
	protected void onCreate(Bundle save){
		super.onCreate(save);
		setContentView(R.layout.webview);
		String header = getIntent().getStringExtra("header");
		String url = getIntent().getStringExtra("url");

		TextView head = (TextView)findViewById(R.id.head);
		head.setText(header);
		if (header.equals("no"))
			findViewById(R.id.header_layout).setVisibility(View.GONE);

		WebView webView = (WebView)findViewById(R.id.webView);
		if (url.equals("gone")) {
			webView.setVisibility(View.GONE);
			TextView textDisplay = (TextView)findViewById(R.id.textDisplay);
			if (header.equals("About Us"))
				textDisplay.setText("Lumenvision is a Christian satellite television channel. It broadcasts around the clock to North America, the Middle East, Australia, Africa, Europe and South America, reaching millions for Christ.");
			else
				textDisplay.setText("We believe in one God, Father, Son and Holy Spirit, in the Holy Bible as His word, and in salvation through faith in Jesus Christ, who died for our sins and rose again.");
		} else {
			webView.loadUrl(url);
		}
	}
}
