package com.priteza.cosleep.library.base;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's one Otto bus. Events posted from any thread are delivered on the main thread.
 */
public class OttoBus extends Bus {

    private static OttoBus bus;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OttoBus getInstance() {
        if (bus == null) {
            bus = new OttoBus();
        }
        return bus;
    }

    private OttoBus() {
    }

    /**
     * Same as post: delivered on the main thread.
     */
    public void postAtMainThread(Object event) {
        post(event);
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    OttoBus.super.post(event);
                }
            });
        }
    }
}
