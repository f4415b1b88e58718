/*
 * Response model for the group-buy list from FetchGroupListApi: a code plus a DataBean holding
 * recordCount and one page of Data rows. It is filled only by deserialization, since there are no
 * setters.
 */
package com.braterix.ucaplatform.net;

import java.util.List;

public class GroupBuyListRespon {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * recordCount is held apart from the list, so it need not match data.size().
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
     * One group-buy row; times and status arrive as strings, price and quantity as doubles, and id
     * and picPath as strings.
     */
    public static class Data {
        private String start_time;
        private String status;

        private String product_name;

        private String end_time;

        private String group_buy_local;
        /**
         * Doubles keep fractional prices and quantities, but they are binary floating point, so a
         * value like 0.1 is not stored exactly.
         */
        private double     group_buy_price;

        private double    group_buy_num;

        private String id;

        private String picPath;

        private String unit;

        public String getEnd_time() {
            return end_time;
        }

        public String getGroup_buy_local() {
            return group_buy_local;
        }

        public double getGroup_buy_price() {
            return group_buy_price;
        }

        public String getId() {
            return id;
        }

        public double getGroup_buy_num() {
            return group_buy_num;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }
    }
}
