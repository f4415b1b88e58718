/*
 * Carries one send_id next to BaseRequest's fields; send_id stays null until setSend_id is called
 * and is stored unchecked.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetSendOrderInfoRequest extends BaseRequest {
    private String send_id;

    public String getSend_id() {
        return send_id;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }
}
