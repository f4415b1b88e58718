package com.braterix.ucaplatform.model.account;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 * Wraps one page of deal records. data is null until setData is called.
 */
public class GetPayDealListResponse extends BaseResponse {

  private GetPayDealListResponse$Data data;

  public GetPayDealListResponse$Data getData() {
    return this.data;
  }

  public void setData(GetPayDealListResponse$Data data) {
    this.data = data;
  }
}
