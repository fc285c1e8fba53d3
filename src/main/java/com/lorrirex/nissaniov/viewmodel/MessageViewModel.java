package com.lorrirex.nissaniov.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.Response.FirstlistResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.HomeApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.MsgListActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends BaseViewModel {
    private List<ItemMessage> itemMessageList;

    public void initList(LinearLayout layout_message_list) {
        itemMessageList = new ArrayList<ItemMessage>();
        for (int type : MsgListViewModel.Types)
            addItemInTurn(layout_message_list, type);
    }

    /**
     * 添加消息列表，按顺序插入每条消息，如果返回的消息列表中无消息类型，defaultValue填充
     */
    private void addItemInTurn(LinearLayout layout_message_list, int type) {
        if (Constants.cache.firstlistResponse != null && Constants.cache.firstlistResponse.rows != null) {
            for (FirstlistResponse.Rows rows : Constants.cache.firstlistResponse.rows) {
                if (rows.type == type) {
                    ItemMessage itemMessage = new ItemMessage(rows);
                    itemMessageList.add(itemMessage);
                    layout_message_list.addView(itemMessage.getView());
                    return;
                }
            }
        }
        FirstlistResponse.Rows rows = new FirstlistResponse.Rows();
        rows.type = type;
        rows.unread = 0;
        ItemMessage itemMessage = new ItemMessage(rows);
        itemMessageList.add(itemMessage);
        layout_message_list.addView(itemMessage.getView());
    }

    @Override
    public void onRightTextOnClick() {
        BehaviorUtil.insertPoitValue(getActivity(), "sy04", "sy0405");
        if (!Constants.cache.isExperience) {
            request(HomeApi.setread(), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    for (ItemMessage itemMessage : itemMessageList) {
                        itemMessage.messageNum.set(0);
                    }
                    if (Constants.cache.firstlistResponse != null && Constants.cache.firstlistResponse.rows != null) {
                        for (FirstlistResponse.Rows rows : Constants.cache.firstlistResponse.rows) {
                            rows.unread = 0;
                        }
                        saveCache();
                    }
                }
            });
        }
    }


    public class ItemMessage extends BaseObservable {
        private final String titles[] = {"系统消息", "其它", "车辆状态", "维修保养", "车门被非法打开提醒", "客户服务"};
        private final int images[] = {R.mipmap.ic_message_system, R.mipmap.ic_message_other,
                R.mipmap.ic_message_car, R.mipmap.ic_message_maintain, R.mipmap.ic_message_other, R.mipmap.ic_message_service};

        protected ViewDataBinding mBinding;
        protected View view;

        public final ObservableInt idImage = new ObservableInt(R.mipmap.ic_message_maintain);
        public final ObservableField<String> stringTitle = new ObservableField<>("保养提醒");
        public final ObservableInt messageNum = new ObservableInt(0);
        public final ObservableBoolean isLast = new ObservableBoolean(false);
        public final ObservableField<String> stringTime = new ObservableField<>("");
        public final ObservableField<String> stringContent = new ObservableField<>();

        protected int type;
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        public ItemMessage(FirstlistResponse.Rows rows) {
            // 消息类型从1开始，转为数组下标
            type = rows.type - 1;

            mBinding = DataBindingUtil
                    .bind(LayoutInflater.from(mContext).inflate(R.layout.item_message_fragment, null));
            // 47 为布局中绑定变量的 BR 编号
            mBinding.setVariable(47, ItemMessage.this);
            view = mBinding.getRoot();

            idImage.set(images[type]);
            stringTitle.set(titles[type]);
            messageNum.set(rows.unread);

            if (rows.content != null && !rows.content.equals("")) {
                stringContent.set(rows.content);
                stringTime.set(dateFormat.format(rows.createDate * 1000L));
            }

            if (type + 1 == 2)
                isLast.set(true);
        }

        public View getView() {
            return view;
        }

        public void onclickView() {
            if (isFastClick())
                return;
            for (ItemMessage itemMessage : itemMessageList) {
                if (itemMessage.type == type) {
                    itemMessage.messageNum.set(0);
                    break;
                }
            }

            // 清除本地缓存中该类消息的未读数
            if (Constants.cache.firstlistResponse != null && Constants.cache.firstlistResponse.rows != null) {
                for (FirstlistResponse.Rows rows : Constants.cache.firstlistResponse.rows) {
                    if (rows.type == type + 1) {
                        rows.unread = 0;
                        break;
                    }
                }
                saveCache();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("Type", type);
            UIHelper.startActivityWithData(mContext, MsgListActivity.class, bundle);
            saveBehavior(type);
        }

        /**
         * 保存消息模块行为记录
         */
        private void saveBehavior(int type) {
            switch (type) {
                case 0:
                    //点击系统消息
                    BehaviorUtil.insertPoitValue(getActivity(), "sy04", "sy0401");
                    break;
                case 1:
                    //点击其它
                    BehaviorUtil.insertPoitValue(getActivity(), "sy04", "sy0404");
                    break;
                case 2:
                    //点击车辆状态
                    BehaviorUtil.insertPoitValue(getActivity(), "sy04", "sy0402");
                    break;
                case 3:
                    //点击维修保养
                    BehaviorUtil.insertPoitValue(getActivity(), "sy04", "sy0403");
                    break;
            }
        }

    }
}
