package com.braterix.ucaplatform.model;

/**
 * Wraps the response payload. data is null until setData is called.
 */
public class AddCustomerResponse extends BaseResponse {

	private AddCustomerResponse$Data data;

	public AddCustomerResponse$Data getData() {
		return this.data;
	}

	public void setData(AddCustomerResponse$Data data) {
		this.data = data;
	}
}
