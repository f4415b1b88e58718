/*
 * Carries the fields of an online sign-up for a bulk purchase on top of BaseRequest: company type
 * and name, activity type, product, contact details, three category IDs, quantity, price,
 * property, unit and a remark. Each field is a String with a plain getter and setter, and nothing
 * here validates or converts the values.
 */
package com.braterix.ucaplatform.model.bigorder;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * 大单采购_在线报名
 */

public class BigOrderSignUpRequst extends BaseRequest {

    /**
     * Every field starts as null and stays null until its setter runs, and the class itself
     * enforces no required fields.
     */
    private String CORPORATE_USER_TYPE;
    private String ACTIVITY_TYPE;
    private String PRODUCT_NAME;
    private String CORPORATENAME;
    private String CONTACT_NAME;
    private String CONTACT_PHONE;
    private String EMAIL;
    /**
     * The three category IDs are independent fields, and nothing here ties CATEGORYID2 or
     * CATEGORYID3 to the level above.
     */
    private String CATEGORYID1;
    private String CATEGORYID2;
    private String CATEGORYID3;
    /**
     * NUM and PRICE are held as text, so no numeric range or format is enforced here. A caller
     * that needs numbers must parse them and handle malformed text itself.
     */
    private String NUM;
    private String PRICE;
    private String PROPERTY;
    private String UNIT;
    private String REMARK;

    public String getACTIVITY_TYPE() {
        return ACTIVITY_TYPE;
    }

    public String getCATEGORYID1() {
        return CATEGORYID1;
    }

    public String getCATEGORYID2() {
        return CATEGORYID2;
    }

    public String getCATEGORYID3() {
        return CATEGORYID3;
    }

    public String getCONTACT_NAME() {
        return CONTACT_NAME;
    }

    public String getCONTACT_PHONE() {
        return CONTACT_PHONE;
    }

    public String getCORPORATENAME() {
        return CORPORATENAME;
    }

    public String getCORPORATE_USER_TYPE() {
        return CORPORATE_USER_TYPE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getNUM() {
        return NUM;
    }

    public String getPRICE() {
        return PRICE;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public String getPROPERTY() {
        return PROPERTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setACTIVITY_TYPE(String ACTIVITY_TYPE) {
        this.ACTIVITY_TYPE = ACTIVITY_TYPE;
    }

    public void setCATEGORYID1(String CATEGORYID1) {
        this.CATEGORYID1 = CATEGORYID1;
    }

    public void setCATEGORYID2(String CATEGORYID2) {
        this.CATEGORYID2 = CATEGORYID2;
    }

    public void setCATEGORYID3(String CATEGORYID3) {
        this.CATEGORYID3 = CATEGORYID3;
    }

    public void setCONTACT_NAME(String CONTACT_NAME) {
        this.CONTACT_NAME = CONTACT_NAME;
    }

    public void setCONTACT_PHONE(String CONTACT_PHONE) {
        this.CONTACT_PHONE = CONTACT_PHONE;
    }

    public void setCORPORATENAME(String CORPORATENAME) {
        this.CORPORATENAME = CORPORATENAME;
    }

    public void setCORPORATE_USER_TYPE(String CORPORATE_USER_TYPE) {
        this.CORPORATE_USER_TYPE = CORPORATE_USER_TYPE;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    /**
     * Stores the quantity text as given; for example "10" and "ten" are both accepted here.
     */
    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    /**
     * Stores the price text unchanged, so a value like "12.50" keeps its decimal form without
     * rounding.
     */
    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public void setPROPERTY(String PROPERTY) {
        this.PROPERTY = PROPERTY;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }
}
