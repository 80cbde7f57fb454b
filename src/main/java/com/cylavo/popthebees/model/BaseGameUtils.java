package com.cylavo.popthebees.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Helps resolving a failed Google Play Games connection.
 */
public class BaseGameUtils {
	/**
	 * Starts the result's resolution for requestCode and returns true. Where
	 * starting it fails, connects the client again; where there is none, shows
	 * errorMessage in a dialog. Both return false.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, String errorMessage) {
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(activity, requestCode);
				return true;
			} catch (IntentSender.SendIntentException e) {
				client.connect();
				return false;
			}
		}
		new AlertDialog.Builder(activity).setMessage(errorMessage)
				.setNeutralButton(android.R.string.ok, null).show();
		return false;
	}
}
