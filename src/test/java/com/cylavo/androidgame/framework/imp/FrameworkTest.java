/*
 * Checks the input and graphics implementations under Robolectric. One test feeds hand-built
 * MotionEvents through a View to AndroidInput and traces scaling, pointer ids and buffering. The
 * other draws a pixmap into a real frame buffer and reads back pixels inside and outside each
 * destination rectangle.
 */
package com.cylavo.androidgame.framework.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import com.cylavo.androidgame.framework.Graphics.PixmapFormat;
import com.cylavo.androidgame.framework.Input.TouchEvent;
import com.cylavo.androidgame.framework.Pixmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * NATIVE graphics mode makes Robolectric really draw into bitmaps, so getPixel reads what the
 * canvas drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameworkTest {

	/** An event with a pointer, id 0, 1 and so on, at each x, y pair. */
	private static MotionEvent event(int action, float... xy) {
		// Each pointer takes two values; an odd trailing value is ignored.
		PointerProperties[] properties = new PointerProperties[xy.length / 2];
		PointerCoords[] coords = new PointerCoords[xy.length / 2];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Times, states, device, edge flags, source and flags are 0, with precision 1 on both
		// axes.
		return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void touchesAreScaledToTheFrameBufferAndTrackedByPointer() {
		View view = new View(RuntimeEnvironment.getApplication());
		AndroidInput input = new AndroidInput(view, 4, 0.5f);
		view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 40));
		// Action index 1 in the shifted bits marks pointer 1 as the one going down.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN
				| 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 40, 100, 200));
		view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 12, 40, 100, 210));
		// With no index bits the action index is 0, so pointer 0 lifts while pointer 1 stays down.
		view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 12, 40, 100, 210));

		List<TouchEvent> events = input.getTouchEvents();
		// One event each for the down, the pointer down and the pointer up, plus two for the move,
		// which reports both pointers.
		assertEquals(5, events.size());
		TouchEvent second = events.get(1);
		assertEquals(TouchEvent.TOUCH_DOWN, second.type);
		assertEquals(1, second.pointer);
		// 100 times 4 and 200 times 0.5.
		assertEquals(400, second.x);
		assertEquals(100, second.y);
		assertEquals(TouchEvent.TOUCH_DRAGGED, events.get(3).type);
		assertEquals(TouchEvent.TOUCH_UP, events.get(4).type);
		assertEquals(0, events.get(4).pointer);
		assertFalse(input.isTouchDown(0));
		assertTrue(input.isTouchDown(1));
		// Pointer 1's last position comes from the move: 210 times 0.5.
		assertEquals(105, input.getTouchY(1));
		assertTrue(input.getTouchEvents().isEmpty());
	}

	@Test
	public void pixmapsAreDrawnWholeIntoARectangleOrByRegion() {
		Bitmap frameBuffer = Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565);
		AndroidGraphics g = new AndroidGraphics(RuntimeEnvironment.getApplication().getAssets(), frameBuffer);
		g.clear(Color.BLUE);
		Pixmap bee = g.newPixmap("bee1.png", PixmapFormat.ARGB8888);
		g.drawPixmap(bee, 100, 100, 200, 200);
		// Copies (40, 0)-(80, 80) unscaled to (600, 100)-(640, 180), so x 605 falls inside it and
		// 645 falls past its right edge.
		g.drawPixmap(bee, 600, 100, 40, 0, 40, 80);
		assertEquals(Color.BLUE, frameBuffer.getPixel(50, 50));
		// Both points lie inside the 200 by 200 rectangle that the whole image was stretched into.
		assertTrue(Color.red(frameBuffer.getPixel(200, 200)) > 200);
		assertTrue(Color.red(frameBuffer.getPixel(290, 200)) > 200);
		assertTrue(Color.red(frameBuffer.getPixel(605, 140)) > 200);
		assertEquals(Color.BLUE, frameBuffer.getPixel(645, 140));
	}
}
