/*
 * Marks the reply to a release call; adds nothing to BaseResponse.
 */
package com.braterix.ucaplatform.model.demand;

import com.braterix.ucaplatform.model.BaseResponse;

public class ReleaseDemandReponse extends BaseResponse {
}
