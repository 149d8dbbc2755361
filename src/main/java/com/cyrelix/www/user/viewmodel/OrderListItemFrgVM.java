/*
 * Turns one OrderModel into the display strings of an order row, all computed once in the
 * constructor, and opens that order's detail screen on click.
 */
package com.cyrelix.www.user.viewmodel;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrelix.www.R;
import com.cyrelix.www.user.model.OrderModel;
import com.cyrelix.www.user.ui.OrderDetailActivity;
import com.cyrelix.www.utils.AppUtils;
import com.framework.core.vm.BaseVM;

/** One order of the list: number, state (or after-sale state), goods and amount; a click opens its detail. */
public class OrderListItemFrgVM extends BaseVM {

    public final String orderNo;
    public final String statusText;
    public final String goodsIcon;
    public final String goodsName;
    public final String amountText;
    private final Fragment fragment;
    private final OrderModel order;

    public OrderListItemFrgVM(Fragment fragment, OrderModel order) {
        this.fragment = fragment;
        this.order = order;
        orderNo = fragment.getString(R.string.order_no, order.getOrderNo());
        // An after-sale description, when it is not null, takes the place of the order status.
        statusText = order.getAfterSaleDesc() != null ? order.getAfterSaleDesc() : order.getStatusDesc();
        goodsIcon = order.getGoodsIcon();
        goodsName = order.getGoodsName();
        amountText = fragment.getString(R.string.order_amount, AppUtils.formatAmount(order.getActualAmount()));
    }

    public void onItemClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
        intent.putExtra("order_id", order.getOrderId());
        // Started from the fragment, so the result returns to the fragment's onActivityResult
        // rather than the activity's. OrderListFrgVM.onActivityResult reloads the list on this
        // request code.
        fragment.startActivityForResult(intent, OrderListFrgVM.REQUEST_DETAIL);
    }
}
