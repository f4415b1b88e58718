/*
 * Holds a list-shaped response on top of BaseResponse. Its data field carries zero or more Data
 * entries, and each entry has a numeric ID, an ISDEL flag and two text fields. The accessors only
 * read and write these fields.
 */
package com.braterix.ucaplatform.model.banner;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * 图片类型列表
 */

public class GetBannerTypeRepose extends BaseResponse{

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each Data instance needs an enclosing GetBannerTypeRepose
     * instance when it is created with new.
     */
    public class Data {
        private int ID;
        private int ISDEL;
        private String RECOMMENDSIZE;
        private String TYPE_NAME;

        public int getID() {
            return ID;
        }

        public int getISDEL() {
            return ISDEL;
        }

        public String getRECOMMENDSIZE() {
            return RECOMMENDSIZE;
        }

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setISDEL(int ISDEL) {
            this.ISDEL = ISDEL;
        }

        public void setRECOMMENDSIZE(String RECOMMENDSIZE) {
            this.RECOMMENDSIZE = RECOMMENDSIZE;
        }

        public void setTYPE_NAME(String TYPE_NAME) {
            this.TYPE_NAME = TYPE_NAME;
        }
    }
}
