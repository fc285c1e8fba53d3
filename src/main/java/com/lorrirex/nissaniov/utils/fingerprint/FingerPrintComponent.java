/*
 * Guards a user action behind identity verification and reports the outcome through
 * IdentifyResultListener. The whole flow starts in the constructor. If the login response's
 * getCmdPwdIsOpen() is 0, onSuccess fires at once. Otherwise a fingerprint dialog appears when
 * fingerprints are available, and a secure-code dialog when they are not. A final fingerprint
 * failure falls back to the code dialog. Entered codes are checked through
 * SettingApi.vilidateCmdpsw: "1" succeeds, "3003" shows the error inline, and "3004" swaps in a
 * find-password dialog. Cancelling any dialog calls onFailure.
 */
package com.lorrirex.nissaniov.utils.fingerprint;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.DialogPwdValidateBinding;
import com.lorrirex.nissaniov.dialog.FingerPrintDialog;
import com.lorrirex.nissaniov.dialog.FingerPrintDialogEx;
import com.lorrirex.nissaniov.model.Response.SecPwdResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.FingerprintIdentifyUtils;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class FingerPrintComponent {
    private Context mContext;
    private BaseViewModel baseViewModel;
    private String mSecPwd;
    /**
     * The secure-code dialog currently on screen; it is cancelled before a new one is built.
     */
    private FingerPrintDialog mBuilder;

    private final String RESULT_OK = "1";            //  指示成功
    private final String RESULT_ERROR = "3003";      // 指示安全码错误
    private final String RESULT_FAIL = "3004";       // 指示需找回安全码
    private IdentifyResultListener identifyResultListener;
    /**
     * Replaced on each code dialog, so network callbacks always update the latest dialog's views.
     */
    private DialogPwdValidateBinding dialogPwdValidateBinding;

    /**
     * 根据当前手机是否为开启指纹验证决定先显示指纹还是显示安全码
     * 在传入了IdentifyResultListener参数后
     * 若验证成功，则会回调onSuccess()方法，在里面实现验证成功后的逻辑
     * 相反，当验证失败，则会回调onFailure()方法，可以在里面进行失败操作
     * 这里需要特别注意，在onSuccess()方法里，验证的结果，不一定是验证成功安全码和指纹之类的光鲜亮丽的结果
     * 因为触发该方法的情况还有cmdPwdIsOpen是否关闭
     * 所以请在onSuccess()方法里，直接请求网络数据，之后靠网络数据的loading来控制验证流程
     * 而不是在if里进行判空再请求网络数据，避免程序进入不可知区域
     */
    public FingerPrintComponent(Context context, BaseViewModel baseViewModel, IdentifyResultListener identifyResultListener) {
        this.mContext = context;
        this.identifyResultListener = identifyResultListener;
        this.baseViewModel = baseViewModel;
        // Requires the login response and its user to be cached in Constants.cache before
        // construction.
        if (Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen() == 0) {
            // Because this runs inside the constructor, the listener may be called before the
            // constructor returns.
            identifyResultListener.onSuccess();     //  如果登录接口返回cmdPwdIsOpen为0，那么无论是否开启指纹开关或者本设备是否有指纹，都直接回调onSuccess()方法
        } else {                                    //  cmdPwdIsOpen为1的情况都是正常需要验证指纹或安全码的
            if (FingerprintIdentifyUtils.isFingerprintEnable()) {
                showFingerPrintDialog();            //  如果当前设备有指纹设备，并且有录入指纹，显示指纹验证界面
            } else {
                showCheckSecureCodeDialog();        //  否则显示安全码验证验证弹窗
            }
        }
    }

    /**
     * 安全码弹窗
     */
    private void showCheckSecureCodeDialog() {
        // Cancels any earlier code dialog so that only one is shown, for example on fallback after
        // a fingerprint failure.
        if (mBuilder != null) {
            mBuilder.cancel();
        }
        dialogPwdValidateBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_pwd_validate, null, false);
        mBuilder = new FingerPrintDialog(mContext, 0, 0, dialogPwdValidateBinding.getRoot(), R.style.FingerPrint_DialogTheme);
        mBuilder.setCancelable(false);
        mBuilder.show();

        dialogPwdValidateBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder!=null){
                    mBuilder.cancel();
                }
                identifyResultListener.onFailure();
            }
        });

        dialogPwdValidateBinding.gpvPwdValidatePwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Any edit hides the error message shown after a wrong code.
                dialogPwdValidateBinding.tvMessage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onInputFinish(String psw) {
                // A complete entry triggers the server check; requestSecPwdValid reads the code
                // from mSecPwd.
                mSecPwd = psw;
                requestSecPwdValid(mBuilder);
            }
        });
    }

    /**
     * 验证安全码
     */
    protected void requestSecPwdValid(final Dialog dialog) {
        baseViewModel.request(SettingApi.vilidateCmdpsw(mSecPwd), new BaseObserver<SecPwdResponse>() {
            @Override
            protected void onSuccess(SecPwdResponse result) {
                Log.e("FingerPrintComponent", "安全码验证成功: " + result.getMsg());
                // Any other result leaves the dialog open.
                if (result != null && "1".equals(result.getResult())) {       //  只有返回1才是进入回调
                    dismissDialog(dialog);                    //  先让验证安全码的dialog进行消失
                    identifyResultListener.onSuccess();       //  回调给进行下一步点击操作
                }
            }

            @Override
            protected void onFailure(SecPwdResponse result,JsonObject value) {
                Log.e("FingerPrintComponent", "安全码验证失败: " + result.getMsg());
                // On "3003" the server message is shown and the input cleared so the user can
                // retype; the message stays until the next keystroke.
                if (RESULT_ERROR.equals(result.getResult())) {
                    dialogPwdValidateBinding.tvMessage.setVisibility(View.VISIBLE);
                    dialogPwdValidateBinding.tvMessage.setText(result.getMsg());
                    dialogPwdValidateBinding.gpvPwdValidatePwd.clearPassword();
                } else if (RESULT_FAIL.equals(result.getResult())) {
                    showFindSecPwdDialog(mContext, dialog);
                }
            }
        });
    }

    /**
     * 密码输入错误超次弹窗，可取消或前往验证信息页面
     * @param context
     * @param itemDialog
     */
    private void showFindSecPwdDialog(final Context context, final Dialog itemDialog) {
        dismissDialog(itemDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_control_find_pwd_dialog, null);

        // The view bound as tv_cancle ends the flow with onFailure.
        TextView tv_cancle = (TextView) rootView.findViewById(R.id.tv_figure_validate);
        TextView tv_input_psw = (TextView) rootView.findViewById(R.id.tv_input_psw);

        final FingerPrintDialog dialog = new FingerPrintDialog(context, 0, 0, rootView, R.style.FingerPrint_DialogTheme);
        dialog.setCancelable(false);
        dialog.show();

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //  这里在点击取消时调用onFailure()方法，表示验证失败
                dismissDialog(dialog);
                identifyResultListener.onFailure();
            }
        });

        tv_input_psw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                // Neither listener method is called on this path, so the caller receives no
                // result.
                UIHelper.startActivity(mContext, VerifyInformationActivity.class);
            }
        });
    }

    /**
     * 指纹弹窗
     */
    private void showFingerPrintDialog() {
        // The right button is hidden, leaving cancel as the only way out besides a fingerprint
        // result.
        final FingerPrintDialogEx dialogEx = FingerPrintDialogEx.create(mContext, 2)
                .setFigureTip("“日产智联”的Touch ID")
                .setLeftBtn("取消")
                .setSecondTip("请验证已有指纹")
                .setIsHideRightBtn(true);
        dialogEx.setCancelable(false);
        dialogEx.setOnFigerPrintClickListenerAdapter(new FingerPrintDialogEx.OnFigerPrintClickListenerAdapter() {
            @Override
            public void leftBtnClick() {//用户选择取消
                dialogEx.cancel();
                //  这里在点击取消时调用onFailure()方法，表示验证失败
                identifyResultListener.onFailure();
            }
        });
        // The listener field is set by its initializer before the constructor body runs, so it is
        // already non-null when this is called from the constructor.
        dialogEx.setOnFigerPrintIdentifyListener(fingerprintIdentifyListener);
        dialogEx.show();
    }

    //指纹识别回调
    private FingerPrintDialogEx.FingerprintIdentifyListener
            fingerprintIdentifyListener = new FingerPrintDialogEx.FingerprintIdentifyListener() {
        // Remaining attempts as last reported by onNotMatch; -1 means nothing has been reported
        // yet. The parameter of the same name in onNotMatch shadows it, hence the "this." there.
        private int availableTimes = -1;      //可用次数

        @Override
        public void onSucceed(final FingerPrintDialogEx dialog) {//验证成功
            if (dialog != null) {
                dialog.cancel();
            }

            /**
             * 当指纹识别成功的回调会进入到这个方法
             * 在这个方法里执行验证成功后的逻辑
             */
            identifyResultListener.onSuccess();

            // If the last report was one attempt left, the prompt texts are restored to their
            // initial wording.
            if (availableTimes == 1) {
                dialog.setFigureTip("“日产智联”的Touch ID");
                dialog.setSecondTip("请验证已有指纹");
            }
        }

        @Override
        public void onNotMatch(FingerPrintDialogEx dialog, int availableTimes) {//验证失败
            // Stored so that onFailed can tell whether the last allowed attempt was used.
            this.availableTimes = availableTimes;
            if (dialog.isShowing()) {
                dialog.setFigureTip("再试一次");
                dialog.setSecondTip("通过Home键验证已有指纹");
            }
        }

        @Override
        public void onFailed(FingerPrintDialogEx dialog) {
            // onFailed acts only when the last report was one attempt left, and is ignored
            // otherwise; for example, reports of 3, 2 and 1 followed by a failure give a toast,
            // close this dialog and open the code dialog.
            if (availableTimes == 1) {
                if (dialog.isShowing()) {
                    baseViewModel.showToast("指纹验证失败");
                    // Reset so that a later fingerprint round starts without the old count.
                    availableTimes = -1;
                    dialog.cancel();
                    dialog.setFigureTip("“日产智联”的Touch ID");
                    dialog.setSecondTip("请验证已有指纹");
                    //显示密码输入界面
                    showCheckSecureCodeDialog();
                }
            }
        }
    };

    /**
     * Accepts null or already hidden dialogs without error.
     */
    private static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 验证结果回调接口
     */
    public interface IdentifyResultListener {
        //用户触发入口事件之后，验证成功，在该回调方法里处理之后的逻辑
        void onSuccess();

        //  用户触发入口事件之后，验证失败，在该回调方法里进行事件后的处理，也可以在方法里直接提示用户
        void onFailure();
    }
}
