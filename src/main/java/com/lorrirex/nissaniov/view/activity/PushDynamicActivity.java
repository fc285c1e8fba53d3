/*
 * Bare activity that passes its creation to the push SDK's GTServiceManager and has no layout or
 * state of its own.
 */
package com.lorrirex.nissaniov.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.igexin.sdk.GTServiceManager;

public class PushDynamicActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GTServiceManager.getInstance().onActivityCreate(this);
    }
}
