package com.braterix.ucaplatform.model.product;

import java.util.List;

public class GetProductLsitResponse$Data {
	/**
	 * Null until setContent is called; the getter returns the stored list itself, not a copy.
	 */
	private List<GetProductLsitResponse$Content> content;
	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int totalPageSize;
	/**
	 * Fixed by the only constructor, which does not check it for null.
	 */
	final GetProductLsitResponse response;

	public GetProductLsitResponse$Data(GetProductLsitResponse response) {
		this.response = response;
	}

	public List<GetProductLsitResponse$Content> getContent() {
		return content;
	}

	public int getTotalPageSize() {
		return totalPageSize;
	}

	public void setContent(List<GetProductLsitResponse$Content> content) {
		this.content = content;
	}

	public void setTotalPageSize(int totalPageSize) {
		this.totalPageSize = totalPageSize;
	}

}
