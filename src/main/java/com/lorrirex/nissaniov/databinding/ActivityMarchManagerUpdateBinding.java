/*
 * Binds the march-manager update screen to a MarchManagerUpdateViewModel. It shows five observable
 * strings (title, time, detail, remind time, remark) in TextViews and sends clicks on two views to
 * model.remindTime() and model.delete(). Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. The titlebar and activity variables are
 * handed on to the included titlebar binding, which is invalidated and executed in the same passes
 * as this one.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.MarchManagerUpdateViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityMarchManagerUpdateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Nine slots are mapped: indices 0 to 7 are the root and its bound children, and index 8
		// holds the titlebar binding included into the root at index 0.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, new String[] { "titlebar" }, new int[] { 8 }, new int[] { R.layout.titlebar });
		// No views are looked up by id; every view here is reached through its binding slot.
		sViewsWithIds = null;
	}

	private final TitlebarBinding mboundView0;
	private final LinearLayout mboundView01;
	private final TextView mboundView1;
	private final TextView mboundView2;
	private final TextView mboundView3;
	private final RelativeLayout mboundView4;
	private final TextView mboundView5;
	private final TextView mboundView6;
	private final TextView mboundView7;
	/**
	 * Both listeners call back into _internalCallbackOnClick, carrying source id 2 or 1 so one
	 * method can tell the two clickable views apart.
	 */
	private final android.view.View.OnClickListener mCallback92;
	private final android.view.View.OnClickListener mCallback91;
	private TitlebarViewModel mTitlebarViewModel;
	private MarchManagerUpdateViewModel mModel;
	/**
	 * Bit set of pending updates, laid out as in the flag mapping at the end of the class; it
	 * starts with every bit set until invalidateAll replaces it.
	 */
	private long mDirtyFlags = -1L;
	private BaseActivity mBaseActivity;

	public ActivityMarchManagerUpdateBinding(final DataBindingComponent bindingComponent, final View root) {
		// The 5 is the number of observable slots (remark, detail, time, title, remindTime) that
		// updateRegistration and onFieldChange use as ids 0 to 4.
		super(bindingComponent, root, 5);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.mboundView0 = (TitlebarBinding) bindings[8];
		this.setContainedBinding(this.mboundView0);
		this.mboundView01 = (LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (RelativeLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.setRootTag(root);
		// listeners
		this.mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 2);
		this.mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x100 is flag 8, which belongs to no variable, and every mask tested in
			// executeBindings includes it. So after this call the next pass re-reads every field,
			// sets every TextView and attaches the click listeners.
			this.mDirtyFlags = 0x100L;
		}
		// The included titlebar is invalidated too, so its views are refreshed in the same pass.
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
		// Pending work in the included titlebar also counts, even when this binding's own flags
		// are clear.
		if (this.mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// The ids 66, 47 and 5 are the same ones passed to notifyPropertyChanged by the setters
		// below; any other id stores nothing and returns false.
		switch (variableId) {
			case 66:
				this.setTitlebarViewModel((TitlebarViewModel) variable);
				break;
			case 47:
				this.setModel((MarchManagerUpdateViewModel) variable);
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
			// Bit 0x20 is tested only by mask 0x120, so a new titlebar model is forwarded to the
			// included binding without re-reading any model field.
			this.mDirtyFlags |= 0x20L;
		}
		this.notifyPropertyChanged(66);
		super.requestRebind();
	}

	public TitlebarViewModel getTitlebarViewModel() {
		return this.mTitlebarViewModel;
	}

	public void setModel(final MarchManagerUpdateViewModel Model) {
		this.mModel = Model;
		synchronized (this) {
			// Bit 0x40 is part of all five field masks (for example 0x141 & 0x40 is nonzero). A
			// new model therefore re-reads every field and moves every field listener onto the new
			// model's fields.
			this.mDirtyFlags |= 0x40L;
		}
		this.notifyPropertyChanged(47);
		super.requestRebind();
	}

	public MarchManagerUpdateViewModel getModel() {
		return this.mModel;
	}

	public void setBaseActivity(final BaseActivity BaseActivity) {
		this.mBaseActivity = BaseActivity;
		synchronized (this) {
			// Bit 0x80 is tested only by mask 0x180, which forwards the activity to the titlebar
			// binding.
			this.mDirtyFlags |= 0x80L;
		}
		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	public BaseActivity getBaseActivity() {
		return this.mBaseActivity;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// localFieldId is the slot given to updateRegistration in executeBindings: 0 remark, 1
		// detail, 2 time, 3 title, 4 remindTime; other ids cause no rebind.
		switch (localFieldId) {
			case 0:
				return this.onChangeModelRemark((ObservableField<String>) object, fieldId);
			case 1:
				return this.onChangeModelDetail((ObservableField<String>) object, fieldId);
			case 2:
				return this.onChangeModelTime((ObservableField<String>) object, fieldId);
			case 3:
				return this.onChangeModelTitle((ObservableField<String>) object, fieldId);
			case 4:
				return this.onChangeModelRemindTime((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelRemark(final ObservableField<String> ModelRemark, final int fieldId) {
		switch (fieldId) {
			// Only fieldId 0, a change of the whole field value, marks bit 0x1; returning true
			// tells the base class a rebind is needed, while other ids return false and change
			// nothing.
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * The same rule as for remark, marking bit 0x2 for detail; the next three methods mark 0x4,
	 * 0x8 and 0x10.
	 */
	private boolean onChangeModelDetail(final ObservableField<String> ModelDetail, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeModelTime(final ObservableField<String> ModelTime, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeModelTitle(final ObservableField<String> ModelTitle, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeModelRemindTime(final ObservableField<String> ModelRemindTime, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change arriving during this
			// pass sets fresh bits and causes another rebind instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		java.lang.String modelRemarkGet = null;
		android.databinding.ObservableField<java.lang.String> modelRemindTime = null;
		android.databinding.ObservableField<java.lang.String> modelRemark = null;
		com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
		android.databinding.ObservableField<java.lang.String> modelDetail = null;
		com.lorrirex.nissaniov.viewmodel.MarchManagerUpdateViewModel model = this.mModel;
		java.lang.String modelTimeGet = null;
		java.lang.String modelRemindTimeGet = null;
		com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = this.mBaseActivity;
		java.lang.String modelDetailGet = null;
		android.databinding.ObservableField<java.lang.String> modelTime = null;
		java.lang.String modelTitleGet = null;
		android.databinding.ObservableField<java.lang.String> modelTitle = null;
		// 0x15f covers the five field bits, the model bit and 0x100. A call to setBaseActivity
		// alone leaves only 0x80, and 0x80 & 0x15f is 0, so no field is read.
		if ((dirtyFlags & 0x15fL) != 0) {

			// 0x141 is the remark bit, the model bit and 0x100.
			if ((dirtyFlags & 0x141L) != 0) {

				if (model != null) {
					// read model.remark
					modelRemark = model.remark;
				}
				// This runs even when model is null, so the listener moves from the old remark
				// field to the current one or is dropped, and later set() calls reach
				// onFieldChange.
				this.updateRegistration(0, modelRemark);


				// With no model or no field, modelRemarkGet stays null and the remark TextView
				// receives null.
				if (modelRemark != null) {
					// read model.remark.get()
					modelRemarkGet = modelRemark.get();
				}
			}
			if ((dirtyFlags & 0x142L) != 0) {

				if (model != null) {
					// read model.detail
					modelDetail = model.detail;
				}
				this.updateRegistration(1, modelDetail);


				if (modelDetail != null) {
					// read model.detail.get()
					modelDetailGet = modelDetail.get();
				}
			}
			if ((dirtyFlags & 0x144L) != 0) {

				if (model != null) {
					// read model.time
					modelTime = model.time;
				}
				this.updateRegistration(2, modelTime);


				if (modelTime != null) {
					// read model.time.get()
					modelTimeGet = modelTime.get();
				}
			}
			if ((dirtyFlags & 0x148L) != 0) {

				if (model != null) {
					// read model.title
					modelTitle = model.title;
				}
				this.updateRegistration(3, modelTitle);


				if (modelTitle != null) {
					// read model.title.get()
					modelTitleGet = modelTitle.get();
				}
			}
			if ((dirtyFlags & 0x150L) != 0) {

				if (model != null) {
					// read model.remindTime
					modelRemindTime = model.remindTime;
				}
				this.updateRegistration(4, modelRemindTime);


				if (modelRemindTime != null) {
					// read model.remindTime.get()
					modelRemindTimeGet = modelRemindTime.get();
				}
			}
		}
		// Variables are forwarded to the titlebar only when their own bit or 0x100 is set.
		if ((dirtyFlags & 0x180L) != 0) {

			this.mboundView0.setBaseActivity(baseActivity);
		}
		if ((dirtyFlags & 0x120L) != 0) {

			this.mboundView0.setTitlebarViewModel(titlebarViewModel);
		}
		// Each TextView update uses the same mask as its field read, so the value it shows was
		// read in this pass. Views 1, 2, 3, 5 and 6 show title, time, detail, remindTime and
		// remark.
		if ((dirtyFlags & 0x148L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
		}
		if ((dirtyFlags & 0x144L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView2, modelTimeGet);
		}
		if ((dirtyFlags & 0x142L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView3, modelDetailGet);
		}
		// The listeners are attached only on a full invalidation; views 4 and 7 keep them across
		// later partial passes.
		if ((dirtyFlags & 0x100L) != 0) {

			this.mboundView4.setOnClickListener(this.mCallback91);
			this.mboundView7.setOnClickListener(this.mCallback92);
		}
		if ((dirtyFlags & 0x150L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView5, modelRemindTimeGet);
		}
		if ((dirtyFlags & 0x141L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView6, modelRemarkGet);
		}
		// The titlebar runs after its variables are set, so it applies them in this same pass.
		this.executeBindingsOn(this.mboundView0);
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
		// localize variables for thread safety
		com.lorrirex.nissaniov.viewmodel.MarchManagerUpdateViewModel model = this.mModel;
		// model != null
		boolean modelJavaLangObjectNull = false;


		// mModel is read once into a local; with no model set, both clicks are ignored.
		modelJavaLangObjectNull = (model) != (null);
		if (modelJavaLangObjectNull) {


			// Source 2 comes from view 7 and deletes; source 1 comes from view 4 and calls
			// remindTime.
			switch (sourceId) {
				case 2: {
					// model.delete()
					model.delete();
					break;
				}
				case 1: {
					// model.remindTime()
					model.remindTime();
					break;
				}
			}
		}
	}
	/**
	 * Every overload without a component uses the default component from DataBindingUtil.
	 */
	public static ActivityMarchManagerUpdateBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMarchManagerUpdateBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityMarchManagerUpdateBinding>inflate(inflater, R.layout.activity_march_manager_update, root, attachToRoot, bindingComponent);
	}
	public static ActivityMarchManagerUpdateBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMarchManagerUpdateBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
		// The layout is inflated with no parent and not attached, then checked and wrapped by
		// bind.
		return bind(inflater.inflate(R.layout.activity_march_manager_update, null, false), bindingComponent);
	}
	public static ActivityMarchManagerUpdateBinding bind(final android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMarchManagerUpdateBinding bind(final android.view.View view, final DataBindingComponent bindingComponent) {
		// The root view must carry this layout's tag; any other view, including one with no tag,
		// throws a RuntimeException.
		if (!"layout/activity_march_manager_update_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMarchManagerUpdateBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): model.remark
        flag 1 (0x2L): model.detail
        flag 2 (0x4L): model.time
        flag 3 (0x8L): model.title
        flag 4 (0x10L): model.remindTime
        flag 5 (0x20L): titlebarViewModel
        flag 6 (0x40L): model
        flag 7 (0x80L): baseActivity
        flag 8 (0x100L): null
    flag mapping end*/
}
