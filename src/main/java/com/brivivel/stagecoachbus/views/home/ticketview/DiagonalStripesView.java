/*
 * Fills the view with evenly spaced 45-degree stripes, drawn at each redraw, with stripe colour,
 * stroke width and spacing read from app resources once at construction. Every constructor calls
 * init, so onDraw can rely on the paint and spacing being set.
 */
package com.brivivel.stagecoachbus.views.home.ticketview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivel.stagecoachbus.R;

public class DiagonalStripesView extends View
{

	private float stripeSpacing;
	private int stripeColor;

	private Paint paint;


	public DiagonalStripesView(Context context) {
		super(context);
		init(context);
	}

	public DiagonalStripesView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DiagonalStripesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public DiagonalStripesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	private void init(Context context) {

		Resources resources = context.getResources();

		stripeColor = resources.getColor(R.color.active_ticket_stripes, null);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(stripeColor);
		paint.setStrokeWidth(resources.getDimension(R.dimen.ticket_stripe_width));
		stripeSpacing = resources.getDimension(R.dimen.ticket_stripe_spacing);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Each stripe runs from the bottom edge at x to the top edge at x plus the height, so it
		// rises at 45 degrees. Starting at minus the height makes the first stripe end at the
		// top-left corner.
		float startX = -getHeight();
		float startY = getHeight();
		float stopX = 0;
		float stopY = 0;

		// Both ends move right by the spacing until the bottom end reaches the width. For example,
		// height 10, width 25 and spacing 10 draw stripes starting at -10, 0, 10 and 20.
		while (startX < getWidth()) {
			canvas.drawLine(startX, startY, stopX, stopY, paint);
			startX += stripeSpacing;
			stopX += stripeSpacing;
		}
	}
}
