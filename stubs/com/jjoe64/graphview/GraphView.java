/*
 * Stand-in for the GraphView charting library, which no package registry here serves: a small
 * View, written from the app's calls, that draws a titled line chart with a legend, over a
 * viewport that a drag moves along x and a pinch widens or narrows.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class GraphView extends View {

	public static class GraphViewData {
		final double valueX;
		final double valueY;

		public GraphViewData(double valueX, double valueY) {
			this.valueX = valueX;
			this.valueY = valueY;
		}
	}

	public static class GraphViewSeries {
		final String description;
		final int color;
		final GraphViewData[] values;

		public GraphViewSeries(GraphViewData[] values) {
			this("", Color.BLACK, values);
		}

		public GraphViewSeries(String description, int color, GraphViewData[] values) {
			this.description = description;
			this.color = color;
			this.values = values;
		}
	}

	final String title;
	final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
	boolean showLegend;
	float legendWidth = 120;
	boolean scrollable;
	boolean scalable;
	/** The viewport: x from viewStart to viewStart + viewSize, or all the data while viewSize is 0. */
	double viewStart;
	double viewSize;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ScaleGestureDetector scaleDetector;
	private float lastX;
	/** What the current draw shows, and the plot's top and height on screen. */
	private double minX, maxX, minY, maxY;
	private float top, height;

	public GraphView(Context context, String title) {
		super(context);
		this.title = title;
		paint.setTextSize(24);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				double[] x = window();
				viewStart = x[0];
				viewSize = (x[1] - x[0]) / detector.getScaleFactor();
				invalidate();
				return true;
			}
		});
	}

	public void addSeries(GraphViewSeries s) {
		series.add(s);
		invalidate();
	}

	public void setShowLegend(boolean showLegend) {
		this.showLegend = showLegend;
	}

	public void setLegendWidth(float legendWidth) {
		this.legendWidth = legendWidth;
	}

	public void setViewPort(double start, double size) {
		viewStart = start;
		viewSize = size;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public void setScalable(boolean scalable) {
		this.scalable = scalable;
	}

	/** The x range in view: the viewport moved inside the data's x range. */
	private double[] window() {
		double first = Double.MAX_VALUE, last = -Double.MAX_VALUE;
		for (GraphViewSeries s : series) {
			for (GraphViewData d : s.values) {
				first = Math.min(first, d.valueX);
				last = Math.max(last, d.valueX);
			}
		}
		if (viewSize <= 0 || viewSize >= last - first) {
			return new double[] {first, last};
		}
		double start = Math.max(first, Math.min(viewStart, last - viewSize));
		return new double[] {start, start + viewSize};
	}

	protected abstract void drawSeries(Canvas canvas, GraphViewData[] values, Paint paint);

	float screenX(double x) {
		return (float) ((x - minX) / (maxX - minX) * getWidth());
	}

	float screenY(double y) {
		return (float) (top + height - (y - minY) / (maxY - minY) * height);
	}

	/**
	 * Draws only the title, the series lines and an optional legend, with no axis labels or grid
	 * lines, unlike the GraphView library, which labels both axes and draws a grid.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		float text = paint.getTextSize();
		paint.setColor(Color.BLACK);
		canvas.drawText(title, 4, text, paint);
		double[] x = window();
		minX = x[0];
		maxX = Math.max(x[1], minX + 1);
		minY = Double.MAX_VALUE;
		maxY = -Double.MAX_VALUE;
		for (GraphViewSeries s : series) {
			for (GraphViewData d : s.values) {
				if (d.valueX >= minX && d.valueX <= maxX) {
					minY = Math.min(minY, d.valueY);
					maxY = Math.max(maxY, d.valueY);
				}
			}
		}
		maxY = Math.max(maxY, minY + 1);
		top = text * 1.5f;
		height = getHeight() - top - 4;
		canvas.save();
		canvas.clipRect(0, top - 4, getWidth(), getHeight());
		paint.setStrokeWidth(3);
		for (GraphViewSeries s : series) {
			paint.setColor(s.color);
			drawSeries(canvas, s.values, paint);
		}
		canvas.restore();
		if (showLegend) {
			float left = getWidth() - legendWidth - 4;
			paint.setColor(Color.argb(220, 255, 255, 255));
			canvas.drawRect(left, top, left + legendWidth, top + series.size() * text + 8, paint);
			for (int i = 0; i < series.size(); i++) {
				float y = top + 4 + i * text;
				paint.setColor(series.get(i).color);
				canvas.drawRect(left + 4, y + 4, left + text, y + text - 4, paint);
				paint.setColor(Color.BLACK);
				canvas.drawText(series.get(i).description, left + text + 4, y + text - 6, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scalable) {
			scaleDetector.onTouchEvent(event);
		}
		if (scrollable && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
			double[] x = window();
			viewStart = x[0] - (event.getX() - lastX) / getWidth() * (x[1] - x[0]);
			invalidate();
		}
		lastX = event.getX();
		return true;
	}
}
