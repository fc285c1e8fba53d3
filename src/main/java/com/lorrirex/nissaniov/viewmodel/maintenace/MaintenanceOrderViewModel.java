/*
 * Drives the screen for booking a repair or maintenance appointment at one dealer. The constructor
 * fills store details from the given dealer bean and the cached user phone. It also ties the
 * mileage field to the price estimate, so each mileage change requests new costs. loadRangeData
 * fetches the car's mileage by VIN, which in turn refreshes the estimate. onSelectTime and
 * lookDetail open other screens keyed by the dealer code, and onOrderMaintenance checks the time
 * and phone before submitting the booking. Two static binding adapters give an AppCompatSpinner a
 * two-way selectedValue attribute.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.model.maintenance.OrderPrice;
import com.lorrirex.nissaniov.model.maintenance.OrderResult;
import com.lorrirex.nissaniov.model.maintenance.RangeQueryResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceChooseTimeActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderPriceActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceOrderViewModel extends BaseViewModel
{

    /**
     * Initial text of orderTime; onOrderMaintenance compares against it to tell that no time has
     * been chosen.
     */
    private static final String DEFAULT_TIME = "请选择预约时间";

    /**
     * 预约详情
     */
    public ObservableField<String> orderDescirbe = new ObservableField<>("");

    private Gson mGson;

    /**
     * Dealer passed to the constructor; its dealer code is sent with every price, time and booking
     * request made here.
     */
    private Maintenance4sStoreListResponse.DlrBean orderStoreInfo;

    /**
     * 门店名称
     */
    public ObservableField<String> orderStoreName;

    /**
     * 地址信息
     */
    public ObservableField<String> orderStoreLocation;

    /**
     * 距离
     */
    public ObservableField<String> orderStoreDistance;

    /**
     * 联系电话
     */
    public ObservableField<String> orderPhone;

    /**
     * 预约时间
     */
    public ObservableField<String> orderTime;

    /**
     * 维保类型 维修=0，保养=1
     */
    public ObservableInt orderType;

    /**
     * 维保里程
     */
    public ObservableField<String> maintenancedKilometers;

    /**
     * 维保总费用
     */
    public ObservableField<String> maintenanceTotalCost;

    /**
     * 人工费
     */
    public ObservableField<String> maintenanceManualCost;

    /**
     * 元器件费
     */
    public ObservableField<String> maintenanceComponentCost;

    /**
     * storeInfo is dereferenced at once, so it must not be null; each field first gets a
     * placeholder, then name, address and distance come from the store and the phone from the
     * cache.
     */
    public MaintenanceOrderViewModel(Maintenance4sStoreListResponse.DlrBean storeInfo)
    {
        orderStoreInfo = storeInfo;
        mGson = new Gson();
        orderStoreName = new ObservableField<>("--");
        orderStoreLocation = new ObservableField<>("--");
        orderStoreDistance = new ObservableField<>("--");
        orderPhone = new ObservableField<>("--");
        orderTime = new ObservableField<>(DEFAULT_TIME);
        orderType = new ObservableInt(0);
        maintenancedKilometers = new ObservableField<>("--");
        maintenanceTotalCost = new ObservableField<>("--");
        maintenanceManualCost = new ObservableField<>("--");
        maintenanceComponentCost = new ObservableField<>("--");

        orderStoreName.set(orderStoreInfo.getDlrShortName());
        orderStoreLocation.set(orderStoreInfo.getAddress());
        orderStoreDistance.set(orderStoreInfo.getDistance());
        orderPhone.set(Constants.cache.userPhone);

        // Any later set of the mileage, from loadRangeData or any other caller, requests a fresh
        // estimate.
        maintenancedKilometers.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                loadEvaluateMaintenancePrice();
            }
        });
    }

    public void setInitOrderType(int type)
    {
        orderType.set(type);
    }

    public String getTypeText(int type)
    {
        return type == 0 ? "维修" : "保养";
    }

    /**
     * Type 0 hides the maintenance-only views; any other type shows them.
     */
    public int isVisibleMaintenance(int type)
    {
        return type == 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * 获取已维护里程
     */
    public void loadRangeData()
    {
        // The VIN is read from the cached login response, so this requires a logged-in user with
        // car info.
        String vinCode = Constants.cache.userLoginRespons.getCarInfo().getVin();
        request(MaintenanceApi.getMaintainMile(vinCode), new BaseObserver<RangeQueryResponse>()
        {
            @Override
            protected void onSuccess(RangeQueryResponse result)
            {
                // Setting the mileage fires the change callback registered in the constructor,
                // which requests an estimate; the call below requests one as well.
                maintenancedKilometers.set(result.getMiles() + "");
                loadEvaluateMaintenancePrice();
            }
        });
    }

    /**
     * 获取预算
     */
    public void loadEvaluateMaintenancePrice()
    {
        // When TextUtil.isEmpty reports the mileage empty, "0" is sent in its place.
        String kilometers = maintenancedKilometers.get();
        if (TextUtil.isEmpty(kilometers))
        {
            kilometers = "0";
        }
        request(MaintenanceApi.getRepairPrice(orderStoreInfo.getDlrCode(), kilometers), new BaseObserver<OrderPrice>()
        {
            @Override
            protected void onSuccess(OrderPrice price)
            {
                maintenanceTotalCost.set(price.getReserved().getTotalCost() + "");
                maintenanceManualCost.set(price.getReserved().getLaborCost() + "");
                maintenanceComponentCost.set(price.getReserved().getPartCost() + "");
            }

            // After the base failure handling, the cost fields are reset to the "--"
            // placeholder, so no estimate is shown.
            @Override
            protected void onFailure(OrderPrice result, JsonObject value)
            {
                super.onFailure(result, value);
                maintenanceTotalCost.set("--");
                maintenanceManualCost.set("--");
                maintenanceComponentCost.set("--");
            }
        });
    }

    /**
     * 选择维修时间
     */
    public void onSelectTime()
    {

        Bundle dataTime = new Bundle();
        // The time chooser receives only the dealer code, under "DlrCode"; orderTime is not
        // changed here.
        dataTime.putString("DlrCode", orderStoreInfo.getDlrCode());

        UIHelper.startActivityWithData(mContext, MaintenanceChooseTimeActivity.class, dataTime);

        // The behaviour event path depends on the order type: 0 logs the repair path, anything
        // else the maintenance path.
        if (orderType.get() == 0)
        {
            BehaviorUtil.insertPoitValue(getActivity(), "fw03", "fw0304", "fw030402", "fw03040201");
        }
        else
        {
            BehaviorUtil.insertPoitValue(getActivity(), "fw03", "fw0304", "fw030406", "fw03040601");
        }
    }

    /**
     * 预约维修/保养
     */
    public void onOrderMaintenance()
    {
        // Type 0 is sent as "0" and every other value as "1"; for example, 2 becomes "1".
        String orderTypeParams;
        if (orderType.get() == 0)
        {
            orderTypeParams = "0";
        }
        else
        {
            orderTypeParams = "1";
        }
        // The checks run in order, so a tap that still has the time placeholder reports only that,
        // even if the phone is also wrong.
        if (DEFAULT_TIME.equalsIgnoreCase(orderTime.get()))
        {
            showToast(DEFAULT_TIME);
        }
        else if (TextUtils.isEmpty(orderPhone.get()) || orderPhone.get().length() != 11)
        {
            // The phone is checked by length only: null, empty or anything other than 11
            // characters, such as a 10-digit number, is rejected.
            showToast("请输入正确的手机号码");
        }
        else
        {
            if (orderType.get() == 0)
            {
                BehaviorUtil.insertPoitValue(getActivity(), "fw03", "fw0304", "fw030402", "fw03040202");
            }
            else
            {
                BehaviorUtil.insertPoitValue(getActivity(), "fw03", "fw0304", "fw030406", "fw03040602");
            }
            // Mileage and description are sent exactly as the fields hold them at the moment of
            // the tap.
            request(MaintenanceApi.addRepair(orderStoreInfo.getDlrCode(), orderTypeParams, orderPhone.get(),
                    orderTime.get(), maintenancedKilometers.get(), orderDescirbe.get()),
                    new DialogObserver<OrderResult>()
                    {
                        @Override
                        protected void onSuccess(OrderResult result)
                        {
                            // Observers are notified before navigation; the order code goes to the
                            // result screen as a string under "order_detail", and this screen then
                            // closes.
                            setChanged();
                            notifyObservers(result);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_detail",String.valueOf
                                    (result.getOrderCode()));
                            UIHelper.startActivityWithData(mContext, MaintenanceOrderResultActivity.class,bundle);
                            finish();
                        }

                        @Override
                        protected void onFailure(OrderResult result, JsonObject value)
                        {
                            super.onFailure(result, value);
                        }
                    });
        }
    }

    /**
     * Runs on each binding of selectedValue. It installs a listener that reports every user
     * selection through the inverse listener, then moves the spinner to the bound value. The
     * adapter must be an ArrayAdapter of strings for the cast and the position lookup.
     */
    @BindingAdapter(requireAll = false, value = {"selectedValue", "selectedValueAttrChanged"})
    public static void bindSpinnerData(AppCompatSpinner spinner, String newSelectedValue,
                                       final InverseBindingListener newTextAttrChanged)
    {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                newTextAttrChanged.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        if (newSelectedValue != null)
        {
            @SuppressWarnings("unchecked") ArrayAdapter<String> arrayAdapter =
                    (ArrayAdapter<String>) spinner.getAdapter();
            int pos = arrayAdapter.getPosition(newSelectedValue);
            spinner.setSelection(pos, true);
        }
    }

    /**
     * Data binding reads the value back here after selectedValueAttrChanged fires; a selected item
     * that is not a String makes the cast throw ClassCastException.
     */
    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    public static String captureSelectedValue(AppCompatSpinner spinner)
    {
        return (String) spinner.getSelectedItem();
    }

    public void lookDetail()
    {
        // With no store there is no dealer code to price, so a toast is shown instead of opening
        // the price screen.
        if (orderStoreInfo == null)
        {
            ToastUtil.getInstance().showToast("暂时查询不到详情");
        }
        else
        {
            Bundle bundle = new Bundle();
            // The price screen receives the dealer code and the mileage text as currently held.
            bundle.putString("processing_order_dlrCode", orderStoreInfo.getDlrCode());
            bundle.putString("processing_order_miles", maintenancedKilometers.get());
            UIHelper.startActivityWithData(getActivity(), MaintenanceOrderPriceActivity.class, bundle);
            BehaviorUtil.insertPoitValue(getActivity(), "fw03", "fw0304", "fw030406", "fw03040602");
        }
    }

}
