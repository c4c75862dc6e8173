/*
 * Launches whatever activity the package manager names as the launch target, on a 480 by 800 dp
 * screen with native graphics. It prints the main table as text and renders the whole window into
 * a PNG. It asserts nothing, so it fails only if a step throws.
 */
package net.telmevex.android.theonepercent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher does, under Robolectric: prints the main table's rows and saves
 * a picture of the screen as target/screens/main.png. Run it with mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null if no launcher activity is declared, and the next
		// line would then throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launch intent rather than a fixed name, so the run follows
		// whichever activity the app starts with.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();

		TableLayout table = (TableLayout) activity.findViewById(R.id.tableLayout1);
		for (int i = 0; i < table.getChildCount(); i++) {
			TableRow row = (TableRow) table.getChildAt(i);
			StringBuilder line = new StringBuilder();
			for (int j = 0; j < row.getChildCount(); j++) {
				// Cells are joined with " | ", with no separator before the first.
				line.append(j == 0 ? "" : " | ").append(((TextView) row.getChildAt(j)).getText());
			}
			System.out.println(line);
		}

		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, which setup has already fixed.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// mkdirs works relative to the working directory, and its false result for an existing
		// folder is ignored.
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/main.png")) {
			// PNG is lossless, so the quality of 100 has no effect here.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
