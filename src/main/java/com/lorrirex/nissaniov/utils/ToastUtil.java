/*
 * Shows toasts through one reused Toast object, so repeated calls replace the visible text instead
 * of queueing new toasts. Each show call is posted to a Handler bound to the main looper, which
 * lets any thread call it. The Toast is created lazily inside the posted runnable, so it is only
 * created and changed on the main thread. Callers reach the shared instance through the
 * double-checked singleton.
 */
package com.lorrirex.nissaniov.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrirex.nissaniov.LanyouApp;

/*** <pre>
 *     desc   : 防止点击重复点击出现重复的Toast，修改其显示文字
 *              用法：getInstance将用來显示土司
 * </pre> **/

public class ToastUtil {

    /**
     * Created on the first display with the context from getSmiContext(), then reused; it is only
     * touched inside runnables that run on the main thread.
     */
    private Toast mToast;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ToastUtil sToastUtil;
    protected Handler handler;

    /**
     * The constructor is public, and each separately built instance has its own Toast, so the
     * replace-instead-of-stack behaviour holds only through getInstance().
     */
    public ToastUtil() {
        handler=new Handler(Looper.getMainLooper());
        mToast=null;
    }

    public static ToastUtil getInstance() {
        if (sToastUtil == null) {
            synchronized (ToastUtil.class) {
                if (sToastUtil == null) {
                    sToastUtil = new ToastUtil();
                }
            }
        }
        return sToastUtil;
    }

    /**
     * 使用短时间显示
     *
     * @param tips 提示文字
     */
    public void showToast(final String tips) {
        showToast(tips, Toast.LENGTH_SHORT);
    }

    /**
     * 使用短时间显示
     *
     * @param tips 提示文字
     */
    public void showToast(final int tips) {
        showToast(tips, Toast.LENGTH_SHORT);
    }


    /**
     * 通过主线程Handler显示，后台线程调用也不会报错
     */
    public void showToast(final String tips, final int duration) {
        // Null or empty text is ignored and nothing is posted.
        if (!TextUtils.isEmpty(tips)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The first call creates the toast; later calls update the text and duration
                    // on the same object and show it again.
                    if (mToast==null){
                        mToast=Toast.makeText(LanyouApp.getSmiContext(),tips,duration);
                        mToast.show();
                    }else {
                        mToast.setText(tips);
                        mToast.setDuration(duration);
                        mToast.show();
                    }
                }
            });
        }
    }


    /**
     * Here tips is a string resource id, and there is no emptiness check; makeText and setText
     * resolve the resource themselves.
     */
    public void showToast(final int tips, final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mToast==null){
                    mToast=Toast.makeText(LanyouApp.getSmiContext(),tips,duration);
                    mToast.show();
                }else {
                    mToast.setText(tips);
                    mToast.setDuration(duration);
                    mToast.show();
                }
            }
        });
    }

}
