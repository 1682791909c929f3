package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.priteza.cosleep.library.R;

/**
 * RelativeLayout with a filled circle of one colour behind its children, centred and as large as
 * the shorter side allows.
 */
public class CircularColorRelativeLayout extends RelativeLayout {

    /**
     * Alpha that setCircularColorAlpha gives a colour (0x26, about 15 %).
     */
    private static final int LIGHT_ALPHA = 0x26;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularColorRelativeLayout(Context context) {
        this(context, null);
    }

    public CircularColorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularColorRelativeLayout);
        paint.setColor(a.getColor(R.styleable.CircularColorRelativeLayout_ccr_circular_color, Color.TRANSPARENT));
        a.recycle();
    }

    public void setCircularColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Shows the colour as a light tint: its alpha is replaced by LIGHT_ALPHA.
     */
    public void setCircularColorAlpha(int color) {
        setCircularColor((color & 0x00FFFFFF) | (LIGHT_ALPHA << 24));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        super.onDraw(canvas);
    }
}
