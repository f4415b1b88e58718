package com.braterix.ucaplatform.model.account;

import java.util.List;

public class GetPayDealListResponse$Data {

	/**
	 * Package-private, unlike totalPageSize. It is null until set, so check it before iterating.
	 */
	List<GetPayDealListResponse$Content> content;

	/**
	 * Reads 0 when never set.
	 */
	private int totalPageSize;

	public List<GetPayDealListResponse$Content> getContent() {
		return this.content;
	}

	public int getTotalPageSize() {
		return this.totalPageSize;
	}

	public void setContent(List<GetPayDealListResponse$Content> content) {
		this.content = content;
	}

	public void setTotalPageSize(int totalPageSize) {
		this.totalPageSize = totalPageSize;
	}
}
