package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.CommonResponse;

/**
 * The reply to saving qualification data: success, and the server's message when it refused.
 */
public class CertificationResponse extends CommonResponse {
    public boolean success;
    public String message;
}
