/*
 * Wraps one message or article in data, and Data exposes only its title and HTML content, since
 * its ID field has no getter.
 */
package com.braterix.ucaplatform.model.message;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 * A message or news article with its HTML content.
 */
public class GetMsgContentResponse extends BaseResponse {

    /**
     * Stays null until the reply fills it, so callers check it before reading title or content.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String ID;
        private String TITLE;
        private String CONTENT;

        public String getTITLE() {
            return TITLE;
        }

        public String getCONTENT() {
            return CONTENT;
        }
    }
}
