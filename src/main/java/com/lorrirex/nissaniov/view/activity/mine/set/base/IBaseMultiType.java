/*
 * Lets list items report which view type a RecyclerView adapter should use for them.
 */
package com.lorrirex.nissaniov.view.activity.mine.set.base;

/**
 * 适用于支持多类型的RecyclerView，让数据实现该接口来标识类型
 */

public interface IBaseMultiType {
    int getItemViewType();
}
