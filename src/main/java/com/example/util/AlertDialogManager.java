package com.example.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message dialog with an OK button; status false marks a failure.
 */
public class AlertDialogManager {

	/**
	 * true shows the info icon and false the alert icon; a null status throws when unboxed.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
				.setPositiveButton("OK", null)
				.show();
	}
}
