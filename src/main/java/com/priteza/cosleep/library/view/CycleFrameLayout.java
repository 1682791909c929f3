/*
 * Rebuilds the clip circle on each dispatchDraw, centred with a diameter of the shorter side, so
 * size changes take effect at once; the circle wraps only the drawing of the children.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose children are drawn only inside the circle that fits its bounds.
 */
public class CycleFrameLayout extends FrameLayout {

    private final Path clip = new Path();

    public CycleFrameLayout(Context context) {
        super(context);
    }

    public CycleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The save count lets restoreToCount drop the clip before later drawing.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
