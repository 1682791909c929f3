/*
 * Keeps progress in 0..max and derives every drawn position from it: radius() sets the ring inside
 * the view, pointerX and pointerY place the pointer at the progress angle, and onDraw paints the
 * ring, arc, pointer and icon from those. Touches go through onTouchEvent, which either marks a
 * pointer tap or starts tracking, then maps each position through progressForTouch into
 * setProgressInternal. That is the single place that clamps, redraws and notifies the change
 * listener. setProgress and setProgressAnim share that path with fromUser false and cancel any
 * running animation first.
 */
package com.priteza.cosleep.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.priteza.cosleep.library.R;

/**
 * Round seek bar: a ring with the progress arc drawn clockwise from the top and a round pointer at
 * its end. Dragging on the ring sets the progress from the touch angle; a tap on the pointer goes to
 * the OnPointerClickListener (the home dial uses it as play/pause, drawn on the pointer).
 */
public class CircularSeekBar extends View {

    /**
     * Length in milliseconds of the setProgressAnim animation.
     */
    private static final long ANIM_DURATION = 500;

    private int max = 100;
    private int progress;
    private boolean darkMode;
    private boolean playing;
    private boolean isTouchEnabled = true;

    private int circleColor;
    private int progressColor;
    private int pointerColor;
    private int circleColorDark;
    private int progressColorDark;
    private float strokeWidth;
    private float pointerRadius;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Path playPath = new Path();

    /**
     * True while a finger that went down on the pointer has not left it, so lifting it is a click.
     */
    private boolean pointerDown;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, while a drag moves the progress;
     * progressForTouch also reads it to stop a drag wrapping over the top.
     */
    private boolean tracking;
    /**
     * The running setProgressAnim animation, kept so that a new call or setProgress can cancel it.
     */
    private ValueAnimator animator;

    private OnCircularSeekBarChangeListener onSeekBarChangeListener;
    private OnPointerClickListener onPointerClickListener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar);
        max = a.getInt(R.styleable.CircularSeekBar_cs_max, 100);
        progress = a.getInt(R.styleable.CircularSeekBar_cs_progress, 0);
        circleColor = a.getColor(R.styleable.CircularSeekBar_cs_circle_color, 0x33FFFFFF);
        progressColor = a.getColor(R.styleable.CircularSeekBar_cs_progress_color, Color.WHITE);
        pointerColor = a.getColor(R.styleable.CircularSeekBar_cs_pointer_color, Color.WHITE);
        circleColorDark = a.getColor(R.styleable.CircularSeekBar_cs_circle_color_dark, 0xFF7A7FA8);
        progressColorDark = a.getColor(R.styleable.CircularSeekBar_cs_progress_color_dark, 0xFFBCC3F7);
        // Defaults are 4 dp for the ring stroke and 12 dp for the pointer radius, scaled by screen
        // density.
        strokeWidth = a.getDimension(R.styleable.CircularSeekBar_cs_stroke_width, 4 * density);
        pointerRadius = a.getDimension(R.styleable.CircularSeekBar_cs_pointer_radius, 12 * density);
        a.recycle();
        circlePaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        iconPaint.setColor(Color.BLACK);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        // Progress above the new max is cut down to it without telling the listener.
        if (progress > max) {
            progress = max;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets the progress (kept within 0..max); the listener hears of it with fromUser false.
     */
    public void setProgress(int progress) {
        // Cancelling first stops a running animation from overwriting the value on its next frame.
        if (animator != null) {
            animator.cancel();
        }
        setProgressInternal(progress, false);
    }

    /**
     * Moves the pointer to the progress over a short animation.
     */
    public void setProgressAnim(int target) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation runs from the current progress to the target clamped to 0..max. Every
        // frame goes through setProgressInternal, so the listener hears each intermediate value
        // with fromUser false.
        animator = ValueAnimator.ofInt(progress, Math.max(0, Math.min(target, max)));
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgressInternal((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.start();
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        invalidate();
    }

    /**
     * Dark mode as the human-voice dial asks for it; it uses the same dark colours.
     */
    public void setDarkMode2(boolean darkMode) {
        setDarkMode(darkMode);
    }

    /**
     * Shows the pause mark (playing) or the play mark on the pointer.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    /**
     * With touch off the bar only shows its progress.
     */
    public void setIsTouchEnabled(boolean isTouchEnabled) {
        this.isTouchEnabled = isTouchEnabled;
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.onSeekBarChangeListener = listener;
    }

    public void setOnPointerClickListener(OnPointerClickListener listener) {
        this.onPointerClickListener = listener;
    }

    private void setProgressInternal(int value, boolean fromUser) {
        value = Math.max(0, Math.min(value, max));
        // An unchanged value neither redraws nor reaches the listener, so several moves within one
        // step are reported once.
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressChanged(this, progress, fromUser);
        }
    }

    /**
     * The progress for a touch at (x, y): its angle clockwise from the top of the ring, as a share
     * of the full turn times max. A drag cannot wrap over the top: from the last quarter it stays
     * at max, from the first quarter at 0.
     */
    int progressForTouch(float x, float y) {
        // atan2 of (dx, -dy) measures clockwise from the top, because screen y grows downward.
        // With max 100, a touch right of centre gives 90 degrees and 25; a touch left of centre
        // gives -90, shifted to 270, and 75.
        double angle = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        if (angle < 0) {
            angle += 360;
        }
        int value = (int) Math.round(angle / 360 * max);
        if (tracking) {
            // Example with max 100: progress 90 and a touch at 10 degrees give value 3; since 90 >
            // 75 and 3 < 25, it returns 100 instead of jumping back to the start.
            if (progress > max * 3 / 4 && value < max / 4) {
                return max;
            }
            if (progress < max / 4 && value > max * 3 / 4) {
                return 0;
            }
        }
        return value;
    }

    private float radius() {
        // Inset by the pointer radius so the pointer drawn on the ring stays inside the view.
        return Math.min(getWidth(), getHeight()) / 2f - pointerRadius;
    }

    private float pointerX() {
        // Progress 25 of 100 is 90 degrees, so the pointer sits at (cx + r, cy); progress 0 puts
        // it at the top.
        return (float) (getWidth() / 2f + radius() * Math.sin(Math.toRadians(360f * progress / max)));
    }

    private float pointerY() {
        return (float) (getHeight() / 2f - radius() * Math.cos(Math.toRadians(360f * progress / max)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isTouchEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press within 1.5 pointer radii of the pointer is held as a possible click and
                // does not move the progress.
                if (Math.hypot(x - pointerX(), y - pointerY()) <= pointerRadius * 1.5f) {
                    pointerDown = true;
                    return true;
                }
                double d = Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
                // Presses farther than two pointer radii from the ring are declined, so the view
                // gets no further events of that gesture.
                if (Math.abs(d - radius()) > pointerRadius * 2) {
                    return false;
                }
                startTracking();
                // A press on the ring jumps the progress straight to the touched angle.
                setProgressInternal(progressForTouch(x, y), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging off the pointer turns the possible click into a drag. The pointer has
                // not moved, because progress is unchanged while pointerDown holds.
                if (pointerDown && Math.hypot(x - pointerX(), y - pointerY()) > pointerRadius * 1.5f) {
                    pointerDown = false;
                    startTracking();
                }
                if (tracking) {
                    setProgressInternal(progressForTouch(x, y), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A click fires only if the finger never left the pointer area.
                if (pointerDown) {
                    pointerDown = false;
                    if (onPointerClickListener != null) {
                        onPointerClickListener.onClick(this);
                    }
                }
                // stopTracking returns early when no drag began, so a plain click does not send
                // onStopTrackingTouch.
                stopTracking();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pointerDown = false;
                stopTracking();
                return true;
            default:
                return true;
        }
    }

    private void startTracking() {
        tracking = true;
        if (getParent() != null) {
            // Stops a scrolling parent from taking over the gesture once a drag begins.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStartTrackingTouch(this);
        }
    }

    private void stopTracking() {
        if (!tracking) {
            return;
        }
        tracking = false;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStopTrackingTouch(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        // Colours are picked on each draw from darkMode, so setDarkMode only needs to invalidate;
        // in dark mode the pointer takes the dark progress colour.
        circlePaint.setColor(darkMode ? circleColorDark : circleColor);
        progressPaint.setColor(darkMode ? progressColorDark : progressColor);
        pointerPaint.setColor(darkMode ? progressColorDark : pointerColor);
        canvas.drawCircle(cx, cy, r, circlePaint);
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        // The start angle -90 puts the start of the arc at the top; the sweep is the progress
        // share of the full turn, drawn clockwise.
        canvas.drawArc(arcRect, -90, 360f * progress / max, false, progressPaint);
        float px = pointerX();
        float py = pointerY();
        canvas.drawCircle(px, py, pointerRadius, pointerPaint);
        // The icon size s is a third of the pointer radius. With the 12 dp default, s is 4 dp,
        // each pause bar is two thirds of s wide, and the play triangle is 2s tall.
        float s = pointerRadius / 3;
        if (playing) {
            canvas.drawRect(px - s, py - s, px - s / 3, py + s, iconPaint);
            canvas.drawRect(px + s / 3, py - s, px + s, py + s, iconPaint);
        } else {
            Path play = playPath;
            play.reset();
            play.moveTo(px - s * 0.7f, py - s);
            play.lineTo(px + s, py);
            play.lineTo(px - s * 0.7f, py + s);
            play.close();
            canvas.drawPath(play, iconPaint);
        }
    }

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }

    public interface OnPointerClickListener {
        void onClick(CircularSeekBar circularSeekBar);
    }
}
