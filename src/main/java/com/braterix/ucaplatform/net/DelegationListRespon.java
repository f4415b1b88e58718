/*
 * Response model for the entrust list fetched by FetchDeletaionListApi: a code plus a DataBean
 * holding recordCount and one page of Data rows. All of it is set only through deserialization,
 * since there are no setters.
 */
package com.braterix.ucaplatform.net;

import java.util.List;

public class DelegationListRespon {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * recordCount is stored separately from the list, so it need not equal data.size().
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
     * One entrust row; entrust_type and status are raw ints whose meanings are not defined here.
     */
    public static class Data {
        private String otherSexpain;
        private int    entrust_type;

        private String  createTime;

        private String  entrust_commont;

        private String      id;

        private int status;


        public String getCreateTime() {
            return createTime;
        }

        public String getEntrust_commont() {
            return entrust_commont;
        }

        public int getEntrust_type() {
            return entrust_type;
        }

        public String getId() {
            return id;
        }

        public String getOtherSexpain() {
            return otherSexpain;
        }

        public int getStatus() {
            return status;
        }
    }
}
