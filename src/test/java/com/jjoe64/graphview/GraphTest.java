/*
 * Drives the main activity under Robolectric and taps its fourth table child. It then builds Graph
 * from the intent that tap started and inspects the chart that Graph placed first in its layout.
 * It checks the chart's title, the legend, scroll and zoom flags, and a viewport 40 wide. It then
 * checks each of the five series: its description, its colour, one point per year from 1913 to
 * 2008, and the values at both ends.
 */
package com.jjoe64.graphview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import net.telmevex.android.theonepercent.Graph;
import net.telmevex.android.theonepercent.R;
import net.telmevex.android.theonepercent.TheOnePercentActivity;
import net.telmevex.android.theonepercent.model.YearIncome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens Graph from a tapped row and reads what it handed to the graph (this package's fields). */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

	@Test
	public void showsTableA6AsFiveSeriesOfOnePointPerYear() {
		Activity main = Robolectric.buildActivity(TheOnePercentActivity.class).setup().get();
		((TableLayout) main.findViewById(R.id.tableLayout1)).getChildAt(3).performClick();
		// Graph is built from the very intent the tap started, so it receives the same extras it
		// would get on a device.
		Activity graph = Robolectric.buildActivity(Graph.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// The chart must be the first child of graphLayout, or this cast fails.
		GraphView view = (GraphView) ((LinearLayout) graph.findViewById(R.id.graphLayout)).getChildAt(0);

		assertEquals(YearIncome.TABLE_A6, view.title);
		assertTrue(view.showLegend && view.scrollable && view.scalable);
		// A delta of 0 makes the viewport width exact: 40 x units, which here are years.
		assertEquals(40, view.viewSize, 0);
		String[] descriptions = { "0.01%", "0.1%", "1%", "95%", "90%" };
		int[] colors = { Color.rgb(255, 0, 90), Color.rgb(250, 90, 0), Color.rgb(50, 200, 0), Color.rgb(90, 250, 0),
				Color.rgb(50, 90, 200) };
		// 1913 leaves the top 10% and 5% empty (plotted as 0); 2008 is the last row.
		double[] first = { 10000000, 2000000, 430000, 0, 0 };
		double[] last = { 27000000, 6000000, 1350000, 470000, 290000 };
		assertEquals(5, view.series.size());
		for (int i = 0; i < 5; i++) {
			GraphView.GraphViewSeries s = view.series.get(i);
			assertEquals(descriptions[i], s.description);
			assertEquals(colors[i], s.color);
			// 2008 - 1913 + 1 gives 96 points, one per year with both end years counted.
			assertEquals(2008 - 1913 + 1, s.values.length);
			for (int j = 0; j < s.values.length; j++) {
				assertEquals(1913 + j, s.values[j].valueX, 0);
			}
			// The series description is the failure message, so a wrong value names its
			// percentile.
			assertEquals(descriptions[i], first[i], s.values[0].valueY, 0);
			assertEquals(descriptions[i], last[i], s.values[s.values.length - 1].valueY, 0);
		}
	}
}
