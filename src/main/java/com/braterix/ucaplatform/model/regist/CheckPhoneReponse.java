/*
 * Response wrapping one Data that pairs a phone string with an existence flag.
 */
package com.braterix.ucaplatform.model.regist;

import com.braterix.ucaplatform.model.BaseResponse;

public class CheckPhoneReponse extends BaseResponse {
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data {
		private String	phone;
		/**
		 * Defaults to false when never set. Its getter is named isexist(), not isIsexist().
		 */
		private boolean			isexist;

		public void setIsexist(boolean isexist) {
			this.isexist = isexist;
		}

		public String getPhone() {
			return phone;
		}

		public boolean isexist() {
			return isexist;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

	}
}
