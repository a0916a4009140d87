package com.alnelor.mobile;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDisplay;

// The soft keyboard: hides keyboardPx pixels at the bottom of the visible frame; counts frames asked for.
@Implements(Display.class)
public class KeyboardDisplay extends ShadowDisplay {
	static int keyboardPx;
	static int frames;

	@RealObject
	private Display display;

	@Implementation
	protected void getRectSize(Rect outSize) {
		frames++;
		Point size = new Point();
		display.getSize(size);
		outSize.set(0, 0, size.x, size.y - keyboardPx);
	}
}
