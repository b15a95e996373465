/*
 * Menu screen whose three buttons and four rows all share one onClick. Each click first checks for
 * a connection and shows an alert if there is none. Otherwise it opens WebPageLoader with "header"
 * and "url" extras, or opens SatelliteCoverage for the satellite row. The three buttons send the
 * text of items 0, 1 and 2 of Variables.pdfurlnl. Saving state sets current_tab to 4, and pressing
 * back sets it to -1.
 */
package com.dalralin.alkarmatv;

import Utils.Alert;
import Utils.ConnectionDetector;
import Utils.Variables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class More_activity extends Activity implements View.OnClickListener {
	
	@Override
	protected void onCreate(Bundle save){
		super.onCreate(save);
		setContentView(R.layout.morelayout);
		
		TextView head = (TextView)findViewById(R.id.head);
		head.setText("More");
		Button naBtn,meBtn,aus;
		naBtn = (Button)findViewById(R.id.naBtn);
		meBtn = (Button)findViewById(R.id.meBtn);
		aus = (Button)findViewById(R.id.ausBtn);
		
		RelativeLayout ourpro = (RelativeLayout)findViewById(R.id.ourPrograms);
		RelativeLayout satellite = (RelativeLayout)findViewById(R.id.satellite);
		RelativeLayout about = (RelativeLayout)findViewById(R.id.aboutUs);
		RelativeLayout faith = (RelativeLayout)findViewById(R.id.faithSt);
		
		naBtn.setOnClickListener(this);
		meBtn.setOnClickListener(this);
		aus.setOnClickListener(this);
		ourpro.setOnClickListener(this);
		satellite.setOnClickListener(this);
		about.setOnClickListener(this);
		faith.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		System.out.println("  Check internet connection ");
		// The connection check runs before the switch, so the satellite row is also blocked when
		// offline, although its screen loads no URL.
		if (!ConnectionDetector.checkAnyConnection(More_activity .this)) {
			Alert.AlertShow(More_activity.this, "Lumenvision", "There was an error initializing the Lumenvision. Please Check your Internet connect or select other resoure to connect. Are you sure?");
		}else{
	    Intent intent = new Intent(this, WebPageLoader.class);
		 switch (v.getId()) {
		 
	      case R.id.naBtn:
	    	  Log.i("OnClick", "naBtn");
		    	intent.putExtra("header", "no");
	    	  // pdfurlnl starts out null. If it has not been set yet, or the list holds fewer
	    	  // nodes than the index, this line throws NullPointerException. The same holds for
	    	  // items 1 and 2 below.
	    	  intent.putExtra("url", Variables.pdfurlnl.item(0).getTextContent());
				startActivity(intent);
				break;
	      case R.id.meBtn:
	    	  Log.i("OnClick", "meBtn");
		    	intent.putExtra("header", "no");
	    	  intent.putExtra("url", Variables.pdfurlnl.item(1).getTextContent());
			    startActivity(intent);
				break;
		  case R.id.ausBtn:
		    	  Log.i("OnClick", "ausBtn");
		    	intent.putExtra("header", "no");
		    	  intent.putExtra("url", Variables.pdfurlnl.item(2).getTextContent());
		    	  startActivity(intent);
					break;
				
		  case R.id.ourPrograms:
		    	  Log.i("OnClick", "ourPrograms");
		    	  intent.putExtra("header", "Our Programs");
		    	  intent.putExtra("url", Variables.ourPrograms);
		    	  startActivity(intent);
					break;
				 
		  case R.id.satellite:		    	 
		    	  Log.i("OnClick", "satellite");
		    	  // SatelliteCoverage builds its list itself, so no extras are passed to it.
		    	  Intent Vintent = new Intent(More_activity.this,SatelliteCoverage.class);
					startActivity(Vintent);
					break;
		  case R.id.aboutUs:		    	
		    	  Log.i("OnClick", "aboutUs");
		    	  intent.putExtra("header", "About Us");
				    // Both info rows send the literal string "gone" as the url; only the header
				    // differs between them.
				    intent.putExtra("url","gone");
		    	  startActivity(intent);
					break;
				
		  case R.id.faithSt:
		    	  Log.i("OnClick", "faithSt");
		    	  intent.putExtra("header", "Faith Statement");
				    intent.putExtra("url","gone");
		    	  startActivity(intent);
					break;
				
		  

		  // Any other view id only logs and opens nothing.
		  default:
			  Log.i("OnClick", "btn");
			  break; 	 
		 			
		 }
		}
		
	}
	 @Override
	    protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        System.out.println("string ::::::");
	        Variables.current_tab = 4;
	    }
	    @Override
	    public void onBackPressed() {
	    	super.onBackPressed();
	    	System.out.println("current_tab::::");
	        Variables.current_tab = -1;
	    }

}
