/*
 * Lets the user pick a reminder-time option. check records the position, posts it on RxBus under
 * remindtime and closes the screen.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableInt;
import android.os.Bundle;

import com.lorrirex.nissaniov.rx.RxBus;

public class RemindTimeViewModel extends BaseViewModel {

    public ObservableInt checkPosition = new ObservableInt(0);

    public RemindTimeViewModel() {
    }

    public void check(int position){

        checkPosition.set(position);

        Bundle bundle = new Bundle();
        // Only the position index is sent; a receiver reads it under the remindtime key.
        bundle.putInt("remindtime", position);
        RxBus.getDefault().post(bundle);
        finish();
    }
}
