/*
 * Runs the sign-up screen, where the user enters an account, a password twice, a phone number, a
 * verification code and an optional invitation code, then sends them to the presenter. All clicks
 * go through one onClick switch. The register button is refused until the agreement row has been
 * ticked, and the code button asks the presenter to send a code to the phone number. The presenter
 * replies through setCode, which starts a 60-second countdown that keeps the code button
 * unclickable, and through setResult, which closes the screen on success.
 */
package com.dravitro.app.mvp.login.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityRegisterBinding;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.login.modle.CodeObj;
import com.dravitro.app.mvp.login.presenter.IRegisterPresenter;
import com.dravitro.app.mvp.login.presenter.RegisterPresenter;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.webview.MyWebView;
import com.dravitro.app.widget.ITextListener;
import com.dravitro.app.widget.SpannableText;

public class RegisterActivity extends BaseActivity<IRegisterPresenter, ActivityRegisterBinding> implements IRegisterView, View.OnClickListener, ITextListener {
    private Integer mVerificationCode;
    /**
     * Starts false and is changed only by tapping the agreement row, so registering is refused
     * until the user ticks it once; a second tap clears it again.
     */
    private boolean flag_xieyi=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        SpannableText spannableText = new SpannableText(this,this);
        spannableText.setParam("登录即表示您已详细阅读并同意《用户协议》与《隐私政策》","《用户协议》", "《隐私政策》",
                "http://h5.example/h5/#/pagesD/xieyi/fuwu",
                "http://h5.example/h5/#/pagesD/xieyi/yinsi");
        spannableText.setTargetStyle(R.color.red, false);
        spannableText.setTextView(mBinding.tvXieyi);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.tvVerificationText.setOnClickListener(this);
        mBinding.linearXieyi01.setOnClickListener(this);
        String username = getIntent().getStringExtra("username");
        if(!TextUtils.isEmpty(username)) mBinding.etAccount.setText(username);
    }

    @Override
    protected IRegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected ActivityRegisterBinding bindInflater() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                if(!flag_xieyi) {
                    ToastUtil.show("请先同意协议");
                } else {
                    clickRegister();
                }
                break;
            case R.id.tv_verification_text:
                // The code request reads the phone field, not the account field; input that is
                // blank after trimming stops here with a toast.
                String mobile = mBinding.etPhoneNum.getEditableText().toString().trim();
                if(mobile==null||mobile.length()==0) {
                    ToastUtil.show("账号不能为空");
                    return;
                }else {
                    mPresenter.getVerificationCode(mobile);
                }
                break;
            case R.id.linear_xieyi_01:
                // XOR with true flips the flag: false becomes true on the first tap and true on
                // the next, and the icon below follows the new value.
                flag_xieyi=flag_xieyi^true;
                if(flag_xieyi) {
                    mBinding.imgXieyi.setImageResource(R.mipmap.icon_login_sel);
                } else {
                    mBinding.imgXieyi.setImageResource(R.mipmap.icon_login_no);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Trims every field, then checks account, password, repeated password, phone and code in that
     * order; the first blank one shows its own toast and aborts, so each tap shows at most one
     * message. The invitation code is optional and is sent as typed, possibly empty, and both
     * passwords are passed on as entered.
     */
    private void clickRegister() {
        String mAccount = mBinding.etAccount.getEditableText().toString().trim();
        String mPassword = mBinding.etPwd.getEditableText().toString().trim();
        String mPwdRepeat = mBinding.etPwdRepat.getEditableText().toString().trim();
        String mPhoneNum = mBinding.etPhoneNum.getEditableText().toString().trim();
        String mVcode = mBinding.etVerificationCode.getEditableText().toString().trim();
        String mInvitationCode = mBinding.etInvitationCode.getEditableText().toString().trim();

        if(mAccount==null||mAccount.length()==0) {
            ToastUtil.show("账号不能为空");
            return;
        } if(mPassword==null||mPassword.length()==0) {
            ToastUtil.show("密码不能为空");
            return;
        } if(mPwdRepeat==null||mPwdRepeat.length()==0) {
            ToastUtil.show("重复密码不能为空");
            return;
        } if(mPhoneNum==null||mPhoneNum.length()==0) {
            ToastUtil.show("手机号不能为空");
            return;
        } if(mVcode==null||mVcode.length()==0) {
            ToastUtil.show("验证码不能为空");
            return;
        }
        if(mInvitationCode==null) mInvitationCode="";
        mPresenter.register(mAccount,mPassword,mPwdRepeat,mPhoneNum,mVcode,mInvitationCode);
    }

    @Override
    public void setResult(boolean isSuccess) {
        // Only success is handled: a toast, then finish() leaves the screen; a false result leaves
        // the form as it is for another try.
        if(isSuccess) {
            ToastUtil.show("注册成功！");
            finish();
        }
    }

    @Override
    public void setCode(CodeObj codeObj) {
        if(codeObj==null) return;
        // Any code other than 200 shows the server's message and leaves the button usable; only
        // 200 starts the countdown and locks the button, so no second request can be sent until
        // onFinish re-enables it.
        if(codeObj.getCode()!=200) {
            ToastUtil.show(codeObj.getMessage());
        }
        else {
            Logger.d("code="+codeObj.toString());
            mDownTimer.start();
            mBinding.tvVerificationText.setClickable(false);
        }

    }

    /**
     * Counts down 60 seconds in 1-second ticks; onTick divides the remaining milliseconds by 1000
     * with integer division, so 59000 shows 59S and 58400 shows 58S.
     */
    CountDownTimer mDownTimer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvVerificationText.setTextColor(Color.parseColor("#8A8A8E"));
            mBinding.tvVerificationText.setText("重新获取"+millisUntilFinished/1000+"S");
        }

        @Override
        public void onFinish() {
            mBinding.tvVerificationText.setTextColor(Color.parseColor("#F5483C"));
            mBinding.tvVerificationText.setClickable(true);
            mBinding.tvVerificationText.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the views of a destroyed screen.
        mDownTimer.cancel();
    }

    /**
     * 借助 SpannableText 点击text第几个字符串
     * @param url 跳转链接
     */
    @Override
    public void onClickText(String url,String title) {
        Intent intent = new Intent(this, MyWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("type", "2");
        intent.putExtra("url", url);
        intent.putExtra("urlType", "url");
        startActivity(intent);
    }
}
