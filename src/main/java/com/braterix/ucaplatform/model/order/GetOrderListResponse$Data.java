package com.braterix.ucaplatform.model.order;

import java.util.List;

public class GetOrderListResponse$Data {
    // Response this page of data belongs to
    final GetOrderListResponse response;

    /**
     * This is the only constructor and it needs the owning response, so no no-argument constructor
     * exists. The owner is fixed once set.
     */
    public GetOrderListResponse$Data(GetOrderListResponse response) {
        this.response = response;
    }

    private int totalPageSize;
    private List<GetOrderListResponse$Content> content;

    public List<GetOrderListResponse$Content> getContent() {
        return content;
    }

    public int getTotalPageSize() {
        return totalPageSize;
    }

    public void setContent(List<GetOrderListResponse$Content> content) {
        this.content = content;
    }

    public void setTotalPageSize(int totalPageSize) {
        this.totalPageSize = totalPageSize;
    }

}
