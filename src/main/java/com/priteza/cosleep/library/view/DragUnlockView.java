/*
 * A bottom-anchored drag-up unlock control built as a RelativeLayout. On its first measure pass it
 * adds a ring image, a column with a looping arrow and a label, and a looping Lottie animation. A
 * press in the lower half starts a drag. Upward movement sets unLockPercent to the distance
 * divided by a quarter of the view height, clamped to 0–1. setImage then picks a ring frame from
 * that fraction and fades and lifts the label and Lottie layers. On release, a drag held at full
 * progress fires EventListener.onUnlock, and every drag then animates back to 0.
 */
package com.priteza.cosleep.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.view.guide.ScreenUtils;

public class DragUnlockView extends RelativeLayout {
    /**
     * Created once on the first measure pass; shows the ring frame chosen from unLockPercent.
     */
    private ImageView imageView;
    public DragUnlockView(Context context) {
        super(context);
    }

    public DragUnlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private float downY;
    private float maxY;
    /**
     * Drag progress from 0 to 1, shared by touch handling, the release animation and setImage.
     */
    private float unLockPercent;
    private ImageView animArrow;
    /**
     * Decided on ACTION_DOWN; it gates both the move and the up handling.
     */
    private boolean mIsDragable = false;//是否可以移动

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        //获取手指点击屏幕时的坐标
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //保存点击位置
                maxY = getHeight() / 4;
                downY = event.getY();
                // Only presses strictly in the lower half of the view start a drag.
                if (inTouchLock(downY)) {
                    mIsDragable=true;
                }else {
                    mIsDragable=false;

                }
                // Returning true for every down keeps the rest of the gesture coming here, even
                // when the press is outside the lock area.
                return true;
            case MotionEvent.ACTION_UP:
                //添加回弹动画
                if (!mIsDragable) {

                    return true;
                }
                // Unlock fires only when the drag is at full progress at release. The clamp below
                // makes that value exactly 1, so any drag of at least a quarter of the height
                // counts.
                if (unLockPercent==1&&eventListener!=null){
                    eventListener.onUnlock();
                }
                // Every drag release, successful or not, springs back to 0.
                resetLock();
                // After handling, the up event also goes to RelativeLayout's own touch handling.
                break;
            case MotionEvent.ACTION_MOVE:
                //改变坐标实现移动
                if (!mIsDragable) {
                    return true;
                }
                // At or below the starting point, progress is pinned to 0 instead of going
                // negative.
                if (downY-event.getY()<=0){
                    unLockPercent =0;
                    setImage();
                    return true;
                }
                // With maxY 200, a finger 100 px above the press point gives 0.5.
                unLockPercent =((downY - event.getY())/ maxY);
                if (unLockPercent >=1){
                    unLockPercent=1;
                }
                setImage();
                return true;
        }



        // Other actions, including cancel, go to RelativeLayout's handling without resetting the
        // drag.
        return super.onTouchEvent(event);
    }

    private void resetLock() {

        // Animates from the current fraction to 0 in 300 ms. Each release builds a new animator,
        // and no reference to it is kept.
        ValueAnimator animator=ValueAnimator.ofFloat(unLockPercent,0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                unLockPercent= (float) animation.getAnimatedValue();
                setImage();
            }
        });
        animator.start();
    }

    private void setImage() {
        if (imageView!=null){
            // There are 29 frames, so the index is round(percent × 28): 0.5 picks index 14, and 1
            // picks the last frame, 28.
            imageView.setImageResource(images[Math.round(unLockPercent*(images.length-1))]);

        }
        if (layoutUnlockText!=null){
            layoutUnlockText.setAlpha(1-unLockPercent);
            // The lift uses integer division before scaling: a screen height of 1920 gives 640,
            // then 160, so at 0.5 the bottom padding is 80 px while alpha drops to 0.5.
            layoutUnlockText.setPadding(0,0,0,Math.round((ScreenUtils.getScreenHeight(getContext())/3)/4*unLockPercent));
        }
        if (layoutAnimationZZZ!=null){
            layoutAnimationZZZ.setAlpha(1-unLockPercent);
            layoutAnimationZZZ.setPadding(0,0,0,Math.round((ScreenUtils.getScreenHeight(getContext())/3)/4*unLockPercent));
        }
    }

    private boolean inTouchLock(float downY) {

        // The exact midline is excluded because the comparison is strict.
        return downY>getHeight()/2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass; the null checks inside both methods ensure the children are
        // added only once.
        initImage();
        initUnlockText();
    }

    private void initImage() {
        if (imageView!=null){
            return;
        }
        imageView = new ImageView(getContext());
        // A square one third of the screen width on each side, centred at the bottom.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext())/3,ScreenUtils.getScreenWidth(getContext())/3);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        imageView.setLayoutParams(params);
        addView(imageView);
        imageView.setImageResource(images[0]);
    }

    private LinearLayout layoutUnlockText,layoutAnimationZZZ;
    private void initUnlockText() {
        // The guard tests tvUnlockView, which is assigned later in this method, so the label
        // column and the Lottie layer are built together only once.
        if (tvUnlockView!=null){
            return;
        }
        layoutUnlockText=new LinearLayout(getContext());
        layoutUnlockText.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The bottom margin is half the image side, so the column's bottom sits at the ring
        // image's vertical centre.
        params.setMargins(0,0,0,ScreenUtils.getScreenWidth(getContext())/3/2);
        layoutUnlockText.setLayoutParams(params);
        layoutUnlockText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimen36px),getResources().getDimensionPixelSize(R.dimen.dimen36px));
        // The top margin equals the arrow's upward travel in showLeftFlingAnimation, so the moving
        // arrow stays within the column's space.
        params2.setMargins(0,getResources().getDimensionPixelSize(R.dimen.dimen70px),0,0);
        animArrow = new ImageView(getContext());
        animArrow.setLayoutParams(params2);
        layoutUnlockText.addView(animArrow);
        animArrow.setImageResource(R.mipmap.tinysleep_alarmclock_ring_up);
        tvUnlockView=new TextView(getContext());
        LinearLayout.LayoutParams params3=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params3.setMargins(0,0,0,getResources().getDimensionPixelSize(R.dimen.dimen20px));
        tvUnlockView.setLayoutParams(params3);
        tvUnlockView.setText("上滑停止闹钟");
        tvUnlockView.setTextColor(Color.WHITE);
        layoutUnlockText.addView(tvUnlockView);
        addView(layoutUnlockText);
        // animArrow is assigned above, so it exists when the animation starts.
        showLeftFlingAnimation();
        RelativeLayout.LayoutParams params4=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params4.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Lifts the Lottie layer by a tenth of the image side above the bottom edge.
        params4.setMargins(0,0,0,ScreenUtils.getScreenWidth(getContext())/3/10);
        layoutAnimationZZZ=new LinearLayout(getContext());
        layoutAnimationZZZ.setGravity(Gravity.CENTER);
        layoutAnimationZZZ.setLayoutParams(params4);
        LinearLayout.LayoutParams params5=new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimen300px),getResources().getDimensionPixelSize(R.dimen.dimen300px));
        // The right margin shifts the animation to the left of the centre line.
        params5.setMargins(0,0,getResources().getDimensionPixelSize(R.dimen.dimen100px),0);
        LottieAnimationView animationView = new LottieAnimationView(getContext());
        animationView.setLayoutParams(params5);
        // The Lottie asset is loaded by file name and loops at 0.7 times normal speed.
        animationView.setAnimation("zzzz.json");
        animationView.setSpeed(0.7f);
        animationView.loop(true);
        layoutAnimationZZZ.addView(animationView);
        addView(layoutAnimationZZZ);
        animationView.playAnimation();
    }

    private TextView tvUnlockView;
    private void showLeftFlingAnimation() {
        // Clears any earlier animation on the arrow before the new set starts.
        animArrow.clearAnimation();
        // Moves the arrow up by the dimen70px distance while it fades from opaque to transparent;
        // both parts repeat indefinitely.
        Animation translateAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
              0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, -getResources().getDimensionPixelOffset(R.dimen.dimen70px));
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });
        translateAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        //动画集合
        AnimationSet animationSet = new AnimationSet(true);
        alphaAnimation.setStartTime(500);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(1200);
        translateAnimation.setFillAfter(true);

        //开始动画
        animArrow.startAnimation(animationSet);
    }

    /**
     * Frames indexed by setImage from 0 at rest to the last entry at full drag. The index scales
     * with images.length - 1, so adding or removing frames changes the step size automatically.
     */
    private int[] images = new int[]{
            R.mipmap.tinysleep_alarmclock_ring_1,
            R.mipmap.tinysleep_alarmclock_ring_2,
            R.mipmap.tinysleep_alarmclock_ring_3,
            R.mipmap.tinysleep_alarmclock_ring_4,
            R.mipmap.tinysleep_alarmclock_ring_5,
            R.mipmap.tinysleep_alarmclock_ring_6,
            R.mipmap.tinysleep_alarmclock_ring_7,
            R.mipmap.tinysleep_alarmclock_ring_8,
            R.mipmap.tinysleep_alarmclock_ring_9,
            R.mipmap.tinysleep_alarmclock_ring_10,
            R.mipmap.tinysleep_alarmclock_ring_11,
            R.mipmap.tinysleep_alarmclock_ring_12,
            R.mipmap.tinysleep_alarmclock_ring_13,
            R.mipmap.tinysleep_alarmclock_ring_14,
            R.mipmap.tinysleep_alarmclock_ring_15,
            R.mipmap.tinysleep_alarmclock_ring_16,
            R.mipmap.tinysleep_alarmclock_ring_17,
            R.mipmap.tinysleep_alarmclock_ring_18,
            R.mipmap.tinysleep_alarmclock_ring_19,
            R.mipmap.tinysleep_alarmclock_ring_20,
            R.mipmap.tinysleep_alarmclock_ring_21,
            R.mipmap.tinysleep_alarmclock_ring_22,
            R.mipmap.tinysleep_alarmclock_ring_23,
            R.mipmap.tinysleep_alarmclock_ring_24,
            R.mipmap.tinysleep_alarmclock_ring_25,
            R.mipmap.tinysleep_alarmclock_ring_26,
            R.mipmap.tinysleep_alarmclock_ring_27,
            R.mipmap.tinysleep_alarmclock_ring_28,
            R.mipmap.tinysleep_alarmclock_ring_29,

    };
    /**
     * Notified from ACTION_UP when a drag is released at full progress; it may be left null.
     */
    private EventListener eventListener;

    public interface EventListener{
        void onUnlock();
    }
    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
