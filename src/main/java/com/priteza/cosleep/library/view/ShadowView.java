/*
 * Draws a plain rectangle with a grey drop shadow, sized from the view. The rectangle covers the
 * top-left 80%, and the shadow is offset by 10% of the width and height. For example, a 200×100
 * view draws a 160×80 rect whose shadow is shifted 20 and 10 pixels.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class ShadowView extends View {

    private Paint mPaint = new Paint();
    private RectF rect;


    public ShadowView(Context context) {
        super(context);
        init();
    }

    public ShadowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * A software layer is needed because, on older Android versions, hardware acceleration draws
     * setShadowLayer shadows only for text.
     */
    private void init() {
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An opaque paint colour, so the opaque shadow colour takes a full alpha.
        mPaint.setColor(Color.WHITE);
        rect = new RectF(0, 0, getWidth() * 0.8f, getHeight() * 0.8f);
        mPaint.setShadowLayer(10, getWidth() * 0.1f, getHeight() * 0.1f, Color.GRAY);   //阴影
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // rect is null until the first size change, so nothing is drawn before then.
        if (rect != null) {
            canvas.drawRoundRect(rect, 0, 0, mPaint);
        }
    }
}
