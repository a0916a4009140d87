/*
 * Starts the app's launch activity under Robolectric and calls the ChatKeyboard plugin through
 * Cordova's exposed JavaScript interface, as page script would. Keyboard heights go in through
 * KeyboardDisplay, followed by a global layout on the decor view, and replies are read from the
 * bridge's message queue.
 */
package com.alnelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import org.apache.cordova.CordovaBridge;
import org.apache.cordova.ExposedJsApi;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "420dpi", shadows = KeyboardDisplay.class)
public class ChatKeyboardTest {
	private ActivityController<? extends Activity> app;
	private ExposedJsApi page;
	private int secret;

	@Before
	public void launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.alnelor.mobile");
		app = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
		WebView webView = app.get().findViewById(100);
		page = (ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative");
		CordovaBridge bridge = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "parentEngine"), "bridge");
		// The init prompt answers with the bridge secret, which every exec and retrieve call here
		// must pass.
		secret = Integer.parseInt(bridge.promptOnJsPrompt("https://localhost/", "", "gap_init:2"));
	}

	private String init() throws Exception {
		// A reply that is not ready at once is polled for every 10 ms, for up to about 5 s, and
		// the result is null if none arrives.
		String answer = page.exec(secret, "ChatKeyboard", "init", "ChatKeyboard1", "[]");
		for (int i = 0; answer == null && i < 500; i++) {
			Thread.sleep(10);
			answer = page.retrieveJsMessages(secret, false);
		}
		return answer;
	}

	private ViewTreeObserver observer() {
		return app.get().getWindow().getDecorView().getViewTreeObserver();
	}

	private String layout(int keyboardPx) throws Exception {
		KeyboardDisplay.keyboardPx = keyboardPx;
		observer().dispatchOnGlobalLayout();
		return page.retrieveJsMessages(secret, false);
	}

	@Test
	public void initReportsKeyboardOnKeptCallback() throws Exception {
		// The leading number is the length of the rest of the message: 3 + 1 + 13 + 1 + 3 = 21.
		assertEquals("21 S11 ChatKeyboard1 sOK", init());
		assertNull(layout(263));
		// At 420dpi the density is 2.625, so 840 px is 320 dp; the 263 px before it is expected to
		// report nothing.
		assertEquals("23 S11 ChatKeyboard1 sS320", layout(840));
		// The same height a second time is expected to send nothing.
		assertNull(layout(840));
		assertEquals("20 S11 ChatKeyboard1 sH", layout(200));
	}

	@Test
	public void otherActionIsRefused() throws Exception {
		assertEquals("33 F07 ChatKeyboard2 sInvalid action", page.exec(secret, "ChatKeyboard", "show", "ChatKeyboard2", "[]"));
	}

	@Test
	public void closingDetachesListener() throws Exception {
		init();
		ViewTreeObserver observer = observer();
		app.destroy();
		// Counting restarts at zero so that frames read during launch and init are not counted.
		KeyboardDisplay.frames = 0;
		observer.dispatchOnGlobalLayout();
		assertEquals(0, KeyboardDisplay.frames);
	}

	@Test
	public void closingWithoutInitThrowsNothing() {
		app.destroy();
	}
}
