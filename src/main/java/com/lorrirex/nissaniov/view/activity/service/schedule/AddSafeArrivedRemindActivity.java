/*
 * Builds or edits a safe-arrival reminder: a destination plus a set of contacts, held by
 * AddSafeArrivedRemindViewModel and saved when the toolbar's right text is tapped. The destination
 * comes from an "addressBean" extra in onCreate or from a "chooseaddr" bundle posted on RxBus.
 * Contacts arrive either as a "choosecontact" bundle on the same bus or through onActivityResult
 * with request code 1, where getPhotoById fetches the contact's avatar. A "safeArrive" extra
 * switches the toolbar to edit mode and loads the existing reminder into the view model.
 */
package com.lorrirex.nissaniov.view.activity.service.schedule;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lorrirex.library.util.util.GlideCircleTransform;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityAddSafeArrivedRemindBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.bean.ContactListItemBean;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.bean.SafeArrive;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BitmapUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.common.ItemDivider;
import com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class AddSafeArrivedRemindActivity extends BaseActivity<ActivityAddSafeArrivedRemindBinding> {

    /**
     * Returned from createBaseModel; its adapter also backs the contact list set up in initData.
     */
    AddSafeArrivedRemindViewModel addSafeArrivedRemindViewModel = new AddSafeArrivedRemindViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(AddSafeArrivedRemindActivity.this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only the destination is read here; the "safeArrive" extra is handled separately in
            // onInitToolBalUI.
            AddressBean addressBean = (AddressBean) extras.getSerializable("addressBean");
            if (addressBean != null)
                addSafeArrivedRemindViewModel.initFromMap(addressBean);
        }
    }

    @Override
    protected void onInitToolBalUI() {
        SafeArrive safeArrive = (SafeArrive) getIntent().getSerializableExtra("safeArrive");
        // Whether a "safeArrive" extra exists decides both the title ("edit" or "add" reminder)
        // and whether the existing reminder is loaded into the view model.
        if (safeArrive != null) {
            mToolbarViewModel.toolTitleTv.set("编辑安全到达提醒");
            addSafeArrivedRemindViewModel.initEditSafeArriveInfo(safeArrive);
        } else {
            mToolbarViewModel.toolTitleTv.set("添加安全到达提醒");

        }
        // In both modes the text back button replaces the back icon and the right text "完成" (Done)
        // is shown.
        mToolbarViewModel.enableStringBackVisible.set(View.VISIBLE);
        mToolbarViewModel.enableBackVisible.set(View.GONE);
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set("完成");
    }

    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        addSafeArrivedRemindViewModel.save();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_safe_arrived_remind;

    }

    @Override
    protected BaseViewModel createBaseModel() {
        return addSafeArrivedRemindViewModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the logged-in user's picture cropped to a circle, falling back to ic_default_head
        // if loading fails.
        Glide.with(this).load(Constants.cache.userLoginRespons.getUser().getPicUrl())
                .transform(new GlideCircleTransform(this))
                .error(R.mipmap.ic_default_head).into(mBinding.owerImg);

        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Contacts scroll horizontally. The adapter belongs to the view model, so contacts it adds
        // or removes show up in this list.
        mBinding.contactList.setLayoutManager(horizontalLayoutManager);
        mBinding.contactList.addItemDecoration(new ItemDivider(0, 0, 15));
        mBinding.contactList.setAdapter(addSafeArrivedRemindViewModel.getAdapter());
        // One subscription handles both kinds of bundle. The contact and address key pairs are
        // checked independently, so a single bundle carrying both is applied twice, contact first.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("choosecontact")) {
                if (bundle.containsKey("contactListItemBean")) {
                    ContactListItemBean tem = (ContactListItemBean) bundle.getSerializable("contactListItemBean");
                    addSafeArrivedRemindViewModel.changeDeleteAndAdd(tem);
                    // showDel is reset to false after each contact picked through the bus.
                    addSafeArrivedRemindViewModel.showDel.set(false);
                }
            }
            if (bundle.containsKey("chooseaddr")) {
                if (bundle.containsKey("favoriteAddress")) {
                    FavoriteAddress temp = (FavoriteAddress) bundle.getSerializable("favoriteAddress");
                    // The favourite is converted to an AddressBean so it goes through the same
                    // initFromMap path as the "addressBean" extra.
                    AddressBean addressBean = new AddressBean();
                    addressBean.setAddress(temp.getAddrInfo());
                    addressBean.setPoiId(temp.getPoiid());
                    addressBean.setLat(temp.getLat());
                    addressBean.setLng(temp.getLng());
                    // The distance is everything before the first "km"; for example, "3.5km | Park
                    // Rd" gives "3.5". If addrInfo has no "km", the whole string is used.
                    String[] a = temp.getAddrInfo().split("km");
                    addressBean.setDistance(a[0]);
                    String[] array = temp.getAddrInfo().split("\\|");//split用正则表达式分割时候,"|"为特殊字符,需要转义
                    // The last "|" segment, trimmed, is the place name. With "3.5km | Park Rd" and
                    // collAddrName "Home" the title becomes "Park RdHome", with no separator. If
                    // collAddrName is exactly "Park Rd", the title is just "Park Rd".
                    String realaddr = array[array.length - 1].trim();
                    if (!realaddr.equals(temp.getCollAddrName())) {
                        addressBean.setTitle(realaddr + temp.getCollAddrName());
                    } else {
                        addressBean.setTitle(realaddr);
                    }

                    addSafeArrivedRemindViewModel.initFromMap(addressBean);
                }
            }
        }));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled, and resultCode is not checked: any non-null data is
        // treated as a picked contact. super.onActivityResult runs afterwards for every request
        // code.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String num = data.getExtras().getString("phone");//手机号
                    String name = data.getExtras().getString("name");//姓名
                    // contactId must be a decimal string, because Long.parseLong below throws
                    // NumberFormatException on null or non-numeric input.
                    String contactId = data.getExtras().getString("contactId");//联系人id

                    //从联系人获取头像需要通过contactId进行。
                    byte[] bytes = getPhotoById(this, Long.parseLong(contactId));
                    Bitmap bitmap;
                    // A contact with no stored photo gets the set_head_selected drawable as a
                    // bitmap, so addContact still receives an image.
                    if (bytes != null) {
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.set_head_selected);
                        bitmap = BitmapUtil.drawable2Bitmap(drawable);
                    }
                    addSafeArrivedRemindViewModel.addContact(name,num,bitmap);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static byte[] getPhotoById(Context context, long contactId) {
        Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(uri, new String[]{ContactsContract.Contacts.Photo.PHOTO}, null, null, null);
        byte[] photoBytes = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    photoBytes = cursor.getBlob(0);
                }
            } finally {
                cursor.close();
            }
        }
        return photoBytes;

    }
}
