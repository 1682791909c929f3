/*
 * Reads the mode, round mode and radius from XML attributes, lets the three setters change them
 * with a redraw, and applies them in onDraw by clipping the canvas before the ImageView draws.
 * Mode 0 draws unclipped, mode 1 draws a circle, and any other value takes the rounded-rectangle
 * branch.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.priteza.cosleep.library.R;

/**
 * ImageView clipped to a shape: mode 0 none, 1 circle, 2 rounded corners of the current radius
 * (all four corners with round mode 0, only the top two with round mode 1).
 */
public class SDRoundImageView extends ImageView {

    public static final int MODE_NONE = 0;
    public static final int MODE_CIRCLE = 1;
    public static final int MODE_ROUND = 2;

    private int currMode;
    private int modeRound;
    private int currRadius;
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public SDRoundImageView(Context context) {
        this(context, null);
    }

    public SDRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SDRoundImageView);
        currMode = a.getInt(R.styleable.SDRoundImageView_sd_mode, MODE_NONE);
        modeRound = a.getInt(R.styleable.SDRoundImageView_sd_mode_round, 0);
        // The radius is in pixels; the default of 0 gives square corners in mode 2.
        currRadius = a.getDimensionPixelSize(R.styleable.SDRoundImageView_sd_radius, 0);
        a.recycle();
    }

    public void setCurrMode(int currMode) {
        this.currMode = currMode;
        invalidate();
    }

    public void setModeRound(int modeRound) {
        this.modeRound = modeRound;
        invalidate();
    }

    public void setCurrRadius(int currRadius) {
        this.currRadius = currRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currMode == MODE_NONE) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (currMode == MODE_CIRCLE) {
            // The circle is centred with a diameter of the shorter side, so a non-square image
            // loses its long ends.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            float r = currRadius;
            float b = modeRound == 1 ? 0 : r;
            // Radii go in x,y pairs clockwise from the top-left. With radius 16 and round mode 1,
            // the array is {16,16,16,16,0,0,0,0}, leaving the bottom corners square.
            clip.addRoundRect(rect, new float[]{r, r, r, r, b, b, b, b}, Path.Direction.CW);
        }
        // Restoring to the saved count drops the clip after the image is drawn.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
