/*
 * Connects the help screen's layout to a HelpViewModel, a HelpActivity, a BaseActivity and a
 * TitlebarViewModel. It copies thirteen observable strings into views and routes fourteen click
 * sources to view-model or activity calls. Setters and onFieldChange each OR a bit into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and touches
 * only the views whose masks they hit. Bits 0 to 12 follow the observable slots, bits 13 to 16
 * follow the four variables, and bit 17 (0x20000) means a full rebind. Clicks go through
 * _internalCallbackOnClick, which reads the variables as they are when the click happens.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.service.rescue.HelpActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.service.HelpViewModel;

public class ActivityHelpingBinding
  extends ViewDataBinding
  implements OnClickListener.Listener
{
  /**
   * Describes one include: the title bar layout sits inside view 0 and is bound in slot 18 of the
   * 26-slot view array that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(26);
  /**
   * Maps views that have an id but no expression to slots 19 to 25 so that mapBindings fills them
   * too; unlike the expression views, these keep their tags.
   */
  private static final SparseIntArray sViewsWithIds;
  private final TextView afterSalesPhone1View;
  private final TextView afterSalesPhone2View;
  public final LinearLayout activityHelping;
  private BaseActivity mBaseActivity;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20000 before
   * any binding runs. Every read and write happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;
  /**
   * executeBindings never reads this, and its bit 0x8000 is in none of its masks. Click handlers
   * read it when a click happens, so a new activity takes effect on the next click without any
   * view update.
   */
  private HelpActivity mHelpActivity;
  private HelpViewModel mHelpViewModel;
  private TitlebarViewModel mTitlebarViewModel;
  public final ImageView ivArrow;
  public final ImageView ivStoreArrow;
  public final LinearLayout llInsurance;
  public final LinearLayout llPhoneListHelping;
  public final LinearLayout llTopHelping;
  /**
   * Each listener forwards its fixed source id (1 to 14) to _internalCallbackOnClick. The
   * listeners are built once in the constructor and attached only on a full rebind.
   */
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback14;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback9;
  private final LinearLayout mboundView0;
  private final LinearLayout mboundView1;
  private final RelativeLayout mboundView11;
  private final TextView mboundView12;
  private final TextView mboundView13;
  private final TextView mboundView14;
  private final TextView mboundView15;
  private final TextView mboundView16;
  private final ImageView mboundView17;
  /**
   * Binding of the included title bar. This binding pushes the title bar's variables into it and
   * runs its pending work at the end of executeBindings.
   */
  private final TitlebarBinding mboundView18;
  public final TextView tvCarlocationHelping;
  public final TextView tvDoctorHelp;
  public final TextView tvFireHelp;
  public final TextView tvHint;
  public final TextView tvInsuranceHint;
  public final TextView tvMyLocation;
  public final TextView tvPoliceHelp;
  public final TextView tvTrafficHelp;
  
  static
  {
    INCLUDES.setIncludes(0, new String[] { "titlebar" }, new int[] { 18 }, new int[] { R.layout.titlebar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_helping, 19);
    sViewsWithIds.put(R.id.ll_top_helping, 20);
    sViewsWithIds.put(R.id.ll_phone_list_helping, 21);
    sViewsWithIds.put(R.id.ivStoreArrow, 22);
    sViewsWithIds.put(R.id.tvInsuranceHint, 23);
    sViewsWithIds.put(R.id.llInsurance, 24);
    sViewsWithIds.put(R.id.ivArrow, 25);
  }
  
  public ActivityHelpingBinding(DataBindingComponent bindingComponent, View root)
  {
    // 13 is the number of observable slots, which matches registration indices 0 to 12 in
    // executeBindings and the cases of onFieldChange.
    super(bindingComponent, root, 13);
    // Finds all 26 views in one pass: slots 0 to 17 hold views with expressions, slot 18 holds the
    // include, and slots 19 to 25 hold the id-only views from sViewsWithIds.
    Object[] bindings = mapBindings(bindingComponent, root, 26, INCLUDES, sViewsWithIds);
    activityHelping = (LinearLayout)bindings[19];
    ivArrow = (ImageView)bindings[25];
    ivStoreArrow = (ImageView)bindings[22];
    llInsurance = (LinearLayout)bindings[24];
    llPhoneListHelping = (LinearLayout)bindings[21];
    llTopHelping = (LinearLayout)bindings[20];
    mboundView18 = (TitlebarBinding)bindings[18];
    setContainedBinding(mboundView18);
    mboundView0 = (LinearLayout)bindings[0];
    // Views with expressions have the tag used to locate them cleared after mapping, which leaves
    // setTag free for other use. Id-only views such as tvInsuranceHint below are left untouched.
    mboundView0.setTag(null);
    mboundView1 = (LinearLayout)bindings[1];
    mboundView1.setTag(null);
    afterSalesPhone2View = (TextView)bindings[10];
    afterSalesPhone2View.setTag(null);
    mboundView11 = (RelativeLayout)bindings[11];
    mboundView11.setTag(null);
    mboundView12 = (TextView)bindings[12];
    mboundView12.setTag(null);
    mboundView13 = (TextView)bindings[13];
    mboundView13.setTag(null);
    mboundView14 = (TextView)bindings[14];
    mboundView14.setTag(null);
    mboundView15 = (TextView)bindings[15];
    mboundView15.setTag(null);
    mboundView16 = (TextView)bindings[16];
    mboundView16.setTag(null);
    mboundView17 = (ImageView)bindings[17];
    mboundView17.setTag(null);
    afterSalesPhone1View = (TextView)bindings[9];
    afterSalesPhone1View.setTag(null);
    tvCarlocationHelping = (TextView)bindings[2];
    tvCarlocationHelping.setTag(null);
    tvDoctorHelp = (TextView)bindings[6];
    tvDoctorHelp.setTag(null);
    tvFireHelp = (TextView)bindings[5];
    tvFireHelp.setTag(null);
    tvHint = (TextView)bindings[8];
    tvHint.setTag(null);
    tvInsuranceHint = (TextView)bindings[23];
    tvMyLocation = (TextView)bindings[3];
    tvMyLocation.setTag(null);
    tvPoliceHelp = (TextView)bindings[4];
    tvPoliceHelp.setTag(null);
    tvTrafficHelp = (TextView)bindings[7];
    tvTrafficHelp.setTag(null);
    // Stores this binding on the root view so that the binding can later be looked up from that
    // view.
    setRootTag(root);
    // The listener ids map to views in executeBindings. Id 1 is the view in slot 1, ids 2 to 7 are
    // the two location views and the police, fire, doctor and traffic views, and ids 8 and 9 are
    // the two after-sales numbers. Ids 10 to 14 are the store row, the store phone, the insurance
    // phone, the view in slot 16 and the image in slot 17.
    mCallback6 = new OnClickListener(this, 6);
    mCallback7 = new OnClickListener(this, 7);
    mCallback4 = new OnClickListener(this, 4);
    mCallback1 = new OnClickListener(this, 1);
    mCallback5 = new OnClickListener(this, 5);
    mCallback10 = new OnClickListener(this, 10);
    mCallback2 = new OnClickListener(this, 2);
    mCallback14 = new OnClickListener(this, 14);
    mCallback11 = new OnClickListener(this, 11);
    mCallback3 = new OnClickListener(this, 3);
    mCallback8 = new OnClickListener(this, 8);
    mCallback12 = new OnClickListener(this, 12);
    mCallback9 = new OnClickListener(this, 9);
    mCallback13 = new OnClickListener(this, 13);
    // Sets only the full-rebind bit, so the first executeBindings reads every value and attaches
    // all listeners.
    invalidateAll();
  }
  
  /**
   * Called when a registered observable reports a change. localFieldId is the slot passed to
   * updateRegistration, and slot n leads to dirty bit 1 << n. Returning true makes the base class
   * request a rebind; an unknown slot returns false and nothing is redrawn.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0:
      return onChangePoliceName((ObservableField<String>)object, fieldId);
    case 1:
      return onChangeInsurancePhone((ObservableField<String>)object, fieldId);
    case 2:
      return onChangeAfterSalesPhone1((ObservableField<String>)object, fieldId);
    case 3:
      return onChangeSpeciallStorePhone((ObservableField<String>)object, fieldId);
    case 4:
      return onChangeDoctorName((ObservableField<String>)object, fieldId);
    case 5:
      return onChangeSpeciallStore((ObservableField<String>)object, fieldId);
    case 6:
      return onChangeFireName((ObservableField<String>)object, fieldId);
    case 7:
      return onChangeFirstItemName((ObservableField<String>)object, fieldId);
    case 8:
      return onChangeMyLocationTv((ObservableField<String>)object, fieldId);
    case 9:
      return onChangeTrafficName((ObservableField<String>)object, fieldId);
    case 10:
      return onChangeAfterSalesPhone2((ObservableField<String>)object, fieldId);
    case 11:
      return onChangeCarLocationTv((ObservableField<String>)object, fieldId);
    case 12:
      return onChangeInsuranceCompanyName((ObservableField<String>)object, fieldId);
    default:
      return false;
    }
  }
  
  /**
   * Slot 2 maps to bit 0x4. Only change id 0, which ObservableField reports when its value is set,
   * marks the bit; any other property id is ignored and returns false. The other onChange methods
   * follow the same pattern, each with its own bit.
   */
  private boolean onChangeAfterSalesPhone1(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      // The lock keeps this OR from interleaving with executeBindings, which reads and clears the
      // whole word at once.
      synchronized (this)
      {
        mDirtyFlags |= 0x4L;
        return true;
      }
    default:
      return false;
    }
  }
  
  /**
   * Slot 10 maps to bit 1024, which is 1 << 10; afterSalesPhone2View's text is refreshed through
   * mask 0x24400.
   */
  private boolean onChangeAfterSalesPhone2(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 1024L;
        return true;
      }
    default:
      return false;
    }
  }
  
  /**
   * Slot 11 maps to bit 2048; tvCarlocationHelping's text is refreshed through mask 0x24800.
   */
  private boolean onChangeCarLocationTv(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 2048L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeDoctorName(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 16L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeFireName(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 64L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeFirstItemName(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 128L;
        return true;
      }
    default:
      return false;
    }
  }
  
  /**
   * Slot 12 maps to bit 4096 (0x1000), the highest field bit.
   */
  private boolean onChangeInsuranceCompanyName(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 4096L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeInsurancePhone(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 0x2L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeMyLocationTv(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 256L;
        return true;
      }
    default:
      return false;
    }
  }
  
  /**
   * Slot 0 maps to bit 0x1. Example: policeName.set("x") arrives here and sets 0x1. The next pass
   * then enters only the 0x24001 block, so only tvPoliceHelp's text is rewritten and no listener
   * is re-attached.
   */
  private boolean onChangePoliceName(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeSpeciallStore(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 32L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeSpeciallStorePhone(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 0x8L;
        return true;
      }
    default:
      return false;
    }
  }
  
  private boolean onChangeTrafficName(ObservableField<String> field, int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      synchronized (this)
      {
        mDirtyFlags |= 512L;
        return true;
      }
    default:
      return false;
    }
  }
  
  /**
   * Handles every listener built in the constructor. A case does nothing when a variable it needs
   * is null, so clicks made before setHelpViewModel or setHelpActivity are dropped silently.
   */
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    HelpViewModel helpViewModel = mHelpViewModel;
    HelpActivity helpActivity = mHelpActivity;
    ObservableField<String> phone;
    switch (sourceId)
    {
    // Sources 1 to 3 need only the view model, sources 10, 13 and 14 need only the activity, and
    // all other sources need both.
    case 1:
      if (helpViewModel != null) {
        helpViewModel.showSecureCodeDialog();
      }
      return;
    case 2:
      if (helpViewModel != null) {
        helpViewModel.updateLocation();
      }
      return;
    case 3:
      if (helpViewModel != null) {
        helpViewModel.onReLocation();
      }
      return;
    case 4:
      // Phone clicks read the field's value at click time, so a number changed after the last
      // rebind is still the one passed. A null value inside the field is passed on as null.
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.policeHelpPhone;
        if (phone != null) {
          helpActivity.onCallPolice(phone.get());
        }
      }
      return;
    case 5:
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.fireHelpPhone;
        if (phone != null) {
          helpActivity.onCallFire(phone.get());
        }
      }
      return;
    case 6:
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.doctorHelpPhone;
        if (phone != null) {
          helpActivity.onCallMedical(phone.get());
        }
      }
      return;
    case 7:
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.trafficHelpPhone;
        if (phone != null) {
          helpActivity.onCallTraffic(phone.get());
        }
      }
      return;
    case 8:
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.afterSalesPhone1;
        if (phone != null) {
          helpActivity.onCallNissan(phone.get());
        }
      }
      return;
    // Sources 8 and 9 call the same activity method, each with its own after-sales number.
    case 9:
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.afterSalesPhone2;
        if (phone != null) {
          helpActivity.onCallNissan(phone.get());
        }
      }
      return;
    case 10:
      if (helpActivity != null) {
        helpActivity.speciallStore();
      }
      return;
    case 11:
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.speciallStorePhone;
        if (phone != null) {
          helpActivity.onShowDialogPhone(phone.get());
        }
      }
      return;
    case 12:
      if ((helpActivity != null) && (helpViewModel != null))
      {
        phone = helpViewModel.insurancePhone;
        if (phone != null) {
          helpActivity.onCallPersonInsurance(phone.get());
        }
      }
      return;
    case 13:
      if (helpActivity != null) {
        helpActivity.onInsuranceList();
      }
      return;
    case 14:
      if (helpActivity != null) {
        helpActivity.startGuid();
      }
      return;
    default:
      return;
    }
  }
  
  /**
   * Runs pending work in layers: it re-reads the observables whose bits are set, pushes variables
   * into the title bar, and then writes listeners and text. Each field mask combines the field's
   * own bit with 0x4000 (new view model) and 0x20000 (full rebind). A new view model therefore
   * refreshes all thirteen texts without re-attaching listeners.
   */
  protected void executeBindings()
  {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means a change that lands during this pass sets
    // fresh bits and requests another pass instead of being lost.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
    HelpViewModel helpViewModel = mHelpViewModel;
    BaseActivity baseActivity = mBaseActivity;
    String policeName = null;
    String insurancePhone = null;
    String afterSalesPhone1 = null;
    String speciallStorePhone = null;
    String doctorName = null;
    String speciallStore = null;
    String fireName = null;
    String firstItemName = null;
    String myLocationTv = null;
    String trafficName = null;
    String afterSalesPhone2 = null;
    String carLocationTv = null;
    String insuranceCompanyName = null;
    ObservableField<String> field;
    // 0x25fff covers bits 0 to 12 plus 0x4000 and 0x20000. Every text mask below is a subset of
    // it, so when this test fails no setText runs either.
    if ((dirtyFlags & 0x25fffL) != 0L)
    {
      if ((dirtyFlags & 0x24001L) != 0L)
      {
        // With no view model the field is null. Passing null to updateRegistration drops any
        // observer left in slot 0, and the text is then written as null.
        field = helpViewModel != null ? helpViewModel.policeName : null;
        // Registering again whenever the bit matches keeps slot 0 pointed at whichever field
        // object the current view model holds.
        updateRegistration(0, field);
        if (field != null) {
          policeName = field.get();
        }
      }
      if ((dirtyFlags & 0x24002L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.insurancePhone : null;
        updateRegistration(1, field);
        if (field != null) {
          insurancePhone = field.get();
        }
      }
      if ((dirtyFlags & 0x24004L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.afterSalesPhone1 : null;
        updateRegistration(2, field);
        if (field != null) {
          afterSalesPhone1 = field.get();
        }
      }
      if ((dirtyFlags & 0x24008L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.speciallStorePhone : null;
        updateRegistration(3, field);
        if (field != null) {
          speciallStorePhone = field.get();
        }
      }
      if ((dirtyFlags & 0x24010L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.doctorName : null;
        updateRegistration(4, field);
        if (field != null) {
          doctorName = field.get();
        }
      }
      if ((dirtyFlags & 0x24020L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.speciallStore : null;
        updateRegistration(5, field);
        if (field != null) {
          speciallStore = field.get();
        }
      }
      if ((dirtyFlags & 0x24040L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.fireName : null;
        updateRegistration(6, field);
        if (field != null) {
          fireName = field.get();
        }
      }
      if ((dirtyFlags & 0x24080L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.firstItemName : null;
        updateRegistration(7, field);
        if (field != null) {
          firstItemName = field.get();
        }
      }
      if ((dirtyFlags & 0x24100L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.myLocationTv : null;
        updateRegistration(8, field);
        if (field != null) {
          myLocationTv = field.get();
        }
      }
      if ((dirtyFlags & 0x24200L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.trafficName : null;
        updateRegistration(9, field);
        if (field != null) {
          trafficName = field.get();
        }
      }
      if ((dirtyFlags & 0x24400L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.afterSalesPhone2 : null;
        updateRegistration(10, field);
        if (field != null) {
          afterSalesPhone2 = field.get();
        }
      }
      if ((dirtyFlags & 0x24800L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.carLocationTv : null;
        updateRegistration(11, field);
        if (field != null) {
          carLocationTv = field.get();
        }
      }
      // Slot 12 uses bit 0x1000, which is why this mask is 0x25000 rather than the 0x24xxx form of
      // the others.
      if ((dirtyFlags & 0x25000L) != 0L)
      {
        field = helpViewModel != null ? helpViewModel.insuranceCompanyName : null;
        updateRegistration(12, field);
        if (field != null) {
          insuranceCompanyName = field.get();
        }
      }
    }
    // The title bar receives baseActivity only when bit 0x10000 is set or a full rebind is
    // pending.
    if ((dirtyFlags & 0x30000L) != 0L) {
      mboundView18.setBaseActivity(baseActivity);
    }
    // Likewise, the title bar receives titlebarViewModel only on bit 0x2000 or a full rebind.
    if ((dirtyFlags & 0x22000L) != 0L) {
      mboundView18.setTitlebarViewModel(titlebarViewModel);
    }
    // The listeners never change, so they are attached only on a full rebind, such as the first
    // pass from the constructor.
    if ((dirtyFlags & 0x20000L) != 0L)
    {
      mboundView1.setOnClickListener(mCallback1);
      afterSalesPhone2View.setOnClickListener(mCallback9);
      mboundView11.setOnClickListener(mCallback10);
      mboundView13.setOnClickListener(mCallback11);
      mboundView15.setOnClickListener(mCallback12);
      mboundView16.setOnClickListener(mCallback13);
      mboundView17.setOnClickListener(mCallback14);
      afterSalesPhone1View.setOnClickListener(mCallback8);
      tvCarlocationHelping.setOnClickListener(mCallback2);
      tvDoctorHelp.setOnClickListener(mCallback6);
      tvFireHelp.setOnClickListener(mCallback5);
      tvMyLocation.setOnClickListener(mCallback3);
      tvPoliceHelp.setOnClickListener(mCallback4);
      tvTrafficHelp.setOnClickListener(mCallback7);
    }
    // The text writes reuse the masks from the read phase, so a view is written only when its
    // value was just re-read. tvHint shows firstItemName, mboundView12 shows speciallStore and
    // mboundView14 shows insuranceCompanyName.
    if ((dirtyFlags & 0x24400L) != 0L) {
      TextViewBindingAdapter.setText(afterSalesPhone2View, afterSalesPhone2);
    }
    if ((dirtyFlags & 0x24020L) != 0L) {
      TextViewBindingAdapter.setText(mboundView12, speciallStore);
    }
    if ((dirtyFlags & 0x24008L) != 0L) {
      TextViewBindingAdapter.setText(mboundView13, speciallStorePhone);
    }
    if ((dirtyFlags & 0x25000L) != 0L) {
      TextViewBindingAdapter.setText(mboundView14, insuranceCompanyName);
    }
    if ((dirtyFlags & 0x24002L) != 0L) {
      TextViewBindingAdapter.setText(mboundView15, insurancePhone);
    }
    if ((dirtyFlags & 0x24004L) != 0L) {
      TextViewBindingAdapter.setText(afterSalesPhone1View, afterSalesPhone1);
    }
    if ((dirtyFlags & 0x24800L) != 0L) {
      TextViewBindingAdapter.setText(tvCarlocationHelping, carLocationTv);
    }
    if ((dirtyFlags & 0x24010L) != 0L) {
      TextViewBindingAdapter.setText(tvDoctorHelp, doctorName);
    }
    if ((dirtyFlags & 0x24040L) != 0L) {
      TextViewBindingAdapter.setText(tvFireHelp, fireName);
    }
    if ((dirtyFlags & 0x24080L) != 0L) {
      TextViewBindingAdapter.setText(tvHint, firstItemName);
    }
    if ((dirtyFlags & 0x24100L) != 0L) {
      TextViewBindingAdapter.setText(tvMyLocation, myLocationTv);
    }
    if ((dirtyFlags & 0x24001L) != 0L) {
      TextViewBindingAdapter.setText(tvPoliceHelp, policeName);
    }
    if ((dirtyFlags & 0x24200L) != 0L) {
      TextViewBindingAdapter.setText(tvTrafficHelp, trafficName);
    }
    // Runs the title bar's pending bindings after its variables were set above, so it updates in
    // this same pass.
    executeBindingsOn(mboundView18);
  }
  
  public TitlebarViewModel getTitlebarViewModel()
  {
    return mTitlebarViewModel;
  }
  
  public HelpViewModel getHelpViewModel()
  {
    return mHelpViewModel;
  }
  
  public HelpActivity getHelpActivity()
  {
    return mHelpActivity;
  }
  
  public BaseActivity getBaseActivity()
  {
    return mBaseActivity;
  }
  
  /**
   * Returns true if this binding has bits pending; otherwise it returns whatever the title bar
   * reports, so pending work in either one counts.
   */
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return mboundView18.hasPendingBindings();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x20000 alone is enough because it is part of every mask in executeBindings.
      mDirtyFlags = 131072L;
    }
    // The included title bar keeps its own flags, so it must be invalidated separately.
    mboundView18.invalidateAll();
    requestRebind();
  }
  
  /**
   * Dispatches a variable by id: 21 goes to setHelpActivity, 66 to setTitlebarViewModel, 22 to
   * setHelpViewModel and 5 to setBaseActivity. Any other id returns false. A value of the wrong
   * type fails its cast with ClassCastException.
   */
  public boolean setVariable(int variableId, Object variable)
  {
    boolean bool = true;
    if (21 == variableId)
    {
      setHelpActivity((HelpActivity)variable);
      return true;
    }
    if (66 == variableId)
    {
      setTitlebarViewModel((TitlebarViewModel)variable);
      return bool;
    }
    if (22 == variableId)
    {
      setHelpViewModel((HelpViewModel)variable);
      return bool;
    }
    if (5 == variableId)
    {
      setBaseActivity((BaseActivity)variable);
      return bool;
    }
    return false;
  }
  
  /**
   * Each setter stores the value, marks its own bit, notifies listeners of that property id and
   * requests a rebind. Here the bit is 0x10000, which is read only through the title bar mask
   * 0x30000.
   */
  public void setBaseActivity(BaseActivity baseActivity)
  {
    mBaseActivity = baseActivity;
    synchronized (this)
    {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  
  /**
   * Bit 0x8000 appears in no executeBindings mask, so this setter only changes what later clicks
   * call.
   */
  public void setHelpActivity(HelpActivity helpActivity)
  {
    mHelpActivity = helpActivity;
    synchronized (this)
    {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  /**
   * Bit 0x4000 is part of all thirteen text masks. A new view model therefore makes the next pass
   * re-read and re-register every observable, and a null view model clears every text.
   */
  public void setHelpViewModel(HelpViewModel helpViewModel)
  {
    mHelpViewModel = helpViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  
  /**
   * Bit 0x2000 reaches only the title bar, through mask 0x22000.
   */
  public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel)
  {
    mTitlebarViewModel = titlebarViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  
  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  public static ActivityHelpingBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityHelpingBinding bind(View view, DataBindingComponent bindingComponent)
  {
    // Rejects a root whose tag is not the layout's marker, so only a view inflated from
    // activity_helping can be bound. Comparing from the literal side means a null tag reaches the
    // exception instead of failing on equals.
    if (!"layout/activity_helping_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHelpingBinding(bindingComponent, view);
  }
  
  public static ActivityHelpingBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityHelpingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
  {
    // Inflates with no parent, so the root layout parameters from the XML are not resolved against
    // any container.
    return bind(inflater.inflate(R.layout.activity_helping, null, false), bindingComponent);
  }
  
  public static ActivityHelpingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityHelpingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent)
  {
    // Goes through DataBindingUtil, which inflates the layout, attaches it to root when asked, and
    // creates the binding for it.
    return (ActivityHelpingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_helping, root, attachToRoot, bindingComponent);
  }
}
