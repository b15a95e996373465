/*
 * Plays the URL in element 0 of the "videokey" string-array extra in a VideoView with a
 * MediaController, but only when a connection is present. With no connection an alert is shown and
 * no layout is set. Exceptions thrown during setup are caught and shown as an "Error connecting"
 * toast.
 */
package com.dalralin.alkarmatv;

import Utils.Alert;
import Utils.ConnectionDetector;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

public class VideoViewurl extends Activity {
	String VideoUrl,Detail[];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIntent();
		Detail = getIntent().getExtras().getStringArray("videokey");
		VideoUrl = Detail[0].toString();
		Log.e("Play VIDEO URL ", VideoUrl + "");
		System.out.println("  Check internet connection ");
		if (!ConnectionDetector.checkAnyConnection(VideoViewurl .this)) {
			
			Alert.AlertShow(VideoViewurl.this, "Lumenvision", "There was an error initializing the Lumenvision. Please Check your Internet connect or select other resoure to connect. Are you sure?");
		} else {
			initVariables(VideoUrl);
		}
		
	}
	private void initVariables(String VideoUrl) {

		try {
			// The layout is set here rather than in onCreate, so the offline path never inflates
			// the player view.
			setContentView(R.layout.videoview);
			VideoView videoView = (VideoView) findViewById(R.id.VideoViewurl);
			getWindow().setFormat(PixelFormat.TRANSLUCENT);
			MediaController mediaController = new MediaController(this);
			mediaController.setMediaPlayer(videoView);
			Uri video = Uri
					.parse(VideoUrl);

			videoView.setMediaController(mediaController);
			videoView.setVideoURI(video);
			videoView.requestFocus();
			// Loading continues after this call returns, so errors that happen while streaming do
			// not reach the catch below.
			videoView.start();
		} catch (Exception e) {
		
			Toast.makeText(VideoViewurl.this, "Error connecting",
					Toast.LENGTH_SHORT).show();

		}

    }
}
