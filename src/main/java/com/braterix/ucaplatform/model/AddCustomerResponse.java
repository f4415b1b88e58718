/*
 * Extends BaseResponse with a nested data object holding one String, KF_NAME; getData returns null
 * until setData runs.
 */
package com.braterix.ucaplatform.model;

public class AddCustomerResponse extends BaseResponse {

	private Data data;

	public Data getData() {
		return this.data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data {

		private String KF_NAME;

		public String getKF_NAME() {
			return this.KF_NAME;
		}

		public void setKF_NAME(String kfName) {
			this.KF_NAME = kfName;
		}
	}
}
