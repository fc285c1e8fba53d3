/*
 * Adds two public lists to BaseResponse, one of display item codes and one of shortcut key
 * entries. Both inner classes are non-static, so each entry instance needs an enclosing
 * IwidgetResponse.
 */
package com.lorrirex.nissaniov.model.common;

import java.util.List;

public class IwidgetResponse extends BaseResponse {

    public List<Rows> rows;
    public List<ShortcutKeys> shortcutKeys;

    public class Rows{
        public String displayItemCode;
    }
    public class ShortcutKeys{
        public int id;
        public int userId;
        public String keyCode;
        public String vin;
    }
}
