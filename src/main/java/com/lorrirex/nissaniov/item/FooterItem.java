/*
 * Footer row carrying a display title and type. When the footer does not show the no-history text,
 * clearCache empties the shared addressHistory, persists the cache and posts the plain string
 * "clearCache" on EventBus.
 */
package com.lorrirex.nissaniov.item;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.Constants;

import org.greenrobot.eventbus.EventBus;

public class FooterItem extends BaseItem {
    private String title;
    private int type;

    public FooterItem(int type, String title) {
        this.title = title;
        this.type = type;
    }

    public void clearCache() {
        // With the no-history title there is nothing to clear, so nothing is saved or posted.
        if (!title.equals("暂无历史记录")) {
            Constants.cache.addressHistory.clear();
            saveCache();
            EventBus.getDefault().post("clearCache");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_footer;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
