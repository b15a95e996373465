/*
 * Shows a fixed list of six regions, each with its satellite and tuning line. onCreate builds the
 * SatData rows through add2group and hands the list to SatAdapter on listView1. Nothing is fetched
 * from the network.
 */
package com.dalralin.alkarmatv;

import Utils.SatData;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SatelliteCoverage extends Activity {


	/**
	 * The field belongs to each activity instance, so a recreated activity starts with an empty
	 * list before onCreate appends the six rows again.
	 */
	List<SatData> list_round = new ArrayList<SatData>();
	protected void onCreate(Bundle save){
		super.onCreate(save);
		setContentView(R.layout.sat);
		
		TextView head = (TextView)findViewById(R.id.head);
		head.setText("Satellite Coverage");

		
		// The three strings become title, location and satellite, in that order: region, satellite
		// name with its position, and the tuning line.
		list_round.add(add2group("North America & Canada","Galaxy 19, 97.0\u00b0 W",
				"Freq: 12,177 V, SR: 23,000, FEC: 3/4"));
		
		list_round.add(add2group("Australia & New Zealand","Optus D2, 152.0\u00b0 E",
				"Freq: 12,546 V, SR: 22,500, FEC: 3/4"));
		
		
		
		list_round.add(add2group("Africa","Intelsat 10, 47.5\u00b0 E",
				"Freq: 12,602 V, SR: 27,500, FEC: 3/4"));
		list_round.add(add2group("Europe","Hot Bird 6, 13.0\u00b0 E",
				"Freq: 11,179 H, SR: 27,500, FEC: 3/4"));
		list_round.add(add2group("Middle East","NileSat/Eutelsat 7, 7.3\u00b0 W",
				"Freq: 10,727 H, SR: 30,000, FEC: 5/6"));
		list_round.add(add2group("South America","Hispa sat, 30.0\u00b0 W",
				"Freq: 12,095,V, SR: 27,000, FEC: 3/4"));
		Log.i("List length", list_round.size() + "");
		SatAdapter adapter = new SatAdapter(this, R.layout.satadapter, list_round);
        ListView lv = (ListView)findViewById(R.id.listView1);
        lv.setAdapter(adapter);
        

	}

	
/**
 * Sets only three fields; spec keeps its empty default.
 */
private SatData add2group(String title, String loc,String sat) {
		
		SatData data = new SatData();
		data.title = title;
		data.location  = loc;
		data.satellite = sat;
		
		return data;
	}
	
}
