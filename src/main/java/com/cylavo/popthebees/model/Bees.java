/*
 * Holds the on-screen bees. Each advance moves every bee 8 units sideways, grows it by 4 and turns
 * bees wider than 180 into their about-to-sting type. checkStung ends the round once a bee grows
 * past 280. A tap removes every bee whose box strictly contains the tapped point.
 */
package com.cylavo.popthebees.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Bees {
	public List<Bee> bees = new ArrayList<>();
	private final Random randomX = new Random();
	private final Random randomY = new Random();

	public Bees() {
		addBee();
		addBee();
	}

	public void advance() {
		int len = bees.size();
		for (int i = 0; i < len; i++) {
			// types 0 and 2 move right, the others move left
			if (bees.get(i).type == 0 || bees.get(i).type == 2) {
				bees.get(i).x += 8;
				bees.get(i).width += 4;
				bees.get(i).height += 4;
			} else {
				bees.get(i).x -= 8;
				bees.get(i).width += 4;
				bees.get(i).height += 4;
			}
		}
		setAboutToGetStung();
	}
	/**
	 * Only types 0 and 1 change. With a starting width of 40, a bee passes 180 after 36 advances
	 * (40 + 4 × 36 = 184).
	 */
	private void setAboutToGetStung() {
		int len = bees.size();
		for (int i = 0; i < len; i++) {
			final Bee bee = bees.get(i);
			if (bee.width > 180) {
				// switch a flying bee to its "about to sting" type
				if (bee.type == 0) {
					bees.get(i).type = 2;
				} else if (bee.type == 1) {
					bees.get(i).type = 3;
				}
			}
		}
	}
	/**
	 * Only the first bee past 280 in list order is marked; that takes 61 advances from width 40.
	 */
	public boolean checkStung() {
		int len = bees.size();
		for (int i = 0; i < len; i++) {
			if (bees.get(i).width > 280) {
				// type 4 marks the bee that stung
				bees.get(i).type = 4;
				return true;
			}
		}
		return false;
	}

	public int removeBees(int x, int y) {
		int count = 0;
		for (int i = 0; i < bees.size(); i++) {
			Bee bee = bees.get(i);
			if (bee.x < x 
					&& bee.x + bee.width > x
					&& bee.y < y 
					&& bee.y + bee.height > y) {
				bees.remove(bee);
				// Stepping back rechecks index i, which now holds the bee that shifted down after
				// the removal.
				i--;
				count++;
			}
		}
		return count;
	}
	public final void addBee() {
		int x = randomX.nextInt(1160);
		int y = randomY.nextInt(440);
		// Bees spawned in the left half (x below 580) get type 0 and fly right; the others fly
		// left.
		int beeType = x < (1160 / 2) ? 0 : 1;
		bees.add(new Bee(beeType, x, y, 40, 40));
	}
}
