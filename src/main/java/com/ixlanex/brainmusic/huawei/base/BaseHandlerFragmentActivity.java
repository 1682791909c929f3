/*
 * Provides a fragment-activity base that owns a per-activity Realm, dispatches integer messages to
 * a subclass handler on the main thread, shares local images through the UMeng share SDK, and
 * slides panels by animating FrameLayout margins. The Realm opens in onCreate and closes in
 * onDestroy, so the JSON import helpers only work between those two callbacks. handle posts a
 * message through an RxJava chain that ends at the abstract handler on the main thread and is cut
 * off at DESTROY. Share results come back through onActivityResult, which forwards them to
 * UMShareAPI.
 */
package com.ixlanex.brainmusic.huawei.base;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.BaseFragmentActivity;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseHandlerFragmentActivity extends BaseFragmentActivity {
    /**
     * Null until onCreate runs and closed in onDestroy, so the import helpers and any subclass use
     * of it depend on that order.
     */
    public Realm realm=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm=Realm.getDefaultInstance();
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onDestroy() {
        // Skips close when onCreate never set the field or the instance is already closed.
        if (realm!=null&&!realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    /**
     * Serializes any object, for example a list of beans, to JSON with fastjson and imports it in
     * one write transaction; createOrUpdateAllFromJson expects a JSON array and updates rows whose
     * primary key already exists instead of adding duplicates.
     */
    public <E extends RealmObject> void createOrUpdateAllFromJsonObj(final Class<E> clazz,final Object json){
        realm.beginTransaction();
        try {
            realm.createOrUpdateAllFromJson(clazz, JSON.toJSONString(json));
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
        realm.commitTransaction();
    }

    /**
     * Same as the object variant but takes JSON text that is already an array, skipping fastjson.
     */
    public <E extends RealmObject> void createOrUpdateAllFromJsonString(final Class<E> clazz,final String json){
        realm.beginTransaction();
        try {
            realm.createOrUpdateAllFromJson(clazz, json);
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
        realm.commitTransaction();
    }


    /**
     * handle delivers each posted message here on the main thread.
     */
    abstract protected void handler(int msg);
    /**
     * 使用rx在主线程分发消息
     */
    public void handle(final int msg){
        handle(msg,0);
    }
    /**
     * Shared subscriber callback that forwards each emitted message to handler.
     */
    Action1<Integer> handlerAction = integer -> handler(integer);


    /**
     * Emits msg once on an io thread, waits delay milliseconds and delivers it on the main thread;
     * for example handle(5, 300) calls handler(5) about 300 ms later. Binding to
     * ActivityEvent.DESTROY drops a pending message if the activity is destroyed during the delay,
     * and the error callback discards any failure.
     */
    public void handle(final int msg, int delay){
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                subscriber.onNext(msg);
                subscriber.onCompleted();
            }
        }).delay(delay, TimeUnit.MILLISECONDS)
        .onBackpressureBuffer()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(handlerAction, throwable -> {

        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 分享本地图片
     */
    public void showLocalImage(SHARE_MEDIA platform,String imagePath,UMShareListener shareListener){
        // The same file supplies both the full image and its thumbnail.
        UMImage image = new UMImage(this, new File(imagePath));//本地文件
        UMImage thumb = new UMImage(this, new File(imagePath));

        image.setThumb(thumb);
        // Results reach shareListener, with the return from the target app passing through
        // onActivityResult below.
        new ShareAction(this).setPlatform(platform)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK, which needs it to finish platform
        // sharing and call the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Slides a panel open by animating its bottom margin from distance down to 0 over 300 ms at a
     * constant rate; with distance 200 the margin is 100 at 150 ms. The view's layout params must
     * be FrameLayout.LayoutParams or the cast throws, and setMargins also sets the left, right and
     * top margins to 0 on every frame.
     */
    public void openPanel(final View layout, final int distance){
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();

        ValueAnimator turner = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("degree", distance, 0)
        );
        turner.addUpdateListener(updatedAnimation -> {
            // Reapplying the params each frame triggers the relayout that actually moves the view.
            layoutParams.setMargins(0, 0, 0, (int) updatedAnimation.getAnimatedValue("degree"));
            layout.setLayoutParams(layoutParams);
        });
        turner.setInterpolator(new LinearInterpolator());
        turner.setDuration(300);
        turner.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        turner.setTarget(layout);
        turner.start();
    }
    /**
     * Same as openPanel but animates the top margin, so the bottom margin is held at 0 instead.
     */
    public void openPanelTop(final View layout, final int distance){
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();

        ValueAnimator turner = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("degree", distance, 0)
        );
        turner.addUpdateListener(updatedAnimation -> {
            layoutParams.setMargins(0, (int) updatedAnimation.getAnimatedValue("degree"), 0, 0);
            layout.setLayoutParams(layoutParams);
        });
        turner.setInterpolator(new LinearInterpolator());
        turner.setDuration(300);
        turner.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        turner.setTarget(layout);
        turner.start();
    }
    /**
     * Reverse of openPanel: the bottom margin grows linearly from 0 to distance over 300 ms,
     * ending at the value openPanel starts from.
     */
    public void closePanel(final View layout, final int distance){
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();

        ValueAnimator turner = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("margin", 0, distance)
        );
        turner.addUpdateListener(updatedAnimation -> {
            layoutParams.setMargins(0, 0, 0, (int) updatedAnimation.getAnimatedValue("margin"));
            layout.setLayoutParams(layoutParams);
        });

        turner.setInterpolator(new LinearInterpolator());
        turner.setDuration(300);
        turner.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        turner.setTarget(layout);
        turner.start();
    }

    /**
     * Reverse of openPanelTop, growing the top margin from 0 to distance with the other margins at
     * 0.
     */
    public void closePanelTop(final View layout, final int distance){
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();

        ValueAnimator turner = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("margin", 0, distance)
        );
        turner.addUpdateListener(updatedAnimation -> {
            layoutParams.setMargins(0, (int) updatedAnimation.getAnimatedValue("margin"), 0, 0);
            layout.setLayoutParams(layoutParams);
        });

        turner.setInterpolator(new LinearInterpolator());
        turner.setDuration(300);
        turner.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        turner.setTarget(layout);
        turner.start();
    }
}
