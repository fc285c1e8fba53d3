/*
 * Holds one bindable integer flag, starting at 0, for a result row.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;

public class NearByResultItemViewModel extends BaseViewModel {

    public ObservableField<Integer> isExactAddress = new ObservableField<>(0);

}
