package com.dravitro.app.network.response.login;

/**
 * The data of the register answer. Only its arrival is used (RegisterPresenter), so no field is
 * read.
 */
public class RegisterResp {
}
