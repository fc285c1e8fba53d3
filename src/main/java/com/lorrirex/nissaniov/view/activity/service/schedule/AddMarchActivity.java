/*
 * Hosts the trip add/edit form. onCreate picks the mode from the intent extras and seeds
 * AddMarchViewModel: a "planTrip" JSON extra means edit, an "addressBean" extra means add from a
 * map point, and a launch with no extras is a plain add. Tapping the toolbar's right text calls
 * the view model's save. In initData the view model gets this activity as an Observer and the
 * remark EditText. It then pushes a JsonObject of tag names back through update, which inflates
 * one tag view per name.
 */
package com.lorrirex.nissaniov.view.activity.service.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityAddMarchBinding;
import com.lorrirex.nissaniov.databinding.MarchTagsItemLayoutBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.MarchItemModel;
import com.lorrirex.nissaniov.model.bean.PlanTrip;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.AddMarchViewModel;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

import java.util.Observable;
import java.util.Observer;

public class AddMarchActivity extends BaseActivity<ActivityAddMarchBinding> implements Observer {

    /**
     * Created along with the activity and returned from createBaseModel, so the base class, the
     * form and the observer callback all share this one instance.
     */
    AddMarchViewModel addMarchViewModel = new AddMarchViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout is set as the content view before super.onCreate runs; mBinding is
        // only touched after super.onCreate returns.
        mTitlebarBinding = DataBindingUtil.setContentView(AddMarchActivity.this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        // "planTrip" wins when both keys are present. Extras that hold neither key leave the
        // toolbar title and right text unset here and request no labels.
        if (extras != null){
            if (extras.containsKey("planTrip")){
                String planTripStr = extras.getString("planTrip");
                mToolbarViewModel.toolRightTv.set("完成");
                mToolbarViewModel.toolTitleTv.set("编辑行程");
                // Edit mode rebuilds the trip from its JSON and never calls getLables, so no tag
                // request starts from this branch.
                PlanTrip planTrip = new Gson().fromJson(planTripStr, PlanTrip.class);
                addMarchViewModel.update(planTrip);
            }else if (extras.containsKey("addressBean")){
                AddressBean addressBean = (AddressBean) extras.getSerializable("addressBean");
                mToolbarViewModel.toolRightTv.set("完成");
                mToolbarViewModel.toolTitleTv.set("添加行程");
                // The map address prefills the form before the tag labels are requested.
                addMarchViewModel.initFromMap(addressBean);
                addMarchViewModel.getLables();
            }
        }else {
            mToolbarViewModel.toolRightTv.set("完成");
            mToolbarViewModel.toolTitleTv.set("添加行程");
            addMarchViewModel.getLables();
        }
    }

    @Override
    protected void onInitToolBalUI() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_march;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return addMarchViewModel;
    }

    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        addMarchViewModel.save();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        addMarchViewModel.addObserver(this);
        addMarchViewModel.setEtRemark(mBinding.edtRemark);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof JsonObject){
            JsonObject jsonObject = (JsonObject) arg;
            // "rows" is a comma-separated list of tag names. For example, "Home,Work" yields two
            // tag views, and because String.split drops trailing empty strings, "Home,Work," also
            // yields two.
            String rows = jsonObject.get("rows").getAsString();
            if (!StringUtil.isEmpty(rows)){
                String[] strings = rows.split(",");
                for (String st:strings){
                    MarchItemModel marchItemModel = new MarchItemModel();
                    marchItemModel.setTag(st);
                    // Each tag model holds the view model, so a tap on a tag can act on the same
                    // form.
                    marchItemModel.setAddMarchViewModel(addMarchViewModel);
                    MarchTagsItemLayoutBinding tagsItemLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.march_tags_item_layout,null,false);
                    tagsItemLayoutBinding.setTag(marchItemModel);
                    // Views are appended to flMarch without clearing it first, so every
                    // notification adds to the tags already shown.
                    mBinding.flMarch.addView(tagsItemLayoutBinding.getRoot());
                }
                // Moves the remark cursor to the end of any text already entered, so typing
                // continues after it.
                if (mBinding.edtRemark.getText().length() > 0){
                    mBinding.edtRemark.setSelection(mBinding.edtRemark.getText().length());
                }
            }
        }
    }
}
