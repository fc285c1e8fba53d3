/*
 * Backs the screen that creates or edits a safe-arrival reminder, which is a destination plus the
 * people to notify, optionally including the car owner. The destination reaches addr and the bound
 * address text in one of three ways: an RxBus SelectAddressEvent, initFromMap, or
 * initEditSafeArriveInfo. Picked contacts live in contactList and are pushed into mAdapter. After
 * each add or delete, the bound flags isEmptyContact, addIsShow and selectNum are recomputed.
 * save() validates the input, writes up to three contact bitmaps to files, and posts everything as
 * one multipart request through Server, choosing add or update by isEditMode; on success it posts
 * refresh events, sets RESULT_OK and finishes the activity.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lorrirex.library.util.util.CollectionUtils;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.adapter.ContactListAdapter;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.Contacts;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.SafeArriveDetailResponse;
import com.lorrirex.nissaniov.model.bean.AddressItemBean;
import com.lorrirex.nissaniov.model.bean.CarInfoBean;
import com.lorrirex.nissaniov.model.bean.ContactListItemBean;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.bean.SafeArrive;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.event.SelectAddressEvent;
import com.lorrirex.nissaniov.model.event.UndateRemindEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.BitmapUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.personal.SelectAddressActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.GetEmergencyContactActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Relies on BaseViewModel for mContext, gson, request, addDisposable, getActivity, showToast and
 * finish, none of which are declared here.
 */
public class AddSafeArrivedRemindViewModel extends BaseViewModel {
    public String routeId;
    /**
     * Placeholder text shown until a destination is chosen; save() checks addr, not this text, to
     * decide whether an address exists.
     */
    public final ObservableField<String> address = new ObservableField<>("请输入目的地");
    public final ObservableField<String> carPhone = new ObservableField<>("");
    /**
     * Also used as a count of 0 or 1 in selectNum. For example, owner selected plus 2 contacts
     * gives "共通知3人".
     */
    public final ObservableField<Integer> carPhoneIsChoose = new ObservableField<>(1);//0 未选中 1已选择
    public final ObservableBoolean showDel=new ObservableBoolean(false);
    /**
     * Drops to 0 once contactList holds 2 or more entries, and returns to 1 when it falls below 2.
     */
    public final ObservableField<Integer> addIsShow = new ObservableField<>(1);//1显示0隐藏
    public final ObservableField<Boolean> isEmptyContact = new ObservableField<>();//是否显示空的联系人
    public final ObservableField<String> selectNum = new ObservableField<>("");//选择的人数.
    /**
     * Holds only the picked contacts, never the owner. The list order decides which picture slot
     * each contact's bitmap takes in save().
     */
    private List<ContactListItemBean> contactList = new ArrayList<>();
    public ContactListAdapter mAdapter = new ContactListAdapter();
    /**
     * Stays 0 unless initEditSafeArriveInfo sets it, so add mode sends "0" as safeAddrId.
     */
    private int safeAddrId;//编辑的安全地址id
    /**
     * Null until a destination is chosen; save() refuses to continue while it is null.
     */
    AddressItemBean addr = null;
    public final ObservableBoolean isEditMode = new ObservableBoolean(false);//是否是编辑模式

    public AddSafeArrivedRemindViewModel() {
        // Displays the cached phone through StringUtil.invisibleInfo(3, 8, …); save() sends the
        // unmodified Constants.cache.userPhone instead.
        carPhone.set(StringUtil.invisibleInfo(3, 8, Constants.cache.userPhone));
        // The subscription is handed to addDisposable. Each SelectAddressEvent replaces addr with
        // a fresh AddressItemBean and converts the coordinates to strings by concatenating them
        // with "".
        addDisposable(RxBus.getDefault().toDefaultFlowable(SelectAddressEvent.class, new Consumer<SelectAddressEvent>() {
            @Override
            public void accept(SelectAddressEvent event) throws Exception {
                LocationSearchModel lm = event.getModel();
                FavoriteAddress favorite = event.getFavoriteAddress();
                // If an event carries neither a search model nor a favorite, addr becomes an empty
                // bean and the address text is left as it was.
                addr = new AddressItemBean();
                if (lm != null) {
                    address.set(lm.getAddress());
                    saveCache();
                    addr.setAdress(lm.getAddress());
                    addr.setDetailedAdress(lm.getDetail());
                    addr.setAdressLat(lm.getLat()+"");
                    addr.setAdressLng(lm.getLng()+"");
                }
                // The name comes from the search model when present, otherwise from the favorite's
                // detail, and the detail and coordinates come from the favorite. When both are
                // present, this overrides the branch above.
                if (favorite != null) {
                    String name = lm != null ? lm.getAddress() : favorite.getAddrInfo();
                    address.set(name);
                    saveCache();
                    addr = new AddressItemBean();
                    addr.setAdress(name);
                    addr.setDetailedAdress(favorite.getAddrInfo());
                    addr.setAdressLat(favorite.getLat()+"");
                    addr.setAdressLng(favorite.getLng()+"");
                }
            }
        }));
        // contactList is always empty at construction, so only the first check runs, setting the
        // empty-contact state; the ">= 2" branch cannot fire here.
        mAdapter.addDatas(contactList);
        if (contactList.size() == 0) {//展示隐藏
            showDel.set(false);
            isEmptyContact.set(true);
        }
        if (contactList.size() >= 2) {
            isEmptyContact.set(false);
            addIsShow.set(0);
        }


    }

    /**
     * Switches to edit mode and fills addr and safeAddrId from the stored reminder, so save()
     * sends the update operation with that id. It then fetches the stored contacts; the owner
     * starts unselected and is reselected only if the server list contains a category 1 entry.
     */
    public void initEditSafeArriveInfo(SafeArrive safeArrive){
        isEditMode.set(true);
        addr = new AddressItemBean();
        addr.setAdress(safeArrive.getSafeAddrName());
        addr.setDetailedAdress(safeArrive.getAddrInfo());
        addr.setAdressLat(String.valueOf(safeArrive.getLat()));
        addr.setAdressLng(String.valueOf(safeArrive.getLng()));
        safeAddrId = safeArrive.getSafeAddrId();
        address.set(safeArrive.getSafeAddrName());//目的地name
        carPhoneIsChoose.set(0);//车主未选中
        // isEditMode was set true just above, so this request always runs.
        if(isEditMode.get()){
            request(Api.getSafeArrivedAndContaacts(String.valueOf(safeArrive.getSafeAddrId())), new DialogObserver<SafeArriveDetailResponse>() {
                @Override
                protected void onSuccess(SafeArriveDetailResponse result) {
                    // Category 1 entries stand for the owner. Every other contact's picture is
                    // loaded as a bitmap through Glide and passed to addContact only when
                    // onResourceReady fires, so contactList fills asynchronously, one entry per
                    // successful image load.
                    List<Contacts> contacts = result.getRows().getContacts();
                    if(!CollectionUtils.isEmpty(contacts)){
                        for (final Contacts contact : contacts) {
                            if(contact.getCategory() == 1){
                                carPhoneIsChoose.set(1);
                            }else{
                               Glide.with(mContext).load(contact.getPicture()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        addContact(contact.getContactName(),contact.getContactTel(),resource);
                                    }
                                });
                            }
                            // Counts the full server list, owner entry included. Each later
                            // addContact call overwrites this text with carPhoneIsChoose plus the
                            // contactList size.
                            selectNum.set(String.format("共通知%d人", contacts.size()));
                        }
                    }
                }
            });
        }
    }

    /**
     * 保存安全到达
     */
    public void save() {
        // The tracking event is recorded before any validation, so it is logged on every tap,
        // including rejected ones.
        BehaviorUtil.insertPoitValue(getActivity(),"fw05","fw0502","fw050204");
        if (addr == null) {
            showToast("请选择地址");
            return;
        }
        // Without a login response or car info, save() returns silently with no message.
        if (Constants.cache.userLoginRespons == null || Constants.cache.userLoginRespons.getCarInfo() == null) {
            return;
        }
       // At least one recipient is required, either the owner or a picked contact.
       if(carPhoneIsChoose.get() == 0 && contactList.isEmpty()){
            ToastUtil.getInstance().showToast("请选择接收通知的人");
            return;
        }else {
           String picOne = "";
           String picTwo = "";
           String picThree = "";
           // Only indexes 0, 1 and 2 map to pictureOne, pictureTwo and pictureThree. A contact
           // without a bitmap leaves its slot empty, and contacts beyond the third are still sent
           // in the contact JSON but without a picture.
           for (int i = 0; i < contactList.size(); i++) {
               Bitmap bitmap = contactList.get(i).getBitmap();
               if (bitmap != null) {
                   String s = BitmapUtil.saveBitmap(mContext, bitmap);
                   if (i == 0) {
                       picOne = s;
                   } else if (i == 1) {
                       picTwo = s;
                   }else if (i == 2) {
                       picThree = s;
                   }
               }
           }
           // The owner is appended after the pictures are collected, so it never takes a picture
           // slot. It goes into a copy of contactList that is used only for this request.
           List<ContactListItemBean> sendList = new ArrayList<>(contactList);
           if (carPhoneIsChoose.get() == 1) {
               final ContactListItemBean contactListItemBean = new ContactListItemBean();
               String userPhone = Constants.cache.userPhone;
               carPhone.set(StringUtil.invisibleInfo(3, 8, Constants.cache.userPhone));
               contactListItemBean.setContactName("车主");
               contactListItemBean.setCategory("1");
               if (StringUtil.isEmpty(userPhone)) {
                   userPhone = "--";
               }
               contactListItemBean.setContactTel(userPhone);
               // containsContactBean matches on both name and phone, so the owner entry is skipped
               // when a contact with the same name and number is already in the list.
               if (!containsContactBean(sendList, contactListItemBean)) {//如果没有添加过同一个东西
                   sendList.add(contactListItemBean);
               }
           }
           // Each recipient becomes a map of contactName, contactTel and category ("0" for picked
           // contacts, "1" for the owner). gson serializes these maps into the JSON array sent as
           // contactInfo.
           List<Map<String, String>> params = new ArrayList<>();
           for (ContactListItemBean contactListItemBean : sendList) {
               Map<String, String> datas = new HashMap<>();
               datas.put("contactName", contactListItemBean.getContactName());
               datas.put("contactTel", contactListItemBean.getContactTel());
               datas.put("category", contactListItemBean.getCategory());
               params.add(datas);
           }
           String contacts = gson.toJson(params);
           String userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
           //加密
           String token = Constants.cache.userLoginRespons.getToken();
           String timestamp = RequestAction.getTime();
           // The sign is computed from userId, token and this timestamp, and the same timestamp
           // string is sent as the timestamp part, so both must come from this single
           // RequestAction.getTime() call.
           String sign = RequestAction.md5Sign("" + userId, token, timestamp);
           String dcmNo = "";
           if (Constants.cache.userLoginRespons != null) {
               CarInfoBean carInfo = Constants.cache.userLoginRespons.getCarInfo();
               if (carInfo == null) {
                   return;
               }
               dcmNo = carInfo.getDcm_no();
           }
           MultipartBody.Part fileBody1 = null;
           MultipartBody.Part fileBody2 = null;
           MultipartBody.Part fileBody3 = null;
           // A picture is attached only when its file is between 1 and 10485760 bytes (10 MiB).
           // Otherwise the part stays null, and Retrofit leaves null parts out of the request.
           if (!TextUtils.isEmpty(picOne)) {
               File file1 = new File(picOne);
               if (file1.length() < 10485760 && file1.length() > 0L) {//10M 只能上传10的的图片
                   RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), file1);
                   Log.i("String", "save: " + file1.getName());
                   fileBody1 = MultipartBody.Part.createFormData("pictureOne", file1.getName(), requestFile1);
               }
           }

           if (!TextUtils.isEmpty(picTwo)) {
               File file2 = new File(picTwo);
               Log.i("String", "save: " + file2.getName());
               if (file2.length() < 10485760 && file2.length() > 0L) {
                   RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/*"), file2);
                   fileBody2 = MultipartBody.Part.createFormData("pictureTwo", file2.getName(), requestFile2);
               }
           }
           if (!TextUtils.isEmpty(picThree)) {
               File file3 = new File(picThree);
               Log.i("String", "save: " + file3.getName());
               if (file3.length() < 10485760 && file3.length() > 0L) {
                   RequestBody requestFile3 = RequestBody.create(MediaType.parse("image/*"), file3);
                   fileBody3 = MultipartBody.Part.createFormData("pictureThree", file3.getName(), requestFile3);
               }
           }
           // All scalar fields go as text/plain parts; their form names come from the @Part
           // annotations in Server.
           RequestBody meSend = RequestBody.create(MediaType.parse("text/plain"), userId);
           RequestBody token1 = RequestBody.create(MediaType.parse("text/plain"), token);
           RequestBody appCode = RequestBody.create(MediaType.parse("text/plain"), "nissan");
           RequestBody projectType = RequestBody.create(MediaType.parse("text/plain"), "L42P");
           RequestBody sign1 = RequestBody.create(MediaType.parse("text/plain"), sign);
           RequestBody timestamp1 = RequestBody.create(MediaType.parse("text/plain"), timestamp);

           RequestBody safeAddrId1 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(safeAddrId));
           RequestBody dcmNo1 = RequestBody.create(MediaType.parse("text/plain"), dcmNo);
           RequestBody address1 = RequestBody.create(MediaType.parse("text/plain"), addr.getAdress());
           RequestBody addressDetail = RequestBody.create(MediaType.parse("text/plain"), addr.getDetailedAdress());
           RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), addr.getAdressLat());
           RequestBody lng = RequestBody.create(MediaType.parse("text/plain"), addr.getAdressLng());
           RequestBody contacts1 = RequestBody.create(MediaType.parse("text/plain"), contacts);
           RequestBody api;
           // Both modes post to the same endpoint; only this api part decides whether the server
           // adds a new reminder or updates the one identified by safeAddrId.
           if (!isEditMode.get()) {
               api = RequestBody.create(MediaType.parse("text/plain"), "iov331.app.safeAddrAdd");
           }else {
               api = RequestBody.create(MediaType.parse("text/plain"), "iov331.app.safeAddrUpdateSafeAddr");
           }
           // The call runs on the io scheduler and is observed on the main thread, because onNext
           // shows toasts, sets the activity result and finishes the activity.
           RetrofitHelper.createApi(Server.class).updateMsg(fileBody1, fileBody2,fileBody3, meSend, safeAddrId1, dcmNo1, address1, addressDetail, lat, lng, contacts1, api, token1, projectType, appCode, timestamp1, sign1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
               @Override
               public void onSubscribe(Disposable d) {

               }

               @Override
               public void onNext(BaseResponse resp) {
                   // A result of "1" means success. Any other result shows the server's msg and
                   // leaves the screen open so the user can retry.
                   if (resp.getResult().equals("1")) {
                       RxBus.getDefault().post(new UndateRemindEvent(true));
                       // Success is announced on two buses: an UndateRemindEvent on RxBus and a
                       // plain string on EventBus. Listeners on either bus can refresh from it.
                       EventBus.getDefault().post("**hasAddSafeArrive**");
                       getActivity().setResult(Activity.RESULT_OK);//通知刷新上一个页面
                       finish();
                   } else {
                       ToastUtil.getInstance().showToast(resp.getMsg());
                   }
               }

               // Network or parsing failures show a generic message; the screen state is kept so
               // save() can be called again.
               @Override
               public void onError(Throwable e) {
                   ToastUtil.getInstance().showToast("保存失败，请稍后重试");
               }

               @Override
               public void onComplete() {

               }
           });

       }
    }

    public void toChooseAddress() {
        // Starts the picker without waiting for a result here; addr changes only when a
        // SelectAddressEvent arrives or initFromMap is called.
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", 5);
        UIHelper.startActivityWithData(mContext, SelectAddressActivity.class, bundle);
        BehaviorUtil.insertPoitValue(getActivity(),"fw05","fw0502","fw050201");
    }

    /**
     * Flips the owner flag between 0 and 1 and recounts. For example, turning the owner on with 2
     * contacts gives 1 + 2 = 3.
     */
    public void chooseCarPhone() {
        if (carPhoneIsChoose.get() == 1) {
            carPhoneIsChoose.set(0);
        } else {
            carPhoneIsChoose.set(1);
        }
        selectNum.set(String.format("共通知%d人", carPhoneIsChoose.get()+contactList.size()));
        BehaviorUtil.insertPoitValue(getActivity(),"fw05","fw0502","fw050202");
    }

    public void deletePerson() {//删除人
        // Toggles delete mode; every bean's showX follows it, with 1 showing the delete mark and 0
        // hiding it.
        showDel.set(!showDel.get());
        for (ContactListItemBean bean : contactList) {
            //展示删除按钮
            bean.setShowX(showDel.get()?1:0);
        }
        mAdapter.updateDatas(contactList);
        mAdapter.notifyDataSetChanged();
    }

    public void addPerson() {//添加人
        // Storage permission is requested before the contact picker opens with request code 1. If
        // it is denied, a toast is shown and the whole screen is closed.
        AndPermission.with(mContext)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        UIHelper.startActivityForResult((Activity) mContext, GetEmergencyContactActivity.class,
                                1);
                        BehaviorUtil.insertPoitValue(getActivity(),"fw05","fw0502","fw050203");
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.getInstance().showToast("请给予相应的权限才能使用该功能");
                        finish();
                    }
                })
                .start();
    }

    //去重
    public boolean containsContactBean(List<ContactListItemBean> list, ContactListItemBean bean) {
        // Scans the whole list, even after a match; the result is true when any entry has an equal
        // name and an equal phone, and an empty list gives false.
        boolean flag = false;
        if (list.size() > 0) {
            for (ContactListItemBean cBean : list) {
                if (cBean.getContactName().equals(bean.getContactName()) && cBean.getContactTel().equals(bean.getContactTel())) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    //添加联系人
    public void addContact(String name,String phoneNum,Bitmap picUrl) {
        // New contacts get category "0", a bitmap for the picture upload, and a hidden delete
        // mark. A duplicate by name and phone only shows a toast, but the adapter and counters are
        // refreshed either way.
        ContactListItemBean bean = new ContactListItemBean();
        bean.setContactName(name);
        bean.setContactTel(phoneNum);
        bean.setCategory("0");
        bean.setBitmap(picUrl);
        bean.setShowX(0);
        if (!containsContactBean(contactList, bean)) {
            contactList.add(bean);
            isEmptyContact.set(true);
        } else {
            ToastUtil.getInstance().showToast("该联系人已添加");
        }
        mAdapter.updateDatas(contactList);
        mAdapter.notifyDataSetChanged();
        //是否显示添加的图片
        if (contactList.size() >= 2) {
            addIsShow.set(0);
            isEmptyContact.set(false);
        }
        // After any add the list is non-empty, so isEmptyContact always ends false here, whatever
        // was set above.
        if (contactList.size() > 0) {
            isEmptyContact.set(false);
        }
        selectNum.set(String.format("共通知%d人", carPhoneIsChoose.get()+contactList.size()));
    }

    //删除联系人后更新
    public void changeDeleteAndAdd(ContactListItemBean itemBean) {
        // Removing a contact also hides the delete marks on the remaining beans. Example: going
        // from 2 contacts to 1 sets addIsShow back to 1 so the add button reappears.
        contactList.remove(itemBean);
        if (contactList.size() == 0) {
            isEmptyContact.set(true);
        } else {
            isEmptyContact.set(false);
            for (ContactListItemBean bean : contactList) {
                bean.setShowX(0);
            }
        }
        if (contactList.size() < 2) {
            addIsShow.set(1);
        } else {
            addIsShow.set(0);
        }
        mAdapter.updateDatas(contactList);
        mAdapter.notifyDataSetChanged();
        selectNum.set(String.format("共通知%d人", carPhoneIsChoose.get()+contactList.size()));
    }

    public ContactListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Takes the map result's title as the destination name and its address as the detail, filling
     * addr the same way the event path does.
     */
    public void initFromMap(AddressBean addressBean) {
        address.set(addressBean.getTitle());
        addr = new AddressItemBean();
        addr.setAdress(addressBean.getTitle());
        addr.setDetailedAdress(addressBean.getAddress());
        addr.setAdressLat(addressBean.getLat()+"");
        addr.setAdressLng(addressBean.getLng()+"");
    }

    /**
     * Retrofit interface: every call is a multipart POST to iov_gw/api. The three file parts have
     * no names in the annotation because each MultipartBody.Part carries its own form name.
     */
    public interface Server {
        @Multipart
        @POST("iov_gw/api")
        Observable<BaseResponse> updateMsg(@Part MultipartBody.Part file1,  @Part MultipartBody.Part file2,  @Part MultipartBody.Part file3,
                                           @Part("userId") RequestBody meSend,@Part("safeAddrId") RequestBody safeAddrId,
                                           @Part("dcmNo") RequestBody dcmNo,@Part("safeAddrName") RequestBody address,
                                           @Part("addrInfo") RequestBody addressDetail,@Part("lat") RequestBody lat,
                                           @Part("lng") RequestBody lng,@Part("contactInfo") RequestBody contacts,
                                           @Part("api") RequestBody api,@Part("token") RequestBody token,
                                           @Part("projectType") RequestBody projectType,@Part("appCode") RequestBody appCode,
                                           @Part("timestamp") RequestBody timestamp,@Part("sign") RequestBody sign);
    }
}
