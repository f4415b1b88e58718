/*
 * Response model for the auction list fetched by FetchAuctionListApi: a code plus a DataBean that
 * pairs a recordCount with one page of Data rows. Fields are private with getters only, so only
 * reflection during deserialization can fill them, never a caller.
 */
package com.braterix.ucaplatform.net;

import java.util.List;

public class BiddingListRespon {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * recordCount sits beside the list rather than being derived from it, so it need not equal
     * data.size().
     */
    public static class DataBean {
        private int recordCount;

        private List<Data> data;

        public int getRecordCount() {
            return recordCount;
        }

        public List<Data> getData() {
            return data;
        }

    }

    /**
     * One auction row; prices, counts and times arrive as strings and are returned unparsed, while
     * activityStatus is a raw int.
     */
    public static class Data {
        private String beginTime;
        private String  endTime;

        private String id;

        private String product_name;

        private String latestPrice;

        private String    auctionPriceCount;

        private String receiver_address;

        private int    activityStatus;

        private String     picPath;

        private String unit;



        public int getActivityStatus() {
            return activityStatus;
        }

        public String getAuctionPriceCount() {
            return auctionPriceCount;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getLatestPrice() {
            return latestPrice;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getUnit() {
            return unit;
        }
    }
}
