package com.ixlanex.brainmusic.huawei.base;

import android.os.Bundle;
import android.view.View;

import com.priteza.cosleep.library.base.BaseFragmentActivity;
import com.trello.rxlifecycle.ActivityEvent;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base activity that holds a Realm for its lifetime and runs handler(int) on the main thread
 * through Rx, like BaseHandlerFragmentActivity.
 */
public abstract class BaseHandlerActivity extends BaseActivity {
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    public Realm realm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    /**
     * Always called on the main thread, through handle.
     */
    abstract protected void handler(int msg);

    public void handle(final int msg) {
        handle(msg, 0);
    }

    /**
     * delay is in milliseconds. A message whose delay has not run out when the activity is
     * destroyed is dropped.
     */
    public void handle(final int msg, int delay) {
        Observable.just(msg).delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(integer -> handler(integer), throwable -> {
                });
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
