// Stand-in for androidx's launch splash screen: it draws nothing.
package androidx.core.splashscreen;

import android.app.Activity;

/**
 * Unlike androidx, shows no splash, and both setters ignore their argument.
 */
public class SplashScreen {
	public interface KeepOnScreenCondition {
		boolean shouldKeepOnScreen();
	}

	public interface OnExitAnimationListener {
		void onSplashScreenExit(SplashScreenViewProvider provider);
	}

	public static SplashScreen installSplashScreen(Activity activity) {
		return new SplashScreen();
	}

	public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
	}

	public void setOnExitAnimationListener(OnExitAnimationListener listener) {
	}
}
