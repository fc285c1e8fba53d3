/*
 * Fetches a price estimate for a dealer code and mileage and exposes the total, labour, parts, car
 * type and mileage as bindable strings; observers are notified with the whole response once the
 * fields are filled.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.model.maintenance.OrderPrice;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceOrderPriceViewModel extends BaseViewModel
{

    private Gson gson;

    /**
     * 维保总费用
     */
    public ObservableField<String> totalPrice = new ObservableField<>("--");

    /**
     * 人工费
     */
    public ObservableField<String> manualCost = new ObservableField<>("--");

    /**
     * 元器件费
     */
    public ObservableField<String> componentCost = new ObservableField<>("--");

    /**
     * 车型
     */
    public ObservableField<String> carType = new ObservableField<>("--");

    /**
     * 里程
     */
    public ObservableField<String> miles = new ObservableField<>("--");

    /**
     * 维保价格信息
     */
    private OrderPrice.ReservedBean orderPriceInfo;

    public MaintenanceOrderPriceViewModel()
    {
        gson = new Gson();
    }

    /**
     * The miles argument goes to the API unchanged; the displayed mileage comes from the response,
     * with "km" appended and no space.
     */
    public void loadOrderPriceInfo(String dlrCode, String miles)
    {
        request(MaintenanceApi.getRepairPrice(dlrCode, miles), new DialogObserver<OrderPrice>()
        {
            @Override
            protected void onSuccess(OrderPrice result)
            {
                orderPriceInfo = result.getReserved();
                totalPrice.set(orderPriceInfo.getTotalCost() + "");
                manualCost.set(orderPriceInfo.getLaborCost() + "");
                componentCost.set(orderPriceInfo.getPartCost() + "");
                carType.set(orderPriceInfo.getCarType());
                // The outer-instance qualifier is needed because the miles parameter shadows the
                // field; without it, miles would refer to the String argument.
                MaintenanceOrderPriceViewModel.this.miles.set(orderPriceInfo.getMiles() + "km");
                setChanged();
                notifyObservers(result);
            }
        });

    }
}
