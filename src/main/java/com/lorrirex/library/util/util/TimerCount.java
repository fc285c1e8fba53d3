/*
 * CountDownTimer that keeps a TextView unclickable and showing the seconds left while counting,
 * then makes it clickable again and resets its prompt text.
 */
package com.lorrirex.library.util.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimerCount extends CountDownTimer {

    private TextView btn;

    public TimerCount(long millisInFuture, long countDownInterval, TextView bnt) {
        super(millisInFuture, countDownInterval);
        btn = bnt;
    }

	/**
	 * Without a TextView both callbacks return early, so the timer runs with no visible effect.
	 */
	public TimerCount(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	@Override
    public void onFinish() {
        if (btn == null) {
            return;
        }
        btn.setClickable(true);
        btn.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (btn == null) {
            return;
        }
        btn.setClickable(false);
        // Integer division truncates, so 59800 ms remaining shows 59s.
        btn.setText("再次发送(" + millisUntilFinished / 1000 + "s)");
    }
}
