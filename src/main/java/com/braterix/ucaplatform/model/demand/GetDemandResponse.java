/*
 * Holds one page of demand list results: the response wraps a Data, which pairs a list of Content
 * rows with a totalPageSize count. The classes only store and return values. Data is an inner,
 * non-static class and must be created through a response, as response.new Data(), while Content
 * is static and is created with a plain new.
 */
package com.braterix.ucaplatform.model.demand;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

public class GetDemandResponse extends BaseResponse {

    /**
     * Null until setData is called.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        /**
         * Rows of the current page, stored as given; null until set, and the getter returns this
         * same list, not a copy.
         */
        private List<Content> content;

        /**
         * An int, so it reads 0 when never set, which looks the same as a result with no pages.
         */
        private int totalPageSize;

        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public int getTotalPageSize() {
            return totalPageSize;
        }

        public void setTotalPageSize(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }

    }

    /**
     * One row of the list. EXP_PRICE is a String here, so a caller must parse it before arithmetic
     * and handle null.
     */
    public static class Content {
//	APPLY_COM 报价企业
//	COMPANY_ID 公司ID
//	CREATETIME 创建时间
//	ID   主键id
//	EXP_PRICE 期望价格
//	QUANTITY 数量
//	REMARK 备注
//	REQUIRE_CODE 采购询价编号
//	STATUS 状态 0:草稿，1：发布中，2：待审核，3:已完成
//	UNIT 规格型号

        private String APPLY_COM;
        private String COMPANY_ID;
        /**
         * Creation time as a long number with no conversion done here.
         */
        private long CREATETIME;
        private String EXP_PRICE;
        private String ID;
        private String QUANTITY;
        private String REMARK;
        private String REQUIRE_CODE;
        private String STATUS;
        /**
         * An int, so an unset TYPE reads 0.
         */
        private int TYPE;
        private String UNIT;

        public String getAPPLY_COM() {
            return APPLY_COM;
        }

        public String getCOMPANY_ID() {
            return COMPANY_ID;
        }

        public long getCREATETIME() {
            return CREATETIME;
        }

        public String getEXP_PRICE() {
            return EXP_PRICE;
        }

        public String getID() {
            return ID;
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

        public String getSTATUS() {
            return STATUS;
        }

        public int getTYPE() {
            return TYPE;
        }

        public String getUNIT() {
            return UNIT;
        }

        public void setAPPLY_COM(String APPLY_COM) {
            this.APPLY_COM = APPLY_COM;
        }

        public void setCOMPANY_ID(String COMPANY_ID) {
            this.COMPANY_ID = COMPANY_ID;
        }

        public void setCREATETIME(long CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public void setEXP_PRICE(String EXP_PRICE) {
            this.EXP_PRICE = EXP_PRICE;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        /**
         * STATUS is free text; no check keeps it to the values listed above.
         */
        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }
    }

}
