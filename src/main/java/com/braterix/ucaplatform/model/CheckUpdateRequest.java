package com.braterix.ucaplatform.model;

/**
 * Asks for the newest version: type 0 is Android, version this app's version code.
 */
public class CheckUpdateRequest extends BaseRequest {
    private int type;
    private String version;

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
