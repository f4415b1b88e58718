/*
 * Returns a user profile as one Data of six String columns, each with a getter and a setter and no
 * validation; data stays null until setData is called.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseResponse;

public class GetUserProfileResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so a Data instance can only be created through an
     * existing GetUserProfileResponse.
     */
    public class Data{

        private String QQ;
        private String WEIXIN;
        /**
         * HEAD_LOGO is a plain String, kept and returned exactly as set.
         */
        private String HEAD_LOGO;
        private String PHONE;
        private String EMAIL;
        /**
         * NAME is independent of EMAIL and PHONE; setting one never changes another.
         */
        private String NAME;

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getWEIXIN() {
            return WEIXIN;
        }

        public void setWEIXIN(String WEIXIN) {
            this.WEIXIN = WEIXIN;
        }

        public String getHEAD_LOGO() {
            return HEAD_LOGO;
        }

        public void setHEAD_LOGO(String HEAD_LOGO) {
            this.HEAD_LOGO = HEAD_LOGO;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }
}
