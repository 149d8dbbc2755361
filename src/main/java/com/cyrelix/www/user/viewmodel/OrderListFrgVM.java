/*
 * Loads one status tab of the user's orders from UserApi.getOrders, page by page, into the
 * inherited items list, with one OrderListItemFrgVM per order. Pull-to-refresh and a detail screen
 * that returns RESULT_OK both request page 1, which replaces the list. Load-more requests the page
 * number that the last response reported. The field call holds the one request in flight: a new
 * load cancels it, and each callback clears it only if it still refers to its own request. The
 * owning fragment must call initData, pass on onActivityResult and call onDestroy.
 */
package com.cyrelix.www.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.databinding.FragmentOrderListBinding;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.OrderListModel;
import com.cyrelix.www.user.model.OrderModel;
import com.cyrelix.www.user.ui.fragment.OrderListFragment;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import retrofit2.Call;
import retrofit2.Response;

/**
 * One status tab of the user's orders (listType 0 all, 1 unpaid, 2 undelivered, 3 unreceived,
 * 4 unrebated). Pulling down reloads page 1; scrolling to the end loads the next page. An order
 * changed on its detail screen (RESULT_OK) reloads the list.
 */
public class OrderListFrgVM extends BaseRecyclerViewVM<OrderListItemFrgVM> {

    /**
     * Indexed by listType, so listType must be 0 to 4. For example, tab 2 sends the status PAID,
     * and tab 0 sends an empty status.
     */
    private static final String[] STATUSES = {"", "NEW", "PAID", "DELIVERED", "FINISHED"};
    /**
     * Request code that OrderListItemFrgVM uses when it opens a detail screen; onActivityResult
     * reloads only on this code.
     */
    static final int REQUEST_DETAIL = 0x701;

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();
    /** The loading panel shows until the first page arrives. */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final int recyclerVisibility = View.VISIBLE;
    public final RecyclerViewAdapterListener adapterListener = null;
    private final OrderListFragment fragment;
    private final int listType;
    private final FragmentOrderListBinding binding;
    /**
     * Page to request on load-more, as the last response reported it. It starts at -1, and any
     * value of zero or below makes load-more do nothing, so load-more does nothing before the
     * first page arrives.
     */
    private int nextPageNo = -1;
    /**
     * Request in flight, or null when there is none; refresh, load-more and onDestroy all read it.
     */
    private Call<OrderListModel> call;

    public OrderListFrgVM(OrderListFragment fragment, int listType, FragmentOrderListBinding binding) {
        this.fragment = fragment;
        this.listType = listType;
        this.binding = binding;
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, OrderListItemFrgVM item) {
        // Every row uses the same layout, whatever its position.
        itemView.set(26, R.layout.list_item_order_child);
    }

    /**
     * Only installs the listeners; no request is sent until a refresh, a load-more or a detail
     * result.
     */
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadOrders(1);
            }
        });
        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onLoadMore() {
                // Skipped while a request is pending, so a page is never fetched twice, and
                // skipped once paging has ended.
                if (nextPageNo > 0 && call == null) {
                    loadOrders(nextPageNo);
                }
            }
        });
    }

    private void loadOrders(final int pageNo) {
        // Cancelling stops an older load from adding its results after a newer one has started.
        if (call != null) {
            call.cancel();
        }
        JSONObject params = new JSONObject();
        params.put("status", STATUSES[listType]);
        params.put("pageNo", pageNo);
        call = RDClient.getService(UserApi.class).getOrders(params);
        call.enqueue(new RequestCallBack<OrderListModel>(binding.refreshLayout) {
            @Override
            public void onSuccess(Call<OrderListModel> c, Response<OrderListModel> response) {
                // A callback from a superseded call must not clear the field that now holds the
                // newer call.
                if (call == c) {
                    call = null;
                }
                loading.set(false);
                // Page 1 replaces the list; later pages are appended to it.
                if (pageNo == 1) {
                    items.clear();
                }
                nextPageNo = response.body().getNextPageNo();
                if (response.body().getOrderList() != null) {
                    for (OrderModel order : response.body().getOrderList()) {
                        items.add(new OrderListItemFrgVM(fragment, order));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderListModel> c, Throwable t) {
                if (call == c) {
                    call = null;
                }
                super.onFailure(c, t);
            }
        });
    }

    /**
     * Reloads from page 1 only when the detail screen ends with RESULT_OK, so a changed order
     * shows its new state.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            loadOrders(1);
        }
    }

    /**
     * Cancels any pending request so that no callback updates the list after the screen is gone.
     */
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
    }
}
