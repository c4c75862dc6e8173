/*
 * Loads yearly income rows from the tablea6.csv asset and draws them as five line series on a
 * scrollable, zoomable chart. onCreate has to call setupWidgets and populateData before
 * createIncomeGraph, because the chart is built from the tablea6 list and appended to layout, and
 * both fields stay null until then. Each row holds five group values as text. These are stripped
 * of thousands separators and parsed to ints, and blank cells are plotted as zero.
 */
package net.telmevex.android.theonepercent;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphView.GraphViewData;
import com.jjoe64.graphview.GraphView.GraphViewSeries;
import com.jjoe64.graphview.LineGraphView;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.telmevex.android.theonepercent.model.YearIncome;
import net.telmevex.android.theonepercent.util.CSVReader;

public class Graph extends Activity {
	private static String TAG = "1%Graph";
	private LinearLayout layout;
	private List<YearIncome> tablea6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graph);
		setupWidgets();
		populateData();
		layout.addView(createIncomeGraph());
	}
	
	/**
	 * Fills one point array per income group, each sized to the row count. All of them use the
	 * shared index j in row order, so point k of every series belongs to the same year.
	 */
	private GraphView createIncomeGraph() {
		String[] xlabels = new String[tablea6.size()];
		GraphViewData[] series90_100 = new GraphViewData[tablea6.size()];
		GraphViewData[] series95_100 = new GraphViewData[tablea6.size()];
		GraphViewData[] series99_100 = new GraphViewData[tablea6.size()];
		GraphViewData[] series999_100 = new GraphViewData[tablea6.size()];
		GraphViewData[] series9999_100 = new GraphViewData[tablea6.size()];
		
		int j = 0;
		
		for(YearIncome i:tablea6) {
			int s90 = 0;
			int s95 = 0;
			int s99 = 0;
			int s999 = 0;
			int s9999 = 0;
			
			// An empty cell becomes 0 instead of being skipped, so every series keeps exactly one
			// point per year. A cell such as "1,234" has its commas removed and parses to 1234.
			// Any other non-numeric text makes parseInt throw.
			if(i.getP90_100().equals("") == false) {
				s90 = Integer.parseInt(i.getP90_100().replace(",", ""));
			}
			if(i.getP95_100().equals("") == false) {
				s95 = Integer.parseInt(i.getP95_100().replace(",", ""));
			}
			if(i.getP99_100().equals("") == false) {
				s99 = Integer.parseInt(i.getP99_100().replace(",", ""));
			}
			if(i.getP999_100().equals("") == false) {
				s999 = Integer.parseInt(i.getP999_100().replace(",", ""));
			}
			if(i.getP9999_100().equals("") == false) {
				s9999 = Integer.parseInt(i.getP9999_100().replace(",", ""));
			}
						
			xlabels[j] = String.format("%s", i.getYear());
			series90_100[j] = new GraphViewData(i.getYear(), s90);
			series95_100[j] = new GraphViewData(i.getYear(), s95);
			series99_100[j] = new GraphViewData(i.getYear(), s99);
			series999_100[j] = new GraphViewData(i.getYear(), s999);
			series9999_100[j] = new GraphViewData(i.getYear(), s9999);
			j++;
		}
		
		GraphView graphView = new LineGraphView(this // context
				, YearIncome.TABLE_A6 // heading
		);
		// Series are added from the narrowest group (0.01%) to the widest (90%), and this sets
		// their order in the legend.
		graphView.addSeries(new GraphViewSeries("0.01%", Color.rgb(255, 0, 90), series9999_100));
		graphView.addSeries(new GraphViewSeries("0.1%", Color.rgb(250, 90, 0), series999_100));
		graphView.addSeries(new GraphViewSeries("1%", Color.rgb(50, 200, 0), series99_100));
		graphView.addSeries(new GraphViewSeries("95%", Color.rgb(90, 250, 0), series95_100));
		graphView.addSeries(new GraphViewSeries("90%", Color.rgb(50, 90, 200), series90_100));
		graphView.setShowLegend(true);
		graphView.setLegendWidth(80);
		// The initial window starts at x=5 and spans 40 x-units, which are years here. With
		// scrolling and scaling enabled, the user can pan or pinch to reach the rest of the data.
		graphView.setViewPort(5, 40);
		graphView.setScrollable(true);
		graphView.setScalable(true);
		return graphView;
	}
	
	private GraphView createGraph() {
		// init example series data
		GraphViewData[] data = new GraphViewData[150];
		double v=0;
		for (int i=0; i<data.length; i++) {
			v += 0.2;
			data[i] = new GraphViewData(i, Math.sin(v));
		}
		GraphView graphView = new LineGraphView(
	            this // context
	            , "GraphViewDemo" // heading
	    );

		graphView.addSeries(new GraphViewSeries(data)); // data
		graphView.setViewPort(2, 40);
		graphView.setScrollable(true);
		graphView.setScalable(true);
		return graphView;
	}

	/**
	 * Reads the CSV from the app assets, skipping its header row. Every later row needs at least
	 * six columns: the year, which must parse as an int, then the five group values, which are
	 * kept as raw strings. An IOException is printed and leaves only the rows read so far,
	 * possibly none, which yields an empty chart. Try-with-resources closes the reader on every
	 * path.
	 */
	private void populateData() {
		tablea6 = new ArrayList<YearIncome>();
		try (CSVReader reader = new CSVReader(new InputStreamReader(getAssets().open("tablea6.csv")))) {
			reader.readNext(); // Strip of first row for header.
			String[] nextLine;
			while ((nextLine = reader.readNext()) != null) {
				YearIncome yi = new YearIncome();
				yi.setYear(Integer.parseInt(nextLine[0]));
				yi.setP90_100(nextLine[1]);
				yi.setP95_100(nextLine[2]);
				yi.setP99_100(nextLine[3]);
				yi.setP999_100(nextLine[4]);
				yi.setP9999_100(nextLine[5]);
				tablea6.add(yi);

			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void setupWidgets() {
		// The container this looks up is the one the chart is added to in onCreate.
		layout = (LinearLayout) findViewById(R.id.graphLayout);
	}
}
