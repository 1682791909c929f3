/*
 * Draws a rounded horizontal bar split into coloured segments, one per BrainMusicCollect, with
 * each width proportional to that entry's share of the total playlist minutes. Over the bar it
 * draws a translucent white fill from the left end up to a pointer at position/max, the pointer
 * itself, and a sign image above the pointer showing the percentage. setCollects and onSizeChanged
 * recompute the minute total and the pointer, and setPosition and setMax recompute only the
 * pointer. Dark mode switches the sign image and the pointer and text colours.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.RealmList;

public class ColorfulProgress extends  View{
    /**
     * Both images get the same bounds, and only the one matching darkMode is drawn.
     */
    private Drawable drawableSign,drawableSignDark;

    private Paint paint = new Paint();

    private Paint textPaint = new Paint();

    private boolean darkMode = false;

    int progressMarginBottom;

    int padding;

    int pointerWidth = 0;

    int signWidth;
    int signHeight;
    /**
     * progressHeight is also the diameter of the rounded end caps; progressTop is set in
     * onSizeChanged so the bar sits progressMarginBottom above the view's bottom.
     */
    int progressHeight = 0, progressTop = 0;

    /**
     * The x of the pointer's right edge; the pointer bar extends pointerWidth to the left of it.
     */
    private int pointerLeft;

    /**
     * The sum of getPlayListMinute over all entries. paintCount adds to it, so it must be zeroed
     * before each recount.
     */
    private  int collectTimeSum = 0;

    private float percent;
    private long max =100;
    private long position =1;

    private RealmList<BrainMusicCollect> collects = new RealmList<>();

    private RectF oval2 = new RectF();

    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * No invalidate is called here, so the change shows on the next redraw.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public ColorfulProgress(Context context) {
        super(context);
        initPaint();
    }

    public ColorfulProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen16px));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        padding = getResources().getDimensionPixelOffset(R.dimen.dimen10px);
        drawableSign = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_collection_playlist_progress_bg);
        drawableSignDark = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_collection_playlist_progress_bg_night);
        pointerWidth = getResources().getDimensionPixelOffset(R.dimen.dimen3px);
        signWidth = getResources().getDimensionPixelOffset(R.dimen.dimen54px);
        signHeight = getResources().getDimensionPixelOffset(R.dimen.dimen45px);
        progressHeight = getResources().getDimensionPixelOffset(R.dimen.dimen20px);
        progressMarginBottom = getResources().getDimensionPixelOffset(R.dimen.dimen2px);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);



        // The coloured segments and caps are drawn only when the total is positive, which also
        // keeps the division below from dividing by zero.
        if (collectTimeSum > 0 && !collects.isEmpty()) {
            int curX = padding;
            for (BrainMusicCollect entry : collects) {
                // The colour is taken from the first three models of the entry, so each entry
                // needs at least three models.
                paint.setColor(
                        CoSleepUtils.getPlayColor(entry.getModels().get(0), entry.getModels().get(1), entry.getModels().get(2), entry.isPlay1(), entry.isPlay2(), entry.isPlay3(), entry.getVolume1(), entry.getVolume2(), entry.getVolume3()));

                // Only the first segment draws the left cap and moves the start right by the cap
                // radius.
                if (curX == padding) {
                    canvas.drawCircle(progressHeight /2 + padding, progressTop + progressHeight /2, progressHeight /2, paint);
                    curX += progressHeight /2;
                }

                // Width is the inner track times the entry's share. For example, width 400,
                // padding 10 and height 20 give a 360 track; entries of 30 and 60 minutes out of
                // 90 span 20–140 and 140–380, ending at the right cap's centre. Integer division
                // can leave a gap of a few pixels.
                int endX = curX + (getWidth() - padding * 2 - progressHeight) * entry.getPlayListMinute() / collectTimeSum;

                canvas.drawRect(curX, progressTop, endX, progressTop + progressHeight, paint);

                curX = endX;
            }
            // The right cap takes the colour of the last segment.
            canvas.drawCircle(getWidth() - padding - progressHeight /2, progressTop + progressHeight /2, progressHeight /2, paint);

        }



        int left = pointerLeft - pointerWidth;

        // Centres the sign on the pointer. For example, pointerLeft 200, pointerWidth 3 and
        // signWidth 54 give 197 + 1 − 27 = 171.
        left = left + pointerWidth / 2 - signWidth / 2;

        drawableSign.setBounds(left,progressTop - signHeight, left + signWidth,progressTop);
        drawableSignDark.setBounds(left,progressTop - signHeight, left + signWidth,progressTop);

        if(isDarkMode()){
            drawableSignDark.draw(canvas);
            paint.setColor(Color.parseColor("#18151D"));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorTextDark));
        }else{
            drawableSign.draw(canvas);
            paint.setColor(Color.WHITE);
            textPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorSecondary));

        }
        canvas.drawRect(pointerLeft - pointerWidth, progressTop , pointerLeft, progressTop + progressHeight, paint);

        // Draws the translucent fill: a left half-disc (a 180° sweep starting at 90°) plus a
        // rectangle up to the pointer's left edge.
        paint.setColor(Color.parseColor("#66FFFFFF"));
        oval2.set(padding, progressTop, padding + progressHeight, progressTop + progressHeight);
        canvas.drawArc(oval2,90,180,true, paint);

        canvas.drawRect(progressHeight /2 + padding, progressTop, pointerLeft - pointerWidth, progressTop + progressHeight, paint);

        // The right half-cap is filled only when percent is exactly 1, meaning position equals
        // max.
        if(percent == 1){
            oval2.set(getWidth() - padding - progressHeight, progressTop, getWidth() - padding, progressTop + progressHeight);
            canvas.drawArc(oval2,-90,180,true, paint);
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // The text baseline is placed so the glyphs centre on 0.8 of the sign's centre y, which
        // raises the text slightly within the image.
        int baseLineY = (int) (Math.round(drawableSign.getBounds().centerY() * 0.8) - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        // The percentage is rounded to a whole number; for example, 0.456 is shown as 46%.
        canvas.drawText( Math.round(this.percent * 100) + "%", drawableSign.getBounds().centerX(), baseLineY, textPaint);

    }

    private void paintCount() {
        if (collects.isEmpty()) return;
        for (BrainMusicCollect entry : collects) {
            collectTimeSum += entry.getPlayListMinute();
        }
    }

    public void setCollects(@NonNull RealmList<BrainMusicCollect> collects) {
        collectTimeSum = 0;
        this.collects =  collects;
        paintCount();
        calcPointer();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The height is known only from here on, so the bar's vertical position is computed here.
        progressTop = getHeight() - progressMarginBottom - progressHeight;
        collectTimeSum = 0;
        paintCount();
        calcPointer();
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        // A position of 0 or less is clamped to 1, so the pointer never sits left of 1/max.
        if (position <= 0) position = 1;
        this.position = position;
        calcPointer();
        invalidate();
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        // A max of zero is ignored and the previous max kept, which avoids dividing by zero in
        // calcPointer.
        if (max == 0) return;
        this.max = max;
        calcPointer();
    }

    private void calcPointer(){
        this.percent = (float) position / max;
        // The pointer moves over the track between the two cap centres. For example, padding 10,
        // height 20, width 400 and percent 0.5 give 10 + 10 + 180 = 200.
        this.pointerLeft = padding + progressHeight /2 + Math.round( (getWidth() - padding * 2 - progressHeight) * this.percent);
        invalidate();
    }
}
