/*
 * Switches the personal center between its personal-message pane and the car pane via
 * isPersonalMessage: index 1 always shows personal messages, while any other index shows the car
 * pane only when isBind reports a bound car, otherwise opening the bind-car screen and leaving the
 * flag unchanged.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.ObservableBoolean;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.viewmodel.ScanBindCarViewModel;

public class PersonalCenterViewModel extends ScanBindCarViewModel {

    public final ObservableBoolean isPersonalMessage = new ObservableBoolean(true);

    public void onclickSwitchFragment(int index) {
        if (index == 1) {
            isPersonalMessage.set(true);
            BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0101");
        } else {
            if (isBind()) {
                BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0102");
                isPersonalMessage.set(false);
            } else {
                UIHelper.startActivity(mContext, BindCarActivity.class);
            }
        }
    }
}
