/*
 * Orders contact entries by their sort letters: equal letters tie, "@" sorts before everything
 * else, "#" sorts after everything else, and all other letters compare as strings.
 */
package com.lorrirex.nissaniov.widget.sortlistview;

import com.lorrirex.nissaniov.model.bean.AddressListItemBean;

import java.util.Comparator;

/**
 * 按首字母排序通讯录条目："@" 排最前，"#" 排最后，其余按字母顺序。
 */
public class PinyinComparator implements Comparator<AddressListItemBean> {

    @Override
    public int compare(AddressListItemBean o1, AddressListItemBean o2) {
        // The equality check comes first, so two "@" entries or two "#" entries return 0 rather
        // than -1.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
