/*
 * Holds the detail of one demand record: the response wraps a DataBean, which carries the record's
 * fields and a list of PRODUCTSPECLISTBean specification entries. All three classes only store and
 * return values through getters and setters, with no validation or conversion. DataBean and
 * PRODUCTSPECLISTBean are static nested classes, so they can be created with a plain new and need
 * no enclosing response. Nothing is shared between instances and calls may come in any order.
 */
package com.braterix.ucaplatform.model.demand;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

public class GetDemandDetialReponse extends BaseResponse {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so changes made through it show in this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of one demand; the comment below lists each key with a sample value. The
     * primitive fields CREATETIME, EARNEST_MONEY, EXP_PRICE and TYPE read 0 when never set, so an
     * absent value and a real zero look the same.
     */
    public static class DataBean {
        /**
         * ADDRESS : string
         * APPLY_COM : string
         * AREA : string
         * CITY : string
         * CLASS1 : string
         * CLASS2 : string
         * CLASS3 : string
         * COMPANY_ID : string
         * CONTACT : string
         * CREATETIME : 0
         * EARNEST_MONEY : 0
         * EXP_PRICE : 0
         * ID : string
         * PAY_DATE_EXPLAIN : string
         * PRICE_END_DATE : string
         * PRODUCT_NAME : string
         * PROVINCE : string
         * QUANTITY : string
         * REMARK : string
         * REQUIRE_CODE : string
         * REQ_DATE : string
         * STATUS : 1
         * TEL : string
         * TYPE : 1
         * UNIT : string
         * PRODUCT_SPEC_LIST : [{"ATTRIBUTE_NAME":1,"ATTRIBUTE_UNIT":"string","DATAVALUE":"string","ISMAIN":1,"PRODUCT_ID":0,"PRODUCT_SPEC_ATT_ID":"string","PRODUCT_SPEC_DATA_ID":0}]
         */

        private String ADDRESS;
        /**
         * Text fields such as this one are null until set, and empty strings are kept as they are.
         */
        private String APPLY_COM;
        private String AREA;
        private String CITY;
        private String CLASS1;
        private String CLASS2;
        private String CLASS3;
        private String COMPANY_ID;
        private String CONTACT;
        /**
         * Creation time as a long number; this class does no conversion, so its unit is whatever
         * the filler supplied.
         */
        private long CREATETIME;
        /**
         * An int holds whole numbers only, so an amount with a fraction cannot be stored here as
         * is.
         */
        private int EARNEST_MONEY;
        /**
         * A double: binary floating point cannot hold most decimal fractions exactly, for example
         * 0.1, so compare and format prices with care.
         */
        private double EXP_PRICE;
        private String ID;
        /**
         * PAY_DATE_EXPLAIN and PRICE_END_DATE are free text; no date parsing or check happens
         * here.
         */
        private String PAY_DATE_EXPLAIN;
        private String PRICE_END_DATE;
        private String PRODUCT_NAME;
        private String PROVINCE;
        private String QUANTITY;
        private String REMARK;
        private String REQUIRE_CODE;
        private String REQ_DATE;
        /**
         * STATUS is text even though the sample shows a number, so compare it with strings such as
         * "1".
         */
        private String STATUS;
        private String TEL;
        /**
         * An int, so an unset TYPE reads 0.
         */
        private int TYPE;
        private String UNIT;
        /**
         * Specification entries, kept as the given list; null until set, and possibly empty.
         */
        private List<PRODUCTSPECLISTBean> PRODUCT_SPEC_LIST;

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getAPPLY_COM() {
            return APPLY_COM;
        }

        public void setAPPLY_COM(String APPLY_COM) {
            this.APPLY_COM = APPLY_COM;
        }

        public String getAREA() {
            return AREA;
        }

        public void setAREA(String AREA) {
            this.AREA = AREA;
        }

        public String getCITY() {
            return CITY;
        }

        public void setCITY(String CITY) {
            this.CITY = CITY;
        }

        public String getCLASS1() {
            return CLASS1;
        }

        public void setCLASS1(String CLASS1) {
            this.CLASS1 = CLASS1;
        }

        public String getCLASS2() {
            return CLASS2;
        }

        public void setCLASS2(String CLASS2) {
            this.CLASS2 = CLASS2;
        }

        public String getCLASS3() {
            return CLASS3;
        }

        public void setCLASS3(String CLASS3) {
            this.CLASS3 = CLASS3;
        }

        public String getCOMPANY_ID() {
            return COMPANY_ID;
        }

        public void setCOMPANY_ID(String COMPANY_ID) {
            this.COMPANY_ID = COMPANY_ID;
        }

        public String getCONTACT() {
            return CONTACT;
        }

        public void setCONTACT(String CONTACT) {
            this.CONTACT = CONTACT;
        }

        public long getCREATETIME() {
            return CREATETIME;
        }

        /**
         * Stores the number unchanged; a negative or zero value is accepted.
         */
        public void setCREATETIME(long CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public int getEARNEST_MONEY() {
            return EARNEST_MONEY;
        }

        public void setEARNEST_MONEY(int EARNEST_MONEY) {
            this.EARNEST_MONEY = EARNEST_MONEY;
        }

        public double getEXP_PRICE() {
            return EXP_PRICE;
        }

        public void setEXP_PRICE(double EXP_PRICE) {
            this.EXP_PRICE = EXP_PRICE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPAY_DATE_EXPLAIN() {
            return PAY_DATE_EXPLAIN;
        }

        public void setPAY_DATE_EXPLAIN(String PAY_DATE_EXPLAIN) {
            this.PAY_DATE_EXPLAIN = PAY_DATE_EXPLAIN;
        }

        public String getPRICE_END_DATE() {
            return PRICE_END_DATE;
        }

        public void setPRICE_END_DATE(String PRICE_END_DATE) {
            this.PRICE_END_DATE = PRICE_END_DATE;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getPROVINCE() {
            return PROVINCE;
        }

        public void setPROVINCE(String PROVINCE) {
            this.PROVINCE = PROVINCE;
        }

        public String getQUANTITY() {
            return QUANTITY;
        }

        public void setQUANTITY(String QUANTITY) {
            this.QUANTITY = QUANTITY;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getREQUIRE_CODE() {
            return REQUIRE_CODE;
        }

        public void setREQUIRE_CODE(String REQUIRE_CODE) {
            this.REQUIRE_CODE = REQUIRE_CODE;
        }

        public String getREQ_DATE() {
            return REQ_DATE;
        }

        public void setREQ_DATE(String REQ_DATE) {
            this.REQ_DATE = REQ_DATE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public String getUNIT() {
            return UNIT;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }

        /**
         * Returns the stored list itself, not a copy, so changes through it show in this record.
         */
        public List<PRODUCTSPECLISTBean> getPRODUCT_SPEC_LIST() {
            return PRODUCT_SPEC_LIST;
        }

        /**
         * Keeps a reference to the caller's list, so later changes to that list are seen here too.
         */
        public void setPRODUCT_SPEC_LIST(List<PRODUCTSPECLISTBean> PRODUCT_SPEC_LIST) {
            this.PRODUCT_SPEC_LIST = PRODUCT_SPEC_LIST;
        }

        /**
         * One specification entry. The attribute name and every identifier are Strings, even where
         * the sample lists a number, so code that needs numeric ids must parse them.
         */
        public static class PRODUCTSPECLISTBean {
            /**
             * ATTRIBUTE_NAME : 1
             * ATTRIBUTE_UNIT : string
             * DATAVALUE : string
             * ISMAIN : 1
             * PRODUCT_ID : 0
             * PRODUCT_SPEC_ATT_ID : string
             * PRODUCT_SPEC_DATA_ID : 0
             */


            private String ATTRIBUTE_NAME;
            private String ATTRIBUTE_UNIT;
            private String DATAVALUE;
            /**
             * An int, so an entry whose flag was never set reads 0.
             */
            private int ISMAIN;
            private String PRODUCT_ID;
            private String PRODUCT_SPEC_ATT_ID;
            private String PRODUCT_SPEC_DATA_ID;

            public String getATTRIBUTE_NAME() {
                return ATTRIBUTE_NAME;
            }

            public void setATTRIBUTE_NAME(String ATTRIBUTE_NAME) {
                this.ATTRIBUTE_NAME = ATTRIBUTE_NAME;
            }

            public String getATTRIBUTE_UNIT() {
                return ATTRIBUTE_UNIT;
            }

            public void setATTRIBUTE_UNIT(String ATTRIBUTE_UNIT) {
                this.ATTRIBUTE_UNIT = ATTRIBUTE_UNIT;
            }

            public String getDATAVALUE() {
                return DATAVALUE;
            }

            public void setDATAVALUE(String DATAVALUE) {
                this.DATAVALUE = DATAVALUE;
            }

            public int getISMAIN() {
                return ISMAIN;
            }

            public void setISMAIN(int ISMAIN) {
                this.ISMAIN = ISMAIN;
            }

            public String getPRODUCT_ID() {
                return PRODUCT_ID;
            }

            public void setPRODUCT_ID(String PRODUCT_ID) {
                this.PRODUCT_ID = PRODUCT_ID;
            }

            public String getPRODUCT_SPEC_ATT_ID() {
                return PRODUCT_SPEC_ATT_ID;
            }

            public void setPRODUCT_SPEC_ATT_ID(String PRODUCT_SPEC_ATT_ID) {
                this.PRODUCT_SPEC_ATT_ID = PRODUCT_SPEC_ATT_ID;
            }

            public String getPRODUCT_SPEC_DATA_ID() {
                return PRODUCT_SPEC_DATA_ID;
            }

            /**
             * Stores the identifier as given; nothing here ties it to PRODUCT_ID or
             * PRODUCT_SPEC_ATT_ID.
             */
            public void setPRODUCT_SPEC_DATA_ID(String PRODUCT_SPEC_DATA_ID) {
                this.PRODUCT_SPEC_DATA_ID = PRODUCT_SPEC_DATA_ID;
            }
        }
    }

}
