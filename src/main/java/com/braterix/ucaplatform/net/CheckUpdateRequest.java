package com.braterix.ucaplatform.net;

/**
 * Body of the version check: the platform type and this app's version.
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
