/*
 * Carries a paged list of leave-message records back to the caller on top of what BaseResponse
 * holds. The response wraps one Data, which pairs a page count with a List of Content rows, and
 * each Content is a flat set of String columns with plain accessors. Data and Content are static
 * nested classes, so either can be created on its own without an enclosing response.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

public class GetLeaveMsgListResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{

        /**
         * An int, so it reads 0 when never set, which cannot be told apart from an explicit count
         * of zero; content, by contrast, stays null until a list is assigned.
         */
        private int totalPageSize;
        private List<Content> content;

        public int getTotalPageSize() {
            return totalPageSize;
        }

        public void setTotalPageSize(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes rows changes what this
         * Data holds.
         */
        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }
    }

    public static class Content{

        /**
         * LEAVE_TITLE	留言标题
         */
        private String LEAVE_TITLE;

        /**
         * LEAVE_CONTENT	留言内容
         */
        private String LEAVE_CONTENT;

        /**
         * LEAVE_USER	留言人
         */
        private String LEAVE_USER;

        /**
         * Held alongside LEAVE_USER as a separate field; nothing here keeps the two consistent.
         */
        private String LEAVER_USERNAME;

        /**ID	ID*/
        private String ID;

        /**CREATETIME	创建时间*/
        private String CREATETIME;

        /**LEAVE_CODE	留言主键*/
        private String LEAVE_CODE;

        /**REPLAY	回复内容*/
        private String REPLAY;

        private String REMARK;

        public String getLEAVE_TITLE() {
            return LEAVE_TITLE;
        }

        public void setLEAVE_TITLE(String LEAVE_TITLE) {
            this.LEAVE_TITLE = LEAVE_TITLE;
        }

        public String getLEAVE_CONTENT() {
            return LEAVE_CONTENT;
        }

        public void setLEAVE_CONTENT(String LEAVE_CONTENT) {
            this.LEAVE_CONTENT = LEAVE_CONTENT;
        }

        public String getLEAVE_USER() {
            return LEAVE_USER;
        }

        public void setLEAVE_USER(String LEAVE_USER) {
            this.LEAVE_USER = LEAVE_USER;
        }

        public String getLEAVER_USERNAME() {
            return LEAVER_USERNAME;
        }

        public void setLEAVER_USERNAME(String LEAVER_USERNAME) {
            this.LEAVER_USERNAME = LEAVER_USERNAME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Creation time is kept as raw text; this class does no date parsing or format check.
         */
        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getLEAVE_CODE() {
            return LEAVE_CODE;
        }

        public void setLEAVE_CODE(String LEAVE_CODE) {
            this.LEAVE_CODE = LEAVE_CODE;
        }

        public String getREPLAY() {
            return REPLAY;
        }

        public void setREPLAY(String REPLAY) {
            this.REPLAY = REPLAY;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }
    }
}
