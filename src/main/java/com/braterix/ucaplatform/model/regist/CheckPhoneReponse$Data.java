package com.braterix.ucaplatform.model.regist;

public class CheckPhoneReponse$Data {
	private String	phone;
	/**
	 * Defaults to false until setIsexist is called.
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
