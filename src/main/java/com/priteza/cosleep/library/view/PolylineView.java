/*
 * Plots a list of values from 0 to max as a curve that animates toward each new set of values.
 * setPointList stores the targets in listTarget and pads the working list with zeros.
 * createRandomPoints records each value's offset from its target, and runAnim shrinks those
 * offsets to zero over animDuration. Every frame and every size change goes through claclPoint,
 * which maps list to pixel points and hands them to a new CatmullDrawMethod that onDraw uses.
 */
package com.priteza.cosleep.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.priteza.cosleep.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PolylineView extends View {

    /**
     * Pixel positions of list, rebuilt by every claclPoint call.
     */
    private List<PointF> mPointFList = new ArrayList<>();

    /**
     * The values currently drawn. They move toward listTarget while an animation runs, and the
     * list is never shortened.
     */
    private List<Integer> list = new ArrayList<>();
    private List<Integer> listTarget = new ArrayList<>();


    private int max = 100;

    /**
     * These fields are read at construction, before layout, so they start at 0; onMeasure and
     * onSizeChanged reload them.
     */
    float width = getWidth();
    float height = getHeight();
    private IDrawMethod mIDrawMethod;
    private ValueAnimator valueAnimator;
    private boolean isFill = true;
    private long animDuration = 500;

    public PolylineView(Context context) {
        super(context);
    }

    public PolylineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        claclPoint();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getWidth();
        height = getHeight();

        claclPoint();
    }

    public void setPointList(List<Integer> rates) {
        // Input that ListUtils.isEmpty reports as empty leaves the curve unchanged.
        if (ListUtils.isEmpty(rates)) return;
        listTarget.clear();
        listTarget.addAll(rates);
        if (ListUtils.isEmpty(list)) {
            for (int i = 0; i < listTarget.size(); i++) {
                list.add(i, 0);
            }
            createRandomPoints();
        } else {
            // Padding with zeros makes new points rise from the bottom edge. Entries beyond the
            // new target length are left as they are.
            while (list.size() < listTarget.size()) {
                list.add(0);
            }
            createRandomPoints();
        }
    }

    private void claclPoint() {
        mPointFList.clear();
        for (int i = 0; i < list.size(); i++) {
            // x spreads the points evenly, and y flips the value so that max sits at the top. A
            // width of 300 with 4 points puts x at 0, 100, 200 and 300, and a value of 25 with a
            // height of 200 gives y = 150. A lone point sits at x = 0.
            mPointFList.add(new PointF(list.size() > 1 ? i * (width / (list.size() - 1)) : 0, ((float) max - list.get(i)) / max * height));
        }
        mIDrawMethod = new CatmullDrawMethod();
        mIDrawMethod.preparePoints(mPointFList, height, width);
        postInvalidate();
    }

    public void removeAllPoint(){
        // When targets are set, every target goes to zero and the curve animates down. Otherwise
        // the current values are zeroed at once and redrawn without animation.
        if (!ListUtils.isEmpty(listTarget)) {
            for (int i = 0; i < listTarget.size(); i++) {
                listTarget.set(i, 0);
            }
            createRandomPoints();
        }else{
            if (!ListUtils.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    list.set(i, 0);
                }
                claclPoint();
            }
        }
    }
    public boolean isFill() {
        return isFill;
    }

    public void setFill(boolean fill) {
        // No redraw is requested, so the new mode shows on the next draw.
        isFill = fill;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIDrawMethod != null && !ListUtils.isEmpty(mPointFList)) {
            mIDrawMethod.drawPoints(canvas, mPointFList, isFill);
        }
    }

    private void runAnim(List<Integer> ratePointsTemp) {
        valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // list must be at least as long as listTarget. The zero seeding in setPointList
                // provides this.
                for (int i = 0; i < listTarget.size(); i++) {
                    // The fraction runs from 1 to 0, so each value moves from its start to its
                    // target. A start of 10 and a target of 50 give an offset of -40 and a value
                    // of 30 halfway through.
                    list.set(i, listTarget.get(i) + Math.round(ratePointsTemp.get(i) * (float) animation.getAnimatedValue()));
                }
                claclPoint();
            }
        });

        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(animDuration);
        valueAnimator.start();
    }

    private void createRandomPoints() {
        // offset of each current value from its target, shrunk to zero by the animation
        List<Integer> ratePointsTemp = new ArrayList<>();
        for (int i = 0; i < listTarget.size(); i++) {
            ratePointsTemp.add(i, (list.get(i) - listTarget.get(i)));
        }
        runAnim(ratePointsTemp);
    }

    public void setAnimDuration(long animDuration) {
        // Applies only to animations started after this call.
        this.animDuration = animDuration;
    }
}
