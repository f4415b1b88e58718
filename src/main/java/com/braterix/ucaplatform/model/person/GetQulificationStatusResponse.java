/*
 * Returns the state of a qualification as one Data holding a company name, a refusal cause and a
 * status, all as Strings.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseResponse;

public class GetQulificationStatusResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each Data needs an enclosing GetQulificationStatusResponse
     * instance to be created.
     */
    public class Data{
        private String CORPORATENAME;
        private String REFUSE_CAUSE;
        /**
         * STATUS is a String here, unlike the int STATUS in GetQulificationInfoResponse, so it can
         * be null.
         */
        private String STATUS;

        public String getCORPORATENAME() {
            return CORPORATENAME;
        }

        public void setCORPORATENAME(String CORPORATENAME) {
            this.CORPORATENAME = CORPORATENAME;
        }

        public String getREFUSE_CAUSE() {
            return REFUSE_CAUSE;
        }

        public void setREFUSE_CAUSE(String REFUSE_CAUSE) {
            this.REFUSE_CAUSE = REFUSE_CAUSE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }
    }
}
