package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One page of the products of a category (each level optional), or with status set ("1" on sale,
 * "0" not) one page of the requesting user's own products in that state.
 */
public class GetProductListRequest extends BaseRequest {
    private String type1;
    private String type2;
    private String type3;
    private int page = 1;
    private String status;

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public void setType3(String type3) {
        this.type3 = type3;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
