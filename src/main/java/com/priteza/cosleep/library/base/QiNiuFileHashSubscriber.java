package com.priteza.cosleep.library.base;

import android.content.Context;

import com.priteza.cosleep.library.model.QiNiuFileHash;

import rx.Subscriber;

/**
 * Receives a file's qetag from the file server ("url?stat"), so that a download can be checked
 * against it. A null hash means the lookup failed.
 */
public class QiNiuFileHashSubscriber extends Subscriber<QiNiuFileHash> {
    private Context context;

    public QiNiuFileHashSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(QiNiuFileHash qiNiuFileHash) {

    }
}
