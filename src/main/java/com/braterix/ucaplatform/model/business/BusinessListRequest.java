package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One page of a trading-hall list (group buys, matches, biddings, entrusts) with its filters;
 * an empty filter means all.
 */
public class BusinessListRequest extends BaseRequest {
    private int pageNo = 1;
    private int pageSize = 20;
    private String class1;
    private String status;
    private String type;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setClass1(String class1) {
        this.class1 = class1;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
