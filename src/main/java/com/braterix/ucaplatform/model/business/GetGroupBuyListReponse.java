/*
 * Holds one page of a group-buy listing: data points to a Data with a list of Infos summary rows
 * and an int page total. Every accessor only stores or returns a field. Infos is an inner class
 * nested inside the inner class Data, so creating an Infos needs a Data instance, which in turn
 * needs an outer GetGroupBuyListReponse.
 */
package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseResponse;
import java.util.List;

/**
 * 团购列表
 **/
public class GetGroupBuyListReponse extends BaseResponse {

    public class Data {
        /**
         * END_TIME 报名结束时间,GROUP_BUY_LOCAL 最终收货地,GROUP_BUY_NUM 价格等级,GROUP_BUY_PRICE 团购价,ID 团购ID,MATCH_PRICE 配套价格,PRODUCT_NAME商品名称,UNIT 团购单位,REQ_ID 需求ID,SN 需求编码,START_TIME 开始时间,STATUS 状态,PICPATH 图片路径
         **/
        private List<Infos> infos;
        /**
         * Primitive int, so it reads 0 when unset.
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

        /**
         * Summary row for one group-buy, sharing many field names with the detail Info but with
         * several types changed.
         */
        public class Infos {
            /**
             * Times are longs here, while the detail response keeps START_TIME and END_TIME as
             * strings, so comparing the two needs one side converted.
             */
            private long END_TIME;
            private String GROUP_BUY_LOCAL;
            private double GROUP_BUY_NUM;
            /**
             * The price is a String in this summary but a double in the detail Info, so copying
             * between them needs parsing.
             */
            private String GROUP_BUY_PRICE;
            private String ID;
            private double MATCH_PRICE;
            private String PRODUCT_NAME;
            private String UNIT;
            private String REQ_ID;
            private String SN;
            private long START_TIME;
            private String STATUS;
            private String PICPATH;

            public long getEND_TIME() {
                return END_TIME;
            }

            public void setEND_TIME(long END_TIME) {
                this.END_TIME = END_TIME;
            }

            public String getGROUP_BUY_LOCAL() {
                return GROUP_BUY_LOCAL;
            }

            public void setGROUP_BUY_LOCAL(String GROUP_BUY_LOCAL) {
                this.GROUP_BUY_LOCAL = GROUP_BUY_LOCAL;
            }

            public double getGROUP_BUY_NUM() {
                return GROUP_BUY_NUM;
            }

            public void setGROUP_BUY_NUM(double GROUP_BUY_NUM) {
                this.GROUP_BUY_NUM = GROUP_BUY_NUM;
            }

            public String getGROUP_BUY_PRICE() {
                return GROUP_BUY_PRICE;
            }

            public void setGROUP_BUY_PRICE(String GROUP_BUY_PRICE) {
                this.GROUP_BUY_PRICE = GROUP_BUY_PRICE;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public double getMATCH_PRICE() {
                return MATCH_PRICE;
            }

            public void setMATCH_PRICE(double MATCH_PRICE) {
                this.MATCH_PRICE = MATCH_PRICE;
            }

            public String getPRODUCT_NAME() {
                return PRODUCT_NAME;
            }

            public void setPRODUCT_NAME(String PRODUCT_NAME) {
                this.PRODUCT_NAME = PRODUCT_NAME;
            }

            public String getUNIT() {
                return UNIT;
            }

            public void setUNIT(String UNIT) {
                this.UNIT = UNIT;
            }

            public String getREQ_ID() {
                return REQ_ID;
            }

            public void setREQ_ID(String REQ_ID) {
                this.REQ_ID = REQ_ID;
            }

            public String getSN() {
                return SN;
            }

            public void setSN(String SN) {
                this.SN = SN;
            }

            public long getSTART_TIME() {
                return START_TIME;
            }

            public void setSTART_TIME(long START_TIME) {
                this.START_TIME = START_TIME;
            }

            public String getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(String STATUS) {
                this.STATUS = STATUS;
            }

            public String getPICPATH() {
                return PICPATH;
            }

            public void setPICPATH(String PICPATH) {
                this.PICPATH = PICPATH;
            }
        }
    }

    /**
     * Null until setData is called; getData returns the same object, not a copy.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
