/*
 * Shows the car-tracing layout backed by a single TraceCarViewModel, which is created with the
 * fragment and handed to the base class through createBaseModel.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentTraceCarBinding;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TraceCarViewModel;

public class TraceCarFragment extends BaseFragment<FragmentTraceCarBinding> {

    TraceCarViewModel model = new TraceCarViewModel();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trace_car;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }



    /**
     * Gives callers the same view model instance that the base class received.
     */
    public TraceCarViewModel getModel() {
        return model;
    }

}
