package com.braterix.ucaplatform.model.regist;

import com.braterix.ucaplatform.model.BaseResponse;

public class CheckPhoneReponse extends BaseResponse {
	/**
	 * Stays null until setData is called, so check it before use.
	 */
	private CheckPhoneReponse$Data data;

	public CheckPhoneReponse$Data getData() {
		return data;
	}

	public void setData(CheckPhoneReponse$Data data) {
		this.data = data;
	}
}
