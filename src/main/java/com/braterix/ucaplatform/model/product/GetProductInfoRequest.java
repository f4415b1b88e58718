/*
 * Carries a single product id, which stays null until setId is called.
 */
package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * The details of one product.
 */
public class GetProductInfoRequest extends BaseRequest {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
