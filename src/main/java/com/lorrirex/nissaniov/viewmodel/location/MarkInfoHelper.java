/*
 * Process-wide singleton cache of map marker lists, one list per fixed key, which can also
 * broadcast changes on EventBus. getList maps each key to its own lazily created list and throws
 * IllegalArgumentException for any other key, so every keyed method fails the same way. saveMarker
 * replaces a list and addMarker appends to one, each optionally posting a MarkerListEvent or
 * MarkerEvent; putKey reposts a whole list on demand.
 */
package com.lorrirex.nissaniov.viewmodel.location;

import com.lorrirex.nissaniov.model.bean.MarkerInfo;
import com.lorrirex.nissaniov.model.event.MarkerEvent;
import com.lorrirex.nissaniov.model.event.MarkerListEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Marker信息统一获取工具类，
 * 1.对Marker信息的获取，添加，删除
 * 2.Marker信息保存的值对象为List所以仍然存在线程不安全的可能
 */
public class MarkInfoHelper {
    private Map<String, List<MarkerInfo>> map = new HashMap<>();
    //收藏位置Marker信息
    public static final String COLLECT_LOCATION = "collect";
    //选择位置Marker信息
    public static final String SELECT_ADDRESS = "address";
    //围栏Marker信息
    public static final String FENCE = "fence";
    //我的位置Marker信息
    public static final String MY_LOCATION = "mine";
    //汽车位置Marker信息
    public static final String CAR_ADDRESS = "car";
    /**
     * Backing lists for the five keys, each created on its first getList call and kept for the
     * singleton's lifetime.
     */
    private List<MarkerInfo> collectList, addressList, fenceList, mineList, carList;
    //volatile保证双重检查时实例可见
    static volatile MarkInfoHelper defaultInstance;

    private MarkInfoHelper() {
    }

    //单例模式确保对象唯一性
    public static MarkInfoHelper getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (defaultInstance == null)
            synchronized (MarkInfoHelper.class) {
                if (defaultInstance == null)
                    defaultInstance = new MarkInfoHelper();
            }
        return defaultInstance;
    }

    //保存用户所有Marker信息到List中,这里会做判断是否发送Marker信息
    public void saveMarker(String key, List<MarkerInfo> markerInfos, boolean needSendMarkerMsg) {
        // Clear followed by addAll keeps the same list object, so references from earlier getList
        // calls see the new contents. The list that gets posted is the caller's argument, not the
        // stored list.
        getList(key).clear();
        getList(key).addAll(markerInfos);
        if (needSendMarkerMsg)
            postMarkMessage(markerInfos, key);
    }

    public void removeMarker(String key, int collectid) {
        // Removes only the first marker with this collect id, and does nothing when none matches.
        for (int i = 0; i < getList(key).size(); i++) {
            if (getList(key).get(i).getCollectId() == collectid) {
                getList(key).remove(i);
                break;
            }
        }
    }

    public void addMarker(String key, MarkerInfo markerInfo, boolean needPostMsg) {
        // A marker already present by MarkerInfo.equals is ignored and posts nothing. The posted
        // count is the size after adding: adding to a list of 2 posts 3.
        if (!getList(key).contains(markerInfo)) {
            getList(key).add(markerInfo);
            if (needPostMsg)
                postMarkMessage(markerInfo, getList(key).size(), key);
        }
    }

    /**
     * @return 列表中是否存在该id的Marker
     */
    public boolean checkId(String key, String id) {
        // Matches on getId and skips markers whose id is null; an empty list gives false.
        boolean isExist = false;
        if (getList(key).size() != 0) {
            Iterator<MarkerInfo> iterator = getList(key).iterator();
            while (iterator.hasNext()) {
                MarkerInfo markerInfo = iterator.next();
                if (markerInfo.getId() != null && markerInfo.getId().equals(id)) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    /**
     * 通过id获取选择地址的Id列表下标
     *
     * @param key 获取要在哪个list，定义的键值在MarkInfoHelper中定义
     * @param id  要找的key值，这里是marker.getId()
     * @return 下标，未找到时为-1
     */
    public int getIdPosition(String key, String id) {
        for (int i = 0; i < getList(key).size(); i++) {
            if (getList(key).get(i).getId() != null && getList(key).get(i).getId().equals(id))
                return i;
        }
        return -1;
    }

    public List<MarkerInfo> getList(String key) {
        List<MarkerInfo> mList;
        // Keys are compared with equals on the key, so a null key throws NullPointerException
        // before the IllegalArgumentException is reached.
        if (key.equals(COLLECT_LOCATION)) {
            mList = collectList == null ? collectList = new ArrayList<>() : collectList;
        } else if (key.equals(SELECT_ADDRESS)) {
            mList = addressList == null ? addressList = new ArrayList<>() : addressList;
        } else if (key.equals(FENCE)) {
            mList = fenceList == null ? fenceList = new ArrayList<>() : fenceList;
        } else if (key.equals(MY_LOCATION)) {
            mList = mineList == null ? mineList = new ArrayList<>() : mineList;
        } else if (key.equals(CAR_ADDRESS)) {
            mList = carList == null ? carList = new ArrayList<>() : carList;
        } else {
            throw new IllegalArgumentException("KEY值不正确");
        }
        return mList;
    }

    //发送该类型的所有Marker信息
    public void putKey(String key) {
        // Posts the live stored list, so subscribers hold the same object that later saveMarker or
        // addMarker calls change.
        postMarkMessage(getList(key), key);
    }

    //通过EventBus发送Marker信息
    private void postMarkMessage(List<MarkerInfo> markerInfoList, String type) {
        EventBus.getDefault().post(new MarkerListEvent(markerInfoList, type));
    }

    private void postMarkMessage(MarkerInfo markerInfo, int count, String type) {
        EventBus.getDefault().post(new MarkerEvent(markerInfo, count, type));
    }

    private void postRemoveMark() {

    }
}
