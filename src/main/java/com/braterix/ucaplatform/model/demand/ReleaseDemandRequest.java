/*
 * Carries the values for releasing one demand: its id, an iscorporateuser flag kept as text, and a
 * remark. All three are Strings, stored as given with no checks, and null until set.
 */
package com.braterix.ucaplatform.model.demand;

import com.braterix.ucaplatform.model.BaseRequest;

public class ReleaseDemandRequest extends BaseRequest {

    private String id;

    private String iscorporateuser;

    private String remark;

    public void setId(String id) {
        this.id = id;
    }

    public void setIscorporateuser(String iscorporateuser) {
        this.iscorporateuser = iscorporateuser;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getIscorporateuser() {
        return iscorporateuser;
    }

    public String getRemark() {
        return remark;
    }
}
