/*
 * Alarm-screen layout that builds its children in code the first time it is measured: a ring image
 * whose frame follows an upward drag, an arrow hint with a caption, a looping zzz animation, and a
 * centred stack of four rotating rings around a tap target. A drag that starts in the lower half
 * of the view turns its upward distance into unLockPercent, from 0 to 1. setImage uses that one
 * value to redraw the ring frame, fade the hint and zzz layers, and lift them. Releasing at full
 * progress calls onUnlock, and each released or cancelled drag then animates back to 0.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.ixlanex.brainmusic.huawei.R;

/**
 * @Des: 闹钟响上滑解锁控件
 */

public class DragUnlockView extends RelativeLayout {

    /**
     * Y of the ACTION_DOWN that started the current gesture, in this view's coordinates;
     * ACTION_MOVE measures upward distance from it.
     */
    private float downY;
    /**
     * Upward distance that counts as full progress, reset on each ACTION_DOWN to a quarter of the
     * view height using integer division, so a 1601px view gives 400.
     */
    private float maxY;
    /**
     * Kept between 0 and 1 by onTouchEvent and resetLock; setImage reads it for frame, alpha and
     * padding, and onUnlock fires only when it is exactly 1 at release.
     */
    private float unLockPercent;//上滑解锁百分比

    /**
     * Set on ACTION_DOWN only when the press lands in the lower half; while false, MOVE, UP and
     * CANCEL are consumed without touching the progress.
     */
    private boolean mIsDragable = false;//判断是否可拖动

    /**
     * Assigned in initUnlockText before showLeftFlingAnimation runs, which animates it and would
     * fail on null.
     */
    private ImageView animArrow;//上滑图标

    /**
     * Null until the first onMeasure, so setImage checks it before use.
     */
    private ImageView imageView;//闹钟图片
    private TextView tvUnlockView;//上滑停止闹钟字样

    /**
     * Non-null marks that initCircleAnimLayout has already run, so later measure passes do not add
     * the ring stack again.
     */
    private RelativeLayout layoutCircle;//圆环组件

    /**
     * Holds the arrow and caption; setImage fades it and raises it with bottom padding as the drag
     * grows.
     */
    private LinearLayout layoutUnlockText;
    private LinearLayout layoutAnimationZZZ;//zzz动画布局

    /**
     * Optional; every callback site checks for null, so with no listener, drags and taps only
     * animate.
     */
    private EventListener eventListener;

    //解锁进度对应的闹钟图片
    private int[] images = new int[]{R.mipmap.tinysleep_alarmclock_ring_1,
            R.mipmap.tinysleep_alarmclock_ring_2, R.mipmap.tinysleep_alarmclock_ring_3,
            R.mipmap.tinysleep_alarmclock_ring_4, R.mipmap.tinysleep_alarmclock_ring_5,
            R.mipmap.tinysleep_alarmclock_ring_6, R.mipmap.tinysleep_alarmclock_ring_7,
            R.mipmap.tinysleep_alarmclock_ring_8, R.mipmap.tinysleep_alarmclock_ring_9,
            R.mipmap.tinysleep_alarmclock_ring_10, R.mipmap.tinysleep_alarmclock_ring_11,
            R.mipmap.tinysleep_alarmclock_ring_12, R.mipmap.tinysleep_alarmclock_ring_13,
            R.mipmap.tinysleep_alarmclock_ring_14, R.mipmap.tinysleep_alarmclock_ring_15,
            R.mipmap.tinysleep_alarmclock_ring_16, R.mipmap.tinysleep_alarmclock_ring_17,
            R.mipmap.tinysleep_alarmclock_ring_18, R.mipmap.tinysleep_alarmclock_ring_19,
            R.mipmap.tinysleep_alarmclock_ring_20, R.mipmap.tinysleep_alarmclock_ring_21,
            R.mipmap.tinysleep_alarmclock_ring_22, R.mipmap.tinysleep_alarmclock_ring_23,
            R.mipmap.tinysleep_alarmclock_ring_24, R.mipmap.tinysleep_alarmclock_ring_25,
            R.mipmap.tinysleep_alarmclock_ring_26, R.mipmap.tinysleep_alarmclock_ring_27,
            R.mipmap.tinysleep_alarmclock_ring_28};

    /**
     * Both constructors only call super; every child is added later from onMeasure.
     */
    public DragUnlockView(Context context) {
        super(context);

    }

    public DragUnlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    /**
     * Runs on every measure pass, but each init method returns early once its own marker field is
     * set, so the children are added once; their sizes come from ScreenUtils and dimens, not from
     * the measure specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        initImage();
        initUnlockText();
        initCircleAnimLayout();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recomputed on each press, so a view resized since the last gesture uses its
                // current height.
                maxY = getHeight() / 4;
                downY = event.getY();

                //判断触点Y轴是否在滑动区域
                if (inTouchLock(downY)) {
                    mIsDragable = true;
                } else {
                    mIsDragable = false;
                }

                // Returning true claims the gesture, so MOVE, UP and CANCEL come here even when
                // the press was outside the drag zone.
                return true;
            case MotionEvent.ACTION_MOVE:
                //只响应上滑
                if (!mIsDragable) return true;
                // Downward or zero movement zeroes the progress without redrawing; the next upward
                // move or the reset animation redraws.
                if (downY - event.getY() <= 0) {
                    unLockPercent = 0;
                    return true;
                }
                // Example: height 1600 gives maxY 400; down at y 1200 with the finger now at 1000
                // gives (1200 - 1000) / 400 = 0.5.
                unLockPercent = (downY - event.getY()) / maxY;
                //大于1时即为解锁
                if (unLockPercent >= 1) {
                    unLockPercent = 1;
                }
                setImage();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mIsDragable) return true;
                //停止上滑事件
                if (unLockPercent == 1 && eventListener != null) eventListener.onUnlock();

                // Runs whether or not onUnlock fired, so every released drag eases back to 0;
                // mIsDragable stays true until the next ACTION_DOWN sets it again.
                resetLock();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!mIsDragable) return true;
                mIsDragable = false;
                resetLock();
                break;
        }

        // Reached for ACTION_UP or ACTION_CANCEL of a draggable gesture and for actions not handled
        // above.
        return super.onTouchEvent(event);
    }

    /**
     * Animates unLockPercent from its current value to 0 over 300 ms, calling setImage on each
     * frame so the ring frame, alpha and padding return together.
     */
    private void resetLock() {
        ValueAnimator va = ValueAnimator.ofFloat(unLockPercent, 0);
        va.setDuration(300);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                unLockPercent = (float) animation.getAnimatedValue();
                setImage();
            }
        });

        va.start();
    }


    /**
     * 绑定图片跟随
     */
    private void setImage() {
        // The index is round(p * 27) over the 28 frames: p 0 gives frame 0, p 1 the last, and p
        // 0.5 gives round(13.5) = 14.
        if (imageView != null) {
            //通过当前解锁百分比换算下标 index
            imageView.setImageResource(images[Math.round(unLockPercent * (images.length - 1))]);
        }

        if (layoutUnlockText != null) {
            //上滑设置解锁图标和解锁字样调整
            layoutUnlockText.setAlpha(1 - unLockPercent);

            // The hint fades out fully at p 1, and its bottom padding grows to a twelfth of the
            // screen height; a 1920px screen gives 1920 / 3 / 4 = 160px at most and 80px at p 0.5.
            int paddingY = Math.round(ScreenUtils.getScreenHeight(getContext()) / 3 / 4 * unLockPercent);
            layoutUnlockText.setPadding(0, 0, 0, paddingY);
        }

        // The zzz layer gets the same fade and lift, so both hint layers move together.
        if (layoutAnimationZZZ != null) {
            layoutAnimationZZZ.setAlpha(1-unLockPercent);

            int paddingY = Math.round(ScreenUtils.getScreenHeight(getContext()) / 3 / 4 * unLockPercent);
            layoutAnimationZZZ.setPadding(0, 0, 0, paddingY);
        }

    }

    /**
     * 判断Y轴滚动范围
     */
    private boolean inTouchLock(float y) {
        // True only for the lower half, and a press exactly on the midline is outside; with height
        // 1600, only y above 800 starts a drag.
        return y > getHeight() / 2;
    }

    /**
     *初始化闹钟图片组件
     */
    private void initImage() {
        // Builds a square ring image a third of the screen width on a side, centred at the bottom,
        // starting on frame 0.
        if (imageView != null) return;
        imageView = new ImageView(getContext());

        LayoutParams layoutParams = new LayoutParams(ScreenUtils.getScreenWidth(getContext()) / 3,
                ScreenUtils.getScreenWidth(getContext()) / 3);
        layoutParams.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        imageView.setLayoutParams(layoutParams);

        addView(imageView);

        imageView.setImageResource(images[0]);
    }


    /**
     * 配置 上划停止闹钟 的图标&字样 布局
     */
    private void initUnlockText() {
        // tvUnlockView marks that this method ran; layoutUnlockText and layoutAnimationZZZ are
        // also created here, so setImage leaves both alone until then.
        if (tvUnlockView != null) return;
        layoutUnlockText = new LinearLayout(getContext());
        layoutUnlockText.setOrientation(LinearLayout.VERTICAL);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        // A bottom margin of half the ring image's side (screen width / 3 / 2) raises the hint by
        // half the image's height.
        layoutParams.setMargins(0, 0, 0, ScreenUtils.getScreenWidth(getContext()) / 3 / 2);
        layoutUnlockText.setLayoutParams(layoutParams);
        layoutUnlockText.setGravity(Gravity.CENTER);

        ////////////////////////////////////////配置图标///////////////////////////////////////////
        //设计图标大小：36px*36px
        LinearLayout.LayoutParams flingIconParam = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dimen36px),
                getResources().getDimensionPixelSize(R.dimen.dimen36px));
        // The arrow's top margin equals the distance showLeftFlingAnimation moves it up, so the
        // rise stays inside the space the layout gives it.
        flingIconParam.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dimen70px), 0, 0);

        //上滑提示动画图标
        animArrow = new ImageView(getContext());
        animArrow.setLayoutParams(flingIconParam);

        layoutUnlockText.addView(animArrow);
        animArrow.setImageResource(R.mipmap.tinysleep_alarmclock_ring_up);

        ////////////////////////////////////////配置文字///////////////////////////////////////////
        tvUnlockView = new TextView(getContext());
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen20px));
        tvUnlockView.setLayoutParams(textLayoutParams);
        tvUnlockView.setText("上滑停止闹钟");
        tvUnlockView.setTextColor(0xffffffff);
        layoutUnlockText.addView(tvUnlockView);

        addView(layoutUnlockText);

        // Must come after animArrow is created and added, since it animates that view.
        showLeftFlingAnimation();


        //////////////////////////////////zzz动画////////////////////////////////////////
        LayoutParams layoutParamsAnim = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsAnim.addRule(CENTER_HORIZONTAL);
        layoutParamsAnim.addRule(ALIGN_PARENT_BOTTOM);
        // The zzz layer sits a tenth of the ring image's side above the bottom edge.
        layoutParamsAnim.setMargins(0, 0, 0, ScreenUtils.getScreenWidth(getContext()) / 3 / 10);

        layoutAnimationZZZ = new LinearLayout(getContext());
        layoutAnimationZZZ.setGravity(Gravity.CENTER);
        layoutAnimationZZZ.setLayoutParams(layoutParamsAnim);

        LinearLayout.LayoutParams lottieLayoutParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dimen300px),
                getResources().getDimensionPixelSize(R.dimen.dimen300px));
        lottieLayoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dimen100px), 0);

        LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
        lottieAnimationView.setLayoutParams(lottieLayoutParams);
        // Lottie loads zzzz.json from the app's assets; playback is looped at 0.7 speed and starts
        // once the view is added.
        lottieAnimationView.setAnimation("zzzz.json");
        lottieAnimationView.setSpeed(0.7F);
        lottieAnimationView.loop(true);


        layoutAnimationZZZ.addView(lottieAnimationView);
        addView(layoutAnimationZZZ);

        lottieAnimationView.playAnimation();

    }

    /**
     * 上滑提示向上移动动画
     */
    private void showLeftFlingAnimation() {
        // Clears any running animation on the arrow first, so a repeated call restarts the hint
        // instead of layering it.
        animArrow.clearAnimation();

        // Moves the arrow up by the same dimen70px that serves as its top margin.
        Animation animation = new TranslateAnimation(0, 0, 0, -getResources().getDimensionPixelOffset(R.dimen.dimen70px));
        animation.setInterpolator(new LinearInterpolator());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // true makes the set share one interpolator, so the linear interpolator set below applies
        // to both the move and the fade.
        AnimationSet animationSet = new AnimationSet(true);
        alphaAnimation.setStartTime(500);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(animation);
        animationSet.setInterpolator(new LinearInterpolator());
        // A duration set on the set applies to both children, so each rise-and-fade cycle lasts
        // 1200 ms and repeats forever.
        animationSet.setDuration(1200);
        animation.setFillAfter(true);
        animArrow.startAnimation(animationSet);
    }

    /**
     * 初始化背景圆环动画、延时提前播放按键等布局
     */
    private void initCircleAnimLayout() {
        if (layoutCircle != null) return;


        layoutCircle = new RelativeLayout(getContext());
        LayoutParams layoutCircleParams = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dimen394px),
                getResources().getDimensionPixelSize(R.dimen.dimen394px));
        layoutCircleParams.addRule(CENTER_HORIZONTAL);
        layoutCircleParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dimen380px), 0, 0);
        layoutCircle.setLayoutParams(layoutCircleParams);

        ////////////////////////////////////圆环旋转图层///////////////////////////////////
        LayoutParams layoutCircleAnimationParams = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dimen394px),
                getResources().getDimensionPixelSize(R.dimen.dimen394px));
        // One params object is shared by all four ring layers, so they all get the same size and
        // centring; editing it changes all four.
        layoutCircleAnimationParams.addRule(CENTER_IN_PARENT);

        //-----------------图1@mipmap/unlock_circle_1-----------------
        RotateAnimationImageView rotateAnimationImageView1 = new RotateAnimationImageView(getContext());
        rotateAnimationImageView1.setLayoutParams(layoutCircleAnimationParams);

        //-----------------图2@mipmap/unlock_circle_2-----------------
        RotateAnimationImageView rotateAnimationImageView2 = new RotateAnimationImageView(getContext());
        rotateAnimationImageView2.setLayoutParams(layoutCircleAnimationParams);

        //-----------------图3@mipmap/unlock_circle_3-----------------
        RotateAnimationImageView rotateAnimationImageView3 = new RotateAnimationImageView(getContext());
        rotateAnimationImageView3.setLayoutParams(layoutCircleAnimationParams);

        //-----------------图4@mipmap/unlock_circle_4-----------------
        RotateAnimationImageView rotateAnimationImageView4 = new RotateAnimationImageView(getContext());
        rotateAnimationImageView4.setLayoutParams(layoutCircleAnimationParams);


        // Added in order 1 to 4, so layer 4 draws above the others.
        layoutCircle.addView(rotateAnimationImageView1);
        layoutCircle.addView(rotateAnimationImageView2);
        layoutCircle.addView(rotateAnimationImageView3);
        layoutCircle.addView(rotateAnimationImageView4);

        rotateAnimationImageView1.setImageResource(R.mipmap.unlock_circle_1);
        rotateAnimationImageView2.setImageResource(R.mipmap.unlock_circle_2);
        rotateAnimationImageView3.setImageResource(R.mipmap.unlock_circle_3);
        rotateAnimationImageView4.setImageResource(R.mipmap.unlock_circle_4);


        /////////////////////////////////////5分钟后再响按键///////////////////////////////////
        LayoutParams layoutDelayParams = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dimen200px),
                getResources().getDimensionPixelSize(R.dimen.dimen200px));
        // The tap target is centred in the ring stack and added after the rings, so it draws above
        // them and receives taps there.
        layoutDelayParams.addRule(CENTER_IN_PARENT);

        LinearLayout layoutDelay = new LinearLayout(getContext());
        layoutDelay.setLayoutParams(layoutDelayParams);
        layoutDelay.setOrientation(LinearLayout.VERTICAL);
        layoutDelay.setBackgroundResource(R.mipmap.tinysleep_alarmclock_ring_late_bg);
        layoutDelay.setGravity(Gravity.CENTER);

        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParam);
        textView.setText("5分钟后");
        textView.setTextColor(0xffffffff);
        // Text sizes are pixel values from dimens, hence COMPLEX_UNIT_PX.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen40px));
        TextView textView2 = new TextView(getContext());
        textView2.setLayoutParams(textParam);
        textView2.setText("再响");
        textView2.setTextColor(0xffffffff);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen25px));

        layoutDelay.addView(textView);
        layoutDelay.addView(textView2);

        layoutCircle.addView(layoutDelay);

        addView(layoutCircle);
        // Each layer gets a different rotate value, from 26000 for layer 1 down to 20000 for layer
        // 4.
        int animDuration = 26000;

        //旋转动画
        rotateAnimationImageView1.rotate(animDuration);
        rotateAnimationImageView2.rotate(24000);
        rotateAnimationImageView3.rotate(22000);
        rotateAnimationImageView4.rotate(20000);

        // A tap on the centre only forwards to onClickDelayShow; the view itself changes nothing.
        layoutDelay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener!=null)eventListener.onClickDelayShow();
            }
        });

    }


    //------------------------------getter&setter------------------------

    public EventListener getEventListener() {
        return eventListener;
    }

    /**
     * Can be set at any time, since the touch and click code read the field when events arrive;
     * null turns the callbacks off.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * 解锁事件/延时图标事件
     */
    public interface EventListener {
        /**
         * onUnlock follows a release at full progress; onClickDelayShow follows a tap on the
         * centre target.
         */
        void onUnlock();
        void onClickDelayShow();
    }

}
