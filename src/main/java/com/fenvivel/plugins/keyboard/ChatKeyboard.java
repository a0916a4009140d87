/*
 * Watches the app window for on-screen keyboard changes and reports them to the JavaScript
 * callback passed with the "init" action. Setup runs on the UI thread: it removes any earlier
 * listener, then adds a global-layout listener to the root view. On each layout pass the listener
 * works out the keyboard height in dp from the visible frame. It sends "S" plus that height, or
 * "H" when the height falls. onDestroy removes the listener through the shared rootView and
 * listener fields.
 */
package com.fenvivel.plugins.keyboard;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class ChatKeyboard extends CordovaPlugin {
	private View rootView = null;
	/**
	 * Kept in a field so onDestroy can remove the same instance that was added.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener listener;

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
	    
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		
		if ("init".equals(action)) {
			cordova.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					onDestroy(); // drops an earlier init's listener
					DisplayMetrics dm = new DisplayMetrics();
					cordova.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
					final float density = dm.density;

					rootView = cordova.getActivity().getWindow().getDecorView().findViewById(
						android.R.id.content).getRootView();

					listener = new ViewTreeObserver.OnGlobalLayoutListener() {
						// Last measured height in dp, starting at 0, so events fire only when the
						// height changes.
						private int lastHeight = 0;

						@Override
						public void onGlobalLayout() {
							Rect r = new Rect();
							rootView.getWindowVisibleDisplayFrame(r);

							Display display = cordova.getActivity().getWindowManager().getDefaultDisplay();
							Point size = new Point();
							display.getSize(size);
							// Screen height minus the visible frame's bottom; for example, 2400 -
							// 1500 = 900 px, which is 300 dp at density 3.
							int px = size.y - r.bottom;
							int kb = (int)(px/density);
							
							// A height of 300 sends "S300"; a later drop from 300 to 0 sends "H".
							if (kb > 100 && kb != lastHeight) {
								PluginResult result = new PluginResult(PluginResult.Status.OK, "S" + Integer.toString(kb));
								result.setKeepCallback(true);
								callbackContext.sendPluginResult(result);
							} else if (kb != lastHeight && (lastHeight-kb) > 100) {
								PluginResult result = new PluginResult(PluginResult.Status.OK, "H");
								result.setKeepCallback(true);
								callbackContext.sendPluginResult(result);
							}
							lastHeight = kb;
						}
					};

					rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

					// Acknowledges setup with keepCallback so the same callback can carry later
					// keyboard events.
					PluginResult r = new PluginResult(PluginResult.Status.OK);
					r.setKeepCallback(true);
					callbackContext.sendPluginResult(r);
					
				}
			});
			// Returns before the UI-thread setup has run.
			return true;
		}
		return false;
	}

	@Override
	public void onDestroy() {
		// init may never have been called
		if (rootView != null) {
			rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
		}
	}
}
