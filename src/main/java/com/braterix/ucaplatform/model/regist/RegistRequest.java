/*
 * Registers a new user from a user name, a phone, the verification code sent to that phone and a
 * password, each set through its own setter.
 */
package com.braterix.ucaplatform.model.regist;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * A new user, with the code sent to its phone.
 */
public class RegistRequest extends BaseRequest {
    private String username;
    private String phone;
    private String code;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
