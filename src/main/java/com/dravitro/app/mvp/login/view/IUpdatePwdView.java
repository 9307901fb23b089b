/*
 * Password-reset view contract: receives the reset outcome and any fetched verification code.
 */
package com.dravitro.app.mvp.login.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.login.modle.CodeObj;

public interface IUpdatePwdView extends IBaseView {
     void setResult(boolean isSuccess);

    void setCode(CodeObj codeObj);
}
