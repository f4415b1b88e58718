/*
 * Carries everything needed to publish a product: up to three category levels, its name, price,
 * unit, province, city and area, an HTML description and the pictures. Each field is set through
 * its own setter, and nothing is checked here, so blank values are sent as given.
 */
package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseRequest;

import java.util.List;

/**
 * A new product of the requesting user: its category levels, fields and pictures (JPEG/PNG
 * bytes, Base64).
 */
public class PublishProductRequest extends BaseRequest {
    /**
     * type1 to type3 hold the product's category levels, one level per field.
     */
    private String type1;
    private String type2;
    private String type3;
    private String PRODUCT_NAME;
    /**
     * The price is kept as text, so no number format or range is applied here.
     */
    private String PRICE;
    private String PRODUCT_UNIT;
    private String PROVINCE;
    private String CITY;
    private String AREA;
    /**
     * The description is HTML markup, stored as is.
     */
    private String PAGEHTML;
    /**
     * Each entry is one picture encoded in Base64, and setIMAGES stores the caller's list itself
     * rather than a copy.
     */
    private List<String> IMAGES;

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public void setType3(String type3) {
        this.type3 = type3;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public void setPRODUCT_UNIT(String PRODUCT_UNIT) {
        this.PRODUCT_UNIT = PRODUCT_UNIT;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public void setPAGEHTML(String PAGEHTML) {
        this.PAGEHTML = PAGEHTML;
    }

    public void setIMAGES(List<String> IMAGES) {
        this.IMAGES = IMAGES;
    }
}
