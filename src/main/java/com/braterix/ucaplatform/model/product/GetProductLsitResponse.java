package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseResponse;

public class GetProductLsitResponse extends BaseResponse {
	/**
	 * Stays null until setData is called; callers must check it before reading the list.
	 */
	private GetProductLsitResponse$Data data;

	public GetProductLsitResponse$Data getData() {
		return data;
	}

	public void setData(GetProductLsitResponse$Data data) {
		this.data = data;
	}
}
