package com.braterix.ucaplatform.model.regist;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * Checks the verification code sent to a phone.
 */
public class CheckCodeRequest extends BaseRequest {
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
