/*
 * Runs one Android CountDownTimer at a time through a lazily created shared instance, forwarding
 * ticks and the finish to an OnCountDown listener. Starting a new countdown cancels a running one;
 * stop cancels without reporting a finish, while destroy also drops the timer.
 */
package com.elrenor.calligraphy.util;

import android.os.CountDownTimer;

public class CountDownHelper {
    public static CountDownHelper mInstance;
    private static CountDownTimer mTimer;
    public boolean isRunning = false;

    public boolean isStop=false;

    public static CountDownHelper getInstance() {
        if (mInstance == null) {
            mInstance = new CountDownHelper();
        }
        return mInstance;
    }

    /**
     * Stop and a natural finish both leave isRunning true, so any later call destroys the old
     * timer and builds one with the new duration and listener.
     */
    public void countDown(long millisInFuture, long countDownInterval, final OnCountDown onCountDown) {
        if(isRunning){
            destroy();
        }
        if (mTimer == null) {
            mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                public void onTick(long millisUntilFinished) {
                    onCountDown.onTick(millisUntilFinished);
                }
                public void onFinish() {
                    if(!isStop){
                        onCountDown.onFinish();
                    }
                }
            };
        }
        // Cleared before start so that this new countdown reports its finish, also when a zero
        // duration makes start() finish at once.
        isStop=false;
        mTimer.start();
        isRunning = true;
    }

    public void destroy() {
        if (mTimer != null && isRunning) {
            mTimer.cancel();
            mTimer = null;
            isRunning = false;
        }
    }

    public void stop() {
        if (mTimer != null && isRunning) {
            // The flag makes onFinish skip the listener, so a stopped countdown stays silent.
            isStop=true;
            mTimer.cancel();
        }
    }

    public interface OnCountDown {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
