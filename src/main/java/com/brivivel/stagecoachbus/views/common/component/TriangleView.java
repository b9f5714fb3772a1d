/*
 * Draws a filled triangle inside the view's bounds that points in one of four directions. The
 * color and direction are read from styled attributes at construction, falling back to a default
 * color resource. On each draw, three corner points are recomputed from the current width and
 * height and traced into a reused Path. setDirection only stores the value and does not
 * invalidate, so the change shows at the next redraw.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.stagecoachbus.R;

public class TriangleView extends View {
    /**
     * Path, points and paint are created once and reused, so onDraw allocates nothing.
     */
    private Path path;
    private final Point firstPoint = new Point();
    private final Point secondPoint = new Point();
    private final Point thirdPoint = new Point();
    private Paint paint;
    /**
     * 1 points right, 2 down, 3 left, and any other value up.
     */
    private int direction;
    
    public TriangleView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Styleable index 1 supplies the color and index 0 the direction. A missing direction
        // gives 0, which falls to the upward case.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView, defStyleAttr, defStyleRes);
        int defaultColor = getResources().getColor(R.color.triangle_default);
        int color = typedArray.getColor(1, defaultColor);
        direction = typedArray.getInt(0, 0);
        // The TypedArray must be recycled after its values are read.
        typedArray.recycle();

        path = new Path();
        paint = new Paint();
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        // Halves use integer division. With width 40 and height 31, direction 1 gives the points
        // (0,0), (40,15) and (0,31).
        int height = getHeight();

        // 1 points right, 2 down, 3 left, anything else up
        switch (direction) {
            case 1:
                firstPoint.set(0, 0);
                secondPoint.set(width, height / 2);
                thirdPoint.set(0, height);
                break;
            case 2:
                firstPoint.set(0, 0);
                secondPoint.set(width, 0);
                thirdPoint.set(width / 2, height);
                break;
            case 3:
                firstPoint.set(width, 0);
                secondPoint.set(width, height);
                thirdPoint.set(0, height / 2);
                break;
            default:
                firstPoint.set(0, height);
                secondPoint.set(width / 2, 0);
                thirdPoint.set(width, height);
        }

        // Clears the previous frame's outline so that triangles do not accumulate.
        path.reset();
        path.moveTo(firstPoint.x, firstPoint.y);
        path.lineTo(secondPoint.x, secondPoint.y);
        path.lineTo(thirdPoint.x, thirdPoint.y);
        path.lineTo(firstPoint.x, firstPoint.y);
        path.close();

        canvas.drawPath(path, paint);
    }
    
    /**
     * Call invalidate afterwards if the triangle should redraw at once.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }
}
