/*
 * Names the single order to fetch by its string ID, set through setOrder_id.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One order by its ID.
 */
public class GetOrderInfoRequest extends BaseRequest {
    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
