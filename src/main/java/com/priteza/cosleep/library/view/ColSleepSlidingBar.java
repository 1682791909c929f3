/*
 * Draws a 45-minute bar split into one to three SleepModel segments, each with an icon above the
 * track and an "N min" label below it, and lets the user drag slider handles to resize the
 * segments. Geometry and slider bitmaps are built in onSizeChanged, which then fires
 * OnInitFinishListener; models added before that are scaled against a topHeight of zero.
 * addSleepModel and removeSleepModel reset the split evenly, while setSleepModelList keeps the
 * given minutes and derives handle positions from them. Touches go through a GestureDetector:
 * onDown picks a handle and onScroll moves it, keeping each segment at 5 minutes or more and the
 * total at 45.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.model.SleepModel;

import java.util.ArrayList;
import java.util.List;

public class ColSleepSlidingBar extends View implements GestureDetector.OnGestureListener {

    /**
     * Defaults to light mode, and the constructor derives both draw colors from it, so a view that
     * never calls setLightMode draws with the light palette.
     */
    private boolean isLightMode = true;

    private int drawLineColor;
    private int drawCircleColor;

    private static final float TIME_LINE_HEIGHT = 3;

    private static final float STROKE_LINE_WITH = 1.5f;

    private static final float CIRCLE_RADIUS = 3.5f;

    private static final float TEXT_SIZE = 16;

    /**
     * The line colors are semi-transparent black for light mode and white for night; they are also
     * used for the minute labels.
     */
    private static final int LIGHT_LINE_COLOR = Color.parseColor("#66000000");
    private static final int NIGHT_LINE_COLOR = Color.parseColor("#66ffffff");

    private static final int NIGHT_CIRCLE_COLOR = Color.parseColor("#ffffff");
    private static final int LIGHT_CIRCLE_COLOR = Color.parseColor("#000000");

    private Paint mPaint;

    /**
     * nightBitmap is the decoded slider image resized to bottomHeight, and lightBitmap is a tinted
     * copy of the same size. Because the two share dimensions, it does not matter for hit-testing
     * which one bottomBitmap points at.
     */
    private Bitmap nightBitmap;
    private Bitmap lightBitmap;

    private Bitmap bottomBitmap;

    /**
     * A pill-shaped track that runs from padding to width - padding and is centred vertically on
     * topHeight.
     */
    private RectF mTimeLineRect;

    private List<SleepModel> sleepModelList;

    private GestureDetector gestureDetector;

    private int width = 0;
    private int height = 0;

    /**
     * The y coordinate of the track centre, at 5/13 of the view height; the icon band is
     * 0..topHeight and labels are centred at 1.5 × topHeight.
     */
    private float topHeight;

    /**
     * The height of the slider band at the bottom of the view, 3/13 of the view height; slider
     * images are scaled to this height.
     */
    private float bottomHeight;

    /**
     * Half the slider image width, so a handle centred on either end of the track still fits
     * inside the view; track length everywhere is width - 2 * padding.
     */
    private float padding;

    /**
     * Handle offsets measured from the start of the track, not from the view's left edge; add
     * padding to get screen x.
     */
    private float positionE1;

    private float positionE2;

    /**
     * 0 means no handle is grabbed, 1 is the first handle and 2 is the second; onDown sets it and
     * onScroll reads it.
     */
    private int selectPosition = 0;

    /**
     * Reused for every text measurement in onDraw, so drawing does not allocate a Rect per label.
     */
    private Rect rect;

    private OnInitFinishListener onInitFinishListener;

    public ColSleepSlidingBar(Context context) {
        this(context, null);
    }

    public ColSleepSlidingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only colors and the gesture detector are ready after construction; bitmaps, padding and the
     * track rect stay unset until the first onSizeChanged.
     */
    public ColSleepSlidingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initPaint();

        rect = new Rect();

        drawLineColor = isLightMode ? LIGHT_LINE_COLOR : NIGHT_LINE_COLOR;

        drawCircleColor = isLightMode ? LIGHT_CIRCLE_COLOR : NIGHT_CIRCLE_COLOR;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        // Example: for a height of 130, topHeight is 50 and bottomHeight is 30, which leaves
        // 50..100 for labels and dashed lines.
        topHeight = height * 5 / 13f;
        bottomHeight = height * 3 / 13f;

        // The slider bitmaps are rebuilt on every size change, but the model icons are not; those
        // keep the size they were given when added.
        nightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cosleep_habit_btn_slider);

        nightBitmap = fixWH(nightBitmap, bottomHeight);

        // This resets to the night bitmap whatever the mode; drawing chooses by isLightMode
        // directly and bottomBitmap is only read for its size.
        bottomBitmap = nightBitmap;

        lightBitmap = Bitmap.createBitmap(nightBitmap.getWidth(), nightBitmap.getHeight(), nightBitmap.getConfig());

        Canvas canvas = new Canvas(lightBitmap);
        Paint paint = new Paint();
        // Light variant: black silhouette of the slider at 60% of its alpha
        float[] mMatrix = new float[]{

                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0.6f, 0};

        ColorMatrix mColorMatrix = new ColorMatrix();
        mColorMatrix.set(mMatrix);

        paint.setColorFilter(new ColorMatrixColorFilter(mMatrix));
        canvas.drawBitmap(nightBitmap, new Matrix(), paint);

        padding = bottomBitmap.getWidth() / 2f;

        // The rect is exactly dip2px(TIME_LINE_HEIGHT) tall, so drawTimeLine's corner radius of
        // half that height gives fully rounded ends.
        mTimeLineRect = new RectF(padding, topHeight - dip2px(TIME_LINE_HEIGHT) / 2, width - padding, topHeight + dip2px(TIME_LINE_HEIGHT) / 2);

        // This fires once for every size change, not just the first one, after all geometry is
        // ready; it is the earliest point at which added models get icons of a real size.
        if (onInitFinishListener != null) {
            onInitFinishListener.finishInit();
        }
    }

    /**
     * Must be set before the first layout pass to be told when initialisation is finished.
     */
    public void setOnInitFinishListener(OnInitFinishListener onInitFinishListener) {
        this.onInitFinishListener = onInitFinishListener;
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint);
        gestureDetector = new GestureDetector(getContext(), this);
        sleepModelList = new ArrayList<>();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public boolean isLightMode() {
        return isLightMode;
    }

    /**
     * Only colors and the bitmap reference change; the models and handle positions are untouched
     * and the view is simply redrawn.
     */
    public void setLightMode(boolean lightMode) {
        isLightMode = lightMode;
        drawLineColor = isLightMode ? LIGHT_LINE_COLOR : NIGHT_LINE_COLOR;
        drawCircleColor = isLightMode ? LIGHT_CIRCLE_COLOR : NIGHT_CIRCLE_COLOR;
        bottomBitmap = isLightMode ? lightBitmap : nightBitmap;
        invalidate();
    }

    /**
     * The result is truncated to an int; for example, 1.5dp at density 1.5 is 2.25px, which
     * becomes 2.
     */
    private int dip2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTimeLine(canvas);

        drawStrokeLineAndCircle(canvas);

        drawTimeAndPic(canvas);
    }

    private void drawTimeLine(Canvas canvas) {
        int w = dip2px(TIME_LINE_HEIGHT);
        mPaint.setColor(drawLineColor);
        mPaint.setStrokeWidth(w);
        canvas.drawRoundRect(mTimeLineRect, w / 2f, w / 2f, mPaint);
    }

    /**
     * Dividers exist only between segments: none for zero, one or more than three models, one at
     * positionE1 for two, and two for three.
     */
    private void drawStrokeLineAndCircle(Canvas canvas) {
        switch (sleepModelList.size()) {
            case 2: {

                mPaint.setColor(drawLineColor);
                mPaint.setStrokeWidth(dip2px(STROKE_LINE_WITH));
                mPaint.setPathEffect(new DashPathEffect(new float[]{dip2px(6), dip2px(4)}, 0));
                canvas.drawLine(positionE1 + padding, 0, positionE1 + padding, height - bottomHeight, mPaint);


                mPaint.setColor(drawCircleColor);
                // The marker circle sits halfway down the dashed line, which runs from the top of
                // the view to the top of the slider band.
                canvas.drawCircle(positionE1 + padding, (height - bottomHeight) / 2f, dip2px(CIRCLE_RADIUS), mPaint);

                // The slider image is centred horizontally on the divider and placed in the bottom
                // band.
                canvas.drawBitmap(isLightMode ? lightBitmap : nightBitmap, positionE1 + padding - bottomBitmap.getWidth() / 2f, height - bottomHeight, mPaint);
            }
            break;

            case 3: {


                mPaint.setColor(drawLineColor);
                mPaint.setStrokeWidth(dip2px(STROKE_LINE_WITH));
                mPaint.setPathEffect(new DashPathEffect(new float[]{dip2px(6), dip2px(4)}, 0));
                canvas.drawLine(padding + positionE1, 0, padding + positionE1, height - bottomHeight, mPaint);


                mPaint.setColor(drawCircleColor);
                canvas.drawCircle(positionE1 + padding, (height - bottomHeight) / 2f, dip2px(CIRCLE_RADIUS), mPaint);

                canvas.drawBitmap(isLightMode ? lightBitmap : nightBitmap, positionE1 + padding - bottomBitmap.getWidth() / 2f, height - bottomHeight, mPaint);

                mPaint.setColor(drawLineColor);
                mPaint.setStrokeWidth(dip2px(STROKE_LINE_WITH));
                mPaint.setPathEffect(new DashPathEffect(new float[]{dip2px(6), dip2px(4)}, 0));
                canvas.drawLine(padding + positionE2, 0, padding + positionE2, height - bottomHeight, mPaint);

                mPaint.setColor(drawCircleColor);
                canvas.drawCircle(positionE2 + padding, (height - bottomHeight) / 2f, dip2px(CIRCLE_RADIUS), mPaint);

                canvas.drawBitmap(isLightMode ? lightBitmap : nightBitmap, positionE2 + padding - bottomBitmap.getWidth() / 2f, height - bottomHeight, mPaint);
            }
            break;
        }
    }

    /**
     * Each segment's icon and label are centred over the midpoint of that segment's span on the
     * track; with one model the label is the fixed text "45 min" and its stored minutes are not
     * read.
     */
    private void drawTimeAndPic(Canvas canvas) {
        mPaint.setTextSize(dip2px(TEXT_SIZE));
        switch (sleepModelList.size()) {
            case 1: {
                mPaint.setColor(drawLineColor);
                mPaint.getTextBounds("45 min", 0, "45 min".length(), rect);
                // The y value is the text baseline; adding half the measured text height centres
                // the text around 1.5 × topHeight.
                canvas.drawText("45 min", width / 2f - rect.width() / 2f, 3f * topHeight / 2 + rect.height() / 2f, mPaint);

                mPaint.setColor(Color.GRAY);
                // (topHeight - iconHeight) / 2 centres the icon vertically in the band above the
                // track; for example, a topHeight of 50 and an icon height of 33 give y = 8.5.
                canvas.drawBitmap(sleepModelList.get(0).getDrawBitmap(), width / 2f - sleepModelList.get(0).getDrawBitmap().getWidth() / 2f, (topHeight - sleepModelList.get(0).getDrawBitmap().getHeight()) / 2f, mPaint);
            }
            break;

            case 2: {
                mPaint.setColor(drawLineColor);
                String str = sleepModelList.get(0).getMinute() + " min";
                mPaint.getTextBounds(str, 0, str.length(), rect);
                // The first segment spans from 0 to positionE1, so its centre is padding +
                // positionE1 / 2.
                canvas.drawText(str, padding + positionE1 / 2f - rect.width() / 2f, 3f * topHeight / 2 + rect.height() / 2f, mPaint);

                mPaint.setColor(Color.GRAY);
                canvas.drawBitmap(sleepModelList.get(0).getDrawBitmap(), padding + positionE1 / 2f - sleepModelList.get(0).getDrawBitmap().getWidth() / 2f, (topHeight - sleepModelList.get(0).getDrawBitmap().getHeight()) / 2f, mPaint);

                mPaint.setColor(drawLineColor);

                str = sleepModelList.get(1).getMinute() + " min";
                mPaint.getTextBounds(str, 0, str.length(), rect);
                // The second segment spans from positionE1 to the end of the track, so its centre
                // adds half of (trackLength - positionE1).
                canvas.drawText(str, padding + positionE1 + (width - padding * 2 - positionE1) / 2f - rect.width() / 2f, 3f * topHeight / 2 + rect.height() / 2f, mPaint);
                mPaint.setColor(Color.GRAY);
                canvas.drawBitmap(sleepModelList.get(1).getDrawBitmap(), padding + positionE1 + (width - padding * 2 - positionE1) / 2f - sleepModelList.get(1).getDrawBitmap().getWidth() / 2f, (topHeight - sleepModelList.get(1).getDrawBitmap().getHeight()) / 2f, mPaint);

            }
            break;
            case 3: {
                mPaint.setColor(drawLineColor);
                String str = sleepModelList.get(2).getMinute() + " min";
                mPaint.getTextBounds(str, 0, str.length(), rect);
                canvas.drawText(str, padding + positionE2 + (width - padding * 2 - positionE2) / 2f - rect.width() / 2f, 3f * topHeight / 2 + rect.height() / 2f, mPaint);
                mPaint.setColor(Color.GRAY);
                canvas.drawBitmap(sleepModelList.get(2).getDrawBitmap(), padding + positionE2 + (width - padding * 2 - positionE2) / 2f - sleepModelList.get(2).getDrawBitmap().getWidth() / 2f, (topHeight - sleepModelList.get(2).getDrawBitmap().getHeight()) / 2f, mPaint);

                mPaint.setColor(drawLineColor);
                str = sleepModelList.get(0).getMinute() + " min";
                mPaint.getTextBounds(str, 0, str.length(), rect);
                canvas.drawText(str, padding + positionE1 / 2f - rect.width() / 2f, 3f * topHeight / 2 + rect.height() / 2f, mPaint);
                mPaint.setColor(Color.GRAY);
                canvas.drawBitmap(sleepModelList.get(0).getDrawBitmap(), padding + positionE1 / 2f - sleepModelList.get(0).getDrawBitmap().getWidth() / 2f, (topHeight - sleepModelList.get(0).getDrawBitmap().getHeight()) / 2f, mPaint);

                mPaint.setColor(drawLineColor);
                str = sleepModelList.get(1).getMinute() + " min";
                mPaint.getTextBounds(str, 0, str.length(), rect);
                // With three segments the middle one spans positionE1 to positionE2; the first and
                // last use the same formulas as the two-segment case.
                canvas.drawText(str, padding + positionE1 + (positionE2 - positionE1) / 2f - rect.width() / 2f, 3f * topHeight / 2 + rect.height() / 2f, mPaint);
                mPaint.setColor(Color.GRAY);
                canvas.drawBitmap(sleepModelList.get(1).getDrawBitmap(), padding + positionE1 + (positionE2 - positionE1) / 2f - sleepModelList.get(1).getDrawBitmap().getWidth() / 2f, (topHeight - sleepModelList.get(1).getDrawBitmap().getHeight()) / 2f, mPaint);
            }
            break;
        }
    }

    /**
     * The icon is scaled to 2/3 of topHeight before the model is stored, and the rearrangement
     * afterwards overwrites any minutes already set on every model with an even default split.
     */
    public void addSleepModel(SleepModel sleepModel) {
        sleepModel.setDrawBitmap(fixWH(sleepModel.getDrawBitmap(), 2f * topHeight / 3f));
        sleepModelList.add(sleepModel);
        arrangeSleepModelList();
    }

    /**
     * Only the first model whose id matches is removed. If none matches, the list stays the same,
     * but minutes and handles are still reset to the default split.
     */
    public void removeSleepModel(String id) {
        for (SleepModel sleepModel : sleepModelList) {
            if (sleepModel.getId().equals(id)) {
                sleepModelList.remove(sleepModel);
                // Leaving the loop right after the removal keeps the for-each iterator from being
                // advanced over a list that has just been modified.
                break;
            }
        }
        arrangeSleepModelList();
    }

    /**
     * The caller's list is kept as is and later changed in place by drags, and each element's icon
     * is replaced with a scaled copy. Minutes are taken as given, and handle positions are worked
     * out from them rather than reset.
     */
    public void setSleepModelList(List<SleepModel> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDrawBitmap(fixWH(list.get(i).getDrawBitmap(), 2f * topHeight / 3f));
        }
        this.sleepModelList = list;
        if (list.size() == 2) {
            // Example: with width 500, padding 25 and a first segment of 30 minutes, positionE1 is
            // 30/45 × 450 = 300, measured from the start of the track.
            positionE1 = (list.get(0).getMinute() / 45f) * (width - 2 * padding);
        } else if (list.size() == 3) {
            positionE1 = (list.get(0).getMinute() / 45f) * (width - 2 * padding);
            // The second handle sits where the last segment begins. Example: with a track of 450
            // and minutes 10, 20 and 15, positionE1 is 100 and positionE2 is 30/45 × 450 = 300.
            positionE2 = ((45f - list.get(2).getMinute()) / 45f) * (width - 2 * padding);
        }
        invalidate();
    }

    /**
     * Applies the default split for sizes one to three: 45; 30 and 15; or 15, 15 and 15. Other
     * sizes keep their minutes unchanged.
     */
    private void arrangeSleepModelList() {
        switch (sleepModelList.size()) {
            case 1:
                sleepModelList.get(0).setMinute(45);
                break;
            case 2: {
                sleepModelList.get(0).setMinute(30);
                sleepModelList.get(1).setMinute(15);
                // The handle goes at 2/3 of the track, matching 30 of 45 minutes; for a track of
                // 450 that is 300.
                positionE1 = (width - padding * 2) * 2 / 3f;
            }
            break;
            case 3: {
                sleepModelList.get(0).setMinute(15);
                sleepModelList.get(1).setMinute(15);
                sleepModelList.get(2).setMinute(15);
                positionE1 = (width - padding * 2) / 3f;
                positionE2 = (width - padding * 2) * 2 / 3f;
            }
            break;

        }
        invalidate();
    }

    /**
     * Always returns true so the view keeps receiving the move events that the detector turns into
     * onScroll, even though onDown returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Hit-tests the handles. The test uses the handle positions derived from the stored minutes,
     * and the first handle is checked first, so it wins if the two boxes overlap.
     */
    @Override
    public boolean onDown(MotionEvent e) {

        selectPosition = 0;

        switch (sleepModelList.size()) {
            case 2: {
                // Example: for width 500, padding 25 and 30 minutes, the handle is at x = 325, and
                // the hit box spans the slider's width plus 4dp either side across the bottom
                // slider band.
                float position = padding + (sleepModelList.get(0).getMinute() / 45f) * (width - 2 * padding);
                if (position - bottomBitmap.getWidth() / 2 - dip2px(4) <= e.getX() && e.getX()
                        <= position + bottomBitmap.getWidth() / 2 + dip2px(4) && height
                        - bottomBitmap.getHeight() <= e.getY() && e.getY() <= height) {
                    selectPosition = 1;
                }
            }
            break;
            case 3: {
                float position = padding + (sleepModelList.get(0).getMinute() / 45f) * (width - 2 * padding);
                if (position - bottomBitmap.getWidth() / 2 - dip2px(4) <= e.getX() && e.getX()
                        <= position + bottomBitmap.getWidth() / 2 + dip2px(4) && height
                        - bottomBitmap.getHeight() <= e.getY() && e.getY() <= height) {
                    selectPosition = 1;
                } else {
                    // The second handle sits after the first two segments, at (m0 + m1) / 45 of
                    // the track.
                    position = padding + ((sleepModelList.get(0).getMinute() + sleepModelList.get(1).getMinute()) / 45f) * (width - 2 * padding);
                    if (position - bottomBitmap.getWidth() / 2 - dip2px(4) <= e.getX() && e.getX()
                            <= position + bottomBitmap.getWidth() / 2 + dip2px(4) && height
                            - bottomBitmap.getHeight() <= e.getY() && e.getY() <= height) {
                        selectPosition = 2;
                    }
                }
            }
            break;
        }
        return false;
    }

    /**
     * The detector interface requires this callback; a press with no movement has no effect here.
     */
    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Moves the grabbed handle to the finger's x. Each segment is kept to at least 5 minutes,
     * which is one ninth of the track since 45 / 9 = 5, and every branch keeps the minutes summing
     * to 45.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (selectPosition > 0) {

            if (selectPosition > 1) {

                // A finger closer than 5 minutes to the first handle pins the middle segment at 5
                // minutes, and the last segment takes the rest of 40 - m0.
                if (e2.getX() - padding - (sleepModelList.get(0).getMinute() / 45f) * (width - 2 * padding) < (width - 2 * padding) / 9f) {
                    sleepModelList.get(2).setMinute(40 - sleepModelList.get(0).getMinute());
                    sleepModelList.get(1).setMinute(5);

                    positionE2 = positionE1 + (width - 2 * padding) / 9f;
                } else if (e2.getX() > padding + (width - 2 * padding) * 8 / 9f) {
                    sleepModelList.get(2).setMinute(5);
                    sleepModelList.get(1).setMinute(40 - sleepModelList.get(0).getMinute());

                    positionE2 = (width - 2 * padding) * 8 / 9f;
                } else {
                    // Example: for a track of 450, padding 25 and the finger at x = 325, the
                    // fraction is 300/450, so the last segment gets round(45 - 30) = 15 and the
                    // middle gets 45 - m0 - 15.
                    sleepModelList.get(2).setMinute(Math.round(45f - (e2.getX() - padding) / (width - 2 * padding) * 45f));
                    sleepModelList.get(1).setMinute(45 - sleepModelList.get(0).getMinute() - sleepModelList.get(2).getMinute());

                    positionE2 = e2.getX() - padding;
                }

            } else {
                if ((sleepModelList.size() == 3)) {
                    // The clamp against the second handle is tested before the left-edge clamp, so
                    // the first handle stops 5 minutes short of where the last segment starts.
                    if (padding + ((45 - sleepModelList.get(2).getMinute()) / 45f) * (width - 2 * padding) - e2.getX() < (width - 2 * padding) / 9f) {
                        sleepModelList.get(1).setMinute(5);
                        sleepModelList.get(0).setMinute(40 - sleepModelList.get(2).getMinute());

                        positionE1 = ((40 - sleepModelList.get(2).getMinute()) / 45f) * (width - 2 * padding);
                    } else if (e2.getX() < (padding + (width - 2 * padding) / 9f)) {
                        sleepModelList.get(1).setMinute(40 - sleepModelList.get(2).getMinute());
                        sleepModelList.get(0).setMinute(5);

                        positionE1 = (width - 2 * padding) / 9f;
                    } else {
                        // Example: for the last segment at 15 and the finger at x = 175 on a track
                        // of 450, the middle segment gets round(45 - 15 - 15) = 15 and the first
                        // segment gets the remaining 15.
                        sleepModelList.get(1).setMinute(Math.round(45f - (e2.getX() - padding) / (width - 2 * padding) * 45f - sleepModelList.get(2).getMinute()));
                        sleepModelList.get(0).setMinute(45 - sleepModelList.get(1).getMinute() - sleepModelList.get(2).getMinute());

                        positionE1 = e2.getX() - padding;
                    }
                } else {
                    // With two segments the first segment is clamped to between 5 and 40 minutes;
                    // a finger at x = 325 on a track of 450 gives 30 and 15.
                    if ((e2.getX() < padding + (width - 2 * padding) / 9f)) {
                        sleepModelList.get(1).setMinute(40);
                        sleepModelList.get(0).setMinute(5);

                        positionE1 = (width - 2 * padding) / 9f;
                    } else if (e2.getX() > (padding + (width - 2 * padding) * 8 / 9f)) {
                        sleepModelList.get(1).setMinute(5);
                        sleepModelList.get(0).setMinute(40);

                        positionE1 = (width - 2 * padding) * 8 / 9f;
                    } else {
                        sleepModelList.get(0).setMinute(Math.round((e2.getX() - padding) / (width - 2 * padding) * 45f));
                        sleepModelList.get(1).setMinute(45 - sleepModelList.get(0).getMinute());

                        positionE1 = e2.getX() - padding;
                    }
                }
            }
        }
        // A redraw is requested on every scroll event, including ones where no handle was grabbed.
        invalidate();

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Both scale factors come from the height, so the aspect ratio is kept; for example, a 60×90
     * bitmap fitted to a height of 30 is scaled by 1/3 to 20×30. Filtering is off.
     */
    private Bitmap fixWH(Bitmap bitmap, float fixHeight) {
        float scaleW = fixHeight * 1f / bitmap.getHeight();
        float scaleH = fixHeight * 1f / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return bitmap;
    }

    /**
     * Tells the host that sizes and slider bitmaps now exist, so models can be added with properly
     * scaled icons.
     */
    public interface OnInitFinishListener {
        void finishInit();
    }

    /**
     * Returns the live list, whose minutes change while the user drags.
     */
    public List<SleepModel> getSleepModelList() {
        return sleepModelList;
    }
}
