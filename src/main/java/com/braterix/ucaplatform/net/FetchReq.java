/*
 * Request body for FetchApi holding one settable name field.
 */
package com.braterix.ucaplatform.net;

public class FetchReq {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
