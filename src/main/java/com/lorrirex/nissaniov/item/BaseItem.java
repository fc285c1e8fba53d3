/*
 * Abstract base for rows shown by MultiTypeAdapter. It gives subclasses the shared binding
 * variable id, an optional click listener, launcher-icon drawables for error and placeholder
 * images, and a single loading dialog per item. It also exposes the current activity's
 * CompositeDisposable and a saveCache step that persists the shared Constants.cache. Subclasses
 * fill in getLayout and set the protected adapter field when they need positions.
 */
package com.lorrirex.nissaniov.item;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseItem implements MultiTypeAdapter.IItem {
    protected MultiTypeAdapter adapter;
    private View.OnClickListener onClickListener;
    private LoadingDialog loadingDialog;

    @Override
    public int getVariableId() {
        // The same id is returned for every subclass shown, since none overrides it.
        return 32;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public Drawable getError() {
        return ContextCompat.getDrawable(LanyouApp.getInstance(), R.mipmap.icon_launcher);
    }

    public Drawable getPlaceHolder() {
        return ContextCompat.getDrawable(LanyouApp.getInstance(), R.mipmap.icon_launcher);
    }

    /**
     * 加载中dialog
     */
    public void show() {
        // Closes any earlier dialog first so repeated calls do not leave one open behind the new
        // one.
        dismiss();
        loadingDialog = new LoadingDialog();
        loadingDialog.show();
    }

    /**
     * 取消加载中dialog
     */
    public void dismiss() {
        // Null until the first show. After a dismiss the reference is kept, so a later dismiss
        // calls dismiss on it again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 错误回调
     *
     * @param throwable 错误信息
     */
    public void showError(Throwable throwable) {
        // The throwable is not inspected; the only effect is closing the loading dialog.
        dismiss();
    }

    public CompositeDisposable getCompositeDisposable() {
        // Reads the static current activity on each call, so it fails if none has been set.
        return BaseActivity.currentActivity.compositeDisposable;
    }

    public void saveCache() {
        // Serializes the whole shared cache to JSON under the "Cache" preference key, so each
        // history change rewrites everything.
        PrefUtils.getInstance().set("Cache", new Gson().toJson(Constants.cache).toString());
    }
}
