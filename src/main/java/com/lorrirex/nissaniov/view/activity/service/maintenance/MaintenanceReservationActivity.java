/*
 * Declares an activity on the shared base activity that returns layout resource 0 and returns null
 * from createBaseModel.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceReservationActivity extends BaseActivity {
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return null;
    }

}
