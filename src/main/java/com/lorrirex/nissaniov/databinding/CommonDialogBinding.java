/*
 * Binds a dialog layout, made of a card root, two plain text views and two action text views, to
 * the four observable strings of a CommonViewModel: title, content, close and ok. Setting the
 * model, or a change in any watched string, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock. It re-reads only the affected
 * strings, re-registers listeners on whichever observables the current model holds, and writes the
 * text into the matching views. The flag mapping at the end of the class shows which bit stands
 * for which source.
 */
package com.lorrirex.nissaniov.databinding;

import com.lorrirex.nissaniov.R;

public class CommonDialogBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id table, all five views are located through the binding
     * tags that mapBindings reads.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView cardView;
    /**
     * Receives model.title in executeBindings.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Receives model.content in executeBindings.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Shows model.close; public so callers can reach the view directly.
     */
    public final android.widget.TextView tvCancle;
    /**
     * Shows model.ok; public for the same reason as tvCancle.
     */
    public final android.widget.TextView tvOk;
    // variables
    private com.lorrirex.nissaniov.dialog.CommonViewModel mModel;

    /**
     * Starting at all bits set makes hasPendingBindings true even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommonDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4);
        // The 5 is the number of views collected; indices 0 to 4 match the casts below, with 0 as
        // the root card.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Each view's binding tag is cleared once it has been found, so the tag no longer carries
        // binding data.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancle = (android.widget.TextView) bindings[3];
        this.tvCancle.setTag(null);
        this.tvOk = (android.widget.TextView) bindings[4];
        this.tvOk.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views get the model text, or null if no model is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20). Every mask in executeBindings includes this bit, so all
                // four texts are refreshed. For example, 0x20 & 0x32 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, from a model swap, a field change or a full invalidate, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // 47 is the id this binding accepts for the model. Any other id returns false, so the
            // caller knows the value was not used.
            case 47 :
                setModel((com.lorrirex.nissaniov.dialog.CommonViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets flag 4 (0x10), which is part of all four per-view masks, so every text is re-read from
     * the new model. A null model leaves all four views showing null text.
     */
    public void setModel(com.lorrirex.nissaniov.dialog.CommonViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the variable change before scheduling the rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.dialog.CommonViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // content, 1 title, 2 close, 3 ok.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelClose((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelOk((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(android.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        // Only fieldId 0 marks the view dirty; any other id is ignored and reported as unhandled
        // by returning false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelClose(android.databinding.ObservableField<java.lang.String> ModelClose, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelOk(android.databinding.ObservableField<java.lang.String> ModelOk, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentGet = null;
        java.lang.String modelCloseGet = null;
        android.databinding.ObservableField<java.lang.String> modelContent = null;
        java.lang.String modelTitleGet = null;
        // mModel is read once, so all four reads in this pass use the same model even if setModel
        // runs meanwhile.
        com.lorrirex.nissaniov.dialog.CommonViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelClose = null;
        android.databinding.ObservableField<java.lang.String> modelOk = null;
        java.lang.String modelOkGet = null;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;

        // 0x3f covers all six flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines content (0x1), model (0x10) and full invalidate (0x20). A title-only
            // change, 0x2, gives 0x2 & 0x31 = 0, so content is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.content;
                    }
                    // Registration runs even when modelContent is null, so a field from a previous
                    // model stops reporting into slot 0.
                    updateRegistration(0, modelContent);


                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
            }
            // 0x32 is title (0x2) together with the model and full-invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // 0x34 is close (0x4) together with the model and full-invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.close
                        modelClose = model.close;
                    }
                    updateRegistration(2, modelClose);


                    if (modelClose != null) {
                        // read model.close.get()
                        modelCloseGet = modelClose.get();
                    }
            }
            // 0x38 is ok (0x8) together with the model and full-invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.ok
                        modelOk = model.ok;
                    }
                    updateRegistration(3, modelOk);


                    if (modelOk != null) {
                        // read model.ok.get()
                        modelOkGet = modelOk.get();
                    }
            }
        }
        // The same masks are tested again, so each view is written only when its own string, the
        // model or a full invalidate is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancle, modelCloseGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, modelOkGet);
        }
    }

    public static CommonDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the common_dialog
        // layout.
        return (CommonDialogBinding)android.databinding.DataBindingUtil.<CommonDialogBinding>inflate(inflater, R.layout.common_dialog, root, attachToRoot, bindingComponent);
    }
    public static CommonDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.common_dialog, null, false), bindingComponent);
    }
    public static CommonDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws.
        if (!"layout/common_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.close
        flag 3 (0x8L): model.ok
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
