/*
 * Holds the result of one lookup as a tree of plain holders: the response carries a Data, which
 * pairs a single Info record with a list of Spec entries. Each class only stores and returns
 * values through getters and setters, with no checks or conversion, so whatever fills these
 * objects decides their contents. Data, Info and Spec are inner classes that are not static, so
 * each instance must be created through an enclosing object, for example response.new Data(), and
 * the same for Info and Spec. Nothing is shared between instances and no call order is required.
 */
package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

public class GetMkingInfoResponse extends BaseResponse{

    //    内容（Data)    内容    JSONOBJECT
//    Info       基本信息       JSONOOBJECT
//    ADDRESS    详细地址        VARCHAR2
//    APPLY_COM  报价企业        VARCHAR2
//    AREAID     地区ID          NUMBER
//    CITYID     城市ID          NUMBER
//    CLASS1     类别1级目录       VARCHAR2
//    CLASS1ID   类别1级目录ID     NUMBER
//    CLASS2     类别2级目录       VARCHAR2
//    CLASS2ID   类别2级目录ID     NUMBER
//    CLASS3     类别3级目录       VARCHAR2
//    CLASS3ID   类别3级目录ID     NUMBER
//    COMPANY_ID 公司ID          NUMBER
//    CONTACT    联系人          VARCHAR2
//    CREATETIME 创建时间         DATETIME
//    ID         采购询价ID（主键) NUMBER
//    PRODUCT_NAME 产品名称       VARCHAR2
//    PROVINCEID  省份ID         NUMBER
//    QUANTITY  数量              NUMBER
//    REMARK   备注                VARCHAR2
//    REQUIRE_CODE  采购询价编号   VARCHAR2
//    REQ_DATE  要货日期           VARCHAR2
//    STATUS  状态，0保存，1发布    CHAR
//    TEl   联系电话               CHAR
//    TYPE  类型 0：报价1：采购询价  NUMBER
//    UNIT  单位                  VARCHAR2

    //    Spec    规格集合    JSONARRAY
//    ATTRIBUTE_NAME    规格名称    VARCHAR2
//    ATTRIBUTE_UNIT    单位   VARCHAR2
//    DATAVALUE         规格值   VARCHAR2
//    ISMAIN          是否为主要参数     VARCHAR2
//    PRODUCT_SPEC_ATT_ID 产品规格属性ID  NUMBER
    private Data data;

    /**
     * Returns the stored Data, or null if setData was never called, since the field has no initial
     * value.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the payload as given; null is accepted, and getData then returns null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Groups the record with its specifications. Because it is not static, code outside this class
     * must write response.new Data(); a plain new Data() there does not compile.
     */
    public class Data {
        /**
         * The single record; null until setInfo is called.
         */
        private Info info;

        /**
         * Specification entries for the record, kept in whatever order the caller supplied; the
         * list may be null or empty.
         */
        private List<Spec> spec;

        public Info getInfo() {
            return info;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this Data.
         */
        public List<Spec> getSpec() {
            return spec;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public void setSpec(List<Spec> spec) {
            this.spec = spec;
        }
    }

    /**
     * Flat record of the fields in the comment table above, plus CORPORATENAME, EXP_PRICE and the
     * underscored AREA_ID, CITY_ID and PROVINCE_ID. Almost every value is a String, identifiers
     * and QUANTITY included, so callers that need numbers must parse them and handle null
     * themselves.
     */
    public class Info {
        private String ADDRESS;
        private String APPLY_COM;
        /**
         * AREAID and AREA_ID are independent fields, and so are CITYID/CITY_ID and
         * PROVINCEID/PROVINCE_ID; setting one spelling leaves the other unchanged, so a reader has
         * to check whichever one was filled.
         */
        private String AREAID;
        private String AREA_ID;
        private String CITYID;
        private String CITY_ID;
        private String CLASS1;
        private String CLASS1ID;
        private String CLASS2;
        private String CLASS2ID;
        private String CLASS3;
        private String CLASS3ID;
        private String COMPANY_ID;
        private String CONTACT;
        private String CORPORATENAME;
        /**
         * Creation time kept as text; no date parsing or format check is done here.
         */
        private String CREATETIME;
        /**
         * A primitive double, so an unset price reads 0.0 and cannot be told apart from a real
         * price of zero.
         */
        private double EXP_PRICE;
        private String ID;
        private String PRODUCT_NAME;
        private String PROVINCEID;
        private String PROVINCE_ID;
        /**
         * Quantity is a String, so a value such as "10" must be parsed before arithmetic; a null
         * or non-numeric value fails only at that later step, not when it is stored.
         */
        private String QUANTITY;
        private String REMARK;
        private String REQUIRE_CODE;
        private String REQ_DATE;
        /**
         * STATUS is text, so compare it with strings such as "1", not with numbers.
         */
        private String STATUS;
        /**
         * The accessors keep this exact mixed casing, getTEl and setTEl, so callers must use that
         * spelling.
         */
        private String TEl;
        /**
         * A primitive int, so an unset TYPE reads 0, the same as an explicit 0.
         */
        private int TYPE;
        private String UNIT;

        public String getADDRESS() {
            return ADDRESS;
        }

        public String getAPPLY_COM() {
            return APPLY_COM;
        }

        public String getAREAID() {
            return AREAID;
        }

        public String getAREA_ID() {
            return AREA_ID;
        }

        public String getCITYID() {
            return CITYID;
        }

        public String getCITY_ID() {
            return CITY_ID;
        }

        public String getCLASS1() {
            return CLASS1;
        }

        public String getCLASS1ID() {
            return CLASS1ID;
        }

        public String getCLASS2() {
            return CLASS2;
        }

        public String getCLASS2ID() {
            return CLASS2ID;
        }

        public String getCLASS3() {
            return CLASS3;
        }

        public String getCLASS3ID() {
            return CLASS3ID;
        }

        public String getCOMPANY_ID() {
            return COMPANY_ID;
        }

        public String getCONTACT() {
            return CONTACT;
        }

        public String getCORPORATENAME() {
            return CORPORATENAME;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        /**
         * Returns the primitive value; there is no null here, only 0.0 when nothing was set.
         */
        public double getEXP_PRICE() {
            return EXP_PRICE;
        }

        public String getID() {
            return ID;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public String getPROVINCEID() {
            return PROVINCEID;
        }

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public String getQUANTITY() {
            return QUANTITY;
        }

        public String getREMARK() {
            return REMARK;
        }

        public String getREQUIRE_CODE() {
            return REQUIRE_CODE;
        }

        public String getREQ_DATE() {
            return REQ_DATE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getTEl() {
            return TEl;
        }

        public int getTYPE() {
            return TYPE;
        }

        public String getUNIT() {
            return UNIT;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public void setAPPLY_COM(String APPLY_COM) {
            this.APPLY_COM = APPLY_COM;
        }

        public void setAREAID(String AREAID) {
            this.AREAID = AREAID;
        }

        public void setAREA_ID(String AREA_ID) {
            this.AREA_ID = AREA_ID;
        }

        public void setCITYID(String CITYID) {
            this.CITYID = CITYID;
        }

        public void setCITY_ID(String CITY_ID) {
            this.CITY_ID = CITY_ID;
        }

        public void setCLASS1(String CLASS1) {
            this.CLASS1 = CLASS1;
        }

        public void setCLASS1ID(String CLASS1ID) {
            this.CLASS1ID = CLASS1ID;
        }

        public void setCLASS2(String CLASS2) {
            this.CLASS2 = CLASS2;
        }

        public void setCLASS2ID(String CLASS2ID) {
            this.CLASS2ID = CLASS2ID;
        }

        public void setCLASS3(String CLASS3) {
            this.CLASS3 = CLASS3;
        }

        public void setCLASS3ID(String CLASS3ID) {
            this.CLASS3ID = CLASS3ID;
        }

        public void setCOMPANY_ID(String COMPANY_ID) {
            this.COMPANY_ID = COMPANY_ID;
        }

        public void setCONTACT(String CONTACT) {
            this.CONTACT = CONTACT;
        }

        public void setCORPORATENAME(String CORPORATENAME) {
            this.CORPORATENAME = CORPORATENAME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public void setEXP_PRICE(double EXP_PRICE) {
            this.EXP_PRICE = EXP_PRICE;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public void setPROVINCEID(String PROVINCEID) {
            this.PROVINCEID = PROVINCEID;
        }

        public void setPROVINCE_ID(String PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
        }

        public void setQUANTITY(String QUANTITY) {
            this.QUANTITY = QUANTITY;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public void setREQUIRE_CODE(String REQUIRE_CODE) {
            this.REQUIRE_CODE = REQUIRE_CODE;
        }

        public void setREQ_DATE(String REQ_DATE) {
            this.REQ_DATE = REQ_DATE;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setTEl(String TEl) {
            this.TEl = TEl;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }
    }

    /**
     * One specification entry of the record. Like Data and Info it is a non-static inner class, so
     * it is built through an enclosing GetMkingInfoResponse.
     */
    public class Spec {
        private String ATTRIBUTE_NAME;
        private String ATTRIBUTE_UNIT;
        private String DATAVALUE;
        /**
         * ISMAIN is an int, so an entry whose flag was never set reads 0.
         */
        private int ISMAIN;
        /**
         * PRODUCT_ID, PRODUCT_SPEC_ATT_ID and PRODUCT_SPEC_DATA_ID are all Strings; any numeric
         * use needs parsing first.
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
         * Stores the flag as given; no range check limits it to particular values.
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

        /**
         * Stores the identifier as given; nothing here ties it to PRODUCT_ID or
         * PRODUCT_SPEC_ATT_ID.
         */
        public void setPRODUCT_SPEC_DATA_ID(String PRODUCT_SPEC_DATA_ID) {
            this.PRODUCT_SPEC_DATA_ID = PRODUCT_SPEC_DATA_ID;
        }
    }
}
