/*
 * Replacement for Matisse (com.zhihu.matisse, not served here): a rule the app adds to the picker.
 * For items whose kind is among constraintTypes(), filter() may give a cause to refuse them.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** Kinds of file this rule looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** A cause to refuse the item, or null to accept it. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Runs the rule if the item's kind is one it looks at; null = accepted. */
    public final IncapableCause check(Context context, Item item) {
        Set<MimeType> types = constraintTypes();
        MimeType type = MimeType.of(item.mimeType);
        if (types == null || type == null || !types.contains(type)) {
            return null;
        }
        return filter(context, item);
    }
}
