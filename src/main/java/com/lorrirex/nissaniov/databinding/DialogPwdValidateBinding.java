/*
 * Gives typed access to a password-validation dialog whose FrameLayout root holds a title text, a
 * GridPasswordView, a message text, a divider line and a cancel text. Nothing is bound from data:
 * setVariable rejects every id, onFieldChange handles no slot, and executeBindings only clears the
 * dirty flag. Callers work on the public view fields directly. Instances come from the static
 * inflate and bind methods, which require the layout's root tag.
 */
package com.lorrirex.nissaniov.databinding;

import com.lorrirex.nissaniov.R;

public class DialogPwdValidateBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table maps view ids to slots 1 to 5 of the bindings array, so views that carry an id
     * but no bound expression are still found; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pwd_validate_title, 1);
        sViewsWithIds.put(R.id.gpv_pwd_validate_pwd, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    // views
    public final com.lorrirex.nissaniov.widget.passwordview.GridPasswordView gpvPwdValidatePwd;
    public final android.view.View line;
    private final android.widget.FrameLayout frameLayout;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvPwdValidateTitle;

    private long mDirtyFlags = -1L;

    public DialogPwdValidateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observable slots, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // 6 is the root plus the five id-mapped views; the casts below use those same indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gpvPwdValidatePwd = (com.lorrirex.nissaniov.widget.passwordview.GridPasswordView) bindings[2];
        this.line = (android.view.View) bindings[4];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here; the five id-mapped views keep their tags.
        this.frameLayout.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[5];
        this.tvMessage = (android.widget.TextView) bindings[3];
        this.tvPwdValidateTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so a full invalidate simply sets it.
                mDirtyFlags = 0x1L;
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
        // This binding has no variables, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flag is the whole pass. After it, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogPwdValidateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPwdValidateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogPwdValidateBinding)android.databinding.DataBindingUtil.<DialogPwdValidateBinding>inflate(inflater, R.layout.dialog_pwd_validate, root, attachToRoot, bindingComponent);
    }
    public static DialogPwdValidateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPwdValidateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the tag.
        return bind(inflater.inflate(R.layout.dialog_pwd_validate, null, false), bindingComponent);
    }
    public static DialogPwdValidateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPwdValidateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws instead of producing a binding.
        if (!"layout/dialog_pwd_validate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPwdValidateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
