/*
 * Extends BaseResponse with one Data object that pairs a total page count with a content list of
 * brand entries, each holding an ID, company name and logo string. Data and Content are inner
 * classes, so a Content needs a Data instance and a Data needs a response instance.
 */
package com.braterix.ucaplatform.model.brand;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * 获取品牌列表
 */

public class GetBrandListResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private int totalPageSize;
        private List<Content> content;

        /**
         * This getter and setTotalPageSiz below read and write the totalPageSize field. The value
         * defaults to 0 and is not derived from the content list size.
         */
        public int getTotalPageSiz() {
            return totalPageSize;
        }

        public void setTotalPageSiz(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }

        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public class Content {
            private String ID;
            private String CORPORATENAME;
            private String CORPORATE_LOGO;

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

            public String getCORPORATE_LOGO() {
                return CORPORATE_LOGO;
            }

            public void setCORPORATE_LOGO(String CORPORATE_LOGO) {
                this.CORPORATE_LOGO = CORPORATE_LOGO;
            }
        }
    }
}
