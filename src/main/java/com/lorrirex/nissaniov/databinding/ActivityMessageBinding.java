/*
 * Binds the message screen: a root LinearLayout holding the included titlebar and a LinearLayout
 * exposed as layoutMessageList. The only variables are titlebarViewModel and baseActivity, and
 * both are passed straight to the titlebar binding. Nothing is observed, so rebinds come only from
 * the two setters or invalidateAll, each of which sets a bit and requests one.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityMessageBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Three slots: 0 is the root, 1 the included titlebar and 2 the list container found by
		// its id.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[] { "titlebar" }, new int[] { 1 }, new int[] { R.layout.titlebar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_message_list, 2);
	}

	/**
	 * Public, and never set or updated by executeBindings; any content in it comes from outside
	 * this binding.
	 */
	public final LinearLayout layoutMessageList;
	private final TitlebarBinding mboundView0;
	private final LinearLayout mboundView01;
	private TitlebarViewModel mTitlebarViewModel;
	private long mDirtyFlags = -1L;
	private BaseActivity mBaseActivity;

	public ActivityMessageBinding(final DataBindingComponent bindingComponent, final View root) {
		// Zero observable slots, which matches onFieldChange never requesting a rebind.
		super(bindingComponent, root, 0);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.layoutMessageList = (LinearLayout) bindings[2];
		this.mboundView0 = (TitlebarBinding) bindings[1];
		this.setContainedBinding(this.mboundView0);
		this.mboundView01 = (LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 belongs to no variable but is part of both masks 0x6 and 0x5, so a full
			// invalidation pushes both variables to the titlebar.
			this.mDirtyFlags = 0x4L;
		}
		this.mboundView0.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// Ids 66 and 5 match the notifyPropertyChanged calls below; any other id, including the
		// model id used by other screens, returns false.
		switch (variableId) {
			case 66:
				this.setTitlebarViewModel((TitlebarViewModel) variable);
				break;
			case 5:
				this.setBaseActivity((BaseActivity) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}

	public void setTitlebarViewModel(final TitlebarViewModel TitlebarViewModel) {
		this.mTitlebarViewModel = TitlebarViewModel;
		synchronized (this) {
			// Bit 0x1 is tested only by mask 0x5.
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(66);
		super.requestRebind();
	}

	public TitlebarViewModel getTitlebarViewModel() {
		return this.mTitlebarViewModel;
	}

	public void setBaseActivity(final BaseActivity BaseActivity) {
		this.mBaseActivity = BaseActivity;
		synchronized (this) {
			// Bit 0x2 is tested only by mask 0x6.
			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	public BaseActivity getBaseActivity() {
		return this.mBaseActivity;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No field is ever registered, so no change can come in here.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock so changes made during the pass are
			// kept for the next one.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
		com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = this.mBaseActivity;
		// Example: after setBaseActivity alone the flags are 0x2. 0x2 & 0x6 is nonzero and 0x2 &
		// 0x5 is 0, so only the activity is forwarded.
		if ((dirtyFlags & 0x6L) != 0) {

			this.mboundView0.setBaseActivity(baseActivity);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			this.mboundView0.setTitlebarViewModel(titlebarViewModel);
		}
		// The titlebar runs after both setters, so it shows the new values in this pass.
		this.executeBindingsOn(this.mboundView0);
	}

	public static ActivityMessageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMessageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
	}
	public static ActivityMessageBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMessageBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_message, null, false), bindingComponent);
	}
	public static ActivityMessageBinding bind(final android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMessageBinding bind(final android.view.View view, final DataBindingComponent bindingComponent) {
		// Any view without this layout's tag throws instead of being wrapped.
		if (!"layout/activity_message_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMessageBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): titlebarViewModel
        flag 1 (0x2L): baseActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
