/*
 * Returns the full stored qualification record as a single DataBean inside the fields inherited
 * from BaseResponse. DataBean is a flat bean of forty-two columns, all Strings except STATUS, each
 * with a getter that returns the field and a setter that overwrites it. Nothing here validates,
 * parses or cross-checks values, so callers read back exactly what filled the bean. Any column
 * left unset reads as null, or as 0 for STATUS.
 */
package com.braterix.ucaplatform.model.person;

import com.braterix.ucaplatform.model.BaseResponse;

public class GetQulificationInfoResponse extends BaseResponse {
    /**
     * Null until setData is called, so callers must check it before reading any column; a response
     * that never received data has no DataBean at all.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created without an enclosing GetQulificationInfoResponse
     * and built or reused on its own.
     */
    public static class DataBean {
        /**
         * ADDRESS is one free-text String; unlike the separate id and name fields below, it is not
         * split into parts.
         */
        private String ADDRESS;
        /**
         * AREA_ID and AREA_NAME are stored independently, as are the CITY and PROVINCE pairs.
         * Setting an id does not update the matching name, so a caller changing one must also set
         * the other to keep them in step.
         */
        private String AREA_ID;
        private String AREA_NAME;
        private String AUTHORITY_CERT_PIC;
        private String BANKACCOUNT_PERMIT;
        private String BUSINESS_LICENSE;
        /**
         * Each column ending in _PIC is a plain String with no format rule here; it is stored and
         * returned exactly as given.
         */
        private String BUSINESS_LICENSE_PIC;
        private String BUSINESS_SCOPE;
        /**
         * CERTCODE and CERTTYPE sit side by side as two unrelated Strings; no check ties a code to
         * its type.
         */
        private String CERTCODE;
        private String CERTTYPE;
        private String CITY_ID;
        private String CITY_NAME;
        private String CONTACT_LICENSE_PIC;
        /**
         * The columns ending in 1 are fields separate from their unsuffixed partners, so filling
         * CONTACT_LICENSE_PIC leaves CONTACT_LICENSE_PIC1 null, and the reverse.
         */
        private String CONTACT_LICENSE_PIC1;
        private String CONTACT_NAME;
        private String CONTACT_PHONE;
        private String CORPORATENAME;
        /**
         * CORPORATESIZE is text, not a number, so no range check or parsing applies here.
         */
        private String CORPORATESIZE;
        private String CORPORATEUSER_ID;
        private String CORPORATE_INTRODUCE;
        private String CORPORATE_LICENSE;
        private String CORPORATE_LOGO;
        /**
         * CREATE_TIME is held as a String with no date parsing, so its format is whatever the
         * source supplied.
         */
        private String CREATE_TIME;
        private String EMAIL;
        private String FAXNUM;
        /**
         * ID is a field separate from CORPORATEUSER_ID. Both are Strings, and nothing here
         * requires either to be non-null or non-empty.
         */
        private String ID;
        /**
         * ISONLYBL is text rather than a boolean, so any value, including an empty string or null,
         * is accepted unchanged.
         */
        private String ISONLYBL;
        private String LEGALPERSON_LICENSE_PIC;
        private String LEGALPERSON_LICENSE_PIC1;
        private String LEGAL_PERSON;
        private String MAINPRODUCT;
        /**
         * ORGANIZATION_CODE is stored apart from ORGANIZATION_CODE_PIC; setting one leaves the
         * other unchanged.
         */
        private String ORGANIZATION_CODE;
        private String ORGANIZATION_CODE_PIC;
        private String PHONE;
        private String POSTCODE;
        private String PROVINCE_ID;
        private String PROVINCE_NAME;
        private String QQ;
        /**
         * The only primitive column: an int that defaults to 0 when never set, so a missing status
         * and a status of 0 look the same to a reader. GetQulificationStatusResponse keeps its
         * STATUS as a String instead.
         */
        private int STATUS;
        private String TAX_REGISTRATION_LICENSE;
        private String TAX_REGISTRATION_PIC;
        private String WEBSITE;

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getAREA_ID() {
            return AREA_ID;
        }

        public void setAREA_ID(String AREA_ID) {
            this.AREA_ID = AREA_ID;
        }

        public String getAREA_NAME() {
            return AREA_NAME;
        }

        /**
         * Replaces only the name; AREA_ID keeps its old value.
         */
        public void setAREA_NAME(String AREA_NAME) {
            this.AREA_NAME = AREA_NAME;
        }

        public String getAUTHORITY_CERT_PIC() {
            return AUTHORITY_CERT_PIC;
        }

        public void setAUTHORITY_CERT_PIC(String AUTHORITY_CERT_PIC) {
            this.AUTHORITY_CERT_PIC = AUTHORITY_CERT_PIC;
        }

        public String getBANKACCOUNT_PERMIT() {
            return BANKACCOUNT_PERMIT;
        }

        public void setBANKACCOUNT_PERMIT(String BANKACCOUNT_PERMIT) {
            this.BANKACCOUNT_PERMIT = BANKACCOUNT_PERMIT;
        }

        public String getBUSINESS_LICENSE() {
            return BUSINESS_LICENSE;
        }

        public void setBUSINESS_LICENSE(String BUSINESS_LICENSE) {
            this.BUSINESS_LICENSE = BUSINESS_LICENSE;
        }

        public String getBUSINESS_LICENSE_PIC() {
            return BUSINESS_LICENSE_PIC;
        }

        public void setBUSINESS_LICENSE_PIC(String BUSINESS_LICENSE_PIC) {
            this.BUSINESS_LICENSE_PIC = BUSINESS_LICENSE_PIC;
        }

        public String getBUSINESS_SCOPE() {
            return BUSINESS_SCOPE;
        }

        public void setBUSINESS_SCOPE(String BUSINESS_SCOPE) {
            this.BUSINESS_SCOPE = BUSINESS_SCOPE;
        }

        public String getCERTCODE() {
            return CERTCODE;
        }

        public void setCERTCODE(String CERTCODE) {
            this.CERTCODE = CERTCODE;
        }

        public String getCERTTYPE() {
            return CERTTYPE;
        }

        public void setCERTTYPE(String CERTTYPE) {
            this.CERTTYPE = CERTTYPE;
        }

        public String getCITY_ID() {
            return CITY_ID;
        }

        public void setCITY_ID(String CITY_ID) {
            this.CITY_ID = CITY_ID;
        }

        public String getCITY_NAME() {
            return CITY_NAME;
        }

        public void setCITY_NAME(String CITY_NAME) {
            this.CITY_NAME = CITY_NAME;
        }

        public String getCONTACT_LICENSE_PIC() {
            return CONTACT_LICENSE_PIC;
        }

        public void setCONTACT_LICENSE_PIC(String CONTACT_LICENSE_PIC) {
            this.CONTACT_LICENSE_PIC = CONTACT_LICENSE_PIC;
        }

        /**
         * Reads the second contact picture column, independent of getCONTACT_LICENSE_PIC.
         */
        public String getCONTACT_LICENSE_PIC1() {
            return CONTACT_LICENSE_PIC1;
        }

        public void setCONTACT_LICENSE_PIC1(String CONTACT_LICENSE_PIC1) {
            this.CONTACT_LICENSE_PIC1 = CONTACT_LICENSE_PIC1;
        }

        public String getCONTACT_NAME() {
            return CONTACT_NAME;
        }

        public void setCONTACT_NAME(String CONTACT_NAME) {
            this.CONTACT_NAME = CONTACT_NAME;
        }

        public String getCONTACT_PHONE() {
            return CONTACT_PHONE;
        }

        public void setCONTACT_PHONE(String CONTACT_PHONE) {
            this.CONTACT_PHONE = CONTACT_PHONE;
        }

        public String getCORPORATENAME() {
            return CORPORATENAME;
        }

        public void setCORPORATENAME(String CORPORATENAME) {
            this.CORPORATENAME = CORPORATENAME;
        }

        public String getCORPORATESIZE() {
            return CORPORATESIZE;
        }

        public void setCORPORATESIZE(String CORPORATESIZE) {
            this.CORPORATESIZE = CORPORATESIZE;
        }

        public String getCORPORATEUSER_ID() {
            return CORPORATEUSER_ID;
        }

        public void setCORPORATEUSER_ID(String CORPORATEUSER_ID) {
            this.CORPORATEUSER_ID = CORPORATEUSER_ID;
        }

        public String getCORPORATE_INTRODUCE() {
            return CORPORATE_INTRODUCE;
        }

        public void setCORPORATE_INTRODUCE(String CORPORATE_INTRODUCE) {
            this.CORPORATE_INTRODUCE = CORPORATE_INTRODUCE;
        }

        public String getCORPORATE_LICENSE() {
            return CORPORATE_LICENSE;
        }

        public void setCORPORATE_LICENSE(String CORPORATE_LICENSE) {
            this.CORPORATE_LICENSE = CORPORATE_LICENSE;
        }

        public String getCORPORATE_LOGO() {
            return CORPORATE_LOGO;
        }

        public void setCORPORATE_LOGO(String CORPORATE_LOGO) {
            this.CORPORATE_LOGO = CORPORATE_LOGO;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getFAXNUM() {
            return FAXNUM;
        }

        public void setFAXNUM(String FAXNUM) {
            this.FAXNUM = FAXNUM;
        }

        /**
         * Returns the ID column as given; it is not derived from CORPORATEUSER_ID.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getISONLYBL() {
            return ISONLYBL;
        }

        public void setISONLYBL(String ISONLYBL) {
            this.ISONLYBL = ISONLYBL;
        }

        public String getLEGALPERSON_LICENSE_PIC() {
            return LEGALPERSON_LICENSE_PIC;
        }

        public void setLEGALPERSON_LICENSE_PIC(String LEGALPERSON_LICENSE_PIC) {
            this.LEGALPERSON_LICENSE_PIC = LEGALPERSON_LICENSE_PIC;
        }

        /**
         * Follows the same pattern as the contact pair: this is the second legal-person picture
         * column, read on its own.
         */
        public String getLEGALPERSON_LICENSE_PIC1() {
            return LEGALPERSON_LICENSE_PIC1;
        }

        public void setLEGALPERSON_LICENSE_PIC1(String LEGALPERSON_LICENSE_PIC1) {
            this.LEGALPERSON_LICENSE_PIC1 = LEGALPERSON_LICENSE_PIC1;
        }

        public String getLEGAL_PERSON() {
            return LEGAL_PERSON;
        }

        public void setLEGAL_PERSON(String LEGAL_PERSON) {
            this.LEGAL_PERSON = LEGAL_PERSON;
        }

        public String getMAINPRODUCT() {
            return MAINPRODUCT;
        }

        public void setMAINPRODUCT(String MAINPRODUCT) {
            this.MAINPRODUCT = MAINPRODUCT;
        }

        public String getORGANIZATION_CODE() {
            return ORGANIZATION_CODE;
        }

        public void setORGANIZATION_CODE(String ORGANIZATION_CODE) {
            this.ORGANIZATION_CODE = ORGANIZATION_CODE;
        }

        public String getORGANIZATION_CODE_PIC() {
            return ORGANIZATION_CODE_PIC;
        }

        public void setORGANIZATION_CODE_PIC(String ORGANIZATION_CODE_PIC) {
            this.ORGANIZATION_CODE_PIC = ORGANIZATION_CODE_PIC;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getPOSTCODE() {
            return POSTCODE;
        }

        public void setPOSTCODE(String POSTCODE) {
            this.POSTCODE = POSTCODE;
        }

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        /**
         * Replaces only the province id; PROVINCE_NAME is not touched.
         */
        public void setPROVINCE_ID(String PROVINCE_ID) {
            this.PROVINCE_ID = PROVINCE_ID;
        }

        public String getPROVINCE_NAME() {
            return PROVINCE_NAME;
        }

        public void setPROVINCE_NAME(String PROVINCE_NAME) {
            this.PROVINCE_NAME = PROVINCE_NAME;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        /**
         * Returns 0 rather than null when no status was ever set.
         */
        public int getSTATUS() {
            return STATUS;
        }

        /**
         * Accepts any int, including negative values; no allowed range is enforced here.
         */
        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }

        public String getTAX_REGISTRATION_LICENSE() {
            return TAX_REGISTRATION_LICENSE;
        }

        public void setTAX_REGISTRATION_LICENSE(String TAX_REGISTRATION_LICENSE) {
            this.TAX_REGISTRATION_LICENSE = TAX_REGISTRATION_LICENSE;
        }

        public String getTAX_REGISTRATION_PIC() {
            return TAX_REGISTRATION_PIC;
        }

        public void setTAX_REGISTRATION_PIC(String TAX_REGISTRATION_PIC) {
            this.TAX_REGISTRATION_PIC = TAX_REGISTRATION_PIC;
        }

        public String getWEBSITE() {
            return WEBSITE;
        }

        /**
         * Stores the website text as given, with no format check.
         */
        public void setWEBSITE(String WEBSITE) {
            this.WEBSITE = WEBSITE;
        }
    }
}
