package com.braterix.ucaplatform.model.order;

public class GetOrderListResponse$Content$PRODUCTMAINSPEC {
    private String ATTRIBUTE_NAME;
    private String ATTRIBUTE_UNIT;
    private String DATAVALUE;
    /**
     * Reads 0 when unset. Unlike the detail spec bean, this type has no PRODUCT_SPEC_DATA_ID.
     */
    private int ISMAIN;
    private String PRODUCT_ID;
    private String PRODUCT_SPEC_ATT_ID;
    // Order entry this spec belongs to
    final GetOrderListResponse$Content content;

    /**
     * This is the only constructor and it needs the owning entry, so no no-argument constructor
     * exists. A null owner is stored unchecked, and the reference never changes afterwards.
     */
    public GetOrderListResponse$Content$PRODUCTMAINSPEC(GetOrderListResponse$Content content) {
        this.content = content;
    }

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
}
