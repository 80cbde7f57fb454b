/*
 * Shows the splash layout full screen, then a background thread sleeps five seconds, opens the
 * main menu and finishes this activity so Back does not return to the splash.
 */
package com.cylavo.popthebees;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {

	private final int SPLASH_TIMEOUT = 5000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or the window feature request
		// fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_activity);

		Thread background = new Thread() {

			public void run() {

				try {
					// Thread will sleep for 5 sec
					sleep(SPLASH_TIMEOUT);

					// After 5 sec redirect to main menu activity
					Intent i = new Intent(SplashActivity.this,
							MainMenuActivity.class);
					startActivity(i);

					// Remove activity
					finish();

				} catch (InterruptedException e) {

				}
			}
		};
		// Start thread
		background.start();
	}

}
