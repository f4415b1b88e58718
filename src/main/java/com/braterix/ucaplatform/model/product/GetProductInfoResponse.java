/*
 * Holds a single product detail result. The response wraps one Data object, which holds plain text
 * fields, a list of picture entries, and lists of price and spec entries. Every value is stored
 * and returned as given, with no parsing or checks, and prices stay strings. Each kind of list
 * entry is its own static nested class, and only spec entries keep a reference to a Data.
 */
package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

public class GetProductInfoResponse extends BaseResponse {
	/**
	 * Null until setData is called, so callers reading product fields must handle a missing Data.
	 */
	private Data	data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Static nested, so it can be created without an outer response. Accessor names match the
	 * field names letter for letter, so a renamed field needs its getter and setter renamed with
	 * it.
	 */
	public static class Data {
		private String								AREA;
		private String								BUYDESC;
		private String								CITY;
		/**
		 * Each picture entry holds one path string. The list stays null if it is never set.
		 */
		private List<PICTUREBEAN>	IMGPATH_LIST;
		private String								ISSC;
		private String								PAGEHTML;
		private String								PICTURE_PATH;
		/**
		 * Kept as text, so any numeric use must parse it itself and cope with formats this class
		 * does not check.
		 */
		private String								PRICE;
		private String								PRODUCT_CODE;
		private String								PRODUCT_NAME;
		/**
		 * The field and its element type share the name PRODUCT_PRICE_LIST. Java reads the name as
		 * the type in declarations and as the field in expressions, so both can coexist.
		 */
		private List<PRODUCT_PRICE_LIST>	PRODUCT_PRICE_LIST;
		private List<PRODUCT_SPEC_LIST>	PRODUCT_SPEC_LIST;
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

		/**
		 * Returns the held list itself, so changes made through it are seen by this Data.
		 */
		public List<PICTUREBEAN> getIMGPATH_LIST() {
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

		public List<PRODUCT_PRICE_LIST> getPRODUCT_PRICE_LIST() {
			return PRODUCT_PRICE_LIST;
		}

		public List<PRODUCT_SPEC_LIST> getPRODUCT_SPEC_LIST() {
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

		public void setIMGPATH_LIST(List<PICTUREBEAN> IMGPATH_LIST) {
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

		public void setPRODUCT_PRICE_LIST(List<PRODUCT_PRICE_LIST> PRODUCT_PRICE_LIST) {
			this.PRODUCT_PRICE_LIST = PRODUCT_PRICE_LIST;
		}

		public void setPRODUCT_SPEC_LIST(List<PRODUCT_SPEC_LIST> PRODUCT_SPEC_LIST) {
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

		/**
		 * Wraps a single image path for each element of IMGPATH_LIST.
		 */
		public static class PICTUREBEAN {
			private String	PRODUCT_IMGPATH;

			public String getPRODUCT_IMGPATH() {
				return PRODUCT_IMGPATH;
			}

			public void setPRODUCT_IMGPATH(String PRODUCT_IMGPATH) {
				this.PRODUCT_IMGPATH = PRODUCT_IMGPATH;
			}

		}

		/**
		 * One pricing row, whose three values are all unparsed strings.
		 */
		public static class PRODUCT_PRICE_LIST {
			private String	CESS;
			private String	COST_DAY;
			private String	PAY;

			public String getCESS() {
				return CESS;
			}

			public String getCOST_DAY() {
				return COST_DAY;
			}

			public String getPAY() {
				return PAY;
			}

			public void setCESS(String CESS) {
				this.CESS = CESS;
			}

			public void setCOST_DAY(String COST_DAY) {
				this.COST_DAY = COST_DAY;
			}

			public void setPAY(String PAY) {
				this.PAY = PAY;
			}
		}

		public static class PRODUCT_SPEC_LIST {
			private String ATTRIBUTE_NAME;
			private String ATTRIBUTE_UNIT;
			private String DATAVALUE;
			/**
			 * Primitive, so an entry whose flag was never set reads as 0 rather than null.
			 */
			private int ISMAIN;
			private String PRODUCT_ID;
			private String PRODUCT_SPEC_ATT_ID;
			private String PRODUCT_SPEC_DATA_ID;
			/**
			 * Package-private and final, so it is fixed at construction to the Data passed in.
			 */
			final Data data;

			/**
			 * This is the only constructor, so every spec entry must be built with a Data
			 * argument. A null argument is not rejected here.
			 */
			public PRODUCT_SPEC_LIST(Data data) {
				this.data =  data;
			}

			public String getATTRIBUTE_NAME() {
				return ATTRIBUTE_NAME;
			}

			public String getATTRIBUTE_UNIT() {
				return ATTRIBUTE_UNIT;
			}

			public String getDATAVALUE() {
				return DATAVALUE;
			}

			public int getISMAIN() {
				return ISMAIN;
			}

			public String getPRODUCT_ID() {
				return PRODUCT_ID;
			}

			public String getPRODUCT_SPEC_ATT_ID() {
				return PRODUCT_SPEC_ATT_ID;
			}

			public String getPRODUCT_SPEC_DATA_ID() {
				return PRODUCT_SPEC_DATA_ID;
			}

			public void setATTRIBUTE_NAME(String ATTRIBUTE_NAME) {
				this.ATTRIBUTE_NAME = ATTRIBUTE_NAME;
			}

			public void setATTRIBUTE_UNIT(String ATTRIBUTE_UNIT) {
				this.ATTRIBUTE_UNIT = ATTRIBUTE_UNIT;
			}

			public void setDATAVALUE(String DATAVALUE) {
				this.DATAVALUE = DATAVALUE;
			}

			public void setISMAIN(int ISMAIN) {
				this.ISMAIN = ISMAIN;
			}

			public void setPRODUCT_ID(String PRODUCT_ID) {
				this.PRODUCT_ID = PRODUCT_ID;
			}

			public void setPRODUCT_SPEC_ATT_ID(String PRODUCT_SPEC_ATT_ID) {
				this.PRODUCT_SPEC_ATT_ID = PRODUCT_SPEC_ATT_ID;
			}

			public void setPRODUCT_SPEC_DATA_ID(String PRODUCT_SPEC_DATA_ID) {
				this.PRODUCT_SPEC_DATA_ID = PRODUCT_SPEC_DATA_ID;
			}

		}
	}
}
