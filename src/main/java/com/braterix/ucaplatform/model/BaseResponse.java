package com.braterix.ucaplatform.model;

/**
 * The reply envelope: code "200" is success, msg the server's message for the user.
 */
public class BaseResponse {
    private String code;
    private String msg;
    private String status;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
