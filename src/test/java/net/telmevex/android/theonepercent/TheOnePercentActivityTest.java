/*
 * Checks the main activity's table under Robolectric, with a fresh activity and tableLayout1 for
 * each test. One test compares every row's cell text against Table 0's figures in order. Another
 * checks each data row's text colour and background. A third checks that tapping a row starts
 * Graph. Colours are compared as resolved ARGB values.
 */
package net.telmevex.android.theonepercent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TheOnePercentActivityTest {
	private TheOnePercentActivity activity;
	private TableLayout table;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(TheOnePercentActivity.class).setup().get();
		table = (TableLayout) activity.findViewById(R.id.tableLayout1);
	}

	/**
	 * Joins the row's cells with "|", so an empty cell leaves an empty slot, as in "||Full
	 * population". Every child must be a TextView.
	 */
	private String cells(int index) {
		TableRow row = (TableRow) table.getChildAt(index);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < row.getChildCount(); i++) {
			text.append(i == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText());
		}
		return text.toString();
	}

	/**
	 * Resolves a colour resource to the ARGB int that getCurrentTextColor and
	 * ColorDrawable.getColor return.
	 */
	private int color(int id) {
		return activity.getResources().getColor(id);
	}

	@Test
	public void showsTheHeaderThenTheA6RowsOfTable0InOrder() {
		String[] expected = {
			"Percentile threshold|Income threshold|Income groups|Number of families|Average income in each group",
			"||Full population|152,000,000|51,742",
			"||Bottom 90%|136,800,000|31,244",
			"Top 10%|109,063|Top 10-5%|7,600,000|125,631",
			"Top 5%|152,726|Top 5-1%|6,080,000|230,630",
			"Top 1%|368,238|Top 1-0.5%|760,000|424,330",
			"Top 0.5%|558,726|Top 0.5-0.1%|608,000|810,670",
			"Top 0.1%|1,695,136|Top 0.1-0.01%|136,800|3,083,588",
			"Top 0.01%|9,141,190|Top 0.01%|15,200|27,342,212",
		};
		// Nine rows: the header followed by eight data rows.
		assertEquals(expected.length, table.getChildCount());
		assertEquals(R.id.rowHeaders, table.getChildAt(0).getId());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], cells(i));
		}
	}

	@Test
	public void onlyRowsWithAThresholdTakeTheColoursInTurnAndGreyFallsOnEveryOtherRow() {
		int[] text = { R.color.black, R.color.black, R.color.black, R.color.stiletto, R.color.wetplanks,
				R.color.missionaryposition, R.color.brickred, R.color.jarrah };
		// odd toggles on every shown row, but only a row with a threshold can turn grey.
		int grey = color(R.color.lightgrey);
		int[] background = { Color.WHITE, Color.WHITE, grey, Color.WHITE, grey, Color.WHITE, grey, Color.WHITE };
		for (int i = 0; i < text.length; i++) {
			// i + 1 skips the header, so text[0] and background[0] belong to the Full population
			// row.
			TableRow row = (TableRow) table.getChildAt(i + 1);
			for (int j = 0; j < row.getChildCount(); j++) {
				assertEquals("row " + i, color(text[i]), ((TextView) row.getChildAt(j)).getCurrentTextColor());
			}
			// getCurrent picks the drawable shown in the row's present state, which must be a
			// ColorDrawable or the cast fails.
			assertEquals("row " + i, background[i], ((ColorDrawable) row.getBackground().getCurrent()).getColor());
		}
	}

	@Test
	public void tappingARowStartsGraph() {
		// Child 5 is the Top 1% row; only the started class is checked, not the extras.
		table.getChildAt(5).performClick();
		assertEquals(Graph.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
