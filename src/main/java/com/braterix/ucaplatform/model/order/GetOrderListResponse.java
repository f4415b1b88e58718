/*
 * Holds one page of order entries. data points to a Data object with a totalPageSize count and a
 * list of Content entries, each carrying one order's codes, parties, amounts, time and an optional
 * PRODUCTMAINSPEC. Data and PRODUCTMAINSPEC keep a final back-reference, to their
 * GetOrderListResponse and Content respectively, set only through their one constructor, so each
 * must be built after its owner exists. Storing either object through a setter does not check that
 * its back-reference points to the owner it is stored in.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 *
 * 分页Response
 *
 */
public class GetOrderListResponse extends BaseResponse {
    /**
     * data is null until setData is called, so callers check getData before reading totalPageSize
     * or content.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data has only a constructor taking its owner, so new Data() does not compile; build it as
     * new Data(resp) once resp exists.
     */
    public static class Data {
        // Response this page of data belongs to
        final GetOrderListResponse response;

        /**
         * The owner reference is fixed at construction and cannot change, since the field is final
         * and has no setter. A null argument is accepted and leaves the link null.
         */
        public Data(GetOrderListResponse response) {
            this.response = response;
        }

        /**
         * totalPageSize defaults to 0 and is returned exactly as set. It is not derived from
         * content, so a Data holding three entries may report any totalPageSize.
         */
        private int totalPageSize;
        /**
         * content is the same list object given to setContent, not a copy, and null means it was
         * never set.
         */
        private List<Content> content;

        public List<Content> getContent() {
            return content;
        }

        public int getTotalPageSize() {
            return totalPageSize;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setTotalPageSize(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }

    }

    /**
     * 响应Content
     *
     */
    public static class Content {
        /**
         * Content has the implicit no-argument constructor, so entries can be created freely. It
         * keeps one PRODUCT_MAIN_SPEC and no spec list, and adds CONTRACT_BUYRR_ID and
         * CONTRACT_SUPPLIER_ID beside the name fields that the single-order DataBean lacks.
         */
        private PRODUCTMAINSPEC PRODUCT_MAIN_SPEC;
        private String PRODUCT_NAME;
        private String PRODUCT_UNIT;
        private String ORDER_CONTRACT_CODE;
        private String PRODUCT_IMG;
        private String ID;
        private String CONTRACT_BUYRR;
        private String CONTRACT_SUPPLIER_ID;
        /**
         * The double fields default to 0.0, so a missing amount or count reads as zero.
         */
        private double ORDER_PRODUCT_NUM;
        /**
         * ORDER_TIME is a long here, not a String as in GetOrderInfoResonse.DataBean, and reads as
         * 0 when unset; the unit it counts is not fixed in this class.
         */
        private long ORDER_TIME;
        private double ORDER_MONEY;
        private double ACCEPTNUM;
        private String ORDER_CONTRACT_ID;
        private String CONTRACT_BUYRR_ID;
        private String CONTRACT_SUPPLIER;
        private String ORDER_CODE;

        public double getACCEPTNUM() {
            return ACCEPTNUM;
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

        public String getID() {
            return ID;
        }

        public String getORDER_CODE() {
            return ORDER_CODE;
        }

        public String getORDER_CONTRACT_CODE() {
            return ORDER_CONTRACT_CODE;
        }

        public String getORDER_CONTRACT_ID() {
            return ORDER_CONTRACT_ID;
        }

        public double getORDER_MONEY() {
            return ORDER_MONEY;
        }

        public double getORDER_PRODUCT_NUM() {
            return ORDER_PRODUCT_NUM;
        }

        public long getORDER_TIME() {
            return ORDER_TIME;
        }

        public String getPRODUCT_IMG() {
            return PRODUCT_IMG;
        }

        /**
         * May return null. When the spec was built for this entry, its content field points back
         * to this Content.
         */
        public PRODUCTMAINSPEC getPRODUCT_MAIN_SPEC() {
            return PRODUCT_MAIN_SPEC;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public String getPRODUCT_UNIT() {
            return PRODUCT_UNIT;
        }

        public void setACCEPTNUM(double ACCEPTNUM) {
            this.ACCEPTNUM = ACCEPTNUM;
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

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setORDER_CODE(String ORDER_CODE) {
            this.ORDER_CODE = ORDER_CODE;
        }

        public void setORDER_CONTRACT_CODE(String ORDER_CONTRACT_CODE) {
            this.ORDER_CONTRACT_CODE = ORDER_CONTRACT_CODE;
        }

        public void setORDER_CONTRACT_ID(String ORDER_CONTRACT_ID) {
            this.ORDER_CONTRACT_ID = ORDER_CONTRACT_ID;
        }

        public void setORDER_MONEY(double ORDER_MONEY) {
            this.ORDER_MONEY = ORDER_MONEY;
        }

        public void setORDER_PRODUCT_NUM(double ORDER_PRODUCT_NUM) {
            this.ORDER_PRODUCT_NUM = ORDER_PRODUCT_NUM;
        }

        public void setORDER_TIME(long ORDER_TIME) {
            this.ORDER_TIME = ORDER_TIME;
        }

        public void setPRODUCT_IMG(String PRODUCT_IMG) {
            this.PRODUCT_IMG = PRODUCT_IMG;
        }

        /**
         * Does not check that the spec's content field refers to this Content, so a spec built for
         * one entry can be attached to another.
         */
        public void setPRODUCT_MAIN_SPEC(PRODUCTMAINSPEC PRODUCT_MAIN_SPEC) {
            this.PRODUCT_MAIN_SPEC = PRODUCT_MAIN_SPEC;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public void setPRODUCT_UNIT(String PRODUCT_UNIT) {
            this.PRODUCT_UNIT = PRODUCT_UNIT;
        }

        /**
         * Can only be created as new PRODUCTMAINSPEC(owner), so the owning Content must exist
         * first. It lacks PRODUCT_SPEC_DATA_ID, which the single-order spec type has.
         */
        public static class PRODUCTMAINSPEC {
            private String ATTRIBUTE_NAME;
            private String ATTRIBUTE_UNIT;
            private String DATAVALUE;
            private int ISMAIN;
            private String PRODUCT_ID;
            private String PRODUCT_SPEC_ATT_ID;
            // Order entry this spec belongs to
            final Content content;

            /**
             * The link is final and has no getter, and the field is package-private, so only code
             * in this package can read it.
             */
            public PRODUCTMAINSPEC(Content content) {
                this.content = content;
            }

            public String getATTRIBUTE_NAME() {
                return ATTRIBUTE_NAME;
            }

            public String getATTRIBUTE_UNIT() {
                return ATTRIBUTE_UNIT;
            }

            public String getDATAVALUE() {
                return DATAVALUE;
            }

            /**
             * Reads 0 when ISMAIN was never set.
             */
            public int getISMAIN() {
                return ISMAIN;
            }

            public String getPRODUCT_ID() {
                return PRODUCT_ID;
            }

            public String getPRODUCT_SPEC_ATT_ID() {
                return PRODUCT_SPEC_ATT_ID;
            }

            public void setATTRIBUTE_NAME(String ATTRIBUTE_NAME) {
                this.ATTRIBUTE_NAME = ATTRIBUTE_NAME;
            }

            public void setATTRIBUTE_UNIT(String ATTRIBUTE_UNIT) {
                this.ATTRIBUTE_UNIT = ATTRIBUTE_UNIT;
            }

            public void setDATAVALUE(String DATAVALUE) {
                this.DATAVALUE = DATAVALUE;
            }

            public void setISMAIN(int ISMAIN) {
                this.ISMAIN = ISMAIN;
            }

            public void setPRODUCT_ID(String PRODUCT_ID) {
                this.PRODUCT_ID = PRODUCT_ID;
            }

            public void setPRODUCT_SPEC_ATT_ID(String PRODUCT_SPEC_ATT_ID) {
                this.PRODUCT_SPEC_ATT_ID = PRODUCT_SPEC_ATT_ID;
            }
        }
    }
}
