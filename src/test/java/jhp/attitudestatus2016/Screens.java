/*
 * Small user-level helpers for the Robolectric tests. They open an activity, send a back key
 * press, read the next activity the app started and drop the network. Each started-intent read
 * removes that intent from the application's queue, so every call returns the next one.
 */
package jhp.attitudestatus2016;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user: open a screen, press back, go offline, see where the app went. */
final class Screens {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() takes the activity through create, start, resume and visible, so its views are
		// laid out before the test touches them.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	static void pressBack(Activity activity) {
		// Both the down and the up event are sent, because an Activity may react to back on either
		// one.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	static Intent started() {
		// Returns and removes the oldest started intent that has not been read yet, or null when
		// there is none.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String startedScreen() {
		return started().getComponent().getClassName();
	}

	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the app's connectivity check sees the device as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}
}
