/*
 * Carries one order record under data, next to whatever BaseResponse adds. The DataBean holds the
 * buyer, supplier, contract, product, receiving-side and sending-side values as flat fields.
 * Product specifications appear twice: once as the single PRODUCT_MAIN_SPEC object and once as the
 * PRODUCT_SPEC_LIST list, both of the nested PRODUCTMAINSPECBean type. Every member is a field, a
 * plain getter or setter, or a nested class, so nothing is computed, checked or copied here.
 * Whatever fills these objects decides their content, and callers may read them back in any order.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * Only data is added on top of BaseResponse, and it stays null until setData is called, so callers
 * must null-check getData before reading any order field.
 */
public class GetOrderInfoResonse extends BaseResponse {
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, so changes made through it are visible through
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference without copying or checking it; passing null clears the order.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static, so it can be created on its own with new GetOrderInfoResonse.DataBean(),
     * without an outer response instance.
     */
    public static class DataBean {
        /**
         * The receiving-side fields use two spellings, ACCEEPT_ and ACCEPTE_/ACCEPTER, and each is
         * a separate property, so code that reads one never sees a value stored in another.
         */
        private String ACCEEPT_NAME;
        private String ACCEEPT_PHONE;
        private String ACCEPTER;
        private String ACCEPTER_PHONE;
        private String ACCEPTE_ADDR;
        private String ACCEPTE_ZIP;
        /**
         * ACCEPTNUM and the other double fields are primitives, so an unset value reads as 0.0 and
         * cannot be told apart from a real zero, while unset String fields read as null.
         */
        private double ACCEPTNUM;
        private String ACCEPT_AREA;
        private String ACCEPT_AREA_NAME;
        /**
         * Each place appears as a plain field plus a matching _NAME field, and the two are set
         * independently; nothing here keeps them in step, so setting ACCEPT_CITY leaves
         * ACCEPT_CITY_NAME unchanged.
         */
        private String ACCEPT_CITY;
        private String ACCEPT_CITY_NAME;
        private String ACCEPT_PROVINCE;
        private String ACCEPT_PROVINCE_NAME;
        private String CONTRACT_AFFIX;
        private String CONTRACT_BUYRR;
        private String CONTRACT_CODE;
        private String CONTRACT_CONTENT;
        private String CONTRACT_SUPPLIER;
        private String ID;
        private String ORDER_ADDR;
        private String ORDER_CODE;
        private String ORDER_CONTRACT_CODE;
        private String ORDER_CONTRACT_ID;
        /**
         * ORDER_MONEY, PRODUCT_PRICE, PRODUCT_NUM and PRODUCT_SUM are stored independently, and no
         * method multiplies or checks them. A record with price 2.5 and count 4 keeps whatever
         * PRODUCT_SUM was set, not necessarily 10.0.
         */
        private double ORDER_MONEY;
        private double ORDER_PRODUCT_NUM;
        /**
         * ORDER_TIME is a String here, while GetOrderListResponse.Content holds its ORDER_TIME as
         * a long, so the value needs converting when it is moved between the two types.
         */
        private String ORDER_TIME;
        private String ORDER_ZIP;
        private String PRODUCT_CODE;
        private String PRODUCT_ID;
        private String PRODUCT_IMG;
        /**
         * The single spec and the spec list are set separately. PRODUCT_MAIN_SPEC is not taken
         * from PRODUCT_SPEC_LIST, and either one may be null.
         */
        private PRODUCTMAINSPECBean PRODUCT_MAIN_SPEC;
        private String PRODUCT_NAME;
        private double PRODUCT_NUM;
        private double PRODUCT_PRICE;
        private double PRODUCT_SUM;
        private String PRODUCT_UNIT;
        private String REMARK;
        private String SEND_AREA;
        private String SEND_AREA_NAME;
        private String SEND_CITY;
        private String SEND_CITY_NAME;
        private String SEND_PROVINCE;
        private String SEND_PROVINCE_NAME;
        /**
         * The list is stored and returned as the same reference. A null list means none was set,
         * which is different from an empty list.
         */
        private List<PRODUCTMAINSPECBean> PRODUCT_SPEC_LIST ;

        /**
         * Accessors follow the JavaBeans get/set pattern. Because these names begin with two
         * capitals, the property names keep their exact spelling: getACCEEPT_NAME gives the
         * property ACCEEPT_NAME, and getID gives ID, not iD.
         */
        public String getACCEEPT_NAME() {
            return ACCEEPT_NAME;
        }

        public String getACCEEPT_PHONE() {
            return ACCEEPT_PHONE;
        }

        public String getACCEPTER() {
            return ACCEPTER;
        }

        public String getACCEPTER_PHONE() {
            return ACCEPTER_PHONE;
        }

        public String getACCEPTE_ADDR() {
            return ACCEPTE_ADDR;
        }

        public String getACCEPTE_ZIP() {
            return ACCEPTE_ZIP;
        }

        public double getACCEPTNUM() {
            return ACCEPTNUM;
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

        public String getCONTRACT_AFFIX() {
            return CONTRACT_AFFIX;
        }

        public String getCONTRACT_BUYRR() {
            return CONTRACT_BUYRR;
        }

        public String getCONTRACT_CODE() {
            return CONTRACT_CODE;
        }

        public String getCONTRACT_CONTENT() {
            return CONTRACT_CONTENT;
        }

        public String getCONTRACT_SUPPLIER() {
            return CONTRACT_SUPPLIER;
        }

        public String getID() {
            return ID;
        }

        public String getORDER_ADDR() {
            return ORDER_ADDR;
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

        public String getORDER_TIME() {
            return ORDER_TIME;
        }

        public String getORDER_ZIP() {
            return ORDER_ZIP;
        }

        public String getPRODUCT_CODE() {
            return PRODUCT_CODE;
        }

        public String getPRODUCT_ID() {
            return PRODUCT_ID;
        }

        public String getPRODUCT_IMG() {
            return PRODUCT_IMG;
        }

        /**
         * Returns the nested object itself, so edits to it are visible through this DataBean.
         */
        public PRODUCTMAINSPECBean getPRODUCT_MAIN_SPEC() {
            return PRODUCT_MAIN_SPEC;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public double getPRODUCT_NUM() {
            return PRODUCT_NUM;
        }

        public double getPRODUCT_PRICE() {
            return PRODUCT_PRICE;
        }

        /**
         * May return null when nothing was set, so loop over it only after a null check; items
         * added to the returned list change this bean.
         */
        public List<PRODUCTMAINSPECBean> getPRODUCT_SPEC_LIST() {
            return PRODUCT_SPEC_LIST;
        }

        public double getPRODUCT_SUM() {
            return PRODUCT_SUM;
        }

        public String getPRODUCT_UNIT() {
            return PRODUCT_UNIT;
        }

        public String getREMARK() {
            return REMARK;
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

        public String getSEND_PROVINCE() {
            return SEND_PROVINCE;
        }

        public String getSEND_PROVINCE_NAME() {
            return SEND_PROVINCE_NAME;
        }

        /**
         * Setters store values exactly as given, with no trimming, format check or range check, so
         * an empty string and null stay different.
         */
        public void setACCEEPT_NAME(String ACCEEPT_NAME) {
            this.ACCEEPT_NAME = ACCEEPT_NAME;
        }

        public void setACCEEPT_PHONE(String ACCEEPT_PHONE) {
            this.ACCEEPT_PHONE = ACCEEPT_PHONE;
        }

        public void setACCEPTER(String ACCEPTER) {
            this.ACCEPTER = ACCEPTER;
        }

        public void setACCEPTER_PHONE(String ACCEPTER_PHONE) {
            this.ACCEPTER_PHONE = ACCEPTER_PHONE;
        }

        public void setACCEPTE_ADDR(String ACCEPTE_ADDR) {
            this.ACCEPTE_ADDR = ACCEPTE_ADDR;
        }

        public void setACCEPTE_ZIP(String ACCEPTE_ZIP) {
            this.ACCEPTE_ZIP = ACCEPTE_ZIP;
        }

        /**
         * Accepts any double, including negative, NaN or infinite values; the same holds for every
         * double setter in this class.
         */
        public void setACCEPTNUM(double ACCEPTNUM) {
            this.ACCEPTNUM = ACCEPTNUM;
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

        public void setCONTRACT_AFFIX(String CONTRACT_AFFIX) {
            this.CONTRACT_AFFIX = CONTRACT_AFFIX;
        }

        public void setCONTRACT_BUYRR(String CONTRACT_BUYRR) {
            this.CONTRACT_BUYRR = CONTRACT_BUYRR;
        }

        public void setCONTRACT_CODE(String CONTRACT_CODE) {
            this.CONTRACT_CODE = CONTRACT_CODE;
        }

        public void setCONTRACT_CONTENT(String CONTRACT_CONTENT) {
            this.CONTRACT_CONTENT = CONTRACT_CONTENT;
        }

        public void setCONTRACT_SUPPLIER(String CONTRACT_SUPPLIER) {
            this.CONTRACT_SUPPLIER = CONTRACT_SUPPLIER;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setORDER_ADDR(String ORDER_ADDR) {
            this.ORDER_ADDR = ORDER_ADDR;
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

        public void setORDER_TIME(String ORDER_TIME) {
            this.ORDER_TIME = ORDER_TIME;
        }

        public void setORDER_ZIP(String ORDER_ZIP) {
            this.ORDER_ZIP = ORDER_ZIP;
        }

        public void setPRODUCT_CODE(String PRODUCT_CODE) {
            this.PRODUCT_CODE = PRODUCT_CODE;
        }

        public void setPRODUCT_ID(String PRODUCT_ID) {
            this.PRODUCT_ID = PRODUCT_ID;
        }

        public void setPRODUCT_IMG(String PRODUCT_IMG) {
            this.PRODUCT_IMG = PRODUCT_IMG;
        }

        public void setPRODUCT_MAIN_SPEC(PRODUCTMAINSPECBean PRODUCT_MAIN_SPEC) {
            this.PRODUCT_MAIN_SPEC = PRODUCT_MAIN_SPEC;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public void setPRODUCT_NUM(double PRODUCT_NUM) {
            this.PRODUCT_NUM = PRODUCT_NUM;
        }

        public void setPRODUCT_PRICE(double PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list show up here.
         */
        public void setPRODUCT_SPEC_LIST(List<PRODUCTMAINSPECBean> PRODUCT_SPEC_LIST) {
            this.PRODUCT_SPEC_LIST = PRODUCT_SPEC_LIST;
        }

        public void setPRODUCT_SUM(double PRODUCT_SUM) {
            this.PRODUCT_SUM = PRODUCT_SUM;
        }

        public void setPRODUCT_UNIT(String PRODUCT_UNIT) {
            this.PRODUCT_UNIT = PRODUCT_UNIT;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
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

        public void setSEND_PROVINCE(String SEND_PROVINCE) {
            this.SEND_PROVINCE = SEND_PROVINCE;
        }

        public void setSEND_PROVINCE_NAME(String SEND_PROVINCE_NAME) {
            this.SEND_PROVINCE_NAME = SEND_PROVINCE_NAME;
        }

        /**
         * Static and with the implicit no-argument constructor, so it can be built directly and
         * filled through setters. Unlike PRODUCTMAINSPEC in GetOrderListResponse, it holds no link
         * to an owning object and also carries PRODUCT_SPEC_DATA_ID.
         */
        public static class PRODUCTMAINSPECBean {
            private String ATTRIBUTE_NAME;
            private String ATTRIBUTE_UNIT;
            private String DATAVALUE;
            /**
             * ISMAIN is an int and reads as 0 when unset. Nothing in this class ties its value to
             * whether the bean sits in PRODUCT_MAIN_SPEC or in PRODUCT_SPEC_LIST.
             */
            private int ISMAIN;
            /**
             * This PRODUCT_ID is separate from DataBean's own PRODUCT_ID, and nothing checks that
             * the two match.
             */
            private String PRODUCT_ID;
            private String PRODUCT_SPEC_ATT_ID;
            private String PRODUCT_SPEC_DATA_ID;

            public String getATTRIBUTE_NAME() {
                return ATTRIBUTE_NAME;
            }

            public String getATTRIBUTE_UNIT() {
                return ATTRIBUTE_UNIT;
            }

            public String getDATAVALUE() {
                return DATAVALUE;
            }

            public int getISMAIN() {
                return ISMAIN;
            }

            public String getPRODUCT_ID() {
                return PRODUCT_ID;
            }

            public String getPRODUCT_SPEC_ATT_ID() {
                return PRODUCT_SPEC_ATT_ID;
            }

            public String getPRODUCT_SPEC_DATA_ID() {
                return PRODUCT_SPEC_DATA_ID;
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

            /**
             * Accepts any int; no set of allowed values is enforced here.
             */
            public void setISMAIN(int ISMAIN) {
                this.ISMAIN = ISMAIN;
            }

            public void setPRODUCT_ID(String PRODUCT_ID) {
                this.PRODUCT_ID = PRODUCT_ID;
            }

            public void setPRODUCT_SPEC_ATT_ID(String PRODUCT_SPEC_ATT_ID) {
                this.PRODUCT_SPEC_ATT_ID = PRODUCT_SPEC_ATT_ID;
            }

            public void setPRODUCT_SPEC_DATA_ID(String PRODUCT_SPEC_DATA_ID) {
                this.PRODUCT_SPEC_DATA_ID = PRODUCT_SPEC_DATA_ID;
            }
        }
    }
}
