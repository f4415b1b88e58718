/*
 * Holds one page of news titles for a category: data carries the page's Content rows and
 * totalPageSize, and each Content exposes an ID, a title and a creation time as strings. There are
 * getters only, with no setters.
 */
package com.braterix.ucaplatform.model.news;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * One page of news titles.
 */
public class GetNewsListResponse extends BaseResponse {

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
        private String CREATETIME;

        public String getID() {
            return ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        /**
         * The time is returned as the server's text, so any date formatting happens in the caller.
         */
        public String getCREATETIME() {
            return CREATETIME;
        }
    }
}
