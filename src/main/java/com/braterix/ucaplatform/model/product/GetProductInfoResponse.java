package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseResponse;

public class GetProductInfoResponse extends BaseResponse {
	/**
	 * Stays null until setData is called, so callers must check it before reading product details.
	 */
	private GetProductInfoResponse$Data	data;

	public GetProductInfoResponse$Data getData() {
		return data;
	}

	public void setData(GetProductInfoResponse$Data data) {
		this.data = data;
	}
}
