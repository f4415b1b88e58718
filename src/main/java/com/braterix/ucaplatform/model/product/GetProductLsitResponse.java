/*
 * Carries a page of product summaries. The response wraps one Data holding the Content list and a
 * total page count. Each Content holds a product's id, name, price, unit, picture path and region
 * fields as strings. Data can only be constructed by passing a response, which it keeps in a final
 * field.
 */
package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

public class GetProductLsitResponse extends BaseResponse {
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data {
		private List<Content> content;
		/**
		 * Primitive, so it reads 0 until set, which cannot be told apart from an explicit zero.
		 */
		private int totalPageSize;
		final GetProductLsitResponse response;

		/**
		 * This is the sole constructor, so a Data cannot be made without naming a response, though
		 * a null one is accepted.
		 */
		public Data(GetProductLsitResponse response) {
			this.response = response;
		}

		/**
		 * Null if setContent was never called, so an empty list and a missing list are different
		 * states.
		 */
		public List<Content> getContent() {
			return content;
		}

		public int getTotalPageSize() {
			return totalPageSize;
		}

		public void setContent(List<Content> content) {
			this.content = content;
		}

		public void setTotalPageSize(int totalPageSize) {
			this.totalPageSize = totalPageSize;
		}
	}

	/**
	 * Static and independent of Data, so entries can be built on their own.
	 */
	public static class Content {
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
}
