/*
 * Asks for the qualification status of one corporate user, named by a corporateuser_id String
 * added to BaseRequest.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetQulificationStatusRequset extends BaseRequest {
    private String corporateuser_id;

    public String getCorporateuser_id() {
        return corporateuser_id;
    }

    public void setCorporateuser_id(String corporateuser_id) {
        this.corporateuser_id = corporateuser_id;
    }
}
