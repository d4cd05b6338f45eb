/*
 * Custom view that paints a progress ratio as a disc with a pie slice over it. The constructor
 * reads the styled attributes once into max, progress and the two paints. setMax and setProgress
 * store the new value and call invalidate, so onDraw repaints with it. onMeasure asks for a fixed
 * size from a dimension resource, and onDraw fits the largest centred square inside the padding.
 */
package br.com.bellalio.android.spinnercountdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import br.com.bellalio.oi.spot.R;

/**
 * Draws progress out of max as a circle filling up: a disc in circleColor, covered clockwise from
 * the top by a slice in progressColor. The XML attributes max, progress, circleColor and
 * progressColor set the starting values.
 */
public class SpinnerProgress extends View {

	// obtainStyledAttributes needs the attribute ids in ascending order
	private static final int[] ATTRS = { R.attr.progress, R.attr.max, R.attr.circleColor, R.attr.progressColor };

	private int max;
	private int progress;
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	public SpinnerProgress(Context context) {
		this(context, null);
	}

	public SpinnerProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SpinnerProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Values come back by index into ATTRS, so the indexes 0 to 3 below must follow its order.
		// The TypedArray is recycled once all four are read.
		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyle, 0);
		progress = a.getInt(0, 0);
		max = a.getInt(1, 100);
		circlePaint.setColor(a.getColor(2, getResources().getColor(R.color.default_circle_color)));
		progressPaint.setColor(a.getColor(3, getResources().getColor(R.color.default_progress_color)));
		a.recycle();
	}

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = getResources().getDimensionPixelSize(R.dimen.spinner_progress_size);
		// resolveSize keeps the preferred size unless the parent's spec is EXACTLY, which forces
		// the spec size, or AT_MOST with a smaller limit, which clamps to it.
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The diameter is the smaller content side. For a 200 x 120 view with no padding it is
		// 120, and left = (200 - 120) / 2 = 40, so the circle is centred horizontally.
		float diameter = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
				getHeight() - getPaddingTop() - getPaddingBottom());
		float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - diameter) / 2;
		float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - diameter) / 2;
		bounds.set(left, top, left + diameter, top + diameter);
		canvas.drawOval(bounds, circlePaint);
		// A max of 0 would divide by zero, so nothing is drawn over the disc then. A progress
		// above max is clamped, so the sweep never passes 360.
		if (max > 0 && progress > 0) {
			// Angle 0 is at three o'clock and angles grow clockwise, so -90 starts the slice at
			// the top. A progress of 25 out of 100 sweeps 90 degrees, and useCenter true closes
			// the wedge at the centre.
			canvas.drawArc(bounds, -90, 360f * Math.min(progress, max) / max, true, progressPaint);
		}
	}
}
