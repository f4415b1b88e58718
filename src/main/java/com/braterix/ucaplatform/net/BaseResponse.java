/*
 * Base for response bodies that exposes a read-only code string, filled in only when the object is
 * deserialized.
 */
package com.braterix.ucaplatform.net;

public class BaseResponse {

    private String code;

    public String getCode() {
        return code;
    }
}
