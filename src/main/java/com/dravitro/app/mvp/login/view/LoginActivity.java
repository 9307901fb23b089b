/*
 * Login screen: it collects account and password and sends them to LoginPresenter only after the
 * agreement checkbox is ticked and both fields are non-empty. On success it shows a toast, posts a
 * LoginEvent on EventBus, opens the main screen unless the caller asked otherwise, and finishes; a
 * failure does nothing here. The register and forgot-password links pass the typed account on, and
 * the agreement text opens its two documents in MyWebView.
 */
package com.dravitro.app.mvp.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityLoginBinding;
import com.dravitro.app.eventbus.LoginEvent;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.login.presenter.ILoginPresenter;
import com.dravitro.app.mvp.login.presenter.LoginPresenter;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.webview.MyWebView;
import com.dravitro.app.widget.ITextListener;
import com.dravitro.app.widget.SpannableText;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<ILoginPresenter, ActivityLoginBinding> implements ILoginView, View.OnClickListener, ITextListener {
    /**
     * Agreement checkbox state: it starts unticked, is flipped by linear_xieyi_01 and is checked
     * before every login attempt.
     */
    private boolean flag_xieyi = false;
    /**
     * These are values of the "login_type" extra read in setResult. TYPE_ONE is also the default
     * when the extra is absent, and it sends the user to the main screen after login.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        SpannableText spannableText = new SpannableText(this, this);
        // The sentence and its two bracketed targets each get one URL; taps on a target arrive at
        // onClickText, since this activity is passed in as the ITextListener.
        spannableText.setParam("登录即表示您已详细阅读并同意《用户协议》与《隐私政策》", "《用户协议》", "《隐私政策》", "http://h5.app.example/h5/#/pagesD/xieyi/fuwu", "http://h5.app.example/h5/#/pagesD/xieyi/yinsi");
        spannableText.setTargetStyle(R.color.red, false);
        spannableText.setTextView(mBinding.tvXieyi);
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.tvClickRegister.setOnClickListener(this);
        mBinding.tvForgotPwd.setOnClickListener(this);
        mBinding.linearXieyi01.setOnClickListener(this);
        // An account passed in the "username" extra prefills the field; null or empty leaves the
        // field as it is.
        String username = getIntent().getStringExtra("username");
        if (!TextUtils.isEmpty(username)) {
            mBinding.etAccount.setText(username);
        }

    }

    @Override
    protected ILoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected ActivityLoginBinding bindInflater() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                if (!flag_xieyi) {
                    ToastUtil.show("请先同意协议");
                    return;
                }

                // Both fields are trimmed first, so input of only spaces counts as empty: "  "
                // becomes "" and shows the empty-account toast.
                String name = mBinding.etAccount.getEditableText().toString().trim();
                String pwd = mBinding.etPwd.getEditableText().toString().trim();
                if (name == null || name.length() == 0) {
                    ToastUtil.show("账号不能为空");
                    return;
                }
                if (pwd == null || pwd.length() == 0) {
                    ToastUtil.show("密码不能为空");
                    return;
                }

                mPresenter.login(name, pwd);
                break;
            case R.id.tv_click_register:
                String accont = mBinding.etAccount.getEditableText().toString().trim();
                // The trimmed account is handed to IntentManager; an empty field passes "".
                IntentManager.getInstance().goRegisterActivity(this, accont == null ? "" : accont);
                break;
            case R.id.tv_forgot_pwd:
                String accont_pwd = mBinding.etAccount.getEditableText().toString().trim();
                IntentManager.getInstance().goUpdataPwdActivity(this, accont_pwd == null ? "" : accont_pwd);
                break;
            case R.id.linear_xieyi_01:
                // Each tap flips the flag and swaps the icon to match.
                flag_xieyi = !flag_xieyi;
                if (flag_xieyi) {
                    mBinding.imgXieyi.setImageResource(R.mipmap.icon_login_sel);
                } else {
                    mBinding.imgXieyi.setImageResource(R.mipmap.icon_login_no);
                }
                break;
        }
    }

    @Override
    public void setResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show("登录成功");
            EventBus.getDefault().post(new LoginEvent());
            // Any value other than TYPE_ONE, such as TYPE_TWO, skips the main screen and only
            // finishes, returning to whatever screen started login.
            int type = getIntent().getIntExtra("login_type", TYPE_ONE);
            if (type == TYPE_ONE) {
                IntentManager.getInstance().goMainActivity(getMContext());
            }
            finish();
        }
    }

    @Override
    public void onClickText(String url, String title) {
        // The title and URL come from SpannableText; "type" "2" and "urlType" "url" are fixed
        // extras for MyWebView.
        Intent intent = new Intent(this, MyWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("type", "2");
        intent.putExtra("url", url);
        intent.putExtra("urlType", "url");
        startActivity(intent);
    }
}
