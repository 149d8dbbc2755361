/*
 * Holds a list of OrderModel entries with the page they came from and the next page number.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

/** One page of orders; nextPageNo is -1 on the last page. */
public class OrderListModel extends BaseModel {
    /**
     * Entries may be OrderModel subclasses such as OrderDetailModel, since the list's element type
     * is the base class.
     */
    private List<OrderModel> orderList;
    private int pageNo;
    /**
     * A primitive int, so it reads 0, not -1, until it is set.
     */
    private int nextPageNo;

    public List<OrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderModel> orderList) {
        this.orderList = orderList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getNextPageNo() {
        return nextPageNo;
    }

    public void setNextPageNo(int nextPageNo) {
        this.nextPageNo = nextPageNo;
    }
}
