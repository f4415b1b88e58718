package com.braterix.ucaplatform.model.product;

public class GetProductInfoResponse$Data$PICTUREBEAN {
	/**
	 * Held as a plain String with no check on format, and null when not set.
	 */
	private String	PRODUCT_IMGPATH;

	public String getPRODUCT_IMGPATH() {
		return PRODUCT_IMGPATH;
	}

	public void setPRODUCT_IMGPATH(String PRODUCT_IMGPATH) {
		this.PRODUCT_IMGPATH = PRODUCT_IMGPATH;
	}

}
