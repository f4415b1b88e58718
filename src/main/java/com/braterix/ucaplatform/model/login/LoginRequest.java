/*
 * Login request body with three string fields, each filled through its own setter. The field
 * spelled paltform is kept as it stands.
 */
package com.braterix.ucaplatform.model.login;

import com.braterix.ucaplatform.model.BaseRequest;

public class LoginRequest extends BaseRequest {
    private String paltform;
    private String username;
    private String password;

    public void setPaltform(String paltform) {
        this.paltform = paltform;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
