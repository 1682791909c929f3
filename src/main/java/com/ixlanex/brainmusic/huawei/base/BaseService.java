/*
 * Lets subclasses post integer messages that are delivered to handler on the Android main thread,
 * optionally after a delay given in milliseconds.
 */
package com.ixlanex.brainmusic.huawei.base;

import android.app.Service;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * service的基类
 */

public abstract class BaseService extends Service {
    /**
     * Shared by every handle call; it forwards each emitted value to handler.
     */
    Action1<Integer> action = new Action1<Integer>() {

        @Override
        public void call(Integer msg) {
            handler(msg);
        }
    };

    protected abstract void handler(int msg);

    public void handle(int message) {
        handle(message, 0);
    }

    /**
     * Each call builds a one-item Observable, so even a zero delay runs handler later on the main
     * thread rather than inline; errors end in the empty error callback.
     */
    public void handle(final int message, int delay) {
        Observable.create(new Observable.OnSubscribe<Integer>() {

            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                subscriber.onNext(message);
                subscriber.onCompleted();
            }
        }).delay(delay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
