package com.braterix.ucaplatform.model.regist;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * Asks whether a user name is registered (and for its phone).
 */
public class CheckPhoneRequest extends BaseRequest {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
