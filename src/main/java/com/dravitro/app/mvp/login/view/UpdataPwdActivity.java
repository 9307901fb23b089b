/*
 * Runs the password reset screen, where the user enters a phone number, a new password twice and a
 * verification code, which are sent to the presenter's updatePwd. All clicks go through one
 * onClick switch, and the code button asks the presenter to send a code to the phone number. The
 * presenter replies through setCode, which on code 200 starts a 60-second countdown that keeps the
 * code button unclickable, and through setResult, which closes the screen on success. A username
 * from the launching intent prefills the account field.
 */
package com.dravitro.app.mvp.login.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityUpdateBinding;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.login.modle.CodeObj;
import com.dravitro.app.mvp.login.presenter.IUpdatePwdPresenter;
import com.dravitro.app.mvp.login.presenter.UpdatePwdPresenter;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ToastUtil;

public class UpdataPwdActivity extends BaseActivity<IUpdatePwdPresenter, ActivityUpdateBinding> implements IUpdatePwdView, View.OnClickListener {
    private Integer mVerificationCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mBinding.tvUpdatePwd.setOnClickListener(this);
        mBinding.tvVerificationText.setOnClickListener(this);
        String username = getIntent().getStringExtra("username");
        if(!TextUtils.isEmpty(username)) mBinding.etAccount.setText(username);
    }

    @Override
    protected IUpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter(this);
    }

    @Override
    protected ActivityUpdateBinding bindInflater() {
        return ActivityUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_pwd:
                clickUpdatePwd();
                break;
            case R.id.tv_verification_text:
                // The code request reads the phone field; input that is blank after trimming stops
                // here with a toast and sends nothing.
                String mobile = mBinding.etPhoneNum.getEditableText().toString().trim();
                if(mobile==null||mobile.length()==0) {
                    ToastUtil.show("账号不能为空");
                    return;
                }else {
                    mPresenter.getVerificationCode(mobile);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Checks phone, password, repeated password and code in that order; the first blank one shows
     * its toast and aborts, so each tap shows at most one message. Only these four trimmed values
     * are sent to updatePwd, with both passwords passed on as entered.
     */
    private void clickUpdatePwd() {
        String mAccount = mBinding.etAccount.getEditableText().toString().trim();
        String mPhoneNum = mBinding.etPhoneNum.getEditableText().toString().trim();
        String mPassword = mBinding.etPwd.getEditableText().toString().trim();
        String mPwdRepeat = mBinding.etPwdRepat.getEditableText().toString().trim();
        String mVcode = mBinding.etVerificationCode.getEditableText().toString().trim();
        if(mPhoneNum==null||mPhoneNum.length()==0) {
            ToastUtil.show("手机号不能为空");
            return;
        } if(mPassword==null||mPassword.length()==0) {
            ToastUtil.show("密码不能为空");
            return;
        } if(mPwdRepeat==null||mPwdRepeat.length()==0) {
            ToastUtil.show("重复密码不能为空");
            return;
        } if(mVcode==null||mVcode.length()==0) {
            ToastUtil.show("验证码不能为空");
            return;
        }
        mPresenter.updatePwd(mPhoneNum,mPassword,mPwdRepeat,mVcode);
    }

    @Override
    public void setResult(boolean isSuccess) {
        // A false result does nothing here, leaving the form filled for another try.
        if(isSuccess) {
            ToastUtil.show("修改密码成功！");
            finish();
        }
    }

    @Override
    public void setCode(CodeObj codeObj) {
        if(codeObj==null) return;
        // Any code other than 200 shows the server message and leaves the button enabled; 200
        // locks the button until the timer's onFinish re-enables it.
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
     * Ticks once a second for 60 seconds; the remaining milliseconds are divided by 1000 with
     * truncation, so 42700 shows 42S.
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
        // Cancelling keeps pending ticks from touching the views after the screen is destroyed.
        mDownTimer.cancel();
    }
}
