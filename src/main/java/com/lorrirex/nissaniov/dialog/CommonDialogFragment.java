/*
 * A two-button confirm dialog fragment. Its title, content and button labels come from argument
 * Bundle keys and reach the layout through a data-bound CommonViewModel. A button tap dismisses
 * the dialog and, once an emitter is set, emits 1 for the left (close) button or 2 for the right
 * (ok) button. dialogToObservable turns showing into an Observable: subscribing shows the fragment
 * and stores the emitter, so clicks are reported only after a subscription. That Observable is
 * built once per instance and then reused.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.CommonDialogBinding;
import com.lorrirex.nissaniov.utils.BaseHandler;
import com.zhy.autolayout.utils.AutoUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CommonDialogFragment extends DialogFragment {
    CommonViewModel commonViewModel=new CommonViewModel();
    CommonDialogBinding commonDialogBinding;
    /**
     * Set on subscription. Until then it is null, and the buttons only dismiss.
     */
    ObservableEmitter<Integer> emitter;

    /**
     * Expected keys are "title", "content", "left" and "right".
     */
    public static CommonDialogFragment newInstance(Bundle bundle) {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.setArguments(bundle);
        return commonDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // This runs in onCreateView, which comes before the dialog's content is set, as
        // requestWindowFeature requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        commonDialogBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.common_dialog,
                        container,
                        false
                );
        commonDialogBinding.setModel(commonViewModel);
        // The field emitter is read at click time, so a subscription made after these views exist
        // is still reported.
        commonDialogBinding.tvCancle.setOnClickListener(view -> {
            dismiss();
            if (emitter != null) emitter.onNext(1);
        });
        commonDialogBinding.tvOk.setOnClickListener(view -> {
            dismiss();
            if (emitter != null) emitter.onNext(2);
        });
        AutoUtils.auto(commonDialogBinding.getRoot());
        return commonDialogBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing key gives a null string, which leaves that field of the model unset in effect.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String left = bundle.getString("left");
            String right = bundle.getString("right");

            // The "left" label goes to close (emits 1) and "right" goes to ok (emits 2).
            commonViewModel.title.set(title);
            commonViewModel.content.set(content);
            commonViewModel.close.set(left);
            commonViewModel.ok.set(right);


        }
    }

    /**
     * Created lazily on the first subscription. Its handleMessage is empty, and it is used only to
     * post the delayed listener setup.
     */
    protected BaseHandler handler;

    Observable observable;


    /**
     * 1:关闭 2：确定
     *
     * @param context 用于显示对话框的Activity
     * @param tag     对话框的tag
     * @return 发出按钮点击结果的Observable
     */
    public Observable<Integer> dialogToObservable(Activity context, String tag) {

        // The Observable is cached, so later calls return the one built on the first call, with
        // that call's Activity and tag, even if other arguments are passed.
        if (observable == null) {
            observable = Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> Emitter) {
                    if (handler == null) {
                        handler = new BaseHandler(context) {
                            @Override
                            public void handleMessage(Context context, Message msg) {

                            }
                        };
                    }
                    // Each subscription replaces the stored emitter, so listeners set in
                    // onCreateView report only to the latest subscriber. The shown code never
                    // calls onComplete.
                    emitter = Emitter;
                    show(context.getFragmentManager(), tag);
                    if (handler != null) {
                        // show() commits the fragment asynchronously, so the binding may not exist
                        // yet. The listeners are attached 100 ms later, and are also set in
                        // onCreateView, so the current views always get click handlers.
                        handler.postDelayed(() -> {
                            if (commonDialogBinding != null) {


                                // These listeners capture this subscription's Emitter directly
                                // instead of reading the field.
                                commonDialogBinding.tvCancle.setOnClickListener(view -> {
                                    dismiss();
                                    Emitter.onNext(1);
                                });
                                commonDialogBinding.tvOk.setOnClickListener(view -> {
                                    dismiss();
                                    Emitter.onNext(2);
                                });
                            }
                        }, 100);
                    }
                }
            });
        }


        return observable;
    }
}
