package com.dalralin.alkarmatv;

import android.widget.TextView;

/**
 * The text views of one SatAdapter row.
 */
class ViewHolder {
	TextView title, txt1, txt2;
}
