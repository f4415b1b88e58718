package com.braterix.ucaplatform.model.login;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * A new password for the phone whose code was checked.
 */
public class ResetPwdRequest extends BaseRequest {
    private String phone;
    private String password;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
