/*
 * Requests a user profile with no fields beyond those inherited from BaseRequest.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetUserProfileRequest extends BaseRequest {

}
