package com.dravitro.app.network.response.login;

/**
 * The data of the password-reset answer. Only its arrival is used (UpdatePwdPresenter), so no
 * field is read.
 */
public class UpdatePwdResp {
}
