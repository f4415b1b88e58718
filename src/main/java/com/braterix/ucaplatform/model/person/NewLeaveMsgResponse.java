/*
 * Response to posting a leave message, adding only an explicit no-argument constructor to
 * BaseResponse.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseResponse;

public class NewLeaveMsgResponse extends BaseResponse{

    public NewLeaveMsgResponse() {
    }
}
