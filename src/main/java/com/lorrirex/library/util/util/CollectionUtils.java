/*
 * Null-tolerant size, emptiness and indexed-access helpers for collections, arrays and adapters,
 * which treat null as empty and return null instead of throwing.
 */
package com.lorrirex.library.util.util;

import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {

	public static int size(Collection<?> c) {
		return (c == null ? 0 : c.size());
	}

	public static int size(Object[] array) {
		return (array == null ? 0 : array.length);
	}

	public static int size(BaseAdapter base) {
		return (base == null ? 0 : base.getCount());
	}

	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.size() == 0;
	}

	public static boolean isNotEmpty(Collection<?> c) {
		return !isEmpty(c);
	}

	public static <E> E get(List<E> lst, int pos) {
		// Null input, a negative index or an index at or past the end all yield null, so a null
		// result can also mean a stored null element.
		if (isEmpty(lst) || pos < 0 || pos >= lst.size()) {
			return null;
		}
		return lst.get(pos);
	}

	public static <E> E first(List<E> lst) {
		return get(lst, 0);
	}

	public static <E> E last(List<E> lst) {
		if (isEmpty(lst))
			return null;
		return get(lst, lst.size() - 1);
	}

	// 针对泛型数组
	public static <E> boolean isEmpty(E[] arr) {
		return arr == null || arr.length == 0;
	}

	public static <E> boolean isNotEmpty(E[] arr) {
		return !isEmpty(arr);
	}

	public static <E> E indexAt(E[] arr, int idx) {
		// Same bounds rule as get: for a 3-element array, idx 0 to 2 return elements, while 3 or
		// -1 return null.
		if (arr == null || arr.length == 0 || idx < 0 || arr.length <= idx)
			return null;
		return arr[idx];
	}

}
