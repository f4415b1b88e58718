/*
 * Holds one page of an entrust list reply on top of BaseResponse, laid out like the bidding list
 * response: a Data wrapper with Infos entries and a totalPageSize count. Accessors only store and
 * return fields; COMMONT, COMPANY_NAME and TEL are fields the sample block lacks.
 */
package com.braterix.ucaplatform.model.business;

import com.braterix.ucaplatform.model.BaseResponse;
import java.util.List;

public class GetEntrustListResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class, so constructing it needs an enclosing GetEntrustListResponse instance.
     */
    public class Data {
        /**
         * totalPageSize : 1
         */

        private List<Infos> infos;
        private int totalPageSize;

        public void setInfos(List<Infos> infos) {
            this.infos = infos;
        }

        public void setTotalPageSize(int totalPageSize) {
            this.totalPageSize = totalPageSize;
        }

        /**
         * Returns the stored list reference, so edits through it change this object; null when
         * never set.
         */
        public List<Infos> getInfos() {
            return infos;
        }

        public int getTotalPageSize() {
            return totalPageSize;
        }

    }

    /**
     * Also inner to the response. Unset String fields read as null, and the two int fields read as
     * 0.
     */
    public class Infos {
        /**
         * COMPANY_ID : 323
         * CONTACT :
         * CREATETIME : 2016-01-15 10:41:10
         * ENTRUST_CODE : QY151524543933215
         * ENTRUST_TYPE : 3
         * ID : 8213996E5D94F7A1F0D45C6FAB75C8B1
         * STATUS : 0
         */
        private String COMMONT;
        /**
         * Kept as a String even though the sample value 323 is numeric.
         */
        private String COMPANY_ID;
        private String COMPANY_NAME;
        private String CONTACT;
        /**
         * Formatted date-time text here, not the long numbers the bidding responses use, so any
         * arithmetic on it needs parsing first.
         */
        private String CREATETIME;
        private String ENTRUST_CODE;
        /**
         * ENTRUST_TYPE and STATUS are plain ints with no named values here; the samples show 3 and
         * 0, and 0 is also what an unset field reads as.
         */
        private int ENTRUST_TYPE;
        private String ID;
        private int STATUS;
        private String TEL;

        public void setCOMMONT(String COMMONT) {
            this.COMMONT = COMMONT;
        }

        public void setCOMPANY_ID(String COMPANY_ID) {
            this.COMPANY_ID = COMPANY_ID;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public void setCONTACT(String CONTACT) {
            this.CONTACT = CONTACT;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public void setENTRUST_CODE(String ENTRUST_CODE) {
            this.ENTRUST_CODE = ENTRUST_CODE;
        }

        public void setENTRUST_TYPE(int ENTRUST_TYPE) {
            this.ENTRUST_TYPE = ENTRUST_TYPE;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public String getCOMMONT() {
            return COMMONT;
        }

        public String getCOMPANY_ID() {
            return COMPANY_ID;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public String getCONTACT() {
            return CONTACT;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public String getENTRUST_CODE() {
            return ENTRUST_CODE;
        }

        public int getENTRUST_TYPE() {
            return ENTRUST_TYPE;
        }

        public String getID() {
            return ID;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public String getTEL() {
            return TEL;
        }
    }
}
