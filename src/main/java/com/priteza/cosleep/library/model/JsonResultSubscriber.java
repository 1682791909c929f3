/*
 * Base RxJava subscriber for JsonResult values: onNext shows a toast with the result's message
 * whenever its status is not 1, using the Context captured at construction, while completion and
 * errors do nothing here.
 */
package com.priteza.cosleep.library.model;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.priteza.cosleep.library.utils.Utils;

import rx.Subscriber;

/**
 * JsonResult: 封装过后的Rxjava Subscriber
 */

public abstract class JsonResultSubscriber extends Subscriber<JsonResult> {
    private Context context;

    public JsonResultSubscriber(Context context) {
        this.context = context;
    }

    public JsonResultSubscriber(Fragment f) {
        this.context = f.getContext();
    }

    @Override
    public void onNext(JsonResult jsonResult) {
        // A null result becomes one with status -2, so it still takes the toast path below.
        if (jsonResult == null) {
            jsonResult = new JsonResult();
            jsonResult.setStatus(-2);
        }
        if (jsonResult.getStatus() != 1) {
            Utils.showToast(context, jsonResult.getMsg());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
    }
}
