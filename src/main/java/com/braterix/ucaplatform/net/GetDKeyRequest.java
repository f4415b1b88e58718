/*
 * Request naming the parent dkey whose entries are fetched, plus the inherited token.
 */
package com.braterix.ucaplatform.net;

public class GetDKeyRequest extends BaseRequest{
    private String parentDkey;

    public void setParentDkey(String parentDkey) {
        this.parentDkey = parentDkey;
    }
}
