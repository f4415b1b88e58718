/*
 * Holds the reply to one bidding detail request as nested value objects on top of BaseResponse.
 * The outer response carries one DataBean. That DataBean groups one InfoBean header record, a list
 * of BjList bid entries and a list of SpecBean attribute rows, and InfoBean can hold PICTUREBEAN
 * image entries. No method computes or checks anything: each accessor only stores or returns its
 * field, so whoever fills these objects decides what is valid, and readers must cope with unset
 * values. The key–value blocks in the comments show sample payloads whose keys match the uppercase
 * field names, so renaming a field or accessor breaks that match.
 */
package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseResponse;
import java.util.List;

public class GetBiddingDetialResponse extends BaseResponse {

    /**
     * Stays null until setData is called, so code reaching info, bidlist or spec through getData
     * needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference; nothing from a previously set DataBean is merged into
     * the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a GetBiddingDetialResponse instance, unlike
     * BjList inside it. Each sample block sits just above the field whose element type it
     * illustrates: header keys above info, bid keys above bidlist, attribute keys above spec.
     */
    public static class DataBean {
        /**
         * SN : 19
         * BTIME : 7
         * STATUS : 0
         * BID_PRICE : 3400.0
         * CITY_ID : 0700
         * CLASS2 : 0802
         * RECEIVER_ADDRESS : 你猜啊
         * CLASS3 : 0802001
         * PRODUCT_NAME : 纯碱
         * EXP_PRICE : 2800.0
         * AUCTION_WIN_COMPANY :
         * CLASS1_NAME : 石油和化学工业
         * PROVINCE_ID : 07
         * AREA_NAME : 他哥
         * CLASS1 : 08
         * UNIT : 吨
         * CREATETIME : 1465272407000
         * QUANTITY : 200.0
         * PRICE_INTERVAL : 1000.0
         * BEGINTIME : 1465275600000
         * ETIME : 7
         * PAGEHTML :
         * ENDTIME : 1465280100000
         * PROVINCE_NAME : 山东
         * ADDRESS : 你猜
         * EARNEST_MONEY : 2500.0
         * PICPATH :
         * AREA_ID : 0700
         * PROVIDER_DEPOSIT : 1500.0
         * CLASS3_NAME : 小试牛刀一下
         * CITY_NAME : 济南
         * AUCTION_TIME :
         * CLASS2_NAME : 其他无机化学原料制造
         * ISSC : 1
         * PRICE_RANGE : 1000-2000
         * CUOHEJUNJIA : 0.0
         * TIME_INTERVAL : 3600
         * REQUIRE_ID : 57620c47c8a69ee86611751e22b4d77c
         * REMARK :
         * REQ_DATE : 2016-06-07 13:35
         * ID : 57620c47c8a69ee86611751e22b4d77c
         */

        private InfoBean info;
        /**
         * AUCTION_PRICE : 4000.0
         * AUCTION_TIME : 1465275795000
         * STATUS : 0
         */

        private List<BjList> bidlist;
        /**
         * PRODUCT_SPEC_ATT_ID :
         * PRODUCT_SPEC_DATA_ID :
         * PRODUCT_ID :
         * DATAVALUE : 灭菌
         * ATTRIBUTE_NAME : 我的纯碱
         * ISMAIN : 1
         * ATTRIBUTE_UNIT :
         */

        private List<SpecBean> spec;

        /**
         * Returns the stored InfoBean itself, so edits made through the result change this
         * DataBean; null when no header was set.
         */
        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Hands back the list object that was set, not a copy, so adding or removing entries
         * through the result alters this bean; the result is null if the list was never set, which
         * is not the same as an empty list.
         */
        public List<BjList> getBidlist() {
            return bidlist;
        }

        public void setBidlist(List<BjList> bidlist) {
            this.bidlist = bidlist;
        }

        /**
         * Same sharing rule as getBidlist: the caller receives the stored list, and any change to
         * it is seen by every other holder of this bean; null when never set.
         */
        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        /**
         * Declared without static, so each BjList is bound to an enclosing DataBean and can only
         * be constructed as dataBean.new BjList(); anything that instantiates nested classes on
         * its own needs that outer instance.
         */
        public class BjList {
            private double AUCTION_PRICE;
            /**
             * A long here, whereas InfoBean keeps its AUCTION_TIME as a String; the sample value
             * 1465275795000 is far above the int limit of 2147483647, so an int would overflow.
             */
            private long AUCTION_TIME;
            private String CORPORATENAME;

            public double getAUCTION_PRICE() {
                return AUCTION_PRICE;
            }

            public void setAUCTION_PRICE(double AUCTION_PRICE) {
                this.AUCTION_PRICE = AUCTION_PRICE;
            }

            public long getAUCTION_TIME() {
                return AUCTION_TIME;
            }

            public void setAUCTION_TIME(long AUCTION_TIME) {
                this.AUCTION_TIME = AUCTION_TIME;
            }

            public String getCORPORATENAME() {
                return CORPORATENAME;
            }

            public void setCORPORATENAME(String CORPORATENAME) {
                this.CORPORATENAME = CORPORATENAME;
            }

            /**
             * Reads STATUS, whose declaration comes after this method; Java resolves fields
             * regardless of textual order, so the trailing declaration still backs these
             * accessors.
             */
            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

            /**
             * Defaults to 0 when never set, so a bid with no status cannot be told apart from one
             * reported as 0, the value shown in the sample.
             */
            private int STATUS;
        }

        /**
         * Flat record with one field per key of the first sample block, plus USER_ID, CONTACT,
         * IMGPATH_LIST, TEl and CORPORATENAME, which the sample lacks. Unset String fields read as
         * null, unset int or long fields as 0 and double fields as 0.0.
         */
        public static class InfoBean {
            private String SN;
            private String USER_ID;
            /**
             * BTIME and ETIME are int here, while the list Infos in GetBiddingListResponse keeps
             * BTIME as long, so copying a value from there into this field needs a narrowing cast.
             */
            private int BTIME;
            private int STATUS;
            private double BID_PRICE;
            /**
             * Code fields such as CITY_ID, PROVINCE_ID, AREA_ID and CLASS1 to CLASS3 are Strings,
             * so leading zeros in samples like 07 or 0700 survive; converting them to int would
             * turn 0700 into 700.
             */
            private String CITY_ID;
            private String CLASS2;
            private String CONTACT;
            private String RECEIVER_ADDRESS;
            private String CLASS3;
            private String PRODUCT_NAME;
            private double EXP_PRICE;
            private String AUCTION_WIN_COMPANY;
            private String CLASS1_NAME;
            private String PROVINCE_ID;
            private String AREA_NAME;
            private String CLASS1;
            private String UNIT;
            /**
             * CREATETIME, BEGINTIME and ENDTIME are long because samples like 1465272407000 exceed
             * the int maximum of 2147483647; unset, they read as 0.
             */
            private long CREATETIME;
            private double QUANTITY;
            private double PRICE_INTERVAL;
            private long BEGINTIME;
            private int ETIME;
            private String PAGEHTML;
            private long ENDTIME;
            private String PROVINCE_NAME;
            private String ADDRESS;
            private double EARNEST_MONEY;
            private String PICPATH;
            /**
             * The one InfoBean field whose element type is another nested class; it stays null
             * unless set, so a loop over getIMGPATH_LIST needs a null check first.
             */
            private List<PICTUREBEAN> IMGPATH_LIST;
            private String AREA_ID;
            /**
             * Spelled with a lowercase final l, and getTEl and setTEl use the same spelling, so
             * any name-based lookup must match it exactly.
             */
            private String TEl;
            private double PROVIDER_DEPOSIT;
            private String CLASS3_NAME;
            private String CITY_NAME;
            /**
             * Text, unlike the long AUCTION_TIME in BjList; the sample value is empty, which a
             * numeric field could not hold.
             */
            private String AUCTION_TIME;
            private String CLASS2_NAME;
            /**
             * A String holding values such as 1, while SpecBean keeps ISMAIN as an int; compare it
             * with equals("1"), since == on Strings tests identity.
             */
            private String ISSC;
            /**
             * Held as one string such as 1000-2000; nothing here splits it, so a caller that needs
             * the two bounds must parse both ends itself.
             */
            private String PRICE_RANGE;
            private String CORPORATENAME;
            /**
             * A double that defaults to 0.0, so the sample value 0.0 and a field that was never
             * set look the same.
             */
            private double CUOHEJUNJIA;
            private int TIME_INTERVAL;
            private String REQUIRE_ID;
            private String REMARK;
            private String REQ_DATE;
            private String ID;

            public String getSN() {
                return SN;
            }

            public void setSN(String SN) {
                this.SN = SN;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public int getBTIME() {
                return BTIME;
            }

            public void setBTIME(int BTIME) {
                this.BTIME = BTIME;
            }

            public int getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(int STATUS) {
                this.STATUS = STATUS;
            }

            public double getBID_PRICE() {
                return BID_PRICE;
            }

            public void setBID_PRICE(double BID_PRICE) {
                this.BID_PRICE = BID_PRICE;
            }

            public String getCITY_ID() {
                return CITY_ID;
            }

            public void setCITY_ID(String CITY_ID) {
                this.CITY_ID = CITY_ID;
            }

            public String getCLASS2() {
                return CLASS2;
            }

            public void setCLASS2(String CLASS2) {
                this.CLASS2 = CLASS2;
            }

            public String getCONTACT() {
                return CONTACT;
            }

            public void setCONTACT(String CONTACT) {
                this.CONTACT = CONTACT;
            }

            public String getRECEIVER_ADDRESS() {
                return RECEIVER_ADDRESS;
            }

            public void setRECEIVER_ADDRESS(String RECEIVER_ADDRESS) {
                this.RECEIVER_ADDRESS = RECEIVER_ADDRESS;
            }

            public String getCLASS3() {
                return CLASS3;
            }

            public void setCLASS3(String CLASS3) {
                this.CLASS3 = CLASS3;
            }

            public String getPRODUCT_NAME() {
                return PRODUCT_NAME;
            }

            public void setPRODUCT_NAME(String PRODUCT_NAME) {
                this.PRODUCT_NAME = PRODUCT_NAME;
            }

            public double getEXP_PRICE() {
                return EXP_PRICE;
            }

            public void setEXP_PRICE(double EXP_PRICE) {
                this.EXP_PRICE = EXP_PRICE;
            }

            public String getAUCTION_WIN_COMPANY() {
                return AUCTION_WIN_COMPANY;
            }

            public void setAUCTION_WIN_COMPANY(String AUCTION_WIN_COMPANY) {
                this.AUCTION_WIN_COMPANY = AUCTION_WIN_COMPANY;
            }

            public String getCLASS1_NAME() {
                return CLASS1_NAME;
            }

            public void setCLASS1_NAME(String CLASS1_NAME) {
                this.CLASS1_NAME = CLASS1_NAME;
            }

            public String getPROVINCE_ID() {
                return PROVINCE_ID;
            }

            public void setPROVINCE_ID(String PROVINCE_ID) {
                this.PROVINCE_ID = PROVINCE_ID;
            }

            public String getAREA_NAME() {
                return AREA_NAME;
            }

            public void setAREA_NAME(String AREA_NAME) {
                this.AREA_NAME = AREA_NAME;
            }

            public String getCLASS1() {
                return CLASS1;
            }

            public void setCLASS1(String CLASS1) {
                this.CLASS1 = CLASS1;
            }

            public String getUNIT() {
                return UNIT;
            }

            public void setUNIT(String UNIT) {
                this.UNIT = UNIT;
            }

            public long getCREATETIME() {
                return CREATETIME;
            }

            public void setCREATETIME(long CREATETIME) {
                this.CREATETIME = CREATETIME;
            }

            public double getQUANTITY() {
                return QUANTITY;
            }

            public void setQUANTITY(double QUANTITY) {
                this.QUANTITY = QUANTITY;
            }

            public double getPRICE_INTERVAL() {
                return PRICE_INTERVAL;
            }

            public void setPRICE_INTERVAL(double PRICE_INTERVAL) {
                this.PRICE_INTERVAL = PRICE_INTERVAL;
            }

            public long getBEGINTIME() {
                return BEGINTIME;
            }

            public void setBEGINTIME(long BEGINTIME) {
                this.BEGINTIME = BEGINTIME;
            }

            public int getETIME() {
                return ETIME;
            }

            public void setETIME(int ETIME) {
                this.ETIME = ETIME;
            }

            public String getPAGEHTML() {
                return PAGEHTML;
            }

            public void setPAGEHTML(String PAGEHTML) {
                this.PAGEHTML = PAGEHTML;
            }

            public long getENDTIME() {
                return ENDTIME;
            }

            public void setENDTIME(long ENDTIME) {
                this.ENDTIME = ENDTIME;
            }

            public String getPROVINCE_NAME() {
                return PROVINCE_NAME;
            }

            public void setPROVINCE_NAME(String PROVINCE_NAME) {
                this.PROVINCE_NAME = PROVINCE_NAME;
            }

            public String getADDRESS() {
                return ADDRESS;
            }

            public void setADDRESS(String ADDRESS) {
                this.ADDRESS = ADDRESS;
            }

            public double getEARNEST_MONEY() {
                return EARNEST_MONEY;
            }

            public void setEARNEST_MONEY(double EARNEST_MONEY) {
                this.EARNEST_MONEY = EARNEST_MONEY;
            }

            public String getPICPATH() {
                return PICPATH;
            }

            public void setPICPATH(String PICPATH) {
                this.PICPATH = PICPATH;
            }

            /**
             * Returns the stored list reference, so changes made through it affect this record.
             */
            public List<PICTUREBEAN> getIMGPATH_LIST() {
                return IMGPATH_LIST;
            }

            public void setIMGPATH_LIST(List<PICTUREBEAN> IMGPATH_LIST) {
                this.IMGPATH_LIST = IMGPATH_LIST;
            }

            public String getAREA_ID() {
                return AREA_ID;
            }

            public void setAREA_ID(String AREA_ID) {
                this.AREA_ID = AREA_ID;
            }

            public String getTEl() {
                return TEl;
            }

            public void setTEl(String TEl) {
                this.TEl = TEl;
            }

            public double getPROVIDER_DEPOSIT() {
                return PROVIDER_DEPOSIT;
            }

            public void setPROVIDER_DEPOSIT(double PROVIDER_DEPOSIT) {
                this.PROVIDER_DEPOSIT = PROVIDER_DEPOSIT;
            }

            public String getCLASS3_NAME() {
                return CLASS3_NAME;
            }

            public void setCLASS3_NAME(String CLASS3_NAME) {
                this.CLASS3_NAME = CLASS3_NAME;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getAUCTION_TIME() {
                return AUCTION_TIME;
            }

            public void setAUCTION_TIME(String AUCTION_TIME) {
                this.AUCTION_TIME = AUCTION_TIME;
            }

            public String getCLASS2_NAME() {
                return CLASS2_NAME;
            }

            public void setCLASS2_NAME(String CLASS2_NAME) {
                this.CLASS2_NAME = CLASS2_NAME;
            }

            public String getISSC() {
                return ISSC;
            }

            public void setISSC(String ISSC) {
                this.ISSC = ISSC;
            }

            public String getPRICE_RANGE() {
                return PRICE_RANGE;
            }

            public void setPRICE_RANGE(String PRICE_RANGE) {
                this.PRICE_RANGE = PRICE_RANGE;
            }

            public String getCORPORATENAME() {
                return CORPORATENAME;
            }

            public void setCORPORATENAME(String CORPORATENAME) {
                this.CORPORATENAME = CORPORATENAME;
            }

            public double getCUOHEJUNJIA() {
                return CUOHEJUNJIA;
            }

            public void setCUOHEJUNJIA(double CUOHEJUNJIA) {
                this.CUOHEJUNJIA = CUOHEJUNJIA;
            }

            public int getTIME_INTERVAL() {
                return TIME_INTERVAL;
            }

            public void setTIME_INTERVAL(int TIME_INTERVAL) {
                this.TIME_INTERVAL = TIME_INTERVAL;
            }

            public String getREQUIRE_ID() {
                return REQUIRE_ID;
            }

            public void setREQUIRE_ID(String REQUIRE_ID) {
                this.REQUIRE_ID = REQUIRE_ID;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public String getREQ_DATE() {
                return REQ_DATE;
            }

            public void setREQ_DATE(String REQ_DATE) {
                this.REQ_DATE = REQ_DATE;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }
        }

        /**
         * Static nested holder for one IMAGE_PATH string; InfoBean.IMGPATH_LIST is the place this
         * type is used.
         */
        public static class PICTUREBEAN {
            /**
             * IMAGE_PATH : u201607117362b65d-9415-4b85-9e27-b03366cd248a.jpg
             */

            private String IMAGE_PATH;

            public String getIMAGE_PATH() {
                return IMAGE_PATH;
            }

            public void setIMAGE_PATH(String IMAGE_PATH) {
                this.IMAGE_PATH = IMAGE_PATH;
            }
        }

        /**
         * One attribute row of the spec list. All fields are text except ISMAIN. The sample shows
         * empty id strings, so the id fields may be blank rather than null.
         */
        public static class SpecBean {
            private String PRODUCT_SPEC_ATT_ID;
            private String PRODUCT_SPEC_DATA_ID;
            private String PRODUCT_ID;
            private String DATAVALUE;
            private String ATTRIBUTE_NAME;
            /**
             * An int flag, while InfoBean carries a similar 1 in its String field ISSC; unset, it
             * reads as 0.
             */
            private int ISMAIN;
            private String ATTRIBUTE_UNIT;

            public String getPRODUCT_SPEC_ATT_ID() {
                return PRODUCT_SPEC_ATT_ID;
            }

            public void setPRODUCT_SPEC_ATT_ID(String PRODUCT_SPEC_ATT_ID) {
                this.PRODUCT_SPEC_ATT_ID = PRODUCT_SPEC_ATT_ID;
            }

            public String getPRODUCT_SPEC_DATA_ID() {
                return PRODUCT_SPEC_DATA_ID;
            }

            public void setPRODUCT_SPEC_DATA_ID(String PRODUCT_SPEC_DATA_ID) {
                this.PRODUCT_SPEC_DATA_ID = PRODUCT_SPEC_DATA_ID;
            }

            public String getPRODUCT_ID() {
                return PRODUCT_ID;
            }

            public void setPRODUCT_ID(String PRODUCT_ID) {
                this.PRODUCT_ID = PRODUCT_ID;
            }

            public String getDATAVALUE() {
                return DATAVALUE;
            }

            public void setDATAVALUE(String DATAVALUE) {
                this.DATAVALUE = DATAVALUE;
            }

            public String getATTRIBUTE_NAME() {
                return ATTRIBUTE_NAME;
            }

            public void setATTRIBUTE_NAME(String ATTRIBUTE_NAME) {
                this.ATTRIBUTE_NAME = ATTRIBUTE_NAME;
            }

            public int getISMAIN() {
                return ISMAIN;
            }

            public void setISMAIN(int ISMAIN) {
                this.ISMAIN = ISMAIN;
            }

            public String getATTRIBUTE_UNIT() {
                return ATTRIBUTE_UNIT;
            }

            public void setATTRIBUTE_UNIT(String ATTRIBUTE_UNIT) {
                this.ATTRIBUTE_UNIT = ATTRIBUTE_UNIT;
            }
        }
    }
}
