package com.braterix.ucaplatform.model.brand;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 * 查看品牌内容: data is the brand's HTML.
 */
public class GetBrandContentResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
