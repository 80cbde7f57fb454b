/*
 * Tests WorldEasy's bee movement, touch hits and update ticks on worlds whose bee list is replaced
 * with hand-placed bees, so each test starts from known bees.
 */
package com.cylavo.popthebees.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldEasyTest {

	private static WorldEasy worldWith(Bee... bees) {
		WorldEasy world = new WorldEasy();
		world.bees.bees.clear();
		world.bees.bees.addAll(java.util.Arrays.asList(bees));
		return world;
	}

	@Test
	public void beesFlyGrowTurnAboutToStingAndSting() {
		Bee right = new Bee(0, 100, 100, 40, 40), left = new Bee(1, 900, 100, 40, 40);
		Bees bees = worldWith(right, left).bees;
		for (int i = 0; i < 35; i++) {
			bees.advance();
		}
		assertEquals(0, right.type);
		bees.advance();
		assertEquals(2, right.type);
		assertEquals(3, left.type);
		// The 36th advance changes both bees' types, and each has moved 8 per advance: 100 + 288 =
		// 388 and 900 - 288 = 612.
		assertEquals(100 + 36 * 8, right.x);
		assertEquals(900 - 36 * 8, left.x);
		for (int i = 36; i < 60; i++) {
			bees.advance();
		}
		// After 60 advances no sting is reported. The 61st makes checkStung true and sets the
		// right bee's type to 4.
		assertFalse(bees.checkStung());
		bees.advance();
		assertTrue(bees.checkStung());
		assertEquals(4, right.type);
	}

	@Test
	public void aTouchPopsEveryBeeUnderItAndNoneBeside() {
		WorldEasy world = worldWith(new Bee(0, 100, 100, 40, 40), new Bee(1, 110, 110, 40, 40),
				new Bee(0, 300, 300, 40, 40));
		// x = 100 lies on the first bee's left edge and left of the second, and the test expects
		// no pop and no decrement. (120, 120) lies inside both overlapping bees, so both pop and
		// only the bee at 300 stays.
		world.hitBee(100, 120);
		assertEquals(0, world.score);
		assertFalse(world.decrement);
		world.hitBee(120, 120);
		assertEquals(2 * WorldEasy.SCORE_INCREMENT, world.score);
		assertEquals(1, world.bees.bees.size());
	}

	@Test
	public void theWorldTicksAddsBeesAndSpeedsUpOncePerHundred() {
		WorldEasy world = worldWith();
		world.update(1.05f);
		assertEquals(1, world.bees.bees.size());
		assertEquals(WorldEasy.TICK_INITIAL, world.tick, 0);
		// From a score of 90, one pop adds SCORE_INCREMENT. The two updates must then lower tick
		// by exactly one TICK_DECREMENT, so the speed-up is applied once, not on every tick.
		world.score = 90;
		world.bees.bees.add(new Bee(0, 0, 0, 40, 40));
		world.hitBee(10, 10);
		world.update(0);
		world.update(0);
		assertEquals(WorldEasy.TICK_INITIAL - WorldEasy.TICK_DECREMENT, world.tick, 1e-6);

		Bee big = new Bee(0, 0, 0, 300, 300);
		world.bees.bees.add(big);
		world.update(0.15f);
		assertTrue(world.gameOver);
		world.update(10);
		assertEquals(304, big.width);
	}
}
