/*
 * The freight-template list reply. data holds the templates, each with a name and a list of Area
 * region–price pairs.
 */
package com.braterix.ucaplatform.model.carriage;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * 运费模板列表: each template has a name and a freight price per region.
 */
public class GetCarriageListResponse extends BaseResponse {
    private List<Template> data;

    public List<Template> getData() {
        return data;
    }

    public static class Template {
        private String TEMPLATE_NAME;
        private List<Area> AREAS;

        public String getTEMPLATE_NAME() {
            return TEMPLATE_NAME;
        }

        public List<Area> getAREAS() {
            return AREAS;
        }
    }

    public static class Area {
        private String AREA;
        private String PRICE;

        public Area(String AREA, String PRICE) {
            this.AREA = AREA;
            this.PRICE = PRICE;
        }

        /**
         * Example: new Area("A", "12") prints "A 12元"; a null field prints as "null".
         */
        @Override
        public String toString() {
            return AREA + " " + PRICE + "元";
        }
    }
}
