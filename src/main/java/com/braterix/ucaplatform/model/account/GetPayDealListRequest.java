package com.braterix.ucaplatform.model.account;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One page of the user's transfers or bills.
 */
public class GetPayDealListRequest extends BaseRequest {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
