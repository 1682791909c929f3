/*
 * Animates 40 drifting circles by redrawing itself every frame while flying is true. flyEnable
 * marks the flakes unseeded, so the next onDraw with a non-zero width scatters them at random over
 * the view. Each later draw paints every flake, moves it down by its speed, and wraps it to the
 * top once it passes the bottom. When flying is false, onDraw paints nothing.
 */
package com.priteza.cosleep.library.view.snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Falling snow drawn over the home screen. flyEnable(true) starts the flakes, flyEnable(false)
 * stops and clears them.
 */
public class SnowView extends View {

    private static final int FLAKE_COUNT = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] x = new float[FLAKE_COUNT];
    private final float[] y = new float[FLAKE_COUNT];
    private final float[] speed = new float[FLAKE_COUNT];
    private final float[] size = new float[FLAKE_COUNT];
    private boolean flying;
    private boolean seeded;

    public SnowView(Context context) {
        this(context, null);
    }

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0xCC makes the white flakes about 80% opaque.
        paint.setColor(0xCCFFFFFF);
    }

    public void flyEnable(boolean enable) {
        // Passing the current value again does nothing, so a running animation is not reseeded.
        if (flying == enable) {
            return;
        }
        flying = enable;
        seeded = false;
        invalidate();
    }

    private void seed() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FLAKE_COUNT; i++) {
            x[i] = random.nextFloat() * getWidth();
            y[i] = random.nextFloat() * getHeight();
            // Speed and radius each fall between 1 and 3 dp. At density 3 that is 3 to 9 px per
            // frame and a 3 to 9 px radius.
            speed[i] = (1 + random.nextFloat() * 2) * density;
            size[i] = (1 + random.nextFloat() * 2) * density;
        }
        seeded = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 0 means no layout yet. Seeding then would put every flake at 0,0, so seeding
        // waits for a real size.
        if (!flying || getWidth() == 0) {
            return;
        }
        if (!seeded) {
            seed();
        }
        for (int i = 0; i < FLAKE_COUNT; i++) {
            canvas.drawCircle(x[i], y[i], size[i], paint);
            y[i] += speed[i];
            if (y[i] > getHeight()) {
                // Restarting at minus the radius brings the flake back in from just above the top
                // edge, at a new random x.
                y[i] = -size[i];
                x[i] = random.nextFloat() * getWidth();
            }
        }
        // Each draw schedules the next frame. Once flying is false, the early return skips this
        // call and the loop stops.
        postInvalidateOnAnimation();
    }
}
