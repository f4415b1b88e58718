/*
 * Holds the product category tree as a list of root Data nodes, each with an id, a name and a
 * subList of the same type, so levels nest as deep as the reply goes.
 */
package com.braterix.ucaplatform.model.product;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * The product category tree: each category with its sub-categories.
 */
public class GetProductCategoryResponse extends BaseResponse {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * Only this field has no setter, while id and name can also be set.
         */
        private List<Data> subList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Data> getSubList() {
            return subList;
        }
    }
}
