/*
 * One coupon tab that pages through the user's coupons of one status, with no type filter.
 * loadData posts STATUSES[index] and pageNo and keeps refreshing set until the reply. On success,
 * page 1 replaces the rows and later pages append, totalCount is stored, and the empty message
 * shows when no rows are held. The listener loads the next page when no request is out and fewer
 * rows are held than totalCount. The first page loads only when loadData is called from outside.
 */
package com.cyrelix.www.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrelix.www.R;
import com.cyrelix.www.bindingadapter.view.ViewBindingAdapter;
import com.cyrelix.www.business.viewmodel.CouponListItemVM;
import com.cyrelix.www.user.UserApi;
import com.cyrelix.www.user.model.MyTicketListModel;
import com.cyrelix.www.user.model.MyTicketModel;
import com.cyrelix.www.user.ui.fragment.MyTicketFragment;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * One tab of the user's coupons: index 0 usable, 1 used, 2 expired. Pages load as the list is
 * scrolled to its end; an empty tab shows its message below the list.
 */
public class MyTicketsChildVM extends BaseRecyclerViewVM<CouponListItemVM> {

    /**
     * Server status codes in tab order; the index passed in selects one. MyBrandVoucherChildVM
     * reads the same array, so reordering it changes both screens.
     */
    static final String[] STATUSES = {"NOUSE", "USED", "EXPIRED"};

    public final ObservableField<ViewBindingAdapter.PullToRefreshListener> refreshListener = new ObservableField<>();
    /** The empty message. */
    public final ObservableField<String> text = new ObservableField<>();
    /** The empty message shows. */
    public final ObservableBoolean visible = new ObservableBoolean();
    /**
     * True while a request is out. onLoadMore checks it, so a load-more does not overlap a running
     * request.
     */
    public final ObservableBoolean refreshing = new ObservableBoolean();
    public final int showEmpty = View.VISIBLE;
    private final MyTicketFragment fragment;
    private final int index;
    /**
     * Next page to request. It starts at 1, and only onLoadMore advances it.
     */
    private int pageNo = 1;
    /**
     * The total from the last reply, 0 until the first one arrives.
     */
    private int totalCount;

    public MyTicketsChildVM(MyTicketFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
        refreshListener.set(new ViewBindingAdapter.PullToRefreshListener() {
            @Override
            public void onLoadMore() {
                // Because totalCount is 0 before the first reply, scrolling to the end before then
                // loads nothing more.
                if (!refreshing.get() && items.size() < totalCount) {
                    pageNo++;
                    loadData();
                }
            }
        });
    }

    @Override
    protected void selectItemView(ItemView itemView, int position, CouponListItemVM item) {
        itemView.set(26, R.layout.list_item_coupon);
    }

    public void loadData() {
        JSONObject params = new JSONObject();
        // index must be 0, 1 or 2 to stay within STATUSES.
        params.put("status", STATUSES[index]);
        params.put("pageNo", pageNo);
        refreshing.set(true);
        RDClient.getService(UserApi.class).getMineCouponList(params).enqueue(new RequestCallBack<MyTicketListModel>() {
            @Override
            public void onSuccess(Call<MyTicketListModel> call, Response<MyTicketListModel> response) {
                refreshing.set(false);
                // Relies on the page number in the reply: page 1 or lower clears the old rows, and
                // higher pages append.
                if (response.body().getPageNo() <= 1) {
                    items.clear();
                }
                totalCount = response.body().getTotalCount();
                if (response.body().getCouponList() != null) {
                    for (MyTicketModel model : response.body().getCouponList()) {
                        items.add(new CouponListItemVM(fragment.getActivity(), model, index, false));
                    }
                }
                // Based on all rows held after this page, so the message hides as soon as any page
                // brings rows.
                visible.set(items.isEmpty());
                // The text is set on every successful reply, whether or not it shows.
                text.set(fragment.getString(R.string.my_ticket_empty));
            }

            @Override
            public void onFailure(Call<MyTicketListModel> call, Throwable t) {
                super.onFailure(call, t);
                // Runs after the base failure handling and clears the flag so the refresh
                // indicator stops.
                refreshing.set(false);
            }
        });
    }
}
