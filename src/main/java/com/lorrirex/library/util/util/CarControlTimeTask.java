/*
 * On each timer run, posts a Handler message whose what is callbackId and whose obj is the current
 * counter.
 */
package com.lorrirex.library.util.util;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

public class CarControlTimeTask extends TimerTask {
	private int    mCounterNumber;
	private Handler mHandler;
	private int    callbackId;

	public CarControlTimeTask(int CounterNumber, Handler handler, int callbackIds) {
		mCounterNumber = CounterNumber;
		mHandler = handler;
		callbackId = callbackIds;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = callbackId;
		// Post-decrement sends the value before lowering it; starting at 2 gives 2, 1, 0, -1, then
		// -1 on every later run.
		msg.obj = mCounterNumber >= 0 ? mCounterNumber-- : mCounterNumber;
		mHandler.sendMessage(msg);
	}

	public void setCounterNumber(int counterNumber) {
		mCounterNumber = counterNumber;
	}
}
