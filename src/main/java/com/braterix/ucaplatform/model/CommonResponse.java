package com.braterix.ucaplatform.model;

/**
 * A reply that carries nothing but the envelope: status "ok" on success, else msg says why.
 */
public class CommonResponse extends BaseResponse {
}
