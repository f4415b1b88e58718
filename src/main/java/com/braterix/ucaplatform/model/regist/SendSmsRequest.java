package com.braterix.ucaplatform.model.regist;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * Asks the server to send a verification code to a phone.
 */
public class SendSmsRequest extends BaseRequest {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
