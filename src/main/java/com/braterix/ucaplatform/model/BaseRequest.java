/*
 * Request base whose token is read from UserUtils.getToken() as each instance is built; setToken
 * replaces it.
 */
package com.braterix.ucaplatform.model;

import com.braterix.ucaplatform.common.util.UserUtils;

public class BaseRequest {
	private String token = UserUtils.getToken();

	public String getToken() {
		return this.token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
