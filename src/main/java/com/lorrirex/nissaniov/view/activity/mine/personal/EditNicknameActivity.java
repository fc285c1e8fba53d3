/*
 * Lets the user edit a nickname under a title bar whose right-hand text submits it. The field is
 * filled from the launching intent's "nickname" extra. A text watcher rolls back any edit that
 * makes the text longer than 18 bytes or adds a character that the containsEmoji filter rejects.
 * Tapping the right-hand text passes the current field text to the view model's handleSubmit.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditNicknameBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.EditNicknameViewModel;

public class EditNicknameActivity extends BaseActivity<ActivityEditNicknameBinding> {
    EditNicknameViewModel mModel = new EditNicknameViewModel();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

        //监控昵称编辑框
        mBinding.edittextNickname.addTextChangedListener(new TextWatcher() {
            // Copy of the text just before the current edit, used to put that edit back.
            private String tempNickName;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tempNickName = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.getBytes uses the platform default charset, which is UTF-8 on Android.
                // Six Chinese characters at 3 bytes each make 18 bytes and pass; a seventh makes
                // 21 bytes and is undone.
                if ((s.toString().getBytes().length > 18) || containsEmoji(s.toString())) {//昵称长度超过18字节或含有Emoji表情时
                    mBinding.edittextNickname.setText(tempNickName);
                    // Puts the cursor where the rejected edit began, a position that exists in the
                    // restored text.
                    mBinding.edittextNickname.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //清空输入框按钮
        mBinding.buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.edittextNickname.setText("");
            }
        });
        //初始化昵称
        Bundle bundle = getIntent().getExtras();
        // When the "nickname" extra is present, it fills the field and the cursor goes after its
        // last character.
        if (bundle.containsKey("nickname")) {
            mBinding.edittextNickname.setText(bundle.getString("nickname"));
            mBinding.edittextNickname.setSelection(mBinding.edittextNickname.getText().toString().length());
        }
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.edit_nackname));
        mToolbarViewModel.toolRightTv.set(getString(R.string.btn_modifypwd_accomplish));
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
    }

    @Override
    public void onRightTextOnClick() {
        mModel.handleSubmit(mBinding.edittextNickname.getText().toString());
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Checks the UTF-16 chars one at a time and returns true at the first char the filter
        // rejects. An empty string returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断字符是否为非Emoji的普通字符
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Surrogates (0xD800–0xDFFF)
        // fail, so any character stored as a surrogate pair is reported, as are other control
        // characters and 0xFFFE–0xFFFF.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) &&
                (codePoint <= 0x10FFFF));
    }
}
