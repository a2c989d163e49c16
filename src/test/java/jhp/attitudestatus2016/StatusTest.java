/*
 * Robolectric tests for the status list and the status pager, checked against the status.db
 * shipped in the assets. The list tests check the rows, the tap that opens the pager, and the back
 * and home buttons. The pager tests open Full_Status_View at a given position, right after the
 * list screen. They then check paging, the page counter, copy, share and back.
 */
package jhp.attitudestatus2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The status list and the status pager, over the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {

	/**
	 * The msg texts of the bundled database in _id order. The expected row order and the pager
	 * indexes are taken from this array.
	 */
	static final String[] BUNDLED = {
			"I walk my own road, and it fits me fine.",
			"Quiet confidence makes the loudest statement.",
			"My mood is my business; my smile is a gift.",
			"Not everyone has to like me. I like me.",
			"I do not chase. I set the pace.",
			"Be kind, stay sharp, and never shrink to fit." };

	/**
	 * getChildAt counts visible children, which match adapter positions only while the list is
	 * unscrolled, as it is in these tests.
	 */
	private static String text(ListView list, int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.item)).getText().toString();
	}

	@Test
	public void listShowsTheBundledStatusesAndOpensTheTappedOne() {
		Listview_Status screen = Screens.open(Listview_Status.class);
		assertEquals(Glob.appname, ((TextView) screen.findViewById(R.id.tvheader_name)).getText().toString());
		ListView list = (ListView) screen.findViewById(R.id.lvsql);
		assertEquals(BUNDLED.length, list.getAdapter().getCount());
		for (int row = 0; row < BUNDLED.length; row++) {
			assertEquals(BUNDLED[row], text(list, row));
		}

		// Tapping row 2 must start the pager with "position" 2. The default of -1 makes a missing
		// extra fail the check.
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent open = Screens.started();
		assertEquals(Full_Status_View.class.getName(), open.getComponent().getClassName());
		assertEquals(2, open.getIntExtra("position", -1));
	}

	@Test
	public void aDatabaseAlreadyCopiedIsKept() {
		// The first open makes the app's copy of the database. The test deletes _id 1 in that copy
		// and opens the list again. It then sees 5 rows starting at BUNDLED[1], which shows the
		// copy was kept, since createDataBase returns early when the file exists.
		Screens.open(Listview_Status.class);
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		db.getWritableDatabase().execSQL("DELETE FROM status WHERE _id = 1");
		db.close();
		ListView list = (ListView) Screens.open(Listview_Status.class).findViewById(R.id.lvsql);
		assertEquals(BUNDLED.length - 1, list.getAdapter().getCount());
		assertEquals(BUNDLED[1], text(list, 0));
	}

	@Test
	public void listBackAndHomeGoHome() {
		Listview_Status screen = Screens.open(Listview_Status.class);
		screen.findViewById(R.id.ivback).performClick();
		assertEquals(StartActivity.class.getName(), Screens.startedScreen());
		assertTrue(screen.isFinishing());

		screen = Screens.open(Listview_Status.class);
		screen.findViewById(R.id.ivhome).performClick();
		assertEquals(StartActivity.class.getName(), Screens.startedScreen());

		screen = Screens.open(Listview_Status.class);
		Screens.pressBack(screen);
		assertEquals(StartActivity.class.getName(), Screens.startedScreen());
		assertTrue(screen.isFinishing());
	}

	private static Full_Status_View openPagerAt(int position) {
		// The list screen is opened first, so the pager starts from the state that screen leaves
		// behind.
		Screens.open(Listview_Status.class);
		return Screens.open(Full_Status_View.class,
				new Intent(RuntimeEnvironment.getApplication(), Full_Status_View.class).putExtra("position", position));
	}

	private static String page(Full_Status_View screen, int index) {
		// FragmentPagerAdapter tags each page as "android:switcher:<pager id>:<index>". Only pages
		// the pager has already created can be found this way.
		return ((TextView) screen.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + index).getView()
				.findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void pagerOpensOnTheTappedStatusAndMovesWithNextAndPrevious() {
		Full_Status_View screen = openPagerAt(2);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		TextView counter = (TextView) screen.findViewById(R.id.tvposition);
		assertEquals(2, pager.getCurrentItem());
		assertEquals(BUNDLED[2], page(screen, 2));

		screen.findViewById(R.id.ivnext).performClick();
		assertEquals(3, pager.getCurrentItem());
		assertEquals(BUNDLED[3], page(screen, 3));
		// The counter is one-based over the total: index 3 of 6 rows reads "4/6".
		assertEquals("4/6", counter.getText().toString());

		screen.findViewById(R.id.ivprevious).performClick();
		screen.findViewById(R.id.ivprevious).performClick();
		// Two steps back from index 3 land on index 1, shown as "2/6".
		assertEquals(1, pager.getCurrentItem());
		assertEquals("2/6", counter.getText().toString());
	}

	@Test
	public void copyPutsTheShownStatusOnTheClipboard() {
		Full_Status_View screen = openPagerAt(1);
		screen.findViewById(R.id.ivnext).performClick();
		// Starting at 1 and moving next, copy takes the page now shown, index 2, not the one the
		// pager opened on.
		screen.findViewById(R.id.ivcopy).performClick();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(BUNDLED[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("TEXT COPIED", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheStatusWithTheAppsNameAndLink() {
		openPagerAt(4).findViewById(R.id.ivshare).performClick();
		Intent share = Screens.started();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The shared text is the status, a newline, "Attitude Status Create By : " and
		// Glob.app_link.
		assertEquals(BUNDLED[4] + "\nAttitude Status Create By : " + Glob.app_link,
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void pagerBackButtonAndKeyReturnToTheList() {
		Full_Status_View screen = openPagerAt(0);
		Screens.started();
		screen.findViewById(R.id.ivback).performClick();
		assertEquals(Listview_Status.class.getName(), Screens.startedScreen());
		assertTrue(screen.isFinishing());

		screen = openPagerAt(0);
		Screens.pressBack(screen);
		// Both the on-screen back button and the back key lead to the list screen and finish the
		// pager.
		assertEquals(Listview_Status.class.getName(), Screens.startedScreen());
		assertTrue(screen.isFinishing());
	}
}
