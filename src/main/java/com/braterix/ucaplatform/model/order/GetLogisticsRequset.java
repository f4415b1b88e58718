package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * Asks for the logistics record of one send_id. Shared request fields come from BaseRequest.
 */
public class GetLogisticsRequset extends BaseRequest {
    private String send_id;

    public String getSend_id() {
        return send_id;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }
}
