/*
 * Order-list filter body with a single settable className1 field.
 */
package com.braterix.ucaplatform.net;

public class FetchOrderListReq {
    private String className1;

    public void setClassName1(String className1) {
        this.className1 = className1;
    }
}
