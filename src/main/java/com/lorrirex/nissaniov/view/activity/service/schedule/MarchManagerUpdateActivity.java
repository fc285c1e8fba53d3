/*
 * Shows one planned trip, reached in one of two ways. With type "1" and a "routeId",
 * MarchManagerUpdateViewModel fetches the route and notifies this activity, as Observer, with a
 * PlanTrip. Otherwise a "planTrip" JSON extra is parsed directly. The planTrip field keeps the
 * current trip, so the toolbar title can show its address and the "编辑" (Edit) action can hand it
 * to AddMarchActivity.
 */
package com.lorrirex.nissaniov.view.activity.service.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityMarchManagerUpdateBinding;
import com.lorrirex.nissaniov.model.bean.PlanTrip;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MarchManagerUpdateViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

import java.util.Observable;
import java.util.Observer;

public class MarchManagerUpdateActivity extends BaseActivity<ActivityMarchManagerUpdateBinding> implements Observer {
    /**
     * Assigned in initData rather than at declaration; createBaseModel returns whatever this holds
     * when it is called.
     */
    MarchManagerUpdateViewModel  marchManagerViewModel;
    /**
     * Set either from the "planTrip" extra in initData or from the PlanTrip the view model sends
     * to update.
     */
    private PlanTrip planTrip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(MarchManagerUpdateActivity.this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set("编辑");

    }

    @Override
    protected void onInitToolBalUI() {
        // The title is set here only if planTrip is already known and has a non-empty address; a
        // trip fetched by route id sets the title later, in update.
        if (planTrip != null && !TextUtil.isEmpty(planTrip.getAddress())){
            mToolbarViewModel.toolTitleTv.set(planTrip.getAddress());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        marchManagerViewModel = new MarchManagerUpdateViewModel();
        // The observer is registered before getRoute, so the fetched trip's notification reaches
        // update.
        marchManagerViewModel.addObserver(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // The route path needs type to be exactly "1". Any other or missing type falls through
            // to parsing the "planTrip" JSON.
            if (!TextUtil.isEmpty(extras.getString("type")) && "1".equals(extras.getString("type"))){
                String routeID = extras.getString("routeId");
                String type = extras.getString("type");
                // If routeId is missing, no route is requested and planTrip stays null, so the
                // Edit action does nothing.
                if (!TextUtil.isEmpty(routeID) && !TextUtil.isEmpty(type)){
                    marchManagerViewModel.getRoute(routeID);
                    marchManagerViewModel.setType(type);
                }
            }else {
                planTrip = new Gson().fromJson(extras.getString("planTrip"),PlanTrip.class);
                marchManagerViewModel.update(planTrip);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_march_manager_update;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return marchManagerViewModel;
    }

    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        Bundle bundle = new Bundle();
        // The original JSON string is preferred so AddMarchActivity receives exactly what this
        // screen was given. The behaviour event is logged only on this path.
        if (getIntent().getExtras() != null && !TextUtil.isEmpty(getIntent().getExtras().getString("planTrip"))){
            bundle.putString("planTrip",getIntent().getExtras().getString("planTrip"));
            UIHelper.startActivityWithData(BaseActivity.currentActivity, AddMarchActivity.class, bundle);
            BehaviorUtil.insertPoitValue(BaseActivity.currentActivity,"fw06","fw0601","fw060101");
        }else {
            // 跳转到编辑
            if (planTrip != null){
                bundle.putString("planTrip",new Gson().toJson(planTrip));
                UIHelper.startActivityWithData(BaseActivity.currentActivity,AddMarchActivity.class,bundle);
            }
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        // Only PlanTrip notifications from the view model are handled. Unlike onInitToolBalUI, the
        // title is set here without checking whether the address is empty.
        if (o instanceof MarchManagerUpdateViewModel){
            if (arg instanceof PlanTrip){
                planTrip = (PlanTrip) arg;
                if (planTrip != null){
                    mToolbarViewModel.toolTitleTv.set(planTrip.getAddress());
                }
            }
        }
    }
}
