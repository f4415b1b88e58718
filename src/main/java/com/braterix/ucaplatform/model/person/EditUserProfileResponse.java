/*
 * Response to a profile edit that declares nothing beyond what BaseResponse holds.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseResponse;

public class EditUserProfileResponse extends BaseResponse{
}
