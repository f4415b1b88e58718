package com.braterix.ucaplatform.model.account;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 * Wraps one deal record. data is null until setData is called.
 */
public class GetPayDealInfoReponse extends BaseResponse {

  private GetPayDealInfoReponse$DataBean data;

  public GetPayDealInfoReponse$DataBean getData() {
    return this.data;
  }

  public void setData(GetPayDealInfoReponse$DataBean data) {
    this.data = data;
  }
}
