/*
 * Carries the two values used to ask for one demand's detail, an id and a require_code, through
 * plain setters and getters; neither value is checked here.
 */
package com.braterix.ucaplatform.model.demand;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetDemandDetialRequest extends BaseRequest {

    private String id;

    private String require_code;

    public void setId(String id) {
        this.id = id;
    }

    public void setRequire_code(String require_code) {
        this.require_code = require_code;
    }

    public String getId() {
        return id;
    }

    public String getRequire_code() {
        return require_code;
    }
}
