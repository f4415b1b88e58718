/*
 * Holds one page of message titles: data pairs the page's Content rows with totalPageSize, and
 * each Content gives one row's ID, title and creation time, all kept as strings. The fields are
 * read-only here, with getters and no setters.
 */
package com.braterix.ucaplatform.model.message;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * One page of message titles.
 */
public class GetMsgListResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Content> content;
        private int totalPageSize;

        public List<Content> getContent() {
            return content;
        }

        public int getTotalPageSize() {
            return totalPageSize;
        }
    }

    public static class Content {
        private String ID;
        private String TITLE;
        /**
         * The creation time stays the server's text and is never parsed into a date here.
         */
        private String CREATETIME;

        public String getID() {
            return ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }
    }
}
