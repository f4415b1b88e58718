/*
 * Extends BaseResponse with a data list of Data entries, each describing one image record. An
 * entry has text fields for creation time, creator, ID, image path, type name and link, plus int
 * ISSHOW and STATE values. Accessors only read and write the fields, and no value is checked or
 * derived.
 */
package com.braterix.ucaplatform.model.banner;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * 图片列表
 */

public class GetBannnerReponse extends BaseResponse{

    /**
     * Stays null until setData is called, so readers must handle null as well as an empty list.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so constructing it directly requires an outer GetBannnerReponse
     * instance.
     */
    public class Data {
        private String CREATETIME;
        private String CREATEUSER;
        private String ID;
        private String IMGPATH;
        private String TYPE_NAME;
        /**
         * ISSHOW and STATE are primitive ints, so an entry whose values were never set reports 0
         * rather than null.
         */
        private int ISSHOW;
        private String LINKURL;
        private int STATE;

        public String getCREATETIME() {
            return CREATETIME;
        }

        public String getCREATEUSER() {
            return CREATEUSER;
        }

        public String getID() {
            return ID;
        }

        public String getIMGPATH() {
            return IMGPATH;
        }

        public int getISSHOW() {
            return ISSHOW;
        }

        public String getLINKURL() {
            return LINKURL;
        }

        public int getSTATE() {
            return STATE;
        }

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public void setCREATEUSER(String CREATEUSER) {
            this.CREATEUSER = CREATEUSER;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setIMGPATH(String IMGPATH) {
            this.IMGPATH = IMGPATH;
        }

        public void setISSHOW(int ISSHOW) {
            this.ISSHOW = ISSHOW;
        }

        public void setLINKURL(String LINKURL) {
            this.LINKURL = LINKURL;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public void setTYPE_NAME(String TYPE_NAME) {
            this.TYPE_NAME = TYPE_NAME;
        }
    }
}
