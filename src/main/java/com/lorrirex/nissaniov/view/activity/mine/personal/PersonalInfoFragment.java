/*
 * Shows personal information with a circular head image loaded from a URL, and lets the user
 * change the birthday through a three-wheel DayPopupWindow. Confirming joins the year, month and
 * day selections into one string for the view model. Both popup buttons record a behaviour event.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lorrirex.library.util.util.GlideCircleTransform;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentPersonalInfoBinding;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalInfoViewModel;
import com.lorrirex.nissaniov.widget.popupwindow.DayPopupWindow;

public class PersonalInfoFragment extends BaseFragment<FragmentPersonalInfoBinding> {
    PersonalInfoViewModel mModel = new  PersonalInfoViewModel(this);
    private DayPopupWindow mWheelPopupWindow;
    /**
     * These hold the last wheel selections as strings; they are only written when the right button
     * is pressed.
     */
    private String  year, mouth, day;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
    }

    /**
     * A new popup is built on each call and centred on the birthday the model currently holds.
     */
    public void initChooseDay() {
        mWheelPopupWindow =new DayPopupWindow(getActivity(),onClickListener);
        mWheelPopupWindow.setCenterItem(mModel.birthday.get());
        mWheelPopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.left:
                    mWheelPopupWindow.dismiss();
                    // Cancelling only closes the popup and logs an event; the model's birthday is
                    // left unchanged.
                    BehaviorUtil.insertPoitValue(getActivity(),"wd01","wd0107","wd010702");
                    break;
                case R.id.right:
                    // The wheel items are cast to String. For example, selections 1990, 5 and 12
                    // are sent as 1990-5-12, in whatever form the wheels supply.
                    year = (String) mWheelPopupWindow.getmWheelView01().getSelectItem();
                    mouth = (String) mWheelPopupWindow.getmWheelView02().getSelectItem();
                    day = (String) mWheelPopupWindow.getmWheelView03().getSelectItem();
                    mModel.getForBirthday(year + "-" + mouth + "-" + day);
                    mWheelPopupWindow.dismiss();
                    BehaviorUtil.insertPoitValue(getActivity(),"wd01","wd0107","wd010701");
            }
        }
    };

    public void setHeadImg(String imgUrl) {
       // A null or empty URL leaves the current image in place. Otherwise the image is cropped to
       // a circle, with the default head shown if loading fails.
       if( !TextUtils.isEmpty(imgUrl)){
            Glide.with(getActivity()).load(imgUrl)
                    .transform(new GlideCircleTransform(getActivity()))
                    .error(R.mipmap.ic_default_head)
                    .into(mBinding.imgHead);
        }
    }
}
