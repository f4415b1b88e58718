/*
 * Base for request bodies; token has no setter, so it keeps its initial value.
 */
package com.braterix.ucaplatform.net;

public class BaseRequest {
    private String token = "";
}
