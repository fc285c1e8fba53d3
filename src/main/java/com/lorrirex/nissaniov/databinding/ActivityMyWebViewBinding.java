/*
 * Binds the web view activity's layout to a WebViewModel. The constructor maps the layout's views
 * into fields, creates a click callback for the back image, and marks everything dirty so the
 * first rebind attaches it. Setting the model raises bit 0x1 and requests a rebind, but
 * executeBindings acts only on bit 0x2, which only invalidateAll sets. Taps on the back image
 * reach _internalCallbackOnClick, which calls model.back() when a model is present. The static
 * inflate and bind helpers build instances, and bind checks the root's layout tag first.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.WebViewModel;

public class ActivityMyWebViewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 2 and 3 of the bindings array; the constructor's casts rely
        // on these indices matching the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    public final android.widget.ImageView ivBack;
    private final android.widget.RelativeLayout rootLayout;
    public final android.view.View vStatus;
    public final android.webkit.WebView webview;
    // variables
    private WebViewModel mModel;
    // listeners
    private final android.view.View.OnClickListener mOnBackClickCallback;

    /**
     * Starts with every bit set so hasPendingBindings is true from the outset; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyWebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are mapped: 0 is the root, 1 the back image, and 2 and 3 come from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vStatus = (android.view.View) bindings[2];
        this.webview = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // listeners
        mOnBackClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is replaced by the listener
                // bit alone.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 47 is the generated id of the "model" variable
            if (47 == variableId) {
                setModel((WebViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(WebViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2, so setting a model before the first rebind does not drop
            // the back-click wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public WebViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewModel model = mModel;

        // With only 0x1 set, the existing listener stays in place; it reads mModel at tap time, so
        // it still reaches a newly set model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mOnBackClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorrirex.nissaniov.viewmodel.WebViewModel model = mModel;

        boolean modelJavaLangObjectNull = false;

        // Despite its name, the flag is true when a model exists; a tap with no model does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.back();
        }
    }
    public static ActivityMyWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyWebViewBinding)DataBindingUtil.<ActivityMyWebViewBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_my_web_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyWebViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWebViewBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to verify the tag.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_my_web_view, null, false), bindingComponent);
    }
    public static ActivityMyWebViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyWebViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag and throws here instead of being
        // cast into the wrong fields.
        if (!"layout/activity_my_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWebViewBinding(bindingComponent, view);
    }
}
