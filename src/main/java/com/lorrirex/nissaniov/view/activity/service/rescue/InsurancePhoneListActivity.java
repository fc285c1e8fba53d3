/*
 * Lists insurance companies in two groups, and choosing one reports back to the caller. initData
 * builds a CategoryAdapter over mData, gives the adapter to InsuranceViewModel, registers this
 * activity as its observer and requests the list. When the view model notifies with a RowsBean,
 * setupListData fills the groups and refreshes the adapter. When it notifies with a String, the
 * activity finishes with RESULT_OK. onDestroy resets the view model.
 */
package com.lorrirex.nissaniov.view.activity.service.rescue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.service.CategoryAdapter;
import com.lorrirex.nissaniov.databinding.ActivityInsuranceBinding;
import com.lorrirex.nissaniov.model.service.CategoryInfo;
import com.lorrirex.nissaniov.model.service.InsuranceInfo;
import com.lorrirex.nissaniov.model.service.InsuranceQueryResponse;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.service.InsuranceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class InsurancePhoneListActivity extends BaseActivity<ActivityInsuranceBinding> implements AdapterView.OnItemClickListener, Observer {

    private InsuranceViewModel insuranceViewModel;
    public CategoryAdapter mAdapter;

    /**
     * listOne holds the "hot" companies and listTwo the others; setupListData copies each into its
     * own category.
     */
    private List<InsuranceInfo> listOne = new ArrayList<>();
    private List<InsuranceInfo> listTwo = new ArrayList<>();


    /**
     * This is the list the adapter reads, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<CategoryInfo> mData = new ArrayList<>();
    int needToChangePos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);

        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_insurance;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return insuranceViewModel;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is created first because InsuranceViewModel takes it in its constructor.
        mAdapter = new CategoryAdapter(this, mData);

        insuranceViewModel = new InsuranceViewModel(this, mAdapter);
        // The observer is registered before getInsuranceListInfo, so a notification from that
        // request reaches update.
        insuranceViewModel.addObserver(this);

        insuranceViewModel.getInsuranceListInfo();
        mBinding.listviewInsurance.setOnItemClickListener(this);
        mBinding.listviewInsurance.setAdapter(mAdapter);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("保险公司");
        mToolbarViewModel.toolBarBackground.set("white");
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        InsuranceInfo insuranceInfo = (InsuranceInfo) mAdapter.getItem(position);
        // Items with status 1 ignore taps; any other item goes with its org id to the view model's
        // show.
        if (insuranceInfo.getStatus() != 1) {
            insuranceViewModel.show(insuranceInfo.getOrgId(), insuranceInfo);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The type of the notification argument picks the action: a RowsBean fills the list, and a
        // String ends the screen.
        if (o instanceof InsuranceViewModel) {
            if (arg instanceof InsuranceQueryResponse.RowsBean) {
                setupListData((InsuranceQueryResponse.RowsBean) arg);
            } else if (arg instanceof String) {
                Intent intent = new Intent();
                // The empty intent only signals success; HelpActivity's REQUEST_CODE_INSURANCE
                // branch reads no data from it.
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    private void setupListData(InsuranceQueryResponse.RowsBean insuranceData) {
        // Each bean's org id is turned into a String for InsuranceInfo. For example, two hot
        // entries and zero others give one "热门保险公司" category with two items, and no empty "其他保险公司"
        // header.
        if (insuranceData.getHotSafe().size() > 0) {
            for (InsuranceQueryResponse.RowsBean.HotSafeBean hotSafeInfo : insuranceData.getHotSafe()) {
                listOne.add(new InsuranceInfo(hotSafeInfo.getOrgName(), hotSafeInfo.getOrgTel(), hotSafeInfo.getOwn(), String.valueOf(hotSafeInfo.getOrgId())));
            }
        }

        if (insuranceData.getOtherSafe().size() > 0) {
            for (InsuranceQueryResponse.RowsBean.HotSafeBean otherSafeInfo : insuranceData.getOtherSafe()) {
                listTwo.add(new InsuranceInfo(otherSafeInfo.getOrgName(), otherSafeInfo.getOrgTel(), otherSafeInfo.getOwn(), String.valueOf(otherSafeInfo.getOrgId())));
            }
        }

        if (listOne.size() > 0) {
            CategoryInfo categoryOne = new CategoryInfo("热门保险公司");
            for (InsuranceInfo infoOne : listOne) {
                categoryOne.addItem(infoOne);
            }
            mData.add(categoryOne);
        }

        if (listTwo.size() > 0) {
            CategoryInfo categoryTwo = new CategoryInfo("其他保险公司");
            for (InsuranceInfo infoTwo : listTwo) {
                categoryTwo.addItem(infoTwo);
            }
            mData.add(categoryTwo);
        }

        // The adapter is notified once, after both categories are in place.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is reset after the base class has finished its own teardown.
        insuranceViewModel.reset();
    }
}
