/*
 * Streams one audio URL behind a single play/pause button. onCreate takes element 0 of the
 * "videokey" string-array extra as the URL and creates a music-stream MediaPlayer. The first press
 * runs Player, which sets the data source and prepares in the background, then starts playback on
 * success. intialStage records whether the player still needs preparing, and playPause records
 * which icon the button shows. The completion listener, a failed prepare and onResume each return
 * the screen to needing preparation with the play icon. onPause releases the player and onResume
 * builds a new one, so playback stops when the screen is left.
 */
package com.dalralin.alkarmatv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.IOException;

public class AudioViewUrl extends Activity {
	String VideoUrl,Detail[];
	private Button btn;
	private boolean intialStage = true;
	private boolean playPause;
	private MediaPlayer mediaPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audioview);
		getIntent();
		// The extras bundle must be present and the array non-empty, or this line throws. Only
		// index 0 is read; later elements are ignored.
		Detail = getIntent().getExtras().getStringArray("videokey");
		VideoUrl = Detail[0].toString();
		Log.e("Play AUDIO URL ", VideoUrl + "");
		
   		btn = (Button)findViewById(R.id.button1);
    
	    // onResume runs right after onCreate, but it builds a player only when this field is null,
	    // so this instance is kept for the first run.
	    mediaPlayer = new MediaPlayer();
	    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	    btn.setOnClickListener(pausePlay);

	}

	/**
	 * Prepares the stream off the main thread because prepare() blocks on network I/O. Any caught
	 * exception leaves prepared false, so start() is skipped and the player is reset.
	 */
	class Player extends AsyncTask<String, Void, Boolean> {
	     private ProgressDialog progress = new ProgressDialog(AudioViewUrl.this);
	     
	    @Override
	    protected Boolean doInBackground(String... params) {
	       Boolean prepared;
	       try {
	        	// Runs only while intialStage is true, when the player is new or has just been
	        	// reset, which is the idle state setDataSource needs.
	        	mediaPlayer.setDataSource(params[0]);
	        	// When the stream ends, the icon and flags go back to their starting values. stop
	        	// and reset then return the player to idle, so the next press prepares the same
	        	// URL again from the start.
	        	mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	            @Override
	            public void onCompletion(MediaPlayer mp) {
	                intialStage = true;
	                playPause = false;
	                btn.setBackgroundResource(R.drawable.button_play);
	                mediaPlayer.stop();
	                mediaPlayer.reset();
	            }
	        	});
	        	mediaPlayer.prepare();
	            prepared = true;
	        } catch (IllegalArgumentException e) {
	            Log.d("IllegarArgument", e.getMessage());
	            prepared = false;
	            e.printStackTrace();
	        } catch (SecurityException e) {
	            prepared = false;
	            e.printStackTrace();
	        } catch (IllegalStateException e) {
	            prepared = false;
	            e.printStackTrace();
	        } catch (IOException e) {
	            prepared = false;
	            e.printStackTrace();
	        }
	        return prepared;
	    }

	    @Override
	    protected void onPostExecute(Boolean result) {
	
	         super.onPostExecute(result);
	
	         // The dialog opened in onPreExecute is closed before the result is handled, on both
	         // success and failure.
	         if (progress.isShowing()) {
	                progress.cancel();
	            }
	
	         Log.d("Prepared", "//" + result);
	         // only a successfully prepared player may be started
	         if (result) {
	             mediaPlayer.start();
	             intialStage = false;
	         } else if (mediaPlayer != null) {
	             // A failed prepare leaves the data source set; reset so the next press prepares again.
	             mediaPlayer.reset();
	             playPause = false;
	             btn.setBackgroundResource(R.drawable.button_play);
	             Toast.makeText(AudioViewUrl.this, "Error connecting", Toast.LENGTH_SHORT).show();
	         }
	     }
	
	    public Player() {
	
	     }
	
	    @Override
	    protected void onPreExecute() {
	
	         super.onPreExecute();
	        // this is executed on main thread
	        progress.setMessage("Buffering...");
	        progress.show();   
	     }
 
    }//end of class

	private View.OnClickListener pausePlay = new View.OnClickListener(){

	  	@Override
	  	public void onClick(View v) {
	  			// playPause false means the play icon is showing. Example: the first press sets
	  			// the pause icon and runs Player. A second press shows play and pauses. A third
	  			// press calls start() directly, because a successful prepare left intialStage
	  			// false.
	  			if(!playPause){
	                	btn.setBackgroundResource(R.drawable.button_pause);                   
	                        if(intialStage){
	                        	new Player().execute(VideoUrl);                        	
	                        }else{
	                        if(!mediaPlayer.isPlaying())
	                        	mediaPlayer.start();
	                        }
	                    playPause=true;
	                } else {
	                    btn.setBackgroundResource(R.drawable.button_play);
	                    // pause() is called only while audio is playing, so a press during
	                    // buffering just flips the icon and the flag.
	                    if(mediaPlayer.isPlaying())
	                    	mediaPlayer.pause();
	                    playPause=false;
	                }
		}            
	};
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tab, menu);
		return true;
	}
	@Override
	protected void onPause() {
	    super.onPause();
	    // Frees the native player whenever the activity leaves the foreground; onResume makes a new one.
	    if (mediaPlayer != null) {
	             mediaPlayer.reset();
	             mediaPlayer.release();
	             mediaPlayer = null;
	     }
	}
	@Override
	protected void onResume() {
	    super.onResume();
	    // A new player starts idle and unprepared, so both flags and the icon are reset to match
	    // it.
	    if (mediaPlayer == null) {
	        mediaPlayer = new MediaPlayer();
	        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	        intialStage = true;
	        playPause = false;
	        btn.setBackgroundResource(R.drawable.button_play);
	    }
	}
}//end of activity
