/*
 * Lists the news categories, each an int ID with its display name; that ID is the value
 * GetNewsListRequest's type field takes.
 */
package com.braterix.ucaplatform.model.news;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * 资讯分类列表
 */
public class GetNewsTypeResponse extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int ID;
        private String TYPE_NAME;

        public int getID() {
            return ID;
        }

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }
    }
}
