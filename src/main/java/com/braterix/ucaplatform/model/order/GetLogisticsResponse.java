/*
 * Describes a shipment lookup result: the response wrapper inherits from BaseResponse and holds
 * one DataBean with shipment, vehicle, driver and cost details plus a list of tracking entries.
 * Data goes in through setters and comes out through getters with no validation, conversion or
 * derived values, so each getter returns exactly what was last set. Numeric fields are primitives,
 * so a field that was never set reads as 0 or 0.0 rather than null.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

public class GetLogisticsResponse extends BaseResponse {

    /**
     * Null until setData is called; nothing here creates a default bean, so readers must check it
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the evaluation bean, this one uses primitive int and double for its numeric fields,
     * so a freshly built bean reports 0 for every count, flag and amount and cannot tell an unset
     * value from a real zero.
     */
    public static class DataBean {
        private String ID;
        private String TRANSPORT_ORDER_ID;
        private String PRODUCT_NAME;
        private String SEND_CODE;
        /**
         * An int rather than a boolean, so any integer can be stored; this class does not restrict
         * it to particular values.
         */
        private int IS_ONTIME;
        private String SEND_TEL;
        private String TRANSPORT_TYPE_NAME;
        /**
         * Only the number is kept here; its unit is held separately in WEIGHT_UNIT, so a value
         * such as 12.5 means nothing until read together with that string.
         */
        private double WEIGHT;
        /**
         * Stored as a double, so amounts such as 0.1 plus 0.2 do not add to exactly 0.3; any sum
         * or comparison of payments has to allow for binary rounding.
         */
        private double TRANSPORT_PAY;
        private double KILOMETRES;
        private String CONTRACT_SUPPLIER;
        private String CONTRACT_BUYRR;
        private String SEND_USER;
        private String ACCEEPT_PHONE;
        private String SEND_ADDR;
        private String ACCEPTE_ADDR;
        private String LOGISTICS_COMPANY;
        private String ACCEEPT_NAME;
        /**
         * Kept as the string it was set with; no date format is parsed or checked.
         */
        private String CREATE_TIME;
        private String WEIGHT_UNIT;
        private String LOGISTICS_NUMBER;
        private String CAR_NUMBER;
        private String CAR_TYPE_NAME;
        private String CAR_LENGTH_NAME;
        private String DRIVER_NAME;
        private String DRIVER_PHONE;
        /**
         * An int, so an unset value reads as 0; this class does not fix the unit of the count.
         */
        private int LOGISTICE_TIME;
        /**
         * Like IS_ONTIME, an int with no range check; ABNORMAL_MESSAGE is a separate string and
         * nothing here ties it to this value.
         */
        private int IS_ABNORMAL;
        private String ABNORMAL_MESSAGE;
        private double VOLUME;
        /**
         * Null until set; when present it is the caller's own list, not a copy, so changes made
         * through either reference show up in both.
         */
        private List<LOGISTICSINFORMATIONBean> LOGISTICS_INFORMATION;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTRANSPORT_ORDER_ID() {
            return TRANSPORT_ORDER_ID;
        }

        public void setTRANSPORT_ORDER_ID(String TRANSPORT_ORDER_ID) {
            this.TRANSPORT_ORDER_ID = TRANSPORT_ORDER_ID;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getSEND_CODE() {
            return SEND_CODE;
        }

        public void setSEND_CODE(String SEND_CODE) {
            this.SEND_CODE = SEND_CODE;
        }

        public int getIS_ONTIME() {
            return IS_ONTIME;
        }

        public void setIS_ONTIME(int IS_ONTIME) {
            this.IS_ONTIME = IS_ONTIME;
        }

        public String getSEND_TEL() {
            return SEND_TEL;
        }

        public void setSEND_TEL(String SEND_TEL) {
            this.SEND_TEL = SEND_TEL;
        }

        public String getTRANSPORT_TYPE_NAME() {
            return TRANSPORT_TYPE_NAME;
        }

        public void setTRANSPORT_TYPE_NAME(String TRANSPORT_TYPE_NAME) {
            this.TRANSPORT_TYPE_NAME = TRANSPORT_TYPE_NAME;
        }

        public double getWEIGHT() {
            return WEIGHT;
        }

        public void setWEIGHT(double WEIGHT) {
            this.WEIGHT = WEIGHT;
        }

        public double getTRANSPORT_PAY() {
            return TRANSPORT_PAY;
        }

        public void setTRANSPORT_PAY(double TRANSPORT_PAY) {
            this.TRANSPORT_PAY = TRANSPORT_PAY;
        }

        public double getKILOMETRES() {
            return KILOMETRES;
        }

        public void setKILOMETRES(double KILOMETRES) {
            this.KILOMETRES = KILOMETRES;
        }

        public String getCONTRACT_SUPPLIER() {
            return CONTRACT_SUPPLIER;
        }

        public void setCONTRACT_SUPPLIER(String CONTRACT_SUPPLIER) {
            this.CONTRACT_SUPPLIER = CONTRACT_SUPPLIER;
        }

        public String getCONTRACT_BUYRR() {
            return CONTRACT_BUYRR;
        }

        public void setCONTRACT_BUYRR(String CONTRACT_BUYRR) {
            this.CONTRACT_BUYRR = CONTRACT_BUYRR;
        }

        public String getSEND_USER() {
            return SEND_USER;
        }

        public void setSEND_USER(String SEND_USER) {
            this.SEND_USER = SEND_USER;
        }

        public String getACCEEPT_PHONE() {
            return ACCEEPT_PHONE;
        }

        public void setACCEEPT_PHONE(String ACCEEPT_PHONE) {
            this.ACCEEPT_PHONE = ACCEEPT_PHONE;
        }

        public String getSEND_ADDR() {
            return SEND_ADDR;
        }

        public void setSEND_ADDR(String SEND_ADDR) {
            this.SEND_ADDR = SEND_ADDR;
        }

        public String getACCEPTE_ADDR() {
            return ACCEPTE_ADDR;
        }

        public void setACCEPTE_ADDR(String ACCEPTE_ADDR) {
            this.ACCEPTE_ADDR = ACCEPTE_ADDR;
        }

        public String getLOGISTICS_COMPANY() {
            return LOGISTICS_COMPANY;
        }

        public void setLOGISTICS_COMPANY(String LOGISTICS_COMPANY) {
            this.LOGISTICS_COMPANY = LOGISTICS_COMPANY;
        }

        public String getACCEEPT_NAME() {
            return ACCEEPT_NAME;
        }

        public void setACCEEPT_NAME(String ACCEEPT_NAME) {
            this.ACCEEPT_NAME = ACCEEPT_NAME;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getWEIGHT_UNIT() {
            return WEIGHT_UNIT;
        }

        public void setWEIGHT_UNIT(String WEIGHT_UNIT) {
            this.WEIGHT_UNIT = WEIGHT_UNIT;
        }

        public String getLOGISTICS_NUMBER() {
            return LOGISTICS_NUMBER;
        }

        public void setLOGISTICS_NUMBER(String LOGISTICS_NUMBER) {
            this.LOGISTICS_NUMBER = LOGISTICS_NUMBER;
        }

        public String getCAR_NUMBER() {
            return CAR_NUMBER;
        }

        public void setCAR_NUMBER(String CAR_NUMBER) {
            this.CAR_NUMBER = CAR_NUMBER;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME;
        }

        public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
            this.CAR_TYPE_NAME = CAR_TYPE_NAME;
        }

        public String getCAR_LENGTH_NAME() {
            return CAR_LENGTH_NAME;
        }

        public void setCAR_LENGTH_NAME(String CAR_LENGTH_NAME) {
            this.CAR_LENGTH_NAME = CAR_LENGTH_NAME;
        }

        public String getDRIVER_NAME() {
            return DRIVER_NAME;
        }

        public void setDRIVER_NAME(String DRIVER_NAME) {
            this.DRIVER_NAME = DRIVER_NAME;
        }

        public String getDRIVER_PHONE() {
            return DRIVER_PHONE;
        }

        public void setDRIVER_PHONE(String DRIVER_PHONE) {
            this.DRIVER_PHONE = DRIVER_PHONE;
        }

        public int getLOGISTICE_TIME() {
            return LOGISTICE_TIME;
        }

        public void setLOGISTICE_TIME(int LOGISTICE_TIME) {
            this.LOGISTICE_TIME = LOGISTICE_TIME;
        }

        public int getIS_ABNORMAL() {
            return IS_ABNORMAL;
        }

        public void setIS_ABNORMAL(int IS_ABNORMAL) {
            this.IS_ABNORMAL = IS_ABNORMAL;
        }

        public String getABNORMAL_MESSAGE() {
            return ABNORMAL_MESSAGE;
        }

        public void setABNORMAL_MESSAGE(String ABNORMAL_MESSAGE) {
            this.ABNORMAL_MESSAGE = ABNORMAL_MESSAGE;
        }

        /**
         * Defaults to 0.0 like WEIGHT and KILOMETRES, and has no unit field of its own.
         */
        public double getVOLUME() {
            return VOLUME;
        }

        public void setVOLUME(double VOLUME) {
            this.VOLUME = VOLUME;
        }

        /**
         * Returns the stored list reference directly, so a caller that adds or removes entries
         * changes this bean's data.
         */
        public List<LOGISTICSINFORMATIONBean> getLOGISTICS_INFORMATION() {
            return LOGISTICS_INFORMATION;
        }

        /**
         * Keeps the passed list as is, including null; entries stay in whatever order the caller
         * supplied, since nothing here sorts them.
         */
        public void setLOGISTICS_INFORMATION(List<LOGISTICSINFORMATIONBean> LOGISTICS_INFORMATION) {
            this.LOGISTICS_INFORMATION = LOGISTICS_INFORMATION;
        }

        /**
         * One tracking entry: a text detail and a time, each kept as a string, plus its own ID and
         * a TRANSPORT_ORDER_ID; nothing here checks that this ID matches the parent bean's
         * TRANSPORT_ORDER_ID.
         */
        public static class LOGISTICSINFORMATIONBean {
            private String DETAIL;
            private String ID;
            private String TRANSPORT_ORDER_ID;
            private String TRANSPORT_TIME;

            public String getDETAIL() {
                return DETAIL;
            }

            public void setDETAIL(String DETAIL) {
                this.DETAIL = DETAIL;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTRANSPORT_ORDER_ID() {
                return TRANSPORT_ORDER_ID;
            }

            public void setTRANSPORT_ORDER_ID(String TRANSPORT_ORDER_ID) {
                this.TRANSPORT_ORDER_ID = TRANSPORT_ORDER_ID;
            }

            /**
             * Returned as the raw string, so sorting entries by time needs parsing first;
             * comparing the strings directly orders them by characters, not by date.
             */
            public String getTRANSPORT_TIME() {
                return TRANSPORT_TIME;
            }

            public void setTRANSPORT_TIME(String TRANSPORT_TIME) {
                this.TRANSPORT_TIME = TRANSPORT_TIME;
            }
        }
    }
}
