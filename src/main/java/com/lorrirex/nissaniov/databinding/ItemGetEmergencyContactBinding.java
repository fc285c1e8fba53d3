/*
 * Binds a GetEmergencyContactModel to a row: its sortLetters go into catalog, its name goes into
 * title, and a click on the root goes to the model's itemOnClick. The model is registered as
 * observed field 0. A property change on it therefore marks only the matching dirty bit, and only
 * that view is rewritten on the next pass. Setters and change callbacks only set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and decides per view
 * which bits matter.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.mine.set.GetEmergencyContactModel;

public class ItemGetEmergencyContactBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression, so it is looked up by id into slot 3 and
        // exposed as a field without ever being bound.
        sViewsWithIds.put(R.id.get_emergency_contact_line, 3);
    }
    // views
    public final android.widget.TextView catalog;
    public final android.view.View getEmergencyContactLine;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    public final android.widget.TextView title;
    // variables
    private GetEmergencyContactModel mModel;
    // listeners
    private final View.OnClickListener mCallback18;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetName = null;
        java.lang.String modelSortLetters = null;
        com.lorrirex.nissaniov.model.mine.set.GetEmergencyContactModel model = mModel;

        // 0xf is the union of all four bits, and each view below then tests its own subset.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is model, sortLetters and invalidation (0x1|0x2|0x8). A name-only change
                // sets 0x4, which skips this read and leaves catalog alone.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.sortLetters
                            modelSortLetters = model.getSortLetters();
                        }
                }
                // 0xd is model, name and invalidation (0x1|0x4|0x8). For example, a sortLetters
                // change sets only 0x2, and 0x2 & 0xd is 0, so title is not touched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.name
                            modelGetName = model.getName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.catalog, modelSortLetters);
        }
        // Only invalidateAll sets 0x8, so the click callback is attached on the first pass and not
        // on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGetEmergencyContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that this binding observes one object, the model held as
        // local field 0.
        super(bindingComponent, root, 1);
        // Fills four slots. Slot 3 comes from the sViewsWithIds entry for the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.catalog = (android.widget.TextView) bindings[1];
        this.catalog.setTag(null);
        this.getEmergencyContactLine = (android.view.View) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x8 set, which re-reads both texts and attaches the click
        // callback. With no model yet, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every check in executeBindings, so one pass refreshes all
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 20 matches the id that the setter sends to notifyPropertyChanged. Any other id
            // returns false.
            if (20 == variableId) {
                setGetEmergencyContactModel((com.lorrirex.nissaniov.model.mine.set.GetEmergencyContactModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setGetEmergencyContactModel(GetEmergencyContactModel GetEmergencyContactModel) {
        // Registers the new model as observed field 0, replacing the previous registration, before
        // storing it. Its later property changes then arrive in onFieldChange.
        updateRegistration(0, GetEmergencyContactModel);
        this.mModel = GetEmergencyContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public GetEmergencyContactModel getGetEmergencyContactModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the model registered in the setter, and it is the only registered
            // field.
            case 0 :
                return onChangeModel((com.lorrirex.nissaniov.model.mine.set.GetEmergencyContactModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(GetEmergencyContactModel Model, int fieldId) {
        // Field id 0 stands for a change to the whole object, so bit 0x1 marks every model-derived
        // view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // Field 48 maps to bit 0x4 (name), which only the title check includes.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // Field 57 maps to bit 0x2 (sortLetters), which only the catalog check includes.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property of the model is not used by this layout and is reported as unhandled.
        return false;
    }

    public static ItemGetEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGetEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGetEmergencyContactBinding)android.databinding.DataBindingUtil.<ItemGetEmergencyContactBinding>inflate(inflater, R.layout.item_get_emergency_contact, root, attachToRoot, bindingComponent);
    }
    public static ItemGetEmergencyContactBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGetEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_get_emergency_contact, null, false), bindingComponent);
    }
    public static ItemGetEmergencyContactBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGetEmergencyContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted. Any other view fails with a
        // RuntimeException.
        if (!"layout/item_get_emergency_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGetEmergencyContactBinding(bindingComponent, view);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // model
        com.lorrirex.nissaniov.model.mine.set.GetEmergencyContactModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click while no model is set does nothing. Otherwise the model's itemOnClick decides
        // what the click does.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.itemOnClick();
        }
    }
}
// flag 0 (0x1L): model
// flag 1 (0x2L): model.sortLetters
// flag 2 (0x4L): model.name
// flag 3 (0x8L): null
// end
