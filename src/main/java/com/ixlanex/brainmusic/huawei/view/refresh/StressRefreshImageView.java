/*
 * Maps a pull percent to one of the 37 numbered static frames, or to a looping animation once the
 * percent passes the last frame.
 */
package com.ixlanex.brainmusic.huawei.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.utils.ResourceUtils;

public class StressRefreshImageView extends ImageView {
    private int progress = 0;
    AnimationDrawable animationDrawable;

    public StressRefreshImageView(Context context) {
        super(context);
        setImageResource(R.mipmap.tinysleep_appear00046);
    }

    public StressRefreshImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.mipmap.tinysleep_appear00046);
    }

    public void setPercent(float percent) {
        // Example: 0.5 * 36 = 18, so the resource "tinysleep_appear00028" is looked up by name. At
        // 1.0, 36 + 10 = 46, the same frame the constructors set.
        progress = Math.round(percent * 36);
        if (progress <= 36) {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            setImageResource(ResourceUtils.getMipMapId(getContext(), "tinysleep_appear000" + (progress + 10)));
        } else {
            // Starting the animation again while it is running is skipped, so repeated large
            // percents during a drag don't restart it.
            if (animationDrawable != null && animationDrawable.isRunning()) {
                return;
            }
            setImageResource(R.drawable.anim_drawable_refresh);
            animationDrawable = (AnimationDrawable) getDrawable();
            animationDrawable.start();
        }
        invalidate();
    }

}
