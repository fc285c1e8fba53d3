/*
 * Holds the four observable texts a dialog layout binds to: the title, the body, and the labels of
 * the close and confirm buttons.
 */
package com.lorrirex.nissaniov.dialog;

import android.databinding.ObservableField;

/**
 * CommonDialogFragment 的显示内容
 */
public class CommonViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> close = new ObservableField<>();
    public final ObservableField<String> ok = new ObservableField<>();
}
