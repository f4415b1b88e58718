/*
 * Auction list request body: it always sends searchListPage true and a page size of 20, and only
 * pageNo can be set.
 */
package com.braterix.ucaplatform.net;

public class BiddingListReq {
    private boolean searchListPage = true;
    private int pageSize = 20;
    private int pageNo;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
