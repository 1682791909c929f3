/*
 * Repeats a callback for as long as the layout stays pressed. A long click starts a worker thread
 * that polls the pressed state and posts a message about once per interval. The handler receives
 * each message and calls the registered listener. The handler reaches the layout only through a
 * weak reference, so queued messages do not keep a discarded layout alive, and a missing listener
 * is skipped.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public class LongClickLinearLayout extends LinearLayout {

    private LongClickRepeatListener repeatListener;
    /**
     * Milliseconds between repeat callbacks. The one-argument setter uses 100. The worker sleeps a
     * fifth of this per poll, so 100 gives 20 ms sleeps.
     */
    private long intervalTime;

    public LongClickLinearLayout(Context context) {
        super(context);
        init();
    }

    public LongClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LongClickLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private MyHandler handler;

    private void init(){
        // The handler is created during construction, so it binds to the constructing thread's
        // looper, and repeatAction runs on that thread rather than on the worker.
        handler = new MyHandler(this);
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long click starts a new worker, which ends once the view is no longer
                // pressed. Returning true consumes the event.
                new Thread(new LongClickThread()).start();
                return true;
            }
        });
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener,long intervalTime) {
        this.repeatListener = listener;
        this.intervalTime = intervalTime;
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        this.setLongClickRepeatListener(listener, 100);
    }



    private class LongClickThread implements Runnable {
        /**
         * This counter starts at zero for each press. The first message goes out on the fifth
         * poll, after four sleeps, which is 80 ms with a 100 ms interval.
         */
        private int num;
        @Override
        public void run() {
            // Polls five times per interval while pressed, firing once per interval
            while (isPressed()) {
                num++;
                if (num % 5 == 0) {
                    handler.sendEmptyMessage(1);
                }
                SystemClock.sleep(intervalTime/5);
            }
        }

    }

    public static interface LongClickRepeatListener {
        void repeatAction();
    }

    private static class MyHandler extends Handler{
        private WeakReference<LongClickLinearLayout> ref;

        MyHandler( LongClickLinearLayout view){
            this.ref = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LongClickLinearLayout view = ref.get();
            // The layout may already be collected, or no listener may be set; either way the
            // message is dropped.
            if(view != null && view.repeatListener != null){
                view.repeatListener.repeatAction();
            }
        }
    }
}
