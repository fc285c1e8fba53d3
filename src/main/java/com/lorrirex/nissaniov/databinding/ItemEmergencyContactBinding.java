/*
 * Binds one emergency-contact row to an EmergencyContactModel: the contact name fills the name
 * text and isShowDeleteBtn toggles the delete icon. The model is observed as local field 0, and
 * onChangeEmergencyContactMode maps each reported field to its own dirty bit, so executeBindings
 * refreshes only the view that depends on that field. executeBindings takes and clears the bits
 * under the lock, then re-reads the name or the flag only when its mask matches. A tap on the
 * delete icon calls itemOnClick on the current model through mCallback12.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;

public class ItemEmergencyContactBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_select_contact_head has an id but no expression, so mapBindings places it in slot 3
        // after the three bound views.
        sViewsWithIds.put(R.id.iv_select_contact_head, 3);
    }
    // views
    public final android.widget.ImageView ivSelectContactDelete;
    public final com.lorrirex.nissaniov.widget.CircleImageView ivSelectContactHead;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvSelectContactName;
    // variables
    private com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel mEmergencyContactMode;
    /**
     * Bit 0x1 is set when the model is replaced or reports field 0, 0x2 for field 12, 0x4 for
     * field 56 and 0x8 for a full refresh. Mask 0xb (0x8|0x2|0x1) drives the name, and mask 0xd
     * (0x8|0x4|0x1) drives the delete icon.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback12;


    public ItemEmergencyContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the model, registered at index 0 in setEmergencyContactMode.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelectContactDelete = (android.widget.ImageView) bindings[2];
        this.ivSelectContactDelete.setTag(null);
        this.ivSelectContactHead = (com.lorrirex.nissaniov.widget.CircleImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectContactName = (android.widget.TextView) bindings[1];
        this.tvSelectContactName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits, but 0x8 is inside both masks and also
                // attaches the listener, so a full refresh still covers everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 16, so the caller can tell this layout does not declare that
     * variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 16 :
                setEmergencyContactMode((com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setEmergencyContactMode(com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel EmergencyContactMode) {
        // Registering the new model drops the listener on the old one, so changes in a replaced
        // model no longer mark this row dirty.
        updateRegistration(0, EmergencyContactMode);
        this.mEmergencyContactMode = EmergencyContactMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel getEmergencyContactMode() {
        return mEmergencyContactMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmergencyContactMode((com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its bit and returns true to schedule a rebind; any other id
     * returns false and nothing is refreshed.
     */
    private boolean onChangeEmergencyContactMode(com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel EmergencyContactMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 56: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during
            // binding schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel emergencyContactMode = mEmergencyContactMode;
        java.lang.String emergencyContactModeContactName = null;
        boolean emergencyContactModeShowDeleteBtn = false;
        int emergencyContactModeShowDeleteBtnViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: if only field 12 changed, dirtyFlags is 0x2; 0x2 & 0xb is non-zero, so
                // the name is re-read, while 0x2 & 0xd is 0 and the delete icon keeps its
                // visibility.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (emergencyContactMode != null) {
                            // read EmergencyContactMode.contactName
                            emergencyContactModeContactName = emergencyContactMode.getContactName();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // A null model leaves the flag false, so the delete icon ends GONE.
                        if (emergencyContactMode != null) {
                            // read EmergencyContactMode.showDeleteBtn
                            emergencyContactModeShowDeleteBtn = emergencyContactMode.isShowDeleteBtn();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(emergencyContactModeShowDeleteBtn) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read EmergencyContactMode.showDeleteBtn ? View.VISIBLE : View.GONE
                    emergencyContactModeShowDeleteBtnViewVISIBLEViewGONE = ((emergencyContactModeShowDeleteBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Uses the same mask as the read above, so the value written here is always one just
        // computed and never the default 0, which would mean VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivSelectContactDelete.setVisibility(emergencyContactModeShowDeleteBtnViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the listener, since mCallback12 is fixed after the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSelectContactDelete.setOnClickListener(mCallback12);
        }
        // Same mask as the name read, so a field-56 change alone never overwrites the name with
        // null.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectContactName, emergencyContactModeContactName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // EmergencyContactMode
        com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel emergencyContactMode = mEmergencyContactMode;
        // EmergencyContactMode != null
        boolean EmergencyContactModeJavaLangObjectNull = false;



        // The model is read once into a local; when it is null, a tap on the delete icon does
        // nothing.
        EmergencyContactModeJavaLangObjectNull = (emergencyContactMode) != (null);
        if (EmergencyContactModeJavaLangObjectNull) {




            emergencyContactMode.itemOnClick();
        }
    }
    public static ItemEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot has its usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemEmergencyContactBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.item_emergency_contact, root, attachToRoot, bindingComponent);
    }
    public static ItemEmergencyContactBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and runs the result through the tag check in bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.item_emergency_contact, null, false), bindingComponent);
    }
    public static ItemEmergencyContactBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmergencyContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not the one that item_emergency_contact gives its root is rejected
        // with a RuntimeException that quotes the tag found.
        if (!"layout/item_emergency_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmergencyContactBinding(bindingComponent, view);
    }
}
