/*
 * Holds a list of rows plus a totalPageSize count in a response: the base response type is
 * extended with a data field whose Data object carries a list of Content rows and that count. Data
 * is an inner class, so each instance is tied to an enclosing GetSnedOrderListResponse, while
 * Content is static and stands alone. Every accessor stores or returns its value unchanged, with
 * no validation, copying or derivation.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * 订单列表的实体类
 */

public class GetSnedOrderListResponse extends BaseResponse {
    /**
     * Null until setData is called, so getData() can return null, and getData().getContent() would
     * then throw a NullPointerException.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: outside the enclosing class an instance is made as response.new
     * Data(), and each Data keeps a hidden reference to the response it was created from.
     */
    public class Data {
        /**
         * Null by default, which differs from an empty list, so callers iterating it must handle
         * both.
         */
        private List<Content> content;
        /**
         * Defaults to 0 and is set independently of content, so it need not match content.size().
         */
        private int totalPageSize;

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * returned list changes this Data.
         */
        public List<Content> getContent() {
            return content;
        }

        public int getTotalPageSize() {
            return totalPageSize;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setTotalPageSize(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }
    }

    /**
     * Content shares many field names with GetSnedOrderInfoResponse.DataBean but is a separate
     * type. It adds PRODUCT_CODE, SEND_EVALUATE_ID and SEND_ZIP, has no ACCEPT_ fields and no time
     * field besides CREATE_TIME, and nothing here converts one type into the other.
     */
    public static class Content {//订单实体类
        private String CODE;
        private String CONTRACT_BUYRR;
        private String CONTRACT_BUYRR_ID;
        private String CONTRACT_SUPPLIER;
        private String CONTRACT_SUPPLIER_ID;
        private String CREATE_TIME;
        private String ID;
        private String ORDER_CODE;
        private String ORDER_ID;
        private String PRODUCT_CODE;
        private String PRODUCT_NAME;
        private String PRODUCT_UNIT;
        private String SEND_ADDR;
        private String SEND_CODE;
        private String SEND_COMPANY;
        private String SEND_EVALUATE_ID;
        /**
         * Both doubles default to 0.0, so an unset amount or count reads the same as an explicit
         * zero.
         */
        private double SEND_MONEY;
        private double SEND_PRODUCT_NUM;
        private String SEND_STATE;
        private String SEND_ZIP;


        /**
         * Getters return fields as stored, and any string that was never set comes back as null.
         */
        public String getCODE() {
            return CODE;
        }

        public String getCONTRACT_BUYRR() {
            return CONTRACT_BUYRR;
        }

        public String getCONTRACT_BUYRR_ID() {
            return CONTRACT_BUYRR_ID;
        }

        public String getCONTRACT_SUPPLIER() {
            return CONTRACT_SUPPLIER;
        }

        public String getCONTRACT_SUPPLIER_ID() {
            return CONTRACT_SUPPLIER_ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getID() {
            return ID;
        }

        public String getORDER_CODE() {
            return ORDER_CODE;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public String getPRODUCT_CODE() {
            return PRODUCT_CODE;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public String getPRODUCT_UNIT() {
            return PRODUCT_UNIT;
        }

        public String getSEND_ADDR() {
            return SEND_ADDR;
        }

        public String getSEND_CODE() {
            return SEND_CODE;
        }

        public String getSEND_COMPANY() {
            return SEND_COMPANY;
        }

        public String getSEND_EVALUATE_ID() {
            return SEND_EVALUATE_ID;
        }

        public double getSEND_MONEY() {
            return SEND_MONEY;
        }

        public double getSEND_PRODUCT_NUM() {
            return SEND_PRODUCT_NUM;
        }

        public String getSEND_STATE() {
            return SEND_STATE;
        }

        public String getSEND_ZIP() {
            return SEND_ZIP;
        }

        /**
         * Setters store arguments unchanged with no validation, and the last call for a field
         * wins.
         */
        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public void setCONTRACT_BUYRR(String CONTRACT_BUYRR) {
            this.CONTRACT_BUYRR = CONTRACT_BUYRR;
        }

        public void setCONTRACT_BUYRR_ID(String CONTRACT_BUYRR_ID) {
            this.CONTRACT_BUYRR_ID = CONTRACT_BUYRR_ID;
        }

        public void setCONTRACT_SUPPLIER(String CONTRACT_SUPPLIER) {
            this.CONTRACT_SUPPLIER = CONTRACT_SUPPLIER;
        }

        public void setCONTRACT_SUPPLIER_ID(String CONTRACT_SUPPLIER_ID) {
            this.CONTRACT_SUPPLIER_ID = CONTRACT_SUPPLIER_ID;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setORDER_CODE(String ORDER_CODE) {
            this.ORDER_CODE = ORDER_CODE;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public void setPRODUCT_CODE(String PRODUCT_CODE) {
            this.PRODUCT_CODE = PRODUCT_CODE;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public void setPRODUCT_UNIT(String PRODUCT_UNIT) {
            this.PRODUCT_UNIT = PRODUCT_UNIT;
        }

        public void setSEND_ADDR(String SEND_ADDR) {
            this.SEND_ADDR = SEND_ADDR;
        }

        public void setSEND_CODE(String SEND_CODE) {
            this.SEND_CODE = SEND_CODE;
        }

        public void setSEND_COMPANY(String SEND_COMPANY) {
            this.SEND_COMPANY = SEND_COMPANY;
        }

        public void setSEND_EVALUATE_ID(String SEND_EVALUATE_ID) {
            this.SEND_EVALUATE_ID = SEND_EVALUATE_ID;
        }

        public void setSEND_MONEY(double SEND_MONEY) {
            this.SEND_MONEY = SEND_MONEY;
        }

        public void setSEND_PRODUCT_NUM(double SEND_PRODUCT_NUM) {
            this.SEND_PRODUCT_NUM = SEND_PRODUCT_NUM;
        }

        public void setSEND_STATE(String SEND_STATE) {
            this.SEND_STATE = SEND_STATE;
        }

        /**
         * Fields can be set in any order, and a Content with only some fields set is still a valid
         * object here.
         */
        public void setSEND_ZIP(String SEND_ZIP) {
            this.SEND_ZIP = SEND_ZIP;
        }
    }
}
