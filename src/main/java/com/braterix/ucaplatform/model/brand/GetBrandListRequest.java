package com.braterix.ucaplatform.model.brand;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * 获取品牌列表: type "-1" gold merchants, "0" purchasers, "1" suppliers, "2" service providers;
 * count the number of brands wanted.
 */
public class GetBrandListRequest extends BaseRequest {
    private String type;
    private int count;

    public void setType(String type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
