package com.priteza.cosleep.library.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.R;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

/**
 * FragmentActivity 的基类: binds the views after setContentView, then runs initView and
 * setListener; holds a loading dialog.
 */
public abstract class BaseFragmentActivity extends RxFragmentActivity {

    private Dialog loadingDialog;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this.getApplicationContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 设置事件监听
     */
    protected abstract void setListener();

    @NonNull
    public String getStringRes(@StringRes int res) {
        return getResources().getString(res);
    }

    @NonNull
    public String getStringRes(@StringRes int res, Object... args) {
        return getResources().getString(res, args);
    }

    /**
     * 展现加载进度条
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.loading_dialog);
            Window window = loadingDialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCanceledOnTouchOutside(true);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载进度条
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fades the view in over duration ms and makes it VISIBLE.
     */
    public void showView(View view, int duration) {
        fade(view, duration, View.VISIBLE);
    }

    /**
     * Fades a visible view out over duration ms, then sets it GONE.
     */
    public void hideView(View view, int duration) {
        fade(view, duration, View.GONE);
    }

    /**
     * Fades a visible view out over duration ms, then sets it INVISIBLE.
     */
    public void invisibleView(View view, int duration) {
        fade(view, duration, View.INVISIBLE);
    }

    /**
     * Shared by the app's activity and fragment bases: VISIBLE fades in a view that is not shown yet;
     * the other two fade out a shown view and give it that visibility at the end.
     */
    public static void fade(final View view, int duration, final int visibility) {
        boolean shown = view.getVisibility() == View.VISIBLE;
        if (shown == (visibility == View.VISIBLE)) {
            return;
        }
        Animation animation = shown ? new AlphaAnimation(1, 0) : new AlphaAnimation(0, 1);
        animation.setDuration(duration);
        if (!shown) {
            view.setVisibility(View.VISIBLE);
        } else {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(visibility);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        view.startAnimation(animation);
    }
}
