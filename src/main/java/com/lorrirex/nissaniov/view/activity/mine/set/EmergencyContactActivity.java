/*
 * Shows a horizontal list of emergency contacts under a title bar whose right text acts as a
 * finish action, with the contact data kept by EmergencyContactViewModel. Two RxBus subscriptions
 * on Bundle events feed the screen: one loads a contact picture into the owner image, the other
 * passes a deleted contact to the view model. Contacts chosen on another screen come back through
 * onActivityResult and are added to the view model. The adapter is created in initData but is
 * attached only when refreshListView runs, and savePic writes the shown contact head images to
 * files.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.set.EmergencyContactAdapter;
import com.lorrirex.nissaniov.databinding.ActivityEmergencyContactBinding;
import com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel;
import com.lorrirex.nissaniov.rx.BindingUtil;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BitmapUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EmergencyContactViewModel;
import com.lorrirex.nissaniov.widget.CircleImageView;

/**
 * @desc: (${在紧急情况下，需要选择紧急联系人})
 */

public class EmergencyContactActivity extends BaseActivity<ActivityEmergencyContactBinding> {
    /**
     * Request code matched in onActivityResult for a picked contact, so the code that starts the
     * picker must use this same value.
     */
    public static final int REQUEST_CONTACT_DATA = 1;
    public EmergencyContactAdapter mAdapter;
    /**
     * Built with this activity during construction, before onCreate, and handed to the base class
     * through createBaseModel.
     */
    EmergencyContactViewModel mModel = new EmergencyContactViewModel(this);

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_emergency_contact;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout is set as content before super.onCreate, and mBinding is only
        // touched after super returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        // Every Bundle posted on RxBus reaches this subscriber, but only one holding
        // "contactPicture" changes the owner image; the default head drawable serves as both the
        // placeholder and the error image.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("contactPicture")) {
                BindingUtil.loadImage(mBinding.ivOwner, bundle.getString("contactPicture"), getResources().getDrawable(R.drawable.set_contact_head_default), getResources().getDrawable(R.drawable.set_contact_head_default));
            }
        }));
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.emergency_contact));
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set(getString(R.string.choose_pic_finish));
        // Hides the icon back button and shows the text back button in its place.
        mToolbarViewModel.enableBackVisible.set(View.GONE);
        mToolbarViewModel.enableStringBackVisible.set(View.VISIBLE);
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    private void initRecyclerView() {
        // The adapter is only created here and not set on the RecyclerView yet.
        mAdapter = new EmergencyContactAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.setContactRv.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
        mModel.initData();
        // Only bundles carrying both keys are handled, and the serialized item must be an
        // EmergencyContactModel for the cast to succeed.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("deletecontact") && bundle.containsKey("contactListItemBean")) {
                EmergencyContactModel bean = (EmergencyContactModel) bundle.getSerializable("contactListItemBean");
                mModel.changeDeleteAndAdd(bean);
            }
        }));
    }

    public void refreshListView() {
        // This is the only place the adapter is attached, so the list stays empty until it runs;
        // calling it again reattaches the same adapter and rebinds every row.
        mBinding.setContactRv.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The result is read whatever resultCode is; a null Intent is skipped, and the name,
            // phone and contactId extras are read as strings.
            case REQUEST_CONTACT_DATA:
                if (data != null) {
                    String phoneNumber = data.getExtras().getString("phone");
                    String name = data.getExtras().getString("name");
                    String contactId = data.getExtras().getString("contactId");
                    mModel.addContact(name, phoneNumber, contactId, 2);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes the head image of each row currently attached to the RecyclerView, turns it into a
     * bitmap, saves it through BitmapUtil and returns the paths in row order. The array always has
     * two slots, so with one attached row the second entry stays null.
     */
    public String[] savePic() {
        String[] picPath = new String[2];
        for (int i=0;i<mBinding.setContactRv.getChildCount();i++){
            CircleImageView viewById = (CircleImageView) mBinding.setContactRv.getChildAt(i).findViewById(R.id.iv_select_contact_head);

            Drawable drawable = viewById.getDrawable();

            picPath[i] = BitmapUtil.saveBitmap(this, BitmapUtil.drawable2Bitmap(drawable));
        }
        return picPath;
    }


}
