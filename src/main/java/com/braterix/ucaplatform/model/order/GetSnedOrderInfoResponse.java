/*
 * Holds one detail record in a response: the base response type is extended with a single data
 * field that carries a DataBean. DataBean is a flat, mutable holder of 38 string fields and three
 * double fields, each reached through a getter and a setter that pass the value through unchanged.
 * Nothing is validated, derived or cross-checked, and no call order is required. Strings stay null
 * and doubles stay 0.0 until set.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

public class GetSnedOrderInfoResponse extends BaseResponse {
    /**
     * Null until setData is called, so getData returns null and a caller reading a DataBean field
     * through getData() must check for null first or get a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference and keeps the object passed in as is, so later changes
     * made through its setters are seen through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created with new GetSnedOrderInfoResponse.DataBean() without any
     * enclosing response, and it keeps no link back to the response that holds it.
     */
    public static class DataBean {
        /**
         * Accessor names copy each field's spelling and case exactly, so the two ACCEEPT_ fields
         * are reached through getACCEEPT_NAME and getACCEEPT_PHONE while their neighbours use
         * ACCEPT_. Callers must use each spelling as written.
         */
        private String ACCEEPT_NAME;
        private String ACCEEPT_PHONE;
        private String ACCEPT_ADDR;
        /**
         * Area, city and province each come as a pair of independent strings, such as ACCEPT_AREA
         * and ACCEPT_AREA_NAME, and nothing here keeps the two members of a pair consistent with
         * each other.
         */
        private String ACCEPT_AREA;
        private String ACCEPT_AREA_NAME;
        private String ACCEPT_CITY;
        private String ACCEPT_CITY_NAME;
        private String ACCEPT_PROVINCE;
        private String ACCEPT_PROVINCE_NAME;
        private String ACCEPT_ZIP;
        private String CODE;
        /**
         * The CONTRACT_ fields hold a value and its _ID counterpart as separate strings that are
         * set and read independently.
         */
        private String CONTRACT_BUYRR;
        private String CONTRACT_BUYRR_ID;
        private String CONTRACT_SUPPLIER;
        private String CONTRACT_SUPPLIER_ID;
        /**
         * All time fields are plain strings with no parsing or format check. Compared with
         * compareTo they order by characters, so that order matches time only when every value
         * uses one fixed-width layout.
         */
        private String CREATE_TIME;
        private String FINISH_TIME;
        private String ID;
        private String ORDER_CODE;
        private String ORDER_ID;
        private String PAY_TIME;
        private String PRODUCT_IMG;
        private String PRODUCT_NAME;
        /**
         * The three numeric fields are double, so fractional values are kept but decimal amounts
         * are approximated: 0.1 + 0.2 in double arithmetic gives 0.30000000000000004, not 0.3.
         */
        private double PRODUCT_PRICE;
        private String PRODUCT_UNIT;
        private String SEND_ADDR;
        /**
         * The SEND_ location fields have the same shape as the ACCEPT_ ones, a code plus a _NAME
         * string per level, and are likewise not checked against each other.
         */
        private String SEND_AREA;
        private String SEND_AREA_NAME;
        private String SEND_CITY;
        private String SEND_CITY_NAME;
        private String SEND_CODE;
        private String SEND_COMPANY;
        private double SEND_MONEY;
        /**
         * Held as a double rather than an integer, so a value such as 2.5 is stored unchanged, and
         * code that needs a whole count has to round or truncate it itself.
         */
        private double SEND_PRODUCT_NUM;
        private String SEND_PROVINCE;
        private String SEND_PROVINCE_NAME;
        /**
         * Any string is accepted, because this class defines and checks no set of allowed states.
         */
        private String SEND_STATE;
        private String SEND_TEL;
        private String SEND_TIME;
        private String SEND_USER;
        private String STORAGE_TIME;

        /**
         * Each getter returns its field exactly as last set, or null for a string field that was
         * never set, and no getter computes or formats anything.
         */
        public String getACCEEPT_NAME() {
            return ACCEEPT_NAME;
        }

        public String getACCEEPT_PHONE() {
            return ACCEEPT_PHONE;
        }

        public String getACCEPT_ADDR() {
            return ACCEPT_ADDR;
        }

        public String getACCEPT_AREA() {
            return ACCEPT_AREA;
        }

        public String getACCEPT_AREA_NAME() {
            return ACCEPT_AREA_NAME;
        }

        public String getACCEPT_CITY() {
            return ACCEPT_CITY;
        }

        public String getACCEPT_CITY_NAME() {
            return ACCEPT_CITY_NAME;
        }

        public String getACCEPT_PROVINCE() {
            return ACCEPT_PROVINCE;
        }

        public String getACCEPT_PROVINCE_NAME() {
            return ACCEPT_PROVINCE_NAME;
        }

        public String getACCEPT_ZIP() {
            return ACCEPT_ZIP;
        }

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

        public String getFINISH_TIME() {
            return FINISH_TIME;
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

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        public String getPRODUCT_IMG() {
            return PRODUCT_IMG;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        /**
         * Returns 0.0 when never set, which cannot be told apart from a price explicitly set to
         * zero.
         */
        public double getPRODUCT_PRICE() {
            return PRODUCT_PRICE;
        }

        public String getPRODUCT_UNIT() {
            return PRODUCT_UNIT;
        }

        public String getSEND_ADDR() {
            return SEND_ADDR;
        }

        public String getSEND_AREA() {
            return SEND_AREA;
        }

        public String getSEND_AREA_NAME() {
            return SEND_AREA_NAME;
        }

        public String getSEND_CITY() {
            return SEND_CITY;
        }

        public String getSEND_CITY_NAME() {
            return SEND_CITY_NAME;
        }

        public String getSEND_CODE() {
            return SEND_CODE;
        }

        public String getSEND_COMPANY() {
            return SEND_COMPANY;
        }

        public double getSEND_MONEY() {
            return SEND_MONEY;
        }

        public double getSEND_PRODUCT_NUM() {
            return SEND_PRODUCT_NUM;
        }

        public String getSEND_PROVINCE() {
            return SEND_PROVINCE;
        }

        public String getSEND_PROVINCE_NAME() {
            return SEND_PROVINCE_NAME;
        }

        public String getSEND_STATE() {
            return SEND_STATE;
        }

        public String getSEND_TEL() {
            return SEND_TEL;
        }

        public String getSEND_TIME() {
            return SEND_TIME;
        }

        public String getSEND_USER() {
            return SEND_USER;
        }

        public String getSTORAGE_TIME() {
            return STORAGE_TIME;
        }

        /**
         * Each setter overwrites its field with the argument unchanged, null and empty strings
         * included, and with repeated calls only the last value is kept.
         */
        public void setACCEEPT_NAME(String ACCEEPT_NAME) {
            this.ACCEEPT_NAME = ACCEEPT_NAME;
        }

        public void setACCEEPT_PHONE(String ACCEEPT_PHONE) {
            this.ACCEEPT_PHONE = ACCEEPT_PHONE;
        }

        public void setACCEPT_ADDR(String ACCEPT_ADDR) {
            this.ACCEPT_ADDR = ACCEPT_ADDR;
        }

        public void setACCEPT_AREA(String ACCEPT_AREA) {
            this.ACCEPT_AREA = ACCEPT_AREA;
        }

        public void setACCEPT_AREA_NAME(String ACCEPT_AREA_NAME) {
            this.ACCEPT_AREA_NAME = ACCEPT_AREA_NAME;
        }

        public void setACCEPT_CITY(String ACCEPT_CITY) {
            this.ACCEPT_CITY = ACCEPT_CITY;
        }

        public void setACCEPT_CITY_NAME(String ACCEPT_CITY_NAME) {
            this.ACCEPT_CITY_NAME = ACCEPT_CITY_NAME;
        }

        public void setACCEPT_PROVINCE(String ACCEPT_PROVINCE) {
            this.ACCEPT_PROVINCE = ACCEPT_PROVINCE;
        }

        public void setACCEPT_PROVINCE_NAME(String ACCEPT_PROVINCE_NAME) {
            this.ACCEPT_PROVINCE_NAME = ACCEPT_PROVINCE_NAME;
        }

        public void setACCEPT_ZIP(String ACCEPT_ZIP) {
            this.ACCEPT_ZIP = ACCEPT_ZIP;
        }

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

        public void setFINISH_TIME(String FINISH_TIME) {
            this.FINISH_TIME = FINISH_TIME;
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

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public void setPRODUCT_IMG(String PRODUCT_IMG) {
            this.PRODUCT_IMG = PRODUCT_IMG;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        /**
         * There is no range check: negative values, NaN and infinities are all stored as given.
         */
        public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        public void setPRODUCT_UNIT(String PRODUCT_UNIT) {
            this.PRODUCT_UNIT = PRODUCT_UNIT;
        }

        public void setSEND_ADDR(String SEND_ADDR) {
            this.SEND_ADDR = SEND_ADDR;
        }

        public void setSEND_AREA(String SEND_AREA) {
            this.SEND_AREA = SEND_AREA;
        }

        public void setSEND_AREA_NAME(String SEND_AREA_NAME) {
            this.SEND_AREA_NAME = SEND_AREA_NAME;
        }

        public void setSEND_CITY(String SEND_CITY) {
            this.SEND_CITY = SEND_CITY;
        }

        public void setSEND_CITY_NAME(String SEND_CITY_NAME) {
            this.SEND_CITY_NAME = SEND_CITY_NAME;
        }

        public void setSEND_CODE(String SEND_CODE) {
            this.SEND_CODE = SEND_CODE;
        }

        public void setSEND_COMPANY(String SEND_COMPANY) {
            this.SEND_COMPANY = SEND_COMPANY;
        }

        public void setSEND_MONEY(double SEND_MONEY) {
            this.SEND_MONEY = SEND_MONEY;
        }

        /**
         * Fractional and negative values are stored as given, and nothing ties this count to
         * PRODUCT_PRICE or SEND_MONEY.
         */
        public void setSEND_PRODUCT_NUM(double SEND_PRODUCT_NUM) {
            this.SEND_PRODUCT_NUM = SEND_PRODUCT_NUM;
        }

        public void setSEND_PROVINCE(String SEND_PROVINCE) {
            this.SEND_PROVINCE = SEND_PROVINCE;
        }

        public void setSEND_PROVINCE_NAME(String SEND_PROVINCE_NAME) {
            this.SEND_PROVINCE_NAME = SEND_PROVINCE_NAME;
        }

        public void setSEND_STATE(String SEND_STATE) {
            this.SEND_STATE = SEND_STATE;
        }

        public void setSEND_TEL(String SEND_TEL) {
            this.SEND_TEL = SEND_TEL;
        }

        public void setSEND_TIME(String SEND_TIME) {
            this.SEND_TIME = SEND_TIME;
        }

        public void setSEND_USER(String SEND_USER) {
            this.SEND_USER = SEND_USER;
        }

        /**
         * Like every setter here it returns nothing and checks nothing, so a DataBean can be
         * filled in any order and left partly filled.
         */
        public void setSTORAGE_TIME(String STORAGE_TIME) {
            this.STORAGE_TIME = STORAGE_TIME;
        }
    }
}
