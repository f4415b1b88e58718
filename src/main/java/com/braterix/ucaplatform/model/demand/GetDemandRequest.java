/*
 * Carries the parameters for a paged demand list: an id, an iscorporateuser flag kept as text, and
 * a page index and page size. The page fields are ints that read 0 until set, and no range check
 * is done here.
 */
package com.braterix.ucaplatform.model.demand;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetDemandRequest extends BaseRequest {

    private String id;

    private String iscorporateuser;

    private int pageIndex;

    private int pageSize;

    public void setId(String id) {
        this.id = id;
    }

    public void setIscorporateuser(String iscorporateuser) {
        this.iscorporateuser = iscorporateuser;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getId() {
        return id;
    }

    public String getIscorporateuser() {
        return iscorporateuser;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
