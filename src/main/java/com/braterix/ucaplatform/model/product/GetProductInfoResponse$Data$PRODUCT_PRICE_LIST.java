package com.braterix.ucaplatform.model.product;

/**
 * Each entry keeps its three values as Strings; nothing here parses them as numbers or dates.
 */
public class GetProductInfoResponse$Data$PRODUCT_PRICE_LIST {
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
