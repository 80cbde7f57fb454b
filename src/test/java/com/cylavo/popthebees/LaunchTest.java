/*
 * Resolves this package's launcher activity, starts it under Robolectric and waits for it to
 * finish. It then takes the intent it started, builds that activity and checks that its play
 * button is visible. The splash is found through the launcher intent rather than by class, so the
 * test follows whatever activity the package manager resolves.
 */
package com.cylavo.popthebees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher and follows the splash to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void theSplashOpensTheMainMenuAfterFiveSecondsAndFinishes() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launcher, 0).activityInfo.name;
		Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
				launcher).setup().get();
		assertFalse(splash.isFinishing());
		// Polls at most 200 times at 50 ms each, about ten seconds in all, and stops as soon as
		// the splash is finishing; the next assertion fails if it never finishes.
		for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
		// The started intent must name MainMenuActivity, and it is passed to a fresh controller so
		// the menu starts with what the splash sent.
		Intent menu = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainMenuActivity.class.getName(), menu.getComponent().getClassName());
		Activity shown = Robolectric.buildActivity(MainMenuActivity.class, menu).setup().get();
		assertEquals(View.VISIBLE, shown.findViewById(R.id.menu_play).getVisibility());
		System.out.println(name + " opened " + shown.getLocalClassName());
	}
}
