/*
 * Base for list models that are Serializable and can build their own adapter item.
 */
package com.lorrirex.nissaniov.model;

import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.item.BaseItem;

import java.io.Serializable;

public class BaseModel implements Serializable {
    private static final long serialVerisionUID = 1L;
    private static final long serialVersionUID = 1L;
    /**
     * Both defaults return null until a subclass overrides one.
     */
    public BaseItem createItem(MultiTypeAdapter adapter) {
        return null;
    }
    public BaseItem createItem(int type, MultiTypeAdapter adapter) {
        return null;
    }
}
