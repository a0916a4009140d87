// Stand-in for androidx's splash screen view provider: no splash is drawn, so it has no view.
package androidx.core.splashscreen;

import android.view.View;

public class SplashScreenViewProvider {
	public View getView() {
		return null;
	}

	public void remove() {
	}
}
