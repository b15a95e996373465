/*
 * ArrayAdapter that draws each SatData as a row from R.layout.satadapter, with the title, location
 * and satellite text in three TextViews.
 */
package com.dalralin.alkarmatv;

import Utils.SatData;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class SatAdapter extends ArrayAdapter<SatData> {
	

	Context context;
	List<SatData> list;
	public SatAdapter(Context context, int textViewResourceId,
			List<SatData> objects) {
		super(context, textViewResourceId, objects);
		Log.i("SatAdapter", "SatAdapter");
		this.context = context;
		list = objects;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("getView", "getView");
		View v = convertView;

		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a fresh row and overwrites convertView, so rows are not recycled. The
		// holder is local and is never stored on the view.
		v = vi.inflate(R.layout.satadapter, null);

			ViewHolder holder = new ViewHolder();
			holder.title = (TextView)v.findViewById(R.id.title);
			holder.txt1 = (TextView)v.findViewById(R.id.text1);
			holder.txt2 = (TextView)v.findViewById(R.id.text2);
			
		
			// The row shows only title, location and satellite; the spec field is not displayed.
			holder.title.setText(list.get(position).title);
			holder.txt1.setText(list.get(position).location);
			holder.txt2.setText(list.get(position).satellite);
			
		return v;
	}
}
