/*
 * Splash screen that opens Tab_Activity and finishes itself when a 4000 ms CountDownTimer ends;
 * its 2000 ms ticks do nothing.
 */
package com.dalralin.alkarmatv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class LaunchScreen extends Activity {

	CountDownTimer ct;

	protected void onCreate(Bundle save){
		super.onCreate(save);
		setContentView(R.layout.launchscreen);

		
		ct = new CountDownTimer(4000, 2000){

			@Override
			public void onTick(long millisUntilFinished) {
			}
			@Override
			public void onFinish() {
				nextPage();		
			}
		}.start(); 

	}
	private void nextPage() {
		System.out.println(" Check ");
		Intent Vintent = new Intent(LaunchScreen.this, Tab_Activity.class);
		startActivity(Vintent);
		finish();
	}

	@Override
    public void onBackPressed() {
    	super.onBackPressed();
    	// Cancelling stops onFinish from opening the tabs after the user has backed out of the
    	// splash.
    	if(ct != null)
    		ct.cancel();    		
    }
}
