/*
 * Holds one page of a bidding list reply on top of BaseResponse: a Data wrapper with the page's
 * Infos entries and a totalPageSize count. Each method only stores or returns a field, so paging
 * logic and null handling are left to the caller. The sample block on Infos shows one entry's
 * keys, matching its uppercase fields, and CORPORATENAME is a field the sample lacks.
 */
package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseResponse;
import java.util.List;

public class GetBiddingListResponse extends BaseResponse {

    /**
     * Null until setData is called, so getData returns null before then.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, not static, so a Data instance needs an enclosing GetBiddingListResponse and is
     * created as response.new Data().
     */
    public class Data {
        /**
         * totalPageSize : 19
         */

        private List<Infos> infos;
        /**
         * An int that defaults to 0 when unset; no method here compares a requested page against
         * it.
         */
        private int totalPageSize;

        public void setInfos(List<Infos> infos) {
            this.infos = infos;
        }

        public void setTotalPageSize(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }

        /**
         * Returns the stored list itself, not a copy; null when never set, which differs from an
         * empty page.
         */
        public List<Infos> getInfos() {
            return infos;
        }

        public int getTotalPageSize() {
            return totalPageSize;
        }

    }

    /**
     * Declared as an inner class of the response rather than of Data, even though Data lists it,
     * so each entry is tied to an enclosing GetBiddingListResponse instance.
     */
    public class Infos {
        /**
         * AUCTION_COUNT : 0
         * AUCTION_PRICE : 0
         * QUANTITY : 54
         * AUCTION_TIME :
         * AUCTION_WIN_COMPANY :
         * BEGINTIME : 1450839488000
         * BID_PRICE : 210
         * BTIME : 1
         * CREATETIME : 1450771200000
         * ENDTIME : 1452913792000
         * ETIME : 4
         * EXP_PRICE : 230
         * ID : 45AA6BF0F902C075A6846DFAD2994271
         * PICPATH :
         * PRODUCT_NAME : 三乙醇胺
         * RECEIVER_ADDRESS : 36
         * REQUIRE_ID : 0240e14aefb03a72bafcfc2600236a29
         * STATUS : 2
         * UNIT : 吨
         */



        private int AUCTION_COUNT;
        /**
         * AUCTION_PRICE and BID_PRICE are double, so sample whole numbers such as 0 and 210 read
         * back as 0.0 and 210.0.
         */
        private double AUCTION_PRICE;
        /**
         * Text, with an empty sample value, as in the detail InfoBean.
         */
        private String AUCTION_TIME;
        private String AUCTION_WIN_COMPANY;
        /**
         * BEGINTIME, CREATETIME and ENDTIME are long because samples like 1450839488000 exceed the
         * int maximum of 2147483647.
         */
        private long BEGINTIME;
        private double BID_PRICE;
        /**
         * Long here, though the detail InfoBean keeps BTIME as an int; moving a value across needs
         * a cast, and anything above 2147483647 would wrap.
         */
        private long BTIME;
        private String CORPORATENAME;
        private long CREATETIME;
        private long ENDTIME;
        private int ETIME;
        private double EXP_PRICE;
        private String ID;
        private String PICPATH;
        private String PRODUCT_NAME;
        /**
         * The sample value 36 is kept as text here, not as a number.
         */
        private String RECEIVER_ADDRESS;
        private String REQUIRE_ID;
        private int STATUS;
        private String UNIT;
        private double QUANTITY;

        public void setAUCTION_COUNT(int AUCTION_COUNT) {
            this.AUCTION_COUNT = AUCTION_COUNT;
        }

        public void setAUCTION_PRICE(double AUCTION_PRICE) {
            this.AUCTION_PRICE = AUCTION_PRICE;
        }

        public void setAUCTION_TIME(String AUCTION_TIME) {
            this.AUCTION_TIME = AUCTION_TIME;
        }

        public void setAUCTION_WIN_COMPANY(String AUCTION_WIN_COMPANY) {
            this.AUCTION_WIN_COMPANY = AUCTION_WIN_COMPANY;
        }

        public void setBEGINTIME(long BEGINTIME) {
            this.BEGINTIME = BEGINTIME;
        }

        public void setBID_PRICE(double BID_PRICE) {
            this.BID_PRICE = BID_PRICE;
        }

        public void setBTIME(long BTIME) {
            this.BTIME = BTIME;
        }

        public void setCORPORATENAME(String CORPORATENAME) {
            this.CORPORATENAME = CORPORATENAME;
        }

        public void setCREATETIME(long CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public void setENDTIME(long ENDTIME) {
            this.ENDTIME = ENDTIME;
        }

        public void setETIME(int ETIME) {
            this.ETIME = ETIME;
        }

        public void setEXP_PRICE(double EXP_PRICE) {
            this.EXP_PRICE = EXP_PRICE;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setPICPATH(String PICPATH) {
            this.PICPATH = PICPATH;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public void setRECEIVER_ADDRESS(String RECEIVER_ADDRESS) {
            this.RECEIVER_ADDRESS = RECEIVER_ADDRESS;
        }

        public void setREQUIRE_ID(String REQUIRE_ID) {
            this.REQUIRE_ID = REQUIRE_ID;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }

        public void setQUANTITY(double QUANTITY) {
            this.QUANTITY = QUANTITY;
        }

        public double getQUANTITY() {
            return QUANTITY;
        }

        public int getAUCTION_COUNT() {
            return AUCTION_COUNT;
        }

        public double getAUCTION_PRICE() {
            return AUCTION_PRICE;
        }

        public String getAUCTION_TIME() {
            return AUCTION_TIME;
        }

        public String getAUCTION_WIN_COMPANY() {
            return AUCTION_WIN_COMPANY;
        }

        public long getBEGINTIME() {
            return BEGINTIME;
        }

        public double getBID_PRICE() {
            return BID_PRICE;
        }

        public long getBTIME() {
            return BTIME;
        }

        public String getCORPORATENAME() {
            return CORPORATENAME;
        }

        public long getCREATETIME() {
            return CREATETIME;
        }

        public long getENDTIME() {
            return ENDTIME;
        }

        public int getETIME() {
            return ETIME;
        }

        public double getEXP_PRICE() {
            return EXP_PRICE;
        }

        public String getID() {
            return ID;
        }

        public String getPICPATH() {
            return PICPATH;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public String getRECEIVER_ADDRESS() {
            return RECEIVER_ADDRESS;
        }

        public String getREQUIRE_ID() {
            return REQUIRE_ID;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public String getUNIT() {
            return UNIT;
        }
    }
}
