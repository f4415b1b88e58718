package com.braterix.ucaplatform.model;

/**
 * Wraps the update payload. data is null until setData is called.
 */
public class CheckUpdateRosponse extends BaseResponse {

	private CheckUpdateRosponse$Data data;

	public CheckUpdateRosponse$Data getData() {
		return this.data;
	}

	public void setData(CheckUpdateRosponse$Data data) {
		this.data = data;
	}
}
