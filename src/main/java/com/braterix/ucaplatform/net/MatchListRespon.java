/*
 * Response model for the brokered match list from FetchMatchListApi: a code plus a DataBean
 * holding recordCount and one page of Data rows. Each row nests province, city and area objects
 * that carry only a name. Reading an address therefore goes through up to three getters, and each
 * may return null if that object was never set.
 */
package com.braterix.ucaplatform.net;

import java.util.List;

public class MatchListRespon {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * recordCount is stored apart from the list and need not equal data.size().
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

    public static class Data {

        private String createTime;
        /**
         * exp_price and quantity are doubles, while status and createTime stay strings.
         */
        private double    exp_price;
        private String id;

        private String product_name;
        private double       quantity;
        private String status;
        private String unit;

        private ProvinceBean province;

        private CityBean city;

        private AreaBean area;

        public String getCreateTime() {
            return createTime;
        }

        public double getExp_price() {
            return exp_price;
        }

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }

        public ProvinceBean getProvince() {
            return province;
        }

        public CityBean getCity() {
            return city;
        }

        public AreaBean getArea() {
            return area;
        }
        /**
         * The three location beans share the same single name field but are distinct types, one
         * for each nested object in the row.
         */
        public static class ProvinceBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CityBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class AreaBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
