/*
 * Backs the personal-info screen: it loads the user's profile and saved home and company addresses
 * from SettingApi into observable fields, and opens editor screens for avatar, nickname, addresses
 * and birthday. Edits come back in two ways: Bundles posted on RxBus, handled by the subscription
 * set up in initData, and HomeAndCompanyAddressEvent messages delivered through EventBus. Address
 * changes mutate the cached homeAddr or comAddr bean and resend it through saveAddress, which
 * refreshes the displayed text only after the server accepts it. The fragment reference is shared
 * by the callbacks and cleared in reset.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.AddrInfoResponse;
import com.lorrirex.nissaniov.model.Response.OwnInfoResponse;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.event.HomeAndCompanyAddressEvent;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.view.activity.mine.personal.EditNicknameActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.HeadPortraitActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.PersonalInfoFragment;
import com.lorrirex.nissaniov.view.activity.mine.personal.SelectAddressActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoViewModel extends BaseViewModel {
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();
    public final ObservableField<String> homeAddress = new ObservableField<>();
    public final ObservableField<String> companyAddress = new ObservableField<>();
    public final ObservableField<String> contactNum = new ObservableField<>();
    /**
     * Avatar URL passed to the avatar editor; set from the profile response and refreshed from the
     * cached login user on every onResume.
     */
    private String imgUrl;// 头像
    /**
     * Starts as an empty bean so a picked address can be filled in and saved even when the server
     * returned no home entry; replaced by the server's entry when one is found.
     */
    private AddrInfoResponse.AddrInfoBean homeAddr = new AddrInfoResponse.AddrInfoBean();//家的地址
    private AddrInfoResponse.AddrInfoBean comAddr = new AddrInfoResponse.AddrInfoBean();//公司的地址
    private PersonalInfoFragment fragment;

    public PersonalInfoViewModel(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The guard matters because EventBus throws if the same subscriber is registered twice,
        // which a repeated onCreate would otherwise do.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // The profile request and the address request below run independently, so either may
        // finish first.
        request(SettingApi.getOwnInfo(), new DialogObserver<OwnInfoResponse>() {
            //用户资料情况
            @Override
            protected void onSuccess(OwnInfoResponse ownInfoResponse) {
                if (ownInfoResponse != null) {
                    OwnInfoResponse.OwnInfoBean info = ownInfoResponse.getRows();
                    if (info != null) {
                        imgUrl = info.getPicUrl();
                        fragment.setHeadImg(imgUrl);
                        // TextUtils.isEmpty treats both null and "" as empty, so a blank nickname
                        // falls back to the real name.
                        if (!TextUtils.isEmpty(info.getNickName())) {
                            nickname.set(info.getNickName());
                        } else {
                            nickname.set(info.getRealName());
                        }
                        birthday.set(info.getBirthday());
                        // Shown exactly as returned here, while updates arriving on RxBus get the
                        // "人" suffix appended.
                        contactNum.set(info.getContactNum());//联系人数量
                    }
                }
            }
        });

        request(SettingApi.getHomeGsAddr(), new BaseObserver<AddrInfoResponse>() {
            @Override
            protected void onSuccess(AddrInfoResponse addrInfoResponse) {
                if (addrInfoResponse != null && addrInfoResponse.getRows() != null && addrInfoResponse.getRows().size() > 0) {
                    // Rows are scanned in order and each match overwrites the previous one, so
                    // when several rows share a label the last one wins.
                    for (AddrInfoResponse.AddrInfoBean bean : addrInfoResponse.getRows()) {
                        if (bean.getCustom_name() != null && "家".equals(bean.getCustom_name())) {
                            // Keeping the server's own bean means later edits change and resend
                            // that object, along with whatever other fields the server filled in.
                            homeAddr = bean;
                            homeAddress.set(bean.getAddress());
                        }
                        if (bean.getCustom_name() != null && "公司".equals(bean.getCustom_name())) {
                            comAddr = bean;
                            companyAddress.set(bean.getAddress());
                        }
                    }
                }
            }

            @Override
            protected void onFailure(AddrInfoResponse baseResponse, JsonObject errorObject) {
                super.onFailure(baseResponse, errorObject);

            }
        });


        // Each key group is checked on its own, so one Bundle can trigger several of the updates
        // below.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) throws Exception {
                if (bundle.containsKey("getheadimage") && bundle.containsKey("picUrl")) {
                    // This local shadows the field, so the avatar shown changes but imgUrl stays
                    // as it was until onResume reloads it.
                    String imgUrl = bundle.getString("picUrl");
                    fragment.setHeadImg(imgUrl);
                }

                if (bundle.containsKey("updatecontactnum") &&
                        bundle.containsKey("contactNum")) {
                    String contactNo = bundle.getString("contactNum");
                    // A Bundle with the flag but no contactNum string leaves the shown value
                    // untouched.
                    if (contactNo != null)
                        contactNum.set(contactNo + "人");
                }

                if (bundle.containsKey("EditNickName")) {
                    String nickName = bundle.getString("EditNickName");
                    nickname.set(nickName);
                }

                if (bundle.containsKey("selectAddress") && bundle.containsKey("requestCode")) {
                    int requestCode = bundle.getInt("requestCode");
                    // Gson returns null for a null string, so a Bundle without a search result
                    // gives a null modelBean and only the favourite path can apply.
                    String localstr = bundle.getString("locationSearchModel");
                    Gson gson = new Gson();
                    LocationSearchModel modelBean = gson.fromJson(localstr, LocationSearchModel.class);
                    FavoriteAddress favorite = (FavoriteAddress) bundle.getSerializable("favoriteAddress");
                    // Code 1 edits the home bean and code 2 the company bean; any other code is
                    // ignored after parsing.
                    if (requestCode == 1) {//家
                        if (modelBean != null) {
                            homeAddr.setLongitude(String.valueOf(modelBean.getLng()));
                            homeAddr.setLatitude(String.valueOf(modelBean.getLat()));
                            homeAddr.setCustom_name("家");
                            homeAddr.setAddress(modelBean.getAddressDetail());
                            homeAddr.setPoiid(modelBean.getPoiid());
                            homeAddr.setName(modelBean.getName());
                            saveAddress(homeAddr);

                        }

                        // Runs after the search-result branch, so when both are present the
                        // favourite's values are the ones left on the bean and two save requests
                        // are sent.
                        if (favorite != null) {
                            homeAddr.setLongitude(String.valueOf(favorite.getLng()));
                            homeAddr.setLatitude(String.valueOf(favorite.getLat()));
                            homeAddr.setCustom_name("家");
                            homeAddr.setAddress(favorite.getAddrInfo());
                            homeAddr.setPoiid(favorite.getPoiid());
                            homeAddr.setName(favorite.getCollAddrName());
                            saveAddress(homeAddr);
                        }
                    } else if (requestCode == 2) {//公司
                        if (modelBean != null) {
                            comAddr.setLongitude(String.valueOf(modelBean.getLng()));
                            comAddr.setLatitude(String.valueOf(modelBean.getLat()));
                            comAddr.setCustom_name("公司");
                            comAddr.setAddress(modelBean.getAddressDetail());
                            comAddr.setPoiid(modelBean.getPoiid());
                            comAddr.setName(modelBean.getName());
                            saveAddress(comAddr);
                        }
                        if (favorite != null) {
                            comAddr.setLongitude(String.valueOf(favorite.getLng()));
                            comAddr.setLatitude(String.valueOf(favorite.getLat()));
                            comAddr.setCustom_name("公司");
                            comAddr.setAddress(favorite.getAddrInfo());
                            comAddr.setPoiid(favorite.getPoiid());
                            comAddr.setName(favorite.getCollAddrName());
                            saveAddress(comAddr);
                        }
                    }

                }

            }
        }));
    }

    /**
     * The request sends the whole bean; the label on it decides which displayed field is refreshed
     * once the call succeeds.
     */
    public void saveAddress(AddrInfoResponse.AddrInfoBean addrBean) {
        request(SettingApi.addHomeAndCompanyAddress(addrBean), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                // The shown address is updated only after the server answers, and it is read from
                // the cached bean, which holds the same object that was sent.
                if (baseResponse != null) {
                    if ("家".equals(addrBean.getCustom_name())) {
                        homeAddress.set(homeAddr.getAddress());
                    }
                    if ("公司".equals(addrBean.getCustom_name())) {
                        companyAddress.set(comAddr.getAddress());
                    }
                }
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject errorObject) {
                super.onFailure(baseResponse, errorObject);
            }
        });
    }


    /**
     * 修改头像
     **/
    public void startToHeadPortrait() {
        Bundle bundle = new Bundle();
        bundle.putString("picUrl", imgUrl);
        // Request code 4 is used for the avatar screen and 3 for the nickname screen; the result
        // is expected back as a Bundle on RxBus.
        UIHelper.startActivityForResultWithData(fragment.getBaseActivity(),
                HeadPortraitActivity.class, bundle, 4);

        // Records a behaviour point for this tap after the screen is launched.
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0103");
    }

    /**
     * 更改昵称
     **/
    public void startToNickName() {
        Bundle args = new Bundle();
        // Passes the currently shown name, which may be the real-name fallback set in initData.
        args.putString("nickname", nickname.get());
        UIHelper.startActivityForResultWithData(fragment.getBaseActivity(),
                EditNicknameActivity.class, args, 3);
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0104");
    }

    /**
     * 修改家的地址
     **/
    public void startToHomeAddress() {
        Bundle args = new Bundle();
        // Started without a result callback; the picked address returns later through RxBus or the
        // EventBus address event.
        args.putInt("requestCode", 3);
        // isAdd is put only when no home address is shown, so the key is absent when editing an
        // existing one.
        if (TextUtil.isEmpty(homeAddress.get())) {
            args.putBoolean("isAdd", true);
        }
        UIHelper.startActivityWithData(fragment.getBaseActivity(), SelectAddressActivity.class, args);
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0105");
    }

    /**
     * 修改公司的地址
     **/
    public void startToCompanyAddress() {
        Bundle args = new Bundle();
        args.putInt("requestCode", 4);
        // Same rule as for home: isAdd marks adding a company address when none is shown yet.
        if (TextUtil.isEmpty(companyAddress.get())) {
            args.putBoolean("isAdd", true);
        }

        UIHelper.startActivityWithData(fragment.getBaseActivity(), SelectAddressActivity.class, args);
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0106");
    }

    /**
     * 修改生日
     **/
    public void getForBirthday(final String day) {
        // day is final so the success callback can write it; on failure the shown birthday keeps
        // its old value.
        request(SettingApi.updateBirthday(day),
                new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        birthday.set(day);
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse, JsonObject errorObject) {
                        super.onFailure(baseResponse, errorObject);
                    }
                });


    }

    public void startToBirthday() {
        // The fragment shows the date picker; the chosen date is expected to reach getForBirthday.
        fragment.initChooseDay();
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0107");
    }


    @Override
    public void reset() {
        super.reset();
        // Drops the view reference so this view model no longer holds the fragment after reset.
        fragment = null;

    }

    /**
     * 修改/添加 家或公司的地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddress(HomeAndCompanyAddressEvent event) {
        // The tag is the literal "String", and the logged value is the name carried by the event.
        Log.i("String", "onSettingAddress: " + event.getName());
        // Any event that is not home is treated as a company address; the shown text comes from
        // the event name, not a street address.
        if (event.isHome()) {
            homeAddress.set(event.getName());
        } else {
            companyAddress.set(event.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads from the global cached login response, so the avatar editor always opens with the
        // latest cached picture URL.
        imgUrl = Constants.cache.userLoginRespons.getUser().getPicUrl();

    }
}
