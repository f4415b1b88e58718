/*
 * Response model for FetchOrderListApi: a code plus a DataBean holding a list of Data order rows.
 * Unlike the other list replies, it has no recordCount.
 */
package com.braterix.ucaplatform.net;

import java.util.List;

public class FetchOrderListRespon {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

    }

    /**
     * One order row; productQty is a double, so fractional quantities survive, while orderTime
     * stays an unparsed string.
     */
    public static class Data {

        private String    orderTime;
        private String productName;
        private double    productQty;
        private String     productUnit;
        private String recipientCityName;



        public String getProductName() {
            return productName;
        }

        public double getProductQty() {
            return productQty;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public String getRecipientCityName() {
            return recipientCityName;
        }

        public String getOrderTime() {
            return orderTime;
        }
    }
}
