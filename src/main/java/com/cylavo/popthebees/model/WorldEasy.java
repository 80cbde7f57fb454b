/*
 * Runs the game clock: update spends elapsed time in steps of tick, advancing the bees each step,
 * stopping on a sting and adding a bee every tenth step. hitBee scores pops and arms a speed-up.
 */
package com.cylavo.popthebees.model;

public class WorldEasy {
	public static final int SCORE_INCREMENT = 10;
	public static final float TICK_INITIAL = 0.1f;
	public static final float TICK_DECREMENT = 0.002f;

	public boolean gameOver = false;
	public int score = 0;
	float tickTime = 0;
	float tick = TICK_INITIAL;
	int count = 0;
	boolean decrement = false;
	public Bees bees = new Bees();

	public void update(float deltaTime) {
		if(gameOver) {
			return;
		} else {
			tickTime += deltaTime;
			
			while(tickTime > tick) {
				tickTime -= tick;
				bees.advance();
				if (bees.checkStung()) {
					gameOver = true;
					return;
				}
				count++;
				if (count == 10) {
					count = 0;
					bees.addBee();
				}
			}
			// A pop arms this. At a score that is a multiple of 100, tick drops once, e.g. from
			// 0.1 to 0.098, and tick is kept above zero.
			if (decrement && score % 100 == 0 && tick - TICK_DECREMENT > 0) {
				tick -= TICK_DECREMENT;
				decrement = false;
			}
		}
	}

	public void hitBee(int x, int y) {
		int popped = bees.removeBees(x, y);
		score += popped * SCORE_INCREMENT;
		if (popped > 0) {
			decrement = true;
		}
	}
}
