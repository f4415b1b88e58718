/*
 * Asks for one page of the user's left messages: pageIndex picks the page and pageSize sets how
 * many rows it holds.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One page of the logged-in user's left messages.
 */
public class GetLeaveMsgListRequest extends BaseRequest {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
