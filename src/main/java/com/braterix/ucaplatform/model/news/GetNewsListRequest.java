package com.braterix.ucaplatform.model.news;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One page of the news of a category (type is the category ID).
 */
public class GetNewsListRequest extends BaseRequest {

    private int type;

    private int pageIndex;

    private int pageSize;

    public void setType(int type) {
        this.type = type;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
