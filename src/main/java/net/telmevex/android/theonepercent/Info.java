/*
 * Reads the info.txt asset line by line and shows its whole text in one TextView, added to the
 * infoLayout container.
 */
package net.telmevex.android.theonepercent;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		LinearLayout layout = (LinearLayout) findViewById(R.id.infoLayout);

		TextView text = new TextView(this);
		BufferedReader reader = null;
		StringBuffer content = new StringBuffer();
		try {
			reader = new BufferedReader(new InputStreamReader(getAssets().open("info.txt")));
			String line;
			// readLine drops line terminators, so "\r\n" is appended after each line to keep the
			// file's line breaks in the displayed text.
			while ((line = reader.readLine()) != null) {
				content.append(line);
				content.append("\r\n");
			}
		} catch (IOException e) {
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
			}
		}
		text.setText(content.toString());
		// Full width with wrap-content height lets the text fill the container horizontally and
		// grow vertically with its length.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(text, params);
	}
}
