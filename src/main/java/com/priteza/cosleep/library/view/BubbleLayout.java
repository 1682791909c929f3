/*
 * A FrameLayout that paints its own background in onDraw: one path made of a triangle arrow and a
 * rounded box, filled with a single paint. The paint's colour comes from the layout attributes or
 * from setBubbleBackgroundColor. Sizes come from attributes in pixels, with dp defaults scaled by
 * the screen density.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.priteza.cosleep.library.R;

/**
 * Speech bubble: a rounded box with a small arrow at the bottom centre (or the top), drawn behind
 * the children. The arrow takes arrow height of the view's height; padding keeps the children
 * out of it.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private float cornerRadius;
    private float arrowWidth;
    private float arrowHeight;
    private boolean arrowTop;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this call the bubble is never painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        paint.setColor(a.getColor(R.styleable.BubbleLayout_bl_bubble_color, Color.WHITE));
        cornerRadius = a.getDimension(R.styleable.BubbleLayout_bl_corner_radius, 4 * density);
        arrowWidth = a.getDimension(R.styleable.BubbleLayout_bl_arrow_width, 10 * density);
        arrowHeight = a.getDimension(R.styleable.BubbleLayout_bl_arrow_height, 6 * density);
        // Direction 0 puts the arrow on top; any other value, including the default 1, puts it at
        // the bottom.
        arrowTop = a.getInt(R.styleable.BubbleLayout_bl_arrow_direction, 1) == 0;
        // Hands the TypedArray back for reuse once all values have been read.
        a.recycle();
    }

    public void setBubbleBackgroundColor(int color) {
        paint.setColor(color);
        // Redraws so the new colour shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2f;
        // The path is a reused field, so it is cleared first; otherwise shapes from earlier draws
        // would pile up.
        path.reset();
        if (arrowTop) {
            box.set(0, arrowHeight, w, h);
            path.moveTo(cx - arrowWidth / 2, arrowHeight);
            path.lineTo(cx, 0);
            path.lineTo(cx + arrowWidth / 2, arrowHeight);
        } else {
            box.set(0, 0, w, h - arrowHeight);
            // For a bottom arrow on a 100 px wide view with arrowWidth 20, the triangle spans x 40
            // to 60 along the box's lower edge and meets at (50, h).
            path.moveTo(cx - arrowWidth / 2, h - arrowHeight);
            path.lineTo(cx, h);
            path.lineTo(cx + arrowWidth / 2, h - arrowHeight);
        }
        path.close();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
