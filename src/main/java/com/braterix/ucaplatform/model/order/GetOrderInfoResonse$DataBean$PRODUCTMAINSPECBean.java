package com.braterix.ucaplatform.model.order;

/**
 * One type serves both PRODUCT_MAIN_SPEC and each PRODUCT_SPEC_LIST entry of the detail data bean.
 */
public class GetOrderInfoResonse$DataBean$PRODUCTMAINSPECBean {
    private String ATTRIBUTE_NAME;
    private String ATTRIBUTE_UNIT;
    private String DATAVALUE;
    /**
     * An unset ISMAIN reads as 0, the same as an explicit 0. The String fields read as null.
     */
    private int ISMAIN;
    private String PRODUCT_ID;
    private String PRODUCT_SPEC_ATT_ID;
    /**
     * Only this detail spec type has PRODUCT_SPEC_DATA_ID. The list entry spec has no such field.
     */
    private String PRODUCT_SPEC_DATA_ID;

    public String getATTRIBUTE_NAME() {
        return ATTRIBUTE_NAME;
    }

    public String getATTRIBUTE_UNIT() {
        return ATTRIBUTE_UNIT;
    }

    public String getDATAVALUE() {
        return DATAVALUE;
    }

    public int getISMAIN() {
        return ISMAIN;
    }

    public String getPRODUCT_ID() {
        return PRODUCT_ID;
    }

    public String getPRODUCT_SPEC_ATT_ID() {
        return PRODUCT_SPEC_ATT_ID;
    }

    public String getPRODUCT_SPEC_DATA_ID() {
        return PRODUCT_SPEC_DATA_ID;
    }

    public void setATTRIBUTE_NAME(String ATTRIBUTE_NAME) {
        this.ATTRIBUTE_NAME = ATTRIBUTE_NAME;
    }

    public void setATTRIBUTE_UNIT(String ATTRIBUTE_UNIT) {
        this.ATTRIBUTE_UNIT = ATTRIBUTE_UNIT;
    }

    public void setDATAVALUE(String DATAVALUE) {
        this.DATAVALUE = DATAVALUE;
    }

    public void setISMAIN(int ISMAIN) {
        this.ISMAIN = ISMAIN;
    }

    public void setPRODUCT_ID(String PRODUCT_ID) {
        this.PRODUCT_ID = PRODUCT_ID;
    }

    public void setPRODUCT_SPEC_ATT_ID(String PRODUCT_SPEC_ATT_ID) {
        this.PRODUCT_SPEC_ATT_ID = PRODUCT_SPEC_ATT_ID;
    }

    public void setPRODUCT_SPEC_DATA_ID(String PRODUCT_SPEC_DATA_ID) {
        this.PRODUCT_SPEC_DATA_ID = PRODUCT_SPEC_DATA_ID;
    }
}
