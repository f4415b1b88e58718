package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 *
 * 分页Response
 *
 */
public class GetOrderListResponse extends BaseResponse {
    /**
     * Null until setData is called. It holds one page of order entries.
     */
    private GetOrderListResponse$Data data;

    public GetOrderListResponse$Data getData() {
        return data;
    }

    public void setData(GetOrderListResponse$Data data) {
        this.data = data;
    }
}
