/*
 * Carries a password change for the logged-in user: the old password to prove who is asking and
 * the new one to set, each filled through its own setter.
 */
package com.braterix.ucaplatform.model.login;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * The logged-in user's old and new password.
 */
public class ModifyPasswdRequest extends BaseRequest {
    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
