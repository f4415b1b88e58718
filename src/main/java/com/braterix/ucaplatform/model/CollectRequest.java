/*
 * Request with a String id and two int codes, cstatues and ctype, added to the token BaseRequest
 * takes at construction; the ints read 0 until set.
 */
package com.braterix.ucaplatform.model;

public class CollectRequest extends BaseRequest {

	private int cstatues;

	private int ctype;

	private String id;

	public int getCstatues() {
		return this.cstatues;
	}

	public int getCtype() {
		return this.ctype;
	}

	public String getId() {
		return this.id;
	}

	public void setCstatues(int cstatues) {
		this.cstatues = cstatues;
	}

	public void setCtype(int ctype) {
		this.ctype = ctype;
	}

	public void setId(String id) {
		this.id = id;
	}
}
