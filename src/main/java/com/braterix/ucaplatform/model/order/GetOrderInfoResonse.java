package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 * Null until setData is called; getData returns the held reference.
 */
public class GetOrderInfoResonse extends BaseResponse {
    private GetOrderInfoResonse$DataBean data;

    public GetOrderInfoResonse$DataBean getData() {
        return data;
    }

    public void setData(GetOrderInfoResonse$DataBean data) {
        this.data = data;
    }
}
