/*
 * Request body that carries one integer type; setType sets it.
 */
package com.braterix.ucaplatform.model.banner;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetBannnerRequest extends BaseRequest {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
