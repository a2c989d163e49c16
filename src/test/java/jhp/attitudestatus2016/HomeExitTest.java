/*
 * Robolectric tests for the home and exit screens and the banner areas. Each test opens real
 * activities through Screens, clicks their buttons or presses back, and checks the next started
 * intent, broadcasts, toasts and view visibility. Connectivity is online by default; the offline
 * tests call Screens.goOffline before opening a screen.
 */
package jhp.attitudestatus2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home and exit screens, and where the ads go. */
@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {

	@Test
	public void homeButtonsAndBack() {
		StartActivity home = Screens.open(StartActivity.class);
		home.findViewById(R.id.btnselect).performClick();
		assertEquals(Listview_Status.class.getName(), Screens.startedScreen());
		// Choosing the list closes home, so the next steps reopen a fresh home screen.
		assertTrue(home.isFinishing());

		home = Screens.open(StartActivity.class);
		home.findViewById(R.id.myalbum).performClick();
		// Screens.started takes queued intents in the order they were started, so the share intent
		// comes out before the store intent.
		Intent share = Screens.started();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(Glob.share_string + Glob.app_link, share.getStringExtra(Intent.EXTRA_TEXT));

		home.findViewById(R.id.btnmore).performClick();
		Intent store = Screens.started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("play.google.com", store.getData().getHost());

		Screens.pressBack(home);
		assertEquals(ExitActivity.class.getName(), Screens.startedScreen());
	}

	@Test
	public void storeLinkWithNoMarketAppToasts() {
		// With activity checking on, starting an intent that no installed activity handles throws,
		// so the store button falls back to its toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Screens.open(StartActivity.class).findViewById(R.id.btnmore).performClick();
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitCancelAndBack() {
		ExitActivity exit = Screens.open(ExitActivity.class);
		exit.findViewById(R.id.btnexit).performClick();
		// The exit button broadcasts ACTION_CLOSE, which is the first broadcast recorded in this
		// test.
		assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication())
				.getBroadcastIntents().get(0).getAction());
		assertTrue(exit.isFinishing());

		exit = Screens.open(ExitActivity.class);
		exit.findViewById(R.id.btncancel).performClick();
		assertEquals(StartActivity.class.getName(), Screens.startedScreen());
		assertTrue(exit.isFinishing());

		exit = Screens.open(ExitActivity.class);
		Screens.pressBack(exit);
		assertEquals(StartActivity.class.getName(), Screens.startedScreen());
		assertTrue(exit.isFinishing());
	}

	@Test
	public void onlineExitGridOpensTheTappedApp() {
		ExitActivity exit = Screens.open(ExitActivity.class);
		assertEquals(View.VISIBLE, exit.findViewById(R.id.rlgrid).getVisibility());
		GridView grid = (GridView) exit.findViewById(R.id.application);
		// The grid has 12 cells. Child 4 is also adapter position 4 here, because the grid has not
		// scrolled.
		assertEquals(12, grid.getAdapter().getCount());
		View cell = grid.getChildAt(4);
		assertEquals(Glob.allappname1[4], ((TextView) cell.findViewById(R.id.textView)).getText().toString());

		// Tapping cell 4 opens the store link Glob.appurl[4], the same index as the name shown in
		// that cell.
		grid.performItemClick(cell, 4, 4);
		Intent store = Screens.started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Glob.appurl[4], store.getDataString());
	}

	@Test
	public void offlineExitGridIsHidden() {
		// The network must be dropped before the screen is opened, because the screen decides
		// whether to show the grid as it is built.
		Screens.goOffline();
		assertEquals(View.GONE, Screens.open(ExitActivity.class).findViewById(R.id.rlgrid).getVisibility());
	}

	@Test
	public void onlineBannersTakeNoRoom() {
		Activity list = Screens.open(Listview_Status.class);
		assertEmptyBanner(list, R.id.adView);
		assertEmptyBanner(list, R.id.adView1);
		assertEmptyBanner(Screens.open(Full_Status_View.class), R.id.adView);
	}

	/**
	 * Online, the box stays visible and holds an AdView. Because AdView measures itself 0 by 0,
	 * the box ends with height 0 and takes no room.
	 */
	private static void assertEmptyBanner(Activity screen, int container) {
		ViewGroup box = (ViewGroup) screen.findViewById(container);
		assertEquals(View.VISIBLE, box.getVisibility());
		assertTrue(box.getChildAt(0) instanceof AdView);
		assertEquals(0, box.getHeight());
	}

	@Test
	public void offlineBannerContainersAreHidden() {
		Screens.goOffline();
		Activity list = Screens.open(Listview_Status.class);
		assertEquals(View.GONE, list.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.adView1).getVisibility());
		assertEquals(View.GONE, Screens.open(Full_Status_View.class).findViewById(R.id.adView).getVisibility());
	}
}
