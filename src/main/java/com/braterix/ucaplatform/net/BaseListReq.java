/*
 * Paging request body: the page size is fixed at 20 and pageNo stays zero until it is set.
 */
package com.braterix.ucaplatform.net;

public class BaseListReq {
    private int pageSize= 20;
    private int pageNo;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
