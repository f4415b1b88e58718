/*
 * Holds one page of matchmaking records: data points to a Data with a list of Infos rows and an
 * int page total. Each Infos row keeps contact, product, location, price and category values for
 * one record, mostly as strings. Its accessors only store and return fields, with no checks or
 * conversion. Infos and Data are inner classes, so creating either needs an enclosing
 * GetMatchmakingListResponse instance.
 */
package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseResponse;
import java.util.List;

/**
 * Adds a data field to what BaseResponse provides and does no other work.
 */
public class GetMatchmakingListResponse extends BaseResponse {

    /**
     * Declared directly under the response, not inside Data as in the group-buy list, so code
     * written against one list type does not carry over unchanged.
     */
    public class Infos {
        /**
         * ID 对接Id,REQUIRE_CODE 需求单号,CONTACT 联系人,TEl 联系电话,REMARK 备注,QUANTITY 需求数量,UNIT 单位,STATUS 状态,ADDRESS 收货地址,PROVINCE_NAME 省份,
         * CITY_NAME 城市名, PRODUCT_NAME 需求名称,CORPORATENAME 发布公司,EXP_PRICE 采购金额,APPLY_COM 申请对接公司名,REQ_DATE 需求发布时间,TYPE 匹配类型
         **/
        private String ID;
        private String ADDRESS;
        private String APPLY_COM;
        /**
         * The three category levels and COMPANY_ID are plain strings, and no link between the
         * levels is enforced.
         */
        private String CLASS1;
        private String CLASS2;
        private String CLASS3;
        private String CITY_NAME;
        private String CONTACT;
        private String CORPORATENAME;
        private String COMPANY_ID;
        /**
         * CREATETIME and REQ_DATE are both raw strings; nothing parses them or checks their order.
         */
        private String CREATETIME;
        private String PRODUCT_NAME;
        private String PROVINCE_NAME;
        /**
         * Quantity stays a string while EXP_PRICE is a double, so totals built from both need
         * QUANTITY parsed first.
         */
        private String QUANTITY;
        private String REMARK;
        private String REQUIRE_CODE;
        private String REQ_DATE;
        /**
         * Primitive double, so an unset amount reads 0.0.
         */
        private double EXP_PRICE;
        private String STATUS;
        /**
         * The field and its accessors use the exact spelling TEl, with a lower-case l, so any code
         * referring to it must match that spelling.
         */
        private String TEl;
        /**
         * Primitive int defaulting to 0; this class defines no meaning for its values, and an
         * unset value reads the same as 0.
         */
        private int TYPE;
        private String UNIT;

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

        public String getCITY_NAME() {
            return CITY_NAME;
        }

        public void setCITY_NAME(String CITY_NAME) {
            this.CITY_NAME = CITY_NAME;
        }

        public String getCONTACT() {
            return CONTACT;
        }

        public void setCONTACT(String CONTACT) {
            this.CONTACT = CONTACT;
        }

        public String getCORPORATENAME() {
            return CORPORATENAME;
        }

        public void setCORPORATENAME(String CORPORATENAME) {
            this.CORPORATENAME = CORPORATENAME;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getPROVINCE_NAME() {
            return PROVINCE_NAME;
        }

        public void setPROVINCE_NAME(String PROVINCE_NAME) {
            this.PROVINCE_NAME = PROVINCE_NAME;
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

        public double getEXP_PRICE() {
            return EXP_PRICE;
        }

        public void setEXP_PRICE(double EXP_PRICE) {
            this.EXP_PRICE = EXP_PRICE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getTEl() {
            return TEl;
        }

        public void setTEl(String TEl) {
            this.TEl = TEl;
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

        public String getCOMPANY_ID() {
            return COMPANY_ID;
        }

        public void setCOMPANY_ID(String COMPANY_ID) {
            this.COMPANY_ID = COMPANY_ID;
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
    }

    /**
     * Same shape as the group-buy list's Data: a row list plus an int total, both starting unset.
     */
    public class Data {
        /**
         * infos 列表,totalPageSize 页数
         **/
        private List<Infos> infos;
        /**
         * Reads 0 when unset.
         */
        private int totalPageSize;

        public List<Infos> getInfos() {
            return infos;
        }

        public void setInfos(List<Infos> infos) {
            this.infos = infos;
        }

        public int getTotalPageSize() {
            return totalPageSize;
        }

        public void setTotalPageSize(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }
    }

    /**
     * Null until setData is called; getData hands back the same object, so changes made through it
     * affect this response.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
