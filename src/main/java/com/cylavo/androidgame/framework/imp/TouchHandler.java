package com.cylavo.androidgame.framework.imp;

import android.view.View;

import com.cylavo.androidgame.framework.Input;

import java.util.List;

/**
 * Touch listener that stores and returns current touchdown and touchevent data.
 */
public interface TouchHandler extends View.OnTouchListener {
	/**
	 * Each query takes a pointer id so simultaneous touches are tracked separately.
	 */
	public boolean isTouchDown(int pointer);

	public int getTouchX(int pointer);

	public int getTouchY(int pointer);

	public List<Input.TouchEvent> getTouchEvents();
}
