/*
 * Holds a paged list query keyed by order_id, extending BaseRequest. order_id stays null until it
 * is set, and pageIndex and pageSize read as 0 until set, with no range check on either.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetSendOrderListRequest extends BaseRequest {

    private String order_id;
    private int pageIndex;
    private int pageSize;

    public String getOrder_id() {
        return order_id;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
