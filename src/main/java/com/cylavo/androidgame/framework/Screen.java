package com.cylavo.androidgame.framework;

/**
 * A Screen represents a screen of the game. It could be the main menu screen,
 * the game screen or the high-score screen. An application could be described
 * as a collection of Screen instances that are managed by a Game instance.
 * 
 */
public abstract class Screen {
	/**
	 * Each screen keeps the Game it was created with and reaches input, graphics and audio through
	 * it.
	 */
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();
}
