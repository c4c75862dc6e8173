/*
 * Checks the main activity's options menu under Robolectric. Each test gets a freshly launched
 * activity and a menu the activity filled itself, then picks an item. For a known item it follows
 * the started intent into the screen that opens and reads its text. For an item the menu lacks, it
 * checks that nothing starts.
 */
package net.telmevex.android.theonepercent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {
	private TheOnePercentActivity activity;
	private Menu menu;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(TheOnePercentActivity.class).setup().get();
		// RoboMenu starts empty, so findItem in choose only finds items that onCreateOptionsMenu
		// put there.
		menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
	}

	/**
	 * Selects the item and requires the activity to report it handled and to have started the
	 * expected class. It then builds that activity from the same intent.
	 */
	private Activity choose(int item, Class<? extends Activity> expected) {
		assertTrue(activity.onOptionsItemSelected(menu.findItem(item)));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	private String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void infoShowsInfoTxt() {
		Activity info = choose(R.id.menu_info, Info.class);
		String text = ((TextView) ((LinearLayout) info.findViewById(R.id.infoLayout)).getChildAt(0)).getText().toString();
		assertTrue(text, text.startsWith("The main screen shows Table 0: "));
		// The two CRLF pairs mean a blank line must precede the source credit, written with
		// Windows line ends.
		assertTrue(text, text.contains("\r\n\r\nSource: Thomas Piketty and Emmanuel Saez"));
	}

	@Test
	public void aboutShowsTheNameAndTheSources() {
		Activity about = choose(R.id.menu_about, About.class);
		assertEquals("The One Percent", text(about, R.id.about_title));
		assertEquals("Thomas Piketty and Emmanuel Saez", text(about, R.id.about_source_author));
		assertTrue(text(about, R.id.about_source3).startsWith("Table A6: "));
	}

	@Test
	public void anyOtherItemGoesToTheSuperclass() {
		// android.R.id.copy stands for any id the menu does not hold: the activity must return
		// false and start nothing.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
