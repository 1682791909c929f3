package com.ixlanex.brainmusic.huawei.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.base.BaseFragmentActivity;
import com.priteza.cosleep.library.base.OttoBus;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * fragment的基类: inflates initLayoutRes, binds ButterKnife, then calls initView and setListener
 * once the subclass's onCreateView has returned. handler(int) runs on the main thread.
 */
public abstract class BaseHandlerFragment extends RxFragment {

    public abstract int initLayoutRes();

    protected abstract void initView();

    protected abstract void setListener();

    abstract protected void handler(int msg);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(initLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
        // The fragments' @Subscribe methods hear the bus while their views exist.
        OttoBus.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        OttoBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    @NonNull
    public String getStringRes(@StringRes int res) {
        return getResources().getString(res);
    }

    @NonNull
    public String getStringRes(@StringRes int res, Object... args) {
        return getResources().getString(res, args);
    }

    public void handle(final int msg) {
        handle(msg, 0);
    }

    /**
     * A message whose delay has not run out when the view is destroyed is dropped.
     */
    public void handle(final int msg, int delay) {
        Observable.just(msg).delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(integer -> handler(integer), throwable -> {
                    Log.e("BaseHandlerFragment", "handler(" + msg + ") failed", throwable);
                });
    }

    /**
     * The host's loading dialog, when the host has one.
     */
    public void showLoadingDialog() {
        if (getActivity() instanceof BaseFragmentActivity)
            ((BaseFragmentActivity) getActivity()).showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseFragmentActivity)
            ((BaseFragmentActivity) getActivity()).dismissLoadingDialog();
    }

    /**
     * Fragments with lists override this to drop the views their RecyclerView keeps, so that a
     * theme switch rebinds every item.
     */
    public void refreshRecyclerView(RecyclerView recyclerView) {
    }

    public void showView(View view, int duration) {
        BaseFragmentActivity.fade(view, duration, View.VISIBLE);
    }

    public void hideView(View view, int duration) {
        BaseFragmentActivity.fade(view, duration, View.GONE);
    }

    public void invisibleView(View view, int duration) {
        BaseFragmentActivity.fade(view, duration, View.INVISIBLE);
    }
}
