/*
 * One page of MyTicketModel entries in couponList, together with the page number and a total
 * count.
 */
package com.cyrelix.www.user.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class MyTicketListModel extends BaseModel {
    private List<MyTicketModel> couponList;
    /**
     * Primitive ints, so both read 0 until set; totalCount is set apart from the list, so it need
     * not match couponList's size.
     */
    private int pageNo;
    private int totalCount;

    public List<MyTicketModel> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<MyTicketModel> couponList) {
        this.couponList = couponList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
