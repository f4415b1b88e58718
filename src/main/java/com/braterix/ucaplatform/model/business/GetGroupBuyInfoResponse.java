/*
 * Holds the detail of one group-buy as a plain object tree. The response's data field points to a
 * Data, which bundles one Info record with a list of Spec entries and a list of Apply entries.
 * Each Info may also carry a list of PICTUREBEAN image entries. No method computes anything: every
 * getter returns the stored field and every setter overwrites it, so lists and nested objects are
 * shared by reference, not copied. Spec, Apply, Info and Data are inner (non-static) classes, so
 * each instance must be created through an enclosing GetGroupBuyInfoResponse, while PICTUREBEAN is
 * static and can be created on its own.
 */
package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseResponse;
import java.util.List;

/***
 * 团购的Info信息
 ***/
public class GetGroupBuyInfoResponse extends BaseResponse {

    /**
     * info团购相关信息：REQ_ID 需求id,PAGEHTML 网页字符串,REQ_ID 需求id,SN 需求编码,ID 团购id,REQ_ID 需求id,PRODUCT_NAME 商品名,
     * FACTORY 生产厂商,BRAND 品牌,EXP_PRICE 参考价格,MATCH_PRICE 配套价格,QUANTITY 需求数量,UNIT 单位,GROUP_BUY_PRICE 团购价,START_TIME 开始时间,
     * END_TIME 结束时间,STATUS 状态，EARNEST_MONEY 意向金,LEAST_NUMS 起订数量,GROUP_BUY_NUM 价格等级,GROUP_NOW_NUM 当前参与数量,GROUP_BUY_LOCAL 最终收货地，
     * SQNUM 收取意向金的企业家数，QYNUM 总企业家数，PAY_STATUS 是否购买商品的标识,CLASS1 一级分类，CLASS2 二级分类，CLASS3三级分类，DESCRIPTION商品说明，
     * ISQA 是否供应，ISSC 是否收藏, PICPATH 图片路径
     **/
    private Data data;

    /**
     * Returns null until setData has been called, so a chain such as getData().getInfo() must
     * check for null first.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole Data tree in one step; nothing merges the old and new values.
     */
    public void setData(Data data) {
        this.data = data;
    }

    // 规格
    public class Spec {
        /**
         * PRODUCT_SPEC_ATT_ID 规格ID,PRODUCT_ID 商品id,ATTRIBUTE_NAME 属性名,ATTRIBUTE_UNIT 属性单位,PRODUCT_SPEC_DATA_ID 属性数据id,DATAVALUE 属性值,
         * ISMAIN 是否主属性
         **/
        private String PRODUCT_SPEC_ATT_ID;
        /**
         * Identifiers are kept as strings, so no numeric range or format is checked when they are
         * set.
         */
        private String PRODUCT_ID;
        private String ATTRIBUTE_NAME;
        private String ATTRIBUTE_UNIT;
        private String PRODUCT_SPEC_DATA_ID;
        private String DATAVALUE;
        /**
         * Unlike the other Spec fields this is a primitive int, so a missing value reads 0 and
         * cannot be told apart from an explicit 0.
         */
        private int ISMAIN;

        public String getPRODUCT_SPEC_ATT_ID() {
            return PRODUCT_SPEC_ATT_ID;
        }

        public void setPRODUCT_SPEC_ATT_ID(String PRODUCT_SPEC_ATT_ID) {
            this.PRODUCT_SPEC_ATT_ID = PRODUCT_SPEC_ATT_ID;
        }

        public String getPRODUCT_ID() {
            return PRODUCT_ID;
        }

        public void setPRODUCT_ID(String PRODUCT_ID) {
            this.PRODUCT_ID = PRODUCT_ID;
        }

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

        public String getPRODUCT_SPEC_DATA_ID() {
            return PRODUCT_SPEC_DATA_ID;
        }

        public void setPRODUCT_SPEC_DATA_ID(String PRODUCT_SPEC_DATA_ID) {
            this.PRODUCT_SPEC_DATA_ID = PRODUCT_SPEC_DATA_ID;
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

    }

    // 报名信息
    public class Apply {
        /**
         * ID 用户id,CORPORATENAME 公司名,EARNEST_MONEY 意向金,BUY_NUMS 购买数量,APPLY_TIME 参加时间
         **/
        private String ID;
        private String CORPORATENAME;
        /**
         * Money and quantity are doubles, so sums over many entries can show binary rounding: 0.1
         * + 0.2 gives 0.30000000000000004. Round before display or comparison.
         */
        private double EARNEST_MONEY;
        /**
         * A double lets fractional quantities through, and nothing here limits the value to whole
         * or positive numbers.
         */
        private double BUY_NUMS;
        /**
         * The join time stays a raw string and is never parsed, unlike the long timestamps in the
         * group-buy list response.
         */
        private String APPLY_TIME;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCORPORATENAME() {
            return CORPORATENAME;
        }

        public void setCORPORATENAME(String CORPORATENAME) {
            this.CORPORATENAME = CORPORATENAME;
        }

        public double getEARNEST_MONEY() {
            return EARNEST_MONEY;
        }

        public void setEARNEST_MONEY(double EARNEST_MONEY) {
            this.EARNEST_MONEY = EARNEST_MONEY;
        }

        public String getAPPLY_TIME() {
            return APPLY_TIME;
        }

        public void setAPPLY_TIME(String APPLY_TIME) {
            this.APPLY_TIME = APPLY_TIME;
        }

        public double getBUY_NUMS() {
            return BUY_NUMS;
        }

        public void setBUY_NUMS(double BUY_NUMS) {
            this.BUY_NUMS = BUY_NUMS;
        }
    }

    // 团购信息
    public class Info {
        /**
         * REQ_ID 需求id,PAGEHTML 网页字符串,REQ_ID 需求id,SN 需求编码,ID 团购id,REQ_ID 需求id,PRODUCT_NAME 商品名,
         * FACTORY 生产厂商,BRAND 品牌,EXP_PRICE 参考价格,MATCH_PRICE 配套价格,QUANTITY 需求数量,UNIT 单位,GROUP_BUY_PRICE 团购价,START_TIME 开始时间,
         * END_TIME 结束时间,STATUS 状态，EARNEST_MONEY 意向金,LEAST_NUMS 起订数量,GROUP_BUY_NUM 价格等级,GROUP_NOW_NUM 当前参与数量,GROUP_BUY_LOCAL 最终收货地，
         * SQNUM 收取意向金的企业家数，QYNUM 总企业家数，PAY_STATUS 是否购买商品的标识,CLASS1 一级分类，CLASS2 二级分类，CLASS3三级分类，DESCRIPTION商品说明，
         * ISQA 是否供应，ISSC 是否收藏, PICPATH 图片路径
         **/
        private String REQ_ID;
        private String PAGEHTML;
        private String SN;
        /**
         * REQ_ID, SN and ID are stored once each, as three separate strings, and no code ties one
         * to another.
         */
        private String ID;
        private String PRODUCT_NAME;
        private String FACTORY;
        private String BRAND;
        /**
         * Prices in this record are primitive doubles that default to 0.0, so an absent price and
         * a zero price look the same.
         */
        private double EXP_PRICE;
        private double MATCH_PRICE;
        /**
         * Quantity is a string here, while GROUP_BUY_NUM, SQNUM and QYNUM are doubles. Arithmetic
         * on it needs parsing first, and a non-numeric value fails at that parse, not when it is
         * set.
         */
        private String QUANTITY;
        private String UNIT;
        private double GROUP_BUY_PRICE;
        /**
         * Start and end times are raw strings, so comparing them as text orders them correctly
         * only when every value uses the same fixed-width format.
         */
        private String START_TIME;
        private String END_TIME;
        private String STATUS;
        private double EARNEST_MONEY;
        /**
         * The minimum order and the current count are both strings, so testing whether a group has
         * reached its minimum means parsing both. Compared as text, "12" sorts before "5".
         */
        private String LEAST_NUMS;
        private double GROUP_BUY_NUM;
        private String GROUP_NOW_NUM;
        private String GROUP_BUY_LOCAL;
        /**
         * SQNUM and QYNUM are doubles, so a ratio such as SQNUM / QYNUM gives NaN when both are 0
         * and Infinity when only QYNUM is 0; guard the divisor.
         */
        private double SQNUM;
        private double QYNUM;
        /**
         * PAY_STATUS, ISQA and ISSC are strings, so any test against them must use equals rather
         * than ==.
         */
        private String PAY_STATUS;
        private String CLASS1;
        private String CLASS2;
        private String CLASS3;
        private String DESCRIPTION;
        private String ISQA;
        private String ISSC;
        /**
         * This single path is separate from the image list in IMGPATH_LIST, and setting one does
         * not update the other.
         */
        private String PICPATH;
        /**
         * Nothing initialises this list, so it may be null; check for null before iterating.
         */
        private List<PICTUREBEAN> IMGPATH_LIST;

        public String getREQ_ID() {
            return REQ_ID;
        }

        public void setREQ_ID(String REQ_ID) {
            this.REQ_ID = REQ_ID;
        }

        public String getPAGEHTML() {
            return PAGEHTML;
        }

        public void setPAGEHTML(String PAGEHTML) {
            this.PAGEHTML = PAGEHTML;
        }

        public String getSN() {
            return SN;
        }

        public void setSN(String SN) {
            this.SN = SN;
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

        public String getFACTORY() {
            return FACTORY;
        }

        public void setFACTORY(String FACTORY) {
            this.FACTORY = FACTORY;
        }

        public String getBRAND() {
            return BRAND;
        }

        public void setBRAND(String BRAND) {
            this.BRAND = BRAND;
        }

        public double getEXP_PRICE() {
            return EXP_PRICE;
        }

        public void setEXP_PRICE(double EXP_PRICE) {
            this.EXP_PRICE = EXP_PRICE;
        }

        public double getMATCH_PRICE() {
            return MATCH_PRICE;
        }

        public void setMATCH_PRICE(double MATCH_PRICE) {
            this.MATCH_PRICE = MATCH_PRICE;
        }

        public String getQUANTITY() {
            return QUANTITY;
        }

        public void setQUANTITY(String QUANTITY) {
            this.QUANTITY = QUANTITY;
        }

        public String getUNIT() {
            return UNIT;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }

        public double getGROUP_BUY_PRICE() {
            return GROUP_BUY_PRICE;
        }

        public void setGROUP_BUY_PRICE(double GROUP_BUY_PRICE) {
            this.GROUP_BUY_PRICE = GROUP_BUY_PRICE;
        }

        public String getSTART_TIME() {
            return START_TIME;
        }

        public void setSTART_TIME(String START_TIME) {
            this.START_TIME = START_TIME;
        }

        public String getEND_TIME() {
            return END_TIME;
        }

        public void setEND_TIME(String END_TIME) {
            this.END_TIME = END_TIME;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public double getEARNEST_MONEY() {
            return EARNEST_MONEY;
        }

        public void setEARNEST_MONEY(double EARNEST_MONEY) {
            this.EARNEST_MONEY = EARNEST_MONEY;
        }

        public String getLEAST_NUMS() {
            return LEAST_NUMS;
        }

        public void setLEAST_NUMS(String LEAST_NUMS) {
            this.LEAST_NUMS = LEAST_NUMS;
        }

        public double getGROUP_BUY_NUM() {
            return GROUP_BUY_NUM;
        }

        public void setGROUP_BUY_NUM(double GROUP_BUY_NUM) {
            this.GROUP_BUY_NUM = GROUP_BUY_NUM;
        }

        public String getGROUP_NOW_NUM() {
            return GROUP_NOW_NUM;
        }

        public void setGROUP_NOW_NUM(String GROUP_NOW_NUM) {
            this.GROUP_NOW_NUM = GROUP_NOW_NUM;
        }

        public String getGROUP_BUY_LOCAL() {
            return GROUP_BUY_LOCAL;
        }

        public void setGROUP_BUY_LOCAL(String GROUP_BUY_LOCAL) {
            this.GROUP_BUY_LOCAL = GROUP_BUY_LOCAL;
        }

        public double getSQNUM() {
            return SQNUM;
        }

        public void setSQNUM(double SQNUM) {
            this.SQNUM = SQNUM;
        }

        public double getQYNUM() {
            return QYNUM;
        }

        public void setQYNUM(double QYNUM) {
            this.QYNUM = QYNUM;
        }

        public String getPAY_STATUS() {
            return PAY_STATUS;
        }

        public void setPAY_STATUS(String PAY_STATUS) {
            this.PAY_STATUS = PAY_STATUS;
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

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getISQA() {
            return ISQA;
        }

        public void setISQA(String ISQA) {
            this.ISQA = ISQA;
        }

        public String getISSC() {
            return ISSC;
        }

        public void setISSC(String ISSC) {
            this.ISSC = ISSC;
        }

        public String getPICPATH() {
            return PICPATH;
        }

        public void setPICPATH(String PICPATH) {
            this.PICPATH = PICPATH;
        }

        public List<PICTUREBEAN> getIMGPATH_LIST() {
            return IMGPATH_LIST;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show through this Info.
         */
        public void setIMGPATH_LIST(List<PICTUREBEAN> IMGPATH_LIST) {
            this.IMGPATH_LIST = IMGPATH_LIST;
        }
    }

    /**
     * Static, unlike the other nested classes, so new GetGroupBuyInfoResponse.PICTUREBEAN() works
     * without an outer instance.
     */
    public static class PICTUREBEAN {
        private String IMAGE_PATH;

        public String getIMAGE_PATH() {
            return IMAGE_PATH;
        }

        public void setIMAGE_PATH(String IMAGE_PATH) {
            this.IMAGE_PATH = IMAGE_PATH;
        }

    }

    /**
     * Groups one Info with its spec and buyer lists. All three start null and are set
     * independently, so a Data may hold any mix of them.
     */
    public class Data {
        private Info info;
        // 规格列表
        private List<Spec> spec;
        // 报名列表
        private List<Apply> buyerlist;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * Returns the stored list or null, so callers must handle both an unset list and an empty
         * one.
         */
        public List<Spec> getSpec() {
            return spec;
        }

        public void setSpec(List<Spec> spec) {
            this.spec = spec;
        }

        public List<Apply> getBuyerlist() {
            return buyerlist;
        }

        public void setBuyerlist(List<Apply> buyerlist) {
            this.buyerlist = buyerlist;
        }
    }
}
