package com.braterix.ucaplatform.model.product;

/**
 * One row of the product list. Every value, PRICE and PRODUCT_ID included, is a String and is null
 * until set, so callers parse or check it themselves.
 */
public class GetProductLsitResponse$Content {
	private String	AREA;
	private String	CITY;
	private String	PICTURE_PATH;
	private String	PRICE;
	private String	PRODUCT_ID;
	private String	PRODUCT_NAME;
	private String	PRODUCT_UNIT;
	private String	PROVINCE;

	public String getAREA() {
		return AREA;
	}

	public String getCITY() {
		return CITY;
	}

	public String getPICTURE_PATH() {
		return PICTURE_PATH;
	}

	public String getPRICE() {
		return PRICE;
	}

	public String getPRODUCT_ID() {
		return PRODUCT_ID;
	}

	public String getPRODUCT_NAME() {
		return PRODUCT_NAME;
	}

	public String getPRODUCT_UNIT() {
		return PRODUCT_UNIT;
	}

	public String getPROVINCE() {
		return PROVINCE;
	}

	public void setAREA(String AREA) {
		this.AREA = AREA;
	}

	public void setCITY(String CITY) {
		this.CITY = CITY;
	}

	public void setPICTURE_PATH(String PICTURE_PATH) {
		this.PICTURE_PATH = PICTURE_PATH;
	}

	public void setPRICE(String PRICE) {
		this.PRICE = PRICE;
	}

	public void setPRODUCT_ID(String PRODUCT_ID) {
		this.PRODUCT_ID = PRODUCT_ID;
	}

	public void setPRODUCT_NAME(String PRODUCT_NAME) {
		this.PRODUCT_NAME = PRODUCT_NAME;
	}

	public void setPRODUCT_UNIT(String PRODUCT_UNIT) {
		this.PRODUCT_UNIT = PRODUCT_UNIT;
	}

	public void setPROVINCE(String PROVINCE) {
		this.PROVINCE = PROVINCE;
	}
}
