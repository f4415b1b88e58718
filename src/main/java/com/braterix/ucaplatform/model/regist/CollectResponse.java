/*
 * Adds nothing to BaseResponse, so instances carry only the base response's state.
 */
package com.braterix.ucaplatform.model.regist;

import com.braterix.ucaplatform.model.BaseResponse;

public class CollectResponse extends BaseResponse {

}
