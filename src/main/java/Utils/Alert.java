package Utils;

import android.app.AlertDialog;
import android.content.Context;

public class Alert {

	/**
	 * Shows a dialog with the given title and message. Its OK button closes it.
	 */
	public static void AlertShow(Context context, String title, String message) {
		new AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton("OK", null)
			.show();
	}
}
