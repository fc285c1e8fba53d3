/*
 * Runs a traffic-violation query by car plate and lists the results. On start, it prefills the
 * plate from the cached login response. With a plate, it queries at once and locks the input,
 * showing the edit icon. With no plate, it opens the input for editing, showing the confirm
 * button. The edit and confirm handlers switch between these two states through setEdictale. The
 * keyboard action and onSure send the current inputText to the view model. update receives the
 * result, feeds the details list to the adapter and sets enableEmptyViewVisible from whether the
 * list is empty.
 */
package com.lorrirex.nissaniov.view.activity.service.offence;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.library.util.util.KeyBoardUtils;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.service.IllegalQueryAdapter;
import com.lorrirex.nissaniov.databinding.ActivityOffenceQueryBinding;
import com.lorrirex.nissaniov.model.service.IllegalQueryResult;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.service.IllegalQueryViewModel;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class OffenceQueryActivity extends BaseActivity<ActivityOffenceQueryBinding> implements Observer {
    /**
     * Plate text that every query reads. It is assigned in initData, so it is null before that.
     */
    public ObservableField<String> inputText;
    // 空数据视图是否可见
    public ObservableInt enableEmptyViewVisible;
    /**
     * Created in initData and returned by createBaseModel, so it is null until initData runs.
     */
    private IllegalQueryViewModel illegalQueryViewModel;
    private IllegalQueryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar layout is set as the content view before super.onCreate. mBinding is used
        // only after super returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        // Runs last, after mToolbarViewModel and both bindings are in place.
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        // Sets the title and title colours and makes the toolbar background transparent.
        mToolbarViewModel.toolTitleTv.set("违章查询");
        mToolbarViewModel.enableTitleColor.set(true);
        mToolbarViewModel.enableTitleBackColor.set(true);
        mToolbarViewModel.toolBarBackground.set("transparent");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        illegalQueryViewModel = new IllegalQueryViewModel();
        // The observer is registered before any query below, so even the automatic query's result
        // reaches update.
        illegalQueryViewModel.addObserver(this);
        inputText = new ObservableField<>("");
        // Starts VISIBLE, so the empty view shows until a non-empty result arrives.
        enableEmptyViewVisible = new ObservableInt(View.VISIBLE);
        // 如果userLoginRespons不为空，就返回用户车牌，否则返回空串
        String carPlate = "";
        // When a login response is cached, its getCarInfo() must be non-null or this line throws.
        if (Constants.cache.userLoginRespons != null) {
            carPlate = Constants.cache.userLoginRespons.getCarInfo().getCarNo();
        }
        if (!TextUtils.isEmpty(carPlate)) {
            inputText.set(carPlate);
        }
        // Bound only after inputText and enableEmptyViewVisible exist, so the layout never reads
        // null fields.
        mBinding.setOffenceQueryActivity(this);
        mBinding.setIllegalQueryViewModel(illegalQueryViewModel);
        mAdapter = new IllegalQueryAdapter();
        mBinding.recycviewCarQuery.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycviewCarQuery.setAdapter(mAdapter);
        // 修改光标位置
        if (mBinding.etCarNoInput.getText().length() > 0) {
            // 将光标移至文字末尾
            mBinding.etCarNoInput.setSelection(mBinding.etCarNoInput.getText().length());
        }
        // Any editor action triggers a query, whatever actionId is and even when the text is
        // empty. Returning true consumes the event.
        mBinding.etCarNoInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索请求
                illegalQueryViewModel.onQueryIllegal(inputText.get());
                // 点击完后禁止触摸获取焦点并隐藏光标
                mBinding.etCarNoInput.setFocusableInTouchMode(false);
                mBinding.etCarNoInput.setCursorVisible(false);
                return true;
            }
                                                                              }
        );
        // Turns off touch focus at once. setEdictale in the branch below then sets it again for
        // whichever state is chosen.
        mBinding.etCarNoInput.setFocusableInTouchMode(false);

        // For example, with a cached plate the query runs immediately, the field is locked, ivEdt
        // shows and tvSure hides. With no plate the opposite happens and the field stays editable.
        if (!TextUtils.isEmpty(inputText.get())) {
            illegalQueryViewModel.onQueryIllegal(inputText.get());
            setEdictale(false);
            mBinding.ivEdt.setVisibility(View.VISIBLE);
            mBinding.tvSure.setVisibility(View.GONE);
        } else {
            mBinding.ivEdt.setVisibility(View.GONE);
            mBinding.tvSure.setVisibility(View.VISIBLE);
            setEdictale(true);
        }
    }


    /**
     * Switches five input flags together, so the field is either fully editable or fully locked.
     */
    private void setEdictale(Boolean edictale){
        mBinding.etCarNoInput.setClickable(edictale);
        mBinding.etCarNoInput.setFocusable(edictale);
        mBinding.etCarNoInput.setFocusableInTouchMode(edictale);
        mBinding.etCarNoInput.setEnabled(edictale);
        mBinding.etCarNoInput.setCursorVisible(edictale);
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_offence_query;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Returns the field as it stands, so the value is null if this is called before initData.
        return illegalQueryViewModel;
    }

    /**
     * 修改
     */
    public void onChangeEditFocusable() {
        // Same as onEditCarNunmber except that it leaves the ivEdt and tvSure visibility
        // unchanged.
        setEdictale(true);
        // 获取焦点
        mBinding.etCarNoInput.requestFocus();
        // 打开键盘
        KeyBoardUtils.openKeybord(mBinding.etCarNoInput, this);
        // 输入框内容为提示文字时清空
        inputText.set("请输入车牌号码".equals(inputText.get()) ? "" : inputText.get());
        // Places the caret after the last character of the possibly cleared text.
        mBinding.etCarNoInput.setSelection(inputText.get().length());
    }

    /**
     * 修改车牌号
     */
    public void onEditCarNunmber() {
        // Switches to editing mode by hiding the edit icon, showing the confirm button and
        // unlocking the field.
        mBinding.ivEdt.setVisibility(View.GONE);
        mBinding.tvSure.setVisibility(View.VISIBLE);
        setEdictale(true);
        // 获取焦点
        mBinding.etCarNoInput.requestFocus();
        // 打开键盘
        KeyBoardUtils.openKeybord(mBinding.etCarNoInput, this);
        // 输入框内容为提示文字时清空
        inputText.set("请输入车牌号码".equals(inputText.get()) ? "" : inputText.get());
        mBinding.etCarNoInput.setSelection(inputText.get().length());
    }

    /**
     * 确定按钮
     */
    public void onSure() {
        // An empty plate stops here, so the field stays in editing mode and no query is sent.
        if (TextUtils.isEmpty(inputText.get())) {
            ToastUtil.getInstance().showToast("请输入车牌号码");
            return;
        }
        mBinding.ivEdt.setVisibility(View.VISIBLE);
        mBinding.tvSure.setVisibility(View.GONE);
        setEdictale(false);
        KeyBoardUtils.closeKeybord(mBinding.etCarNoInput, this);
        // The query runs after the field is locked and the keyboard is closed.
        illegalQueryViewModel.onQueryIllegal(inputText.get());
    }


    @Override
    public void update(Observable o, Object arg) {
        // Acts only on IllegalQueryViewModel notifications. A Bundle argument is accepted but does
        // nothing.
        if (o instanceof IllegalQueryViewModel) {
            if (arg instanceof IllegalQueryResult) {

                // If rows or details is null, the adapter list and empty-view state stay as they
                // were.
                if (((IllegalQueryResult) arg).getRows() != null && ((IllegalQueryResult) arg).getRows().getDetails() != null) {
                    List<IllegalQueryResult.RowsBean.DetailsBean> mList = ((IllegalQueryResult) arg).getRows().getDetails();
                    // For example, 3 details hide the empty view and 0 details show it. Either way
                    // the adapter receives the list.
                    if (mList.size() > 0) {
                        enableEmptyViewVisible.set(View.GONE);
                    } else {
                        enableEmptyViewVisible.set(View.VISIBLE);
                    }
                    mAdapter.setIllegalList(mList);
                }
            } else if (arg instanceof Bundle) {

            }
        }
    }
}
