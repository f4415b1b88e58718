package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * The id of the group buy, bidding or match whose detail is asked for.
 */
public class BusinessInfoRequest extends BaseRequest {
    private String id;

    public BusinessInfoRequest(String id) {
        this.id = id;
    }
}
