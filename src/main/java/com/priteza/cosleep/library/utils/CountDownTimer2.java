package com.priteza.cosleep.library.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 * <p>
 * Example of showing a 30 second countdown in a text field:
 * <p>
 * <pre class="prettyprint">
 * new CountDownTimer2(30000, 1000) {
 * <p>
 * public void onTick(long millisUntilFinished) {
 * mTextField.setText("seconds remaining: " + millisUntilFinished / 1000);
 * }
 * <p>
 * public void onFinish() {
 * mTextField.setText("done!");
 * }
 * }.start();
 * </pre>
 * <p>
 * The calls to {@link #onTick(long)} are synchronized to this object so that
 * one call to {@link #onTick(long)} won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * {@link #onTick(long)} takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
public abstract class CountDownTimer2 {

    public static final int STATE_RUNNING = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_PAUSE = 3;

    /**
     * Total countdown duration in millis.
     */
    private final long mMillisInFuture;

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long mCountdownInterval;

    /**
     * This is the absolute end time on the elapsedRealtime clock, so changing the wall clock does
     * not move it.
     */
    private long mStopTimeInFuture;

    /**
     * Remaining millis captured by pause(). resume() rebuilds the end time from this value.
     */
    private long mPauseTime;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean mCancelled = false;
    private boolean mPaused = false;

    private boolean isRunning = false;

    private int state = STATE_STOP;

    public int getCurrentState() {
        return state;
    }

    /**
     * @param millisInFuture The number of millis in the future from the call
     *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                       is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        isRunning = false;
        state = STATE_STOP;
        mHandler.removeMessages(MSG);
        mCancelled = true;
    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownTimer2 start() {
        // A non-positive duration finishes at once on the calling thread and posts no message.
        if (mMillisInFuture <= 0) {
            isRunning = false;
            state = STATE_STOP;
            onFinish();
            return this;
        }
        isRunning = true;
        state = STATE_RUNNING;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        mCancelled = false;
        mPaused = false;
        return this;
    }

    /**
     * Any pending message is not removed here. The handler sees mPaused and drops it. Example: end
     * at 10000 and now 7500 stores and returns 2500.
     */
    public long pause() {
        state = STATE_PAUSE;
        mPauseTime = mStopTimeInFuture - SystemClock.elapsedRealtime();
        mPaused = true;
        return mPauseTime;
    }

    /**
     * Drops any message still pending from before the pause and posts a fresh one. The new end
     * time is now plus the stored remainder.
     */
    public long resume() {
        state = STATE_RUNNING;
        mStopTimeInFuture = mPauseTime + SystemClock.elapsedRealtime();
        mPaused = false;
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return mPauseTime;
    }

    public boolean ismPaused() {
        return mPaused;
    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    private static final int MSG = 1;


    // handles counting down
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer2.this) {
                if (!mPaused) {
                    final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                    if (millisLeft <= 0) {
                        state = STATE_STOP;
                        isRunning = false;
                        onFinish();
                    } else if (millisLeft < mCountdownInterval) {
                        isRunning = true;
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    } else {
                        // Taken before onTick so that onTick's run time is subtracted from the
                        // next delay. Example: interval 1000 and onTick taking 300 gives a delay
                        // of 700.
                        long lastTickStart = SystemClock.elapsedRealtime();
                        state = STATE_RUNNING;
                        isRunning = true;
                        onTick(millisLeft);

                        // take into account user's onTick taking time to execute
                        long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                        // special case: if onTick() takes longer than countDownInterval,
                        // skip the ticks that are already too late.
                        // Example: countDownInterval = 1000, onTick() takes 2200 to execute.
                        // Normal behaviour would onTick() at 0, 1000, 2000, ..., but in this
                        // case we should onTick() at 0, 2000, ...
                        while (delay < 0) delay += mCountdownInterval;

                        // cancel() called from inside onTick has already cleared the queue. This
                        // check keeps the next tick from being posted afterwards.
                        if (!mCancelled) {
                            sendMessageDelayed(obtainMessage(MSG), delay);
                        }
                    }
                } else {
                    // The message is consumed without rescheduling, so ticks stop until resume()
                    // posts again.
                    state = STATE_PAUSE;
                }
            }
        }
    };
}
