/*
 * Part of the GraphView stand-in (see GraphView.java): draws each series as joined line segments.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LineGraphView extends GraphView {

	public LineGraphView(Context context, String title) {
		super(context, title);
	}

	@Override
	protected void drawSeries(Canvas canvas, GraphViewData[] values, Paint paint) {
		for (int i = 1; i < values.length; i++) {
			canvas.drawLine(screenX(values[i - 1].valueX), screenY(values[i - 1].valueY),
					screenX(values[i].valueX), screenY(values[i].valueY), paint);
		}
	}
}
