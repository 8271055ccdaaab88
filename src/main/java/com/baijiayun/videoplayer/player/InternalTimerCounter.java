/*
 * Runs a repeating callback on the main thread while playback events mark the counter as running.
 * proxyPlayEvent turns each event code into a start or a cancel and sets isLegal to match. start
 * posts one tick at once, and each handled tick calls the listener and then schedules the next one
 * counterInterval milliseconds later through nextLoop. cancel clears start and drops any pending
 * tick, so the chain ends.
 */
package com.baijiayun.videoplayer.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baijiayun.videoplayer.event.OnCounterListener;

public class InternalTimerCounter {
    private final int MSG_CODE_COUNTER = 1;
    private int counterInterval;
    private boolean isLegal;//状态是否合法
    private boolean start;//计数器状态
    private OnCounterListener counterListener;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CODE_COUNTER) {
                // A tick that is already being delivered when cancel runs finds start false, so it
                // returns without notifying or rescheduling.
                if (start && isLegal) {
                    if (counterListener != null)
                        counterListener.onCounterUpdated();
                    nextLoop();
                }
            }
        }
    };

    public InternalTimerCounter(int counterInterval) {
        this.counterInterval = counterInterval;
    }

    public void setCounterListener(OnCounterListener counterListener) {
        this.counterListener = counterListener;
    }

    public void proxyPlayEvent(int eventCode, Bundle bundle) {
        boolean needStart = false;
        boolean needCancel = false;
        switch (eventCode) {
            // events that (re)start the counter
            case -99001:
            case -99015:
            case -99006:
            case -99004:
                needStart = true;
                isLegal = true;
                break;
            // events that stop the counter
            case -99016:
            case -99009:
            case -99008:
            case -99007:
            case -99005:
                isLegal = false;
                needCancel = true;
                break;
        }

        // Each listed code sets at most one of the two flags. An unlisted code changes nothing,
        // including isLegal.
        if (needStart) start();

        if (needCancel) cancel();
    }

    private void start() {
        start = true;
        // A pending tick is not removed here, so two start events in a row can queue two ticks.
        // The first tick's nextLoop removes the second, leaving one tick in the chain.
        mHandler.sendEmptyMessage(MSG_CODE_COUNTER);
    }

    private void cancel() {
        start = false;
        mHandler.removeMessages(MSG_CODE_COUNTER);
    }

    private void nextLoop() {
        // Clearing the queue first keeps at most one pending tick, so updates are spaced by
        // counterInterval; for example, 1000 gives one update per second.
        mHandler.removeMessages(MSG_CODE_COUNTER);
        mHandler.sendEmptyMessageDelayed(MSG_CODE_COUNTER, counterInterval);
    }

    public void setCounterInterval(int counterInterval) {
        // The new value applies from the next reschedule. A tick already queued keeps its old
        // delay.
        this.counterInterval = counterInterval;
    }
}
