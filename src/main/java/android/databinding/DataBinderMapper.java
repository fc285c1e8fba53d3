/*
 * Resolves Android data binding objects from layout ids and view tags. getDataBinder takes a
 * layout resource id and a root view and hands them, with the DataBindingComponent, to the static
 * bind method of the binding class tied to that id; it returns null for ids it does not list.
 * getLayoutId turns a view tag of the form layout/<name>_0 into the matching R.layout id, or 0
 * when the tag is null or unknown, so an id it finds can then be passed to getDataBinder with the
 * tagged view. A second getDataBinder overload, for an array of root views, returns null whatever
 * it is given. convertBrIdToString maps a small integer to a property name by indexing a fixed
 * string array in a nested class; that static array is the only shared state, and the methods may
 * be called in any order.
 */
package android.databinding;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityAboutBinding;
import com.lorrirex.nissaniov.databinding.ActivityAccountSafeBinding;
import com.lorrirex.nissaniov.databinding.ActivityAcountScanBinding;
import com.lorrirex.nissaniov.databinding.ActivityAdBinding;
import com.lorrirex.nissaniov.databinding.ActivityAddMarchBinding;
import com.lorrirex.nissaniov.databinding.ActivityAddSafeArrivedRemindBinding;
import com.lorrirex.nissaniov.databinding.ActivityAddressListBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindCarAuditingBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindCarBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindCarSuccessBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindIdentityCarBinding;
import com.lorrirex.nissaniov.databinding.ActivityCarBindedFaileBinding;
import com.lorrirex.nissaniov.databinding.ActivityCarCheckDetailBinding;
import com.lorrirex.nissaniov.databinding.ActivityCarMaintenanceBinding;
import com.lorrirex.nissaniov.databinding.ActivityCarNumberBinding;
import com.lorrirex.nissaniov.databinding.ActivityCollectedBinding;
import com.lorrirex.nissaniov.databinding.ActivityCustomerServiceBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditNicknameBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditPhoneBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditPhoneNextBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditSecureCodeAgainBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditSecureCodeBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditSecureCodeNewBinding;
import com.lorrirex.nissaniov.databinding.ActivityEmergencyContactBinding;
import com.lorrirex.nissaniov.databinding.ActivityFavoriteBinding;
import com.lorrirex.nissaniov.databinding.ActivityFlowBoughtHistoryNewBinding;
import com.lorrirex.nissaniov.databinding.ActivityFlowPackageNewBinding;
import com.lorrirex.nissaniov.databinding.ActivityFlowPackagePayResultNewBinding;
import com.lorrirex.nissaniov.databinding.ActivityForgetPwdBinding;
import com.lorrirex.nissaniov.databinding.ActivityFreeIntroductionBinding;
import com.lorrirex.nissaniov.databinding.ActivityGetEmergencyContactBinding;
import com.lorrirex.nissaniov.databinding.ActivityGuideBinding;
import com.lorrirex.nissaniov.databinding.ActivityHeadPortraitBinding;
import com.lorrirex.nissaniov.databinding.ActivityHelpAndBackBinding;
import com.lorrirex.nissaniov.databinding.ActivityHelpingBinding;
import com.lorrirex.nissaniov.databinding.ActivityIndependentContactBinding;
import com.lorrirex.nissaniov.databinding.ActivityInsuranceBinding;
import com.lorrirex.nissaniov.databinding.ActivityInvoiceListNewBinding;
import com.lorrirex.nissaniov.databinding.ActivityLoginBinding;
import com.lorrirex.nissaniov.databinding.ActivityLoginScanBinding;
import com.lorrirex.nissaniov.databinding.ActivityMainBinding;
import com.lorrirex.nissaniov.databinding.ActivityMaintenaceFoursBinding;
import com.lorrirex.nissaniov.databinding.ActivityMaintenanceCheckBinding;
import com.lorrirex.nissaniov.databinding.ActivityMaintenanceHistoryOrderBinding;
import com.lorrirex.nissaniov.databinding.ActivityMaintenanceOrderBinding;
import com.lorrirex.nissaniov.databinding.ActivityMarchHistoryBinding;
import com.lorrirex.nissaniov.databinding.ActivityMarchManagerBinding;
import com.lorrirex.nissaniov.databinding.ActivityMarchManagerUpdateBinding;
import com.lorrirex.nissaniov.databinding.ActivityMessageBinding;
import com.lorrirex.nissaniov.databinding.ActivityMessageRemindBinding;
import com.lorrirex.nissaniov.databinding.ActivityModifyPwdBinding;
import com.lorrirex.nissaniov.databinding.ActivityMsgListBinding;
import com.lorrirex.nissaniov.databinding.ActivityMyWebViewBinding;
import com.lorrirex.nissaniov.databinding.ActivityOffenceQueryBinding;
import com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding;
import com.lorrirex.nissaniov.databinding.ActivityOrderMaintenanceResultBinding;
import com.lorrirex.nissaniov.databinding.ActivityOrderPriceBinding;
import com.lorrirex.nissaniov.databinding.ActivityOrderTimeChooseBinding;
import com.lorrirex.nissaniov.databinding.ActivityPersonalCenterBinding;
import com.lorrirex.nissaniov.databinding.ActivityReBindCarBinding;
import com.lorrirex.nissaniov.databinding.ActivityReBindCarExplainBinding;
import com.lorrirex.nissaniov.databinding.ActivityRegisterBinding;
import com.lorrirex.nissaniov.databinding.ActivityRegisterCarBindBinding;
import com.lorrirex.nissaniov.databinding.ActivityRemindTimeBinding;
import com.lorrirex.nissaniov.databinding.ActivityRepeatTimeBinding;
import com.lorrirex.nissaniov.databinding.ActivitySafeArrivalRemindBinding;
import com.lorrirex.nissaniov.databinding.ActivityScanExplainBinding;
import com.lorrirex.nissaniov.databinding.ActivitySearchNearbyBinding;
import com.lorrirex.nissaniov.databinding.ActivitySelectAddressBinding;
import com.lorrirex.nissaniov.databinding.ActivitySettingBinding;
import com.lorrirex.nissaniov.databinding.ActivitySpeciallStoreBinding;
import com.lorrirex.nissaniov.databinding.ActivityStartBinding;
import com.lorrirex.nissaniov.databinding.ActivityStoreDetailBinding;
import com.lorrirex.nissaniov.databinding.ActivityTjdBinding;
import com.lorrirex.nissaniov.databinding.ActivityUnBindRealBinding;
import com.lorrirex.nissaniov.databinding.ActivityUnbindCarBinding;
import com.lorrirex.nissaniov.databinding.ActivityUnbindCarSuccessBinding;
import com.lorrirex.nissaniov.databinding.ActivityUpdatePwdBinding;
import com.lorrirex.nissaniov.databinding.ActivityValidateIdentityBinding;
import com.lorrirex.nissaniov.databinding.ActivityVehicleDetectionHistoryBinding;
import com.lorrirex.nissaniov.databinding.ActivityVerifyInformationBinding;
import com.lorrirex.nissaniov.databinding.ActivityWebviewBinding;
import com.lorrirex.nissaniov.databinding.AddressListItemBinding;
import com.lorrirex.nissaniov.databinding.CommonDialogBinding;
import com.lorrirex.nissaniov.databinding.DialogPwdValidateBinding;
import com.lorrirex.nissaniov.databinding.DialogPwdValidateJudgeBinding;
import com.lorrirex.nissaniov.databinding.FavoriteAddressItemBinding;
import com.lorrirex.nissaniov.databinding.FavoriteEmptyItemBinding;
import com.lorrirex.nissaniov.databinding.FragmentCarInfoBinding;
import com.lorrirex.nissaniov.databinding.FragmentCarLocationBinding;
import com.lorrirex.nissaniov.databinding.FragmentGeographyFenceBinding;
import com.lorrirex.nissaniov.databinding.FragmentHomeBinding;
import com.lorrirex.nissaniov.databinding.FragmentLocationBinding;
import com.lorrirex.nissaniov.databinding.FragmentLocationCollectBinding;
import com.lorrirex.nissaniov.databinding.FragmentLocationSelectBinding;
import com.lorrirex.nissaniov.databinding.FragmentMineBinding;
import com.lorrirex.nissaniov.databinding.FragmentMyLocationBinding;
import com.lorrirex.nissaniov.databinding.FragmentPersonalInfoBinding;
import com.lorrirex.nissaniov.databinding.FragmentServiceBinding;
import com.lorrirex.nissaniov.databinding.FragmentStartNaviBinding;
import com.lorrirex.nissaniov.databinding.FragmentTraceCarBinding;
import com.lorrirex.nissaniov.databinding.FragmentWalkNaviBinding;
import com.lorrirex.nissaniov.databinding.HistoryMarchEmptyItemBinding;
import com.lorrirex.nissaniov.databinding.HistoryMarchItemBinding;
import com.lorrirex.nissaniov.databinding.ItemAddressBinding;
import com.lorrirex.nissaniov.databinding.ItemContactListBinding;
import com.lorrirex.nissaniov.databinding.ItemEmergencyContactBinding;
import com.lorrirex.nissaniov.databinding.ItemFooterBinding;
import com.lorrirex.nissaniov.databinding.ItemGetEmergencyContactBinding;
import com.lorrirex.nissaniov.databinding.ItemHomeCheckCarBinding;
import com.lorrirex.nissaniov.databinding.ItemMaintenance4sBinding;
import com.lorrirex.nissaniov.databinding.ItemMaintenancingBinding;
import com.lorrirex.nissaniov.databinding.ItemMessageFragmentBinding;
import com.lorrirex.nissaniov.databinding.ItemNearbyBinding;
import com.lorrirex.nissaniov.databinding.ItemOffenceQueryBinding;
import com.lorrirex.nissaniov.databinding.ItemOrderHistoryBinding;
import com.lorrirex.nissaniov.databinding.ItemOrderPriceCheckBinding;
import com.lorrirex.nissaniov.databinding.ItemReasonListBinding;
import com.lorrirex.nissaniov.databinding.ItemSearchAddressFootBinding;
import com.lorrirex.nissaniov.databinding.ItemSearchAddressFootwithEmptyviewBinding;
import com.lorrirex.nissaniov.databinding.ItemSearchaddressBinding;
import com.lorrirex.nissaniov.databinding.ItemSelectAddressBinding;
import com.lorrirex.nissaniov.databinding.ItemVdhBinding;
import com.lorrirex.nissaniov.databinding.ItemVehicleHistoryChildPackageBinding;
import com.lorrirex.nissaniov.databinding.LayoutControlFigureDialogExBinding;
import com.lorrirex.nissaniov.databinding.LayoutControlFigureDialogInCarManagerBinding;
import com.lorrirex.nissaniov.databinding.ListItemSpeciallStoreBinding;
import com.lorrirex.nissaniov.databinding.LocationSearchItemBinding;
import com.lorrirex.nissaniov.databinding.MarchManagerEmptyItemBinding;
import com.lorrirex.nissaniov.databinding.MarchTagsItemLayoutBinding;
import com.lorrirex.nissaniov.databinding.ModuleActivitySearchNearbyBinding;
import com.lorrirex.nissaniov.databinding.ModuleActivityTraceCarBinding;
import com.lorrirex.nissaniov.databinding.ModuleCarLocationBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentCarLocationBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentFenceBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentGoThereBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentLocationBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentLocationDefaultBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentMyLocationBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentNaviBinding;
import com.lorrirex.nissaniov.databinding.ModuleFragmentSelectAddressBinding;
import com.lorrirex.nissaniov.databinding.ModuleItemAddressSearchBinding;
import com.lorrirex.nissaniov.databinding.ModuleItemAddressSearchFooterBinding;
import com.lorrirex.nissaniov.databinding.ModuleItemListCollectionBinding;
import com.lorrirex.nissaniov.databinding.ModuleItemNearbyBinding;
import com.lorrirex.nissaniov.databinding.PlanTripItemBinding;
import com.lorrirex.nissaniov.databinding.RealNameWebLayoutBinding;
import com.lorrirex.nissaniov.databinding.RecycleItemSafeArrivalRemindBinding;
import com.lorrirex.nissaniov.databinding.RefreshingLayoutBinding;
import com.lorrirex.nissaniov.databinding.SafeArrivalRemindEmptyViewBinding;
import com.lorrirex.nissaniov.databinding.ScheduleArrivedEmptyBinding;
import com.lorrirex.nissaniov.databinding.ScheduleArrivedItemBinding;
import com.lorrirex.nissaniov.databinding.TextItemBinding;
import com.lorrirex.nissaniov.databinding.ToolbarCamareBinding;
import com.lorrirex.nissaniov.databinding.ViewCarInHomepageBinding;
import com.lorrirex.nissaniov.databinding.ViewCarLocationBinding;

class DataBinderMapper {
  /**
   * Package-private compile-time constant set to 16. It is static, final and initialized with a
   * constant expression, so Java inlines its value into any class of this package that reads it. A
   * new value reaches those readers only when they are recompiled as well.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Holds no fields and does no setup, so any number of instances behave identically and none
   * needs to be shared; each method below works only from its arguments and from static data.
   */
  public DataBinderMapper() {
  }
  /**
   * Binds an already inflated root view to the binding class of the layout it came from. The
   * layout id alone picks the class; the view and the component pass through untouched to that
   * class's static bind method, which builds and returns the binding. The result is null when the
   * id is not one of the layouts in the switch, so a caller must check for null before use.
   * Nothing here checks that the view really was inflated from the given layout, so the caller
   * must keep that pairing right.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Java requires each case label to be a constant expression, so this switch compiles only
    // while the R.layout fields are compile-time constants. It also rejects duplicate labels, so
    // two layouts can never resolve to the same case here. Each case returns directly, so there is
    // no fall-through and no break is needed.
    switch(layoutId) {
        // Binding class names follow one rule in each case: the layout name split at underscores,
        // each piece capitalized, joined, then Binding appended. For example activity_about gives
        // ActivityAboutBinding and item_maintenance_4s gives ItemMaintenance4sBinding. A new
        // layout needs a case built the same way, an import of its class, and a tag entry in
        // getLayoutId. Cases are sorted by layout name only for reading, because order does not
        // affect which case runs.
        case R.layout.activity_about: {
          return ActivityAboutBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_account_safe: {
          return ActivityAccountSafeBinding.bind(view, bindingComponent);
        }
        // The layout and class names keep the spelling acount as it stands; the R field and the
        // binding class are referenced by exact name, so renaming one side without the other
        // breaks this case.
        case R.layout.activity_acount_scan: {
          return ActivityAcountScanBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_ad: {
          return ActivityAdBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_add_march: {
          return ActivityAddMarchBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_add_safe_arrived_remind: {
          return ActivityAddSafeArrivedRemindBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_address_list: {
          return ActivityAddressListBinding.bind(view, bindingComponent);
        }
        // activity_bind_car, activity_bind_car_auditing and activity_bind_car_success are three
        // separate layouts with three separate ids and binding classes. Each keeps its own case,
        // and dropping one would make views of that layout return null here.
        case R.layout.activity_bind_car: {
          return ActivityBindCarBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_bind_car_auditing: {
          return ActivityBindCarAuditingBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_bind_car_success: {
          return ActivityBindCarSuccessBinding.bind(view, bindingComponent);
        }
        // activity_bind_identity_car is distinct from the three activity_bind_car layouts above,
        // even though its name shares the same words; it maps to its own class.
        case R.layout.activity_bind_identity_car: {
          return ActivityBindIdentityCarBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_car_binded_faile: {
          return ActivityCarBindedFaileBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_car_check_detail: {
          return ActivityCarCheckDetailBinding.bind(view, bindingComponent);
        }
        // activity_car_maintenance is a separate layout from the activity_maintenance_ layouts
        // further down; a shared word in the names has no effect on matching, which compares ids
        // only.
        case R.layout.activity_car_maintenance: {
          return ActivityCarMaintenanceBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_car_number: {
          return ActivityCarNumberBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_collected: {
          return ActivityCollectedBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_customer_service: {
          return ActivityCustomerServiceBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_edit_nickname: {
          return ActivityEditNicknameBinding.bind(view, bindingComponent);
        }
        // activity_edit_phone and activity_edit_phone_next below are separate layouts; each id
        // reaches only its own binding class.
        case R.layout.activity_edit_phone: {
          return ActivityEditPhoneBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_edit_phone_next: {
          return ActivityEditPhoneNextBinding.bind(view, bindingComponent);
        }
        // Three layouts share the activity_edit_secure_code stem: the plain one, _again and _new.
        // Sorting by name puts the plain one first, but each id is matched on its own, so their
        // order carries no meaning.
        case R.layout.activity_edit_secure_code: {
          return ActivityEditSecureCodeBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_edit_secure_code_again: {
          return ActivityEditSecureCodeAgainBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_edit_secure_code_new: {
          return ActivityEditSecureCodeNewBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_emergency_contact: {
          return ActivityEmergencyContactBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_favorite: {
          return ActivityFavoriteBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_flow_bought_history_new: {
          return ActivityFlowBoughtHistoryNewBinding.bind(view, bindingComponent);
        }
        // activity_flow_package_new and activity_flow_package_pay_result_new are separate layouts.
        // The _new suffix is part of each name, and the R field, the binding class and the tag in
        // getLayoutId all carry it.
        case R.layout.activity_flow_package_new: {
          return ActivityFlowPackageNewBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_flow_package_pay_result_new: {
          return ActivityFlowPackagePayResultNewBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_forget_pwd: {
          return ActivityForgetPwdBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_free_introduction: {
          return ActivityFreeIntroductionBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_get_emergency_contact: {
          return ActivityGetEmergencyContactBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_guide: {
          return ActivityGuideBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_head_portrait: {
          return ActivityHeadPortraitBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_help_and_back: {
          return ActivityHelpAndBackBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_helping: {
          return ActivityHelpingBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_independent_contact: {
          return ActivityIndependentContactBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_insurance: {
          return ActivityInsuranceBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_invoice_list_new: {
          return ActivityInvoiceListNewBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_login_scan: {
          return ActivityLoginScanBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
        // activity_maintenace_fours is spelled maintenace as it stands, unlike the
        // activity_maintenance_ layouts that follow. The case, the import and the tag in
        // getLayoutId all use that spelling, so a search for maintenance alone misses it.
        case R.layout.activity_maintenace_fours: {
          return ActivityMaintenaceFoursBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_maintenance_check: {
          return ActivityMaintenanceCheckBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_maintenance_history_order: {
          return ActivityMaintenanceHistoryOrderBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_maintenance_order: {
          return ActivityMaintenanceOrderBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_march_history: {
          return ActivityMarchHistoryBinding.bind(view, bindingComponent);
        }
        // activity_march_manager and activity_march_manager_update bind to different classes. A
        // view inflated from the update layout but passed with the plain id would go to the wrong
        // bind method, because the id alone decides.
        case R.layout.activity_march_manager: {
          return ActivityMarchManagerBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_march_manager_update: {
          return ActivityMarchManagerUpdateBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_message: {
          return ActivityMessageBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_message_remind: {
          return ActivityMessageRemindBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_modify_pwd: {
          return ActivityModifyPwdBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_msg_list: {
          return ActivityMsgListBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_my_web_view: {
          return ActivityMyWebViewBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_offence_query: {
          return ActivityOffenceQueryBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_order_detail: {
          return ActivityOrderDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_order_maintenance_result: {
          return ActivityOrderMaintenanceResultBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_order_price: {
          return ActivityOrderPriceBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_order_time_choose: {
          return ActivityOrderTimeChooseBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_personal_center: {
          return ActivityPersonalCenterBinding.bind(view, bindingComponent);
        }
        // activity_re_bind_car and activity_re_bind_car_explain are two layouts with their own ids
        // and classes; the longer name is not a variant chosen at run time.
        case R.layout.activity_re_bind_car: {
          return ActivityReBindCarBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_re_bind_car_explain: {
          return ActivityReBindCarExplainBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_register: {
          return ActivityRegisterBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_register_car_bind: {
          return ActivityRegisterCarBindBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_remind_time: {
          return ActivityRemindTimeBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_repeat_time: {
          return ActivityRepeatTimeBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_safe_arrival_remind: {
          return ActivitySafeArrivalRemindBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_scan_explain: {
          return ActivityScanExplainBinding.bind(view, bindingComponent);
        }
        // activity_search_nearby has a near namesake, module_activity_search_nearby, further down.
        // They are different layouts with different binding classes, so each id reaches only its
        // own bind method.
        case R.layout.activity_search_nearby: {
          return ActivitySearchNearbyBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_select_address: {
          return ActivitySelectAddressBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_setting: {
          return ActivitySettingBinding.bind(view, bindingComponent);
        }
        // The name is spelled speciall in this layout, its class and list_item_speciall_store
        // below; a search for special with one l finds neither.
        case R.layout.activity_speciall_store: {
          return ActivitySpeciallStoreBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_start: {
          return ActivityStartBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_store_detail: {
          return ActivityStoreDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_tjd: {
          return ActivityTjdBinding.bind(view, bindingComponent);
        }
        // activity_un_bind_real and activity_unbind_car differ in how they split un and bind. Each
        // name must be written exactly as its R field spells it, or the case names a field that
        // does not exist and the class does not compile.
        case R.layout.activity_un_bind_real: {
          return ActivityUnBindRealBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_unbind_car: {
          return ActivityUnbindCarBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_unbind_car_success: {
          return ActivityUnbindCarSuccessBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_update_pwd: {
          return ActivityUpdatePwdBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_validate_identity: {
          return ActivityValidateIdentityBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_vehicle_detection_history: {
          return ActivityVehicleDetectionHistoryBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_verify_information: {
          return ActivityVerifyInformationBinding.bind(view, bindingComponent);
        }
        case R.layout.activity_webview: {
          return ActivityWebviewBinding.bind(view, bindingComponent);
        }
        // From here the cases leave the activity_ prefix but keep the same sort by layout name.
        // address_list_item is not the same layout as activity_address_list above or item_address
        // further down; each has its own id and class.
        case R.layout.address_list_item: {
          return AddressListItemBinding.bind(view, bindingComponent);
        }
        case R.layout.common_dialog: {
          return CommonDialogBinding.bind(view, bindingComponent);
        }
        // dialog_pwd_validate and dialog_pwd_validate_judge are two layouts. The longer name is a
        // separate id with its own case, not a mode of the shorter one.
        case R.layout.dialog_pwd_validate: {
          return DialogPwdValidateBinding.bind(view, bindingComponent);
        }
        case R.layout.dialog_pwd_validate_judge: {
          return DialogPwdValidateJudgeBinding.bind(view, bindingComponent);
        }
        case R.layout.favorite_address_item: {
          return FavoriteAddressItemBinding.bind(view, bindingComponent);
        }
        case R.layout.favorite_empty_item: {
          return FavoriteEmptyItemBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_car_info: {
          return FragmentCarInfoBinding.bind(view, bindingComponent);
        }
        // Several layouts have car_location in their names: fragment_car_location here, and
        // module_car_location, module_fragment_car_location and view_car_location further down.
        // Each is its own resource id with its own binding class, so none of these cases can stand
        // in for another.
        case R.layout.fragment_car_location: {
          return FragmentCarLocationBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_geography_fence: {
          return FragmentGeographyFenceBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_home: {
          return FragmentHomeBinding.bind(view, bindingComponent);
        }
        // fragment_location, fragment_location_collect, fragment_location_select and
        // module_fragment_location are four different layouts. Only an exact id match selects a
        // case, so a shared prefix has no effect.
        case R.layout.fragment_location: {
          return FragmentLocationBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_location_collect: {
          return FragmentLocationCollectBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_location_select: {
          return FragmentLocationSelectBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_mine: {
          return FragmentMineBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_my_location: {
          return FragmentMyLocationBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_personal_info: {
          return FragmentPersonalInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_service: {
          return FragmentServiceBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_start_navi: {
          return FragmentStartNaviBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_trace_car: {
          return FragmentTraceCarBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_walk_navi: {
          return FragmentWalkNaviBinding.bind(view, bindingComponent);
        }
        // history_march_empty_item and history_march_item are separate layouts with their own
        // classes; both ids appear here, so either kind of view can be bound.
        case R.layout.history_march_empty_item: {
          return HistoryMarchEmptyItemBinding.bind(view, bindingComponent);
        }
        case R.layout.history_march_item: {
          return HistoryMarchItemBinding.bind(view, bindingComponent);
        }
        // item_address, item_select_address and item_searchaddress are distinct layouts. The last
        // keeps searchaddress as one word, so by the naming rule its class is
        // ItemSearchaddressBinding with a lower-case a.
        case R.layout.item_address: {
          return ItemAddressBinding.bind(view, bindingComponent);
        }
        case R.layout.item_contact_list: {
          return ItemContactListBinding.bind(view, bindingComponent);
        }
        case R.layout.item_emergency_contact: {
          return ItemEmergencyContactBinding.bind(view, bindingComponent);
        }
        case R.layout.item_footer: {
          return ItemFooterBinding.bind(view, bindingComponent);
        }
        case R.layout.item_get_emergency_contact: {
          return ItemGetEmergencyContactBinding.bind(view, bindingComponent);
        }
        case R.layout.item_home_check_car: {
          return ItemHomeCheckCarBinding.bind(view, bindingComponent);
        }
        case R.layout.item_maintenance_4s: {
          return ItemMaintenance4sBinding.bind(view, bindingComponent);
        }
        case R.layout.item_maintenancing: {
          return ItemMaintenancingBinding.bind(view, bindingComponent);
        }
        case R.layout.item_message_fragment: {
          return ItemMessageFragmentBinding.bind(view, bindingComponent);
        }
        // item_nearby and module_item_nearby are separate layouts with separate classes. The
        // module_ prefix is part of the name, not a grouping this method looks at.
        case R.layout.item_nearby: {
          return ItemNearbyBinding.bind(view, bindingComponent);
        }
        case R.layout.item_offence_query: {
          return ItemOffenceQueryBinding.bind(view, bindingComponent);
        }
        case R.layout.item_order_history: {
          return ItemOrderHistoryBinding.bind(view, bindingComponent);
        }
        case R.layout.item_order_price_check: {
          return ItemOrderPriceCheckBinding.bind(view, bindingComponent);
        }
        case R.layout.item_reason_list: {
          return ItemReasonListBinding.bind(view, bindingComponent);
        }
        // Three footer layouts appear in this mapper: item_search_address_foot,
        // item_search_address_footwith_emptyview and module_item_address_search_footer. The second
        // keeps footwith and emptyview as single words, which is why its class is
        // ItemSearchAddressFootwithEmptyviewBinding.
        case R.layout.item_search_address_foot: {
          return ItemSearchAddressFootBinding.bind(view, bindingComponent);
        }
        case R.layout.item_search_address_footwith_emptyview: {
          return ItemSearchAddressFootwithEmptyviewBinding.bind(view, bindingComponent);
        }
        case R.layout.item_searchaddress: {
          return ItemSearchaddressBinding.bind(view, bindingComponent);
        }
        case R.layout.item_select_address: {
          return ItemSelectAddressBinding.bind(view, bindingComponent);
        }
        case R.layout.item_vdh: {
          return ItemVdhBinding.bind(view, bindingComponent);
        }
        case R.layout.item_vehicle_history_child_package: {
          return ItemVehicleHistoryChildPackageBinding.bind(view, bindingComponent);
        }
        // layout_control_figure_dialog_ex and layout_control_figure_dialog_in_car_manager are two
        // layouts, and each id maps only to its own binding class.
        case R.layout.layout_control_figure_dialog_ex: {
          return LayoutControlFigureDialogExBinding.bind(view, bindingComponent);
        }
        case R.layout.layout_control_figure_dialog_in_car_manager: {
          return LayoutControlFigureDialogInCarManagerBinding.bind(view, bindingComponent);
        }
        case R.layout.list_item_speciall_store: {
          return ListItemSpeciallStoreBinding.bind(view, bindingComponent);
        }
        case R.layout.location_search_item: {
          return LocationSearchItemBinding.bind(view, bindingComponent);
        }
        case R.layout.march_manager_empty_item: {
          return MarchManagerEmptyItemBinding.bind(view, bindingComponent);
        }
        case R.layout.march_tags_item_layout: {
          return MarchTagsItemLayoutBinding.bind(view, bindingComponent);
        }
        // The module_ layouts follow, still sorted by name. Their binding classes are imported
        // from the same databinding package as most others and go through the same static bind
        // call with no special handling.
        case R.layout.module_activity_search_nearby: {
          return ModuleActivitySearchNearbyBinding.bind(view, bindingComponent);
        }
        case R.layout.module_activity_trace_car: {
          return ModuleActivityTraceCarBinding.bind(view, bindingComponent);
        }
        case R.layout.module_car_location: {
          return ModuleCarLocationBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_car_location: {
          return ModuleFragmentCarLocationBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_fence: {
          return ModuleFragmentFenceBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_go_there: {
          return ModuleFragmentGoThereBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_location: {
          return ModuleFragmentLocationBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_location_default: {
          return ModuleFragmentLocationDefaultBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_my_location: {
          return ModuleFragmentMyLocationBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_navi: {
          return ModuleFragmentNaviBinding.bind(view, bindingComponent);
        }
        case R.layout.module_fragment_select_address: {
          return ModuleFragmentSelectAddressBinding.bind(view, bindingComponent);
        }
        // module_item_address_search and module_item_address_search_footer are separate layouts
        // with different classes, so each keeps its own case.
        case R.layout.module_item_address_search: {
          return ModuleItemAddressSearchBinding.bind(view, bindingComponent);
        }
        case R.layout.module_item_address_search_footer: {
          return ModuleItemAddressSearchFooterBinding.bind(view, bindingComponent);
        }
        case R.layout.module_item_list_collection: {
          return ModuleItemListCollectionBinding.bind(view, bindingComponent);
        }
        case R.layout.module_item_nearby: {
          return ModuleItemNearbyBinding.bind(view, bindingComponent);
        }
        case R.layout.plan_trip_item: {
          return PlanTripItemBinding.bind(view, bindingComponent);
        }
        case R.layout.real_name_web_layout: {
          return RealNameWebLayoutBinding.bind(view, bindingComponent);
        }
        // Layouts about safe arrival use two word forms. Arrival appears here, in
        // activity_safe_arrival_remind and in safe_arrival_remind_empty_view, while
        // activity_add_safe_arrived_remind uses arrived. Each name is matched exactly, so the
        // spelling of every R field and class must be kept as written.
        case R.layout.recycle_item_safe_arrival_remind: {
          return RecycleItemSafeArrivalRemindBinding.bind(view, bindingComponent);
        }
        case R.layout.refreshing_layout: {
          return RefreshingLayoutBinding.bind(view, bindingComponent);
        }
        case R.layout.safe_arrival_remind_empty_view: {
          return SafeArrivalRemindEmptyViewBinding.bind(view, bindingComponent);
        }
        // schedule_arrived_empty and schedule_arrived_item are separate layouts with one case
        // each.
        case R.layout.schedule_arrived_empty: {
          return ScheduleArrivedEmptyBinding.bind(view, bindingComponent);
        }
        case R.layout.schedule_arrived_item: {
          return ScheduleArrivedItemBinding.bind(view, bindingComponent);
        }
        case R.layout.text_item: {
          return TextItemBinding.bind(view, bindingComponent);
        }
        // Unlike the rest, TitlebarBinding is imported from com.lorrirex.nissaniov rather than
        // from its databinding subpackage. Moving or renaming that class means changing that
        // import, not only this case.
        case R.layout.titlebar: {
          return TitlebarBinding.bind(view, bindingComponent);
        }
        // toolbar_camare is a layout of its own, apart from titlebar above; its name and class
        // keep the spelling camare as they stand.
        case R.layout.toolbar_camare: {
          return ToolbarCamareBinding.bind(view, bindingComponent);
        }
        // view_car_in_homepage and view_car_location close the list. Being last in sort order has
        // no effect, and the code after the switch runs only for ids that no case matched.
        case R.layout.view_car_in_homepage: {
          return ViewCarInHomepageBinding.bind(view, bindingComponent);
        }
        case R.layout.view_car_location: {
          return ViewCarLocationBinding.bind(view, bindingComponent);
        }
    }
    // Reached only for an id that matched no case, such as the 0 that getLayoutId returns for an
    // unknown tag. Returning null rather than throwing leaves the caller to decide what an unbound
    // layout means.
    return null;
  }
  /**
   * Overload for a layout whose binding spans several root views. It returns null for any
   * component, array and id, including the ids the single-view method handles, so a caller holding
   * several roots gets no binding from this mapper. The unqualified ViewDataBinding resolves
   * because this class sits in the android.databinding package.
   */
  ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component,
      android.view.View[] view, int layoutId) {
    return null;
  }
  /**
   * Converts a view tag into a layout resource id. Each accepted tag is the layout name between a
   * layout/ prefix and a _0 suffix; for example layout/fragment_home_0 yields
   * R.layout.fragment_home. Matching uses String.equals, so it is exact and case-sensitive, and
   * layout/fragment_home or layout/fragment_home_1 returns 0. The id returned can be handed to
   * getDataBinder together with the tagged view.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null tag would throw NullPointerException, so null is answered with 0,
    // the same value used for an unknown tag. Android never assigns 0 as a resource id, so 0
    // cannot be confused with a real layout.
    if (tag == null) {
      return 0;
    }
    // Switch on the tag's hash first, then confirm with equals to rule out collisions
    final int code = tag.hashCode();
    // Each case label must be exactly the hashCode of the string its equals check names; a label
    // that differs means that tag is never found. Labels must also be distinct, so two tags that
    // share a hash would have to sit in one case with two equals checks. The labels here run in
    // ascending numeric order, which only eases reading; a switch on int gives the same result in
    // any order.
    switch(code) {
      // For layout/module_fragment_fence_0 the hash selects this case, equals confirms the full
      // string and R.layout.module_fragment_fence is returned. Any other tag whose hash happens to
      // be the same value reaches this case too, fails equals and breaks out to return 0.
      case -2118212031: {
        if(tag.equals("layout/module_fragment_fence_0")) {
            return R.layout.module_fragment_fence;
        }
        // Without this break a failed equals would fall into the next case and test more strings.
        // No later string could match, because a tag equal to one of them would have that string's
        // hash and would have been sent there directly. The result would still be 0, so the break
        // only stops the extra comparisons.
        break;
      }
      case -2068280089: {
        if(tag.equals("layout/activity_forget_pwd_0")) {
            return R.layout.activity_forget_pwd;
        }
        break;
      }
      case -2041462124: {
        if(tag.equals("layout/fragment_car_info_0")) {
            return R.layout.fragment_car_info;
        }
        break;
      }
      case -2019815381: {
        if(tag.equals("layout/activity_add_march_0")) {
            return R.layout.activity_add_march;
        }
        break;
      }
      case -2003327532: {
        if(tag.equals("layout/favorite_empty_item_0")) {
            return R.layout.favorite_empty_item;
        }
        break;
      }
      case -1963426802: {
        if(tag.equals("layout/refreshing_layout_0")) {
            return R.layout.refreshing_layout;
        }
        break;
      }
      case -1891831311: {
        if(tag.equals("layout/text_item_0")) {
            return R.layout.text_item;
        }
        break;
      }
      case -1885214615: {
        if(tag.equals("layout/module_activity_trace_car_0")) {
            return R.layout.module_activity_trace_car;
        }
        break;
      }
      case -1881905715: {
        if(tag.equals("layout/favorite_address_item_0")) {
            return R.layout.favorite_address_item;
        }
        break;
      }
      // layout/activity_ad_0 shares its opening characters with tags such as
      // layout/activity_add_march_0 and layout/activity_add_safe_arrived_remind_0. Because equals
      // compares whole strings, only this exact tag returns R.layout.activity_ad.
      case -1854660577: {
        if(tag.equals("layout/activity_ad_0")) {
            return R.layout.activity_ad;
        }
        break;
      }
      case -1848816516: {
        if(tag.equals("layout/activity_edit_secure_code_0")) {
            return R.layout.activity_edit_secure_code;
        }
        break;
      }
      case -1827675376: {
        if(tag.equals("layout/history_march_item_0")) {
            return R.layout.history_march_item;
        }
        break;
      }
      case -1805034733: {
        if(tag.equals("layout/activity_free_introduction_0")) {
            return R.layout.activity_free_introduction;
        }
        break;
      }
      // layout/activity_repeat_time_0 and layout/activity_remind_time_0 further on differ in one
      // word; each has its own case and its own layout id.
      case -1775160905: {
        if(tag.equals("layout/activity_repeat_time_0")) {
            return R.layout.activity_repeat_time;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
            return R.layout.activity_about;
        }
        break;
      }
      // This empty-item tag has its own case apart from layout/history_march_item_0 above. Cases
      // are placed by hash value, so tags for related layouts need not sit side by side.
      case -1717616318: {
        if(tag.equals("layout/history_march_empty_item_0")) {
            return R.layout.history_march_empty_item;
        }
        break;
      }
      case -1712995632: {
        if(tag.equals("layout/activity_car_number_0")) {
            return R.layout.activity_car_number;
        }
        break;
      }
      case -1690425957: {
        if(tag.equals("layout/activity_account_safe_0")) {
            return R.layout.activity_account_safe;
        }
        break;
      }
      case -1642171084: {
        if(tag.equals("layout/activity_tjd_0")) {
            return R.layout.activity_tjd;
        }
        break;
      }
      case -1631416048: {
        if(tag.equals("layout/fragment_location_0")) {
            return R.layout.fragment_location;
        }
        break;
      }
      // layout/activity_unbind_car_0 here and layout/activity_un_bind_real_0 later are different
      // strings. The split of un and bind in each tag must match its layout name exactly, or
      // equals fails and 0 comes back.
      case -1628161689: {
        if(tag.equals("layout/activity_unbind_car_0")) {
            return R.layout.activity_unbind_car;
        }
        break;
      }
      // layout/activity_edit_phone_next_0 is matched here and layout/activity_edit_phone_0 in a
      // separate case further on; the shorter tag is not a prefix match for this one.
      case -1618874689: {
        if(tag.equals("layout/activity_edit_phone_next_0")) {
            return R.layout.activity_edit_phone_next;
        }
        break;
      }
      case -1616335289: {
        if(tag.equals("layout/activity_helping_0")) {
            return R.layout.activity_helping;
        }
        break;
      }
      case -1571296339: {
        if(tag.equals("layout/activity_select_address_0")) {
            return R.layout.activity_select_address;
        }
        break;
      }
      case -1544740791: {
        if(tag.equals("layout/activity_maintenace_fours_0")) {
            return R.layout.activity_maintenace_fours;
        }
        break;
      }
      case -1543473924: {
        if(tag.equals("layout/fragment_service_0")) {
            return R.layout.fragment_service;
        }
        break;
      }
      case -1538516462: {
        if(tag.equals("layout/layout_control_figure_dialog_ex_0")) {
            return R.layout.layout_control_figure_dialog_ex;
        }
        break;
      }
      case -1452728301: {
        if(tag.equals("layout/activity_help_and_back_0")) {
            return R.layout.activity_help_and_back;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
            return R.layout.activity_setting;
        }
        break;
      }
      case -1330062930: {
        if(tag.equals("layout/activity_car_maintenance_0")) {
            return R.layout.activity_car_maintenance;
        }
        break;
      }
      case -1329041384: {
        if(tag.equals("layout/activity_msg_list_0")) {
            return R.layout.activity_msg_list;
        }
        break;
      }
      case -1307593971: {
        if(tag.equals("layout/activity_remind_time_0")) {
            return R.layout.activity_remind_time;
        }
        break;
      }
      case -1273278781: {
        if(tag.equals("layout/activity_update_pwd_0")) {
            return R.layout.activity_update_pwd;
        }
        break;
      }
      case -1242206409: {
        if(tag.equals("layout/activity_march_manager_0")) {
            return R.layout.activity_march_manager;
        }
        break;
      }
      case -1236940646: {
        if(tag.equals("layout/item_search_address_foot_0")) {
            return R.layout.item_search_address_foot;
        }
        break;
      }
      case -1229192642: {
        if(tag.equals("layout/real_name_web_layout_0")) {
            return R.layout.real_name_web_layout;
        }
        break;
      }
      case -1224514551: {
        if(tag.equals("layout/activity_edit_nickname_0")) {
            return R.layout.activity_edit_nickname;
        }
        break;
      }
      case -1222953939: {
        if(tag.equals("layout/item_order_history_0")) {
            return R.layout.item_order_history;
        }
        break;
      }
      case -1194902214: {
        if(tag.equals("layout/activity_bind_car_auditing_0")) {
            return R.layout.activity_bind_car_auditing;
        }
        break;
      }
      case -1168236032: {
        if(tag.equals("layout/item_message_fragment_0")) {
            return R.layout.item_message_fragment;
        }
        break;
      }
      case -1162757773: {
        if(tag.equals("layout/recycle_item_safe_arrival_remind_0")) {
            return R.layout.recycle_item_safe_arrival_remind;
        }
        break;
      }
      // The labels in this stretch are close in value but distinct. Closeness of hash values says
      // nothing about how alike the strings are, and each case still needs its own equals check.
      case -1162548495: {
        if(tag.equals("layout/activity_scan_explain_0")) {
            return R.layout.activity_scan_explain;
        }
        break;
      }
      case -1162487361: {
        if(tag.equals("layout/module_fragment_go_there_0")) {
            return R.layout.module_fragment_go_there;
        }
        break;
      }
      case -1161533141: {
        if(tag.equals("layout/activity_unbind_car_success_0")) {
            return R.layout.activity_unbind_car_success;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
            return R.layout.fragment_home;
        }
        break;
      }
      case -993497258: {
        if(tag.equals("layout/activity_order_maintenance_result_0")) {
            return R.layout.activity_order_maintenance_result;
        }
        break;
      }
      case -993305695: {
        if(tag.equals("layout/activity_independent_contact_0")) {
            return R.layout.activity_independent_contact;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
            return R.layout.fragment_mine;
        }
        break;
      }
      case -957082120: {
        if(tag.equals("layout/module_fragment_my_location_0")) {
            return R.layout.module_fragment_my_location;
        }
        break;
      }
      case -907625413: {
        if(tag.equals("layout/dialog_pwd_validate_0")) {
            return R.layout.dialog_pwd_validate;
        }
        break;
      }
      case -856471409: {
        if(tag.equals("layout/safe_arrival_remind_empty_view_0")) {
            return R.layout.safe_arrival_remind_empty_view;
        }
        break;
      }
      case -844429681: {
        if(tag.equals("layout/activity_login_scan_0")) {
            return R.layout.activity_login_scan;
        }
        break;
      }
      case -783151793: {
        if(tag.equals("layout/activity_get_emergency_contact_0")) {
            return R.layout.activity_get_emergency_contact;
        }
        break;
      }
      case -729720203: {
        if(tag.equals("layout/activity_edit_phone_0")) {
            return R.layout.activity_edit_phone;
        }
        break;
      }
      case -675474007: {
        if(tag.equals("layout/module_fragment_location_default_0")) {
            return R.layout.module_fragment_location_default;
        }
        break;
      }
      case -668993495: {
        if(tag.equals("layout/activity_my_web_view_0")) {
            return R.layout.activity_my_web_view;
        }
        break;
      }
      case -628002856: {
        if(tag.equals("layout/activity_flow_bought_history_new_0")) {
            return R.layout.activity_flow_bought_history_new;
        }
        break;
      }
      case -561809483: {
        if(tag.equals("layout/item_home_check_car_0")) {
            return R.layout.item_home_check_car;
        }
        break;
      }
      case -557628023: {
        if(tag.equals("layout/schedule_arrived_empty_0")) {
            return R.layout.schedule_arrived_empty;
        }
        break;
      }
      case -557006154: {
        if(tag.equals("layout/activity_un_bind_real_0")) {
            return R.layout.activity_un_bind_real;
        }
        break;
      }
      case -547255547: {
        if(tag.equals("layout/activity_flow_package_pay_result_new_0")) {
            return R.layout.activity_flow_package_pay_result_new;
        }
        break;
      }
      case -520916931: {
        if(tag.equals("layout/activity_maintenance_history_order_0")) {
            return R.layout.activity_maintenance_history_order;
        }
        break;
      }
      case -449330604: {
        if(tag.equals("layout/activity_acount_scan_0")) {
            return R.layout.activity_acount_scan;
        }
        break;
      }
      case -413897030: {
        if(tag.equals("layout/activity_personal_center_0")) {
            return R.layout.activity_personal_center;
        }
        break;
      }
      case -382217578: {
        if(tag.equals("layout/item_searchaddress_0")) {
            return R.layout.item_searchaddress;
        }
        break;
      }
      case -374145190: {
        if(tag.equals("layout/item_maintenancing_0")) {
            return R.layout.item_maintenancing;
        }
        break;
      }
      case -348579694: {
        if(tag.equals("layout/activity_flow_package_new_0")) {
            return R.layout.activity_flow_package_new;
        }
        break;
      }
      case -336115827: {
        if(tag.equals("layout/plan_trip_item_0")) {
            return R.layout.plan_trip_item;
        }
        break;
      }
      case -313459484: {
        if(tag.equals("layout/activity_re_bind_car_0")) {
            return R.layout.activity_re_bind_car;
        }
        break;
      }
      case -249082553: {
        if(tag.equals("layout/layout_control_figure_dialog_in_car_manager_0")) {
            return R.layout.layout_control_figure_dialog_in_car_manager;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
            return R.layout.activity_login;
        }
        break;
      }
      case -225005252: {
        if(tag.equals("layout/activity_search_nearby_0")) {
            return R.layout.activity_search_nearby;
        }
        break;
      }
      case -212924226: {
        if(tag.equals("layout/fragment_start_navi_0")) {
            return R.layout.fragment_start_navi;
        }
        break;
      }
      case -210601139: {
        if(tag.equals("layout/activity_validate_identity_0")) {
            return R.layout.activity_validate_identity;
        }
        break;
      }
      case -209702424: {
        if(tag.equals("layout/activity_maintenance_order_0")) {
            return R.layout.activity_maintenance_order;
        }
        break;
      }
      case -208148066: {
        if(tag.equals("layout/activity_order_time_choose_0")) {
            return R.layout.activity_order_time_choose;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
            return R.layout.activity_guide;
        }
        break;
      }
      case -186093746: {
        if(tag.equals("layout/module_item_nearby_0")) {
            return R.layout.module_item_nearby;
        }
        break;
      }
      case -156981262: {
        if(tag.equals("layout/module_fragment_car_location_0")) {
            return R.layout.module_fragment_car_location;
        }
        break;
      }
      case -143059468: {
        if(tag.equals("layout/activity_modify_pwd_0")) {
            return R.layout.activity_modify_pwd;
        }
        break;
      }
      case -77021285: {
        if(tag.equals("layout/activity_bind_identity_car_0")) {
            return R.layout.activity_bind_identity_car;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
            return R.layout.activity_message;
        }
        break;
      }
      // layout/module_fragment_select_address_0 is not the same tag as
      // layout/activity_select_address_0 or layout/fragment_location_select_0; each maps to a
      // different layout id.
      case -55562397: {
        if(tag.equals("layout/module_fragment_select_address_0")) {
            return R.layout.module_fragment_select_address;
        }
        break;
      }
      case -47066747: {
        if(tag.equals("layout/module_activity_search_nearby_0")) {
            return R.layout.module_activity_search_nearby;
        }
        break;
      }
      case -37094936: {
        if(tag.equals("layout/common_dialog_0")) {
            return R.layout.common_dialog;
        }
        break;
      }
      case -35098605: {
        if(tag.equals("layout/item_footer_0")) {
            return R.layout.item_footer;
        }
        break;
      }
      // From here the labels are positive. String.hashCode is computed in int arithmetic that
      // wraps on overflow, so the sign of a label says nothing about its tag, and negative and
      // positive labels are handled alike.
      case 80293656: {
        if(tag.equals("layout/activity_favorite_0")) {
            return R.layout.activity_favorite;
        }
        break;
      }
      case 115574302: {
        if(tag.equals("layout/activity_order_price_0")) {
            return R.layout.activity_order_price;
        }
        break;
      }
      case 305812995: {
        if(tag.equals("layout/item_reason_list_0")) {
            return R.layout.item_reason_list;
        }
        break;
      }
      case 306646502: {
        if(tag.equals("layout/view_car_location_0")) {
            return R.layout.view_car_location;
        }
        break;
      }
      case 310757981: {
        if(tag.equals("layout/activity_edit_secure_code_again_0")) {
            return R.layout.activity_edit_secure_code_again;
        }
        break;
      }
      case 311025248: {
        if(tag.equals("layout/activity_head_portrait_0")) {
            return R.layout.activity_head_portrait;
        }
        break;
      }
      case 334642167: {
        if(tag.equals("layout/item_nearby_0")) {
            return R.layout.item_nearby;
        }
        break;
      }
      case 340873171: {
        if(tag.equals("layout/item_search_address_footwith_emptyview_0")) {
            // The tag keeps footwith and emptyview as single words, matching
            // R.layout.item_search_address_footwith_emptyview. A tag written as
            // foot_with_empty_view would fail equals and return 0.
            return R.layout.item_search_address_footwith_emptyview;
        }
        break;
      }
      case 385289168: {
        if(tag.equals("layout/activity_customer_service_0")) {
            return R.layout.activity_customer_service;
        }
        break;
      }
      case 415350911: {
        if(tag.equals("layout/module_car_location_0")) {
            return R.layout.module_car_location;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
            return R.layout.activity_main;
        }
        break;
      }
      case 433390078: {
        if(tag.equals("layout/item_address_0")) {
            return R.layout.item_address;
        }
        break;
      }
      case 481563549: {
        if(tag.equals("layout/activity_edit_secure_code_new_0")) {
            return R.layout.activity_edit_secure_code_new;
        }
        break;
      }
      case 593395761: {
        if(tag.equals("layout/activity_add_safe_arrived_remind_0")) {
            return R.layout.activity_add_safe_arrived_remind;
        }
        break;
      }
      case 668562779: {
        if(tag.equals("layout/fragment_car_location_0")) {
            return R.layout.fragment_car_location;
        }
        break;
      }
      case 671909794: {
        if(tag.equals("layout/activity_verify_information_0")) {
            return R.layout.activity_verify_information;
        }
        break;
      }
      case 688436179: {
        if(tag.equals("layout/item_get_emergency_contact_0")) {
            return R.layout.item_get_emergency_contact;
        }
        break;
      }
      case 757400666: {
        if(tag.equals("layout/module_item_address_search_footer_0")) {
            return R.layout.module_item_address_search_footer;
        }
        break;
      }
      case 759366134: {
        if(tag.equals("layout/location_search_item_0")) {
            return R.layout.location_search_item;
        }
        break;
      }
      case 783258553: {
        if(tag.equals("layout/view_car_in_homepage_0")) {
            return R.layout.view_car_in_homepage;
        }
        break;
      }
      case 806345934: {
        if(tag.equals("layout/activity_bind_car_0")) {
            return R.layout.activity_bind_car;
        }
        break;
      }
      case 889352626: {
        if(tag.equals("layout/module_item_list_collection_0")) {
            return R.layout.module_item_list_collection;
        }
        break;
      }
      case 939291631: {
        if(tag.equals("layout/item_vehicle_history_child_package_0")) {
            return R.layout.item_vehicle_history_child_package;
        }
        break;
      }
      case 947046968: {
        if(tag.equals("layout/activity_emergency_contact_0")) {
            return R.layout.activity_emergency_contact;
        }
        break;
      }
      case 956999262: {
        if(tag.equals("layout/activity_march_history_0")) {
            return R.layout.activity_march_history;
        }
        break;
      }
      case 964074339: {
        if(tag.equals("layout/fragment_walk_navi_0")) {
            return R.layout.fragment_walk_navi;
        }
        break;
      }
      case 965628257: {
        if(tag.equals("layout/fragment_trace_car_0")) {
            return R.layout.fragment_trace_car;
        }
        break;
      }
      case 989523115: {
        if(tag.equals("layout/activity_store_detail_0")) {
            return R.layout.activity_store_detail;
        }
        break;
      }
      case 991278482: {
        if(tag.equals("layout/activity_bind_car_success_0")) {
            return R.layout.activity_bind_car_success;
        }
        break;
      }
      case 1127084888: {
        if(tag.equals("layout/module_fragment_navi_0")) {
            return R.layout.module_fragment_navi;
        }
        break;
      }
      // The tag keeps 4s inside the name, so the string to match is layout/item_maintenance_4s_0,
      // with the same _0 suffix the other tags carry.
      case 1156532963: {
        if(tag.equals("layout/item_maintenance_4s_0")) {
            return R.layout.item_maintenance_4s;
        }
        break;
      }
      case 1159328298: {
        if(tag.equals("layout/activity_register_car_bind_0")) {
            return R.layout.activity_register_car_bind;
        }
        break;
      }
      case 1175653517: {
        if(tag.equals("layout/activity_invoice_list_new_0")) {
            return R.layout.activity_invoice_list_new;
        }
        break;
      }
      case 1181093652: {
        if(tag.equals("layout/fragment_personal_info_0")) {
            return R.layout.fragment_personal_info;
        }
        break;
      }
      case 1185690283: {
        if(tag.equals("layout/item_order_price_check_0")) {
            return R.layout.item_order_price_check;
        }
        break;
      }
      case 1192308877: {
        if(tag.equals("layout/item_offence_query_0")) {
            return R.layout.item_offence_query;
        }
        break;
      }
      case 1195681575: {
        if(tag.equals("layout/module_fragment_location_0")) {
            return R.layout.module_fragment_location;
        }
        break;
      }
      // Short names such as item_vdh and activity_tjd are matched like any other; the tag embeds
      // the name exactly as it stands.
      case 1207302276: {
        if(tag.equals("layout/item_vdh_0")) {
            return R.layout.item_vdh;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
            return R.layout.activity_webview;
        }
        break;
      }
      case 1270759714: {
        if(tag.equals("layout/march_tags_item_layout_0")) {
            return R.layout.march_tags_item_layout;
        }
        break;
      }
      case 1278825923: {
        if(tag.equals("layout/activity_safe_arrival_remind_0")) {
            return R.layout.activity_safe_arrival_remind;
        }
        break;
      }
      case 1286305647: {
        if(tag.equals("layout/fragment_my_location_0")) {
            return R.layout.fragment_my_location;
        }
        break;
      }
      case 1305311132: {
        if(tag.equals("layout/activity_re_bind_car_explain_0")) {
            return R.layout.activity_re_bind_car_explain;
        }
        break;
      }
      case 1348095926: {
        if(tag.equals("layout/list_item_speciall_store_0")) {
            return R.layout.list_item_speciall_store;
        }
        break;
      }
      case 1369032201: {
        if(tag.equals("layout/activity_offence_query_0")) {
            return R.layout.activity_offence_query;
        }
        break;
      }
      // The titlebar tag follows the same layout/<name>_0 form as the others even though its
      // binding class is imported from a different package; the tag depends only on the layout
      // name.
      case 1385855921: {
        if(tag.equals("layout/titlebar_0")) {
            return R.layout.titlebar;
        }
        break;
      }
      case 1388448525: {
        if(tag.equals("layout/activity_vehicle_detection_history_0")) {
            return R.layout.activity_vehicle_detection_history;
        }
        break;
      }
      case 1400105647: {
        if(tag.equals("layout/activity_car_check_detail_0")) {
            return R.layout.activity_car_check_detail;
        }
        break;
      }
      case 1400592595: {
        if(tag.equals("layout/dialog_pwd_validate_judge_0")) {
            return R.layout.dialog_pwd_validate_judge;
        }
        break;
      }
      case 1417228041: {
        if(tag.equals("layout/march_manager_empty_item_0")) {
            return R.layout.march_manager_empty_item;
        }
        break;
      }
      case 1488131289: {
        if(tag.equals("layout/schedule_arrived_item_0")) {
            return R.layout.schedule_arrived_item;
        }
        break;
      }
      case 1509509342: {
        if(tag.equals("layout/activity_order_detail_0")) {
            return R.layout.activity_order_detail;
        }
        break;
      }
      case 1513524770: {
        if(tag.equals("layout/module_item_address_search_0")) {
            return R.layout.module_item_address_search;
        }
        break;
      }
      case 1540215209: {
        if(tag.equals("layout/item_select_address_0")) {
            return R.layout.item_select_address;
        }
        break;
      }
      case 1580946745: {
        if(tag.equals("layout/activity_message_remind_0")) {
            return R.layout.activity_message_remind;
        }
        break;
      }
      case 1598237856: {
        if(tag.equals("layout/activity_insurance_0")) {
            return R.layout.activity_insurance;
        }
        break;
      }
      case 1652435477: {
        if(tag.equals("layout/item_contact_list_0")) {
            return R.layout.item_contact_list;
        }
        break;
      }
      case 1692213587: {
        if(tag.equals("layout/activity_march_manager_update_0")) {
            return R.layout.activity_march_manager_update;
        }
        break;
      }
      case 1703275295: {
        if(tag.equals("layout/toolbar_camare_0")) {
            return R.layout.toolbar_camare;
        }
        break;
      }
      case 1733786427: {
        if(tag.equals("layout/fragment_location_collect_0")) {
            return R.layout.fragment_location_collect;
        }
        break;
      }
      case 1739720994: {
        if(tag.equals("layout/activity_maintenance_check_0")) {
            return R.layout.activity_maintenance_check;
        }
        break;
      }
      case 1818204840: {
        if(tag.equals("layout/activity_start_0")) {
            return R.layout.activity_start;
        }
        break;
      }
      case 1915214773: {
        if(tag.equals("layout/fragment_geography_fence_0")) {
            return R.layout.fragment_geography_fence;
        }
        break;
      }
      case 1922602865: {
        if(tag.equals("layout/activity_speciall_store_0")) {
            return R.layout.activity_speciall_store;
        }
        break;
      }
      // The tag spells binded and faile as the layout name does. Equals needs the exact
      // characters, so any change to the layout file name has to reach this string, its hash label
      // and the R field together.
      case 1935701227: {
        if(tag.equals("layout/activity_car_binded_faile_0")) {
            return R.layout.activity_car_binded_faile;
        }
        break;
      }
      case 1970598223: {
        if(tag.equals("layout/activity_collected_0")) {
            return R.layout.activity_collected;
        }
        break;
      }
      case 2003391164: {
        if(tag.equals("layout/item_emergency_contact_0")) {
            return R.layout.item_emergency_contact;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
            return R.layout.activity_register;
        }
        break;
      }
      case 2018026701: {
        if(tag.equals("layout/fragment_location_select_0")) {
            return R.layout.fragment_location_select;
        }
        break;
      }
      case 2105788101: {
        if(tag.equals("layout/activity_address_list_0")) {
            return R.layout.activity_address_list;
        }
        break;
      }
      case 2109986453: {
        if(tag.equals("layout/address_list_item_0")) {
            return R.layout.address_list_item;
        }
        break;
      }
    }
    // Reached when no label equals the tag's hash, or when the matching case's equals failed and
    // broke out. Callers can tell this apart from a real layout because the value is 0, which is
    // also the result for a null tag.
    return 0;
  }
  /**
   * Looks up a property name by numeric id in InnerBrLookup.sKeys, where the id is simply the
   * array index. Out-of-range ids give null rather than an ArrayIndexOutOfBoundsException, so
   * callers must check for null.
   */
  String convertBrIdToString(int id) {
    // With the 69 names listed below, valid ids are 0 through 68: id 0 gives _all, id 68 gives
    // vehicleHistoryChildItemModel, and id 69 or -1 gives null. The id < 0 test is needed because
    // the length check alone would let negative ids through to the array read.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Past the check the index is in bounds, so this read cannot throw, and each slot in the table
    // holds a non-null name.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Private nested holder for the name table. Java initializes a class on its first active use,
     * so the array is built the first time convertBrIdToString reads sKeys, not when
     * DataBinderMapper itself is loaded or constructed.
     */
    private static class InnerBrLookup {
        /**
         * Names are sorted by character code, which puts _all first because the underscore sorts
         * before lower-case letters. Position is the id, so inserting a name anywhere but the end
         * changes the id of every name after it, and any id values used elsewhere for those names
         * would then resolve to different strings. The array is reached by all callers through
         * this one static field.
         */
        static String[] sKeys = new String[]{
            "_all",
            "activity",
            "adapter",
            "addressListItemBean",
            "addressListItemViewModel",
            "baseActivity",
            "bean",
            "category",
            "choose",
            "contactId",
            "contactListItemBean",
            "contactListItemViewModel",
            "contactName",
            "contactTel",
            "date",
            "emergencyContactItemBean",
            "emergencyContactMode",
            "enableDiscountsVisible",
            "enableItemCategoryVisible",
            "fragment",
            "getEmergencyContactModel",
            "helpActivity",
            "helpViewModel",
            "historyItemModel",
            "homeFragment",
            "iconName",
            "illegalQueryItemViewModel",
            "illegalQueryViewModel",
            "image",
            "imageUrl",
            "invoiceListActivity",
            "isEdit",
            "item",
            "itemCategoryName",
            "mContext",
            "maintenance4sStoreAdapter",
            "maintenance4sStoreModel",
            "maintenanceHistoryOrderActivity",
            "maintenanceOrderDetailActivity",
            "maintenanceOrderDetailViewModel",
            "maintenanceOrderHistoryModel",
            "maintenanceOrderPriceViewModel",
            "maintenanceOrderResultActivity",
            "maintenanceOrderViewModel",
            "maintenanceStoreDetailActivity",
            "maintenanceStoreDetailViewModel",
            "maintenancingOrderModel",
            "model",
            "name",
            "nameStatus",
            "nearByItemBean",
            "number",
            "offenceQueryActivity",
            "reasonItemBean",
            "reasonListItemViewModel",
            "serviceFragment",
            "showDeleteBtn",
            "sortLetters",
            "storeActivity",
            "storeDistance",
            "storeImage",
            "storeLocation",
            "storeName",
            "storePhone",
            "string",
            "tag",
            "titlebarViewModel",
            "vehicleDetectionHistoryActivity",
            "vehicleHistoryChildItemModel"
        };
    }
}
