package com.braterix.ucaplatform.model.message;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * The content of one message or news article.
 */
public class GetMsgContentRequest extends BaseRequest {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
