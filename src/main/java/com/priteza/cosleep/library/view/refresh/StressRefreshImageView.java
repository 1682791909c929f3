/*
 * Shows a refresh graphic that follows pull distance: setPercent turns a drag fraction from 0 to
 * about 1.01 into one of the still frames numbered 10 to 46, or past that range into a looping
 * frame animation.
 */
package com.priteza.cosleep.library.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.utils.ResourceUtil;

public class StressRefreshImageView extends ImageView {
    private int progress = 0;
    AnimationDrawable animationDrawable;

    public StressRefreshImageView(Context context) {
        super(context);
        // Frame 46 is what progress 36 maps to, so the view starts on the last still frame.
        this.setImageResource(R.mipmap.tinysleep_appear00046);
    }

    public StressRefreshImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setImageResource(R.mipmap.tinysleep_appear00046);
    }

    public void setPercent(float percent) {
        // Example: percent 0.5 gives progress 18, loading tinysleep_appear00028; percent 1.02
        // gives 36.72, rounded to 37, which starts the loop.
        progress = Math.round(36f * percent);
        if (progress <= 36) {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            int resId = ResourceUtil.getMipMapId(getContext(), "tinysleep_appear000" + (10 + progress));
            setImageResource(resId);
        } else {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                // Returning while the loop runs keeps repeated calls from restarting it at its
                // first frame.
                return;
            }
            setImageResource(R.drawable.anim_drawable_refresh);
            animationDrawable = ((AnimationDrawable) this.getDrawable());
            animationDrawable.start();
        }
        this.invalidate();
    }


}
