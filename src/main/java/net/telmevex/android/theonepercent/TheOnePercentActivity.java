/*
 * The main screen loads threshold rows from the table0.csv asset and shows only those whose origin
 * column is "A6", as clickable rows in a table. onCreate runs setWidgets, readInCsvData and
 * makeNewRows in that order, because building rows needs both tableLayout and the filled table0
 * list. Tapping any row opens the Graph activity. The options menu opens the Info or About screen.
 */
package net.telmevex.android.theonepercent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.telmevex.android.theonepercent.model.ThresholdAverage;
import net.telmevex.android.theonepercent.util.CSVReader;

public class TheOnePercentActivity extends Activity implements
		View.OnClickListener {
	private static String TAG = "1%";
	private TableLayout tableLayout;
	/**
	 * Holds the rows parsed from table0.csv in file order; makeNewRows reads from it.
	 */
	private ArrayList<ThresholdAverage> table0;
	
	/**
	 * Text colour resources handed out in order to rows that have a non-empty percentage
	 * threshold. The nth such row gets colors[n].
	 */
	private int[] colors = 
		{
			R.color.black,
			R.color.stiletto,
			R.color.wetplanks,
			R.color.missionaryposition,
			R.color.brickred,
			R.color.jarrah,
		};

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setWidgets();
		readInCsvData();
		makeNewRows();
	}

	private void setWidgets() {
		tableLayout = (TableLayout) findViewById(R.id.tableLayout1);
	}

	/**
	 * The CSV's first column is the table origin and is set last. Columns 1 to 5 map in order to
	 * the percentage threshold, income threshold, income group, number of families and average
	 * income. An IOException is printed and keeps whatever rows were already read.
	 */
	private void readInCsvData() {
		table0 = new ArrayList<ThresholdAverage>();
		try (CSVReader reader = new CSVReader(new InputStreamReader(getAssets().open("table0.csv")))) {
			reader.readNext(); // Strip of first row for header.
			String[] nextLine;
			while ((nextLine = reader.readNext()) != null) {
				ThresholdAverage ta = new ThresholdAverage();
				ta.setPercentageThreshold(nextLine[1]);
				ta.setIncomeThreshold(nextLine[2]);
				ta.setIncomeGroups(nextLine[3]);
				ta.setNumberOfFamilies(nextLine[4]);
				ta.setAverageIncome(nextLine[5]);
				ta.setTableOrigin(nextLine[0]);
				table0.add(ta);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// The third cell holds the income group. Its text is only logged, and Graph opens
		// whichever row was tapped. The casts rely on each listener target being a TableRow from
		// makeNewRows, with a TextView at index 2.
		TextView tv = (TextView) ((TableRow) v).getChildAt(2);
		Log.d(TAG, (String) tv.getText());
		Intent graphIntent = new Intent(this, Graph.class);
		startActivity(graphIntent);
	}

	private void makeNewRows() {
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		TableRow.LayoutParams p2 = new TableRow.LayoutParams();
		// Margins of left 2, top 2, right 5 and bottom 2 are shared by every cell through the
		// single p2 instance.
		p2.setMargins(2, 2, 5, 2);
		boolean odd = false;
		int color;
		int c = 0;
		for (ThresholdAverage ta : table0) {
			color = R.color.black;
			if (ta.getTableOrigin().equals("A6") == true) {
				TableRow row = new TableRow(this);
				row.setClickable(true);
				row.setBackgroundDrawable(getResources().getDrawable(R.drawable.tablerow_background_white));
				row.setOnClickListener(this);
				// A row with a blank threshold keeps black text on a white background and does not
				// advance c. A row with a threshold takes the next colour and turns grey when odd
				// is false. Since odd flips after every A6 row, threshold, blank, threshold gives
				// grey, white, grey.
				if(ta.getPercentageThreshold().equals("") == false) {
					color = colors[c];
					if (odd == false) {
						row.setBackgroundDrawable(getResources().getDrawable(R.drawable.tablerow_background_grey));
					}
					c++;				
				}
				// Threshold and group cells are centred and amounts are right-aligned. The group
				// sits at index 2, which is where onClick reads it.
				row.addView(createTextViewForRow(ta.getPercentageThreshold(), Gravity.CENTER_HORIZONTAL, color), p2);
				row.addView(createTextViewForRow(ta.getIncomeThreshold(), Gravity.RIGHT, color), p2);
				row.addView(createTextViewForRow(ta.getIncomeGroups(), Gravity.CENTER_HORIZONTAL, color), p2);
				row.addView(createTextViewForRow(ta.getNumberOfFamilies(), Gravity.RIGHT, color), p2);
				row.addView(createTextViewForRow(ta.getAverageIncome(), Gravity.RIGHT, color), p2);
				row.setLayoutParams(new ViewGroup.LayoutParams(params));
				tableLayout.addView(row);
				odd = !odd;
			}
		}

	}

	private TextView createTextViewForRow(String value, int gravity) {
		return createTextViewForRow(value, gravity, android.graphics.Color.BLACK);
	}
	
	/**
	 * color is a colour resource id resolved through getResources().getColor, not a packed ARGB
	 * value.
	 */
	private TextView createTextViewForRow(String value, int gravity, int color) {
		TextView cell = new TextView(this);
		cell.setGravity(gravity);
		cell.setText(value);
		cell.setTextColor(getResources().getColor(color));
		return cell;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Info and About start their activities and report the item as handled. Any other id falls
		// through to the superclass result.
		boolean isOptionSelected = true;
		switch(item.getItemId()) {
			case R.id.menu_info:
				Intent infoIntent = new Intent(this, Info.class);
				startActivity(infoIntent);
				break;
			case R.id.menu_about:
				Intent aboutIntent = new Intent(this, About.class);
				startActivity(aboutIntent);
				break;
			default:
				isOptionSelected = super.onOptionsItemSelected(item);
				break;
		}
		return isOptionSelected;
	}
}
