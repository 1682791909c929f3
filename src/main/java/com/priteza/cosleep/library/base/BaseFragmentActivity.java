package com.priteza.cosleep.library.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.Window;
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
}
