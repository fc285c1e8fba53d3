package com.lorrirex.nissaniov;

/**
 * Ids of the bindable names used by the layouts. Each id is the name's position in
 * DataBinderMapper's name table, so convertBrIdToString(BR.x) gives back "x".
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int adapter = 2;
    public static final int addressListItemBean = 3;
    public static final int addressListItemViewModel = 4;
    public static final int baseActivity = 5;
    public static final int bean = 6;
    public static final int category = 7;
    public static final int choose = 8;
    public static final int contactId = 9;
    public static final int contactListItemBean = 10;
    public static final int contactListItemViewModel = 11;
    public static final int contactName = 12;
    public static final int contactTel = 13;
    public static final int date = 14;
    public static final int emergencyContactItemBean = 15;
    public static final int emergencyContactMode = 16;
    public static final int enableDiscountsVisible = 17;
    public static final int enableItemCategoryVisible = 18;
    public static final int fragment = 19;
    public static final int getEmergencyContactModel = 20;
    public static final int helpActivity = 21;
    public static final int helpViewModel = 22;
    public static final int historyItemModel = 23;
    public static final int homeFragment = 24;
    public static final int iconName = 25;
    public static final int illegalQueryItemViewModel = 26;
    public static final int illegalQueryViewModel = 27;
    public static final int image = 28;
    public static final int imageUrl = 29;
    public static final int invoiceListActivity = 30;
    public static final int isEdit = 31;
    public static final int item = 32;
    public static final int itemCategoryName = 33;
    public static final int mContext = 34;
    public static final int maintenance4sStoreAdapter = 35;
    public static final int maintenance4sStoreModel = 36;
    public static final int maintenanceHistoryOrderActivity = 37;
    public static final int maintenanceOrderDetailActivity = 38;
    public static final int maintenanceOrderDetailViewModel = 39;
    public static final int maintenanceOrderHistoryModel = 40;
    public static final int maintenanceOrderPriceViewModel = 41;
    public static final int maintenanceOrderResultActivity = 42;
    public static final int maintenanceOrderViewModel = 43;
    public static final int maintenanceStoreDetailActivity = 44;
    public static final int maintenanceStoreDetailViewModel = 45;
    public static final int maintenancingOrderModel = 46;
    public static final int model = 47;
    public static final int name = 48;
    public static final int nameStatus = 49;
    public static final int nearByItemBean = 50;
    public static final int number = 51;
    public static final int offenceQueryActivity = 52;
    public static final int reasonItemBean = 53;
    public static final int reasonListItemViewModel = 54;
    public static final int serviceFragment = 55;
    public static final int showDeleteBtn = 56;
    public static final int sortLetters = 57;
    public static final int storeActivity = 58;
    public static final int storeDistance = 59;
    public static final int storeImage = 60;
    public static final int storeLocation = 61;
    public static final int storeName = 62;
    public static final int storePhone = 63;
    public static final int string = 64;
    public static final int tag = 65;
    public static final int titlebarViewModel = 66;
    public static final int vehicleDetectionHistoryActivity = 67;
    public static final int vehicleHistoryChildItemModel = 68;
}
