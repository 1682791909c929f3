/*
 * An AppCompatImageView that can size itself from a width or height ratio and loads drawable
 * resources through Glide, optionally with rounded corners and a color filter. Attributes from the
 * stress styleable set the ratios, and when a src is given they start a load at inflation time.
 * The public setters start the same loads on demand. Loads that apply a color filter go into a
 * SimpleTarget, so the filter is set only after the drawable arrives.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.utils.RoundedTransform;

public class MyImageView extends AppCompatImageView {

    private float layoutRatio = -1;
    private float layoutRatio2 = -1;
    /**
     * -1 is the default passed to getResourceId, so a missing src attribute leaves resId at -1 and
     * no load starts.
     */
    private int defaultSrc = -1;
    int radius = 0;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateHierarchy(context, attrs);
    }

    /**
     * Sets the width-based ratio directly for views built in code.
     */
    public MyImageView(Context context, float layoutRatio) {
        super(context);
        this.layoutRatio = layoutRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // layoutRatio takes precedence over layoutRatio2. For example, a 720 width spec with
        // layoutRatio 0.75 measures exactly 720x540.
        if (layoutRatio != -1) {
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (parentWidth * layoutRatio), MeasureSpec.EXACTLY));
        } else if (layoutRatio2 != -1) {
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (parentHeight * layoutRatio2), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY));
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void inflateHierarchy(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stress);
            try {
                layoutRatio = a.getFloat(R.styleable.stress_layout_ratio, -1.0f);
                layoutRatio2 = a.getFloat(R.styleable.stress_layout_ratio2, -1.0f);
                int resId = a.getResourceId(R.styleable.stress_src, defaultSrc);
                // Without a tint attribute the color is 0, and it is still passed to
                // setColorFilter once the load completes.
                int tint = a.getColor(R.styleable.stress_tint, 0);
                radius = a.getDimensionPixelSize(R.styleable.stress_img_radius, 0);
                // A positive radius selects the rounded load; getDimensionPixelSize has already
                // given it in pixels.
                if (resId != -1) {
                    if (radius > 0) {
                        setRoundImageRecourceGlideByColorFilter(resId, tint, radius);
                    } else {
                        setImageRecourceGlideByColorFilter(resId, tint);
                    }
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setLayoutRatio(float layoutRatio) {
        this.layoutRatio = layoutRatio;
        requestLayout();
    }

    public void setLayoutRatio2(float layoutRatio2) {
        this.layoutRatio2 = layoutRatio2;
        requestLayout();
    }

    public void setImageRecourceGlideByColorFilter(@DrawableRes int res, @ColorInt final int colorFilter) {
        // Glide loads asynchronously. The callback sets the drawable first and the filter second,
        // so the filter is applied to the loaded image.
        Glide.with(getContext()).load(res).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                setImageDrawable(resource);
                setColorFilter(colorFilter);
            }
        });
    }

    public void setImageResourceGlide(@DrawableRes int res) {
        // Loads straight into this view through Glide's own view target, with no color filter.
        Glide.with(getContext()).load(res).into(this);
    }

    /**
     * radius is in pixels, as the img_radius attribute and dimension resources give it.
     */
    public void setRoundImageRecourceGlideByColorFilter(@DrawableRes int res, @ColorInt final int colorFilter, int radius) {
        // Divides the pixel radius by the screen density and rounds before handing it to
        // RoundedTransform: 24 px at density 3.0 gives 8.
        Glide.with(getContext()).load(res).transform(new RoundedTransform(getContext(), Math.round(radius / getResources().getDisplayMetrics().density))).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                setImageDrawable(resource);
                setColorFilter(colorFilter);
            }
        });
    }

    public void setRoundImageResourceGlide(@DrawableRes int res, int radius) {
        // Uses the same pixel-to-density conversion as above, but loads straight into this view
        // with no filter.
        Glide.with(getContext()).load(res).transform(new RoundedTransform(getContext(), Math.round(radius / getResources().getDisplayMetrics().density))).into(this);
    }
}
