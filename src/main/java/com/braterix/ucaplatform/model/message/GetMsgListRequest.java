package com.braterix.ucaplatform.model.message;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * One page of the user's messages of a type (0 系统, 1 产品, 2 求购, 3 询价, 4 集采, 5 竞价).
 */
public class GetMsgListRequest extends BaseRequest {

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
