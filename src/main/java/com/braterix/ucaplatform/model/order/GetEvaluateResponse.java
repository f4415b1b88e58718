/*
 * Carries the result of an evaluation lookup: the response wrapper inherits from BaseResponse and
 * holds one DataBean, whose fields are plain values stored and read without checks or conversion.
 * Neither the wrapper nor the bean adds any behavior beyond keeping the references they are given.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

public class GetEvaluateResponse extends BaseResponse {

    /**
     * Null until setData is called; nothing here creates a default bean, so readers must check it
     * before reading bean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one record as raw values; identifiers and timestamps stay strings, so any parsing or
     * formatting is left to the code that reads them.
     */
    public static class DataBean {
        private String ID;
        private String SEND_ID;
        /**
         * The rating fields use Integer rather than int, so a rating that was never set stays null
         * instead of becoming 0; unboxing a null one into an int throws NullPointerException.
         */
        private Integer PRODUCT_EVALUATE;
        private String PRODUCT_NAME;
        private String PRODUCT_IMG;
        private Integer LOGISTIC_EVALUATE;
        private Integer SERVICE_EVALUATE;
        private Integer PAY_EVALUATE;
        private String BUYRR_EVALUATE;
        private String BUYRR_DESCRIBE;
        private String SUPPLIER_EVALUATE;
        private String SUPPLIER_DESCRIBE;
        /**
         * Kept as the exact string it was set with; no date format is parsed or enforced here.
         */
        private String CREATE_TIME;
        private String SEND_CODE;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getSEND_ID() {
            return SEND_ID;
        }

        public void setSEND_ID(String SEND_ID) {
            this.SEND_ID = SEND_ID;
        }

        public Integer getPRODUCT_EVALUATE() {
            return PRODUCT_EVALUATE;
        }

        public void setPRODUCT_EVALUATE(Integer PRODUCT_EVALUATE) {
            this.PRODUCT_EVALUATE = PRODUCT_EVALUATE;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getPRODUCT_IMG() {
            return PRODUCT_IMG;
        }

        public void setPRODUCT_IMG(String PRODUCT_IMG) {
            this.PRODUCT_IMG = PRODUCT_IMG;
        }

        public Integer getLOGISTIC_EVALUATE() {
            return LOGISTIC_EVALUATE;
        }

        public void setLOGISTIC_EVALUATE(Integer LOGISTIC_EVALUATE) {
            this.LOGISTIC_EVALUATE = LOGISTIC_EVALUATE;
        }

        public Integer getSERVICE_EVALUATE() {
            return SERVICE_EVALUATE;
        }

        public void setSERVICE_EVALUATE(Integer SERVICE_EVALUATE) {
            this.SERVICE_EVALUATE = SERVICE_EVALUATE;
        }

        /**
         * Returns the boxed field as is, so the result can be null and must be checked before
         * arithmetic.
         */
        public Integer getPAY_EVALUATE() {
            return PAY_EVALUATE;
        }

        public String getBUYRR_EVALUATE() {
            return BUYRR_EVALUATE;
        }

        public void setBUYRR_EVALUATE(String BUYRR_EVALUATE) {
            this.BUYRR_EVALUATE = BUYRR_EVALUATE;
        }

        public String getBUYRR_DESCRIBE() {
            return BUYRR_DESCRIBE;
        }

        public void setBUYRR_DESCRIBE(String BUYRR_DESCRIBE) {
            this.BUYRR_DESCRIBE = BUYRR_DESCRIBE;
        }

        public String getSUPPLIER_EVALUATE() {
            return SUPPLIER_EVALUATE;
        }

        public String getSUPPLIER_DESCRIBE() {
            return SUPPLIER_DESCRIBE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getSEND_CODE() {
            return SEND_CODE;
        }

        public void setSEND_CODE(String SEND_CODE) {
            this.SEND_CODE = SEND_CODE;
        }
    }
}
