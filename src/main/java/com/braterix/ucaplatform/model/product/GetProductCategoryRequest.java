/*
 * Adds nothing to BaseRequest, so an instance carries only the base request's state.
 */
package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseRequest;

public class GetProductCategoryRequest extends BaseRequest {

}
