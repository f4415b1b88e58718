/*
 * Holds the query parameters for a paged order list, extending BaseRequest with optional filter
 * strings and a page position. Each setter just stores its argument, so an unset filter stays null
 * and unset paging reads as 0.
 */
package com.braterix.ucaplatform.model.order;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 *
 * 分页请求
 */

public class GetOrderListRequest extends BaseRequest{
    /**
     * corporate_name : 模糊搜索供应商名称
     * end_order_time : 结束时间
     * product_name : 模糊搜索下单商品名称
     * start_order_time : 开始时间
     */

    private String corporate_name;
    /**
     * Both time bounds are strings stored as given; nothing here checks their format or that the
     * start comes before the end.
     */
    private String end_order_time;
    /**
     * These are plain ints with no validation, so 0, negative or very large values pass through
     * unchanged. Whether pages count from 0 or from 1 is not decided in this class.
     */
    private int pageIndex;
    private int pageSize;
    private String product_name;
    private String start_order_time;

    public String getCorporate_name() {
        return corporate_name;
    }

    public String getEnd_order_time() {
        return end_order_time;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getStart_order_time() {
        return start_order_time;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    public void setEnd_order_time(String end_order_time) {
        this.end_order_time = end_order_time;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setStart_order_time(String start_order_time) {
        this.start_order_time = start_order_time;
    }
}
