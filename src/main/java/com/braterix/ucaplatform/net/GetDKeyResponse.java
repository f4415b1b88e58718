/*
 * Reply listing name and dkey pairs; data is a bare list here, not the DataBean wrapper with
 * recordCount used by the paged list replies.
 */
package com.braterix.ucaplatform.net;

import java.util.List;

/**
 * 说明：获取二级的DKEY
 */

public class GetDKeyResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String dkey;

        public String getName() {
            return name;
        }

        public String getDkey() {
            return dkey;
        }
    }
}
