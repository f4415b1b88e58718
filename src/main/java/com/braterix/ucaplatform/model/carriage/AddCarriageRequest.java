/*
 * Request body for a new freight template: a name and a list of region prices.
 */
package com.braterix.ucaplatform.model.carriage;

import com.braterix.ucaplatform.model.BaseRequest;

import java.util.List;

/**
 * 新增运费模板.
 */
public class AddCarriageRequest extends BaseRequest {
    /**
     * Named exactly like the fields of GetCarriageListResponse.Template.
     */
    private String TEMPLATE_NAME;
    /**
     * Reuses the response's Area class, so regions built for display can be sent back as they are.
     */
    private List<GetCarriageListResponse.Area> AREAS;

    public void setTEMPLATE_NAME(String TEMPLATE_NAME) {
        this.TEMPLATE_NAME = TEMPLATE_NAME;
    }

    public void setAREAS(List<GetCarriageListResponse.Area> AREAS) {
        this.AREAS = AREAS;
    }
}
