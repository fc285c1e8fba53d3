/*
 * Backs the guide screen. enterMainActivity opens the main screen, clears the first-install flag
 * and saves the long-lived cache before finishing. The flag is cleared before saving so the stored
 * cache holds false and the guide is skipped next time.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.MainActivity;

public class GuideViewModel extends BaseViewModel {

    private Context mContext;
    /**
     * Observable flag for the layout; it starts false, and nothing in this class changes it.
     */
    public final ObservableBoolean canEnterMian = new ObservableBoolean(false);

    public GuideViewModel(Context context) {
        this.mContext = context;
    }

    public void enterMainActivity() {
        UIHelper.startActivity(mContext, MainActivity.class);
        Constants.longCache.isFirstInstall = false;
        saveLongCache();
        finish();
    }
}
