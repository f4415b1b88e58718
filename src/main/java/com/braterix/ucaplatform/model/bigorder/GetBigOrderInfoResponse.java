/*
 * Extends BaseResponse with a success flag and a data list of DataBean entries. Each DataBean
 * holds record text (name, keyword, value and times) together with paging counters and a nested
 * PdBean. Every accessor reads or writes its own field directly, so none of the paging numbers are
 * computed or checked against each other here.
 */
package com.braterix.ucaplatform.model.bigorder;

import com.braterix.ucaplatform.model.BaseResponse;

import java.util.List;

/**
 * DataBean is a static nested class, so it can be built without an enclosing response instance.
 */
public class GetBigOrderInfoResponse extends BaseResponse{


    /**
     * Null until setData is called, so a missing list and an empty list are different states that
     * callers see.
     */
    private List<DataBean> data;
    /**
     * Primitive boolean, so it reads false until setSuccess(true) is called, and a response object
     * that was never filled therefore looks unsuccessful.
     */
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        /**
         * The times beginTime, endTime, createtime and updatetime are Strings, so their format is
         * not parsed or checked here.
         */
        private String beginTime;
        private String column;
        private String createtime;
        /**
         * endPos, startPos, pageCount, pageIndex, pageSize and totalCount are independent ints
         * that default to 0. The class never derives one from another, so for example pageSize 10
         * and totalCount 25 do not set pageCount to 3 by themselves.
         */
        private int endPos;
        private String endTime;
        private String headerkwd;
        private String id;
        private String keyword;
        private String name;
        private int pageCount;
        private int pageIndex;
        private int pageSize;
        /**
         * Reference to a PdBean, null unless setPd supplies one. Because PdBean declares no
         * members, it carries no values beyond its presence.
         */
        private PdBean pd;
        private String sort;
        private int startPos;
        private int totalCount;
        /**
         * Typed as Object, so any value can be stored and getType returns it uncast. Callers must
         * check its runtime type before using it.
         */
        private Object type;
        private String updatetime;
        private String value;

        public String getBeginTime() {
            return beginTime;
        }

        public String getColumn() {
            return column;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getEndPos() {
            return endPos;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHeaderkwd() {
            return headerkwd;
        }

        public String getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getName() {
            return name;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public PdBean getPd() {
            return pd;
        }

        public String getSort() {
            return sort;
        }

        public int getStartPos() {
            return startPos;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public Object getType() {
            return type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getValue() {
            return value;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setColumn(String column) {
            this.column = column;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEndPos(int endPos) {
            this.endPos = endPos;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHeaderkwd(String headerkwd) {
            this.headerkwd = headerkwd;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPd(PdBean pd) {
            this.pd = pd;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStartPos(int startPos) {
            this.startPos = startPos;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Empty static nested class with no fields or methods, so an instance can be created
         * without any DataBean instance.
         */
        public static class PdBean {
        }
    }
}
