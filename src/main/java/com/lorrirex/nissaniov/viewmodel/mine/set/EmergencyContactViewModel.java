/*
 * Backs the emergency-contact settings screen: it loads the owner's details and saved contacts
 * from the server, keeps the contacts in a list shown through the activity's adapter, and uploads
 * the whole set with up to two pictures as one multipart request. initData fetches the data and
 * creates the list. The four-argument addContact appends entries from that fetch or from a picker,
 * which the no-argument addContact opens. deleteContact, changeDeleteAndAdd and cancleChoice drive
 * a delete mode. The ObservableField flags drive button and list visibility and are reset after
 * list changes. A successful save posts the new total on RxBus and closes the activity.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.Response.QueryEmergencyContactResponse;
import com.lorrirex.nissaniov.model.Response.SaveEmergencyContactResponse;
import com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.networking.api.EmergencyContactApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.set.EmergencyContactActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.GetEmergencyContactActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class EmergencyContactViewModel extends BaseViewModel {

    // 车主姓名
    public final ObservableField<String> carOwner=new ObservableField<>("");
    // 车主手机号
    public final ObservableField<String> ownerPhone=new ObservableField<>("");

    // 车主紧急联系人判断
    public final ObservableField<Integer> ownerIsSelect=new ObservableField<>(1);

    /**
     * Shown while no contact is listed; it starts true and is cleared once addContact appends an
     * entry.
     */
    public final ObservableField<Boolean> showLeftAddContactBtn=new ObservableField<>(true);

    /**
     * Visibility of the contact list, turned on by the first appended entry.
     */
    public final ObservableField<Boolean> showContactRv=new ObservableField<>(false);

    /**
     * Offered only while fewer than two contacts are listed and delete mode is off.
     */
    public final ObservableField<Boolean> showAddContactBtn=new ObservableField<>(false);

    /**
     * Entry point into delete mode; deleteContact hides it again while per-item delete buttons are
     * showing.
     */
    public final ObservableField<Boolean> showDeleteContactBtn=new ObservableField<>(false);

    private EmergencyContactActivity activity;

    /**
     * Created in initData and handed to the adapter, so addContact and the delete methods all
     * mutate this same list object; calling them before initData meets a null list.
     */
    private List<EmergencyContactModel> emergencyContactModeList;

    public EmergencyContactViewModel(EmergencyContactActivity activity) {
        this.activity=activity;
    }

    @Override
    public void initData() {
        // On success the owner fields are filled, the owner's picture value is posted on RxBus in
        // a Bundle under "contactPicture", and each returned row is appended as category 1, which
        // bypasses the duplicate check.
        request(EmergencyContactApi.getEmergencyContact(), new DialogObserver<QueryEmergencyContactResponse>() {
            @Override
            protected void onSuccess(QueryEmergencyContactResponse info) {
                LogUtil.e("onsuccess"+info.getMsg());
                carOwner.set(info.getOwner().getContactName());
                ownerPhone.set(info.getOwner().getContactPhone());
                // Server value "1" maps to 1 and any other value maps to 0; this is the value
                // later sent as the oWnerIsEmer part.
                ownerIsSelect.set(info.getOwner().getOWnerIsEmer().equals("1")?1:0);
                Bundle bundle=new Bundle();
                bundle.putString("contactPicture",String.valueOf(info.getOwner().getContactPicture()));
                RxBus.getDefault().post(bundle);
                if (info.getRows()!=null){
                    for (int i=0;i<info.getRows().size();i++){
                        addContact(info.getRows().get(i).getContactName(),info.getRows().get(i).getContactPhone(),info.getRows().get(i).getContactPicture(),1);
                    }
                }
            }
            @Override
            protected void onFailure(QueryEmergencyContactResponse info, JsonObject errorInfo) {
                super.onFailure(info, errorInfo);
                ToastUtil.getInstance().showToast("\u83b7\u53d6\u7d27\u6025\u8054\u7cfb\u4eba\u4fe1\u606f\u5931\u8d25");
            }
        });
        // A fresh list is created here, so the checks below see size 0 and show only the left add
        // button.
        emergencyContactModeList=new ArrayList<>();
        activity.mAdapter.addDataList(emergencyContactModeList);
        activity.refreshListView();
        // Visibility by count: 0 shows only the left add button; 1 shows the list plus the add and
        // delete buttons; 2 or more shows the list and the delete button.
        if (emergencyContactModeList.size()==0){
            showAddContactBtn.set(false);
            showLeftAddContactBtn.set(true);
            showDeleteContactBtn.set(false);
            showContactRv.set(false);
        }else if (emergencyContactModeList.size()>0&&emergencyContactModeList.size()<2){
            showAddContactBtn.set(true);
            showLeftAddContactBtn.set(false);
            showDeleteContactBtn.set(true);
            showContactRv.set(true);
        }else if (emergencyContactModeList.size()>=2){
            showAddContactBtn.set(false);
            showLeftAddContactBtn.set(false);
            showDeleteContactBtn.set(true);
            showContactRv.set(true);
        }
    }

    /**
     * Builds an item with its delete button hidden and stores pic as the contact id. Category 2
     * entries whose name and phone match an existing entry are refused with a toast. Otherwise the
     * entry is appended and the adapter refreshed. For example, a second entry brings the size to
     * 2 and hides the add button, while a first entry shows both add and delete.
     */
    public void addContact(String name,String phoneNum,String pic,int category){
        EmergencyContactModel.EmergencyContactItemBean emergencyContactItemBean=new EmergencyContactModel.EmergencyContactItemBean();
        emergencyContactItemBean.setContactName(name);
        emergencyContactItemBean.setContactTel(phoneNum);
        emergencyContactItemBean.setShowDeleteBtn(false);
        emergencyContactItemBean.setCategory(category);
        emergencyContactItemBean.setContactId(pic);
        EmergencyContactModel emergencyContactModel=new EmergencyContactModel(emergencyContactItemBean);
        List<EmergencyContactModel> list=emergencyContactModeList;
        if (containsContactBean(list,emergencyContactModel)&&category==2){
            ToastUtil.getInstance().showToast("\u8be5\u8054\u7cfb\u4eba\u5df2\u6dfb\u52a0");
        }else{
            list.add(emergencyContactModel);
            activity.mAdapter.updateList(list);
            activity.mAdapter.notifyDataSetChanged();
            showLeftAddContactBtn.set(false);
            showContactRv.set(true);
            if (list.size()<2){
                showDeleteContactBtn.set(true);
                showAddContactBtn.set(true);
            }else{
                showAddContactBtn.set(false);
            }
        }

    }

    /**
     * True when any listed entry has both the same name and the same phone, compared with equals;
     * an empty list gives false.
     */
    public boolean containsContactBean(List<EmergencyContactModel> list,EmergencyContactModel emergencyContactModel){
        boolean flag=false;
        if (list.size()>0){
            for (EmergencyContactModel model:list){
                if (model.getContactName().equals(emergencyContactModel.getContactName())&&model.getContactTel().equals(emergencyContactModel.getContactTel())){
                    flag=true;
                }
            }
        }
        return flag;
    }

    /**
     * The title bar's right text acts as the save action, and a behaviour point is recorded.
     */
    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        saveEmergencyContact();
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0402", "wd040203");
    }

    /**
     * Joins names and phones in list order with commas and no trailing comma, e.g. [A/111, B/222]
     * gives "A,B" and "111,222"; an empty list sends two empty strings. Picture paths come from
     * activity.savePic().
     */
    public void saveEmergencyContact(){
        String names="";
        String phones="";
        String[] picPath=activity.savePic();
        for (int i=0;i<emergencyContactModeList.size();i++){
            // Only the last index skips the separator.
            if (i!=emergencyContactModeList.size()-1){
                names=names+emergencyContactModeList.get(i).getContactName()+",";
                phones=phones+emergencyContactModeList.get(i).getContactTel()+",";
            }else{
                names=names+emergencyContactModeList.get(i).getContactName();
                phones=phones+emergencyContactModeList.get(i).getContactTel();
            }
        }
        upImage(phones,names,picPath);
    }

    /**
     * Reads the user id and token from the cached login response, so a logged-in user is required.
     * Each field becomes its own text/plain part, and the sign is computed over user id, token and
     * timestamp.
     */
    public  void upImage(String contactPhones,String contactNames,String[] path) {
        String userId=String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
        String token= Constants.cache.userLoginRespons.getToken();
        String timestamp= RequestAction.getTime();
        String api="iov331.app.addAllEmerContact";
        String sign=RequestAction.md5Sign(userId+"",token,timestamp);
        String appCode="nissan";

        RequestBody rbUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody rbToken = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody rbContactNames = RequestBody.create(MediaType.parse("text/plain"), contactNames);
        RequestBody rbContactPhones = RequestBody.create(MediaType.parse("text/plain"), contactPhones);
        RequestBody rbApi = RequestBody.create(MediaType.parse("text/plain"), api);
        // Sent as "1" or "0", taken from the owner toggle.
        RequestBody rbOwnerIsSelect = RequestBody.create(MediaType.parse("text/plain"), ownerIsSelect.get().toString());
        RequestBody rbAppCode = RequestBody.create(MediaType.parse("text/plain"), appCode);
        RequestBody rbProjectType = RequestBody.create(MediaType.parse("text/plain"), "L42P");
        RequestBody rbSign = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody rbTimestamp = RequestBody.create(MediaType.parse("text/plain"), timestamp);

        MultipartBody.Part firstImg=null;
        MultipartBody.Part secondImg=null;

        // A picture part is built only for a non-null path whose file is under 10*1024*1024 =
        // 10485760 bytes; File.length() returns 0 for a missing file, so such a path still passes.
        // The path array must hold at least two elements.
        if (path[0]!=null){
            File file=new File(path[0]);
            if (file.length()<10*1024*1024){
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                firstImg =  MultipartBody.Part.createFormData("firstContactPicture", file.getName(), requestFile);
            }
        }
        if (path[1]!=null){
            File file=new File(path[1]);
            if (file.length()<10*1024*1024){
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                secondImg =  MultipartBody.Part.createFormData("secondContactPicture", file.getName(), requestFile);
            }
        }

        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // where the toasts and activity.finish() are called.
        RetrofitHelper.createApi(Server.class).upImageE(firstImg,secondImg,rbUserId,rbApi,rbToken,rbContactNames,rbContactPhones,rbOwnerIsSelect,rbProjectType,rbAppCode,rbSign,rbTimestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveEmergencyContactResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(SaveEmergencyContactResponse info) {
                        if (info!=null){
                            // Result "1" means saved: a Bundle tagged "updatecontactnum" carrying
                            // the total count is posted on RxBus before the screen closes; any
                            // other result shows the server's message, and a null response does
                            // nothing.
                            if ("1".equals(info.getResult())){
                                ToastUtil.getInstance().showToast("\u4fdd\u5b58\u6210\u529f");
                                Bundle bundle=new Bundle();
                                bundle.putString("updatecontactnum","updatecontactnum");
                                bundle.putString("contactNum",String.valueOf(info.getTotalCount()));
                                RxBus.getDefault().post(bundle);
                                activity.finish();
                            }else{
                                ToastUtil.getInstance().showToast(info.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error shows one fixed toast, and the screen
                        // stays open.
                        ToastUtil.getInstance().showToast("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface Server{
        @Multipart
        @POST("iov_gw/api")
        Observable<SaveEmergencyContactResponse> upImageE(@Part MultipartBody.Part firstImg, @Part MultipartBody.Part secondImg, @Part("userId") RequestBody userId, @Part("api") RequestBody api, @Part("token") RequestBody token, @Part("contactNames") RequestBody contactNames, @Part("contactPhones") RequestBody contactPhones,@Part("oWnerIsEmer") RequestBody ownerIsSelect,@Part("projectType") RequestBody projectType,@Part("appCode") RequestBody appCode,@Part("sign") RequestBody sign,@Part("timestamp") RequestBody timestamp);
    }


    /**
     * Flips the owner flag between 1 and 0, where any value other than 1 becomes 1, and records a
     * different behaviour code for each direction.
     */
    public void selectOwner(){
        if (ownerIsSelect.get()==1){
            ownerIsSelect.set(0);
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0402", "wd040204");
        }else{
            ownerIsSelect.set(1);
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0402", "wd040201");
        }
    }

    /**
     * Refuses once two or more contacts are listed; otherwise opens the picker screen for a result
     * with request code 1.
     */
    public void addContact(){
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0402", "wd040202");
        if (emergencyContactModeList.size()>1){
            ToastUtil.getInstance().showToast("\u6700\u591a\u4ec5\u80fd\u6dfb\u52a02\u4eba");
            return;
        }
        UIHelper.startActivityForResult((EmergencyContactActivity)mContext,GetEmergencyContactActivity.class,1);
    }

    /**
     * Enters delete mode by turning on every item's delete button and hiding the screen-level
     * delete and add buttons; the adapter gets the same list back.
     */
    public void deleteContact(){
        for (EmergencyContactModel model:emergencyContactModeList){
            model.getEmergencyContactItemBean().setShowDeleteBtn(true);
        }
        showDeleteContactBtn.set(false);
        showAddContactBtn.set(false);
        activity.mAdapter.updateList(emergencyContactModeList);
    }

    /**
     * Removes the given model, matched through List.remove and so by equals, and leaves delete
     * mode for the rest. From 2 entries to 1 shows the delete and add buttons; from 1 to 0 hides
     * delete and shows add.
     */
    public void changeDeleteAndAdd(EmergencyContactModel emergencyContactModel){
        List<EmergencyContactModel> list=emergencyContactModeList;
        list.remove(emergencyContactModel);
        if (list.size()==0){
            showDeleteContactBtn.set(false);
        }else{
            for (EmergencyContactModel model:list){
                model.getEmergencyContactItemBean().setShowDeleteBtn(false);
            }
            showDeleteContactBtn.set(true);
        }

        if (list.size()<2){
            showAddContactBtn.set(true);
        }
        activity.mAdapter.updateList(list);
        activity.mAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves delete mode without removing anything; a null or empty list returns at once. The item
     * buttons are hidden, delete is shown again, and add is shown when fewer than two remain.
     */
    public void cancleChoice(){
        List<EmergencyContactModel> list=emergencyContactModeList;
        if (list==null||list.size()==0){
            return;
        }
        if (list.size()==0){
            showDeleteContactBtn.set(false);
        }else{
            for (EmergencyContactModel model:list){
                model.getEmergencyContactItemBean().setShowDeleteBtn(false);
            }
            showDeleteContactBtn.set(true);
        }

        if (list.size()<2){
            showAddContactBtn.set(true);
        }
        activity.mAdapter.updateList(list);
    }

}
