/*
 * Binds the edit-nickname screen's layout: it exposes the nickname EditText and a reset ImageView
 * and wraps an included title bar. A TitlebarViewModel and a BaseActivity are passed on to the
 * title bar's binding. Their setters set change bits in dirtyFlags and request a rebind, and
 * executeBindings consumes those bits to decide which of the two values to push before running the
 * title bar's bindings. An EditNicknameViewModel can also be stored and read back. The factories
 * inflate the layout and check the root tag before constructing.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.EditNicknameViewModel;

public class ActivityEditNicknameBinding extends ViewDataBinding {
    /**
     * Slot 0 includes the titlebar layout; its binding goes at index 1 of the four bindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Puts the nickname field at slot 2 and the reset button at slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    private TitlebarViewModel titlebarViewModel;
    private EditNicknameViewModel model;
    private BaseActivity baseActivity;
    public final ImageView buttonReset;
    public final EditText edittextNickname;
    private final LinearLayout rootLayout;
    private final TitlebarBinding titlebarBinding;
    /**
     * Bits: 1 is the title bar model, 4 the activity and 8 a full invalidation; bit 2 is set by
     * none of the setters. The starting value of -1 is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{1}, new int[]{R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_nickname, 2);
        sViewsWithIds.put(R.id.button_reset, 3);
    }

    public ActivityEditNicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resolves every tagged or included view in one pass; the slot indices used below come
        // from the two static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonReset = (ImageView) bindings[3];
        this.edittextNickname = (EditText) bindings[2];
        this.titlebarBinding = (TitlebarBinding) bindings[1];
        // Ties the title bar's lifecycle and pending state to this binding.
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() checked; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass pushes both title bar values, even when they are null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 satisfies both masks in executeBindings, 12 and 9.
            this.dirtyFlags = 8;
        }
        // The included title bar must rebind fully as well, or it would keep stale values.
        this.titlebarBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also asks the title bar, because its own changes count as pending work for this
            // screen.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 66, 5 and 47 are accepted; any other id returns false and the value is not
        // stored.
        switch (variableId) {
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 5:
                setBaseActivity((BaseActivity) variable);
                break;
            case 47:
                setModel((EditNicknameViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.titlebarViewModel = titlebarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.titlebarViewModel;
    }

    public void setModel(EditNicknameViewModel model) {
        this.model = model;
    }

    public EditNicknameViewModel getModel() {
        return this.model;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        synchronized (this) {
            // Uses bit 4 here, so the masks in executeBindings are 12 and 9 rather than 6 and 5.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing under the same lock keeps a concurrent setter's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.titlebarViewModel;
        BaseActivity baseActivity = this.baseActivity;
        // Mask 12 is the activity bit 4 plus the invalidation bit 8. If only setTitlebarViewModel
        // ran, the flags are 1: 1 & 12 is 0, so the activity is skipped, while 1 & 9 is 1, so the
        // model is forwarded.
        if ((dirtyFlags & 12) != 0) {
            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        // Mask 9 is the model bit 1 plus the invalidation bit 8.
        if ((dirtyFlags & 9) != 0) {
            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Applies the title bar's pending bindings right away so both layers update in the same
        // pass.
        executeBindingsOn(this.titlebarBinding);
    }

    public static ActivityEditNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditNicknameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_nickname, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditNicknameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes the result through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_edit_nickname, null, false), bindingComponent);
    }

    public static ActivityEditNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is set only on views inflated from this layout; anything else raises a
        // RuntimeException that reports the tag found.
        if ("layout/activity_edit_nickname_0".equals(view.getTag())) {
            return new ActivityEditNicknameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
