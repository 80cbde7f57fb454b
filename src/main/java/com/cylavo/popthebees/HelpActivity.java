/*
 * Runs the framework game activity with the help loading screen as its first screen.
 */
package com.cylavo.popthebees;

import com.cylavo.androidgame.framework.Screen;
import com.cylavo.androidgame.framework.imp.AndroidGame;

public class HelpActivity extends AndroidGame {
	
	@Override
	public Screen getStartScreen() {
		return new HelpLoadingScreen(this);
	}
}
