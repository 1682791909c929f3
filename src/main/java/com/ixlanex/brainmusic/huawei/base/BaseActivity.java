/*
 * Supplies the shared setup for the app's activities. onCreate drops the title bar, keeps the
 * application context, builds a reusable loading dialog and registers the activity with
 * MyActivityManager. The overridden setContentView(int) then binds ButterKnife views, colours the
 * status bar and calls the subclass hooks initView and setListener, in that order. Those hooks run
 * only when a subclass uses this overload. onResume and onPause report the screen to Umeng
 * analytics unless canStatics returns false.
 */
package com.ixlanex.brainmusic.huawei.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.utils.DeviceUtils;
import com.trello.rxlifecycle.components.RxActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * activity的基类
 */

public abstract class BaseActivity extends RxActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    private Dialog loadingDialog;
    /**
     * Holds the application context rather than the activity, so keeping it does not keep this
     * screen alive.
     */
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, so this has to run before
        // subclasses call setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this.getApplicationContext();
        // 初始化进度条
        initLoadingDialog();
        MyActivityManager.getInstance().addActivty(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // 绑定黄油刀依赖注入框架
        ButterKnife.bind(this);
        //设置状态栏颜色
        DeviceUtils.setStatusBarColor(this, Color.parseColor("#31ABF1"));
        // 初始化View
        initView();
        // 设置事件监听
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng resume and pause calls must stay paired, so both check the same canStatics
        // result.
        if (canStatics())
            MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (canStatics())
            MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Screens that return false are left out of the analytics session.
     */
    public boolean canStatics() {
        return true;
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

    private void initLoadingDialog() {
        View progerssView = View.inflate(this, R.layout.dialog_loading, null);
        // Built once per activity, with the activity as its context, and then shown or hidden on
        // demand.
        loadingDialog = new Dialog(this, R.style.loading_dialog);// 创建自定义样式dialog
        Window mWindow = loadingDialog.getWindow();
        mWindow.setBackgroundDrawableResource(R.color.transparent);
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(progerssView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadingDialog.setCanceledOnTouchOutside(true);// 点击加载框以外的区域可取消
    }

    /**
     * 展现加载进度条
     */
    public void showLoadingDialog() {
        // Avoids a second show; dismiss below likewise acts only when the dialog is showing, since
        // an outside touch may already have cancelled it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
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
}
