package com.braterix.ucaplatform.model;

/**
 * Single-field payload. KF_NAME is null until set, and its accessors repeat the upper-case name.
 */
public class AddCustomerResponse$Data {

	private String KF_NAME;

	public String getKF_NAME() {
		return this.KF_NAME;
	}

	public void setKF_NAME(String kfName) {
		this.KF_NAME = kfName;
	}
}
