/*
 * Starts the app the way the launcher does and checks the splash hand-off. The test finds the
 * launcher activity through the package manager, opens it with that intent and reads the app name
 * it shows. It then waits until the splash starts StartActivity and finishes itself.
 */
package jhp.attitudestatus2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's launcher entry, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherEntryShowsTheNameThenHandsOnToHome() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent is built from the manifest's launcher entry, so the test follows the
		// manifest rather than naming the splash class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Screens.open(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		String name = ((TextView) splash.findViewById(R.id.textheader)).getText().toString();
		assertEquals("Attitude Status", name);

		Intent home = null;
		// Polls at most 50 times with a 100 ms real sleep each time, about five seconds. Each
		// round runs the main looper's pending tasks, and the loop stops at the first started
		// intent.
		for (int wait = 0; home == null && wait < 50; wait++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			home = Screens.started();
		}
		// If nothing was started in time, home is still null and this line fails the test.
		assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		System.out.println("Launched " + launch.getComponent().getShortClassName() + " showing \""
				+ name + "\", then it opened " + home.getComponent().getShortClassName());
	}
}
