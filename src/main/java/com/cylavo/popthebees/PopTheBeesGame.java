/*
 * Runs the framework game activity starting at the loading screen, passing this activity twice and
 * the inherited gac field.
 */
package com.cylavo.popthebees;

import com.cylavo.androidgame.framework.Screen;
import com.cylavo.androidgame.framework.imp.AndroidGame;

public class PopTheBeesGame extends AndroidGame {
	
	
	@Override
	public Screen getStartScreen() {
		return new LoadingScreen(this, this, gac);
	}
}
