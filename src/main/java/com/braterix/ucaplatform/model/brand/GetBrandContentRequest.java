/*
 * Extends BaseRequest with a single corporateuser_id string, read and written through its getter
 * and setter and null until set.
 */
package com.braterix.ucaplatform.model.brand;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * 查看品牌内容
 */

public class GetBrandContentRequest extends BaseRequest {
	// 品牌ID
  private String corporateuser_id;

    public String getCorporateuser_id() {
        return corporateuser_id;
    }

    public void setCorporateuser_id(String corporateuser_id) {
        this.corporateuser_id = corporateuser_id;
    }
}
