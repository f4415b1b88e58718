/*
 * Reply for FetchApi: the BaseResponse code plus a DataBean that wraps one double value.
 */
package com.braterix.ucaplatform.net;

public class FechResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double value;

        public double getValue() {
            return value;
        }
    }
}
