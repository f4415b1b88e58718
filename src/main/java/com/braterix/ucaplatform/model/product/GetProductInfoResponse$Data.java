package com.braterix.ucaplatform.model.product;

import java.util.List;

/**
 * Holds one product's details; every field starts as null and stays null until its setter is
 * called.
 */
public class GetProductInfoResponse$Data {
	private String								AREA;
	private String								BUYDESC;
	private String								CITY;
	/**
	 * The three lists are stored and returned as the same references, with no copy. Changes made
	 * through a getter's result show up in this object.
	 */
	private List<GetProductInfoResponse$Data$PICTUREBEAN>	IMGPATH_LIST;
	private String								ISSC;
	private String								PAGEHTML;
	private String								PICTURE_PATH;
	/**
	 * PRICE is kept as a String, so any arithmetic needs parsing by the caller.
	 */
	private String								PRICE;
	private String								PRODUCT_CODE;
	private String								PRODUCT_NAME;
	/**
	 * May be null rather than empty when no setter has run, so check before iterating.
	 */
	private List<GetProductInfoResponse$Data$PRODUCT_PRICE_LIST>	PRODUCT_PRICE_LIST;
	private List<GetProductInfoResponse$Data$PRODUCT_SPEC_LIST>	PRODUCT_SPEC_LIST;
	private String								PRODUCT_UNIT;
	private String								PROVINCE;
	private String								TEMPLATE_ID;

	public String getAREA() {
		return AREA;
	}

	public String getBUYDESC() {
		return BUYDESC;
	}

	public String getCITY() {
		return CITY;
	}

	public List<GetProductInfoResponse$Data$PICTUREBEAN> getIMGPATH_LIST() {
		return IMGPATH_LIST;
	}

	public String getISSC() {
		return ISSC;
	}

	public String getPAGEHTML() {
		return PAGEHTML;
	}

	public String getPICTURE_PATH() {
		return PICTURE_PATH;
	}

	public String getPRICE() {
		return PRICE;
	}

	public String getPRODUCT_CODE() {
		return PRODUCT_CODE;
	}

	public String getPRODUCT_NAME() {
		return PRODUCT_NAME;
	}

	public List<GetProductInfoResponse$Data$PRODUCT_PRICE_LIST> getPRODUCT_PRICE_LIST() {
		return PRODUCT_PRICE_LIST;
	}

	public List<GetProductInfoResponse$Data$PRODUCT_SPEC_LIST> getPRODUCT_SPEC_LIST() {
		return PRODUCT_SPEC_LIST;
	}

	public String getPRODUCT_UNIT() {
		return PRODUCT_UNIT;
	}

	public String getPROVINCE() {
		return PROVINCE;
	}

	public String getTEMPLATE_ID() {
		return TEMPLATE_ID;
	}

	public void setAREA(String AREA) {
		this.AREA = AREA;
	}

	public void setBUYDESC(String BUYDESC) {
		this.BUYDESC = BUYDESC;
	}

	public void setCITY(String CITY) {
		this.CITY = CITY;
	}

	public void setIMGPATH_LIST(List<GetProductInfoResponse$Data$PICTUREBEAN> IMGPATH_LIST) {
		this.IMGPATH_LIST = IMGPATH_LIST;
	}

	public void setISSC(String ISSC) {
		this.ISSC = ISSC;
	}

	public void setPAGEHTML(String PAGEHTML) {
		this.PAGEHTML = PAGEHTML;
	}

	public void setPICTURE_PATH(String PICTURE_PATH) {
		this.PICTURE_PATH = PICTURE_PATH;
	}

	public void setPRICE(String PRICE) {
		this.PRICE = PRICE;
	}

	public void setPRODUCT_CODE(String PRODUCT_CODE) {
		this.PRODUCT_CODE = PRODUCT_CODE;
	}

	public void setPRODUCT_NAME(String PRODUCT_NAME) {
		this.PRODUCT_NAME = PRODUCT_NAME;
	}

	public void setPRODUCT_PRICE_LIST(List<GetProductInfoResponse$Data$PRODUCT_PRICE_LIST> PRODUCT_PRICE_LIST) {
		this.PRODUCT_PRICE_LIST = PRODUCT_PRICE_LIST;
	}

	public void setPRODUCT_SPEC_LIST(List<GetProductInfoResponse$Data$PRODUCT_SPEC_LIST> PRODUCT_SPEC_LIST) {
		this.PRODUCT_SPEC_LIST = PRODUCT_SPEC_LIST;
	}

	public void setPRODUCT_UNIT(String PRODUCT_UNIT) {
		this.PRODUCT_UNIT = PRODUCT_UNIT;
	}

	public void setPROVINCE(String PROVINCE) {
		this.PROVINCE = PROVINCE;
	}

	public void setTEMPLATE_ID(String TEMPLATE_ID) {
		this.TEMPLATE_ID = TEMPLATE_ID;
	}

}
