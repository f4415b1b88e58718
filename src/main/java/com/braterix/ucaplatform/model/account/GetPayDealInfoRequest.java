package com.braterix.ucaplatform.model.account;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One bill record by its ID.
 */
public class GetPayDealInfoRequest extends BaseRequest {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
