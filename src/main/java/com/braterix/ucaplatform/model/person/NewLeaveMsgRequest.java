/*
 * Carries the title and content of a new leave message on top of BaseRequest, with plain accessors
 * and no length or null checks.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseRequest;

public class NewLeaveMsgRequest extends BaseRequest {

    /**
     * LEAVE_TITLE	留言标题
     */
    private String LEAVE_TITLE;

    /**
     * 	LEAVE_CONTENT	留言内容
     */
    private String LEAVE_CONTENT;

    public String getLEAVE_TITLE() {
        return LEAVE_TITLE;
    }

    public void setLEAVE_TITLE(String LEAVE_TITLE) {
        this.LEAVE_TITLE = LEAVE_TITLE;
    }

    public String getLEAVE_CONTENT() {
        return LEAVE_CONTENT;
    }

    /**
     * Stores the content as given; an empty or null value is not rejected here.
     */
    public void setLEAVE_CONTENT(String LEAVE_CONTENT) {
        this.LEAVE_CONTENT = LEAVE_CONTENT;
    }
}
