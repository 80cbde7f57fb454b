/*
 * Turns touches on the render view into frame buffer coordinates. onTouch runs on the thread that
 * delivers view events; it stores each pointer's last position and down state in arrays indexed by
 * pointer id, and queues one TouchEvent for each pointer it reports. The game's thread reads that
 * state and drains the queue through getters that share onTouch's lock.
 */
package com.cylavo.androidgame.framework.imp;

import android.view.MotionEvent;
import android.view.View;

import com.cylavo.androidgame.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Input from the touches on a view: tracks each pointer by its id, scales view
 * coordinates to the frame buffer and buffers the events until the game asks
 * for them.
 */
public class AndroidInput implements Input, TouchHandler {
	/**
	 * onTouch drops pointer ids of 10 and above, and getTouchX and getTouchY accept only ids below
	 * this.
	 */
	private static final int MAX_TOUCHPOINTS = 10;

	private final boolean[] isTouched = new boolean[MAX_TOUCHPOINTS];
	private final int[] touchX = new int[MAX_TOUCHPOINTS];
	private final int[] touchY = new int[MAX_TOUCHPOINTS];
	private final List<TouchEvent> touchEventsBuffer = new ArrayList<>();
	private final float scaleX;
	private final float scaleY;

	public AndroidInput(View view, float scaleX, float scaleY) {
		view.setOnTouchListener(this);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			// A move reports every pointer; other actions only the one at the action index.
			int pointer = event.getPointerId(i);
			// Because && binds before ||, a pointer is skipped when the action isn't a move and it
			// isn't the action's pointer, or whenever its id is 10 or more.
			if (action != MotionEvent.ACTION_MOVE && i != event.getActionIndex() || pointer >= MAX_TOUCHPOINTS) {
				continue;
			}
			TouchEvent touchEvent = new TouchEvent();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				touchEvent.type = TouchEvent.TOUCH_DOWN;
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent.type = TouchEvent.TOUCH_DRAGGED;
				break;
			// Every other action, up and cancel included, ends the pointer's touch.
			default:
				touchEvent.type = TouchEvent.TOUCH_UP;
			}
			touchEvent.pointer = pointer;
			// The scaled value is truncated: with scaleX 4 and scaleY 0.5, a touch at (100, 200)
			// becomes (400, 100).
			touchEvent.x = touchX[pointer] = (int) (event.getX(i) * scaleX);
			touchEvent.y = touchY[pointer] = (int) (event.getY(i) * scaleY);
			isTouched[pointer] = touchEvent.type != TouchEvent.TOUCH_UP;
			touchEventsBuffer.add(touchEvent);
		}
		return true;
	}

	@Override
	public synchronized boolean isTouchDown(int pointer) {
		return pointer < MAX_TOUCHPOINTS && isTouched[pointer];
	}

	@Override
	public synchronized int getTouchX(int pointer) {
		return touchX[pointer];
	}

	@Override
	public synchronized int getTouchY(int pointer) {
		return touchY[pointer];
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		// The buffer is copied and then cleared, so each event is returned once and later touches
		// don't change the caller's list.
		List<TouchEvent> touchEvents = new ArrayList<>(touchEventsBuffer);
		touchEventsBuffer.clear();
		return touchEvents;
	}
}
